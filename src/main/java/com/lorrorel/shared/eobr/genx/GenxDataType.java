/*
 * Names the GenX message kinds kept; ENTRY is the only one.
 */
package com.lorrorel.shared.eobr.genx;

/** Kinds of GenX device messages that the app keeps. */
public enum GenxDataType {
    ENTRY
}
