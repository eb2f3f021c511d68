/*
 * Gates Android's Log by level. Each method compares the configured level's ordinal with its own,
 * and only then formats and writes the message. A root logger comes from with, and subLog derives
 * loggers that share its level under a longer tag.
 */
package com.brasario.px.mobile;

import android.util.Log;

/**
 * The SDK's log: messages are format strings with arguments, written to the device log under
 * "BrasarioPX" and the sub-log's name when the level allows.
 */
class Logger {
    final LogLevel logLevel;
    private final String tag;

    private Logger(String tag, LogLevel logLevel) {
        this.tag = tag;
        this.logLevel = logLevel;
    }

    static Logger with(LogLevel level) {
        return new Logger("BrasarioPX", level);
    }

    Logger subLog(String name) {
        // The tag is always built from the fixed root, not from this logger's tag, so calling
        // subLog on a sub-log does not stack names.
        return new Logger("BrasarioPX/" + name, logLevel);
    }

    void verbose(String format, Object... args) {
        // Formatting happens inside the check, so a suppressed message costs no String.format
        // call; a format that does not match its arguments only fails when the level lets it
        // through.
        if (logLevel.ordinal() >= LogLevel.VERBOSE.ordinal()) {
            Log.v(tag, String.format(format, args));
        }
    }

    void debug(String format, Object... args) {
        if (logLevel.ordinal() >= LogLevel.DEBUG.ordinal()) {
            Log.d(tag, String.format(format, args));
        }
    }

    void info(String format, Object... args) {
        if (logLevel.ordinal() >= LogLevel.INFO.ordinal()) {
            Log.i(tag, String.format(format, args));
        }
    }

    /**
     * The throwable goes to Log.e as its own argument, so its stack trace is logged with the
     * message.
     */
    void error(Throwable error, String format, Object... args) {
        if (logLevel.ordinal() >= LogLevel.ERROR.ordinal()) {
            Log.e(tag, String.format(format, args), error);
        }
    }
}
