/*
 * Static get/set pairs over one private SharedPreferences file, named by TORONTO_BOATING, holding
 * settings, cached lists and state shared by the screens and the tracking service. Each accessor
 * reopens the file by name, and each setter commits synchronously, blocking until written and
 * ignoring the result. Missing keys fall back to "" for strings, 0 for numbers and false for
 * booleans, except isHomeScreen, which falls back to true. The location list is serialized on
 * write and parsed on read through Utils, while the two ad lists are stored as given and parsed
 * only on read.
 */
package com.ixdeno.pathway.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixdeno.pathway.model.MainAdsManualModel;
import com.ixdeno.pathway.model.MainLocationModel;

public class AppSharedPreferences {

	/**
	 * File name used by every accessor; changing it would leave all values already saved under the
	 * old name unread.
	 */
	public final static String TORONTO_BOATING = "Toronto_Boating";

	public final static String HOME_LANDSCAPE_LINK = "home_landscape_link";
	public static String getHomeLandscapeLink(Context mContext) {

		String link = "";

		SharedPreferences ref = mContext.getSharedPreferences(
				TORONTO_BOATING, Context.MODE_PRIVATE);

		link = ref.getString(HOME_LANDSCAPE_LINK, "");

		return link;
	}

	/**
	 * Overwrites any earlier link; as with every string setter here, putString with null removes
	 * the key, so the getter falls back to "" again.
	 */
	public static void setHomeLandscapeLink(Context mContext, String link) {

		SharedPreferences ref = mContext.getSharedPreferences(
				TORONTO_BOATING, Context.MODE_PRIVATE);

		SharedPreferences.Editor editor = ref.edit();

		editor.putString(HOME_LANDSCAPE_LINK, link);

		// Commit change to preferences
		editor.commit();
	}

	public final static String HOME_PORTRAIT_LINK = "home_portrait_link";
	public static String getHomePortraitLink(Context mContext) {

		String link = "";

		SharedPreferences ref = mContext.getSharedPreferences(
				TORONTO_BOATING, Context.MODE_PRIVATE);

		link = ref.getString(HOME_PORTRAIT_LINK, "");

		return link;
	}

	public static void setHomePortraitLink(Context mContext, String link) {

		SharedPreferences ref = mContext.getSharedPreferences(
				TORONTO_BOATING, Context.MODE_PRIVATE);

		SharedPreferences.Editor editor = ref.edit();

		editor.putString(HOME_PORTRAIT_LINK, link);

		// Commit change to preferences
		editor.commit();
	}

	public final static String THEME = "theme";
	/**
	 * An empty result means no theme has been saved yet; stored values are not checked against
	 * AppConstants.THEME_STANDARD or THEME_CIRCLES here.
	 */
	public static String getTheme(Context mContext) {

		String theme = "";

		SharedPreferences ref = mContext.getSharedPreferences(
				TORONTO_BOATING, Context.MODE_PRIVATE);

		theme = ref.getString(THEME, "");

		return theme;
	}

	public static void setTheme(Context mContext, String theme) {

		SharedPreferences ref = mContext.getSharedPreferences(
				TORONTO_BOATING, Context.MODE_PRIVATE);

		SharedPreferences.Editor editor = ref.edit();

		editor.putString(THEME, theme);

		// Commit change to preferences
		editor.commit();
	}

	public final static String GA_ID = "ga_id";
	public static String getGA_ID(Context mContext) {

		String ga_id = "";

		SharedPreferences ref = mContext.getSharedPreferences(
				TORONTO_BOATING, Context.MODE_PRIVATE);

		ga_id = ref.getString(GA_ID, "");

		return ga_id;
	}

	public static void setGA_ID(Context mContext, String ga_id) {

		SharedPreferences ref = mContext.getSharedPreferences(
				TORONTO_BOATING, Context.MODE_PRIVATE);

		SharedPreferences.Editor editor = ref.edit();

		editor.putString(GA_ID, ga_id);

		// Commit change to preferences
		editor.commit();
	}

	public final static String BANNER_ID = "banner_id";
	public static String getBannerId(Context mContext) {

		String banner_id = "";

		SharedPreferences ref = mContext.getSharedPreferences(
				TORONTO_BOATING, Context.MODE_PRIVATE);

		banner_id = ref.getString(BANNER_ID, "");

		return banner_id;
	}

	public static void setBannerId(Context mContext, String banner_id) {

		SharedPreferences ref = mContext.getSharedPreferences(
				TORONTO_BOATING, Context.MODE_PRIVATE);

		SharedPreferences.Editor editor = ref.edit();

		editor.putString(BANNER_ID, banner_id);

		// Commit change to preferences
		editor.commit();
	}

	public final static String SHOW_ALLOW_LOCATION = "show_allow_location";
	/**
	 * Stays false until a setShowAllowLocation call with true has been committed.
	 */
	public static boolean isShowAllowLocation(Context mContext) {

		boolean isShow = false;

		SharedPreferences ref = mContext.getSharedPreferences(
				TORONTO_BOATING, Context.MODE_PRIVATE);

		isShow = ref.getBoolean(SHOW_ALLOW_LOCATION, false);

		return isShow;
	}

