/*
 * Answers whether an inspection is Canadian; isMetric and usesKilometers give that same answer,
 * true only for CANADA.
 */
package com.lorrorel.shared;

/**
 * Whose rules a roadside inspection follows: the US (miles) or Canada (kilometers).
 */
public enum InspectionTerm {
    US,
    CANADA;

    public boolean isCanadian() {
        return this == CANADA;
    }

    public boolean isMetric() {
        return isCanadian();
    }

    public boolean usesKilometers() {
        return isCanadian();
    }
}
