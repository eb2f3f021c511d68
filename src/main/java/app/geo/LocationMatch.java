/*
 * Immutable result of a location query: the matched place, the rounded distance to it in meters
 * and a compass direction, convertible to the LocationInfo protocol message.
 */
package app.geo;

import app.dailylog.StringUtils;
import com.lorrorel.shared.model.CompassDirections;
import com.lorrorel.ttb.protocol.LocationInfo;
import com.google.common.base.MoreObjects;

/**
 * Match of a point of interest (location) to a distance and direction from that location.
 */
public class LocationMatch
{
  private final long distanceMeters;
  private final NamedLocation location;
  private final String cardinalDirection;

  public LocationMatch(NamedLocation location, long distanceMeters, String cardinalDirection)
  {
    this.location = location;
    this.distanceMeters = distanceMeters;
    // A null or empty direction is replaced by CompassDirections.defaultDirection(), so a missing
    // direction never reaches toProto or toString.
    this.cardinalDirection =
        StringUtils.isNullOrEmpty(cardinalDirection) ? CompassDirections.defaultDirection() : cardinalDirection;
  }

  /**
   * Copies the location's name and state code, together with distance and direction, into a new
   * LocationInfo.
   */
  public LocationInfo toProto()
  {
    return (LocationInfo) LocationInfo.newBuilder()
        .setLocationName(location.getName())
        .setStateCode(location.getStateCode())
        .setDistanceMeters(distanceMeters)
        .setCardinalDirection(cardinalDirection)
        .build();
  }

  @Override
  public String toString()
  {
    return MoreObjects.toStringHelper(this)
        .add("distanceMeters", distanceMeters)
        .add("cardinalDirection", cardinalDirection)
        .add("pointOfReference", location)
        .toString();
  }
}
