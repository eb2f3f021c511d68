package app.dailylog;

/**
 * Parses input that specifies a count.
 */
public class CountParser
{
    /**
     * Parses a count.
     *
     * @param value
     *            The field value.
     * @return The count, or null if none was given, or 0 if a value was given
     *         but invalid.
     */
    public static Integer parseCount(String value)
    {
        if (StringUtils.isNullOrEmpty(value))
            return null;
        // Non-numeric input parses as 0, which then fails the validity check.
        int intValue = IntParser.parseInt(value, 0);
        return isValidCount(intValue) ? intValue : 0;
    }

    public static boolean isValidCount(int count)
    {
        // Valid counts run from 1 to 99,999,999.
        return count > 0 && count < 100 * 1000 * 1000;
    }
}
