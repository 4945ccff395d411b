/*
 * Feeds a list or grid widget with one text cell per city, showing that city's name.
 */
package androidapp.sunovo.com.huanwei.presenter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidapp.sunovo.com.huanwei.selcontrol.address.City;

import java.util.List;

/**
 * The hot-city grid of the address picker: one name per cell.
 */
public class HotCityAdapter extends BaseAdapter {
    private final Context context;
    private final List<City> cities;

    public HotCityAdapter(Context context, List<City> cities) {
        this.context = context;
        this.cities = cities;
    }

    @Override
    public int getCount() {
        // The list is kept by reference, not copied, so changes the caller makes to it show after
        // the adapter is notified.
        return cities.size();
    }

    @Override
    public Object getItem(int position) {
        return cities.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the position.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled cells are reused as they are. The cast holds because the platform's
        // simple_list_item_1 has a TextView as its root.
        TextView view = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false));
        view.setText(cities.get(position).getName());
        return view;
    }
}
