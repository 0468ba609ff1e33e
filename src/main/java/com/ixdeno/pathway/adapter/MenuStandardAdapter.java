/*
 * Binds rows like the circle menu adapter but with the row_menu_standard layout: one row per
 * MenuModel, with the icon loaded by URL, the title set, and the row hidden unless show is "yes".
 */
package com.ixdeno.pathway.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.ixdeno.pathway.R;
import com.ixdeno.pathway.model.MenuModel;

import java.util.List;

public class MenuStandardAdapter extends BaseAdapter {

    LayoutInflater layoutInflater = null;
    Context context;
    List<MenuModel> list_data;
    ImageLoader imageLoader;

    public MenuStandardAdapter(Context context, List<MenuModel> list_data) {
        this.context = context;
        this.list_data = list_data;
        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if (imageLoader == null)
            imageLoader = ImageLoader.getInstance();
    }

    @Override
    public int getCount() {
        // The row count tracks the held list, which is shared with the caller rather than copied.
        return list_data.size();
    }

    @Override
    public Object getItem(int position) {
        // Hands back the index, not the MenuModel stored there.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Every call inflates a new row from row_menu_standard; convertView is overwritten, so no
        // view is recycled.
        convertView = layoutInflater.inflate(R.layout.row_menu_standard, parent, false);

        ViewHolder holder = new ViewHolder();
        holder.lay_main = convertView.findViewById(R.id.lay_main);
        holder.tv_title = convertView.findViewById(R.id.tv_title);
        holder.iv_icon = convertView.findViewById(R.id.iv_icon);

        convertView.setTag(holder);
        MenuModel model = list_data.get(position);

        // Unlike the circle adapter, the load starts even when the URL is empty, so the image
        // loader decides what happens for an empty URL.
        imageLoader.displayImage(model.getIcon_url(), holder.iv_icon);
        holder.tv_title.setText(model.getTitle());

        // The check ignores case: "yes" shows the row, and any other value, including the "" that
        // setShow stores for null, hides it with GONE.
        if (model.getShow().toLowerCase().equals("yes")) {
            holder.lay_main.setVisibility(View.VISIBLE);
        } else {
            holder.lay_main.setVisibility(View.GONE);
        }

        return convertView;
    }

    private class ViewHolder {
        ImageView iv_icon;
        TextView tv_title;
        LinearLayout lay_main;
    }
}
