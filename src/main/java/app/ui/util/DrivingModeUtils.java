package app.ui.util;

import androidx.annotation.StringRes;

import com.lorrorel.shared.EventStatusMaskBits;
import com.lorrorel.ttb.android.AppComponents;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.protocol.TTProtocol;
import com.lorrorel.ttb.protocol.TTProtocol.ActiveDrivingMode;

/**
 * Container for driving mode util methods.
 *
 * @see TTProtocol.ActiveDrivingMode
 */
public abstract class DrivingModeUtils {

    /**
     * Checks if personal conveyance is enabled.
     * @param components the app components
     * @param activeMode null to use current state, otherwise evaluate to the passed {@link TTProtocol.ActiveDrivingMode}.
     * @return true if personal conveyance is enabled
     */
    public static boolean isPersonalConveyanceEnabled(AppComponents components, TTProtocol.ActiveDrivingMode activeMode) {
        // This short-circuits, so the driving mode is not evaluated when driving modes are
        // disabled in preferences.
        return components.getPreferences().isDrivingModesEnabled() && isPersonalConveyance(components, activeMode);
    }

    /**
     * Checks if yard move is enabled.
     * @param components the app components
     * @param activeMode null to use current state, otherwise evaluate to the passed {@link TTProtocol.ActiveDrivingMode}.
     * @return true if yard move is enabled
     */
    public static boolean isYardMoveEnabled(AppComponents components, TTProtocol.ActiveDrivingMode activeMode) {
        return components.getPreferences().isDrivingModesEnabled() && isYardMove(components, activeMode);
    }

    /**
     * Checks if the current user state is personal conveyance.
     * This function does not check if the PC feature is enabled or not.
     * This should generally be combined with another check describing what needs to be done.
     * @param components the app components
     * @param activeMode null to use current state, otherwise evaluate to the passed {@link TTProtocol.ActiveDrivingMode}.
     * @return true if the current user state is set to personal conveyance
     */
    public static boolean isPersonalConveyance(AppComponents components, TTProtocol.ActiveDrivingMode activeMode) {
        // A non-null activeMode replaces the manager's state entirely. This lets callers evaluate
        // a mode other than the current one.
        if (activeMode != null) {
            // Use the overridden active mode
            return activeMode == TTProtocol.ActiveDrivingMode.PERSONAL_CONVEYANCE_MODE;
        } else {
            // Use the current driving mode
            return components.getDrivingModeManager().isPersonalConveyance();
        }
    }

    /**
     * Checks if the current user state is yard move.
     * This function does not check if the YM feature is enabled or not.
     * This should generally be combined with another check describing what needs to be done.
     * @param components the app components
     * @param activeMode null to use current state, otherwise evaluate to the passed {@link TTProtocol.ActiveDrivingMode}.
     * @return true if the current user state is to yard move
     */
    public static boolean isYardMove(AppComponents components, TTProtocol.ActiveDrivingMode activeMode) {
        // Any mode other than ELD yard move gives false, including personal conveyance.
        if (activeMode != null) {
            // Use the overridden active mode
            return activeMode == TTProtocol.ActiveDrivingMode.ELD_YARD_MOVE_MODE;
        } else {
            // Use the current driving mode
            return components.getDrivingModeManager().isYardMove();
        }
    }

    /**
     * Checks if the current user state is personal conveyance and the feature is disabled.
     * @param components the app components
     * @param activeMode null to use current state, otherwise evaluate to the passed {@link TTProtocol.ActiveDrivingMode}.
     * @return true if the current user state is personal conveyance and the feature is disabled
     */
    public static boolean isPersonalConveyanceOffDuty(AppComponents components, TTProtocol.ActiveDrivingMode activeMode) {
        // This is the same override rule as isPersonalConveyance: a non-null activeMode wins over
        // the manager's current state.
        boolean isPc = (activeMode != null)
            ? activeMode == TTProtocol.ActiveDrivingMode.PERSONAL_CONVEYANCE_MODE
            : components.getDrivingModeManager().isPersonalConveyance();
        // This is the inverse preference condition of isPersonalConveyanceEnabled. It is true only
        // when PC is active while the driving-modes preference is off.
        return !components.getPreferences().isDrivingModesEnabled() && isPc;
    }

    /**
     * Maps a record origin to its display label. Any origin not listed falls to the unknown label.
     * A null origin throws NullPointerException from the switch.
     */
    public static @StringRes int getRecordOriginLabelRes(EventStatusMaskBits.RecordOrigin recordOrigin) {
        switch (recordOrigin) {
            case AUTOMATICALLY_RECORDED:
                return R.string.recordOrigin_automaticallyRecorded;
            case MANUAL_ENTRY:
                return R.string.recordOrigin_manualEntry;
            case EDIT_REQUEST:
                return R.string.recordOrigin_editRequest;
            case UNIDENTIFIED_DRIVER:
                return R.string.recordOrigin_unidentifiedDriver;
            default:
                return R.string.recordOrigin_unknown;
        }
    }

    /**
     * Checks if the current user state is personal conveyance and the feature is disabled,
     * using the current driving mode.
     * @param components the app components
     * @return true if the current user state is personal conveyance and the feature is disabled
     */
    public static boolean isPersonalConveyanceOffDutyDefault(AppComponents components) {
        // Passing null selects the driving mode manager's current state.
        return DrivingModeUtils.isPersonalConveyanceOffDuty(components, null);
    }

}
