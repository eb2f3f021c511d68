/*
 * Holds a GPS sample together with the log entry id it was taken at. Both are kept exactly as
 * given and never change after construction.
 */
package com.lorrorel.ttb.android.vehicle;

import com.lorrorel.ttb.protocol.GpsSample;

/**
 * The truck's last position fix, with the place in the device's log it was taken at.
 */
public final class VehicleLocation {
    private final Long position;
    private final GpsSample sample;

    public VehicleLocation(Long position, GpsSample sample) {
        this.position = position;
        this.sample = sample;
    }

    /** The device log entry id; null when none was paged yet. */
    public Long getPosition() {
        return position;
    }

    public GpsSample getSample() {
        return sample;
    }
}
