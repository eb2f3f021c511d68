/*
 * Presents the fixed DurationFormatter.TIME_ZONES array in a spinner, where each position is an
 * index into that array. The closed spinner and the drop-down rows both show the display name from
 * TimeZoneFormatter, using different platform layouts.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorrorel.shared.DurationFormatter;
import com.lorrorel.ttb.android.TimeZoneFormatter;

import java.util.TimeZone;

public class TimeZoneAdapter extends BaseAdapter {

    private final LayoutInflater inflater;

    public TimeZoneAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public View getDropDownView(int position, View view, ViewGroup parent) {
        if (view == null) {
            // Drop-down rows use the platform's drop-down layout, while getView uses the compact
            // spinner layout.
            view = inflater.inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);
        }

        TimeZone timeZone = getTimeZone(position);
        ((TextView) view.findViewById(android.R.id.text1))
                .setText(TimeZoneFormatter.getDisplayName(timeZone, inflater.getContext()));

        return view;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = inflater.inflate(android.R.layout.simple_spinner_item, parent, false);
        }

        TimeZone timeZone = (TimeZone) getItem(position);
        ((TextView) view.findViewById(android.R.id.text1))
                .setText(TimeZoneFormatter.getDisplayName(timeZone, inflater.getContext()));

        return view;
    }

    public int indexOfZoneId(String timeZoneId) {
        // Exact match on zone id; returns -1 when no entry matches, including for a null id.
        for (int i = 0, n = DurationFormatter.TIME_ZONES.length; i < n; ++i) {
            if (DurationFormatter.TIME_ZONES[i].getID().equals(timeZoneId)) {
                return i;
            }
        }

        return -1;
    }

    public TimeZone getTimeZone(int position) {
        return DurationFormatter.TIME_ZONES[position];
    }

    @Override
    public int getCount() {
        return DurationFormatter.TIME_ZONES.length;
    }

    @Override
    public Object getItem(int position) {
        return DurationFormatter.TIME_ZONES[position];
    }

    @Override
    public long getItemId(int position) {
        // Positions index a fixed array, so using the position as the id keeps ids stable.
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }
}
