/*
 * Ordered levels whose ordinals the logger compares, so the declaration order decides which
 * messages pass.
 */
package com.brasario.px.mobile;

/**
 * How much the SDK logs; each level includes the ones above it.
 */
public enum LogLevel {
    NONE, ERROR, INFO, DEBUG, VERBOSE
}
