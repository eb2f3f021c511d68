package app.dailylog;

import com.lorrorel.ttb.protocol.HosCycleSettings;

/**
 * Finds the HOS cycle settings in force at a time.
 */
public interface HosSettingsLookup {
    /** The settings in force at the time; null if none were recorded by then. */
    HosCycleSettings getSettingsAt(long millis);
}
