/*
 * Converts a whole number of metres per second into km/h or mph by multiplying by a per-unit
 * factor.
 */
package com.lorrorel.shared.model;

public enum SpeedUnit
{
    MPS(1, "m/s"),

    KMH(3.6, "km/h"),

    MPH(2.236936292054402, "mph")
    ;

    /**
     * Amount of this unit equal to one metre per second.
     */
    private final double m_oneMps;
    private final String m_displaySuffix;

    private SpeedUnit(double oneMps, String displaySuffix)
    {
        m_oneMps = oneMps;
        m_displaySuffix = displaySuffix;
    }

    /**
     * For example, 10 m/s gives 36.0 for KMH and about 22.37 for MPH.
     */
    public double fromMetersPerSecond(long metersPerSecond)
    {
        return metersPerSecond * m_oneMps;
    }
}
