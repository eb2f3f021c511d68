/*
 * Creates and completes data diagnostic events for engine sync and power compliance
 * disconnections, using a sync state shared with the tracker that drives it. The tracker passes in
 * the disconnection start, the reconnect time and an odometer change through that state.
 * createStartEvent takes one of two paths. With its flag set, it starts an event and, once a
 * reconnect time is known, fills in its duration and flag bits. Without it, it optionally records
 * a new event and then closes still open start events of the same reason. Every edit goes through
 * the same steps: copy into a builder, fill the minimum duration, add contextual flags, and save
 * only if something changed.
 */
package com.lorrorel.ttb.android.vehicle;

import com.lorrorel.shared.DataDiagnosticMalfunctionBits;
import com.lorrorel.shared.DataDiagnosticMalfunctionBits.Reason;
import com.lorrorel.shared.DailyLogValidator;
import com.lorrorel.shared.EventEditBuilder;
import com.lorrorel.ttb.android.AppComponents;
import com.lorrorel.ttb.android.Preferences;
import com.lorrorel.ttb.android.eobr.EobrDevice;
import com.lorrorel.ttb.protocol.EventRecord;
import com.lorrorel.ttb.protocol.TimeReading;

import app.dailylog.ByteStrings;
import app.turbo.decode.EobrMessage;
import app.diagnostic.DataDiagnosticTrigger;
import app.diagnostic.DiagnosticTriggerBase;
import app.diagnostic.EobrSession;
import logging.LogFactory;
import logging.Logger2;

public class PowerComplianceDiagnostic extends DiagnosticTriggerBase {
   private static final Logger2 log = LogFactory.getLogger(PowerComplianceDiagnostic.class);
   private final Preferences preferences;
   /**
    * Shared with the tracker, which writes the disconnection start, reconnect time and odometer
    * change into it while this object reads them.
    */
   private final PowerComplianceEngineSyncState syncState;

   public PowerComplianceDiagnostic(
      AppComponents appComponents,
      EobrDevice eobrDevice,
      EobrMessage eobrMessage,
      TimeReading ts,
      EobrSession eobrSession,
      VehicleState vehicleState,
      VehicleStateProcessor vehicleStateProcessor,
      Reason reason,
      PowerComplianceEngineSyncState syncState
   ) {
      super(appComponents, reason, eobrDevice, eobrMessage, ts, eobrSession, vehicleState, vehicleStateProcessor);
      this.preferences = appComponents.getPreferences();
      this.syncState = syncState;
   }

   /**
    * Builds the record and compares it with the stored one, so unchanged events cause no write.
    */
   private void saveEvent(EventRecord record, EventRecord.EventRecordBuilder builder) {
      if (!ByteStrings.protoEquals(record, builder.build())) {
         EventEditBuilder editBuilder = new EventEditBuilder().setEventRecord(builder.build());
         this.diagnosticEvents.applyChanges(editBuilder, true);
      }
   }

   /**
    * Leaves a duration that is already set untouched. Otherwise it measures from the vbus
    * disconnection time, falling back to when the event occurred, up to the reconnect time, or up
    * to now while still disconnected. For example, a disconnection at 1,000,000 ms with a
    * reconnect at 1,090,000 ms gives 90,000 ms. A negative span is clamped to 0.
    */
   private void fillMinDuration(EventRecord record, EventRecord.EventRecordBuilder builder) {
      if (!builder.hasMinDuration()) {
         long now = this.clock.currentTimeMillis();
         long vbusDisconnectedAt = record.hasVbusDisconnectedAt() ? record.getVbusDisconnectedAt() : record.getOccurredAt();
         if (this.syncState.getSyncEnd() == null) {
            builder.setMinDuration(Math.max(0L, now - vbusDisconnectedAt));
         } else {
            builder.setMinDuration(Math.max(0L, this.syncState.getSyncEnd() - vbusDisconnectedAt));
         }
      }
   }

