/*
 * Gates the surveys on sign-in and on the stored rate-survey state, reading both each time it is
 * asked.
 */
package com.lorrorel.ttb.android;

/**
 * When the app may ask the driver about the app: the surveys ask signed-in drivers only, and the
 * rate survey stops once the driver has rated the app or asked not to be asked (state 1).
 */
public final class SurveyHelper {
    private SurveyHelper() {
    }

    public static boolean canShowSurvey() {
        return OurApplication.getAuthMonitor().isSignedIn();
    }

    public static boolean isRateSurveyEnabled() {
        return canShowSurvey() && OurApplication.getPreferences().getRateSurveyState() != 1;
    }
}
