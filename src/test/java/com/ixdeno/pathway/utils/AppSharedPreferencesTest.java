/*
 * Writes location and ad lists through AppSharedPreferences and reads them back, checking that
 * each LocationModel field survives storage and that absent data reads back as empty lists.
 * Location lists go in as MainLocationModel objects parsed by Utils.getLocationList, while ad
 * lists go in as raw JSON strings and come out parsed. The empty-list test relies on each test
 * starting with no stored preferences.
 */
package com.ixdeno.pathway.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.ixdeno.pathway.model.LocationModel;
import com.ixdeno.pathway.model.MainLocationModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J7: stored settings come back from the "Toronto_Boating" preferences. */
@RunWith(RobolectricTestRunner.class)
public class AppSharedPreferencesTest {

    Application app = RuntimeEnvironment.getApplication();

    @Test
    public void locationListRoundTrips() {
        // The second entry leaves out position, radius, time and showPush, so it keeps
        // LocationModel's initial values, and only its message is checked.
        AppSharedPreferences.setLocationList(app, Utils.getLocationList("{\"list_location\":["
                + "{\"id\":\"1\",\"title\":\"Dock\",\"latitude\":43.6,\"longitude\":-79.4,\"radius\":150,\"time\":30,\"showPush\":\"yes\"},"
                + "{\"id\":\"2\",\"title\":\"Island\",\"message\":\"Ferry\"}]}"));

        MainLocationModel stored = AppSharedPreferences.getLocationList(app);

        assertEquals(2, stored.getList_location().size());
        LocationModel dock = stored.getList_location().get(0);
        assertEquals("1", dock.getId());
        assertEquals("Dock", dock.getTitle());
        // A delta of 0 demands exact equality, so the doubles must survive the JSON round trip
        // unchanged.
        assertEquals(43.6, dock.getLatitude(), 0);
        assertEquals(-79.4, dock.getLongitude(), 0);
        assertEquals(150f, dock.getRadius(), 0);
        assertEquals(30, dock.getTime());
        assertEquals("yes", dock.getShowPush());
        assertEquals("Ferry", stored.getList_location().get(1).getMessage());
    }

    @Test
    public void adsListsAreParsedFromTheStoredJson() {
        // Empty objects are enough because only list sizes are checked: each {} becomes one
        // AdsManualModel.
        AppSharedPreferences.setPortraitAdsList(app, "{\"list_data\":[{},{}]}");
        AppSharedPreferences.setLandscapeAdsList(app, "{\"list_data\":[{}]}");

        assertEquals(2, AppSharedPreferences.getPortraitAdsList(app).getList_data().size());
        assertEquals(1, AppSharedPreferences.getLandscapeAdsList(app).getList_data().size());
    }

    @Test
    public void nothingStoredReadsBackAsEmptyLists() {
        // Each getter must give a model with a non-null list even though nothing was stored; Utils
        // substitutes a new model when Gson yields null.
        assertTrue(AppSharedPreferences.getLocationList(app).getList_location().isEmpty());
        assertTrue(AppSharedPreferences.getPortraitAdsList(app).getList_data().isEmpty());
        assertTrue(AppSharedPreferences.getLandscapeAdsList(app).getList_data().isEmpty());
    }
}
