/*
 * Stand-in for the Google Maps SDK (it needs Google Play services and their map renderer on a
 * device, which can't be had here): keeps what the app sets so that the screen or a test can read it.
 */
package com.google.android.gms.maps.model;

public final class BitmapDescriptorFactory {
	public static BitmapDescriptor fromResource(int resourceId) {
		// The SDK throws here if Maps is not yet initialized.
		return new BitmapDescriptor(resourceId);
	}
}
