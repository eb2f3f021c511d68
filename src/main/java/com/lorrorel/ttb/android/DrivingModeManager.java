/*
 * Derives the active driving mode from the current duty status instead of storing it, so the event
 * manager stays the one source of truth. Every change goes through apply, which maps the requested
 * mode to a duty status, records a user event only when the status differs, then tells listeners;
 * most public methods are aliases that lead there. A separate awaitingConfirmation flag follows
 * the prompt that asks the driver whether to end the mode.
 */
package com.lorrorel.ttb.android;

import com.lorrorel.shared.DrivingModeChangeBits;
import com.lorrorel.shared.DutyStatusChangeBits;
import com.lorrorel.shared.duty.DutyStatus;
import com.lorrorel.ttb.android.event.EventManager;
import com.lorrorel.ttb.android.event.EventSource;
import com.lorrorel.ttb.protocol.FleetPersonSettings;
import com.lorrorel.ttb.protocol.TTProtocol;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The driver's special driving mode: personal conveyance (off duty driving) or yard move. The mode
 * is the driver's duty status, so a mode change is recorded as a duty status event, with the
 * change reason in the event's contextual data.
 */
public class DrivingModeManager {

    public interface DrivingModeListener {
        /**
         * All callbacks default to doing nothing, so a listener overrides only those it needs.
         */
        default void onDrivingModeChanged() {
        }

        default void onDrivingModeEnded() {
        }

        default void onDrivingModeNotEnded() {
        }

        default void onDrivingModeConfirmed() {
        }
    }

    private final EventManager eventManager;
    private final Preferences preferences;
    /**
     * The copy-on-write list lets a listener remove itself during a callback. add does not check
     * for duplicates, so a listener added twice is called twice.
     */
    private final List<DrivingModeListener> listeners = new CopyOnWriteArrayList<>();
    private boolean awaitingConfirmation;

    public DrivingModeManager(EventManager eventManager, Preferences preferences) {
        this.eventManager = eventManager;
        this.preferences = preferences;
    }

    public void addListener(DrivingModeListener listener) {
        listeners.add(listener);
    }

    public void removeListener(DrivingModeListener listener) {
        listeners.remove(listener);
    }

    public TTProtocol.ActiveDrivingMode getActiveDrivingMode() {
        DutyStatus status = eventManager.getCurrentDutyStatus();
        // Only these two statuses map to a mode; plain driving gives UNSPECIFIED, so
        // NORMAL_DRIVING_MODE is never returned.
        if (status == DutyStatus.OFF_DUTY_DRIVING) {
            return TTProtocol.ActiveDrivingMode.PERSONAL_CONVEYANCE_MODE;
        } else if (status == DutyStatus.ELD_YARD_MOVE) {
            return TTProtocol.ActiveDrivingMode.ELD_YARD_MOVE_MODE;
        }
        return TTProtocol.ActiveDrivingMode.UNSPECIFIED_DRIVING_MODE;
    }

    public TTProtocol.ActiveDrivingMode getActiveMode() {
        return getActiveDrivingMode();
    }

    public boolean isPersonalConveyance() {
        return getActiveDrivingMode() == TTProtocol.ActiveDrivingMode.PERSONAL_CONVEYANCE_MODE;
    }

    public boolean isYardMove() {
        return getActiveDrivingMode() == TTProtocol.ActiveDrivingMode.ELD_YARD_MOVE_MODE;
    }

    public boolean isOffDutyDrivingMode() {
        return isPersonalConveyance();
    }

    public boolean isOnDutyDrivingMode() {
        return isYardMove();
    }

    public boolean isDriving() {
        return eventManager.getCurrentDutyStatus() == DutyStatus.DRIVING;
    }

    /** Whether the carrier allows the driver personal conveyance. */
    public boolean isPersonalConveyanceEnabled() {
        FleetPersonSettings settings = preferences.getFleetPersonSettings();
        // When no settings are loaded (null), personal conveyance counts as not allowed.
        return settings != null && settings.getOffDutyDrivingConfig().getAllowOffDutyDriving();
    }

    public boolean isPcEnabled() {
        return isPersonalConveyanceEnabled();
    }

    /** Whether the carrier allows the driver yard move. */
    public boolean isYardMoveEnabled() {
        FleetPersonSettings settings = preferences.getFleetPersonSettings();
        // A missing yard move config counts as not allowed, the same as null settings.
        return settings != null && settings.hasYardMoveConfig()
                && settings.getYardMoveConfig().getType() != TTProtocol.YardMoveType.YARD_MOVE_NOT_ALLOWED;
    }

    public boolean isYmEnabled() {
        return isYardMoveEnabled();
    }

    public void setDrivingMode(TTProtocol.ActiveDrivingMode mode, DrivingModeChangeBits.Reason reason) {
        setDrivingMode(mode, reason, null);
    }

