/*
 * Builds and reads team driving corrections. forEvent wraps a reassigned duty event in a
 * one-change log delta and returns the driver's own correction, already accepted, with the other
 * driver's suggested correction linked to it. The readers treat any correction that has a linked
 * correction as team driving, take the first linked correction as the other driver's, and find a
 * rejection among the link updates by a non-empty state change reason.
 */
package app.ui.util;

import com.lorrorel.ttb.android.DriverLookup;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.protocol.CorrectionLinkUpdate;
import com.lorrorel.ttb.protocol.EventChangeMessage;
import com.lorrorel.ttb.protocol.EventLogSync;
import com.lorrorel.ttb.protocol.EventRecord;
import com.lorrorel.ttb.protocol.PersonRegistration;
import com.lorrorel.ttb.protocol.Suggestion;
import com.lorrorel.ttb.protocol.TTProtocol;

/**
 * The team driving side of a log correction. A team driving correction is linked to the correction of the other
 * member of the team: what one gives up, the other takes over. Person ids are those of the corrections' affected
 * drivers.
 */
public final class VehicleLogMessage {

    private VehicleLogMessage() {
    }

    /**
     * The correction that stands for a duty event the driver gave to the other member of the team: it waits for the
     * other driver's acceptance.
     */
    public static Suggestion forEvent(EventRecord reassigned, long otherDriverId) {
        long me = OurApplication.getPreferences().getPersonId();
        // The delta holds the event as a single update change and starts and ends at the event's
        // own time, so it covers just that event.
        EventLogSync delta = EventLogSync.newBuilder()
                .addEventChanges(EventChangeMessage.newBuilder()
                        .setType2(TTProtocol.EventChangeType.UPDATE_EVENT_CHANGE)
                        .setEvent5(reassigned))
                .setStartEventTimestamp(reassigned.getOccurredAt())
                .setEndEventTimestamp(reassigned.getOccurredAt())
                .build();
        // the driver's own correction and its link (the same change, taken over) get ids of the time they are made
        long id = System.currentTimeMillis();
        // The linked correction takes the next millisecond as its id, so the two never share one;
        // it carries the same delta bytes but names the other driver and stays CS_SUGGESTED.
        Suggestion.Builder other = Suggestion.newBuilder()
                .setId(id + 1)
                .setDelta(delta.toByteString())
                .setAffectedPersonId(otherDriverId)
                .setCorrectionState(TTProtocol.CorrectionState.CS_SUGGESTED);
        // The own correction affects the signed-in person, who is also its suggester, and is
        // CS_ACCEPTED_PENDING.
        return Suggestion.newBuilder()
                .setId(id)
                .setSuggestedAt(id)
                .setSuggestedBy(me)
                .setAffectedPersonId(me)
                .setDelta(delta.toByteString())
                .setCorrectionState(TTProtocol.CorrectionState.CS_ACCEPTED_PENDING)
                .addLinkedCorrection(other)
                .build();
    }

    public static boolean isTeamDrivingCorrection(Suggestion correction) {
        return correction.getLinkedCorrectionCount() > 0;
    }

    /** Events of one driver go to the other: the linked correction is another driver's. */
    public static boolean isTeamDrivingReassignment(Suggestion correction) {
        // A linked correction for the same person still makes a team driving correction, but not a
        // reassignment.
        return isTeamDrivingCorrection(correction)
                && correction.getLinkedCorrection(0).getAffectedPersonId() != correction.getAffectedPersonId();
    }

    public static boolean isAssignedToMe(Suggestion correction) {
        return correction.getAffectedPersonId() == OurApplication.getPreferences().getPersonId();
    }

    /** The other driver turned the linked correction down, giving a reason. */
    public static boolean isRejectedByOther(Suggestion correction) {
        return findRejection(correction) != null;
    }

    /**
     * Returns 0 when no link carries a reason.
     */
    public static int getRejectingDriverId(Suggestion correction) {
        CorrectionLinkUpdate rejection = findRejection(correction);
        if (rejection == null) {
            return 0;
        }
        // The rejected correction is whichever end of the link is not this one; for example with
        // this id 500 and a link from 500 to 501 it is 501, and the driver is the person of linked
        // correction 501.
        long rejectedId = rejection.getLeftCorrectionId() == correction.getId()
                ? rejection.getRightCorrectionId() : rejection.getLeftCorrectionId();
        for (Suggestion linked : correction.getLinkedCorrectionList()) {
            if (linked.getId() == rejectedId) {
                return (int) linked.getAffectedPersonId();
            }
        }
        // When no linked correction has that id, the first linked correction's driver is taken
        // instead.
        return getOtherDriverId(correction);
    }

    /** The driver whose events wait for this driver's acceptance. */
    public static int getPendingMyDriverId(Suggestion correction) {
        // Same value as getPendingOtherDriverId: the first linked correction's person, or 0
        // without one.
        return getOtherDriverId(correction);
    }

    /** The driver whose acceptance the correction waits for. */
    public static int getPendingOtherDriverId(Suggestion correction) {
        return getOtherDriverId(correction);
    }

    /** The driver's name as the fleet knows it; null when the fleet doesn't know him. */
    public static String getDriverName(int driverId, DriverLookup drivers) {
        PersonRegistration person = drivers.findPerson(driverId);
        if (person == null) {
            return null;
        }
        // trim drops the space when a name part is empty, so a person with only a last name shows
        // just that name.
        return (person.getFirstName() + " " + person.getLastName()).trim();
    }

    private static int getOtherDriverId(Suggestion correction) {
        // The cast narrows the long person id to int; 0 means there is no linked correction.
        return isTeamDrivingCorrection(correction) ? (int) correction.getLinkedCorrection(0).getAffectedPersonId() : 0;
    }

    private static CorrectionLinkUpdate findRejection(Suggestion correction) {
        for (CorrectionLinkUpdate link : correction.getCorrectionLinkList()) {
            // A link without a reason, or with an empty one, doesn't count; the first link with a
            // reason is used.
            if (link.hasStateChangeReason() && !link.getStateChangeReason().isEmpty()) {
                return link;
            }
        }
        return null;
    }
}
