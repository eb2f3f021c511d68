/*
 * Read-only accessors for an event message: getters for its values, plus presence checks for five
 * optional fields.
 */
package com.lorrorel.ttb.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

public interface EventRecordOrBuilder extends MessageLiteOrBuilder {
    long getContextualData2();

    String getEventSubtype();

    int getEventType();

    boolean getIsPseudoEld();

    long getMinDuration();

    long getOccurredAt();

    long getPersonId();

    long getStatusMask();

    long getTruckId();

    /**
     * Presence checks tell a field that was set apart from one that only holds its default value.
     */
    boolean hasEventType();

    boolean hasIsPseudoEld();

    boolean hasMinDuration();

    boolean hasSequenceId();

    boolean hasTruckId();
}
