package com.ixdeno.pathway.model;

import java.io.Serializable;

/**
 * A stored location that TrackingLocationService compares the user against. Serializable so that
 * the notification's intent can carry it. String fields start non-null, as in MenuModel.
 */
public class LocationModel implements Serializable {

	String id = "";
	String title = "";
	String message = "";
	double latitude = 0;
	double longitude = 0;
	float radius = 0;
	int time = 0;
	String showPush = "";

	public String getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public String getMessage() {
		return message;
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	/**
	 * In metres, as Utils.getDistance returns.
	 */
	public float getRadius() {
		return radius;
	}

	/**
	 * Delay of the notification, in seconds.
	 */
	public int getTime() {
		return time;
	}

	public String getShowPush() {
		return showPush;
	}

}
