/*
 * Each constant keeps one fixed character, set once in the constructor and read back by getLetter;
 * UNKNOWN has '?'.
 */
package com.lorrorel.shared;

/**
 * Priorities of log lines sent to the carrier, each with the letter that marks it.
 */
public enum RemoteLogPriority {
    VERBOSE('V'),
    DEBUG('D'),
    INFO('I'),
    WARN('W'),
    ERROR('E'),
    ASSERT('A'),
    UNKNOWN('?');

    private final char letter;

    RemoteLogPriority(char letter) {
        this.letter = letter;
    }

    public char getLetter() {
        return letter;
    }
}
