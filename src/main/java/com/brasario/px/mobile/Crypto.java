/*
 * Callers pass every queue stream through decrypt or encrypt and get the same object back, so
 * closing the returned stream closes the one they gave.
 */
package com.brasario.px.mobile;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Wraps the streams of queued events. The SDK's queue is kept in the app's private storage and
 * is not encrypted, so both directions pass the bytes through.
 */
class Crypto {
    InputStream decrypt(InputStream input) {
        return input;
    }

    OutputStream encrypt(OutputStream output) {
        return output;
    }
}
