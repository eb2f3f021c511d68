/*
 * Response message pairing a ValueRegister with its numeric value, held as a long.
 */
package com.lorrorel.shared.eobr.turbo.messages;

public class ValueRegisterResponse extends TurboResponseMessage {

    public final ValueRegister register;
    public final long value;

    public ValueRegisterResponse(int requestId, TurboResponse response, ValueRegister register, long value) {
        super(requestId, response);

        this.register = register;
        this.value = value;
    }
}