   private void applyContextualData(EventRecord record, EventRecord.EventRecordBuilder builder) {
      // Only power compliance events get the flag, and only once an odometer change is known.
      if (this.reason == Reason.DISCONNECTED_POWER_COMPLIANCE) {
         if (!DataDiagnosticMalfunctionBits.isDataDiagnosticFlag(builder.getContextualData()) && this.syncState.getSourceId() != null) {
            // The odometer change set at reconnect; a positive change selects the flag variant
            // that is passed true.
            boolean bcam = this.syncState.getSourceId() > 0;
            long flag = DataDiagnosticMalfunctionBits.encodeDataDiagnosticFlag(bcam);
            long currentContextualData = record.getContextualData();
            // The flag is ORed onto the record's stored contextual bits, so the bits already there
            // are kept.
            builder.setContextualData(currentContextualData | flag);
         }
      }

   }

   @Override
   protected void onRecordSaved(EventRecord record) {
   }

   @Override
   protected void fillEventDetails(EventRecord.EventRecordBuilder builder) {
      // Only start events are enriched; they point to themselves as the associated event and carry
      // the disconnection start as the vbus disconnected time.
      if ("DATA_DIAGNOSTIC_START".equals(builder.getEventSubtype())) {
         builder.setAssociatedEventId(builder.getEventId());
         if (this.syncState.getEngineSyncStart() != null) {
            builder.setVbusDisconnectedAt(this.syncState.getEngineSyncStart());
         }

         if (this.syncState.getLastSyncTime() != null) {
            builder.setPersonId(this.syncState.getLastSyncTime());
         }
      }

   }

   @Override
   public EventRecord createStartEvent(boolean testUiClosed) {
      // The tracker passes true here when a disconnection has lasted past its one-minute
      // threshold.
      if (testUiClosed) {
         EventRecord diagEvent = super.createStartEvent(true);
         // Duration and flags are only written while the device is connected and a reconnect time
         // exists; otherwise the event is returned as the base class made it.
         if (diagEvent != null && this.eobrDevice != null && this.eobrDevice.isConnected()) {
            if (this.syncState.getSyncEnd() != null) {
               EventRecord.EventRecordBuilder builder = EventRecord.newBuilder(diagEvent);
               this.fillMinDuration(diagEvent, builder);
               this.applyContextualData(diagEvent, builder);
               this.saveEvent(diagEvent, builder);
               diagEvent = builder.build();
            }
         }

         return diagEvent;
      } else {
         // Without the flag, a new event is recorded only when data diagnostics are enabled in
         // preferences.
         if (this.preferences.isDataDiagnosticsEnabled()) {
            EventRecord diagEvent = this.diagnosticEvents.createDiagnosticEvent(this.reason, this.timestamp.getAbsoluteTimeMillis());
            // During a Bluetooth disconnection the new event is ended at once.
            if (diagEvent != null && this.syncState.isBluetoothDisconnection()) {
               DataDiagnosticTrigger.recordDiagnosticEnd(diagEvent);
            }
         }

         // Complete the still open diagnostic events of this reason
         for(EventRecord activeDiagEvent : this.diagnosticEvents.getActiveEvents()) {
            // A positive odometer change since the disconnection lets events that already have a
            // duration be reworked, so their duration is kept and their flag bits are updated.
            boolean hasRecentVin = this.syncState.getSourceId() != null && this.syncState.getSourceId() > 0;
            if (DailyLogValidator.isDataDiagnosticEvent(activeDiagEvent)
               && (!activeDiagEvent.hasMinDuration() || hasRecentVin)
               && DataDiagnosticMalfunctionBits.decodeReason(activeDiagEvent.getContextualData()) == this.reason
               && "DATA_DIAGNOSTIC_START".equals(activeDiagEvent.getEventSubtype())) {
               EventRecord.EventRecordBuilder builder = EventRecord.newBuilder(activeDiagEvent);
               this.fillMinDuration(activeDiagEvent, builder);
               this.applyContextualData(activeDiagEvent, builder);
               this.saveEvent(activeDiagEvent, builder);
            }
         }

         // This path only edits stored events and gives the caller nothing back.
         return null;
      }
   }
}
