/*
 * Static helpers that fill in a VehicleState.Builder from a device reading. They pick the truck
 * profile, check a timestamp against a filter's end time, and start a builder with driving mode
 * set inactive. They also store the raw odometer and default its offsets, merge odometer readings
 * based on the engine on/off state, and attach a VIN to the truck identity. The helpers share only
 * the logger and keep no other state, so they can be called in any order.
 */
package com.lorrorel.ttb.android.vehicle;

import com.lorrorel.shared.model.CanonicalOdometerSource;
import com.lorrorel.ttb.android.eobr.EobrDevice;
import com.lorrorel.ttb.android.AppComponents;
import com.lorrorel.ttb.android.util.OdometerUtils;
import com.lorrorel.ttb.protocol.TruckIdentity;
import com.lorrorel.ttb.protocol.TimeReading;
import com.lorrorel.ttb.protocol.CurrentOffsets;
import com.lorrorel.ttb.protocol.TruckProfile;

import app.dailylog.TimedEventFilter;
import app.dailylog.VinValidator;

import logging.Logger2;
import logging.LogFactory;

import odometer.RawOdometerReadings;

public abstract class VehicleStateUtils {

  private static final Logger2 LOG = LogFactory.getLogger("VehicleStateUtils");

  /**
   * Returns null when there is no truck manager. Otherwise it looks up the vehicle's own truck id
   * if it has one, and falls back to the manager's default truck if not.
   */
  public static TruckProfile resolveTruck(AppComponents components, VehicleState vehicle) {
    if (components.getTruckManager() == null) {
      return null;
    } else if (vehicle.hasTruck()) {
      return components.getTruckManager().findTruck(vehicle.getTruckId());
    }

    return components.getTruckManager().getDefaultTruck();
  }

  /**
   * A missing reading, or one without absolute time, counts as not recent instead of failing.
   */
  public static boolean isRecentTimestamp(TimeReading tod, TimedEventFilter filter) {
    if (tod == null || !tod.hasAbsoluteTimeMillis()) {
      return false;
    }

    return isWithinTolerance(filter.getEndMillis(), tod.getAbsoluteTimeMillis());
  }

  public static VehicleState.Builder newStateBuilder(VehicleState current) {
    VehicleState.Builder vb = VehicleState.toBuilder(current);
    ActiveDrivingModeStatus.Builder dms = ActiveDrivingModeStatus.toBuilder(current.getDrivingModeStatus());
    // The copy keeps the rest of the driving mode status but always starts inactive.
    dms.setActive(false);
    vb.setDrivingModeStatus(dms.build());
    return vb;
  }

  public static RawOdometerReadings applyOdometerOffsets(long ecmOdometer, long odometer, VehicleState current,
                                                   VehicleState.Builder vb) {
    // Only the ECM and firmware slots are filled, so every other source stays at 0.
    long[] values = new long[CanonicalOdometerSource.SOURCE_COUNT];
    values[CanonicalOdometerSource.FLEX_ECM.ordinal()] = ecmOdometer;
    values[CanonicalOdometerSource.FLEX_FW.ordinal()] = odometer;
    RawOdometerReadings rawOdometer = new RawOdometerReadings.Builder(values).build();
    vb.setRawOdometer(rawOdometer);

    CurrentOffsets.OdometerOffsetsBuilder ob = current.getOdometerOffsets() == null ?
      CurrentOffsets.newBuilder() : CurrentOffsets.newBuilder(current.getOdometerOffsets());

    // The firmware offset defaults to 0 whenever it is absent. The ECM offset defaults only for a
    // positive ECM reading, so an ecmOdometer of 0 leaves it unset.
    if (!ob.hasFlexFwOdometerOffset()) {
      ob.setFlexFwOdometerOffset(0);
    }
    if (!ob.hasFlexEcmOdometerOffset() && ecmOdometer > 0) {
      ob.setFlexEcmOdometerOffset(0);
    }

    vb.setOdometerOffsets(ob.build());
    return rawOdometer;
  }

  public static void mergeOdometer(EobrDevice.EngineUseState oldState,
                                   EobrDevice.EngineUseState newState, RawOdometerReadings oldOdometer,
                                   RawOdometerReadings newOdometer, VehicleState.Builder vb) {
    // A reading taken while the engine was off is discarded before merging.
    if (oldState == EobrDevice.EngineUseState.ENGINE_OFF) {
      oldOdometer = null;
    }
    // For example, old state ENGINE_OFF, new state ENGINE_ON and new reading X gives old = null,
    // so X is stored unchanged.
    if (newState == EobrDevice.EngineUseState.ENGINE_ON && oldOdometer == null) {
       if (newOdometer == null) {
         // Engine just turned on without any reading: use an empty odometer
         newOdometer = new RawOdometerReadings.Builder().build();
       }
     } else if (oldOdometer != null && newOdometer != null) {
       newOdometer = OdometerUtils.fillMissingOdometers(oldOdometer, newOdometer);
     } else {
       // This covers the case where either reading is missing: the old reading is kept, which is
       // null if it was discarded or never present.
       newOdometer = oldOdometer;
     }

    vb.setOdometer(newOdometer);
  }

  public static boolean assignVin(AppComponents components, VehicleState.Builder vb, String vin) {
    VinValidator validator = new VinValidator(vin);
    // On an invalid VIN, any VIN already on the identity is cleared so a bad value does not
    // persist.
    if (!validator.isValid()) {
      LOG.error("Invalid VIN:  " + vin);
      TruckIdentity.Builder iBuilder = TruckIdentity.newBuilder(vb.getTruckIdentity());
      iBuilder.clearVin2();
      vb.setTruckIdentity(iBuilder.build());
      return false;
    }

    // With no truck manager, the lookup is skipped and the code behaves as if no truck matched.
    TruckProfile resolvedTruck = components.getTruckManager() == null ? null
      : components.getTruckManager().findTruckByVin(vin);
    if (resolvedTruck != null) {
      LOG.info("VIN matches truck: " + resolvedTruck.getTruckId() + " (" + resolvedTruck.getTruckNumber() + ")");
      TruckIdentity.Builder iBuilder = TruckIdentity.newBuilder(vb.getTruckIdentity());
      iBuilder.setTruckId2(resolvedTruck.getTruckId());
      iBuilder.setVin2(vin);
      vb.setTruckIdentity(iBuilder.build());
    } else if (vb.getTruckIdentity().hasTruckId()) {
      LOG.warn("VIN " + vin + " not found, but vehicleState already associated with truck " +
        vb.getTruckIdentity().getTruckId());
      TruckIdentity.Builder iBuilder = TruckIdentity.newBuilder(vb.getTruckIdentity());
      iBuilder.setVin2(vin);
      vb.setTruckIdentity(iBuilder.build());
    } else {
      // With neither a match nor an existing truck id, the builder is left unchanged.
      return false;
    }

    return true;
  }

  /**
   * Both arguments are compared as milliseconds, inclusive within 15 seconds. For example, day =
   * 1,000,000 with time 1,015,000 is true, but 1,015,001 is false.
   */
  public static boolean isWithinTolerance(long day, long absoluteTimeMillis) {
    return Math.abs(absoluteTimeMillis - day) <= 15000L;
  }
}
