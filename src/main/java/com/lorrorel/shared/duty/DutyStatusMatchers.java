/*
 * Holds shared StatusMatcher instances; IS_SLEEPER matches only SLEEPER, and a null status never
 * matches.
 */
package com.lorrorel.shared.duty;

/**
 * Tests on duty statuses.
 */
public class DutyStatusMatchers {
    public interface Matcher extends DutySegment.StatusMatcher {
    }

    public static final Matcher IS_SLEEPER = new Matcher() {
        @Override
        public boolean matches(DutyStatus status) {
            return status == DutyStatus.SLEEPER;
        }
    };
}
