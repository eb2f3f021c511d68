/*
 * Read-only accessors for a range bounded by start and end event timestamps.
 */
package com.lorrorel.ttb.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

public interface EventTimeRangeOrBuilder extends MessageLiteOrBuilder {
    long getEndEventTimestamp();

    long getStartEventTimestamp();
}
