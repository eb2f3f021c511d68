/*
 * Holds the window of an engine sync, which has a start and an optional end, plus an event time, a
 * source id, a last sync time and a disconnection type, all nullable and changed through setters.
 * findOverlappingDiagnostic matches that window against stored diagnostic start events for a given
 * reason. It returns the first one whose disconnection period overlaps it, which the log message
 * ties to not creating an ENGINE_SYNC diagnostic. An unset end is treated as the current time,
 * both for the sync and for a diagnostic without a minimum duration.
 */
package com.lorrorel.ttb.android.vehicle;

import com.lorrorel.shared.DailyLogValidator;
import com.lorrorel.shared.DataDiagnosticMalfunctionBits;
import com.lorrorel.ttb.android.AppComponents;
import com.lorrorel.ttb.protocol.EventRecord;

import logging.Logger2;
import logging.LogFactory;

import java.util.List;

import app.dailylog.FixedTimeSpan;
import app.dailylog.StringUtils;
import app.dailylog.TimeSpan;

public class PowerComplianceEngineSyncState {
    private static final Logger2 logger = LogFactory.getLogger(PowerComplianceEngineSyncState.class);

    /**
     * Null means the sync has not ended; findOverlappingDiagnostic then uses the current time in
     * its place.
     */
    private Long syncEnd;

    private Long eventTime;

    private Long engineSyncStart;

    private Integer sourceId;

    private Long lastSyncTime;

    /**
     * Null until set; with null both isBluetoothDisconnection and isVarDisconnection return false.
     */
    private DisconnectionType disconnectionType;

    public PowerComplianceEngineSyncState() {
        // Every field starts null, so findOverlappingDiagnostic returns null until a start is set.
        this(null, null, null, null);
    }

    public PowerComplianceEngineSyncState(Long engineSyncStart, Long syncEnd, Long eventTime, Integer sourceId) {
        this.engineSyncStart = engineSyncStart;
        this.syncEnd = syncEnd;
        this.eventTime = eventTime;
        this.sourceId = sourceId;
    }

    public Long getSyncEnd() {
        return syncEnd;
    }

    public Long getEventTime() {
        return eventTime;
    }

    public Long getEngineSyncStart() {
        return engineSyncStart;
    }

    public Integer getSourceId() {
        return sourceId;
    }

    public Long getLastSyncTime() {
        return lastSyncTime;
    }

    /**
     * True exactly when findOverlappingDiagnostic finds a record.
     */
    public boolean hasOverlappingDiagnostic(DataDiagnosticMalfunctionBits.Reason reason, AppComponents components) {
        return findOverlappingDiagnostic(reason, components) != null;
    }

    /**
     * Generic method to find overlapping diagnostics regardless of the reason
     *
     * @return event record if overlapping diagnostics exist. Otherwise null
     */
    public EventRecord findOverlappingDiagnostic(DataDiagnosticMalfunctionBits.Reason reason, AppComponents components) {

        // Without a start there is no window to compare, so no overlap is reported.
        if (this.engineSyncStart == null) {
            return null;
        }

        // For example, start 1000, no end and a clock reading of 5000 give a sync window from 1000
        // to 5000.
        Long syncEnd = this.syncEnd != null ? this.syncEnd : components.getClockSource().currentTimeMillis();

        // Candidate records come from all stored events, narrowed by getEventsInWindow using the
        // reason and the sync end.
        List<EventRecord> existingRecords = DailyLogValidator.getEventsInWindow(syncEnd,
                components.getSecureStorage().getAllEvents(), reason, syncEnd);

        TimeSpan syncTimespan = new FixedTimeSpan(this.engineSyncStart, syncEnd);

        for (EventRecord existingRecord : existingRecords) {
            // Only records whose subtype equals DATA_DIAGNOSTIC_START are compared.
            if (!StringUtils.equalsNullSafe("DATA_DIAGNOSTIC_START", existingRecord.getEventSubtype())) {
                // only diagnostic start events are considered
                continue;
            }

            // The time the vehicle bus disconnected is preferred as the start; the record's
            // occurrence time is used otherwise.
            long disconnectionStart = existingRecord.hasVbusDisconnectedAt() ?
                    existingRecord.getVbusDisconnectedAt() : existingRecord.getOccurredAt();

            // With a minimum duration the period is fixed, for example a start of 2000 and a
            // duration of 500 give 2000 to 2500, which overlaps a sync window of 1000 to 5000.
            // Without one the period runs to the current time.
            long disconnectedEnd = existingRecord.hasMinDuration() ?
                    (disconnectionStart + existingRecord.getMinDuration()) :
                    components.getClockSource().currentTimeMillis();

            TimeSpan disconnectionTimespan = new FixedTimeSpan(disconnectionStart, disconnectedEnd);

            // Records are checked in list order and the first overlap is returned, so later
            // matches are never examined.
            if (syncTimespan.overlaps(disconnectionTimespan)) {
                logger.info(
                        "not creating ENGINE_SYNC DDE due to existing " +
                                reason.toString() + " for the same time period. " +
                                "eng sync start: " + this.engineSyncStart +
                                ", end: " + syncEnd +
                                ", dc start: " + disconnectionStart +
                                ", dc end: " + disconnectedEnd
                );
                return existingRecord;
            }
        }

        return null;
    }

    public enum DisconnectionType {
        BLUETOOTH, VAR
    }

    boolean isBluetoothDisconnection() {
        // True only when the type was set to BLUETOOTH.
        return disconnectionType != null && disconnectionType == DisconnectionType.BLUETOOTH;
    }

    boolean isVarDisconnection() {
        return disconnectionType != null && disconnectionType == DisconnectionType.VAR;
    }

    public void setSyncEnd(Long syncEnd) {
        this.syncEnd = syncEnd;
    }

    public void setEngineSyncStart(Long engineSyncStart) {
        this.engineSyncStart = engineSyncStart;
    }

    public void setDisconnectionType(DisconnectionType disconnectionType) {
        this.disconnectionType = disconnectionType;
    }

    public void setSourceId(Integer sourceId) {
        this.sourceId = sourceId;
    }

    public void setLastSyncTime(Long lastSyncTime) {
        this.lastSyncTime = lastSyncTime;
    }
}
