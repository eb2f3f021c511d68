/*
 * Turns per-source raw distances into offset-adjusted distances and picks which source to report.
 * The constructor fills two arrays indexed by source ordinal, one adjusted and one raw, for each
 * source the dash link supports; unsupported sources stay zero. When offsets are given, a source
 * with no offset or with a non-positive reading is zeroed in both arrays, and the first source
 * that has an offset is remembered. getBestSource prefers that remembered source and uses priority
 * order only when none was found.
 */
package odometer;

import com.lorrorel.shared.eobr.DashLinkType;
import com.lorrorel.shared.model.CanonicalOdometerSource;
import com.lorrorel.ttb.protocol.CurrentOffsets;

public class OdometerSelection
{
    private final long[] distances;
    private final long[] rawDistances;

    private final CanonicalOdometerSource source;

    public OdometerSelection(RawOdometerReadings readings, DashLinkType dashLinkType,
            CurrentOffsets currentOffsets)
    {
        rawDistances = new long[CanonicalOdometerSource.COUNT];
        distances = new long[CanonicalOdometerSource.COUNT];

        CanonicalOdometerSource firstCheckedSource = null;

        for (CanonicalOdometerSource source : CanonicalOdometerSource.values()) {
            if (!source.isSupported(dashLinkType))
                continue;

            int sourceOrdinal = source.ordinal();
            long sourceDistance = readings.getDistance(source);
            // Both arrays start from the raw value, so without offsets the adjusted distance
            // equals the raw one.
            distances[sourceOrdinal] = rawDistances[sourceOrdinal] = sourceDistance;
            if (currentOffsets != null) {
                // A source with no stored offset is treated as having no reading at all.
                if (!CanonicalOdometerSource.hasOffset(currentOffsets, source)) {
                    distances[sourceOrdinal] = 0;
                    rawDistances[sourceOrdinal] = 0;
                } else {
                    // Offsets are applied only to positive readings; zero or negative readings are
                    // cleared in both arrays.
                    if (rawDistances[sourceOrdinal] > 0) {
                        distances[sourceOrdinal] = CanonicalOdometerSource.applyOffset(currentOffsets,
                                source,
                                rawDistances[sourceOrdinal],
                                dashLinkType);
                    } else {
                        distances[sourceOrdinal] = 0;
                        rawDistances[sourceOrdinal] = 0;
                    }
                    // The first offset source is recorded even when its reading was just cleared;
                    // getBestSource then returns null for it instead of trying another source.
                    if (firstCheckedSource == null) {
                        firstCheckedSource = source;
                    }
                }
            }
        }
        this.source = firstCheckedSource;
    }

    /**
     * Null, or a raw value of zero or less, counts as no reading.
     */
    private boolean hasReading(CanonicalOdometerSource source)
    {
        if (source == null) {
            return false;
        }
        return rawDistances[source.ordinal()] > 0;
    }

    public OdometerReading getBestReading()
    {
        CanonicalOdometerSource bestSource = getBestSource();
        return bestSource == null ? null : readingFor(bestSource);
    }

    public CanonicalOdometerSource getBestSource()
    {
        if (source != null) {
            return hasReading(source) ? source : null;
        }

        for (CanonicalOdometerSource candidate : CanonicalOdometerSource.inPriorityOrder()) {
            if (hasReading(candidate))
                return candidate;
        }
        return null;
    }

    public OdometerReading readingFor(CanonicalOdometerSource source)
    {
        return new OdometerReading(getDistance(source), getRawDistance(source), source);
    }

    /**
     * Returns null when either input is null; otherwise builds a selection and returns its best
     * reading, which may also be null.
     */
    public static OdometerReading resolve(RawOdometerReadings readings, DashLinkType type,
            CurrentOffsets offsets)
    {
        return readings == null || offsets == null ? null :
            readings.resolve(offsets, type).getBestReading();
    }

    /**
     * Indexed by ordinal, so a null source throws NullPointerException.
     */
    public long getDistance(CanonicalOdometerSource source)
    {
        return distances[source.ordinal()];
    }

    public long getRawDistance(CanonicalOdometerSource source)
    {
        return rawDistances[source.ordinal()];
    }
}
