package com.lorrorel.ttb.android;

import com.lorrorel.shared.duty.DutyStatus;
import com.lorrorel.ttb.protocol.TTProtocol;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

/**
 * Utility with static methods to help identify driving mode and status.
 */
public abstract class DrivingModeResolver {

    private static final Set<TTProtocol.EventType> OFF_DUTY_EVENT_TYPES =
            Collections.unmodifiableSet(EnumSet.of(TTProtocol.EventType.OFF_DUTY, TTProtocol.EventType.SLEEPER));

    public static final Set<TTProtocol.ActiveDrivingMode> YARD_MOVE_MODES =
            Collections.unmodifiableSet(EnumSet.of(
                    TTProtocol.ActiveDrivingMode.AOBRD_YARD_MOVE_MODE,
                    TTProtocol.ActiveDrivingMode.ELD_YARD_MOVE_MODE));

    private static final Set<DutyStatus> OFF_DUTY_STATUSES =
            Collections.unmodifiableSet(EnumSet.of(DutyStatus.OFF_DUTY_DRIVING, DutyStatus.OFF_DUTY));

    /**
     * Includes ON_DUTY_NOT_DRIVING, so changing to that status keeps ELD yard-move mode.
     */
    private static final Set<DutyStatus> YARD_MOVE_STATUSES =
            Collections.unmodifiableSet(EnumSet.of(DutyStatus.ELD_YARD_MOVE, DutyStatus.ON_DUTY_NOT_DRIVING));

    /**
     * Returns the correct driving mode given the specified duty status and previous driving mode.
     *
     * @param newStatus     The duty status we are moving to.
     * @param previousMode  The previous driving mode, or null if none.
     */
    public static TTProtocol.ActiveDrivingMode resolveDrivingMode(DutyStatus newStatus, TTProtocol.ActiveDrivingMode previousMode) {

        if (previousMode == null) {
            // A null previous mode is treated as UNSPECIFIED, so the result is never null.
            previousMode = TTProtocol.ActiveDrivingMode.UNSPECIFIED_DRIVING_MODE;
        }
        if (newStatus == null) {
            return previousMode;
        }
        TTProtocol.ActiveDrivingMode resolvedMode = previousMode;

        // OFF_DUTY_DRIVING and ELD_YARD_MOVE always select their mode, whatever the previous mode
        // was.
        switch (newStatus) {
            case OFF_DUTY_DRIVING:
                resolvedMode = TTProtocol.ActiveDrivingMode.PERSONAL_CONVEYANCE_MODE;
                break;
            case ELD_YARD_MOVE:
                resolvedMode = TTProtocol.ActiveDrivingMode.ELD_YARD_MOVE_MODE;
                break;
            default:
                // Previous modes not listed here, such as AOBRD yard move, pass through unchanged.
                switch (previousMode) {
                    case PERSONAL_CONVEYANCE_MODE:
                        // OFF_DUTY_DRIVING is handled above, so from this set only OFF_DUTY keeps
                        // PC mode.
                        if (!OFF_DUTY_STATUSES.contains(newStatus)) {
                            // The driver was in PC mode but changed to a status that is not an
                            // acceptable PC mode status, so the driving mode is reset.
                            resolvedMode = TTProtocol.ActiveDrivingMode.UNSPECIFIED_DRIVING_MODE;
                        }
                        break;
                    case ELD_YARD_MOVE_MODE:
                        if (!YARD_MOVE_STATUSES.contains(newStatus)) {
                            // Leaving the yard-move statuses ends yard-move mode.
                            resolvedMode = TTProtocol.ActiveDrivingMode.UNSPECIFIED_DRIVING_MODE;
                        }
                        break;
                    case UNKNOWN_NO_OP_DRIVING_MODE:
                        // Always reset, whatever the new status is.
                        resolvedMode = TTProtocol.ActiveDrivingMode.UNSPECIFIED_DRIVING_MODE;
                        break;
                    case NORMAL_DRIVING_MODE:
                        if (isOffDutyEvent(TTProtocol.EventType.forNumber(newStatus.getEventType()))) {
                            resolvedMode = TTProtocol.ActiveDrivingMode.UNSPECIFIED_DRIVING_MODE;
                        }
                        break;
                    case UNSPECIFIED_DRIVING_MODE:
                        // DRIVING leaves the mode UNSPECIFIED; any status that is not off-duty or
                        // sleeper switches to NORMAL.
                        if (!isOffDutyEvent(TTProtocol.EventType.forNumber(newStatus.getEventType())) && newStatus != DutyStatus.DRIVING) {
                            resolvedMode = TTProtocol.ActiveDrivingMode.NORMAL_DRIVING_MODE;
                        }
                        break;
                }
                break;
        }

        return resolvedMode;
    }

    /**
     * Returns whether the specified driving mode represents us being in yard-move mode.
     */
    public static boolean isYardMove(TTProtocol.ActiveDrivingMode mode) {
        // Covers both AOBRD and ELD yard move; null gives false.
        return (mode != null) && YARD_MOVE_MODES.contains(mode);
    }

    /**
     * Returns whether the specified event corresponds to an Off-Duty status.
     */
    public static boolean isOffDutyEvent(TTProtocol.EventType type) {
        // Only OFF_DUTY and SLEEPER count; null gives false.
        return OFF_DUTY_EVENT_TYPES.contains(type);
    }

}
