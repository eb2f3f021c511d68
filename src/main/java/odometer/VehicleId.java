/*
 * Identifies a vehicle by its type and number for ordering, equality and display. The comparator
 * sorts by type in natural enum order and then by number ignoring case, with nulls first for both
 * keys. Equality and hashCode compare the number case-sensitively, so the comparator and equals
 * can disagree.
 */
package odometer;

import android.content.Context;

import com.lorrorel.ttb.protocol.TTProtocol.VehicleType;
import com.lorrorel.ttb.protocol.VehicleInspectionReport;
import com.google.common.collect.ComparisonChain;
import com.google.common.collect.Ordering;

import java.util.Comparator;

import app.dailylog.StringUtils;

import app.ui.util.VehicleTypeUtils;

public final class VehicleId {

  public static final Comparator<VehicleId> COMPARATOR = new Comparator<VehicleId>() {
    @Override
    public int compare(VehicleId lhs, VehicleId rhs) {
      // Example: the same type with numbers "a12" and "A12" compares as 0, yet equals returns
      // false for them.
      return ComparisonChain.start()
          .compare(typeOf(lhs), typeOf(rhs), Ordering.natural().nullsFirst())
          .compare(numberOf(lhs), numberOf(rhs), Ordering.from(String.CASE_INSENSITIVE_ORDER).nullsFirst())
          .result();
    }
  };

  private final String vehicleNumber;

  private final VehicleType vehicleType;

  public VehicleId(VehicleType vehicleType, String vehicleNumber) {
    this.vehicleType = vehicleType;
    this.vehicleNumber = vehicleNumber;
  }

  public static VehicleId fromProto(VehicleInspectionReport proto) {
    VehicleType type = VehicleType.forNumber(proto.getVehicleType());
    // If forNumber returns null for the stored type number, UNKNOWN is used so ids built from a
    // report get a non-null type.
    return new VehicleId(type == null ? VehicleType.UNKNOWN : type, proto.getVehicleNumber());
  }

  public String getDisplayName(Context context) {
    String typeName = VehicleTypeUtils.getVehicleTypeName(context, vehicleType);
    // A null or empty number yields the type name alone; otherwise the type name and number are
    // joined by one space.
    return StringUtils.isNullOrEmpty(vehicleNumber) ? typeName : (typeName + " " + vehicleNumber);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (!(o instanceof VehicleId)) {
      return false;
    }

    VehicleId other = (VehicleId) o;

    if (vehicleType != other.vehicleType) {
      return false;
    }
    if (vehicleNumber == null) {
      if (other.vehicleNumber != null) {
        return false;
      }
    } else if (!vehicleNumber.equals(other.vehicleNumber)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    // Combines the same two fields equals checks, with null counting as 0, so equal ids hash
    // alike.
    result = prime * result + ((vehicleNumber == null) ? 0 : vehicleNumber.hashCode());
    result = prime * result + ((vehicleType == null) ? 0 : vehicleType.hashCode());
    return result;
  }

  /**
   * Package-level accessors that COMPARATOR uses to read the fields of either argument.
   */
  static String numberOf(VehicleId fromWhom) {
    return fromWhom.vehicleNumber;
  }

  static VehicleType typeOf(VehicleId fromWhom) {
    return fromWhom.vehicleType;
  }

  public String getNumber() {
    return vehicleNumber;
  }

  public VehicleType getType() {
    return vehicleType;
  }
}
