/*
 * Immutable place record holding a name, a state code and a GeoPosition built from latitude and
 * longitude in degrees; equality and hashing cover all three fields.
 */
package app.geo;

import com.google.common.base.MoreObjects;
import geometry.GeoPosition;

import java.util.Objects;

public class NamedLocation
{
  private final String name;
  private final String stateCode;
  private final GeoPosition position;

  public NamedLocation(String name, String stateCode, double latDegrees, double lonDegrees)
  {
    this.name = name;
    this.stateCode = stateCode;

    this.position = GeoPosition.of(latDegrees, lonDegrees);
  }

  @Override
  public boolean equals(Object o)
  {
    // Comparing getClass means a subclass instance never equals a NamedLocation, even when the
    // fields match.
    if (o == null || getClass() != o.getClass())
    {
      return false;
    }
    else
    {
      NamedLocation otherLoc = (NamedLocation) o;

      return Objects.equals(this.name, otherLoc.name) &&
          Objects.equals(this.stateCode, otherLoc.stateCode) &&
          Objects.equals(this.position, otherLoc.position);
    }
  }

  @Override
  public int hashCode()
  {
    // Hashes the same three fields that equals compares, so equal locations land in the same
    // HashMap or HashSet bucket.
    int result = Objects.hash(position, name, stateCode);

    return result;
  }

  @Override
  public String toString()
  {
    return MoreObjects.toStringHelper(this)
        .add("name", name)
        .add("stateCode", stateCode)
        .add("position", position)
        .toString();
  }

  public String getName()
  {
    return name;
  }

  public GeoPosition getPosition()
  {
    return position;
  }

  public String getStateCode()
  {
    return stateCode;
  }
}
