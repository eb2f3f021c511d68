/*
 * Stores one raw distance per odometer source in an array indexed by source ordinal, where a value
 * above zero counts as a reading and zero or less as none. Instances come from the nested Builder,
 * and the constructor copies the array to exactly COUNT slots, so later writes to the builder's
 * array do not reach a built instance. The readings can be compared, classified by bus protocol,
 * wrapped as a single reading, written out as offsets or as a raw list, and handed to
 * OdometerSelection for offset adjustment.
 */
package odometer;

import com.lorrorel.shared.eobr.DashLinkType;
import com.lorrorel.shared.model.CanonicalOdometerSource;
import com.lorrorel.ttb.android.util.OdometerUtils;
import com.lorrorel.ttb.protocol.CurrentOffsets;
import com.lorrorel.ttb.protocol.OdometerList;

import java.util.Arrays;

public class RawOdometerReadings {

  private final long[] distances;

  private RawOdometerReadings(long[] distances) {
    this.distances = Arrays.copyOf(distances, CanonicalOdometerSource.COUNT);
  }

  /**
   * Example: 5000 here and 4200 in other on the first shared source give 800; a null other, or no
   * source positive on both sides, gives null.
   */
  public Long differenceFrom(RawOdometerReadings other)
  {
    if (other == null) {
      return null;
    }
    for (CanonicalOdometerSource source : CanonicalOdometerSource.values()) {
      Long myDistance = getDistance(source);
      Long otherDistance = other.getDistance(source);
      if (myDistance > 0 && otherDistance > 0) {
        // Uses the first source, in enum order, that has a reading on both sides.
        return myDistance - otherDistance;
      }
    }
    return null;
  }

  /**
   * Returns the first reading in source enum order.
   *
   * @return first valid reading, or {@code null} if there is none.
   */
  public RawOdometerReading getFirstReading() {
    CanonicalOdometerSource source = getFirstSource();
    return source == null ? null : getReading(source);
  }

  /**
   * Scans ordinals in ascending order, which matches the order of values().
   */
  public CanonicalOdometerSource getFirstSource() {
    for (int i = 0; i < CanonicalOdometerSource.COUNT; i++) {
      if (distances[i] > 0) {
        return CanonicalOdometerSource.values()[i];
      }
    }
    return null;
  }

  public OdometerUtils.Protocol getProtocol() {
    // J1939 sources are checked first, so readings from both families report J1939; UNKNOWN means
    // none of the listed sources is positive.
    if (getDistance(CanonicalOdometerSource.J1939_SRC0) > 0
        || getDistance(CanonicalOdometerSource.J1939_SRC23) > 0
        || getDistance(CanonicalOdometerSource.J1939_HR_SRC0) > 0
        || getDistance(CanonicalOdometerSource.J1939_HR_SRC23) > 0
        || getDistance(CanonicalOdometerSource.J1939_HINO_ODOMETER) > 0
      )
    {
      return OdometerUtils.Protocol.J1939;
    }

    if (getDistance(CanonicalOdometerSource.J1587_MID128) > 0
        || getDistance(CanonicalOdometerSource.J1587_MID140) > 0
        || getDistance(CanonicalOdometerSource.J1587_MID142) > 0)
    {
      return OdometerUtils.Protocol.J1587;
    }

    return OdometerUtils.Protocol.UNKNOWN;
  }

  public RawOdometerReading getReading(CanonicalOdometerSource source) {
    long distanceAtSource = getDistance(source);
    return distanceAtSource > 0 ? new RawOdometerReading(distanceAtSource, source) : null;
  }

  /**
   * Only sources with a positive distance get an offset entry; the timestamp and link type are
   * passed through to setOffset.
   */
  public CurrentOffsets toProto(long timestamp, DashLinkType type) {
    CurrentOffsets.OdometerOffsetsBuilder builder = CurrentOffsets.newBuilder();
    for (CanonicalOdometerSource source : CanonicalOdometerSource.values()) {
      int ordinal = source.ordinal();
      long distance = distances[ordinal];
      if (distance > 0) {
        CanonicalOdometerSource.setOffset(builder, source, timestamp, distance, type);
      }
    }
    return builder.build();
  }

  /**
   * Writes every slot, zeros included, so list positions match ordinals; OdometerReading.fromProto
   * reads positions back as ordinals.
   */
  public OdometerList toRawProto() {
    OdometerList.OdometerListBuilder builder = OdometerList.newBuilder();
    for (int i = 0; i < distances.length; i++) {
      builder.addOdometers(distances[i]);
    }
    return builder.build();
  }

  /**
   * Returns the internal array itself, not a copy; the copying Builder constructor relies on it.
   */
  static long[] getDistances(RawOdometerReadings readings) {
    return readings.distances;
  }

  public long getDistance(CanonicalOdometerSource source) {
    return distances[source.ordinal()];
  }

  public OdometerSelection resolve(CurrentOffsets offsets, DashLinkType dashLinkType) {
    return new OdometerSelection(this, dashLinkType, offsets);
  }

  public static class Builder {
    private long[] distances;

    public Builder() {
      distances = new long[CanonicalOdometerSource.COUNT];
    }

    public Builder(RawOdometerReadings readings) {
      distances = Arrays.copyOf(getDistances(readings), CanonicalOdometerSource.COUNT);
    }

    /**
     * Keeps the caller's array without copying, so setDistance writes into it; build still copies.
     */
    public Builder(long[] distances) {
      this.distances = distances;
    }

    public RawOdometerReadings build() {
      return new RawOdometerReadings(distances);
    }

    public RawOdometerReadings.Builder setDistance(CanonicalOdometerSource source, long distance) {
      distances[source.ordinal()] = distance;
      return this;
    }
  }
}
