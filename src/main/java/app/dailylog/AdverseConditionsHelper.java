/*
 * Turns a nullable Boolean flag into a plain boolean, with null read as false.
 */
package app.dailylog;

/**
 * Reads the adverse-conditions flags of the duty limits.
 */
public class AdverseConditionsHelper {
    /** A flag that was never set is false. */
    public static boolean isTrue(Boolean flag) {
        return flag != null && flag;
    }
}
