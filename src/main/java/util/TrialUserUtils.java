/*
 * Tells whether the signed-in driver is on a trial account, and limits how often the trial notice
 * appears. The cached registration in preferences is the only source, and a set password ends
 * trial status. shouldShowTrialNotice both checks and records: a true result stamps the current
 * clock time into preferences. A caller should therefore show the notice whenever it gets true,
 * because the next true comes only a full interval later.
 */
package util;

import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.Preferences;
import com.lorrorel.ttb.protocol.PersonRegistration;

/**
 * A trial account is one the server made on its own sign-in, without a password; setting the
 * password makes it a full account.
 */
public final class TrialUserUtils {
    /** The trial notice shows at most once a day. */
    private static final long NOTICE_INTERVAL_MILLIS = 24 * 60 * 60 * 1000L;

    private TrialUserUtils() {
    }

    /** The signed-in driver if that is a trial account, else null. */
    public static PersonRegistration getCachedTrialUser() {
        PersonRegistration user = OurApplication.getPreferences().getPersonRegistration();
        return user != null && !isNoLongerTrial(user) ? user : null;
    }

    public static boolean isNoLongerTrial(PersonRegistration user) {
        return user.getPasswordSet();
    }

    /** True, and the notice counted as shown, when the trial user's notice is due. */
    public static boolean shouldShowTrialNotice(PersonRegistration user) {
        Preferences preferences = OurApplication.getPreferences();
        long now = OurApplication.getClock().currentTimeMillis();
        // The gap must reach the full interval. If the notice was stamped at 08:00, a check at
        // 07:59 the next day gives 23 h 59 min, which is under 24 h, so the result is false. A
        // check at 08:00 the next day is exactly 24 h and passes.
        if (isNoLongerTrial(user) || now - preferences.getTrialNoticeShownAt() < NOTICE_INTERVAL_MILLIS) {
            return false;
        }
        preferences.setTrialNoticeShownAt(now);
        return true;
    }
}
