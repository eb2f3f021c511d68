/*
 * onDataReceived collects bytes into frame up to the end byte, then parses the frame and routes
 * the result. While the driver's in-flight request is a FlexEntriesRequest with the frame's
 * request id, log entries are buffered and a completion frame turns them into one numbered
 * FlexEntriesResponse; any other reply to that request clears the buffer. Every other parsed page
 * goes to driver.onResponse, after system info, broadcast interval and odometer replies have
 * updated the device or the driver.
 */
package app.flex2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.eobr.FlexPage;
import app.eobr.RequestScheduler;
import app.flex.FlexBroadcastIntervalResponse;
import app.flex.FlexDesiredOdometerResponse;
import app.flex.FlexEntriesCompleteResponse;
import app.flex.FlexEntriesRequest;
import app.flex.FlexEntriesResponse;
import app.flex.FlexEobrLogEntry;
import app.flex.FlexProtocolSettings;
import app.flex.FlexResponseReader;
import app.flex.FlexSystemInfoResponse;
import com.lorrorel.ttb.android.AppComponents;
import com.lorrorel.ttb.android.eobr.EobrReader;
import logging.LogFactory;
import logging.Logger2;

/**
 * Gathers the chunks a Flex device notifies into frames, parses each frame and hands it to the
 * driver. The entries that answer an entries request come one frame each, then a completion
 * frame; they go to the driver as one FlexEntriesResponse. System info, broadcast interval and
 * desired odometer answers also update the driver and device.
 */
class FlexReader implements EobrReader {
    private static final Logger2 log = LogFactory.getLogger("FlexReader");
    private final FlexDriver driver;
    private final byte endByte = new FlexProtocolSettings().getEndByte();
    /**
     * Bytes of the frame being received; a frame may span several chunks, and one chunk may hold
     * several frames.
     */
    private final ByteArrayOutputStream frame = new ByteArrayOutputStream();
    private final List<FlexEobrLogEntry> entries = new ArrayList<>();
    /**
     * Counts completed entry pages from 0 for the life of this reader; it is never reset.
     */
    private int pageNumber;

    FlexReader(AppComponents components, FlexDriver driver, RequestScheduler scheduler) {
        this.driver = driver;
    }

    @Override
    public void onDataReceived(byte[] chunk) {
        for (byte b : chunk) {
            frame.write(b);
            // The end byte itself is kept as the frame's last byte.
            if (b == endByte) {
                byte[] bytes = frame.toByteArray();
                // Reset before parsing, so a parse that fails cannot leave stale bytes at the
                // front of the next frame.
                frame.reset();
                onFrame(bytes);
            }
        }
    }

    private void onFrame(byte[] bytes) {
        FlexPage page;
        try {
            page = new FlexResponseReader(bytes).readResponse(bytes);
        } catch (IOException e) {
            log.warn("Dropped a frame: " + e.getMessage());
            return;
        }
        if (page == null) {
            return;
        }
        if (isEntriesRequest(page.getRequestId())) {
            if (page instanceof FlexEobrLogEntry) {
                entries.add((FlexEobrLogEntry) page);
                return;
            }
            if (page instanceof FlexEntriesCompleteResponse) {
                // The list is copied so that clearing entries does not empty the response, which
                // is stamped with the phone's clock at completion.
                FlexEntriesResponse response = new FlexEntriesResponse(pageNumber++, new ArrayList<>(entries),
                        System.currentTimeMillis());
                entries.clear();
                driver.onResponse(page.getRequestId(), response);
                return;
            }
            // Any other page that answers the entries request discards the buffered entries, then
            // goes on to the general handling below.
            entries.clear();
        }
        if (page instanceof FlexSystemInfoResponse) {
            driver.getDevice().setFirmwareVersion(((FlexSystemInfoResponse) page).getDottedFirmwareVersion());
            driver.setSerial(driver.getDevice().getSerialNumber());
        } else if (page instanceof FlexBroadcastIntervalResponse) {
            driver.onBroadcastIntervalSet(((FlexBroadcastIntervalResponse) page).getBroadcastInterval());
        } else if (page instanceof FlexDesiredOdometerResponse) {
            driver.onDesiredOdometerSet(((FlexDesiredOdometerResponse) page).getDesiredOdometer());
        }
        driver.onResponse(page);
    }

    private boolean isEntriesRequest(int requestId) {
        return driver.getInFlightRequest() instanceof FlexEntriesRequest
                && driver.getInFlightRequest().getRequestId() == requestId;
    }
}
