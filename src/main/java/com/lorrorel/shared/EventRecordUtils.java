/*
 * Gives a shared ordering for event records, taken from DailyLogValidator.BY_TIME, and a test of
 * whether an event type belongs to a fixed set of types the ELD records on its own.
 */
package com.lorrorel.shared;

import com.lorrorel.ttb.protocol.EventRecord;
import com.lorrorel.ttb.protocol.TTProtocol;

import java.util.Comparator;
import java.util.EnumSet;
import java.util.Set;

/**
 * Helpers for event records.
 */
public class EventRecordUtils {
    /** By time, then by type. */
    public static final Comparator<EventRecord> EVENT_ORDER = DailyLogValidator.BY_TIME;

    /** The types that the ELD records by itself and marks as such in the log. */
    private static final Set<TTProtocol.EventType> MARKED_TYPES = EnumSet.of(
            TTProtocol.EventType.ENGINE_ON, TTProtocol.EventType.ENGINE_OFF,
            TTProtocol.EventType.INTERMEDIATE_DRIVING, TTProtocol.EventType.INTERMEDIATE_CODRIVING,
            TTProtocol.EventType.ELD_DRIVING_MODE, TTProtocol.EventType.ELD_LOGIN, TTProtocol.EventType.ELD_LOGOUT,
            TTProtocol.EventType.ELD_MALFUNCTION, TTProtocol.EventType.ELD_DATA_DIAGNOSTIC,
            TTProtocol.EventType.CERTIFY_DAILY_LOG);

    public static boolean isMarkedType(TTProtocol.EventType type) {
        // A null type gives false.
        return type != null && MARKED_TYPES.contains(type);
    }
}
