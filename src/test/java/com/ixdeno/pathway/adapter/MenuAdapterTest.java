/*
 * Builds each menu adapter over the same two rows and checks the views that getView inflates into
 * the SplashActivity's ListView. The shared assertRows checks the row count, the first title, and
 * that only the first row's lay_main stays visible. The two tests differ only in what iv_icon
 * holds when a row has no icon URL.
 */
package com.ixdeno.pathway.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ixdeno.pathway.R;
import com.ixdeno.pathway.SplashActivity;
import com.ixdeno.pathway.model.MenuModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** J2 and J3: the menu's rows under each theme, in the activity that sets up their ImageLoader. */
@RunWith(RobolectricTestRunner.class)
public class MenuAdapterTest {

    /**
     * The activity is built before any adapter because its onCreate initialises the ImageLoader
     * that the adapters take.
     */
    SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
    ListView parent = activity.findViewById(R.id.lv_menu);
    /**
     * The first row's "YES" keeps it visible and the second row's "no" collapses it, as assertRows
     * expects.
     */
    List<MenuModel> rows = Arrays.asList(menu("Home", "YES"), menu("Maps", "no"));

    static MenuModel menu(String title, String show) {
        MenuModel model = new MenuModel();
        model.setTitle(title);
        model.setShow(show);
        return model;
    }

    void assertRows(BaseAdapter adapter) {
        assertEquals(2, adapter.getCount());
        View shown = adapter.getView(0, null, parent);
        assertEquals("Home", ((TextView) shown.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.VISIBLE, shown.findViewById(R.id.lay_main).getVisibility());
        // GONE rather than INVISIBLE, so the hidden row's content takes no space in the list.
        assertEquals(View.GONE, adapter.getView(1, null, parent).findViewById(R.id.lay_main).getVisibility());
    }

    ImageView icon(BaseAdapter adapter) {
        return adapter.getView(0, null, parent).findViewById(R.id.iv_icon);
    }

    @Test
    public void circleRowsShowTitlesCollapseHiddenAndKeepOwnIconForEmptyUrl() {
        BaseAdapter adapter = new MenuCircleAdapter(activity, rows);
        assertRows(adapter);
        // With no URL set, the circle row's iv_icon still holds a drawable.
        assertNotNull(icon(adapter).getDrawable());
    }

    @Test
    public void standardRowsShowTitlesCollapseHiddenAndRequestEmptyUrl() {
        BaseAdapter adapter = new MenuStandardAdapter(activity, rows);
        assertRows(adapter);
        // The standard row's iv_icon ends up with no drawable once the empty URL has been
        // requested.
        assertNull(icon(adapter).getDrawable());
    }
}
