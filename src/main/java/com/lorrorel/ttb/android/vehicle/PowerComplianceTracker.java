/*
 * Watches the vehicle link for engine sync and power compliance disconnections and records data
 * diagnostic events for them. update feeds each incoming message to a handler for the link type:
 * Turbo, GenX or Flex. Each handler either opens a disconnection, stamping the start time and the
 * odometer into the shared sync state, or closes one with a reconnect time and the odometer
 * change. poll runs after every update and again every 10 seconds on the main looper. It checks
 * Bluetooth, decides whether the disconnection has passed one minute, and builds both diagnostics,
 * switching a malfunction on past 30 minutes in 24 hours. A truck change closes out both
 * diagnostics and clears all state.
 */
package com.lorrorel.ttb.android.vehicle;

import android.os.Handler;
import android.os.Looper;

import com.lorrorel.shared.DataDiagnosticMalfunctionBits;
import com.lorrorel.shared.DataDiagnosticMalfunctionBits.Reason;
import com.lorrorel.shared.DailyLogValidator;
import com.lorrorel.shared.eobr.DashLinkType;
import com.lorrorel.shared.model.CanonicalOdometerSource;
import com.lorrorel.ttb.android.AppComponents;
import com.lorrorel.ttb.android.TruckManager;
import com.lorrorel.ttb.android.event.EventManager;
import com.lorrorel.ttb.android.vehicle.PowerComplianceEngineSyncState.DisconnectionType;
import com.lorrorel.ttb.protocol.EventRecord;
import com.lorrorel.ttb.protocol.TimeReading;
import com.lorrorel.ttb.protocol.TruckProfile;

import app.compliance.DataDiagnosticEventManager;
import app.dailylog.TimedEventFilter;
import dashlink.DashLinkMessage;
import app.diagnostic.EobrSession;
import app.flex.FlexBroadcastMessage;
import app.flex.FlexEobrLogEntry;
import app.flex.FlexPeriodicLogEntry;
import app.flex.FlexPowerOffLogEntry;
import logging.LogFactory;
import logging.Logger2;
import odometer.OdometerReading;
import timing.VehicleMessage;
import tracking.PowerEventTracker;

import java.util.List;

public class PowerComplianceTracker {
   private static final Logger2 log = LogFactory.getLogger(PowerComplianceTracker.class);
   /**
    * A single shared instance, created lazily by getInstance.
    */
   private static PowerComplianceTracker instance;
   private final TimedEventFilter clock;
   private final VehicleConnectionManager connectionManager;
   private final DataDiagnosticEventManager eventStore;
   private final EventManager eventManager;
   private final AppComponents context;
   private final Handler handler;
   private EobrSession session;
   private VehicleState vehicle;
   private DashLinkMessage dataSource;
   /**
    * -1 means no truck has been seen yet; reset puts it back to that.
    */
   private long truckId = -1L;
   private boolean disconnected = false;
   /**
    * Set when a disconnection is closed. update clears the per-disconnection state after the poll
    * that follows, so that poll still sees the finished span.
    */
   private boolean sessionDone = false;
   /**
    * Whether a session was active when the disconnection began; isDisconnectedLongEnough uses it
    * as well as the current session state.
    */
   private boolean wasInSession = false;
   /**
    * The Flex log entry that opened the disconnection; a reconnect needs a periodic entry with a
    * higher id.
    */
   private Long lastEntryId;
   private Integer odometerAtDisconnect;
   /**
    * The odometer source at disconnect time, which picks the firmware or the ECM reading when Flex
    * odometers are checked.
    */
   private CanonicalOdometerSource odometerSource;
   private PowerComplianceEngineSyncState syncState;
   /**
    * A single Runnable reused for each post, so removeCallbacks in schedulePoll and reset can
    * cancel the pending poll.
    */
   private final Runnable pollTask = () -> this.poll();
   private final TruckManager.ChangeListener truckListener = new TruckManager.ChangeListener() {
      @Override
      public void onTruckChanged(TruckProfile truck) {
         // Only a null truck or a different truck id triggers the close-out; repeated notices for
         // the same truck are ignored.
         if (truck == null || PowerComplianceTracker.this.truckId != truck.getTruckId()) {
            PowerComplianceTracker.this.onTruckChanged();
         }

      }
   };

