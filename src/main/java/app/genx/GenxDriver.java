/*
 * Sends FlexCommand requests to the device, stamping each with a number from one static counter
 * shared by every driver instance. The constructor wires connection and status callbacks, posts a
 * firmware-version diagnostic query on the main looper and starts a background I/O thread. close
 * stops that thread, closes the base driver, then cancels any pending query. Outgoing requests
 * carry different deadlines (5 s for diagnostics, 30 s for send, none for raw data and control).
 * Timestamped responses seed the event manager's device time once, when the round trip was quick.
 */
package app.genx;

import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.Looper;

import com.lorrorel.shared.eobr.DashLinkType;
import com.lorrorel.ttb.android.AppComponents;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.eobr.EobrDevice;
import com.lorrorel.ttb.android.eobr.EobrDriver;
import com.lorrorel.ttb.android.event.EventManager;
import com.lorrorel.ttb.android.vehicle.VehicleConnectionManager;
import com.lorrorel.ttb.protocol.ClientSessionInfo;

import driver.SingleRequestEobrDriver;

import app.dailylog.Version;
import app.flex.FlexRequest;
import app.logging.AppLog;
import util.BluetoothDeviceHelper;

import java.util.regex.Pattern;

import transport.DeviceContext;
import transport.EventContext;
import transport.FlexPage;

import message.DiagRequest;
import message.FlexCommand;
import message.PendingRequest;
import message.RawMessageRequest;
import message.SessionInfoRequest;
import message.TimedResponse;

public class GenxDriver extends SingleRequestEobrDriver {

    /**
     * matches() requires the whole name to be "GENX_" plus exactly twelve digits.
     */
    private static final Pattern SERIAL_PATTERN = Pattern.compile("GENX_[0-9]{12}");
    private static final Version SUPPORTED_FIRMWARE = new Version("604.10.94");
    /**
     * Static, so it is shared across drivers; nextSequence serializes access on the class lock.
     */
    private static int sequenceCounter = 1;

    private final VehicleConnectionManager vehicleConnectionManager;
    private final EventManager eventManager;
    private PvtHosHandlerThread ioThread = null;
    private final Handler handler;
    /**
     * Each run builds a new request with a fresh sequence number and a 5000 ms deadline, routed to
     * this driver's response handler read at run time.
     */
    private final Runnable firmwareQueryTask = new Runnable() {
        @Override
        public void run() {
            final FlexCommand diag = new DiagRequest("DIAG FWVER");
            diag.setSequenceNumber(nextSequenceNumber());
            enqueueWithTimeout(diag, getResponseHandler(GenxDriver.this), clock.now() + 5000L, true);
        }
    };
    private final GenxConnectionCallback connectionCallback;
    private GenxResponseHandler responseHandler = new GenxResponseHandler(this);

    public GenxDriver(AppComponents appComponents, DeviceContext deviceContext, EobrDevice device, ResponseCallback responseCallback) {
        super();
        eventManager = appComponents.getEventManager();
        vehicleConnectionManager = appComponents.getVehicleConnectionManager();
        this.handler = new Handler(Looper.getMainLooper());
        connectionCallback = new GenxConnectionCallback(this, deviceContext);
        initialize(appComponents, deviceContext, responseCallback, connectionCallback, new GenxStatusListener(this, deviceContext), device);
        // Posted to the main looper with no delay rather than run inline.
        scheduleFirmwareQuery(false);
        ioThread = new PvtHosHandlerThread(this);
        ioThread.start();
    }

    /**
     * Pre-increments and wraps at 255, so values stay in 1..254; e.g. counter 254 becomes 255,
     * resets, and 1 is returned. The first call returns 2.
     */
    public static synchronized int nextSequence() {
        if (++sequenceCounter >= 255) {
            sequenceCounter = 1;
        }
        return sequenceCounter;
    }

    /**
     * Patch level is ignored: 604.10.5 passes via the fixed major/minor check; otherwise the
     * application firmware policy decides. Null version or missing major/minor gives false.
     */
    public static boolean isSupportedFirmware(Version version) {
        if (version == null) return false;

        Integer maj = version.getMajor();
        Integer min = version.getMinor();
        if (maj != null && min != null) {
            return SUPPORTED_FIRMWARE.getMajor().equals(maj) && SUPPORTED_FIRMWARE.getMinor().equals(min) ||
                    OurApplication.getFirmwarePolicy().isSupported(version);
        }

        return false;
    }