	public static void setShowAllowLocation(Context mContext, boolean showAllowLocation) {

		SharedPreferences ref = mContext.getSharedPreferences(
				TORONTO_BOATING, Context.MODE_PRIVATE);

		SharedPreferences.Editor editor = ref.edit();

		editor.putBoolean(SHOW_ALLOW_LOCATION, showAllowLocation);

		// Commit change to preferences
		editor.commit();
	}

	public final static String LOCATION_LIST = "location_list";
	/**
	 * Serializes the whole model into one string through Utils, so each call replaces the full
	 * stored list rather than merging.
	 */
	public static void setLocationList(Context mContext,
			MainLocationModel model) {

		// Get string from object
		String jsonString = Utils.getStringFromLocationList(model);

		SharedPreferences ref = mContext.getSharedPreferences(
				TORONTO_BOATING, Context.MODE_PRIVATE);

		SharedPreferences.Editor editor = ref.edit();

		editor.putString(LOCATION_LIST, jsonString);

		// Commit change to preferences
		editor.commit();
	}

	/**
	 * With nothing saved, the empty string goes to Utils.getLocationList, whose handling of it
	 * decides what callers receive.
	 */
	public static MainLocationModel getLocationList(Context mContext) {

		String jsonString = "";

		SharedPreferences ref = mContext.getSharedPreferences(
				TORONTO_BOATING, Context.MODE_PRIVATE);

		jsonString = ref.getString(LOCATION_LIST, "");

		return Utils.getLocationList(jsonString);
	}

	/**
	 * Id of the location last announced by TrackingLocationService; "" means none, and that
	 * service sets "" whenever the device is outside the nearest radius.
	 */
	public final static String CURRENT_PUSH_STORE_ID = "current_push_store_id";
	public static String getCurrentPushStoreId(Context mContext) {

		String store_id = "";

		SharedPreferences ref = mContext.getSharedPreferences(
				TORONTO_BOATING, Context.MODE_PRIVATE);

		store_id = ref.getString(CURRENT_PUSH_STORE_ID, "");

		return store_id;
	}

	public static void setCurrentPushStoreId(Context mContext, String store_id) {

		SharedPreferences ref = mContext.getSharedPreferences(
				TORONTO_BOATING, Context.MODE_PRIVATE);

		SharedPreferences.Editor editor = ref.edit();

		editor.putString(CURRENT_PUSH_STORE_ID, store_id);

		// Commit change to preferences
		editor.commit();
	}

	/**
	 * Same key text as TrackingLocationService.TIME_GET_LOCATION, which that service reads from
	 * its start intent as seconds; this stored value defaults to 0.
	 */
	public final static String TIME_GET_LOCATION = "time_get_location";
	public static long getTimeGetLocation(Context mContext) {

		long time_get_location = 0;

		SharedPreferences ref = mContext.getSharedPreferences(
				TORONTO_BOATING, Context.MODE_PRIVATE);

		time_get_location = ref.getLong(TIME_GET_LOCATION, 0);

		return time_get_location;
	}

	public static void setTimeGetLocation(Context mContext,
			long time_get_location) {

		SharedPreferences ref = mContext.getSharedPreferences(
				TORONTO_BOATING, Context.MODE_PRIVATE);

		SharedPreferences.Editor editor = ref.edit();

		editor.putLong(TIME_GET_LOCATION, time_get_location);

		// Commit change to preferences
		editor.commit();
	}

	public final static String PORTRAIT_ADS_LIST = "portrait_ads_list";
	/**
	 * Stores the raw string unchanged; nothing checks that it parses until getPortraitAdsList
	 * passes it to Utils.getAdsList.
	 */
	public static void setPortraitAdsList(Context mContext, String jsonString) {

		SharedPreferences ref = mContext.getSharedPreferences(
				TORONTO_BOATING, Context.MODE_PRIVATE);

		SharedPreferences.Editor editor = ref.edit();

		editor.putString(PORTRAIT_ADS_LIST, jsonString);

		// Commit change to preferences
		editor.commit();
	}

	/**
	 * With the key missing, "" is handed to Utils.getAdsList.
	 */
	public static MainAdsManualModel getPortraitAdsList(Context mContext) {

		String jsonString = "";

		SharedPreferences ref = mContext.getSharedPreferences(
				TORONTO_BOATING, Context.MODE_PRIVATE);

		jsonString = ref.getString(PORTRAIT_ADS_LIST, "");

		return Utils.getAdsList(jsonString);
	}

	public final static String LANDSCAPE_ADS_LIST = "landscape_ads_list";
	/**
	 * Landscape counterpart of setPortraitAdsList, kept under its own key so the two orientations
	 * hold separate lists.
	 */
	public static void setLandscapeAdsList(Context mContext, String jsonString) {

		SharedPreferences ref = mContext.getSharedPreferences(
				TORONTO_BOATING, Context.MODE_PRIVATE);

		SharedPreferences.Editor editor = ref.edit();

		editor.putString(LANDSCAPE_ADS_LIST, jsonString);

		// Commit change to preferences
		editor.commit();
	}

