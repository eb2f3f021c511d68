/*
 * Checks that AppLog passes messages to whichever sink is set. The default sink writes to the
 * Android log under the given tag and level. The crash-report sink instead writes one timestamped
 * line, followed by the stack trace, under the FirebaseCrashlytics tag.
 */
package app.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LoggingTest {

    @After
    public void restoreSink() {
        // The sink is static state shared by all tests, so each test ends by putting the default
        // sink back.
        AppLog.setSink(new DefaultLogSink());
    }

    @Test
    public void appLogWritesThroughItsSink() {
        AppLog.warn("TT-Test", "Odometer jumped");

        List<ShadowLog.LogItem> items = ShadowLog.getLogsForTag("TT-Test");
        assertEquals(1, items.size());
        assertEquals(Log.WARN, items.get(0).type);
        assertEquals("Odometer jumped", items.get(0).msg);
    }

    @Test
    public void errorWithTraceReachesCrashReportSink() {
        AppLog.setSink(new CrashlyticsLogSink());

        AppLog.errorWithTrace("TT-Sync", "Upload failed", new IllegalStateException("no route"));

        List<ShadowLog.LogItem> reported = ShadowLog.getLogsForTag("FirebaseCrashlytics");
        assertEquals(1, reported.size());
        String line = reported.get(0).msg;
        // (?s) lets .* run across the newlines of the stack trace that follows the message.
        assertTrue(line, line.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d\\.\\d{3} E TT-Sync Upload failed (?s).*"));
        assertTrue(line, line.contains("java.lang.IllegalStateException: no route"));
        assertTrue(line, line.contains("at app.logging.LoggingTest.errorWithTraceReachesCrashReportSink"));
        assertTrue(ShadowLog.getLogsForTag("TT-Sync").isEmpty());
    }
}
