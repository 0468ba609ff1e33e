/*
 * Sends the connectivity-change broadcast and checks, through ShadowToast, whether the
 * please-connect toast appeared. The helper idles the main looper after sending because broadcasts
 * are delivered there, and without that the toast would not yet exist when the assertion runs.
 */
package com.ixdeno.pathway.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.ixdeno.pathway.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** J4: the manifest routes connectivity changes to NetworkStateReceiver. */
@RunWith(RobolectricTestRunner.class)
public class NetworkStateReceiverTest {

    Application app = RuntimeEnvironment.getApplication();

    void sendConnectivityChange() {
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void offlineShowsToast() {
        // A null active NetworkInfo is the offline case.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);

        sendConnectivityChange();

        assertEquals(app.getString(R.string.please_connect_to_the_internet),
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void onlineShowsNothing() {
        // Relies on the shadow ConnectivityManager's default active network counting as connected.
        sendConnectivityChange();

        assertNull(ShadowToast.getLatestToast());
    }
}
