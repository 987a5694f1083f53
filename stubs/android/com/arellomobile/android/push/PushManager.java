/*
 * Stand-in for the push SDK's PushManager: the push service and its SDK can't be had here.
 * It registers nothing; a push reaches the app as an intent carrying one of these extras.
 */
package com.arellomobile.android.push;

import android.content.Context;

public class PushManager {
	public static final String PUSH_RECEIVE_EVENT = "PUSH_RECEIVE_EVENT";
	public static final String REGISTER_EVENT = "REGISTER_EVENT";
	public static final String UNREGISTER_EVENT = "UNREGISTER_EVENT";
	public static final String REGISTER_ERROR_EVENT = "REGISTER_ERROR_EVENT";
	public static final String UNREGISTER_ERROR_EVENT = "UNREGISTER_ERROR_EVENT";

	public PushManager(Context context, String appId, String senderId) {
	}

	/**
	 * Empty here, while the SDK's onStartup registers the device for pushes.
	 */
	public void onStartup(Context context) {
	}
}
