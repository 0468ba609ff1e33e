/*
 * Runs a repeating location check and raises a notification when the device comes within the
 * radius of the nearest saved location. A start intent carrying TIME_GET_LOCATION in seconds
 * reports the current position once through Utils.updateUserLocation, then schedules mainTask on a
 * Timer thread at that interval. Each run measures the distance to every stored location and, for
 * the nearest one when inside its radius, posts pushNotification on the handler after that
 * location's own delay. The CURRENT_PUSH_STORE_ID preference is the shared state that stops one
 * location from being announced on every run; it is cleared once the device is outside the nearest
 * radius.
 */
package com.ixdeno.pathway.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;

import com.ixdeno.pathway.R;
import com.ixdeno.pathway.SplashActivity;
import com.ixdeno.pathway.model.LocationModel;
import com.ixdeno.pathway.model.MainLocationModel;
import com.ixdeno.pathway.utils.AppConstants;
import com.ixdeno.pathway.utils.AppSharedPreferences;
import com.ixdeno.pathway.utils.LocationDetector;
import com.ixdeno.pathway.utils.Utils;

import java.util.Timer;
import java.util.TimerTask;

public class TrackingLocationService extends Service {

    /**
     * Intent extra key for the repeat interval in seconds; a start command without it schedules
     * nothing.
     */
    public static String TIME_GET_LOCATION = "time_get_location";
    Context context;

    private Timer timer = null;
    LocationDetector locationDetector = null;
    /**
     * Created along with the service, so it posts to the main thread's looper; notifications are
     * built there, not on the Timer thread.
     */
    Handler handler = new Handler();

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // A null intent, which the system passes on a sticky restart, schedules nothing.
        if (intent != null) {
            if (intent.hasExtra(TIME_GET_LOCATION)) {
                long timeRepeat = intent.getLongExtra(TIME_GET_LOCATION, 0);
                startService(timeRepeat);
            }
        }

        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Cancelling the timer ends further location checks once the service is destroyed.
        if (timer != null) {
            timer.cancel();
        }
    }

    public IBinder onBind(Intent arg0) {
        return null;
    }

    private void startService(long timeRepeat) {
        // Cancelling any earlier timer first means a second start command replaces the schedule
        // instead of adding a parallel one.
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();

        // This detector is shared with mainTask, which reuses the same instance on every run.
        locationDetector = new LocationDetector(context);
        locationDetector.getLocation();

        if (locationDetector.canGetLocation()) {
            Utils.updateUserLocation(locationDetector.getLatitude(), locationDetector.getLongitude());
        }

        // The first run is immediate (delay 0), then one runs every 1000 * timeRepeat ms, so 30
        // gives 30000 ms; timeRepeat must be positive, since a period of 0 or less makes
        // scheduleAtFixedRate throw IllegalArgumentException.
        timer.scheduleAtFixedRate(new mainTask(), 0, 1000 * timeRepeat);
    }

    /**
     * Runs on the Timer's background thread. It reads preferences, finds the nearest saved
     * location and decides whether to schedule a notification.
     */
    private class mainTask extends TimerTask {

        public void run() {
            locationDetector.getLocation();
            if (locationDetector.canGetLocation()) {
                double lat = locationDetector.getLatitude();
                double lng = locationDetector.getLongitude();

                // Get min distance and push notification
                MainLocationModel main_model = AppSharedPreferences
                        .getLocationList(context);

                // Nearest store distance and its index
                float min_dis = 0;
                int index_min = 0;
                float temp_dis = 0;

                // Linear scan for the nearest location: the first entry sets min_dis, and later
                // ones replace it only when strictly closer, so a tie keeps the earlier index. For
                // distances 120, 45 and 80 it ends with min_dis 45 and index_min 1.
                for (int i = 0; i < main_model.getList_location().size(); i++) {
                    LocationModel model = main_model.getList_location()
                            .get(i);
                    if (i == 0) {
                        index_min = 0;
                        min_dis = Utils.getDistance(lat, lng, model);
                    } else {
                        temp_dis = Utils.getDistance(lat, lng, model);
                        if (temp_dis < min_dis) {
                            min_dis = temp_dis;
                            index_min = i;
                        }
                    }
                }

                // With no saved locations the loop did nothing and there is no entry to read, so
                // the run ends here.
                if (main_model.getList_location().isEmpty()) {
                    return;
                }

                // Get min value
                final LocationModel min_store = main_model
                        .getList_location().get(index_min);

                // Inside the nearest location's radius, in whatever unit Utils.getDistance
                // returns; for example, radius 50 and distance 45 count as inside.
                if (min_store.getRadius() >= min_dis) {
                    String current_push_store_id = AppSharedPreferences
                            .getCurrentPushStoreId(context);
                    // An id equal to the stored one has already been announced, so nothing repeats
                    // while the device stays inside.
                    if (!current_push_store_id.equals(min_store.getId())) {
                        // Only locations whose showPush is "yes", in any case, are announced;
                        // other locations leave the stored id untouched, so they are checked again
                        // on the next run.
                        if (min_store.getShowPush().toLowerCase().equals("yes")) {
                            // The id is stored before the delay, so runs during the wait see it
                            // and do not queue a second notification.
                            AppSharedPreferences
                                    .setCurrentPushStoreId(context,
                                            min_store.getId());

                            // Push notification
                            Runnable runnable = new Runnable(){
                                public void run() {
                                    pushNotification(min_store);
                                }
                            };

                            // The location's time is in seconds; for example, 5 delays the
                            // notification by 5000 ms.
                            handler.postDelayed(runnable, min_store.getTime() * 1000L);
                        }
                    }
                } else {
                    // Outside the nearest radius the stored id is cleared, so entering the same
                    // area again triggers a new notification.
                    AppSharedPreferences.setCurrentPushStoreId(
                            context, "");
                }
            }
        }
    }

    /**
     * Builds a notification whose tap opens SplashActivity in a fresh task, with the location
     * under AppConstants.PUSH_LOCATION_DATA.
     */
    public void pushNotification(LocationModel model) {
        Intent intent = new Intent(context, SplashActivity.class);
        // This putExtra overload compiles only because LocationModel is Serializable or
        // Parcelable.
        intent.putExtra(AppConstants.PUSH_LOCATION_DATA, model);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // FLAG_CANCEL_CURRENT discards any earlier pending intent with request code 0, so the tap
        // carries this location rather than an older one.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0,
                intent, PendingIntent.FLAG_CANCEL_CURRENT);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(
                context);
        builder.setAutoCancel(true).setDefaults(Notification.DEFAULT_ALL)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle(model.getTitle())
                .setContentText(model.getMessage())
                .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_LIGHTS)
                .setContentIntent(contentIntent);
        NotificationManager manager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        Notification n = builder.build();
        n.flags |= Notification.FLAG_SHOW_LIGHTS | Notification.FLAG_AUTO_CANCEL;
        // A fixed id means each new notification replaces the previous one instead of stacking.
        int notificationId = 1;
        manager.notify(notificationId, n);
    }

}
