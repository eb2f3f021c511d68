/*
 * Tracks the meters driven in personal conveyance mode on the current log day against a 75 km
 * limit, using fields shared from DrivingModeTracker such as eventStore, odometerTracker and
 * distanceMonitor. accumulatedDistance is recomputed at construction and at each log-day change.
 * It is also recomputed on the first status update after a device connects, once ECM odometer data
 * is present. onDistanceExceeded flags the day's log, ends PC mode if it is active, records the
 * mode change and queues a timed alert.
 */
package com.lorrorel.ttb.android;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.lorrorel.shared.DailyLogValidator;
import com.lorrorel.shared.DrivingModeChangeBits;
import com.lorrorel.shared.dailylog.DailyLogUtils;
import com.lorrorel.shared.duty.DutyStatus;
import com.lorrorel.shared.model.CanonicalOdometerUnit;
import com.lorrorel.ttb.android.eobr.EobrDevice;
import com.lorrorel.ttb.protocol.DailyLog2;
import com.lorrorel.ttb.protocol.EventRecord;
import com.lorrorel.ttb.protocol.TTProtocol;
import com.lorrorel.ttb.protocol.TruckProfile;

import eld.log.TruckLogEntry;

import app.dailylog.DistanceFormatter;
import app.ui.util.EldStatusUtils;

import java.util.List;
import java.util.TimeZone;

public class PersonalConveyanceModeManager extends DrivingModeTracker {

    private static PersonalConveyanceModeManager instance;

    /** Whether the distance is recomputed on the next status update. */
    public boolean shouldRecalculate = true;
    /**
     * Meters driven in PC mode today; getRemainingDistance subtracts it from 75000.
     */
    private long accumulatedDistance;

    protected PersonalConveyanceModeManager(AppComponents components) {
        super(components, TTProtocol.ActiveDrivingMode.PERSONAL_CONVEYANCE_MODE);
        // Runs right after super, so it relies on the base constructor having set the stores and
        // managers it reads.
        accumulatedDistance = computeDistance();
    }

    public static PersonalConveyanceModeManager getInstance(AppComponents components) {
        if(instance == null) {
            instance = new PersonalConveyanceModeManager(components);
        }
        return instance;
    }

    /**
     * Returns the distance, in meters, driven in PC mode on the current log day.
     */
    private long computeDistance() {
        TimeZone driverTimeZone = logDayStatus.getDriverTimeZone();
        // The log day is taken in the driver's time zone, matching how the PC events are filtered.
        int logDay = DailyLogUtils.getCurrentLogDay(driverTimeZone);
        List<EventRecord> validEvents = DailyLogValidator.getPcEvents(eventStore.getEvents(), logDay, driverTimeZone);
        // No PC events that day means zero distance, and the daily log and truck are never looked
        // up.
        if (validEvents.isEmpty()) {
            return 0L;
        }

        DailyLog2 dailyLog = dailyLogStore.getCurrentDailyLog();
        CanonicalOdometerUnit odometerUnit = CanonicalOdometerUnit.fromUnit(DistanceFormatter.getOdometerUnit(truckManager.getCurrentTruck()));
        long totalDistanceMeters = 0;
        for (int i = 0; i < validEvents.size(); i++) {
            EventRecord pcModeEvent = validEvents.get(i);

            // A first event that began before the latest daily log ended has part of its distance
            // already counted by that log, and that part is removed. For example, an event
            // odometer of 8,000 m, a log end odometer of 10,000 m and an event distance of 5,000 m
            // give an overlap of 2,000 m, so 3,000 m is added.
            if (i == 0 && // If the first event started before the latest daily log ended
                    dailyLog != null && pcModeEvent.getOccurredAt() < DailyLogUtils.getLogEnd(dailyLog).getTimeInMillis()) {

                TruckProfile logTruck = truckManager.getTruck(pcModeEvent.getTruckId());
                List<TruckLogEntry> truckEntries = TruckLogEntry.getLogsForDay(dailyLog.getLogDay(), dailyLog.getTimezoneId(), dailyLog.hasDriverApproval(), logContext, System.currentTimeMillis());
                long distance = 0;
                if(truckEntries != null && !truckEntries.isEmpty()) {
                    for (TruckLogEntry log : truckEntries) {
                        TruckProfile interveningTruck = truckManager.findTruck(log.getTruckNumber());
                        // Only the first entry for the event's truck is used. If no entry matches,
                        // the overlap stays 0 and the full event distance counts.
                        boolean sameTruck = interveningTruck != null && logTruck != null && interveningTruck.getTruckId() == logTruck.getTruckId();
                        if (sameTruck) {
                            distance = log.getOdometerUnit().toMeters(log.getBestEndOdometer());
                            break;
                        }
                    }
                }
                // Cap to zero
                distance = Math.max(0L, distance - (long) odometerUnit.toMeters(pcModeEvent.getOdometer()));
                totalDistanceMeters += pcModeEvent.getDistanceMeters() - distance;
            } else {
                EobrDevice eobrDevice = eobrManager.getConnectedDevice();
                // Live odometer is used only for the last event, and only while a device is
                // connected, the mode is allowed, the tracker has data and the status is still
                // OFF_DUTY_DRIVING.
                if(i == validEvents.size() - 1 && eobrDevice != null && vehicleState != null && isModeAllowed(vehicleState.getDrivingMode()) && !odometerTracker.isEmpty() && eventStore.getCurrentDutyStatus() == DutyStatus.OFF_DUTY_DRIVING) {
                    // For the last event, count the distance up to the device's current odometer.
                    long eobrRemainder = (long) Math.round(odometerTracker.getOdometerMeters() / 1000.0) - (long) Math.round(odometerUnit.toMeters(pcModeEvent.getOdometer()) / 1000.0);
                    // A zero or negative difference adds nothing.
                    if (eobrRemainder > 0) {
                        totalDistanceMeters += eobrRemainder * 1000;
                    }
                } else {
                    // Add the difference between current and previous odometer reading
                    totalDistanceMeters += pcModeEvent.getDistanceMeters();
                }
            }
        }
        return totalDistanceMeters;
    }