   private PowerComplianceTracker(AppComponents context) {
      this.context = context;
      this.clock = context.getClockSource();
      this.connectionManager = context.getVehicleConnectionManager();
      this.eventStore = context.getSecureStorage();
      this.eventManager = context.getEventManager();
      this.syncState = new PowerComplianceEngineSyncState();
      // Polls run on the main thread whatever thread calls the constructor.
      this.handler = new Handler(Looper.getMainLooper());
      context.getTruckManager().addListener(this.truckListener);
   }

   public static PowerComplianceTracker getInstance(AppComponents appComponents) {
      // Not synchronized; the first caller's components are kept and later arguments are ignored.
      if (instance == null) {
         instance = new PowerComplianceTracker(appComponents);
      }

      return instance;
   }

   public PowerComplianceEngineSyncState getEngineSyncState() {
      return this.syncState;
   }

   public void update(VehicleState vehicleState, DashLinkMessage dataSource, EobrSession eobrSession, PowerEventTracker tracker) {
      if (vehicleState != null && dataSource != null) {
         // While the tracker has an engine reset pending, the message is ignored and no poll runs.
         if (tracker != null && tracker.isPendingEngineReset()) {
            log.info("Already tracking power/engine sync events, nothing to do...");
         } else {
            this.vehicle = vehicleState;
            this.dataSource = dataSource;
            this.session = eobrSession;
            Long truckId = this.vehicle.getTruckId();
            // Without a truck id nothing is tracked and no poll is scheduled.
            if (truckId == null) {
               return;
            }

            // A new truck id discards the previous truck's disconnection state before tracking
            // starts.
            if (truckId != this.truckId) {
               this.reset();
               this.truckId = truckId;
            }

            // While a Bluetooth disconnection is open, the messages are not used; checkBluetooth
            // in poll decides when it ends.
            if (!this.syncState.isBluetoothDisconnection()) {
               switch(this.vehicle.getDashLinkType()) {
                  case TURBO:
                     this.handleTurboEntry(dataSource);
                     break;
                  case GENX:
                     this.handleGenxEntry(dataSource);
                     break;
                  case FLEX:
                     this.handleFlexEntry(dataSource);
                     break;
                  default:
                     log.info("Unsupported DashLinkType: " + vehicleState.getDashLinkType());
                     return;
               }
            }

            // Runs before the clean-up below, so diagnostics are computed with the completed
            // disconnection still in place.
            this.poll();
            if (this.sessionDone) {
               this.sessionDone = false;
               this.disconnected = false;
               this.lastEntryId = null;
               this.odometerAtDisconnect = null;
               this.odometerSource = null;
               this.wasInSession = false;
               // A fresh sync state object, so any diagnostic still holding the old one keeps its
               // values.
               this.syncState = new PowerComplianceEngineSyncState();
            }

         }
      }
   }

   private void handleTurboEntry(DashLinkMessage message) {
      ConnectionState connectionState = this.connectionManager.getConnectionState();
      // A null connection state does not block processing; only a known state that lacks some
      // flags does.
      if (connectionState != null && !connectionState.hasAllFlags()) {
         log.debug("Not cannorkted, skipping Turbo message");
      } else {
         Boolean running = this.vehicle.isEngineRunning();
         if (running == null) {
            log.debug("Have not yet processed a VehicleStateLogEntry, skipping Turbo message");
         } else {
            TimeReading ts = message.getTimestamp();
            if (ts != null && ts.hasAbsoluteTimeMillis()) {
               long timestamp = ts.getAbsoluteTimeMillis();
               // The engine is shown as off on the vehicle, yet the app's event status still has
               // it on, so the disconnection starts at this message's time. Any other combination
               // is treated as a reconnect.
               if (!running && this.isEngineOn()) {
                  this.markDisconnected(timestamp, DisconnectionType.VAR);
               } else {
                  this.markReconnected(timestamp);
               }

            } else {
               log.debug("Turbo message does not have a timestamp, skipping");
            }
         }
      }
   }

