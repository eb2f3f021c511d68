/*
 * Decides whether the driver counts as being in Canada. It looks up the jurisdiction display name
 * last stored in preferences and checks that jurisdiction's country.
 */
package util;

import android.content.Context;

import com.lorrorel.shared.model.Jurisdiction;
import com.lorrorel.ttb.android.OurApplication;

/**
 * Where the driver is, by the last jurisdiction the app recorded crossing into.
 */
public final class JurisdictionUtil {
    private JurisdictionUtil() {
    }

    /** Whether the driver was last seen in a Canadian province or territory. */
    public static boolean isCanadian(Context context) {
        Jurisdiction last = Jurisdiction.fromDisplayName(OurApplication.getPreferences().getLastJurisdiction());
        // A null lookup result is treated as not Canadian rather than raising an error.
        return last != null && last.getCountry() == Jurisdiction.Country.CANADA;
    }
}
