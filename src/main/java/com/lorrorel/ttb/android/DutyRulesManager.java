/*
 * Works out the yard move state from two sources: the driving mode manager says whether a yard
 * move is on and whether the vehicle is driving, and the event manager's current event gives the
 * distance. The constructor subscribes to both managers. Any change from either one rebuilds the
 * state through getState and pushes that one snapshot to every registered listener. Outside a yard
 * move the shared EMPTY state is used, so callers see false, false and zero.
 */
package com.lorrorel.ttb.android;

import com.lorrorel.shared.DrivingModeChangeBits;
import com.lorrorel.shared.DutyStatusChangeBits;
import com.lorrorel.shared.model.CanonicalOdometerUnit;
import com.lorrorel.ttb.android.event.EventManager;
import com.lorrorel.ttb.protocol.EventRecord;
import com.lorrorel.ttb.protocol.TTProtocol;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The state of the driver's special driving mode as the duty status rules see it: whether a yard
 * move is active and how far the vehicle went in it. Listeners get the new state on each change
 * of the driving mode or of the events.
 */
public class DutyRulesManager {

    public interface VehicleListener {
        void onStateChanged(DutyStatusState state);
    }

    public static class DutyStatusState {
        /**
         * One shared instance for every call made outside a yard move; its fields are final, so
         * every holder sees the same values.
         */
        public static final DutyStatusState EMPTY = new DutyStatusState(false, false, 0L);

        private final boolean yardMoveActive;
        private final boolean driving;
        private final long distanceMeters;

        DutyStatusState(boolean yardMoveActive, boolean driving, long distanceMeters) {
            this.yardMoveActive = yardMoveActive;
            this.driving = driving;
            this.distanceMeters = distanceMeters;
        }

        public boolean isYardMoveActive() {
            return yardMoveActive;
        }

        public boolean isActive() {
            return yardMoveActive;
        }

        public boolean isDriving() {
            return driving;
        }

        /** No yard move distance limit is set, so a yard move never runs out of distance. */
        public long getRemainingDistance() {
            return Long.MAX_VALUE;
        }

        /** The distance gone in the yard move, in the given unit, with its abbreviation if asked. */
        public String formatDistance(CanonicalOdometerUnit unit, boolean withUnit) {
            // Formats with one decimal in the device's default locale, so the decimal mark follows
            // that locale: 12.34 in the unit shows as 12.3, or 12,3 where the comma is the mark.
            String value = String.format(Locale.getDefault(), "%.1f", unit.fromCanonical(distanceMeters));
            return withUnit ? value + " " + unit.getAbbreviation() : value;
        }
    }

    private final DrivingModeManager drivingModeManager;
    private final EventManager eventManager;
    /**
     * Copy-on-write, so notifyChanged iterates a snapshot and a listener may add or remove
     * listeners inside its callback; adding the same listener twice means it is called twice.
     */
    private final List<VehicleListener> listeners = new CopyOnWriteArrayList<>();

    public DutyRulesManager(DrivingModeManager drivingModeManager, EventManager eventManager) {
        this.drivingModeManager = drivingModeManager;
        this.eventManager = eventManager;
        // Field initializers run before this body, so the listener list already exists if a
        // callback arrives at once. From here on, both managers hold a reference to this object.
        drivingModeManager.addListener(new DrivingModeManager.DrivingModeListener() {
            @Override
            public void onDrivingModeChanged() {
                notifyChanged();
            }
        });
        eventManager.addChangeListener((manager, added) -> notifyChanged());
    }

    public void addListener(VehicleListener listener) {
        listeners.add(listener);
    }

    public void addVehicleListener(VehicleListener listener) {
        addListener(listener);
    }

    public void removeListener(VehicleListener listener) {
        listeners.remove(listener);
    }

    public DutyStatusState getState() {
        if (!drivingModeManager.isYardMove()) {
            return DutyStatusState.EMPTY;
        }
        EventRecord current = eventManager.getCurrentEvent();
        // With no current event the distance is 0; otherwise it is that event's distance in
        // meters, which formatDistance converts to the chosen unit.
        return new DutyStatusState(true, drivingModeManager.isDriving(), current == null ? 0L : current.getDistanceMeters());
    }

    public DutyStatusState getRulesState() {
        return getState();
    }

    public void endYardMove(DrivingModeChangeBits.Reason reason, DutyStatusChangeBits.Reason dutyStatusReason) {
        // Outside a yard move this does nothing, so an active personal conveyance is left alone,
        // unlike with endDrivingMode.
        if (drivingModeManager.isYardMove()) {
            endDrivingMode(reason, dutyStatusReason);
        }
    }

    /** Ends personal conveyance or yard move, whichever is active. */
    public void endDrivingMode(DrivingModeChangeBits.Reason reason, DutyStatusChangeBits.Reason dutyStatusReason) {
        // Sets UNSPECIFIED whatever mode is active, so this also runs when no mode is on.
        drivingModeManager.setActiveDrivingMode(TTProtocol.ActiveDrivingMode.UNSPECIFIED_DRIVING_MODE, reason, dutyStatusReason, null);
    }

    private void notifyChanged() {
        // The state is built once per change, so every listener gets the same object, read at the
        // moment the change arrived.
        DutyStatusState state = getState();
        for (VehicleListener listener : listeners) {
            listener.onStateChanged(state);
        }
    }
}
