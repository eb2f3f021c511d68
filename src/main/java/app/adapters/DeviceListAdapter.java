/*
 * Keeps a list of discovered devices for a device picker and shows each one with its name, how
 * long ago it was last seen and which trucks reference its serial number. addDevice merges
 * repeated sightings of a device by updating its last-seen time, caps the list size and limits how
 * many identified devices are admitted. It puts unidentified devices at the front and identified
 * ones at the end. getView finds the trucks through the application's truck manager on each bind,
 * matching the device serial against the truck field that belongs to its link type.
 */
package app.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrorel.shared.eobr.DashLinkType;
import com.lorrorel.ttb.android.DeviceInfo;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.protocol.TruckProfile;

import java.util.ArrayList;
import java.util.List;

import app.dailylog.HexUtils;
import app.dailylog.StringUtils;

public final class DeviceListAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    /**
     * Starts empty and is filled only through addDevice.
     */
    private List<DeviceInfo> devices = new ArrayList<DeviceInfo>();

    public DeviceListAdapter(Context context) {
        this(context, new ArrayList<DeviceInfo>());
    }

    public DeviceListAdapter(Context context, List<DeviceInfo> items) {
        this.inflater = LayoutInflater.from(context);
    }

    public void addDevice(DeviceInfo device) {
        // Checked before adding, so the list can grow to 21 entries: a list of 20 still accepts
        // one more.
        if(devices.size() > 20) {
            return;
        }

        boolean isNewIdentifiedDevice = isDeviceIdentified(device);

        // Counts the identified devices seen so far in the scan. The count is checked after each
        // entry, so an identified newcomer is dropped once three identified entries come before
        // any existing copy of it.
        int numIdentifiedDevicesInList = 0;
        for(DeviceInfo listDevice : devices) {
            // A repeat sighting only updates the stored entry's time and is never added again; the
            // view refreshes only when that time actually changed.
            if(listDevice.isSameDevice(device)) {
                if(device.getLastSeenAt() != listDevice.getLastSeenAt()) {
                    listDevice.setLastSeenAt(device.getLastSeenAt());
                    notifyDataSetChanged();
                }

                return;
            }

            if(isDeviceIdentified(listDevice)) {
                numIdentifiedDevicesInList++;
            }

            if(isNewIdentifiedDevice && numIdentifiedDevicesInList >= 3) {
                return;
            }
        }

        // Unidentified devices go to the front of the list and identified ones to the end.
        if(isNewIdentifiedDevice) {
            devices.add(device);
        } else {
            devices.add(0, device);
        }
        notifyDataSetChanged();
    }

    public ArrayList<String> getTrucksUsingDevice(DeviceInfo device) {
        ArrayList<String> trucks = new ArrayList<String>();
        for(TruckProfile dashLinkInfo : OurApplication.getTruckManager().getTrucksById().values()) {
            String truckNumber = dashLinkInfo.getTruckNumber();
            // Each link type is compared with its own truck field: a TURBO device with the hex
            // form of the associated link bytes, a FLEX device with the flex id and a GENX device
            // with the GENX serial number.
            if( (device.getType() == DashLinkType.TURBO && dashLinkInfo.hasAssociatedDashLink() &&
                    StringUtils.equalsNullSafe(device.getSerialNumber(), HexUtils.bytesToHex(dashLinkInfo.getAssociatedDashLink().toByteArray())) ) ||
                    (device.getType() == DashLinkType.FLEX && StringUtils.equalsNullSafe(device.getSerialNumber(), dashLinkInfo.getFlexId())) ||
                    (device.getType() == DashLinkType.GENX && StringUtils.equalsNullSafe(device.getSerialNumber(), dashLinkInfo.getGenxSerialNumber()))) {
                trucks.add(truckNumber);
            }
        }
        return trucks;
    }

    @Override
    public View getView(int itemIndex, View convertView, ViewGroup parent) {
        DeviceInfo device = devices.get(itemIndex);

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.device_details_view, parent, false);
        }
        LinearLayout deviceLayoutView = (LinearLayout) convertView.findViewById(R.id.device_deviceLayoutView);
        TextView deviceDisplayNameView = (TextView) convertView.findViewById(R.id.device_deviceDisplayNameView);
        TextView usedByTrucksLabel = (TextView) convertView.findViewById(R.id.device_usedByTrucksLabel);
        TextView usedByTrucksView = (TextView) convertView.findViewById(R.id.device_usedByTrucksView);

        // Devices of unknown type hide the details layout. The name line shows a formatted address
        // when the device is identified, a dedicated message for names starting with GENX_ or
        // FLEX-TTS-, and otherwise the raw name.
        if(device.getType() == DashLinkType.UNKNOWN_EOBR_TYPE) {
            deviceLayoutView.setVisibility(View.GONE);
            if(isDeviceIdentified(device)) {
                deviceDisplayNameView.setText(getContext().getString(R.string.connectionProgress_unnamedDevice,
                        device.getAddress()));
            } else if(device.getName().startsWith("GENX_") || device.getName().startsWith("FLEX-TTS-")) {
                deviceDisplayNameView.setText(getContext().getString(R.string.connectionProgress_iosOnly,
                        device.getName()));
            } else {
                deviceDisplayNameView.setText(device.getName());
            }
        } else {
            deviceLayoutView.setVisibility(View.VISIBLE);
            usedByTrucksLabel.setVisibility(View.VISIBLE);
            usedByTrucksView.setVisibility(View.VISIBLE);
            // 60000 ms per minute
            int minutesAgo = (int) ((OurApplication.getClock().currentTimeMillis() - device.getLastSeenAt()) / 60000L);
            // The division truncates, so a device seen 90 seconds ago shows 1 minute, and one seen
            // under 60 seconds ago shows only its name.
            if (minutesAgo > 0) {
                deviceDisplayNameView.setText(getContext().getString(R.string.connectionProgress_displayNameWithMinsAgo,
                        device.getName(), minutesAgo));
            } else {
                deviceDisplayNameView.setText(device.getName());
            }

            // Recomputed on every bind by scanning all trucks.
            ArrayList<String> trucksUsingDevice = getTrucksUsingDevice(device);
            usedByTrucksLabel.setTextColor(Color.WHITE);
            // With no trucks, the list view is hidden and the label alone says so. Otherwise the
            // label is pluralized by the truck count and the truck numbers are joined with commas.
            if (trucksUsingDevice.isEmpty()) {
                usedByTrucksView.setVisibility(View.GONE);
                usedByTrucksLabel.setText(R.string.connectionProgress_notUsedByAnyTruckLabel);
            } else {
                usedByTrucksLabel.setText(getContext().getResources().getQuantityString(R.plurals.connectionProgress_usedByTruckLabel,
                        trucksUsingDevice.size()));
                usedByTrucksView.setText(StringUtils.joinNonEmpty(", ", trucksUsingDevice));
            }
        }

        return convertView;
    }

    private Context getContext() {
        // Uses the application context, not the context passed to the constructor.
        return OurApplication.getAppContext();
    }

    private boolean isDeviceIdentified(DeviceInfo device) {
        // A device counts as identified when its name equals its address.
        return StringUtils.equalsNullSafe(device.getName(), device.getAddress());
    }

    @Override
    public int getCount() {
        return devices.size();
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public Object getItem(int position) {
        return devices.get(position);
    }
}
