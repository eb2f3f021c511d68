/*
 * Builds the Canadian ELD banner for personal conveyance being enabled, whose title embeds the
 * vehicle's current odometer reading. The reading is taken from the vehicle connection manager
 * each time getTitle is called. It is converted from its canonical value into kilometres or miles
 * to match the user's metric preference, then formatted with DistanceFormatter. The message body
 * is always null, and the banner requires a signed-in user.
 */
package com.lorrorel.ttb.android.status.messages;

import android.content.Context;

import com.lorrorel.shared.model.CanonicalOdometerUnit;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.status.StatusMessageDisplayRestriction;
import com.lorrorel.ttb.android.status.Type;
import com.lorrorel.ttb.android.vehicle.VehicleState;

import java.util.Set;

import app.dailylog.DistanceFormatter;
import statusmessage.StatusMessage;

public enum CanadianEldStatusMessages implements StatusMessage {

    PC_ENABLED(Type.CANADIAN_ELD_INFO);

    private final com.lorrorel.ttb.android.status.Type m_type;

    CanadianEldStatusMessages(com.lorrorel.ttb.android.status.Type type) {
        m_type = type;
    }

    @Override
    public Type getType() {
        return m_type;
    }

    @Override
    public String getTitle(Context context) {
        switch (this) {
            case PC_ENABLED:
                return context.getString(R.string.canadianPc_banner_message, formatSessionOdometer());
            default:
                return null;
        }
    }

    /** The vehicle's odometer in the driver's unit; 0 before the vehicle reports one. */
    private static String formatSessionOdometer() {
        VehicleState state = OurApplication.getVehicleConnectionManager().getVehicleState();
        // A missing vehicle state and a missing odometer both become a null here, which the format
        // call below turns into 0.
        Long meters = state == null ? null : state.getOdometer();
        // Any preference other than metric selects miles.
        CanonicalOdometerUnit unit = OurApplication.getPreferences().isMetric() ? CanonicalOdometerUnit.KM : CanonicalOdometerUnit.MILES;
        return DistanceFormatter.format(meters == null ? 0 : unit.fromCanonical(meters), unit.getAbbreviation(), false, true, false);
    }

    @Override
    public String getMessage(Context context) {
        return null;
    }

    @Override
    public Set<StatusMessageDisplayRestriction> getDisplayRestrictions() {
        return StatusMessageDisplayRestriction.signedInUserRequired;
    }
}
