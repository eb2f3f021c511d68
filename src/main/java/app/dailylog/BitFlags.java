/*
 * Static tests on a long flag word: non-zero, or whether bit 0, bit 1 or bit 2 is set; each
 * single-bit test masks out every other bit, so higher flags never affect the result.
 */
package app.dailylog;

public class BitFlags
{
    public static boolean isNonZero(long value)
    {
        return value != 0L;
    }

    public static boolean hasSecondBit(long value)
    {
        return (value & 0x0000000000000002) == 0x0000000000000002;
    }

    public static boolean hasFirstBit(long value)
    {
        return (value & 0x0000000000000001) == 0x0000000000000001;
    }

    public static boolean hasFirstOrSecondBit(long value)
    {
        return hasFirstBit(value) || hasSecondBit(value);
    }

    public static boolean hasThirdBit(long value)
    {
        return (value & 0x0000000000000004) == 0x0000000000000004;
    }
}
