/*
 * Response message adding an integer code and a byte payload to the request id and response kept
 * by the base class.
 */
package com.lorrorel.shared.eobr.turbo.messages;

public class CodedDataResponse extends TurboResponseMessage {

    public final int code;
    public final byte[] data;

    public CodedDataResponse(int requestId, TurboResponse response, int code, byte[] data) {
        super(requestId, response);
        this.code = code;
        this.data = data;
    }

}
