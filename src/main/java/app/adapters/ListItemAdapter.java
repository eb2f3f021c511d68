/*
 * Displays vehicle records as single-line text rows, and setItems replaces the contents in place.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import odometer.VehicleRecord;

public class ListItemAdapter extends ArrayAdapter<VehicleRecord> {

    public ListItemAdapter(Context context) {
        this(context, new ArrayList<VehicleRecord>());
    }

    private final LayoutInflater inflater;
    /**
     * The same list object handed to the superclass, so clearing and refilling it in setItems
     * changes what ArrayAdapter reports without building a new adapter.
     */
    private final List<VehicleRecord> items;

    private ListItemAdapter(Context context, ArrayList<VehicleRecord> items) {
        super(context, android.R.layout.simple_list_item_1, items);
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    public void setItems(List<VehicleRecord> newItems) {
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        VehicleRecord record = getItem(position);

        if (view == null) {
            view = inflater.inflate(android.R.layout.simple_list_item_1, null);
        }

        // The root of simple_list_item_1 is itself a TextView, so the row view is cast directly.
        TextView tv = (TextView) view;
        tv.setText(record.getDisplayName(getContext()));

        return view;
    }
}
