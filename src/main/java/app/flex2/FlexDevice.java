/*
 * Describes a Flex Bluetooth device whose serial comes from the device name with the fixed prefix
 * removed. The model name, unique id and registration id all follow from that serial, while the
 * description uses the driver's serial. Driver work goes to a FlexDriver built by createDriver.
 */
package app.flex2;

import com.lorrorel.shared.eobr.DashLinkType;
import com.lorrorel.ttb.android.AppComponents;
import com.lorrorel.ttb.android.BluetoothMonitor;
import com.lorrorel.ttb.android.eobr.EobrDevice;
import com.lorrorel.ttb.android.eobr.EobrDriver;

import java.util.UUID;

import app.dailylog.StringUtils;
import app.dailylog.Version;
import app.device.DeviceConfig;
import app.eobr.RequestScheduler;
import logging.LogFactory;
import logging.Logger2;

public class FlexDevice extends EobrDevice implements EobrDevice.BluetoothUuidProvider {
    private static Logger2 log = LogFactory.getLogger(FlexDevice.class);

    // The model is derived from the serial number prefix.
    @Override
    public String getModelName() {
        String serial = getSerialNumber();

        if (serial != null) {
            if (serial.startsWith("0154") || serial.startsWith("0160")) {
                return "FT1";
            }

            if (serial.startsWith("0155")) {
                return "FT2";
            }

            if (serial.startsWith("0163")) {
                return "FTxW-P";
            }
        }

        // A null serial, or one with an unrecognized prefix, falls through to the placeholder
        // model name.
        return "FT?";
    }

    /**
     * Passes the odometer to the current driver; if no FlexDriver is attached, the value is logged
     * and dropped, not queued.
     */
    public void setDesiredOdometer(long odometer) {
        EobrDriver currentDriver = this.driver;
        if (currentDriver instanceof FlexDriver) {
            ((FlexDriver) currentDriver).sendDesiredOdometer(odometer);
        } else {
            log.warn("Can't set desired odometer for non-FlexDriver");
        }

    }

    @Override
    public String getDescription() {
        Version version = getFirmwareVersion();
        if (version != null && driver.getSerial() != null) {
            StringBuilder builder = new StringBuilder();
            builder.append(this.getModelName());
            builder.append(" (");
            // An empty serial still passes the null check above, so it is skipped here rather than
            // leaving a blank before the version.
            if (!StringUtils.isNullOrEmpty(driver.getSerial())) {
                builder.append(driver.getSerial());
                builder.append(" ");
            }
            builder.append("v").append(version).append(")");
            return builder.toString();
        } else {
            return this.getModelName();
        }
    }

    public FlexDevice(DeviceConfig config, boolean enabled) {
        super(config, enabled);
    }

    public static String stripFlexPrefix(String name) {
        // Null and empty names both give null; otherwise every occurrence of the prefix is
        // removed, so FLEX-TTS-123 becomes 123 and a name without the prefix is returned
        // unchanged.
        return StringUtils.isNullOrEmpty(name) ? null : name.replace("FLEX-TTS-", "");
    }

    @Override
    public String getSerialNumber() {
        String name = getDeviceName();
        return stripFlexPrefix(name);
    }

    @Override
    public String getUniqueId() {
        // The unique id is the serial, so it is null whenever the device name is null or empty.
        return getSerialNumber();
    }

    @Override
    public UUID getServiceUuid() {
        return BluetoothMonitor.SERVICE_UUID;
    }

    @Override
    public UUID getCharacteristicUuid() {
        return BluetoothMonitor.CHARACTERISTIC_UUID;
    }

    @Override
    public DashLinkType getDashLinkType() {
        return DashLinkType.FLEX;
    }

    @Override
    protected EobrDriver createDriver(RequestScheduler scheduler, EobrDriver.OdometerListener odometerListener, AppComponents components) {
        return FlexDriver.create(components, scheduler, this, odometerListener);
    }

    @Override
    public String getRegistrationId() {
        // The registration id depends only on whether the model resolves to FTxW-P.
        return StringUtils.equalsNullSafe(getModelName(), "FTxW-P") ? "1VLY" : "K4BN";
    }
}
