/*
 * Holds the option bits of the US 8-day cycle, with a builder that starts from a mask and sets or
 * clears single bits before build returns a new UsEightDayFlags. The builder's setters return it
 * for chaining; the withFlag methods set raw bits, while the named California setters use the
 * CycleFlags masks 512, 256 and 128.
 */
package app.duty.rules;


public final class UsEightDayFlags extends CycleFlags
{
  public UsEightDayFlags(long value)
  {
    super(value);
  }

  public static Builder builder(long value)
  {
    return new Builder(value);
  }

  public static final class Builder extends CycleFlags.OptionsBuilder<Builder>
  {
    public Builder(long value)
    {
      super(value);
    }

    public UsEightDayFlags build()
    {
      // Each call makes a new instance from the bits held now, so later builder changes do not
      // reach it.
      return new UsEightDayFlags(bits);
    }

    public Builder withFlag4(boolean set)
    {
      setFlag(4, set);
      return this;
    }

    public Builder withFlag2(boolean set)
    {
      setFlag(2, set);
      return this;
    }

    public Builder withFlag2048(boolean set)
    {
      setFlag(2048, set);
      return this;
    }


    public Builder withFlag128(boolean set)
    {
      setFlag(128, set);
      return this;
    }

    /**
     * DutyRuleSet reads bit 256 as the Texas option and, in the property rules, as the 500-gallon
     * exception.
     */
    public Builder withFlag256(boolean set)
    {
      setFlag(256, set);
      return this;
    }

    public Builder withFlag512(boolean set)
    {
      setFlag(512, set);
      return this;
    }

    public Builder withFlag4096(boolean set)
    {
      setFlag(4096, set);
      return this;
    }

    public Builder withFlag8(boolean set)
    {
      setFlag(8, set);
      return this;
    }

    public Builder withFlag1(boolean set)
    {
      setFlag(1, set);
      return this;
    }

    public Builder withFlag1024(boolean set)
    {
      setFlag(1024, set);
      return this;
    }

    public Builder withFlag16(boolean set)
    {
      setFlag(16, set);
      return this;
    }

    public Builder withFlag8192(boolean set)
    {
      setFlag(8192, set);
      return this;
    }

    public Builder setCalifornia8Day(boolean set)
    {
      setFlag(CycleFlags.CALIFORNIA, set);
      return this;
    }

    public Builder setCalifornia500Gallon(boolean set)
    {
      // Sets bit 256, the same bit as CycleFlags.TEXAS.
      setFlag(CycleFlags.CALIFORNIA_500_GALLON, set);
      return this;
    }

    public Builder setCaliforniaFarm(boolean set)
    {
      setFlag(CycleFlags.CALIFORNIA_FARM, set);
      return this;
    }
  }
}