   private void handleGenxEntry(DashLinkMessage message) {
      Integer timeSinceKey = this.vehicle.getTimeSinceKeyOn();
      if (timeSinceKey != null) {
         TimeReading ts = message.getTimestamp();
         if (ts != null && ts.hasAbsoluteTimeMillis()) {
            long timestamp = ts.getAbsoluteTimeMillis();
            // Anything up to 8 seconds since key-on counts as connected. Longer gaps open a
            // disconnection dated back to key-on: a message at 1,000,000 ms with 20 seconds since
            // key-on starts it at 980,000 ms.
            if (timeSinceKey > 8 && this.vehicle.isPowerComplianceRequired()) {
               // The disconnection started when the key was turned on
               this.markDisconnected(timestamp - timeSinceKey * 1000L, DisconnectionType.VAR);
            } else {
               this.markReconnected(timestamp);
               // markReconnected always sets sessionDone; this overrides it so the session only
               // finishes once an odometer is available to resume with.
               this.disconnected = !this.canResume();
               this.sessionDone = !this.disconnected;
            }

         }
      }
   }

   private void handleFlexEntry(DashLinkMessage message) {
      FlexEobrLogEntry entry = this.getLatestEntry();
      if (entry != null) {
         TimeReading ts = message.getTimestamp();
         if (ts != null && ts.hasAbsoluteTimeMillis()) {
            long timestamp = ts.getAbsoluteTimeMillis();
            boolean powerOff = entry instanceof FlexPowerOffLogEntry;
            boolean engineRunning = false;
            boolean vbusRunning = false;
            if (entry instanceof FlexPeriodicLogEntry) {
               FlexPeriodicLogEntry periodicEntry = (FlexPeriodicLogEntry)entry;
               // Engine running needs both the app's status and the periodic entry to agree.
               engineRunning = this.isEngineOn() && periodicEntry.getVehicleState().isEngineOn();
               vbusRunning = periodicEntry.getVehicleState().isVbusConnected();
            }

            boolean inProgressVarEvent = powerOff || engineRunning;
            // A power-off entry or a running engine, with compliance required and vbus down,
            // counts as disconnected.
            boolean isDisconnected = inProgressVarEvent && this.vehicle.isPowerComplianceRequired() && !vbusRunning;
            if (isDisconnected) {
               this.lastEntryId = entry.getId();
               this.wasInSession = this.session != null && this.session.isActive();
               this.markDisconnected(timestamp, DisconnectionType.VAR);
            } else if (entry instanceof FlexPeriodicLogEntry) {
               FlexPeriodicLogEntry var = (FlexPeriodicLogEntry)entry;
               // Reconnects only on a periodic entry newer than the one that opened the
               // disconnection, and only when an odometer is available.
               if (this.lastEntryId == null || var.getId() > this.lastEntryId) {
                  if (this.canResume()) {
                     this.markReconnected(timestamp);
                  }

               }
            }
         }
      }
   }

   private boolean isEngineOn() {
      return this.eventManager.getVehicleStatus().isEngineOn();
   }

   private FlexEobrLogEntry getLatestEntry() {
      // Only vehicle messages carry a Flex log entry; anything else yields null.
      if (!(this.dataSource instanceof VehicleMessage)) {
         return null;
      } else {
         VehicleMessage dlMessage = (VehicleMessage)this.dataSource;
         return dlMessage.getLogEntry();
      }
   }

