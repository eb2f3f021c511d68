/*
 * Read-only accessor contract for thirteen integer offsets, each paired with a boolean has-method
 * for the same offset.
 */
package com.lorrorel.ttb.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

public interface SourceOffsetsOrBuilder extends MessageLiteOrBuilder {
    /**
     * An int getter cannot signal absence by itself, so callers should check the matching
     * has-method before treating a returned offset as set.
     */
    int getDashlinkFirmwareOffset();

    int getFlexEcmOdometerOffset();

    int getFlexFwOdometerOffset();

    int getGenxEcmOdometerOffset();

    int getGenxFwOdometerOffset();

    int getJ1587Mid128Offset();

    int getJ1587Mid140Offset();

    int getJ1587Mid142Offset();

    int getJ1939HinoOdometerOffset();

    int getJ1939HrSrc0Offset();

    int getJ1939HrSrc23Offset();

    int getJ1939Src0Offset();

    int getJ1939Src23Offset();

    /**
     * Presence checks, one for each offset getter above, listed in the same order.
     */
    boolean hasDashlinkFirmwareOffset();

    boolean hasFlexEcmOdometerOffset();

    boolean hasFlexFwOdometerOffset();

    boolean hasGenxEcmOdometerOffset();

    boolean hasGenxFwOdometerOffset();

    boolean hasJ1587Mid128Offset();

    boolean hasJ1587Mid140Offset();

    boolean hasJ1587Mid142Offset();

    boolean hasJ1939HinoOdometerOffset();

    boolean hasJ1939HrSrc0Offset();

    boolean hasJ1939HrSrc23Offset();

    boolean hasJ1939Src0Offset();

    boolean hasJ1939Src23Offset();
}
