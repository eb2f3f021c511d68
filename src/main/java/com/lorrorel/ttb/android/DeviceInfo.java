/*
 * Holds one scanned ELD device. Everything except lastSeenAt is fixed at construction, and
 * identity rests on the Bluetooth address alone, so two sightings with different names but the
 * same address count as one device.
 */
package com.lorrorel.ttb.android;

import com.lorrorel.shared.eobr.DashLinkType;

/**
 * An ELD device seen in a Bluetooth scan: its name and address, the kind of device and its serial
 * number as far as the name tells them, and when it was last seen.
 */
public class DeviceInfo {
    private final String name;
    private final String address;
    private final DashLinkType type;
    private final String serialNumber;
    /**
     * The only mutable field, updated when the same device is seen again.
     */
    private long lastSeenAt;

    public DeviceInfo(String name, String address, DashLinkType type, String serialNumber, long lastSeenAt) {
        this.name = name;
        this.address = address;
        this.type = type;
        this.serialNumber = serialNumber;
        this.lastSeenAt = lastSeenAt;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public DashLinkType getType() {
        return type;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public long getLastSeenAt() {
        return lastSeenAt;
    }

    public void setLastSeenAt(long lastSeenAt) {
        this.lastSeenAt = lastSeenAt;
    }

    /** One device is one Bluetooth address. */
    public boolean isSameDevice(DeviceInfo other) {
        // A null address never matches, not even another null address.
        return other != null && address != null && address.equals(other.address);
    }
}
