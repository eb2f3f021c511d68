/*
 * Response message pairing a DataRegister with its byte payload, limited to 64 bytes.
 */
package com.lorrorel.shared.eobr.turbo.messages;

public class DataRegisterResponse extends TurboResponseMessage {

    public final DataRegister register;
    public final byte[] data;

    public DataRegisterResponse(int requestId, TurboResponse response, DataRegister register, byte[] data) {
        super(requestId, response);

        // Oversized payloads are rejected before any field is set, and a null data array throws
        // NullPointerException here.
        if (data.length > 64) {
            throw new IllegalArgumentException("data too long");
        }

        this.register = register;
        this.data = data;
    }
}
