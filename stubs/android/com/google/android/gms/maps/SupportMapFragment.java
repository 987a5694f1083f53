/*
 * Stand-in for the Google Maps SDK (it needs Google Play services and their map renderer on a
 * device, which can't be had here): keeps what the app sets so that the screen or a test can read it.
 */
package com.google.android.gms.maps;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Shows a plain view in place of the map. */
public class SupportMapFragment extends Fragment {
	private final GoogleMap map = new GoogleMap();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = new View(getActivity());
		view.setBackgroundColor(0xFFE5E3DF);
		return view;
	}

	/**
	 * Never null here, unlike the SDK, whose getMap gave null until the map was ready.
	 */
	public GoogleMap getMap() {
		return map;
	}
}
