/*
 * Stand-in for the Google Maps SDK (it needs Google Play services and their map renderer on a
 * device, which can't be had here): keeps what the app sets so that the screen or a test can read it.
 */
package com.google.android.gms.maps.model;

public final class MarkerOptions {
	public LatLng position;
	public BitmapDescriptor icon;

	public MarkerOptions position(LatLng position) {
		// Takes null, which the SDK rejects with IllegalArgumentException.
		this.position = position;
		return this;
	}

	public MarkerOptions icon(BitmapDescriptor icon) {
		this.icon = icon;
		return this;
	}
}