    public void setDrivingMode(TTProtocol.ActiveDrivingMode mode, DrivingModeChangeBits.Reason reason, String note) {
        // The reason is written into the event as its contextual data bits.
        apply(mode, DrivingModeChangeBits.toBits(reason), note);
    }

    public void setActiveDrivingMode(TTProtocol.ActiveDrivingMode mode, DrivingModeChangeBits.Reason reason,
                                     DutyStatusChangeBits.Reason dutyStatusReason, String note) {
        // The event carries the bits of the duty status reason.
        apply(mode, DutyStatusChangeBits.toBits(dutyStatusReason), note);
    }

    /** Ends the given mode if it is the active one. */
    public void endMode(TTProtocol.ActiveDrivingMode mode) {
        if (getActiveDrivingMode() == mode) {
            // Zero contextual data means the event carries no reason bits.
            apply(TTProtocol.ActiveDrivingMode.UNSPECIFIED_DRIVING_MODE, 0L, null);
        }
    }

    public void exitDrivingMode(DrivingModeChangeBits.Reason reason) {
        setDrivingMode(TTProtocol.ActiveDrivingMode.UNSPECIFIED_DRIVING_MODE, reason, null);
    }

    public void clearDrivingMode(DrivingModeChangeBits.Reason reason) {
        exitDrivingMode(reason);
    }

    public void cancelDrivingMode(DrivingModeChangeBits.Reason reason) {
        exitDrivingMode(reason);
    }

    /**
     * Ending the wait for the driver's answer while the mode is still active means the driver
     * kept it.
     */
    public void setAwaitingConfirmation(boolean awaiting) {
        boolean wasAwaiting = awaitingConfirmation;
        awaitingConfirmation = awaiting;
        // Only a change from true to false while a mode is still active fires. Ending the wait
        // after the mode has ended, or clearing a flag that was not set, tells nobody.
        if (wasAwaiting && !awaiting && getActiveDrivingMode() != TTProtocol.ActiveDrivingMode.UNSPECIFIED_DRIVING_MODE) {
            for (DrivingModeListener listener : listeners) {
                listener.onDrivingModeNotEnded();
            }
        }
    }

    public boolean isAwaitingConfirmation() {
        return awaitingConfirmation;
    }

    public void setConfirmationShown(boolean shown) {
        // This only sets the flag; false leaves it as it is, so only
        // setAwaitingConfirmation(false) clears it and can fire the callback.
        if (shown) {
            awaitingConfirmation = true;
        }
    }

    /**
     * Records the status that the mode stands for: personal conveyance is off duty driving, yard
     * move is its own on duty status, normal driving is driving. Leaving a mode returns to off
     * duty or on duty not driving.
     */
    private void apply(TTProtocol.ActiveDrivingMode mode, long contextualData, String note) {
        // Read before the status changes, so leaving a mode knows which mode was left.
        TTProtocol.ActiveDrivingMode previous = getActiveDrivingMode();
        DutyStatus status;
        if (mode == TTProtocol.ActiveDrivingMode.PERSONAL_CONVEYANCE_MODE) {
            status = DutyStatus.OFF_DUTY_DRIVING;
        } else if (mode == TTProtocol.ActiveDrivingMode.ELD_YARD_MOVE_MODE || mode == TTProtocol.ActiveDrivingMode.AOBRD_YARD_MOVE_MODE) {
            status = DutyStatus.ELD_YARD_MOVE;
        } else if (mode == TTProtocol.ActiveDrivingMode.NORMAL_DRIVING_MODE) {
            status = DutyStatus.DRIVING;
        } else if (previous == TTProtocol.ActiveDrivingMode.PERSONAL_CONVEYANCE_MODE) {
            status = DutyStatus.OFF_DUTY;
        } else if (previous == TTProtocol.ActiveDrivingMode.ELD_YARD_MOVE_MODE) {
            status = DutyStatus.ON_DUTY_NOT_DRIVING;
        } else {
            return;
        }
        // This check avoids a duplicate event when the status is already right, for example
        // NORMAL_DRIVING_MODE while already driving; the listeners are still told.
        if (status != eventManager.getCurrentDutyStatus()) {
            eventManager.changeDutyStatus(status, EventSource.USER, contextualData, note);
        }
        // Read again after the event, so it reflects the new status.
        TTProtocol.ActiveDrivingMode current = getActiveDrivingMode();
        for (DrivingModeListener listener : listeners) {
            listener.onDrivingModeChanged();
            // Example: going from personal conveyance to yard move fires both onDrivingModeChanged
            // and onDrivingModeEnded, while going from no mode to personal conveyance fires only
            // onDrivingModeChanged.
            if (previous != TTProtocol.ActiveDrivingMode.UNSPECIFIED_DRIVING_MODE && current != previous) {
                listener.onDrivingModeEnded();
            }
        }
    }
}
