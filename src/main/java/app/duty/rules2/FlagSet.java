/*
 * Wraps a long bit mask. FlagSet only reads it, while the separate nested Mutable class sets or
 * clears bits in its own value.
 */
package app.duty.rules2;

public abstract class FlagSet
{
  protected final long flags;

  protected FlagSet(long item) {
    flags = item;
  }

  public long getFlags() {
    return flags;
  }

  /**
   * True when any bit of the given mask is set.
   */
  protected boolean hasFlag(long flag) {
    return (flags & flag) != 0;
  }

  public static class Mutable
  {
    protected long bits;

    protected Mutable(long flags) {
      bits = flags;
    }

    protected void setFlag(long flag, boolean value) {
      if (value) {
        bits |= flag;
      } else {
        bits &= ~flag;
      }
    }
  }
}
