/*
 * Drives a Flex device over a single-request link. On initialize it queues a system-info request,
 * a VIN request and a 30-second broadcast interval, and registers a state listener with the
 * network client that switches the interval between 5 and 30 seconds as entry polling starts and
 * stops. Each request built here gets a fresh id from nextRequestId before sending, and only
 * FlexRequest instances pass isValidRequest. close unregisters the listener before the base close
 * runs.
 */
package app.flex2;

import android.bluetooth.BluetoothDevice;

import com.lorrorel.shared.eobr.DashLinkType;
import com.lorrorel.shared.eobr.flex.FlexMessage;
import com.lorrorel.ttb.android.AppComponents;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.eobr.EobrDevice;
import com.lorrorel.ttb.android.eobr.EobrDriver;
import com.lorrorel.ttb.android.eobr.EobrEntryManagerBase;
import com.lorrorel.ttb.android.eobr.EobrReader;
import com.lorrorel.ttb.android.eobr.EobrWriter;
import com.lorrorel.ttb.protocol.ClientSessionInfo;

import java.io.IOException;
import java.util.regex.Pattern;

import app.connection.ConnectionInfo;
import app.dailylog.Version;
import app.eobr.EventContext;
import app.eobr.RequestScheduler;
import app.flex.FlexRequest;
import app.flex.FlexSetBroadcastIntervalRequest;
import app.flex.FlexSetDesiredOdometerRequest;
import app.flex.FlexStartSessionRequest;
import app.flex.FlexSystemInfoRequest;
import app.flex.FlexVinRequest;
import app.flex.FlexWriteRawDataRequest;
import logging.LogFactory;
import logging.Logger2;
import app.ui.util.DeviceNames;

import driver.SingleRequestEobrDriver;

public class FlexDriver extends SingleRequestEobrDriver {
    private static final Logger2 log = LogFactory.getLogger("FlexDriver");
    public static final Version MIN_VERSION = new Version(2, 5, 28);
    /**
     * Matches the whole name: the prefix followed by exactly 15 digits; a longer, shorter or
     * non-digit suffix is not a Flex device.
     */
    private static final Pattern SERIAL_PATTERN = Pattern.compile("FLEX-TTS-[0-9]{15}");
    private String serial;
    /**
     * Interval the device has confirmed, or -1 before any confirmation.
     */
    private int broadcastInterval = -1;
    /**
     * Interval requested but not yet confirmed, or -1 when nothing is in flight; cleared by
     * onBroadcastIntervalSet.
     */
    private int pendingBroadcastInterval = -1;
    // Broadcast more often while new entries are being polled.
    private final EobrEntryManagerBase.StateListener entryListener = new EobrEntryManagerBase.StateListenerAdapter() {
        @Override
        public void onStateChanged(EobrEntryManagerBase.EobrEntryManagerState state) {
            if (state == EobrEntryManagerBase.EobrEntryManagerState.POLL_FOR_NEW_ENTRIES) {
                FlexDriver.this.ensureBroadcastInterval(5);
            } else {
                FlexDriver.this.ensureBroadcastInterval(30);
            }

        }
    };

    static FlexDriver create(AppComponents components, RequestScheduler scheduler, EobrDevice device, EobrDriver.OdometerListener odometerListener) {
        FlexDriver flexDriver = new FlexDriver();
        // The reader and the AppStore writer get a reference to the new driver before initialize
        // runs, so initialize wires them in and then sends the startup requests.
        flexDriver.initialize(components, scheduler, odometerListener, new FlexReader(components, flexDriver, scheduler), new AppStore(flexDriver, scheduler), device);
        return flexDriver;
    }

    public static boolean isFlexDevice(BluetoothDevice device) {
        String name = DeviceNames.getName(device);
        return SERIAL_PATTERN.matcher(name).matches();
    }

    // Skips the request when the interval is already pending or already in effect.
    private void ensureBroadcastInterval(int interval) {
        // Example: confirmed 30 with nothing pending, a request for 30 returns early and one for 5
        // is sent. With 5 pending, another 5 is skipped, but 30 is sent, because the confirmed 30
        // is about to be replaced by the pending 5.
        if (this.pendingBroadcastInterval != interval) {
            if (this.pendingBroadcastInterval == -1 && this.broadcastInterval == interval) {
                return;
            }

            this.sendBroadcastInterval(interval);
        }

    }

    private void sendBroadcastInterval(int interval) {
        FlexRequest request = new FlexSetBroadcastIntervalRequest(interval);
        request.setRequestId(this.nextRequestId());
        log.info("Sending requestSetBroadcastInterval: " + interval);
        // Recorded before sending so that state changes arriving before the device confirms do not
        // resend the same interval.
        this.pendingBroadcastInterval = interval;
        EobrDriver.EobrPvtListener listener = null;
        this.sendRequest(request, listener, true);
    }

