/*
 * Holds three integer resource id constants for use elsewhere.
 */
package resources;

public final class ResourceIds {
    public static final int resIdFirst = 2130968626;
    public static final int resIdSecond = 2130968981;
    public static final int resIdThird = 2130969122;
}
