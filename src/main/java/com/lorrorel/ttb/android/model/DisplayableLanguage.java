/*
 * Ties each report language to its label resource, a short text code and the protocol language.
 * The code lookup returns null instead of falling back to a default.
 */
package com.lorrorel.ttb.android.model;

import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.protocol.TTProtocol;

import odometer.OdometerRange;

/**
 * The languages a log report can be sent or printed in, with their labels. As in the other spinner
 * enums, both bounds give the label resource.
 */
public enum DisplayableLanguage implements OdometerRange {
    ENGLISH(R.string.language_english, "en", TTProtocol.Language.LANG_ENGLISH),
    FRENCH(R.string.language_french, "fr", TTProtocol.Language.LANG_FRENCH);

    private final int labelResId;
    private final String code;
    private final TTProtocol.Language language;

    DisplayableLanguage(int labelResId, String code, TTProtocol.Language language) {
        this.labelResId = labelResId;
        this.code = code;
        this.language = language;
    }

    /** The language of an ISO 639 code, or null for one that has none here. */
    public static DisplayableLanguage fromLanguageCode(String code) {
        for (DisplayableLanguage value : values()) {
            if (value.code.equalsIgnoreCase(code)) {
                return value;
            }
        }
        return null;
    }

    /**
     * Returns the protocol enum, not the short text code used by the lookup.
     */
    public TTProtocol.Language getLanguageCode() {
        return language;
    }

    @Override
    public int lowerBound() {
        return labelResId;
    }

    @Override
    public int upperBound() {
        return labelResId;
    }
}
