/*
 * Maps each payable currency to its label resource and protocol value, and converts either way
 * between them. Lookups from the protocol never fail, because anything unmatched falls back to
 * USD. Static helpers turn receipt text into BigDecimal amounts or whole cents and back, always at
 * two decimals with half-up rounding.
 */
package com.lorrorel.ttb.android.model;

import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.protocol.TTProtocol;

import java.math.BigDecimal;
import java.math.RoundingMode;

import odometer.OdometerRange;

/**
 * The currencies a fuel receipt can be paid in, with their labels, and the amount formats of the
 * receipt fields (two decimals, stored as cents). As in the other spinner enums, both bounds give
 * the label resource.
 */
public enum DisplayableCurrency implements OdometerRange {
    USD(R.string.currency_usd, TTProtocol.Currency.CURRENCY_USD),
    CAD(R.string.currency_cad, TTProtocol.Currency.CURRENCY_CAD);

    private final int labelResId;
    private final TTProtocol.Currency protocolCurrency;

    DisplayableCurrency(int labelResId, TTProtocol.Currency protocolCurrency) {
        this.labelResId = labelResId;
        this.protocolCurrency = protocolCurrency;
    }

    /** An unknown currency shows as US dollars. */
    public static DisplayableCurrency fromProtocol(TTProtocol.Currency currency) {
        for (DisplayableCurrency value : values()) {
            if (value.protocolCurrency == currency) {
                return value;
            }
        }
        return USD;
    }

    /**
     * Same lookup as fromProtocol, including the USD fallback.
     */
    public static DisplayableCurrency forCode(TTProtocol.Currency currency) {
        return fromProtocol(currency);
    }

    public TTProtocol.Currency toProtocol() {
        return protocolCurrency;
    }

    public int getLabelResId() {
        return labelResId;
    }

    @Override
    public int lowerBound() {
        return labelResId;
    }

    @Override
    public int upperBound() {
        return labelResId;
    }

    /** Reads an amount such as "12.5"; empty text reads as zero. */
    public static BigDecimal parse(CharSequence text) {
        String plain = text == null ? "" : text.toString().trim();
        return plain.isEmpty() ? BigDecimal.ZERO : new BigDecimal(plain);
    }

    /**
     * Rounds to two places and avoids exponent notation: 12.345 gives "12.35", 12.5 gives "12.50".
     */
    public static String format(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * Puts the decimal point two places in, so 1250 cents becomes 12.50 and formats as "12.50".
     */
    public static String formatCents(long cents) {
        return format(BigDecimal.valueOf(cents, 2));
    }

    /**
     * "12.345" becomes 1234.5 after the shift and rounds half-up to 1235; intValueExact throws
     * ArithmeticException for amounts beyond int range, above 21474836.47.
     */
    public static int parseCents(CharSequence text) {
        return parse(text).movePointRight(2).setScale(0, RoundingMode.HALF_UP).intValueExact();
    }
}
