/*
 * Tests, sets and clears single bits of a long mask; isAdverse tests the lowest bit.
 */
package app.dailylog;

/**
 * The bits of an event's HOS status mask: bit 1 marks the adverse-conditions rest of a shift, bit 2 a deferred rest.
 */
public class ConfigurationPayload {
    public static boolean isFirstFlag(long mask) {
        return (mask & 1L) != 0;
    }

    public static boolean isSecondFlag(long mask) {
        return (mask & 2L) != 0;
    }

    public static boolean isAdverse(long mask) {
        return isFirstFlag(mask);
    }

    public static long setFlag(long mask, long flag, boolean set) {
        // Setting ORs the flag in, and clearing ANDs with its complement. For example, setFlag(3,
        // 2, false) gives 1 and setFlag(1, 2, true) gives 3.
        return set ? mask | flag : mask & ~flag;
    }
}
