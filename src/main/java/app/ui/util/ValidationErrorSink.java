/*
 * Filters data diagnostic and malfunction events before they are shown: shouldSkip checks the
 * event, the preference switch and the truck, and isAlreadyStored asks the event manager whether
 * it holds the event.
 */
package app.ui.util;

import com.lorrorel.shared.DataDiagnosticMalfunctionBits;
import com.lorrorel.shared.DataDiagnosticMalfunctionBits.Reason;
import com.lorrorel.ttb.android.AppComponents;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.protocol.EventRecord;

/**
 * Decides which data diagnostic and malfunction events reach the driver's list and log.
 */
public final class ValidationErrorSink {
    private ValidationErrorSink() {
    }

    /**
     * Skips a missing event, every event while data diagnostics are off, and an engine or power
     * event that was recorded on another truck than the current one.
     */
    public static boolean shouldSkip(EventRecord event, AppComponents app, Reason reason, long truckId) {
        if (event == null || !app.getPreferences().isDataDiagnosticsEnabled()) {
            return true;
        }
        // Other reasons are never skipped for the truck; for example an engine reason event from
        // truck 7 is skipped while truckId is 9 and kept when truckId is 7.
        return DataDiagnosticMalfunctionBits.isEngineOrPowerReason(reason) && event.getTruckId() != truckId;
    }

    /** Whether the event already stands among the driver's events. */
    public static boolean isAlreadyStored(EventRecord event) {
        return OurApplication.getEventManager().containsEvent(event);
    }
}
