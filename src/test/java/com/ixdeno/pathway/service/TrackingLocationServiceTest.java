/*
 * Drives TrackingLocationService through Robolectric with two stored locations and a faked last
 * GPS fix, and checks the push id it stores and the notifications it posts. Because the service's
 * checks run on its Timer thread, the tests poll before asserting and then advance the main looper
 * to release notifications posted there with a delay. placeUser runs before startCommand so the
 * first check already sees the fix, and every test ends by destroying the service.
 */
package com.ixdeno.pathway.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.ixdeno.pathway.utils.AppSharedPreferences;
import com.ixdeno.pathway.utils.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNotificationManager;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

/** J5: tracking the user's location against the stored locations. */
@RunWith(RobolectricTestRunner.class)
public class TrackingLocationServiceTest {

    Application app = RuntimeEnvironment.getApplication();
    NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    ShadowNotificationManager notifications = shadowOf(manager);
    ServiceController<TrackingLocationService> controller = Robolectric.buildService(
            TrackingLocationService.class,
            new Intent().putExtra(TrackingLocationService.TIME_GET_LOCATION, 1L)).create();

    /**
     * With the user at 43.6003, -79.4 in the first test, near is about 33 m away (inside its 100 m
     * radius) and far about 1.08 km away (inside 5000 m), so both contain the user and near is the
     * one whose id gets stored.
     */
    @Before
    public void storeLocations() {
        // "near" is about 1.1 km from "far"; both notify.
        AppSharedPreferences.setLocationList(app, Utils.getLocationList("{\"list_location\":["
                + "{\"id\":\"far\",\"title\":\"Far\",\"latitude\":43.61,\"longitude\":-79.4,\"radius\":5000,\"time\":5,\"showPush\":\"yes\"},"
                + "{\"id\":\"near\",\"title\":\"Harbour\",\"message\":\"Welcome\",\"latitude\":43.6,\"longitude\":-79.4,\"radius\":100,\"time\":30,\"showPush\":\"YES\"}]}"));
    }

    @After
    public void stopService() {
        controller.destroy();
    }

    /**
     * LocationDetector reads the last known fix of GPS whenever GPS is enabled, so enabling it and
     * setting that fix is all the service needs; no listener or update is involved.
     */
    void placeUser(double lat, double lng) {
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    /** The checks run on the service's Timer thread: wait, bounded, for one to have done its work. */
    static void await(BooleanSupplier done) throws InterruptedException {
        // At most 100 polls of 50 ms, about 5 s in all, and it returns quietly on timeout.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
        }
    }

    /**
     * Asserts after polling because await itself never fails.
     */
    void awaitPushStoreId(String id) throws InterruptedException {
        await(() -> AppSharedPreferences.getCurrentPushStoreId(app).equals(id));
        assertEquals(id, AppSharedPreferences.getCurrentPushStoreId(app));
    }

    @Test
    public void insideNearestRadiusNotifiesOnceAfterItsDelay() throws InterruptedException {
        placeUser(43.6003, -79.4);

        // Delivers the period intent built in the controller field, and from here the Timer thread
        // runs the checks.
        controller.startCommand(0, 1);
        // The push id is stored just before the delayed notification is posted to the main looper.
        await(() -> !shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().isZero());
        assertEquals("near", AppSharedPreferences.getCurrentPushStoreId(app));

        // Near's time is 30 seconds: idling 29 s posts nothing, and one more second releases the
        // notification.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(29));
        assertEquals(0, notifications.size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        List<Notification> posted = notifications.getAllNotifications();
        assertEquals(1, posted.size());
        // The notification carries near's title and message, not far's.
        assertEquals("Harbour", shadowOf(posted.get(0)).getContentTitle().toString());
        assertEquals("Welcome", shadowOf(posted.get(0)).getContentText().toString());

        // Later ticks while the user stays inside post nothing more.
        manager.cancelAll();
        // The sleep lets further Timer checks run while the fix stays the same, and the idle below
        // would release anything they scheduled.
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals(0, notifications.size());
    }

    @Test
    public void outsideEveryRadiusClearsPushIdAndRestartKeepsTracking() throws InterruptedException {
        // At 43.7 the user is about 11 km from near and about 10 km from far, outside both radii.
        placeUser(43.7, -79.4);
        // A stale id is stored first so that clearing it to "" can be observed.
        AppSharedPreferences.setCurrentPushStoreId(app, "near");

        controller.startCommand(0, 1);
        awaitPushStoreId("");

        // Storing the id again and sending a second start command checks that a restart clears it
        // again.
        AppSharedPreferences.setCurrentPushStoreId(app, "near");
        controller.startCommand(0, 2);
        awaitPushStoreId("");

        // Thirty seconds covers the longest delay among the stored entries, so an empty list means
        // none was scheduled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertTrue(notifications.getAllNotifications().isEmpty());
    }
}
