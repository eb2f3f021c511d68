/*
 * Request message that adds a manufacturing event, a sequence number, a label and a byte payload
 * to the signer and signature stored by TurboSignedRequestMessage.
 */
package com.lorrorel.shared.eobr.turbo.messages;

import com.lorrorel.shared.eobr.turbo.ManufacturingEvent;

/**
 * A signed request carrying a manufacturing event.
 */
public class SignedManufacturingEventRequest extends TurboSignedRequestMessage {
    public final ManufacturingEvent event;
    public final long sequence;
    public final String label;
    public final byte[] payload;


    public SignedManufacturingEventRequest(int requestId, MessageSigner signer, byte[] signature, ManufacturingEvent event, long sequence, String label, byte[] payload) {
        // The base constructor records requestId, signer and signature before the event fields are
        // assigned.
        super(requestId, signer, signature);
        this.event = event;
        this.sequence = sequence;
        this.label = label;
        this.payload = payload;
    }
}
