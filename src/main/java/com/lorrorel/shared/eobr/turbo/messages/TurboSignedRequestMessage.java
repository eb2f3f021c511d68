/*
 * Abstract base for signed requests that adds a signer identity and signature bytes to the request
 * id kept by TurboRequestBase. Subclasses such as SignedManufacturingEventRequest pass all three
 * values through this constructor.
 */
package com.lorrorel.shared.eobr.turbo.messages;

import protocol.TurboRequestBase;

import decode.CodedEnum;

public abstract class TurboSignedRequestMessage extends TurboRequestBase {

    public enum MessageSigner implements CodedEnum {
        SIGNER_UNKNOWN(0),
        SIGNER_SIMULATOR_V1(1),
        ;

        private final int m_id;

        public static final MessageSigner[] ALL = values();

        MessageSigner(int id) {
            m_id = id;
        }

        /**
         * SIGNER_UNKNOWN, with id 0, is the default signer.
         */
        @Override
        public boolean isDefault() {
            return this == SIGNER_UNKNOWN;
        }

        @Override
        public int getId() {
            return m_id;
        }
    }

    public final MessageSigner signer;
    public final byte[] signature;

    public TurboSignedRequestMessage(int requestId, MessageSigner signer, byte[] signature) {
        super(requestId);

        this.signer = signer;
        this.signature = signature;
    }
}
