/*
 * Launches SplashActivity under Robolectric with different stored settings and launch intents,
 * then checks what onCreate left behind: the menu adapter's class and rows, the recorded request
 * to start TrackingLocationService with its period, and the dialog built from a LocationModel
 * extra. The last test builds its launch intent from a notification that the service itself posts,
 * so it covers both ends of the tap path. Every check goes through shadows of the Application,
 * NotificationManager or AlertDialog.
 */
package com.ixdeno.pathway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.ixdeno.pathway.adapter.MenuCircleAdapter;
import com.ixdeno.pathway.service.TrackingLocationService;
import com.ixdeno.pathway.utils.AppConstants;
import com.ixdeno.pathway.utils.AppSharedPreferences;
import com.ixdeno.pathway.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** J1 and J6: the app's start, and opening a notification. Running it launches SplashActivity. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    Application app = RuntimeEnvironment.getApplication();

    @Test
    public void startShowsThemeMenuAndStartsTrackingWithStoredPeriod() {
        // THEME_CIRCLES makes onCreate choose MenuCircleAdapter; any other stored theme gives
        // MenuStandardAdapter.
        AppSharedPreferences.setTheme(app, AppConstants.THEME_CIRCLES);
        // Any period above zero makes onCreate start the service, and 60 is passed through as a
        // long extra.
        AppSharedPreferences.setTimeGetLocation(app, 60);

        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();

        ListView lv_menu = activity.findViewById(R.id.lv_menu);
        assertTrue(lv_menu.getAdapter() instanceof MenuCircleAdapter);
        assertEquals(3, lv_menu.getAdapter().getCount());
        // A null convertView makes the adapter inflate a fresh row, and position 1 holds the
        // second menu title.
        TextView tv_title = (TextView) lv_menu.getAdapter().getView(1, null, lv_menu)
                .findViewById(R.id.tv_title);
        assertEquals("Maps", tv_title.getText().toString());

        // Robolectric records startService calls instead of running the service, so the intent can
        // be inspected here.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(TrackingLocationService.class.getName(), started.getComponent().getClassName());
        assertEquals(60, started.getLongExtra(TrackingLocationService.TIME_GET_LOCATION, 0));
    }

    @Test
    public void startWithoutPeriodStartsNoTracking() {
        // No theme or period is stored here, and the default launch intent carries no location, so
        // neither a service request nor a dialog is expected.
        Robolectric.buildActivity(SplashActivity.class).setup();

        assertNull(shadowOf(app).getNextStartedService());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void tappedNotificationOpensSplashShowingItsLocation() {
        TrackingLocationService service = Robolectric.buildService(TrackingLocationService.class)
                .create().get();
        // Fields absent from this JSON keep LocationModel's initial values, so only id, title and
        // message are set on the pushed location.
        service.pushNotification(Utils.getLocationList(
                "{\"list_location\":[{\"id\":\"7\",\"title\":\"Harbour\",\"message\":\"Welcome aboard\"}]}")
                .getList_location().get(0));

        NotificationManager manager = (NotificationManager) app
                .getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        // This is the intent the notification fires when tapped, and it becomes the activity's
        // launch intent below.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());

        Robolectric.buildActivity(SplashActivity.class, tap).setup();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Harbour", shadowOf(dialog).getTitle().toString());
        assertEquals("Welcome aboard", shadowOf(dialog).getMessage().toString());
    }
}
