/*
 * Shared string constants: screen labels, event category, action and label strings, theme names,
 * colour keys and intent extra keys.
 */
package com.ixdeno.pathway.utils;

public class AppConstants {

    // Parse key
    public static final String PARSE_APP_ID = "YOUR_PARSE_APP_ID";
    public static final String PARSE_CLIENT_KEY = "YOUR_PARSE_CLIENT_KEY";

    /**
     * Screen label strings for the home, menu, webview and maps screens.
     */
    public static final String GA_HOME = "Android_Home";
    public static final String GA_MENU = "Android_Menu";
    public static final String GA_WEBVIEW = "Android_Webview";
    public static final String GA_MAPS = "Android_Maps";

    public static final String THEME_STANDARD = "Standard";
    public static final String THEME_CIRCLES = "Circles";

    public static final String COLOR_RED = "color_red";
    public static final String COLOR_GREEN = "color_green";

    public static final String BUNDLE_SEND_ITEM_NOTI = "BUNDLE_SEND_ITEM_NOTI";

    /**
     * Action, category and label for the start tap event; the menu event below has only an action
     * and a category.
     */
    public static final String GA_EVENT_START_EVENT = "Android tap on Start";
    public static final String GA_EVENT_START_CATEGORY = "Android Home";
    public static final String GA_EVENT_START_LABEL = "Start";

    public static final String GA_EVENT_MENU_EVENT = "Android Select Menu";
    public static final String GA_EVENT_MENU_CATEGORY = "Android Menu";

    /**
     * Extra key of the location that a notification's tap hands to SplashActivity.
     */
    public static final String PUSH_LOCATION_DATA = "push_location_data";

    public static final String GA_EVENT_ADS_MANUAL = "Ads Manually";
}
