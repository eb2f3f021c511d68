/*
 * Validates an event's location name and note, writing findings into the event's own
 * ValidationResults. validateEventFields empties those results first, then runs the location check
 * and the note check into that same container, so each call replaces the findings of the previous
 * call. Each check is skipped when the subject exempts position idx, or when the event is inactive
 * or locked. validateLocationRules adds a required-name check and also empties the event's results
 * when its condition applies, so calling it after validateEventFields drops that call's findings.
 */
package com.lorrorel.shared.validation;

import com.lorrorel.shared.validation.model.Event;

public abstract class EventFieldValidator {


    /**
     * Reuses and empties the event's own results object rather than making a new one, so anything
     * reading event.getValidationResults() sees only the current pass.
     */
    private static ValidationResults<Event.Field> freshResults(final Event event) {
        final ValidationResults<Event.Field> results = event.getValidationResults();
        results.clear();
        return results;
    }

    /**
     * True only when all three hold: the subject does not exempt idx (a null subject never
     * exempts), the event is not inactive, and it is not locked.
     */
    private static boolean shouldValidate(final Event event,
            final ValidationSubject validationSubject, final int idx) {
        return !ValidationUtils.isExemptFromValidation(validationSubject, idx) && !event.isInactive() && !event.isLocked();
    }

    public static void validateEventFields(final Event event, final ValidationSubject validationSubject, final int idx) {
        final ValidationResults<Event.Field> results = freshResults(event);
        validateLocation(event, validationSubject, idx, results);
        validateNote(event, validationSubject, idx, results);
    }

    private static void validateLocation(final Event event, final ValidationSubject validationSubject,
            final int idx, final ValidationResults<Event.Field> results) {
        if (!shouldValidate(event, validationSubject, idx)) {
            return;
        }
        // The too-short message id also serves as the empty message here, so an empty and a short
        // name show the same text while keeping different error codes (IS_EMPTY versus
        // IS_LESS_THAN_MIN_LENGTH).
        checkLocationName(event.getLocationName(), event.hasVerifiedLocation(),
                new ValidationMessage(ValidationMessageId.EVENT_LOCATION_TOO_SHORT), results);
    }

    /**
     * Public so other callers can apply the same location rule with their own empty message; every
     * finding is keyed to LOCATION_NAME.
     */
    public static void checkLocationName(
            final String locationName,
            final boolean hasVerifiedLocation,
            final ValidationMessage emptyMessage,
            final ValidationResults<Event.Field> results
    ) {
        // Bounds are inclusive, 5 to 60 characters: "Reno" (4) is too short, a 5- or 60-character
        // name passes, and at most one length error is added.
        StringLengthValidator.validateStringLength(
                Event.Field.LOCATION_NAME, locationName, 5, 60, results,
                emptyMessage,
                new ValidationMessage(ValidationMessageId.EVENT_LOCATION_TOO_SHORT),
                new ValidationMessage(ValidationMessageId.EVENT_LOCATION_TOO_LONG)
        );

        // The non-ASCII check is applied only when the location is verified.
        if (hasVerifiedLocation) {
            NonAsciiTextValidator.checkNonAsciiText(
                    Event.Field.LOCATION_NAME, locationName, results);
        }
    }

    private static void validateLocationRequired(final Event event,
            final ValidationSubject validationSubject, final int idx) {
        if (!shouldValidate(event, validationSubject, idx)) {
            return;
        }

        // The name is required when the location is unverified, or when the event asks for a name
        // even though the location is verified.
        if (!event.hasVerifiedLocation() || event.isLocationNameRequired()) {
            // Empties the event's results before adding this check, so only the required-name
            // finding remains afterwards.
            final ValidationResults results = freshResults(event);
            RequiredFieldValidator.requireNotEmptyAsError(
                    Event.Field.LOCATION_NAME,
                    event.getLocationName(),
                    results,
                    new ValidationMessage(ValidationMessageId.EVENT_LOCATION_REQUIRED));
        }
    }

    private static void validateNote(final Event event,
            final ValidationSubject validationSubject, final int idx,
            final ValidationResults<Event.Field> results) {
        if (!shouldValidate(event, validationSubject, idx)) {
            return;
        }

        final String note = event.getNotes();
        // A note must be 4 to 60 characters; "ok" gets IS_LESS_THAN_MIN_LENGTH, and null or ""
        // gets IS_EMPTY, both with the too-short message.
        StringLengthValidator.validateStringLength(
                Event.Field.EVENT_NOTE, note, 4, 60, results,
                new ValidationMessage(ValidationMessageId.EVENT_NOTE_TOO_SHORT),
                new ValidationMessage(ValidationMessageId.EVENT_NOTE_TOO_SHORT),
                new ValidationMessage(ValidationMessageId.EVENT_NOTE_TOO_LONG)
        );

        if (event.hasVerifiedLocation()) {
            NonAsciiTextValidator.checkNonAsciiText(
                    Event.Field.EVENT_NOTE, note, results);
        }
    }

    /**
     * For some events there are additional fields that require validation, such as location.
     *
     * @param event the target event
     */
    public static void validateLocationRules(final Event event, final ValidationSubject validationSubject, final int idx) {
        validateLocationRequired(event, validationSubject, idx);
    }
}
