/*
 * Response message carrying a single text value alongside the request id and response.
 */
package com.lorrorel.shared.eobr.turbo.messages;

public class StringResponse extends TurboResponseMessage {

    public final String text;

    public StringResponse(int requestId, TurboResponse response, String text) {
        super(requestId, response);

        this.text = text;
    }
}
