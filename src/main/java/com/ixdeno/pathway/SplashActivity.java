package com.ixdeno.pathway;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.ixdeno.pathway.adapter.MenuCircleAdapter;
import com.ixdeno.pathway.adapter.MenuStandardAdapter;
import com.ixdeno.pathway.model.LocationModel;
import com.ixdeno.pathway.model.MenuModel;
import com.ixdeno.pathway.service.TrackingLocationService;
import com.ixdeno.pathway.utils.AppConstants;
import com.ixdeno.pathway.utils.AppSharedPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's start. Sets up the ImageLoader the adapters take, shows the menu with the stored
 * theme's adapter, starts tracking when a period is stored, and shows the location that a tapped
 * notification carries.
 */
public class SplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // A configuration starts its own thread pools, so it is built only on the first launch.
        if (!ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        }

        List<MenuModel> list_menu = new ArrayList<MenuModel>();
        for (String title : getResources().getStringArray(R.array.menu_titles)) {
            MenuModel model = new MenuModel();
            model.setTitle(title);
            list_menu.add(model);
        }

        ListView lv_menu = findViewById(R.id.lv_menu);
        if (AppSharedPreferences.getTheme(this).equals(AppConstants.THEME_CIRCLES)) {
            lv_menu.setAdapter(new MenuCircleAdapter(this, list_menu));
        } else {
            lv_menu.setAdapter(new MenuStandardAdapter(this, list_menu));
        }

        long time_get_location = AppSharedPreferences.getTimeGetLocation(this);
        if (time_get_location > 0) {
            Intent intent = new Intent(this, TrackingLocationService.class);
            intent.putExtra(TrackingLocationService.TIME_GET_LOCATION, time_get_location);
            startService(intent);
        }

        LocationModel push_location = (LocationModel) getIntent()
                .getSerializableExtra(AppConstants.PUSH_LOCATION_DATA);
        if (push_location != null) {
            new AlertDialog.Builder(this)
                    .setTitle(push_location.getTitle())
                    .setMessage(push_location.getMessage())
                    .setPositiveButton(android.R.string.ok, null)
                    .show();
        }
    }

}
