/*
 * Stand-in for the Google Maps SDK (it needs Google Play services and their map renderer on a
 * device, which can't be had here): keeps what the app sets so that the screen or a test can read it.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {
	/**
	 * Plain fields here; the SDK's CameraUpdate exposes no readable target or zoom.
	 */
	final LatLng target;
	final float zoom;

	CameraUpdate(LatLng target, float zoom) {
		this.target = target;
		this.zoom = zoom;
	}
}
