/*
 * Receives the bytes a device sends, in the chunks the link delivers them.
 */
package com.lorrorel.ttb.android.eobr;

/** Reads what a device sends, chunk by chunk as the link delivers it. */
public interface EobrReader {
    void onDataReceived(byte[] chunk);
}
