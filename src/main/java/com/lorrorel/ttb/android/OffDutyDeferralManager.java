/*
 * Decides when a driver must confirm or acknowledge an off-duty deferral and queues the matching
 * dialog. The app coming to the foreground and a completed sync each run ensureDeferralStatus and
 * then checkOffDutyDeferrals; added events run only the check. ensureDeferralStatus adds a reset
 * record when DailyLogValidator finds a deferral to reset on the current log day. Checks wait
 * until the manager is initialized, either by a stored sync timestamp or by a successful sync
 * result; a check skipped before then is rerun on the next successful result. Confirming the
 * dialog adds a DAY_TWO deferral record, after an acknowledge dialog where the event manager
 * requires one.
 */
package com.lorrorel.ttb.android;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.lorrorel.shared.DailyLogValidator;
import com.lorrorel.shared.DurationFormatter;
import com.lorrorel.shared.TimeFormatFields;
import com.lorrorel.shared.dailylog.DailyLogUtils;
import com.lorrorel.ttb.android.activity.AcknowledgeMissingDataAlert;
import com.lorrorel.ttb.android.event.EventManager;
import com.lorrorel.ttb.protocol.EventRecord;
import com.lorrorel.ttb.protocol.FleetSettings;
import com.lorrorel.ttb.protocol.TTProtocol;
import com.lorrorel.ttb.protocol.TTProtocol.DeferralStatus;
import com.lorrorel.ttb.protocol.TTProtocol.ResponseStatus;

import app.compliance.DeferralFactory;
import app.dailylog.TimedEventFilter;

import java.util.List;
import java.util.TimeZone;

public class OffDutyDeferralManager {
    /**
     * Created by getInstance on its first call and kept afterwards.
     */
    private static OffDutyDeferralManager instance;

    private AppComponents services;

    private ForegroundState stateManager;
    private AlertManager dialogHost;
    private EventManager eventManager;
    private Preferences preferences;
    private SyncManager syncManager;
    private TimedEventFilter timeSource;

    /**
     * True once a sync timestamp of zero or more is stored or a successful sync result arrives;
     * set back to false when the stored timestamp turns negative.
     */
    private boolean initialized;
    /**
     * Remembers that a check was skipped because the manager was not initialized, so the next
     * successful sync result runs it.
     */
    private boolean recheckPending;

    private OffDutyDeferralManager(AppComponents components) {
        services = components;
        stateManager = services.getUiNotifier();
        dialogHost = services.getModeRegistry();
        eventManager = services.getEventManager();
        preferences = services.getPreferences();
        syncManager = services.getSyncManager();
        timeSource = services.getTimedEventFilter();
        // The listener fields are initialized before this constructor body runs, even though they
        // are declared further down, so they are non-null when registered here.
        stateManager.addListener(sessionListener);
        eventManager.addListener(eventListener);
        syncManager.addSyncListener(syncListener);
        syncManager.addSyncResultListener(syncResponseListener);
        preferences.addListener(preferencesListener);
        initialized = (preferences.getSyncTimestamp() >= 0);
    }

    /**
     * Carries whether the deferral is from the previous log day, the day-two timestamp and the
     * deferred duration into the dialog fragment; every instance shares one dialog tag.
     */
    public static class ConfirmDeferralAlert extends AlertManager.AbstractAlert {
        private static String dialogTag = "ConfirmOffDutyDeferral";

        private boolean confirmedOnDayTwo;
        private long timeDeferredMs;
        private long dayTwoTimestamp;

        public ConfirmDeferralAlert(boolean confirmedOnDayTwo, long dayTwoTimestamp, long timeDeferredMs) {
            super(dialogTag);
            this.confirmedOnDayTwo = confirmedOnDayTwo;
            this.dayTwoTimestamp = dayTwoTimestamp;
            this.timeDeferredMs = timeDeferredMs;
        }

        static String getDialogTag() {
            return dialogTag;
        }

        @Override
        public DialogFragment createDialog(Context context) {
            return ConfirmDeferralDialogFragment.newInstance(confirmedOnDayTwo, dayTwoTimestamp, timeDeferredMs);
        }

        public static class ConfirmDeferralDialogFragment extends AlertManager.AlertDialogFragment {
            /**
             * These fields come from OurApplication when the fragment is constructed, not from the
             * AppComponents the manager was built with.
             */
            AlertManager dialogHost = OurApplication.getModeRegistry();
            EventManager eventManager = OurApplication.getEventManager();
            OffDutyDeferralManager offDutyManager = OurApplication.getOffDutyDeferralManager();

            public static ConfirmDeferralDialogFragment newInstance(boolean confirmedOnDayTwo, long dayTwoTimestamp, long timeDeferredMs) {
                ConfirmDeferralDialogFragment f = new ConfirmDeferralDialogFragment();
                Bundle args = new Bundle();
                // These keys must match the ones read in onCreateDialog; values kept in the
                // arguments bundle survive recreation of the fragment.
                args.putBoolean("confirmedOnDayTwo", confirmedOnDayTwo);
                args.putLong("timeDeferred", timeDeferredMs);
                args.putLong("dayTwoTimestamp", dayTwoTimestamp);
                f.setArguments(args);
                // Together with setCanceledOnTouchOutside(false) below, this leaves the OK button
                // as the only way to close the dialog.
                f.setCancelable(false);
                return f;
            }

