/*
 * Holds one integer resource identifier, set in a static initializer.
 */
package app.resources3;

public final class ResourceIds {
    public static final int resourceId;

    static {
        resourceId = 2131297978;
    }
}
