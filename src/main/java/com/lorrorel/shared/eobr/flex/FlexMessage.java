/*
 * Defines an interface with no methods, only the three-value RawDataType enum.
 */
package com.lorrorel.shared.eobr.flex;

public interface FlexMessage {
    enum RawDataType {
        UNKNOWN,
        EXTERNAL_EVENT,
        EOBR_EVENT
    }
}