            @Override
            public Dialog onCreateDialog(Bundle savedInstanceState) {
                boolean confirmedOnDayTwo = getArguments().getBoolean("confirmedOnDayTwo");
                long timeDeferredMs = getArguments().getLong("timeDeferred");
                long dayTwoTimestamp = getArguments().getLong("dayTwoTimestamp");

                // Rounds the deferred duration down before it is shown in the message text.
                String durationDescription =
                    DurationFormatter.formatDuration(timeDeferredMs,
                        TimeFormatFields.RoundingMode.DOWN, true);

                // A deferral from the previous log day gets the three-part explanation;
                // an older one only gets an acknowledgement message.
                String deferralText = confirmedOnDayTwo ?
                    getString(R.string.confirmOffDutyDeferral_deferredText_p1, durationDescription)
                        + "\n\n"
                        + getString(R.string.confirmOffDutyDeferral_deferredText_p2, durationDescription)
                        + "\n\n"
                        + getString(R.string.confirmOffDutyDeferral_deferredText_p3, durationDescription)
                    :
                    getString(R.string.acknowledgeOffDutyDeferral_message, durationDescription,
                        DurationFormatter.formatTime(dayTwoTimestamp));

                Dialog dialog = new AlertManager.AlertDialogBuilder(getActivity(), ConfirmDeferralAlert.getDialogTag())
                        .setIcon(R.drawable.ic_dialog_alert)
                        .setTitle(R.string.confirmOffDutyDeferral_title)
                        .setMessage(deferralText)
                        .setPositiveButton(R.string.ok,
                            (dialog_, which) -> {
                                onConfirmed(timeDeferredMs, dayTwoTimestamp, dialog_, which);
                            })
                        .create();
                dialog.setCanceledOnTouchOutside(false);
                return dialog;
            }

            private void onConfirmed(long timeDeferredMs, long dayTwoTimestamp,
                                     DialogInterface dialogInterface, int i) {
                // Builds a DAY_TWO deferral record from the deferred duration and day-two
                // timestamp carried in the arguments.
                EventRecord dayOneDeferral = DeferralFactory.createDeferralAt(
                    OurApplication.getAppComponents(),
                    TTProtocol.DeferralStatus.DAY_TWO,
                    timeDeferredMs, dayTwoTimestamp);

                // When acknowledgement is required, the record is not added here; confirmListener
                // adds it and refreshes the status after the driver acknowledges.
                if (eventManager.needsAcknowledgement(dayOneDeferral)) {
                    EventRecord deferral = dayOneDeferral;
                    dialogHost.enqueueAlert(
                        new AcknowledgeMissingDataAlert(confirmListener,
                            deferral.getEventType(), deferral));
                } else {
                    eventManager.addEvent(dayOneDeferral);
                    refreshDeferralStatus(offDutyManager);
                }
            }
        }
    }

    /**
     * Runs the reset before the check, so a reset record added on becoming foreground is already
     * among the events the check reads.
     */
    private final ForegroundState.Listener sessionListener = new ForegroundState.Listener() {
        @Override
        public void onForegroundChanged(boolean foreground) {
            if (foreground) {
                refreshDeferralStatus(OffDutyDeferralManager.this);
                runDeferralCheck(OffDutyDeferralManager.this);
            }
        }
    };

    private final EventManager.Listener eventListener = new EventManager.Listener() {
        @Override
        public void onEventsChanged(EventManager source, boolean added) {
            // Only additions trigger a check; removals do not.
            if (added) {
                runDeferralCheck(OffDutyDeferralManager.this);
            }
        }
    };

    private final SyncManager.SyncListener syncListener = new SyncManager.SyncListener() {
        @Override
        public void onSyncComplete() {
            refreshDeferralStatus(OffDutyDeferralManager.this);
            runDeferralCheck(OffDutyDeferralManager.this);
        }
    };

    private final SyncManager.SyncResultListener syncResponseListener = new SyncManager.SyncResultListener() {
        @Override
        public void onSyncResult(TTProtocol.ResponseStatus responseStatus, List<FleetSettings> fleetSettingsList) {
            // Other response statuses leave both flags as they are, so a pending check keeps
            // waiting.
            if (responseStatus == TTProtocol.ResponseStatus.RS_SUCCESS) {
                initialized = true;
                if (recheckPending) {
                    runDeferralCheck(OffDutyDeferralManager.this);
                }
            }
        }
    };

    private final Preferences.Listener preferencesListener = new Preferences.Listener() {
        @Override
        public void onPreferencesChanged(Preferences preferences) {
            // A negative sync timestamp marks the stored state as not synced, so checks are held
            // back until the next successful sync.
            if (getPreferences(OffDutyDeferralManager.this).getSyncTimestamp() < 0) {
                setInitialized(OffDutyDeferralManager.this, false);
            }
        }
    };

