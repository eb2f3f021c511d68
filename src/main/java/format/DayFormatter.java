/*
 * Delegates to DateTitleFormatter, so log texts and screen titles always show a day in the same
 * way.
 */
package format;

/**
 * The date of a log day in the texts that name one log, e.g. "Tue, Dec 15".
 */
public final class DayFormatter {

    private DayFormatter() {
    }

    public static String formatLogDay(int logDay) {
        return DateTitleFormatter.formatTitle(logDay);
    }
}
