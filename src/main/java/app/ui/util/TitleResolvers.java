/*
 * Builds a conversation title resolver that names every participant other than the signed-in user,
 * joined by commas, and looks each person up in the driver lookup when a title is asked for.
 */
package app.ui.util;

import android.text.TextUtils;

import com.lorrorel.ttb.android.DriverLookup;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.protocol.DeliveryReceipt;
import com.lorrorel.ttb.protocol.PersonRegistration;

import java.util.ArrayList;
import java.util.List;

import app.dailylog.DriverProfileUtils;
import app.dailylog.TitleResolver;

/**
 * Titles of conversations: the names of the other participants, from the fleet's persons as they
 * are now.
 */
public final class TitleResolvers {

    private TitleResolvers() {
    }

    /**
     * A resolver for the signed-in user and the fleet's persons as they are now; participants the
     * fleet doesn't list are left out.
     */
    public static TitleResolver getCurrent() {
        // The user id and the lookup object are read once, when the resolver is made, so a
        // resolver kept across a change of user still skips the earlier user.
        final long self = OurApplication.getPreferences().getUserId();
        final DriverLookup persons = OurApplication.getDriverLookup();
        return conversation -> {
            List<String> names = new ArrayList<>();
            for (DeliveryReceipt participant : conversation.getParticipantList()) {
                if (participant.getPersonId() == self) {
                    continue;
                }
                PersonRegistration person = persons.findPerson(participant.getPersonId());
                if (person != null) {
                    names.add(DriverProfileUtils.fullName(person));
                }
            }
            // Names stay in participant order; with no one else known the title is an empty
            // string.
            return TextUtils.join(", ", names);
        };
    }
}
