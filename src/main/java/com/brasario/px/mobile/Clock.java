/*
 * Wall-clock time in epoch milliseconds, read through an instance.
 */
package com.brasario.px.mobile;

/**
 * The time source of sessions and evaluations.
 */
class Clock {
    long now() {
        return System.currentTimeMillis();
    }
}