   private FlexPeriodicLogEntry getFlexEntry() {
      FlexEobrLogEntry entry = this.getLatestEntry();
      if (!(entry instanceof FlexPeriodicLogEntry)) {
         return null;
      } else {
         FlexPeriodicLogEntry fpEntry = (FlexPeriodicLogEntry)entry;
         return fpEntry;
      }
   }

   private boolean canResume() {
      return this.hasOdometer(false);
   }

   /**
    * includeCurrent lets a Flex broadcast in the current message supply the odometer instead of
    * the latest periodic entry.
    */
   private boolean hasOdometer(boolean includeCurrent) {
      switch(this.vehicle.getDashLinkType()) {
         case GENX:
            Integer sourceId = this.syncState.getSourceId();
            // GenX can resume with a positive odometer change already recorded, or with odometer
            // data in the current message.
            return sourceId != null && sourceId > 0 || VehicleMessage.hasOdometerData(this.dataSource);
         case TURBO:
            return this.vehicle.getOdometer(this.context) != null;
         case FLEX:
            FlexBroadcastMessage broadcast = null;
            if (includeCurrent && this.dataSource != null && this.dataSource instanceof FlexBroadcastMessage) {
               broadcast = (FlexBroadcastMessage)this.dataSource;
            }

            long ecmOdometer;
            long fwOdometer;
            if (broadcast != null) {
               ecmOdometer = broadcast.getOdometer();
               fwOdometer = broadcast.getDerivedOdometer();
            } else {
               FlexPeriodicLogEntry entry = this.getFlexEntry();
               if (entry == null) {
                  return false;
               }

               ecmOdometer = entry.getOdometer();
               fwOdometer = entry.getDerivedOdometer();
            }

            Long odo = null;
            if (this.odometerSource != null) {
               if (this.odometerSource == CanonicalOdometerSource.FLEX_FW) {
                  odo = fwOdometer;
               } else if (this.odometerSource == CanonicalOdometerSource.FLEX_ECM) {
                  odo = ecmOdometer;
               }
            }

            // Resumable when no odometer was stored at disconnect, or no matching source is known,
            // or the chosen reading is positive.
            return this.odometerAtDisconnect == null || odo == null || odo > 0L;
         default:
            log.info("Unsupported DashLinkType: " + this.vehicle.getDashLinkType());
            // Unknown link types never hold back a reconnect.
            return true;
      }
   }

   private void markDisconnected(long disconnectTimestamp, DisconnectionType type) {
      // A disconnection already open keeps its first start time and type.
      if (this.syncState.getEngineSyncStart() != null) {
         log.debug("Already disconnected");
      } else {
         this.syncState.setDisconnectionType(type);
         this.syncState.setEngineSyncStart(disconnectTimestamp);
         // Clears any reconnect time left from an earlier span, so the new span counts as open.
         this.syncState.setSyncEnd(null);
         this.syncState.setLastSyncTime(this.session != null ? this.session.getLastSyncTime() : null);
         this.odometerAtDisconnect = this.vehicle.getOdometer(this.context);
         OdometerReading odometer = this.vehicle.getOdometerReading(this.context);
         if (odometer != null) {
            this.odometerSource = odometer.getSource();
         }

         this.disconnected = true;
      }
   }

   private void markReconnected(long reconnectTimestamp) {
      this.syncState.setSyncEnd(reconnectTimestamp);
      Integer odometer = this.vehicle.getOdometer(this.context);
      // The odometer change over the disconnection: 120,450 at reconnect minus 120,400 at
      // disconnect gives 50. It is null if either reading is missing.
      Integer sourceId = this.odometerAtDisconnect == null || odometer == null ? null : odometer - this.odometerAtDisconnect;
      this.syncState.setSourceId(sourceId);
      this.sessionDone = true;
   }

