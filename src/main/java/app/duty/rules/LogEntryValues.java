/*
 * Read access to the start and end times of a cycle reset and of its alternate.
 */
package app.duty.rules;

public interface LogEntryValues {
    Long getCycleResetEnd();

    Long getCycleResetStart();

    Long getAltCycleResetStart();

    Long getAltCycleResetEnd();
}
