/*
 * Shows a map centred on a fixed point at zoom 17, with one marker using the app logo a short way
 * from the centre. The map comes from the map_canvas fragment, so the map_main layout must contain
 * a SupportMapFragment with that id.
 */
package com.priravio.app.industrialinnovation;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

public class MapActivity extends FragmentActivity {
	private GoogleMap myMap;
	
	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.map_main);
		if(SplashScreenActivity.isTablet == true){
			
		}
		
		SupportMapFragment mySupportMapFragment = (SupportMapFragment)getSupportFragmentManager().findFragmentById(R.id.map_canvas);
		myMap = mySupportMapFragment.getMap();
	    
		// The camera centre and the marker are separate coordinates, so moving one does not move
		// the other.
		myMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(13.70916, 100.586894), 17));
		myMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
		
		myMap.addMarker(new MarkerOptions()
        .position(new LatLng(13.709801, 100.587041))
        .icon(BitmapDescriptorFactory.fromResource(R.drawable.logo_map)));
	}
}
