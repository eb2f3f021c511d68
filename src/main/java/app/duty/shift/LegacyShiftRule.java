/*
 * Every factory returns the result of the ShiftRule factory with the same name and adds nothing,
 * so changing a ShiftRule factory changes the legacy rule as well.
 */
package app.duty.shift;

import app.duty.rules2.ShiftRule;

/**
 * The shift rules for logs before the 2020 rule change; they are the current ShiftRule's.
 */
public class LegacyShiftRule {
    public static ShiftRule createTenTen() {
        return ShiftRule.createTenTen();
    }

    public static ShiftRule createTwelveTen() {
        return ShiftRule.createTwelveTen();
    }

    public static ShiftRule createTenEight() {
        return ShiftRule.createTenEight();
    }

    public static ShiftRule createElevenTen() {
        return ShiftRule.createElevenTen();
    }

    public static ShiftRule createTwelveEight() {
        return ShiftRule.createTwelveEight();
    }
}