    /**
     * Static, so it reaches the event manager and this manager through OurApplication rather than
     * through an instance.
     */
    private static final AcknowledgeMissingDataAlert.NoOpAcknowledgeListener confirmListener =
        new AcknowledgeMissingDataAlert.NoOpAcknowledgeListener() {
            @Override
            public void onEventAcknowledged(EventRecord event) {
                OurApplication.getEventManager().addEvent(event);
                refreshDeferralStatus(OurApplication.getOffDutyDeferralManager());
            }
        };


    /**
     * Adds a DEFERRAL_STATUS_NONE record with zero deferred time whenever findDeferralToReset
     * finds a record on the current log day; nothing is added when it finds none.
     */
    private void ensureDeferralStatus() {
        TimeZone timeZone = preferences.getTimeZone();
        int currentDay = DailyLogUtils.getCurrentLogDay(timeZone);
        EventRecord dayOneDeferralOnDayTwo = DailyLogValidator.findDeferralToReset(
            currentDay, timeZone, eventManager.getEvents());
        if (dayOneDeferralOnDayTwo != null) {
            EventRecord deferral = DeferralFactory.createDeferral(
                services, TTProtocol.DeferralStatus.DEFERRAL_STATUS_NONE,
                0);
            eventManager.addEvent(deferral);
        }
    }

    /**
     * Queues at most one alert per call: the previous-day confirmation takes precedence, and the
     * acknowledgement for an older deferral is looked at only when no confirmation was queued.
     */
    private void checkOffDutyDeferrals() {
        if (!initialized) {
            recheckPending = true;
            return;
        }
        recheckPending = false;

        // While the clock is updating the check is dropped without setting recheckPending, so it
        // runs again only on the next trigger.
        if (eventManager.getClock().isUpdating()) {
            return;
        }

        List<EventRecord> events = eventManager.getEvents();
        if (events.isEmpty()) {
            return;
        }

        TimeZone resetTimezone = preferences.getTimeZone();
        int currentDay = DailyLogUtils.getCurrentLogDay(resetTimezone);
        // Log days are counted as integers in the preference time zone; for example current day
        // 200 gives previous day 199.
        int previousDay = currentDay - 1;

        // A day-one deferral on the previous log day without a day-two deferral on the
        // current log day has to be confirmed.
        EventRecord dayOneDeferralOnPreviousDay = DailyLogValidator.findDeferral(
            previousDay, resetTimezone, null, events);
        // The previous-day lookup passes no status filter, while the current-day lookup asks for
        // DAY_TWO records only.
        EventRecord dayOneDeferralOnCurrentDay = DailyLogValidator.findDeferral(
            currentDay, resetTimezone, TTProtocol.DeferralStatus.DAY_TWO, events);

        if (dayOneDeferralOnPreviousDay != null
                && dayOneDeferralOnPreviousDay.getDeferralStatus() == 1
                && dayOneDeferralOnCurrentDay == null) {
            // The alert takes the start time from the timed event filter and the deferred duration
            // from the previous-day record, and is queued against the current foreground activity.
            dialogHost.enqueueAlertFromActivity(
                new ConfirmDeferralAlert(true, timeSource.getStartMillis(),
                    dayOneDeferralOnPreviousDay.getTimeDeferredMs()),
                    stateManager.getCurrentActivity());
            return;
        }

        // A day-one deferral from a log day before the previous one only has to be acknowledged.
        EventRecord lastDeferral = DailyLogValidator.findLastDeferral(events);
        if (lastDeferral != null) {
            int deferralDay = DailyLogUtils.getLogDay(lastDeferral.getOccurredAt(),
                resetTimezone);
            // With current day 200, a deferral on day 198 or earlier qualifies, while one on day
            // 199 is left to the confirmation branch above.
            if (deferralDay < previousDay
                    && lastDeferral.getDeferralStatus() == 1) {
                // The start of the deferral's own log day is passed as the day-two timestamp and
                // appears formatted in the acknowledgement message.
                long dayStart = DailyLogUtils.getLogDayStart(deferralDay, resetTimezone).getTimeInMillis();
                dialogHost.enqueueAlert(
                    new ConfirmDeferralAlert(false, dayStart, lastDeferral.getTimeDeferredMs()));
            }
        }
    }

    /**
     * Forwards to ensureDeferralStatus; the listeners and the dialog fragment call through it.
     */
    private static void refreshDeferralStatus(OffDutyDeferralManager manager) {
        manager.ensureDeferralStatus();
    }

    public static OffDutyDeferralManager getInstance(AppComponents components) {
        if (instance == null) {
            instance = new OffDutyDeferralManager(components);
        }
        return instance;
    }

    /**
     * Forwards to checkOffDutyDeferrals; the listeners call through it.
     */
    private static void runDeferralCheck(OffDutyDeferralManager manager) {
        manager.checkOffDutyDeferrals();
    }

    private static Preferences getPreferences(OffDutyDeferralManager m) {
        return m.preferences;
    }

    /**
     * Lets the preferences listener clear the initialized flag on the given manager.
     */
    private static void setInitialized(
            OffDutyDeferralManager m, boolean initialized) {
        m.initialized = initialized;
    }
}
