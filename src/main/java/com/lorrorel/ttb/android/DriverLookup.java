/*
 * Holds the fleet memberships from the last sync; setPersons replaces them whole and then tells
 * the listeners. Lookups walk the list: findPerson by person id, and the role lists through
 * others, which leaves out the signed-in user and applies a Role predicate to each member's fleet
 * settings.
 */
package com.lorrorel.ttb.android;

import com.lorrorel.ttb.protocol.FleetPersonSettings;
import com.lorrorel.ttb.protocol.PersonFleetMembership;
import com.lorrorel.ttb.protocol.PersonRegistration;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The people of the driver's fleet, as the last sync gave them: who they are and their roles.
 */
public class DriverLookup {
    public interface Listener {
        void onDriversChanged();
    }

    private final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();
    private List<PersonFleetMembership> members = new ArrayList<>();

    public void addListener(Listener listener) {
        listeners.addIfAbsent(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public void setPersons(List<PersonFleetMembership> members) {
        // The list is copied so that later changes to the caller's list do not reach the lookups.
        this.members = new ArrayList<>(members);
        for (Listener listener : listeners) {
            listener.onDriversChanged();
        }
    }

    /** The person with this id, or null. */
    public PersonRegistration findPerson(long personId) {
        for (PersonFleetMembership member : members) {
            // The first membership with the id wins.
            if (member.getPerson().getPersonId() == personId) {
                return member.getPerson();
            }
        }
        return null;
    }

    /**
     * A predicate over a member's fleet settings, given by the callers as a lambda or a method
     * reference.
     */
    private interface Role {
        boolean has(FleetPersonSettings settings);
    }

    /** The others of the fleet (not the signed-in driver) that have the role. */
    private List<PersonRegistration> others(Role role) {
        // The user id is read on each call, so a change of signed-in user takes effect without a
        // new setPersons.
        long self = OurApplication.getPreferences().getUserId();
        List<PersonRegistration> persons = new ArrayList<>();
        for (PersonFleetMembership member : members) {
            // Example: members 1 (self), 2 (dispatcher) and 3 (driver) give [2] for messaging and
            // [3] for co-drivers; a member with both roles appears in both lists.
            if (member.getPerson().getPersonId() != self && role.has(member.getFleetMembership())) {
                persons.add(member.getPerson());
            }
        }
        return persons;
    }

    public List<PersonRegistration> getAllPersons() {
        // Every other member, whatever the roles.
        return others(settings -> true);
    }

    /** Those a driver may write to: the fleet's dispatchers, safety managers and admins. */
    public List<PersonRegistration> getMessagingPersons() {
        return others(settings -> settings.getIsDispatcher() || settings.getIsSafetyManager() || settings.getIsAdmin());
    }

    /** The fleet's other drivers. */
    public List<PersonRegistration> getCoDriverPersons() {
        return others(FleetPersonSettings::getIsDriver);
    }
}
