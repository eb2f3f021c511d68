/*
 * Holds the driver's current hours of service limits, computed from the event manager's events,
 * the log store's rules and logs, and the chosen rule set. recompute runs on every event change,
 * every log store change and a once-a-minute tick on the main looper. Each run tells listeners the
 * limits changed and adds limits that newly came near exhaustion to approachingLimits, which the
 * driver clears. getDutyLimits computes again whenever the clock reading differs from that of the
 * last computation.
 */
package com.lorrorel.ttb.android;

import android.os.Handler;
import android.os.Looper;

import app.duty.rules.DutyLog;
import app.duty.rules.DutyRuleSet;

import com.lorrorel.shared.duty.DutyLimits;
import com.lorrorel.ttb.android.event.EventManager;
import com.lorrorel.ttb.protocol.DailyLog2;
import com.lorrorel.ttb.protocol.HosCycleSettings;
import com.lorrorel.ttb.protocol.PersonRegistration;

import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.CopyOnWriteArrayList;

import logs.LogEventStore;

/**
 * The driver's hours of service limits now: the rules of the cycle of the driver's latest log
 * applied to the driver's events. They are computed again on each change of the events or the
 * logs and each minute, and the listeners hear of it; asked at another time, they are computed for it.
 */
public class DutyLimitsManager {

    public interface DutyLimitsListener {
        void onDutyLimitsChanged();

        default void onWarningChanged() {
        }

        default void onAlertChanged() {
        }
    }

    private final EventManager eventManager;
    private final LogEventStore logStore;
    private final List<DutyLimitsListener> listeners = new CopyOnWriteArrayList<>();
    private DutyLimits limits;
    private long computedAt;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            recompute();
            // The tick reposts itself after each run, so it repeats every 60 seconds from
            // construction on.
            handler.postDelayed(this, 60_000L);
        }
    };
    private final Set<HosRuleLimits.HosLimitType> approachingLimits = EnumSet.noneOf(HosRuleLimits.HosLimitType.class);
    /** The limits that were within half an hour of running out at the previous computation. */
    private final Set<HosRuleLimits.HosLimitType> nearLimits = EnumSet.noneOf(HosRuleLimits.HosLimitType.class);

    public DutyLimitsManager(EventManager eventManager, LogEventStore logStore) {
        this.eventManager = eventManager;
        this.logStore = logStore;
        eventManager.addChangeListener((manager, added) -> recompute());
        logStore.addListener((LogEventStore.Listener) store -> recompute());
        // The first tick comes a minute after construction; nothing is computed here.
        handler.postDelayed(tick, 60_000L);
    }

    public void addListener(DutyLimitsListener listener) {
        listeners.add(listener);
    }

    public void removeListener(DutyLimitsListener listener) {
        listeners.remove(listener);
    }

    /** The limits now, computed again when the clock has moved since. */
    public DutyLimits getDutyLimits() {
        // computedAt holds the clock's millisecond reading at the last compute, so a read in a
        // later millisecond computes anew; only reads within the same millisecond share a result.
        if (limits == null || computedAt != eventManager.getClock().currentTimeMillis()) {
            limits = compute();
        }
        return limits;
    }

    public DutyLimits getLimits() {
        return getDutyLimits();
    }

    /** True while no limits can be given: no rules cycle is set, neither on a log nor in the driver's settings. */
    public boolean isUnavailable() {
        return !getRuleSet().hasCycleLimit();
    }

    /** The rules of the driver's latest log; before the first log, those of the driver's settings. */
    public DutyRuleSet getRuleSet() {
        DailyLog2 log = logStore.getCurrentDailyLog();
        if (log == null) {
            DutyRuleSet settings = OurApplication.getPreferences().getDutyRuleSet();
            // A settings rule set without a time zone is not used; a rule set is built instead
            // from a partial log that has only the device's default zone.
            if (settings.getTimeZone() != null) {
                return settings;
            }
            // buildPartial skips the protobuf required-field check, so a log holding only the zone
            // can be built.
            log = DailyLog2.newBuilder().setTimezoneId2(TimeZone.getDefault().getID()).buildPartial();
        }
        return new DutyRuleSet(log);
    }

    /** The limits that came within half an hour of running out since the driver last saw them. */
    public synchronized Set<HosRuleLimits.HosLimitType> getApproachingLimits() {
        return EnumSet.copyOf(approachingLimits);
    }

    /** The driver has seen the approaching limits; only limits that come near again are told. */
    public synchronized void clearApproachingLimits() {
        approachingLimits.clear();
    }

    /**
     * Applies a cycle change that the driver made: the person's settings go to the server, the settings config is
     * kept, and the day's log is stored under the new cycle. Each part may be null.
     */
    public void applyCycleChange(PersonRegistration person, HosCycleSettings config, DailyLog2 log) {
        if (person != null) {
            OurApplication.getSyncManager().updatePerson(person);
        }
        if (config != null) {
            OurApplication.getAppConfig().add(config);
        }
        if (log != null) {
            logStore.save(log);
        }
    }

    /** Computes the limits again now and tells the listeners of the changes named. */
    public void reset(boolean limitsChanged, boolean warningChanged, boolean alertChanged) {
        // Unlike recompute, this leaves nearLimits and approachingLimits as they were.
        limits = compute();
        tell(limitsChanged, warningChanged, alertChanged);
    }

    private void tell(boolean limitsChanged, boolean warningChanged, boolean alertChanged) {
        for (DutyLimitsListener listener : listeners) {
            if (limitsChanged) {
                listener.onDutyLimitsChanged();
            }
            if (warningChanged) {
                listener.onWarningChanged();
            }
            if (alertChanged) {
                listener.onAlertChanged();
            }
        }
    }

    private DutyLimits compute() {
        DutyRuleSet rules = getRuleSet();
        // Set before the DutyLog is built, so the evaluation time and the stamp that getDutyLimits
        // compares are the same reading.
        computedAt = eventManager.getClock().currentTimeMillis();
        DutyLog dutyLog = new DutyLog(logStore.getRules(), eventManager.getEvents(), computedAt,
                rules.getTimeZone(), false, Collections.emptyList(), logStore.getDailyLogs(), null);
        return DutyLimits.build(rules.getDefaultRules(), dutyLog);
    }

    /** Computes the limits again; those that came within half an hour of running out since the previous run are told. */
    private void recompute() {
        limits = compute();
        Set<HosRuleLimits.HosLimitType> near = HosRuleLimits.getLimitsNearlyExhausted(limits);
        boolean approaching;
        synchronized (this) {
            // came is the near set minus the previous near set: only limits that entered it since
            // the last run. Example: previous {A} and now {A, B} give came {B}; if B drops out and
            // later returns, it is told again.
            Set<HosRuleLimits.HosLimitType> came = EnumSet.noneOf(HosRuleLimits.HosLimitType.class);
            came.addAll(near);
            came.removeAll(nearLimits);
            nearLimits.clear();
            nearLimits.addAll(near);
            // addAll returns true only when a new limit entered approachingLimits, so a limit that
            // already waits for the driver does not raise onWarningChanged again.
            approaching = approachingLimits.addAll(came);
        }
        // Listeners always hear that the limits changed, hear of the warning only when
        // approachingLimits grew, and never hear of an alert from here.
        tell(true, approaching, false);
    }
}
