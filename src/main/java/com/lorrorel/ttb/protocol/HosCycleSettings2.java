/*
 * Declares read-only getters for five cycles, each with an enabled boolean and a long flags value,
 * plus a timezone id string; extending MessageLiteOrBuilder lets messages and builders both
 * implement it.
 */
package com.lorrorel.ttb.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

public interface HosCycleSettings2 extends MessageLiteOrBuilder {
    boolean getHosAlbertaCycleEnabled();

    long getHosAlbertaCycleFlags();

    boolean getHosCanadianCycle1Enabled();

    long getHosCanadianCycle1Flags();

    boolean getHosCanadianCycle2Enabled();

    long getHosCanadianCycle2Flags();

    boolean getHosUs7DayCycleEnabled();

    long getHosUs7DayCycleFlags();

    boolean getHosUs8DayCycleEnabled();

    long getHosUs8DayCycleFlags();

    String getTimezoneId();
}
