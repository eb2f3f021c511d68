/*
 * Picks the name under which a registered person appears on screen.
 */
package l1;

import com.lorrorel.ttb.protocol.PersonRegistration;

/** How a person is named on screen: first and last name, or the e-mail address without a name. */
public final class DriverNames {
    private DriverNames() {
    }

    public static String getDisplayName(PersonRegistration person) {
        // Joining then trimming leaves no stray space when one name is empty; when both are empty,
        // the e-mail address is shown instead.
        String name = (person.getFirstName() + " " + person.getLastName()).trim();
        return name.isEmpty() ? person.getEmailAddress() : name;
    }
}
