package com.ixdeno.pathway.utils;

import android.content.Context;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.google.gson.Gson;
import com.ixdeno.pathway.model.LocationModel;
import com.ixdeno.pathway.model.MainAdsManualModel;
import com.ixdeno.pathway.model.MainLocationModel;

/**
 * Static helpers. The stored lists are JSON written and read with Gson; nothing stored ("") reads
 * back as an empty list, never null.
 */
public class Utils {

	static double userLatitude = 0;
	static double userLongitude = 0;

	public static boolean isOnline(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		return netInfo != null && netInfo.isConnected();
	}

	public static void showToastShort(Context context, String text) {
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Distance in metres from the point to the model's position.
	 */
	public static float getDistance(double lat, double lng, LocationModel model) {
		float[] results = new float[1];
		Location.distanceBetween(lat, lng, model.getLatitude(), model.getLongitude(), results);
		return results[0];
	}

	public static String getStringFromLocationList(MainLocationModel model) {
		return new Gson().toJson(model);
	}

	public static MainLocationModel getLocationList(String jsonString) {
		MainLocationModel model = new Gson().fromJson(jsonString, MainLocationModel.class);
		return model == null ? new MainLocationModel() : model;
	}

	public static MainAdsManualModel getAdsList(String jsonString) {
		MainAdsManualModel model = new Gson().fromJson(jsonString, MainAdsManualModel.class);
		return model == null ? new MainAdsManualModel() : model;
	}

	/**
	 * Keeps the user's latest position.
	 */
	public static void updateUserLocation(double lat, double lng) {
		userLatitude = lat;
		userLongitude = lng;
	}

}
