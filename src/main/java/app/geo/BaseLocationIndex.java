/*
 * Answers nearest-named-location queries against KD-trees that a subclass fills in build(), which
 * the constructor runs before anything else. nearest turns a position into a spatial key and picks
 * the per-state tree when the state code has one, or the all-locations tree otherwise. It then
 * wraps the entry found with a rounded distance and a compass direction, giving the named
 * location's coordinates first and the query's second.
 */
package app.geo;

import app.dailylog.GeoUtils;
import com.lorrorel.shared.model.CompassDirections;
import edu.wlu.cs.levy.CG.KDTree;
import edu.wlu.cs.levy.CG.KeySizeException;
import geometry.GeoPosition;
import geometry.SpatialKey;
import logging.LogFactory;
import logging.Logger2;

import java.util.Map;

public abstract class BaseLocationIndex
{
  protected static final Logger2 LOG = LogFactory.getLogger(BaseLocationIndex.class);
  /**
   * Tree over every location; while it is null, nearest returns null for any query.
   */
  protected KDTree<NamedLocation> tree;
  protected Map<String, KDTree<NamedLocation>> treesByState;

  protected BaseLocationIndex()
  {
    build();
  }

  protected abstract void build();

  /**
   * Get the nearest {@link NamedLocation} from position in {@code stateCode}.
   *
   * @param stateCode optional state code
   * @param position  our position
   * @return the nearest point of interest
   */
  public LocationMatch nearest(String stateCode, GeoPosition position)
  {
    if (null == tree)
    {
      return null;
    }

    final double[] key = SpatialKey.fromPosition(position).coordinates();

    NamedLocation pointLocation;
    try
    {
      KDTree<NamedLocation> treeToUse;
      // A null or unknown state code falls back to the combined tree instead of returning nothing.
      if (stateCode == null || treesByState.get(stateCode) == null)
      {
        treeToUse = tree;
      }
      else
      {
        treeToUse = treesByState.get(stateCode);
      }

      pointLocation = treeToUse.d(key);
    }
    catch (KeySizeException e)
    {
      return null;
    }

    if (pointLocation != null)
    {
      // Distance is rounded to whole meters, so 1234.6 becomes 1235.
      long distanceMeters = Math.round(GeoUtils.geoDistanceMeters(position, pointLocation.getPosition()));
      String cardinalDirection =
          CompassDirections.directionBetween(
              pointLocation.getPosition().bearingLatitude(),
              pointLocation.getPosition().bearingLongitude(),
              position.bearingLatitude(),
              position.bearingLongitude(),
              null);

      return new LocationMatch(pointLocation, distanceMeters, cardinalDirection);
    }
    else
    {
      return null;
    }
  }

}
