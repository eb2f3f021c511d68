/*
 * Holds a distance together with its unit number and turns it into message arguments; the unit is
 * looked up by the enum's declaration order.
 */
package gaps;

import com.lorrorel.shared.model.CanonicalOdometerUnit;

/**
 * A distance in a unit, the unit given by its number: 1 for kilometers, 2 for miles.
 */
public class UnitValue {
    private final int value;
    private final int unitNumber;

    public UnitValue(int value, int unitNumber) {
        this.value = value;
        this.unitNumber = unitNumber;
    }

    public int getValue() {
        return value;
    }

    public CanonicalOdometerUnit getUnit() {
        // The enum is indexed by unitNumber - 1, so 1 gives its first constant and 2 its second; 0
        // or a number past the end throws ArrayIndexOutOfBoundsException.
        return CanonicalOdometerUnit.values()[unitNumber - 1];
    }

    /** The message arguments: the value, then the unit's code (ValidationMessages reads both). */
    public Object[] getDisplayValue() {
        return new Object[] {value, getUnit().getCode()};
    }
}
