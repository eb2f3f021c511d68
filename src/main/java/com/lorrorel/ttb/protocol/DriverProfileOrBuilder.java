/*
 * Read-only accessors for a protobuf-lite driver profile: name and email strings, a home timezone
 * ID, and an enabled flag plus a long of flags for each hours-of-service cycle.
 */
package com.lorrorel.ttb.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

public interface DriverProfileOrBuilder extends MessageLiteOrBuilder {
   String getEmailAddress();

   String getFirstName();

   boolean getHosAlbertaCycleEnabled();

   long getHosAlbertaCycleFlags();

   boolean getHosCanadianCycle1Enabled();

   long getHosCanadianCycle1Flags();

   boolean getHosCanadianCycle2Enabled();

   long getHosCanadianCycle2Flags();

   String getHosHomeTimezoneId();

   boolean getHosUs7DayCycleEnabled();

   long getHosUs7DayCycleFlags();

   boolean getHosUs8DayCycleEnabled();

   long getHosUs8DayCycleFlags();

   String getLastName();

   /**
    * Only the timezone ID and the US 8-day enabled flag have presence checks, so the other fields
    * cannot show here whether they were set or merely hold defaults.
    */
   boolean hasHosHomeTimezoneId();

   boolean hasHosUs8DayCycleEnabled();
}
