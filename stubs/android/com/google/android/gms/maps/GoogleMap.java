/*
 * Stand-in for the Google Maps SDK (it needs Google Play services and their map renderer on a
 * device, which can't be had here): keeps what the app sets so that the screen or a test can read it.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
	public static final int MAP_TYPE_NORMAL = 1;

	public LatLng cameraTarget;
	public float cameraZoom;
	public int mapType;
	public final List<MarkerOptions> markers = new ArrayList<MarkerOptions>();

	public void animateCamera(CameraUpdate update) {
		// Sets the camera at once, where the Maps SDK animates it over time.
		cameraTarget = update.target;
		cameraZoom = update.zoom;
	}

	public void setMapType(int type) {
		mapType = type;
	}

	public void addMarker(MarkerOptions options) {
		markers.add(options);
	}
}