	public static MainAdsManualModel getLandscapeAdsList(Context mContext) {

		String jsonString = "";

		SharedPreferences ref = mContext.getSharedPreferences(
				TORONTO_BOATING, Context.MODE_PRIVATE);

		jsonString = ref.getString(LANDSCAPE_ADS_LIST, "");

		return Utils.getAdsList(jsonString);
	}

	public final static String PORTRAIT_ADS_INDEX = "portrait_ads_index";
	/**
	 * Returns whatever index was last stored; no check against the portrait ad list's size is made
	 * here, so wrapping is left to the caller.
	 */
	public static int getNextPortraitAdsIndex(Context mContext) {

		int index = 0;

		SharedPreferences ref = mContext.getSharedPreferences(
				TORONTO_BOATING, Context.MODE_PRIVATE);

		index = ref.getInt(PORTRAIT_ADS_INDEX, 0);

		return index;
	}

	public static void setNextPortraitAdsIndex(Context mContext, int index) {

		SharedPreferences ref = mContext.getSharedPreferences(
				TORONTO_BOATING, Context.MODE_PRIVATE);

		SharedPreferences.Editor editor = ref.edit();

		editor.putInt(PORTRAIT_ADS_INDEX, index);

		// Commit change to preferences
		editor.commit();
	}

	public final static String LANDSCAPE_ADS_INDEX = "landscape_ads_index";
	/**
	 * Kept apart from the portrait index so each orientation advances through its own list.
	 */
	public static int getNextLandscapeAdsIndex(Context mContext) {

		int index = 0;

		SharedPreferences ref = mContext.getSharedPreferences(
				TORONTO_BOATING, Context.MODE_PRIVATE);

		index = ref.getInt(LANDSCAPE_ADS_INDEX, 0);

		return index;
	}

	public static void setNextLandscapeAdsIndex(Context mContext, int index) {

		SharedPreferences ref = mContext.getSharedPreferences(
				TORONTO_BOATING, Context.MODE_PRIVATE);

		SharedPreferences.Editor editor = ref.edit();

		editor.putInt(LANDSCAPE_ADS_INDEX, index);

		// Commit change to preferences
		editor.commit();
	}

	public final static String SCREEN_WIDTH = "screen_width";
	/**
	 * 0 means no width has been saved yet.
	 */
	public static int getScreenWidth(Context mContext) {

		int screen_width = 0;

		SharedPreferences ref = mContext.getSharedPreferences(
				TORONTO_BOATING, Context.MODE_PRIVATE);

		screen_width = ref.getInt(SCREEN_WIDTH, 0);

		return screen_width;
	}

	public static void setScreenWidth(Context mContext, int screen_width) {

		SharedPreferences ref = mContext.getSharedPreferences(
				TORONTO_BOATING, Context.MODE_PRIVATE);

		SharedPreferences.Editor editor = ref.edit();

		editor.putInt(SCREEN_WIDTH, screen_width);

		// Commit change to preferences
		editor.commit();
	}

	public final static String SCREEN_HEIGHT = "screen_height";
	/**
	 * 0 means no height has been saved yet.
	 */
	public static int getScreenHeight(Context mContext) {

		int screen_height = 0;

		SharedPreferences ref = mContext.getSharedPreferences(
				TORONTO_BOATING, Context.MODE_PRIVATE);

		screen_height = ref.getInt(SCREEN_HEIGHT, 0);

		return screen_height;
	}

	public static void setScreenHeight(Context mContext, int screen_height) {

		SharedPreferences ref = mContext.getSharedPreferences(
				TORONTO_BOATING, Context.MODE_PRIVATE);

		SharedPreferences.Editor editor = ref.edit();

		editor.putInt(SCREEN_HEIGHT, screen_height);

		// Commit change to preferences
		editor.commit();
	}

	public final static String IS_HOME_SCREEN = "is_home_screen";
	/**
	 * Unlike the other boolean, the fallback is true, so before any setIsHomeScreen call this
	 * reports the home screen.
	 */
	public static boolean isHomeScreen(Context mContext) {

		boolean isHomeScreen = false;

		SharedPreferences ref = mContext.getSharedPreferences(
				TORONTO_BOATING, Context.MODE_PRIVATE);

		isHomeScreen = ref.getBoolean(IS_HOME_SCREEN, true);

		return isHomeScreen;
	}

	public static void setIsHomeScreen(Context mContext, boolean isHomeScreen) {

		SharedPreferences ref = mContext.getSharedPreferences(
				TORONTO_BOATING, Context.MODE_PRIVATE);

		SharedPreferences.Editor editor = ref.edit();

		editor.putBoolean(IS_HOME_SCREEN, isHomeScreen);

		// Commit change to preferences
		editor.commit();
	}

}
