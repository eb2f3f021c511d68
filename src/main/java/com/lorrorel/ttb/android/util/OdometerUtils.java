/*
 * Fills gaps in one set of odometer readings from another and names the vehicle bus protocol from
 * which offsets are present. Both methods are static, keep no state and do not depend on each
 * other.
 */
package com.lorrorel.ttb.android.util;

import com.lorrorel.shared.model.CanonicalOdometerSource;
import com.lorrorel.ttb.protocol.CurrentOffsets;

import odometer.RawOdometerReadings;

import app.dailylog.DistanceFormatter;

/**
 * Utility class for odometer related calculations
 *
 */
public class OdometerUtils extends DistanceFormatter {

    /**
     * Starts from a copy of rawReadings and, for each canonical source, uses the live value only
     * when it is positive and the raw one is zero or negative. For example, raw 0 and live 120500
     * gives 120500, while raw 5 and live 9 keeps 5.
     */
    public static RawOdometerReadings fillMissingOdometers(RawOdometerReadings rawReadings, RawOdometerReadings existingLive) {
        RawOdometerReadings.Builder builder = new RawOdometerReadings.Builder(rawReadings);
        for (CanonicalOdometerSource src : CanonicalOdometerSource.values()) {
            long liveDistance = existingLive.getDistance(src);
            if (liveDistance > 0 && rawReadings.getDistance(src) <= 0) {
                builder.setDistance(src, liveDistance);
            }
        }

        return builder.build();
    }

    /**
     * J1939 is checked first, so offsets from both families give J1939; with none of the eight
     * offsets present the result is UNKNOWN.
     */
    public static Protocol detectProtocol(CurrentOffsets offsets) {
        if (offsets.hasJ1939Src0Offset() ||
                offsets.hasJ1939Src23Offset() ||
                offsets.hasJ1939HrSrc0Offset () ||
                offsets.hasJ1939HrSrc23Offset() ||
                offsets.hasJ1939HinoOdometerOffset()) { // If the engine is reporting results on J1939.
            return Protocol.J1939;
        } else if (offsets.hasJ1587Mid128Offset() ||
                offsets.hasJ1587Mid140Offset() ||
                offsets.hasJ1587Mid142Offset()) {
            return Protocol.J1587;
        }
        return Protocol.UNKNOWN;
    }

    public enum Protocol {
        UNKNOWN,
        J1939,
        J1587
    }
}
