/*
 * IndexedDataResponse variant that also carries an integer count; the parent constructor stores
 * the code and data.
 */
package com.lorrorel.shared.eobr.turbo.messages;

public class ExtendedIndexedDataResponse extends IndexedDataResponse {

    public final int count;

    public ExtendedIndexedDataResponse(int requestId, TurboResponse response, int code, byte[] data, int count) {
        super(requestId, response, code, data);
        this.count = count;
    }
}