    @Override
    protected EventContext createRequest(ClientSessionInfo sessionInfo) {
        FlexRequest request = new FlexStartSessionRequest(sessionInfo);
        request.setRequestId(this.nextRequestId());
        return request;
    }

    @Override
    protected void dispatchRequest(EventContext request) {
        FlexRequest flexRequest = (FlexRequest) request;
        if (flexRequest == null) {
            log.error("Non-flex request cannot be sent to Flex device");
        } else {
            writer.write(flexRequest);
        }
    }

    public void onBroadcastIntervalSet(long interval) {
        log.info("Broadcast interval set to " + interval);
        // Clearing the pending value lets ensureBroadcastInterval compare against the confirmed
        // interval again; the long is narrowed to int.
        this.broadcastInterval = (int) interval;
        this.pendingBroadcastInterval = -1;
    }

    public void onDesiredOdometerSet(long odometer) {
        log.info("Desired odometer set to: " + odometer + " meters");
        // Forwards the confirmed odometer to the listener given at creation, if any; nothing is
        // stored on the driver.
        EobrDriver.OdometerListener listener = this.odometerListener;
        if (listener != null) {
            listener.onDesiredOdometerChanged(this, odometer);
        }

    }

    @Override
    protected void initialize(AppComponents components, RequestScheduler scheduler, EobrDriver.OdometerListener odometerListener, EobrReader reader, EobrWriter writer, EobrDevice device) {
        super.initialize(components, scheduler, odometerListener, reader, writer, device);
        // Requests are queued in this order: system info, VIN, then the initial 30-second
        // broadcast interval that ensureBroadcastInterval later compares against.
        this.sendStartupRequest();
        this.requestVin();
        components.getNetworkClient().addStateListener(this.entryListener);
        this.sendBroadcastInterval(30);
    }

    public void sendDesiredOdometer(long odometer) {
        FlexRequest request = new FlexSetDesiredOdometerRequest(odometer);
        request.setRequestId(this.nextRequestId());
        log.info("Sending requestSetDesiredOdometer: " + odometer + " meters");
        EobrDriver.EobrPvtListener listener = null;
        this.sendRequest(request, listener, true);
    }

    protected void sendStartupRequest() {
        FlexRequest request = new FlexSystemInfoRequest();
        request.setRequestId(this.nextRequestId());
        EobrDriver.EobrPvtListener listener = null;
        this.sendRequest(request, listener, true);
    }

    protected void sendRawData(FlexMessage.RawDataType type, byte[] data, EobrDriver.EobrPvtListener listener) throws IOException {
        FlexRequest request = new FlexWriteRawDataRequest(type, data);
        request.setRequestId(this.nextRequestId());
        this.sendRequest(request, listener, true);
    }

    @Override
    public void sendFlexRequest(FlexRequest request, EobrDriver.EobrPvtListener listener) {
        request.setRequestId(this.nextRequestId());
        // Unlike the other senders, these requests carry a deadline 30 seconds after the current
        // time from timeSource.
        this.sendRequestWithDeadline(request, listener, timeSource.currentTimeMillis() + 30000L, true);
    }

    @Override
    public void sendConnectionRequest(ConnectionInfo connectionInfo, EobrDriver.EobrPvtListener listener) {
    }

    @Override
    public void requestVin() {
        FlexRequest request = new FlexVinRequest();
        request.setRequestId(this.nextRequestId());
        EobrDriver.EobrPvtListener listener = null;
        this.sendRequest(request, listener, true);
    }

    @Override
    public void close() {
        appComponents.getNetworkClient().removeStateListener(this.entryListener);
        super.close();
    }

    public static boolean isVersionSupported(Version version) {
        if (version == null) {
            return false;
        } else {
            return OurApplication.getFirmwarePolicy().isSupported(version);
        }
    }

    @Override
    protected boolean isValidRequest(EventContext request) {
        return request instanceof FlexRequest;
    }

    @Override
    protected DashLinkType getDashLinkType() {
        return DashLinkType.FLEX;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    @Override
    public String getSerial() {
        // Null until setSerial is called; FlexDevice.getDescription falls back to the bare model
        // name in that case.
        return this.serial;
    }

    @Override
    public void writeEobrEvent(byte[] data, EobrDriver.EobrPvtListener listener) throws IOException {
        // Both event writers wrap the bytes in a raw-data request tagged with its type and pass
        // the caller's listener through.
        this.sendRawData(FlexMessage.RawDataType.EOBR_EVENT, data, listener);
    }

    @Override
    public void writeExternalEvent(byte[] data, EobrDriver.EobrPvtListener listener) throws IOException {
        this.sendRawData(FlexMessage.RawDataType.EXTERNAL_EVENT, data, listener);
    }
}