   private boolean isDisconnectedLongEnough() {
      if (!this.disconnected) {
         return false;
      } else if (this.syncState.getEngineSyncStart() == null) {
         return false;
      } else {
         // Counts as in session if one was active at disconnect or is active now.
         boolean inSession = this.wasInSession || this.session != null && this.session.isActive();
         if (this.vehicle.getDashLinkType() == DashLinkType.TURBO && !inSession) {
            log.debug("Not in current Turbo session, do not create DDE");
            return false;
         } else {
            long endTimestamp;
            // A reconnect time only ends the span if it is after the start. Otherwise the span is
            // measured to the clock's start time, and only within a session.
            if (this.syncState.getSyncEnd() != null && this.syncState.getSyncEnd() > this.syncState.getEngineSyncStart()) {
               endTimestamp = this.syncState.getSyncEnd();
            } else {
               if (!inSession) {
                  log.debug("Not in current session, don't create DDE");
                  return false;
               }

               endTimestamp = this.clock.getStartMillis();
            }

            // An overlapping engine sync diagnostic with a known duration moves the start to that
            // event's end, and the change is kept in the sync state. For example, with a start at
            // 0, an end at 90,000 and an event covering 0 to 40,000, the span is 50,000 ms and
            // does not pass.
            EventRecord event = this.syncState.findOverlappingDiagnostic(Reason.DISCONNECTED_ENGINE_SYNC, this.context);
            if (event != null && event.hasMinDuration()) {
               this.syncState.setEngineSyncStart(event.getOccurredAt() + event.getMinDuration());
            }

            // Only disconnections longer than one minute count
            return endTimestamp - this.syncState.getEngineSyncStart() > 60000L;
         }
      }
   }

   private void checkBluetooth() {
      // Bluetooth is not checked while a vehicle-side disconnection is open.
      if (!this.syncState.isVarDisconnection()) {
         com.lorrorel.ttb.android.vehicle.ConnectionState connstat = this.connectionManager.getConnectionState();
         if (connstat != null) {
            if (!connstat.isConnected() && this.vehicle.isPowerComplianceRequired()) {
               this.wasInSession = true;
               this.sessionDone = false;
               // A Bluetooth loss counts as in session and reopens the session, starting at the
               // clock's start time.
               this.markDisconnected(this.clock.getStartMillis(), DisconnectionType.BLUETOOTH);
            } else if (connstat.hasAllFlags() && this.hasOdometer(true)) {
               // Reconnects once all flags are back and any odometer, including the current
               // message's, is available. The disconnected flag stays set only when the open
               // disconnection did not come from Bluetooth.
               this.disconnected = !this.syncState.isBluetoothDisconnection();
               this.markReconnected(this.clock.getStartMillis());
            } else {
               log.debug("BT connected, waiting for updated odometer...");
            }

         }
      }
   }

   private void createEngineSyncDiagnostic(boolean withOccurredEarlier) {
      this.createDiagnostic(Reason.DISCONNECTED_ENGINE_SYNC, withOccurredEarlier);
   }

   private void createPowerComplianceDiagnostic(boolean withOccurredEarlier) {
      this.createDiagnostic(Reason.DISCONNECTED_POWER_COMPLIANCE, withOccurredEarlier);
   }

   private static boolean matchesReason(Reason reason, EventRecord record) {
      // Engine sync events all match; power compliance events match only if their contextual bits
      // carry the data diagnostic flag.
      return reason == Reason.DISCONNECTED_ENGINE_SYNC || DataDiagnosticMalfunctionBits.isDataDiagnosticFlag(record.getContextualData());
   }

