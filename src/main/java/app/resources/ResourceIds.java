/*
 * Three fixed integer resource ids kept as named constants.
 */
package app.resources;

// resource id values
@SuppressWarnings({"unused", "WeakerAccess"})
public final class ResourceIds
{
  public static final int resIdFirst = 2131297338;
  public static final int resIdSecond = 2131297824;
  public static final int resIdThird = 2131297983;
}
