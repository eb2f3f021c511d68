/*
 * Writes one verbose log line for each request under a fixed tag, giving the request's text and
 * then its frame bytes as spaced hex.
 */
package driver;

import app.eobr.EventContext;
import app.logging.AppLog;
import app.dailylog.HexUtils;

/**
 * Logs each framed request as it goes to the device.
 */
public final class RequestRecorder {
    private RequestRecorder() {
    }

    public static void record(EventContext request, byte[] frame) {
        AppLog.verbose("TT-RequestRecorder", request + " -> " + HexUtils.bytesToHexSpaced(frame));
    }
}
