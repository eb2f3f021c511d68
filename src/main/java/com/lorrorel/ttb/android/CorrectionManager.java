/*
 * Holds the carrier's suggested corrections, which setCorrections replaces whole at each sync;
 * handle adds the driver's own corrections and reject removes them, and every change tells the
 * listeners. Each correction carries a serialized delta that is parsed again on every query to
 * find which log days and events it touches. A set of seen ids, kept across syncs, separates
 * pending corrections from those the driver has opened, and markSeen reports each id to the server
 * only once.
 */
package com.lorrorel.ttb.android;

import com.google.protobuf.ByteString;
import com.lorrorel.ttb.protocol.EventLogSync;
import com.lorrorel.ttb.protocol.Suggestion;
import com.lorrorel.ttb.protocol.TTProtocol;

import app.dailylog2.DailyLogDeltas;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The corrections that the carrier suggested for the driver's logs, as the last sync gave them.
 * Each one changes the events of one or more log days; the driver reviews, accepts or rejects it.
 */
public class CorrectionManager {
    public interface CorrectionsListener {
        void onCorrectionsChanged(CorrectionManager correctionManager);
    }

    private final CopyOnWriteArrayList<CorrectionsListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * setCorrections does not clear this set, so an id seen before a sync stays seen after it.
     */
    private final Set<Long> seen = new HashSet<>();
    private List<Suggestion> corrections = new ArrayList<>();

    public void addListener(CorrectionsListener listener) {
        listeners.addIfAbsent(listener);
    }

    public void removeListener(CorrectionsListener listener) {
        listeners.remove(listener);
    }

    private void changed() {
        for (CorrectionsListener listener : listeners) {
            listener.onCorrectionsChanged(this);
        }
    }

    public void setCorrections(List<Suggestion> corrections) {
        // The list is copied because reject and handle change this list, and the caller's list
        // stays apart from those changes.
        this.corrections = new ArrayList<>(corrections);
        changed();
    }

    private static boolean isSuggested(Suggestion correction) {
        return correction.getCorrectionState() == TTProtocol.CorrectionState.CS_SUGGESTED;
    }

    private static boolean changesDay(Suggestion correction, int logDay) {
        // A delta that parseDelta cannot read (null) matches no day.
        EventLogSync delta = DailyLogDeltas.parseDelta(correction.getDelta());
        return delta != null && DailyLogDeltas.indexOfLogDay(delta, logDay) >= 0;
    }

    /** The correction that changes this log day, or null. */
    public Suggestion getCorrection(int logDay) {
        // The first match in list order wins, with no check of the correction state, so a
        // correction that no longer waits can still be returned.
        for (Suggestion correction : corrections) {
            if (changesDay(correction, logDay)) {
                return correction;
            }
        }
        return null;
    }

    /** Corrections that wait for the driver. */
    public int getSuggestionCount() {
        int count = 0;
        for (Suggestion correction : corrections) {
            if (isSuggested(correction)) {
                count++;
            }
        }
        return count;
    }

    /** Corrections that wait for the driver and that the driver has not looked at yet. */
    public int getPendingCorrectionCount() {
        int count = 0;
        for (Suggestion correction : corrections) {
            if (isSuggested(correction) && !seen.contains(correction.getId())) {
                count++;
            }
        }
        return count;
    }

    /** The driver accepted the correction he has seen: the server hears of it once. */
    public void markSeen(long correctionId) {
        // HashSet.add returns false for an id already present, so a repeat call reaches neither
        // the server nor the listeners.
        if (seen.add(correctionId)) {
            OurApplication.getSyncManager().acknowledgeCorrection(correctionId, true);
            changed();
        }
    }

    /** A correction that waits for the driver changes this event of that day. */
    public boolean isCorrected(int logDay, ByteString eventId) {
        for (Suggestion correction : corrections) {
            // Only corrections that still wait for the driver count here, unlike in getCorrection.
            if (!isSuggested(correction)) {
                continue;
            }
            EventLogSync delta = DailyLogDeltas.parseDelta(correction.getDelta());
            if (delta == null || DailyLogDeltas.indexOfLogDay(delta, logDay) < 0) {
                continue;
            }
            // Event ids are matched against the delta's before events, the events as they stood
            // before the correction.
            for (int i = 0; i < delta.getBeforeEventsCount(); i++) {
                if (delta.getBeforeEvents(i).getEventId().equals(eventId)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The id of the correction of the log day; -1 when there is none. */
    public long getEditId(int logDay) {
        Suggestion correction = getCorrection(logDay);
        return correction == null ? -1 : correction.getId();
    }

    /**
     * The driver turns the correction down: the server hears of it and the correction is dropped. The remark stays on
     * the phone: the protocol's answer to a correction has no field for it.
     */
    public void reject(long correctionId, String remark) {
        OurApplication.getSyncManager().acknowledgeCorrection(correctionId, false);
        // The loop walks a copy because removing from the list it iterates would throw
        // ConcurrentModificationException. Every entry with the id is removed, and the server is
        // told even when none matches.
        for (Suggestion correction : new ArrayList<>(corrections)) {
            if (correction.getId() == correctionId) {
                corrections.remove(correction);
            }
        }
        changed();
    }

    /** A correction the driver made himself, such as an event given to the other team member; it waits for the other's answer. */
    public void handle(Suggestion correction) {
        // The correction goes into the list that setCorrections replaces, so it lasts only until
        // the next sync.
        corrections.add(correction);
        changed();
    }
}
