/*
 * Implements EobrWriter by handing each request to a FlexRequestWriter whose sink writes the bytes
 * to the driver's device.
 */
package app.flex2;

import java.io.IOException;

import app.eobr.EventContext;
import app.eobr.RequestScheduler;
import app.flex.FlexRequestWriter;
import com.lorrorel.ttb.android.eobr.EobrWriter;
import logging.LogFactory;
import logging.Logger2;

/**
 * Frames the driver's requests and writes them down the device's link in chunks.
 */
class AppStore implements EobrWriter {
    private static final Logger2 log = LogFactory.getLogger("FlexWriter");
    private final FlexRequestWriter writer;

    AppStore(FlexDriver driver, RequestScheduler scheduler) {
        // The device is looked up on every write, not at construction, so bytes go to whatever
        // device the driver holds when a request is sent.
        this.writer = new FlexRequestWriter(bytes -> driver.getDevice().write(bytes));
    }

    @Override
    public void write(EventContext request) {
        try {
            writer.writeRequest(request);
        } catch (IOException e) {
            // A failed write is logged and swallowed, and the caller gets no signal of it.
            log.error("Failed to write request " + request + ": " + e.getMessage());
        }
    }
}
