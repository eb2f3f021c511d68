/*
 * Turns a duty status choice into a duty status change on the shared event manager, with a reason
 * and a remark. It also answers small questions about which choices are allowed and about breaks.
 * The many record overloads narrow down to recordStatus, filling in a null remark or the user
 * source. The screen-level recordDutyStatus does not record directly: it either queues a
 * confirmation dialog or hands the choice straight to the oilfield listener.
 */
package app.ui.util;

import com.lorrorel.shared.DutyStatusChangeBits;
import com.lorrorel.shared.duty.DutyStatus;
import com.lorrorel.shared.duty.TimeWindow;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.adapter.DutyStatusAdapter.DutyStatusChoice;
import com.lorrorel.ttb.android.event.EventManager;
import com.lorrorel.ttb.android.event.EventSource;
import com.lorrorel.ttb.protocol.EventRecord;
import com.lorrorel.shared.duty.DurationWindow;
import com.lorrorel.ttb.android.activity.AcknowledgeMissingDataAlert;
import com.lorrorel.ttb.android.activity.OurActivity;

import app.dialogs.OilfieldViolationDialog;
import app.dialogs.ResetOilfieldDisableBreakAlert;
import app.duty.rules.DutyRuleSet;

/**
 * Records the driver's duty status changes with their reason and remark, and tells which choices the driver may make.
 */
public final class DutyStatusRecorder {

    private DutyStatusRecorder() {
    }

    /**
     * Records the status with the reason and the remark; with onlyIfChanged, only when it differs from the driver's
     * current one. Answers whether an event was recorded.
     */
    public static boolean recordStatus(DutyStatus status, DutyStatusChangeBits.Reason reason, EventSource source,
                                       boolean onlyIfChanged, String remarks) {
        EventManager eventManager = OurApplication.getEventManager();
        // A null status never records anything. With onlyIfChanged set, choosing the status that
        // is already current returns false and records nothing.
        if (status == null || (onlyIfChanged && status == eventManager.getCurrentDutyStatus())) {
            return false;
        }
        // The reason is turned into change bits before it is passed along with the source and the
        // remark.
        eventManager.changeDutyStatus(status, source, DutyStatusChangeBits.fromReason(reason), remarks);
        return true;
    }

    public static boolean recordStatus(DutyStatus status, DutyStatusChangeBits.Reason reason, EventSource source,
                                       boolean onlyIfChanged) {
        return recordStatus(status, reason, source, onlyIfChanged, null);
    }

    public static boolean record(DutyStatus status, DutyStatusChangeBits.Reason reason, boolean onlyIfChanged,
                                 String remarks) {
        // Statuses recorded through this path are marked as coming from the user.
        return recordStatus(status, reason, EventSource.USER, onlyIfChanged, remarks);
    }

    public static boolean recordReason(DutyStatus status, DutyStatusChangeBits.Reason reason, boolean onlyIfChanged,
                                       String remarks) {
        return record(status, reason, onlyIfChanged, remarks);
    }

    public static boolean recordDutyStatus(DutyStatus status, DutyStatusChangeBits.Reason reason,
                                           boolean onlyIfChanged, String remarks) {
        return record(status, reason, onlyIfChanged, remarks);
    }

    /** Records the status of the event again, now, with the remark; off duty when there is no event. */
    public static boolean addRemark(EventRecord current, DutyStatusChangeBits.Reason reason, boolean onlyIfChanged,
                                    String remarks) {
        // With no current event, off duty is recorded; otherwise the event's own status is
        // recorded again with the new remark, still subject to onlyIfChanged.
        DutyStatus status = current == null ? DutyStatus.OFF_DUTY : DutyStatus.fromEvent(current);
        return record(status, reason, onlyIfChanged, remarks);
    }

    /**
     * A duty status that the driver picked on a screen goes through the confirmations it needs: going on duty with
     * the Canadian oilfield permit while its break is used up enters an oilfield violation, which the driver confirms
     * first; the oilfield listener then goes on to the break reset and acknowledgement steps. Answers whether the
     * pick stands.
     */
    public static boolean recordDutyStatus(OurApplication app, OurActivity activity, DutyStatusChoice choice,
                                           OilfieldViolationDialog.DutyStatusListener oilfieldListener,
                                           ResetOilfieldDisableBreakAlert.ResetOilfieldCallback resetListener,
                                           AcknowledgeMissingDataAlert.AcknowledgeListener acknowledgeListener,
                                           EventSource source) {
        DutyRuleSet rules = OurApplication.getDutyLimitsManager().getRuleSet();
        DurationWindow breakLimit = OurApplication.getDutyLimitsManager().getLimits().getBreakLimit();
        // The dialog path needs all of these: a compliant rule set, no current violation, an
        // on-duty choice, and a break limit that is present with no time left. E.g. a break limit
        // with 0 ms remaining and an on-duty pick queues the dialog.
        if (rules.isCompliant() && !rules.isViolating() && choice.getDutyStatus().isOnDuty()
                && breakLimit != null && breakLimit.getRemainingMillis() <= 0) {
            // The dialog is given the listener and the choice, instead of the listener being
            // called here.
            OurApplication.getAlertManager().enqueueAlert(new OilfieldViolationDialog(oilfieldListener, choice));
        } else {
            oilfieldListener.onDutyStatusChosen(choice);
        }
        // Both paths return true.
        return true;
    }

    /** While a codriver drives, the driver may not pick driving. */
    public static boolean isCodriverAllowed(DutyStatusChoice choice) {
        // Allowed exactly when the chosen status is not restricted.
        return !choice.getDutyStatus().isRestricted();
    }

    /** A truck that keeps its own log records the driving statuses itself; the driver picks the others. */
    public static boolean isTruckLogAllowed(DutyStatusChoice choice, OurApplication app) {
        // Allowed when the chosen status is not restricted, the same test as isCodriverAllowed.
        return !choice.getDutyStatus().isRestricted();
    }

    /** The break is taken once the time before the next break is required is whole again. */
    public static boolean isBreakTaken(TimeWindow breakWindow) {
        // E.g. a 30-minute limit with 30 minutes remaining counts as taken, while 29 minutes
        // remaining does not; a null window is never taken.
        return breakWindow != null && breakWindow.getRemainingMillis() >= breakWindow.getLimitMillis();
    }

    /** The driver is in a break while the window's time isn't running down. */
    public static boolean isInBreak(TimeWindow breakWindow) {
        // A null window counts as not in a break.
        return breakWindow != null && !breakWindow.isActive();
    }
}
