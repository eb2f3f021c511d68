/*
 * Pairs a VehicleId with a license string, built from a truck log entry, a truck profile or a
 * vehicle inspection report. The two truck factories always fix the type to TRUCK, while the
 * inspection report supplies its own type. Ordering, equality and hashing all delegate to the
 * VehicleId, so the license plays no part: records that differ only by license are equal.
 */
package odometer;

import android.content.Context;

import com.lorrorel.ttb.protocol.TTProtocol.VehicleType;
import com.lorrorel.ttb.protocol.TruckProfile;
import com.lorrorel.ttb.protocol.VehicleInspectionReport;

import eld.log.AbstractTruckLogEntry;

import java.util.Comparator;

public class VehicleRecord {

  public static final Comparator<VehicleRecord> COMPARATOR = new Comparator<VehicleRecord>() {
    @Override
    public int compare(VehicleRecord lhs, VehicleRecord rhs) {
      // Sorting follows VehicleId.COMPARATOR, type first and then number ignoring case.
      return VehicleId.COMPARATOR.compare(vehicleIdOf(lhs), vehicleIdOf(rhs));
    }
  };

  private final VehicleId vehicleId;
  private final String license;

  /**
   * Private, so the static factories are the only way to create a record.
   */
  private VehicleRecord(VehicleId vehicleId, String license) {
    this.vehicleId = vehicleId;
    this.license = license;
  }

  public static VehicleRecord fromTruck(AbstractTruckLogEntry truckLogEntry) {
    return new VehicleRecord(new VehicleId(VehicleType.TRUCK, truckLogEntry.getTruckNumber()),
        truckLogEntry.getTruckLicense());
  }

  public static VehicleRecord fromVehicle(VehicleInspectionReport proto) {
    return new VehicleRecord(VehicleId.fromProto(proto), proto.getVehicleLicense());
  }

  public static VehicleRecord fromProto(TruckProfile profile) {
    return new VehicleRecord(new VehicleId(VehicleType.TRUCK, profile.getTruckNumber()),
        profile.getTruckLicense());
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (!(o instanceof VehicleRecord)) {
      return false;
    }

    VehicleRecord other = (VehicleRecord) o;
    // Every factory passes a newly built, non-null id, so this call has an object to work on for
    // any record they create.
    return vehicleId.equals(other.vehicleId);
  }

  static VehicleId vehicleIdOf(VehicleRecord fromWhom) {
    return fromWhom.vehicleId;
  }

  public String getDisplayName(Context context) {
    return vehicleId.getDisplayName(context);
  }

  public String getLicense() {
    return license;
  }

  public String getVehicleNumber() {
    return vehicleId.getNumber();
  }

  public VehicleType getVehicleType() {
    return vehicleId.getType();
  }

  @Override
  public int hashCode() {
    return vehicleId.hashCode();
  }
}
