/*
 * Parses a semicolon-separated list of place names into KD-trees keyed by spatial coordinates: one
 * tree per province or territory code, plus one holding every row under the empty-string key.
 * Columns are located through the header, and each data row is reduced to a name, a state code and
 * coordinates. Rows that share a spatial key are collapsed in a map before any tree is built. Each
 * place is then inserted into its state's tree and afterwards into the combined tree.
 */
package app.geo;

import app.dailylog.StringUtils;
import com.lorrorel.shared.model.Jurisdiction;

import edu.wlu.cs.levy.CG.KDTree;
import edu.wlu.cs.levy.CG.KeyDuplicateException;
import edu.wlu.cs.levy.CG.KeySizeException;
import geometry.SpatialKey;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

public class JurisdictionIndexLoader
{
  private static final Logger LOG = Logger.getLogger(JurisdictionIndexLoader.class.getName());

  /**
   * Build a KD-tree index of jurisdiction locations from a CSV file/InputStream.
   *
   * @param zipInputStream InputStream of a CSV file.
   */
  public static Map<String, KDTree<NamedLocation>> load(InputStream zipInputStream) throws IOException
  {
    // read the file line-by-line, storing the data in memory

    BufferedReader reader = new BufferedReader(new InputStreamReader(zipInputStream));

    String header = "Geographical Name;Latitude;Longitude;Generic Term;Province - Territory";

    String line = reader.readLine();
    // A header that differs from the expected text is only logged; parsing goes on, because
    // columns are located by name below rather than by position.
    if (!StringUtils.equalsNullSafe(line, header))
    {
      LOG.severe("Header of file not the same. Attempting to parse anyways.");
      LOG.severe("Expected: " + header);
      LOG.severe("   Found: " + line);
    }

    String[] headerSplit = line.split(";");
    int nameIndex = -1,
        stateIndex = -1,
        latIndex = -1,
        lonIndex = -1,
        classIndex = -1;

    // Column order may vary: with a header starting Latitude;Geographical Name, latIndex becomes 0
    // and nameIndex 1. A column name that appears twice keeps its last position.
    for (int i = 0; i < headerSplit.length; i++)
    {
      switch (headerSplit[i])
      {
        case "Geographical Name":
          nameIndex = i;
          break;
        case "Latitude":
          latIndex = i;
          break;
        case "Longitude":
          lonIndex = i;
          break;
        case "Generic Term":
          classIndex = i;
          break;
        case "Province - Territory":
          stateIndex = i;
          break;
      }
    }

    // Generic Term is not required, and classIndex appears only in this log message. If any of the
    // other four columns is missing, no tree is built and an empty map is returned.
    if (nameIndex < 0 || stateIndex < 0 || latIndex < 0 || lonIndex < 0)
    {
      LOG.severe(
          String.format(
              "Header index missing. Stopping. name: %d, class: %d, state: %d, lat: %d, lon: %d",
              nameIndex, classIndex, stateIndex, latIndex, lonIndex));
      return Collections.emptyMap();
    }

    int lineNumber = 1;

    Map<SpatialKey, NamedLocation> duplicateLocations = new HashMap<>();

    while ((line = reader.readLine()) != null)
    {
      lineNumber++;

      String[] name = line.split(";");

      String locationName = name[nameIndex];

      // translate the province/territory name to its code
      String stateName = name[stateIndex];
      // The display name in the row is mapped to a short code, which becomes both the
      // NamedLocation's state code and the key of its per-state tree.
      String stateCode = Jurisdiction.fromDisplayName(stateName).getCode();

      String lat = name[latIndex];
      double latitude;
      try
      {
        latitude = Double.parseDouble(lat);
      }
      catch (NumberFormatException e)
      {
        LOG.severe("Error parsing lat string on line " + lineNumber + " (" + lat + ")");
        latitude = 0;
      }

      String lon = name[lonIndex];
      double longitude;
      try
      {
        longitude = Double.parseDouble(lon);
      }
      catch (NumberFormatException e)
      {
        LOG.severe("Error parsing lat string on line " + lineNumber + " (" + lon + ")");
        longitude = 0;
      }

      // A row is skipped when either coordinate is exactly zero, whether it parsed as 0 or failed
      // to parse; a row with latitude 45.5 and longitude abc is dropped.
      if (latitude == 0 || longitude == 0)
      {
        continue;
      }

      NamedLocation namedLocation = new NamedLocation(locationName, stateCode, latitude, longitude);
      SpatialKey position = SpatialKey.fromPosition(namedLocation.getPosition());

      // Keyed by spatial key: a later row whose key equals an earlier one replaces it, so only the
      // last of such rows reaches the trees.
      duplicateLocations.put(position, namedLocation);
    }

    Map<String, KDTree<NamedLocation>> treesByState = new HashMap<>();
    // Trees take three-dimensional keys; a coordinates array of another length raises
    // KeySizeException, which is logged and the entry left out.
    KDTree<NamedLocation> tree = new KDTree<>(3);
    treesByState.put("", tree);

    // Duplicated entries can exist, but now they are resolved.
    for (Map.Entry<SpatialKey, NamedLocation> entry : duplicateLocations.entrySet())
    {
      double[] key = entry.getKey().coordinates();
      NamedLocation value = entry.getValue();
      String state = value.getStateCode();

      KDTree<NamedLocation> stateTree = treesByState.get(state);
      if (stateTree == null)
      {
        stateTree = new KDTree<>(3);
        treesByState.put(state, stateTree);
      }

      try
      {
        // The state tree is filled first; if it rejects the key, the combined-tree insert is
        // skipped as well.
        stateTree.insert(key, value);
        tree.insert(key, value);
      }
      catch (KeySizeException e)
      {
        LOG.severe(e.getMessage());
      }
      catch (KeyDuplicateException e)
      {
        try
        {
          // The state tree already holds an entry at this key. The one that d returns for that key
          // has its name compared with the new one, and a warning is logged only when they differ.
          // The new entry goes into neither tree.
          NamedLocation nearestNamedLocation = stateTree.d(key);
          String name = value.getName();
          if (!StringUtils.equalsNullSafe(nearestNamedLocation.getName(), name))
          {
            LOG.warning("(line " + lineNumber + ") " + name + " at " +
                "(" + value.getPosition().getLatitude() + " lat, " +
                "" + value.getPosition().getLongitude() + " lon) " +
                "is already assigned to " + stateTree.d(key).getName());
          }
        }
        catch (KeySizeException e1)
        {
          LOG.warning("Key Size exception while determining duplicate key");
        }
      }
    }

    return treesByState;
  }
}
