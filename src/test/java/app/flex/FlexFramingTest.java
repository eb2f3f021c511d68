/*
 * Drives FlexRequestWriter against a StandInEldDevice and parses what the device sends back. send
 * writes one request into the device and idles the main looper so the device's notifications reach
 * the sink. It then cuts the collected bytes into frames that each end at a 0x5D byte, and parse
 * reads one frame into a response or log entry. The tests cover three cases: marker bytes inside
 * values, a paged read of log records, and checksum rejection.
 */
package app.flex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lorrorel.ttb.android.BluetoothMonitor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import eld.standin.StandInEldDevice;

/** Requests framed by the app reach the device, and the device's frames parse back. */
@RunWith(RobolectricTestRunner.class)
public class FlexFramingTest {
    /**
     * The VIN passed here is the one the VIN log entry must report back.
     */
    private final StandInEldDevice device = new StandInEldDevice(BluetoothMonitor.SERVICE_UUID,
            BluetoothMonitor.CHARACTERISTIC_UUID, "1FUJGLDR5CLBP8834", 250000);
    /**
     * Collects every byte the device notifies; JUnit makes a new test instance per test, so each
     * test starts with it empty.
     */
    private final ByteArrayOutputStream notified = new ByteArrayOutputStream();

    private List<byte[]> send(FlexRequest request) throws IOException {
        device.setSink(chunk -> notified.write(chunk, 0, chunk.length));
        new FlexRequestWriter(device::receive).writeRequest(request);
        // Runs the queued main-looper work, after which the checks below expect the device's
        // replies to be in the sink.
        shadowOf(Looper.getMainLooper()).idle();
        List<byte[]> frames = new ArrayList<>();
        ByteArrayOutputStream frame = new ByteArrayOutputStream();
        for (byte b : notified.toByteArray()) {
            frame.write(b);
            // A frame ends at the first 0x5D, so an unescaped 0x5D inside a frame would split it
            // into two.
            if (b == (byte) 0x5D) {
                frames.add(frame.toByteArray());
                frame.reset();
            }
        }
        return frames;
    }

    private static FlexResponse parse(byte[] frame) throws IOException {
        return (FlexResponse) new FlexResponseReader(frame).readResponse(frame);
    }

    @Test
    public void markerBytesInIdAndPayloadSurviveTheRoundTrip() throws IOException {
        // 0x5D7E5E × 1000 = 6,127,198,000, beyond int range, hence the long literals; the id
        // 0x7E5E holds the bytes 0x7E and 0x5E.
        FlexRequest request = new FlexSetDesiredOdometerRequest(0x5D7E5EL * 1000L);
        request.setRequestId(0x7E5E);

        List<byte[]> frames = send(request);

        // Exactly one frame shows that no raw 0x5D came out before the end of the reply.
        assertEquals(1, frames.size());
        FlexDesiredOdometerResponse echo = (FlexDesiredOdometerResponse) parse(frames.get(0));
        assertEquals(0x7E5E, echo.getRequestId());
        assertEquals(0x5D7E5EL * 1000L, echo.getDesiredOdometer());
    }

    @Test
    public void pagedRecordsParseAsLogEntriesThenCompletion() throws IOException {
        device.setEngineOn(true);
        // With the engine on, the device answers this request with a VIN entry, an engine-on entry
        // and a completion, in that order.
        FlexRequest request = FlexEntriesRequest.createStart(1L, 16);
        request.setRequestId(9);

        List<byte[]> frames = send(request);

        FlexVinLogEntry vin = (FlexVinLogEntry) parse(frames.get(0));
        assertEquals(1, vin.getId());
        assertEquals("1FUJGLDR5CLBP8834", vin.getVin());
        FlexEngineOnLogEntry engineOn = (FlexEngineOnLogEntry) parse(frames.get(1));
        assertEquals(2, engineOn.getId());
        // The engine-on time is only checked to lie within 5000 ms of the test's own clock.
        assertTrue(Math.abs(engineOn.getTimeMillis() - System.currentTimeMillis()) < 5000);
        FlexEntriesCompleteResponse complete = (FlexEntriesCompleteResponse) parse(frames.get(2));
        assertEquals(9, complete.getRequestId());
        assertEquals(2, complete.getRecordsSent());
    }

    @Test
    public void aFrameWithABadChecksumIsRejected() throws IOException {
        FlexRequest request = new FlexSystemInfoRequest();
        request.setRequestId(3);
        byte[] frame = send(request).get(0);
        // Pins the frame's first four bytes, starting with 0x5E, before one bit of byte 5 is
        // flipped so the frame no longer matches its checksum.
        assertArrayEquals(new byte[]{(byte) 0x5E, 3, 0, 80}, java.util.Arrays.copyOf(frame, 4));
        frame[5] ^= 1;
        try {
            parse(frame);
            fail("corrupt frame parsed");
        } catch (IOException expected) {
            // checksum mismatch
        }
    }
}