   private void createDiagnostic(Reason reason, boolean withOccurredEarlier) {
      // Pairs each reason with its counterpart, whose closed events also count toward the 24-hour
      // total.
      Reason otherReason = reason == Reason.DISCONNECTED_ENGINE_SYNC ? Reason.ENGINE_SYNC : Reason.POWER_COMPLIANCE;
      TimeReading ts = TimeReading.newBuilder()
         .setAbsoluteTimeMillis(this.clock.getStartMillis())
         .setRelativeTimeSec(this.clock.getDurationMillis() / 1000L)
         .build();
      PvtReporter pvtReporter = this.connectionManager.getPvtReporter();
      PowerComplianceDiagnostic dde = new PowerComplianceDiagnostic(
         this.context,
         this.connectionManager.getEobrDevice(),
         null,
         ts,
         pvtReporter == null ? null : pvtReporter.getSession(),
         this.vehicle,
         null,
         reason,
         this.syncState
      );
      // The long-enough result is passed as the start-event flag, which decides between starting
      // an event and completing open ones.
      dde.createStartEvent(withOccurredEarlier);
      long totalDisconnected = this.sumDisconnectedMillis(reason, otherReason, r -> matchesReason(reason, r));
      // More than 30 minutes of disconnection within 24 hours
      dde.setMalfunctionActive(totalDisconnected > 1800000L);
   }

   /**
    * Sums start-event durations in the 24 hours before the clock's start time. For the main
    * reason, an open event counts from its vbus disconnection time, or from when it occurred, up
    * to now. For the other reason, only events with a duration count. For example, 20 minutes plus
    * 15 minutes gives 2,100,000 ms, which passes the 1,800,000 ms limit.
    */
   private long sumDisconnectedMillis(Reason reason, Reason otherReason, EventPredicate filter) {
      long now = this.clock.getStartMillis();
      List<EventRecord> events = this.eventStore.getAllEvents();
      long duration = 0L;

      for(EventRecord event : DailyLogValidator.getEventsInWindow(86400000L, events, reason, now)) {
         if (event.getEventSubtype().equals("DATA_DIAGNOSTIC_START") && filter.matches(event)) {
            duration += event.hasMinDuration() ? event.getMinDuration() : now - (event.hasVbusDisconnectedAt() ? event.getVbusDisconnectedAt() : event.getOccurredAt());
         }
      }

      for(EventRecord event : DailyLogValidator.getEventsInWindow(86400000L, events, otherReason, now)) {
         if (event.getEventSubtype().equals("DATA_DIAGNOSTIC_START") && filter.matches(event) && event.hasMinDuration()) {
            duration += event.getMinDuration();
         }
      }

      return duration;
   }

   private void poll() {
      this.checkBluetooth();
      boolean isDisconnected = this.isDisconnectedLongEnough();
      // During a Bluetooth disconnection the engine sync diagnostic is built only for Turbo; the
      // power compliance diagnostic is always built.
      if (this.vehicle.getDashLinkType() == DashLinkType.TURBO || !this.syncState.isBluetoothDisconnection()) {
         this.createEngineSyncDiagnostic(isDisconnected);
      }

      this.createPowerComplianceDiagnostic(isDisconnected);
      this.schedulePoll();
   }

   private void schedulePoll() {
      // Drops any pending poll first, so calls from update and from the timer never stack up more
      // than one.
      this.handler.removeCallbacks(this.pollTask);
      int delayMs = 10000;
      this.handler.postDelayed(this.pollTask, (long)delayMs);
   }

   /**
    * Also cancels the pending poll; polling starts again on the next update that carries a truck
    * id.
    */
   private void reset() {
      this.truckId = -1L;
      this.disconnected = false;
      this.syncState = new PowerComplianceEngineSyncState();
      this.lastEntryId = null;
      this.odometerAtDisconnect = null;
      this.odometerSource = null;
      this.wasInSession = false;
      this.handler.removeCallbacks(this.pollTask);
   }

   public void onTruckChanged() {
      // Both diagnostics are given false, so open start events are completed before the state is
      // cleared.
      this.createEngineSyncDiagnostic(false);
      this.createPowerComplianceDiagnostic(false);
      this.reset();
   }

   public boolean isDisconnected() {
      // True from the moment a disconnection opens until update clears the state after a
      // reconnect.
      return this.syncState.getEngineSyncStart() != null;
   }

   private interface EventPredicate {
      boolean matches(EventRecord record);
   }
}
