package app.ui.util;

import android.location.Location;

import com.lorrorel.ttb.protocol.GpsSample;
import com.lorrorel.ttb.protocol.TTProtocol;
import com.lorrorel.ttb.protocol.TTProtocol.MotionType;

import app.dailylog.UnitConverter;

/**
 * This class holds methods for getting the {@link TTProtocol.MotionType}.
 */
public class MotionTypeUtils {
    /**
     * The gap between the thresholds gives hysteresis. At or above 20 km/h (about 5.56 m/s) counts
     * as moving; at or below 15 km/h (about 4.17 m/s) counts as stopped.
     */
    private static final float MOVING_SPEED_THRESHOLD = UnitConverter.kmhToMpsFloat(20f);
    private static final float STOPPED_SPEED_THRESHOLD = UnitConverter.kmhToMpsFloat(15f);

    /**
     * Returns a {@link TTProtocol.MotionType} repressenting if we're moving based on the speed from engine data.
     * @return The motion type given the speed or {@link TTProtocol.MotionType#UNKNOWN_MOTION_TYPE}
     */
    public static TTProtocol.MotionType getMotionTypeFromEngine(final GpsSample gpsSample) {
        if (gpsSample == null) {
            return TTProtocol.MotionType.UNKNOWN_MOTION_TYPE;
        }

        if (!gpsSample.hasSpeedE2()) {
            return TTProtocol.MotionType.UNKNOWN_MOTION_TYPE;
        }

        // The engine speed is stored times 100 and compared against the m/s thresholds; e.g. 556
        // becomes 5.56, which is moving.
        final double speed = gpsSample.getSpeedE2() / 100.0;
        return classifySpeed(speed);
    }

    /**
     * Returns a {@link TTProtocol.MotionType} repressenting if we're moving based on the speed.
     *
     * @return The motion type given the speed or {@link TTProtocol.MotionType#UNKNOWN_MOTION_TYPE}
     */
    public static TTProtocol.MotionType getMotionTypeFromLocation(final Location location) {
        if (location == null || !location.hasSpeed()) {
            return TTProtocol.MotionType.UNKNOWN_MOTION_TYPE;
        }

        // Android returns speed meters/s.
        double speed = location.getSpeed();
        return classifySpeed(speed);
    }

    /**
     * Classifies a speed against the moving and stopped thresholds.
     *
     * @return The motion type given the speed or {@link TTProtocol.MotionType#UNKNOWN_MOTION_TYPE}
     */
    private static TTProtocol.MotionType classifySpeed(final double speedDouble) {
        // A negative speed is never classified.
        if (speedDouble < 0) {
            return TTProtocol.MotionType.UNKNOWN_MOTION_TYPE;
        }

        if (speedDouble >= MOVING_SPEED_THRESHOLD) {
            return TTProtocol.MotionType.MOVING;
        }

        if (speedDouble <= STOPPED_SPEED_THRESHOLD) {
            return TTProtocol.MotionType.STOPPED;
        }

        // Speeds strictly between 15 and 20 km/h give unknown rather than either state.
        return TTProtocol.MotionType.UNKNOWN_MOTION_TYPE;
    }
}