    @Override
    protected void onDistanceExceeded() {
        int currentLogDay = DailyLogUtils.getCurrentLogDay(logDayStatus.getDriverTimeZone());
        DailyLog2 dailyLog = dailyLogStore.getDailyLog(currentLogDay);

        // Mark the cached log as having exceeded the PC distance.
        final DailyLog2 alteredLog = DailyLog2.newBuilder(dailyLog)
                .setIsPcDistanceExceeded2(true).build();
        dailyLogStore.save(alteredLog);

        // Ends PC mode only if it is active, but the log flag, change record and alert happen
        // either way.
        if (modeState.isActive()) {
            drivingModeManager.endMode(TTProtocol.ActiveDrivingMode.PERSONAL_CONVEYANCE_MODE);
        }
        modeChangeRecorder.recordChange(DrivingModeChangeBits.Reason.CANADIAN_PC_DISTANCE_EXCEEDED,
                OurApplication.getContext().getString(R.string.canadianPc_distanceExceeded_note));
        alertManager.enqueueAlert(new PcDistanceExceededAlert());
    }

    @Override
    public void onLogDayChanged(long logDay) {
        // The odometer tracker is cleared first, so the recomputation below counts the last event
        // by its stored distance rather than a live reading.
        distanceMonitor.reset();
        odometerTracker.clear();
        accumulatedDistance= computeDistance();
    }

    @Override
    protected void onStatusUpdate() {
        super.onStatusUpdate();
        // Recomputes only when the connected device has an ECM odometer and the tracker holds
        // data. Otherwise the flag stays set and the next update tries again.
        if (shouldRecalculate) {
            if (eobrManager.getConnectedDevice() != null && eobrManager.getConnectedDevice().hasEcmOdometer()) {
                boolean noOdometerData = odometerTracker.isEmpty();
                if (!noOdometerData) {
                    accumulatedDistance = computeDistance();
                    shouldRecalculate = false;
                }
            }
        }
    }

    public boolean isPcDistanceExceeded() {
        DailyLog2 dailyLog2 = dailyLogStore.getCurrentDailyLog();
        // Exceeded when no distance remains or the current log already carries the exceeded flag.
        // The null argument is ignored by the override below.
        return getRemainingDistance(null) == 0L || ((dailyLog2 != null) && dailyLog2.getIsPcDistanceExceeded());
    }

    /**
     * Capped at zero: 80,000 m accumulated gives 0 rather than -5,000.
     */
    @Override
    protected long getRemainingDistance(TTProtocol.OdometerUnit odometerUnit) {
        // 75 km, in meters
        return Math.max(0L, 75000L - accumulatedDistance);
    }

    @Override
    protected boolean isSupported() {
        return false;
    }

    @Override
    protected boolean isModeAllowed(TTProtocol.ActiveDrivingMode modeName) {
        // Ignores modeName and depends only on whether the recorder has the mode enabled.
        return modeChangeRecorder.isModeEnabled();
    }

    @Override
    protected boolean isAvailable() {
        return EldStatusUtils.isEldActive(config);
    }

    @Override
    protected void onReset() {
    }


    @Override
    public void onDeviceConnected(EobrDevice eobrDevice) {
        // A new device may report a different odometer, so the next status update recomputes the
        // distance.
        shouldRecalculate = true;
    }

    /**
     * Queued by onDistanceExceeded under the name PcDistanceExceeded; isMovingSafe returns true
     * and its dialog is built with a timeout of 30000.
     */
    public static class PcDistanceExceededAlert extends AlertManager.AbstractAlert {

        public PcDistanceExceededAlert() {
            super("PcDistanceExceeded");
        }

        @Override
        public boolean isMovingSafe() {
            return true;
        }

        @Override
        public DialogFragment createDialog(Context context) {
            return PcDistanceExceededDialog.newInstance(30000);
        }

        public static class PcDistanceExceededDialog extends AlertManager.TimeoutAlertFragment {

            public static PcDistanceExceededDialog newInstance(long timeout) {
                final PcDistanceExceededDialog dialog = new PcDistanceExceededDialog();
                withTimeout(timeout, dialog);
                return dialog;
            }

            @Override
            public Dialog onCreateDialog(Bundle savedInstanceState) {
                final AlertDialog alert = new AlertDialog(getContext()) {
                    @Override
                    public boolean dispatchTouchEvent(MotionEvent event) {
                        // Any touch on the dialog runs dismissRunnable before the touch is
                        // dispatched normally.
                        dismissRunnable.run();
                        return super.dispatchTouchEvent(event);
                    }
                };
                alert.setIcon(2131231017);
                alert.setTitle(com.lorrorel.ttb.android.R.string.canadianPc_distanceExceededDialog_title);
                alert.setMessage(getContext().getString(R.string.canadianPc_distanceExceededDialog_message));
                return alert;
            }
        }
    }
}
