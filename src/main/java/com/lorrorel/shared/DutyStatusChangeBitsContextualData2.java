/*
 * Stores one of three non-driving duty statuses in the low two bits of a long, using
 * AlternateEventTypeValue ordinals (NONE 0, OFF_DUTY 1, SLEEPER 2, ON_DUTY_NOT_DRIVING 3).
 * withEventType writes that field and toEventType reads it back, and neither touches the higher
 * bits.
 */
package com.lorrorel.shared;

import com.lorrorel.ttb.protocol.TTProtocol;
import com.lorrorel.ttb.protocol.TTProtocol.EventType;

public abstract class DutyStatusChangeBitsContextualData2 {
    public enum AlternateEventTypeValue {
        NONE,
        OFF_DUTY,
        SLEEPER,
        ON_DUTY_NOT_DRIVING;
    }

    /**
     * Null input and a field holding zero (NONE) both give null; for example, 0x6 gives SLEEPER.
     */
    public static TTProtocol.EventType toEventType(final Long alternateType) {
        if (alternateType == null) {
            return null;
        }
        else if ((alternateType & 0x3) == AlternateEventTypeValue.SLEEPER.ordinal()) {
            return TTProtocol.EventType.SLEEPER;
        }
        else if ((alternateType & 0x3) == AlternateEventTypeValue.ON_DUTY_NOT_DRIVING.ordinal()) {
            return TTProtocol.EventType.ON_DUTY_NOT_DRIVING;
        }
        else if ((alternateType & 0x3) == AlternateEventTypeValue.OFF_DUTY.ordinal()) {
            return TTProtocol.EventType.OFF_DUTY;
        }
        return null;
    }

    /**
     * A null value starts from 0 and higher bits are kept, so 0x7 with OFF_DUTY gives 0x5; a null
     * or unmapped event type writes NONE, clearing the field.
     */
    static public long withEventType(Long alternateType, TTProtocol.EventType eventType) {
        if (alternateType == null) {
            alternateType = 0L;
        }
        long altType = (alternateType & ~0x3);
        return (altType | toAlternateValue(eventType).ordinal());
    }

    private static AlternateEventTypeValue toAlternateValue(TTProtocol.EventType eventType) {
        AlternateEventTypeValue result = AlternateEventTypeValue.NONE;
        if (eventType != null) {
            switch (eventType) {
                case OFF_DUTY:
                    result = AlternateEventTypeValue.OFF_DUTY;
                    break;
                case SLEEPER:
                    result = AlternateEventTypeValue.SLEEPER;
                    break;
                case ON_DUTY_NOT_DRIVING:
                    result = AlternateEventTypeValue.ON_DUTY_NOT_DRIVING;
                    break;
            }
        }

        return result;
    }
}
