/*
 * Holds the option bits of the US 7-day cycle, with a builder that works like the 8-day one. Its
 * raw setters include bits 32 and 64, which only the 7-day rules read, and its named setters cover
 * the Texas masks 256 and 128.
 */
package app.duty.rules;


public final class UsSevenDayFlags extends CycleFlags
{
  public UsSevenDayFlags(long value)
  {
    super(value);
  }

  /** An override of the exemption; none is named among the bits, as for CycleFlags.isExempt. */
  public boolean hasExemptionOverride()
  {
    // Both exemption-override methods return false whatever bits are set.
    return false;
  }

  public boolean getExemptionOverride()
  {
    return false;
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

    public UsSevenDayFlags build()
    {
      // Each call makes a new instance from the bits held now.
      return new UsSevenDayFlags(bits);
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

    /**
     * Flag 32 sends the 7-day cycle to the agricultural rules when flag 2 is clear.
     */
    public Builder withFlag32(boolean set)
    {
      setFlag(32, set);
      return this;
    }

    /**
     * Flag 64 picks the twelve-eight shift within those rules.
     */
    public Builder withFlag64(boolean set)
    {
      setFlag(64, set);
      return this;
    }

    public Builder withFlag8192(boolean set)
    {
      setFlag(8192, set);
      return this;
    }

    public Builder setTexasCycle(boolean set)
    {
      setFlag(CycleFlags.TEXAS, set);
      return this;
    }

    public Builder setTexas150AirMile(boolean set)
    {
      // Sets bit 128, the same bit as CycleFlags.CALIFORNIA_FARM.
      setFlag(CycleFlags.TEXAS_150_AIR_MILE, set);
      return this;
    }
  }
}
