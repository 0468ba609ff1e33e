package com.ixdeno.pathway.utils;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/**
 * Reads the newest fix the device's LocationManager holds: GPS when it is enabled, else the
 * network provider. It registers no listener, so it needs no Looper on the calling thread.
 */
public class LocationDetector {

	LocationManager locationManager;
	Location location = null;

	public LocationDetector(Context context) {
		locationManager = (LocationManager) context
				.getSystemService(Context.LOCATION_SERVICE);
	}

	public void getLocation() {
		String provider = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
				? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
		location = locationManager.getLastKnownLocation(provider);
	}

	public boolean canGetLocation() {
		return location != null;
	}

	public double getLatitude() {
		return location.getLatitude();
	}

	public double getLongitude() {
		return location.getLongitude();
	}

}
