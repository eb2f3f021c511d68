/*
 * Lists the reasons a connection attempt can report, with NONE meaning no error.
 */
package com.lorrorel.shared.eobr;

public enum ConnectionError {
    NONE,
    EOBR_NOT_CONFIGURED,
    BLUETOOTH_NOT_SUPPORTED,
    BLUETOOTH_NOT_ENABLED,
    FAULTY_TRUCK,
    FAULTY_DEVICE
}
