/*
 * Holds one resolved odometer value: an offset-adjusted distance, the raw distance it came from,
 * and the source that produced it. fromProto turns a wire list of per-source distances into
 * RawOdometerReadings and lets OdometerSelection pick the best source. The rounded getters convert
 * either stored value into the unit the truck profile asks for and round it to a whole number.
 */
package odometer;

import com.lorrorel.shared.eobr.DashLinkType;
import com.lorrorel.shared.model.CanonicalOdometerSource;
import com.lorrorel.shared.model.CanonicalOdometerUnit;
import com.lorrorel.ttb.protocol.CurrentOffsets;
import com.lorrorel.ttb.protocol.OdometerList;
import com.lorrorel.ttb.protocol.TTProtocol;
import com.lorrorel.ttb.protocol.TruckProfile;
import com.google.common.primitives.Longs;

import app.dailylog.DistanceFormatter;

public class OdometerReading {

    private final long m_distance;
    private final long m_rawDistance;

    private final CanonicalOdometerSource m_source;

    public static OdometerReading fromProto(OdometerList odometerList, DashLinkType type,
            CurrentOffsets offsets)
    {
        // Longs.toArray unboxes the list, and build copies that array to
        // CanonicalOdometerSource.COUNT slots, padding with zeros or cutting off extra entries.
        RawOdometerReadings readings = new RawOdometerReadings.Builder(Longs.toArray(odometerList
                .getOdometersList())).build();
        // A missing offsets message is replaced by the default instance, so resolve never takes
        // its null-offsets shortcut here; the result can still be null when selection finds no
        // reading.
        return OdometerSelection.resolve(readings, type, (offsets == null ? CurrentOffsets
                .getDefaultInstance() : offsets));
    }

    public OdometerReading(long distance, long rawDistance, CanonicalOdometerSource source)
    {
        m_distance = distance;
        m_rawDistance = rawDistance;
        m_source = source;
    }

    /**
     * Picks the adjusted or the raw value and converts it with the matching canonical unit; any
     * unit other than KM or MILES throws.
     */
    private double convertDistance(TTProtocol.OdometerUnit odoUnit, boolean useAdjustedDistance)
    {
        switch (odoUnit) {
            case KM:
                return CanonicalOdometerUnit.KM.convert(useAdjustedDistance ? m_distance : m_rawDistance);
            case MILES:
                return CanonicalOdometerUnit.MILES.convert(useAdjustedDistance ? m_distance : m_rawDistance);
            default:
                throw new IllegalArgumentException("Unknown odometer unit: " + odoUnit);
        }
    }

    // ------------------------------------------------------------------------
    // Object implementation
    // ------------------------------------------------------------------------

    @Override
    public String toString()
    {
        return "OdometerReading [m_distance=" + m_distance + ", m_rawDistance="
                + m_rawDistance + "]";
    }

    // ------------------------------------------------------------------------
    // Accessing
    // ------------------------------------------------------------------------
    public long getDelta()
    {
        // Example: distance 1200 and raw 1000 give 200; zero means the adjusted value equals the
        // raw one.
        return m_distance - m_rawDistance;
    }

    public long getDistance()
    {
        return m_distance;
    }

    public long getRawDistance()
    {
        return m_rawDistance;
    }

    public CanonicalOdometerSource getSource()
    {
        return m_source;
    }

    public boolean hasDelta()
    {
        return getDelta() != 0;
    }

    /**
     * Math.round rounds half up on the converted value, so 12345.5 becomes 12346, and the long
     * result is then narrowed to int.
     */
    public int getRoundedDistance(TruckProfile truckProfile)
    {
        return (int) Math.round(convertDistance(DistanceFormatter.getOdometerUnit(truckProfile),
                true));
    }

    public int getRoundedRawDistance(TruckProfile truckProfile)
    {
        return (int) Math.round(convertDistance(DistanceFormatter.getOdometerUnit(truckProfile),
                false));
    }

}
