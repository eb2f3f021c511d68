/*
 * Names the device kinds; reordering constants changes what stored ordinals mean.
 */
package com.lorrorel.shared.eobr;

/**
 * The kinds of ELD device; stored rows keep the ordinal.
 */
public enum DashLinkType {
    UNKNOWN_EOBR_TYPE,
    TURBO,
    GENX,
    FLEX
}
