/*
 * Holds three fixed integer resource ids for dimension values, set once in a static initializer.
 */
package app.resources2;

/**
 * Resource ids.
 */
public final class DimenIds {
    public static final int dimenIdFirst;
    public static final int dimenIdSecond;
    public static final int dimenIdThird;

    static {
        dimenIdFirst = 2131165422;
        dimenIdSecond = 2131165423;
        dimenIdThird = 2131165424;
    }
}
