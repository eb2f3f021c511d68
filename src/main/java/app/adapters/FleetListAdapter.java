/*
 * Backs an Android list of fleets. setFleets copies the given fleet list, sorts it by name and
 * tells the view to refresh, and getView shows each fleet's name in the row layout passed to the
 * constructor. Item ids are fleet ids rather than positions, so an id keeps pointing at the same
 * fleet after a re-sort. A selected position is stored separately, and any position outside the
 * list, including the default -1, maps to no item and to fleet id -1.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorrorel.ttb.protocol.FleetList;
import com.lorrorel.ttb.protocol.FleetSettings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.dailylog.StringUtils;

public class FleetListAdapter extends BaseAdapter {
    /**
     * Orders fleets by name using the shared collator, so the order follows locale collation rules
     * rather than raw character codes.
     */
    private static final Comparator<FleetSettings> NAME_ORDER = new Comparator<FleetSettings>() {
        @Override // java.util.Comparator
        public int compare(FleetSettings fleet1, FleetSettings fleet2) {
            return StringUtils.COLLATOR.compare(fleet1.getName(), fleet2.getName());
        }
    };
    private List<FleetSettings> fleets;
    private final LayoutInflater inflater;
    private final int layoutResId;
    /**
     * -1 means nothing is selected; getSelectedFleetId then returns -1 because getItem yields null
     * for it.
     */
    private int selectedPosition = -1;

    public FleetListAdapter(Context context, int layoutResId) {
        this.inflater = LayoutInflater.from(context);
        this.layoutResId = layoutResId;
        this.fleets = Collections.emptyList();
    }

    /**
     * Returns -1 whenever the position is out of range, since getItem returns null there instead
     * of throwing.
     */
    public long getFleetIdAt(int position) {
        FleetSettings fleet = getItem(position);
        if (fleet == null) {
            return -1;
        }
        return fleet.getFleetId();
    }

    public long getSelectedFleetId() {
        return getFleetIdAt(this.selectedPosition);
    }

    public int getSelectedPosition() {
        return this.selectedPosition;
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    /**
     * Linear scan that returns the index of the first fleet with this id in the current sorted
     * order, or -1 if none matches.
     */
    public int positionOfFleet(long fleetId) {
        for (int i = 0; i < this.fleets.size(); i++) {
            FleetSettings fleet = this.fleets.get(i);
            if (fleet.getFleetId() == fleetId) {
                return i;
            }
        }
        return -1;
    }

    @Override // android.widget.Adapter
    public int getCount() {
        return this.fleets.size();
    }

    @Override // android.widget.Adapter
    public FleetSettings getItem(int position) {
        // Bounds check lets callers pass -1 or a stale position and get null instead of an
        // exception.
        if (position < 0 || position >= this.fleets.size()) {
            return null;
        }
        return this.fleets.get(position);
    }

    @Override // android.widget.Adapter
    public long getItemId(int position) {
        // Uses the fleet id rather than the position, which is what makes the true answer from
        // hasStableIds hold.
        return getFleetIdAt(position);
    }

    @Override // android.widget.Adapter
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = this.inflater.inflate(this.layoutResId, parent, false);
        }
        TextView text = (TextView) view.findViewById(16908308);
        // Unlike getItem, this indexes directly, so the position must be within the current list.
        FleetSettings settings = this.fleets.get(position);
        text.setText(settings.getName());
        return view;
    }

    @Override // android.widget.BaseAdapter, android.widget.Adapter
    public boolean hasStableIds() {
        return true;
    }

    public void setFleets(FleetList fleets) {
        // Copying into a new ArrayList gives a list this adapter owns and can sort in place. The
        // selected position is left as is, so afterwards it refers to whatever fleet sits at that
        // index in the new order.
        this.fleets = new ArrayList(fleets.getFleetList());
        Collections.sort(this.fleets, NAME_ORDER);
        notifyDataSetChanged();
    }
}