    public static boolean isGenxDevice(BluetoothDevice device) {
        final String name = BluetoothDeviceHelper.getDeviceName(device);
        return SERIAL_PATTERN.matcher(name).matches();
    }

    @Override
    protected EventContext createRequest(ClientSessionInfo sessionInfo) {
        final FlexCommand sessionRequest = new SessionInfoRequest(sessionInfo.toByteArray());
        sessionRequest.setSequenceNumber(nextSequenceNumber());
        return sessionRequest;
    }

    @Override
    protected boolean isValidRequest(EventContext eventContext) {
        return eventContext instanceof FlexCommand;
    }

    @Override
    protected void dispatchRequest(EventContext eventContext) {
        // Casting null yields null, so the check below covers a null context.
        final FlexCommand request = (FlexCommand) eventContext;
        if (request == null) {
            AppLog.error("TT-GenxDriver", "Non-genx request cannot be sent to Flex device");
            return;
        }

        connection.write(request);
    }

    public void scheduleFirmwareQuery(boolean withDelay) {
        // Removing first keeps at most one query pending; withDelay postpones it 5000 ms.
        handler.removeCallbacks(firmwareQueryTask);
        handler.postDelayed(firmwareQueryTask, withDelay ? 5000L : 0L);
    }

    /**
     * The handler parameter shadows the field, so the callback runs on the caller's handler.
     */
    public void sendDiagnostic(DiagRequest request, EobrPvtListener callback, Handler handler) {
        request.setSequenceNumber(nextSequenceNumber());
        enqueueOnHandler(request, callback, handler, clock.now() + 5000L, true);
    }

    @Override
    public void send(PendingRequest request, EobrPvtListener callback) {
        request.setSequenceNumber(nextSequenceNumber());
        enqueueWithTimeout(request, callback, clock.now() + 30000L, true);
    }

    @Override
    public void onResponseReceived(RequestHistory requestHistory, FlexPage flexPage) {
        super.onResponseReceived(requestHistory, flexPage);

        if (flexPage instanceof TimedResponse) {
            long time = ((TimedResponse) flexPage).getTimestamp();
            // Round-trip time is measured against the current clock.
            Long roundTrip = requestHistory.getRoundTripTime(clock.now());

            // Device time is set only once, and only from a response whose round trip is known and
            // under 10000 ms; a 12000 ms round trip is ignored.
            if (roundTrip != null && roundTrip < 10000L) {
                if (!eventManager.hasDeviceTime()) {
                    eventManager.setDeviceTime(time);
                }
            }
        }
    }

    @Override
    public void handleStatus(short i, long l) {
        // genx status is not used
    }

    @Override
    public void close() {
        // The I/O thread is stopped before the base close; the firmware query is cancelled last so
        // a posted run cannot outlive the driver unnoticed.
        ioThread.shutdown();
        super.close();
        handler.removeCallbacks(firmwareQueryTask);
    }

    @Override
    public void onTimeSync(long currentTime, long timeToSet) {
        // not supported
    }

    @Override
    public void onRawMessage(FlexRequest flexRequest, EobrPvtListener pvtListener) {
        // not supported
    }

    @Override
    public DashLinkType getDashLinkType() {
        return DashLinkType.GENX;
    }

    @Override
    public String getModel() {
        // Uses whichever device the vehicle connection manager reports as connected, falling back
        // to MGS800 when none is.
        final EobrDevice device = vehicleConnectionManager.getConnectedDevice();
        return device != null ? device.getModel() : "MGS800";
    }

    @Override
    public synchronized int nextSequenceNumber() {
        // Delegates to the static counter, so instance numbers interleave with those of other
        // drivers.
        return nextSequence();
    }

    @Override
    public void sendData(byte[] bytes, EobrDriver.EobrPvtListener pvtListener) {
        // Type byte 11 marks data and 10 marks control; unlike send, these are queued with no
        // deadline.
        FlexCommand request = new RawMessageRequest((byte) 11, bytes);
        request.setSequenceNumber(nextSequenceNumber());
        enqueue(request, pvtListener, true);
    }

    @Override
    public void sendControl(byte[] bytes, EobrDriver.EobrPvtListener pvtListener) {
        FlexCommand request = new RawMessageRequest((byte) 10, bytes);
        request.setSequenceNumber(nextSequenceNumber());
        enqueue(request, pvtListener, true);
    }

    /**
     * Static accessor so package code can reach the private response handler.
     */
    static GenxResponseHandler getResponseHandler(GenxDriver genxDriver) {
        return genxDriver.responseHandler;
    }
}
