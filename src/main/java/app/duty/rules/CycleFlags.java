package app.duty.rules;

import app.duty.rules2.FlagSet;

/**
 * Base for the per-cycle flag sets; each accessor tests the mask named in it, each a power of two
 * from 1 to 8192, so flags combine by addition.
 */
public abstract class CycleFlags extends FlagSet
{
  /** The masks of the cycle options that the driver picks on the HOS settings screen. */
  public static final long ALASKA = 1;
  public static final long PASSENGER = 2;
  public static final long RESET_24HR = 4;
  public static final long OILFIELD_SPECIALIST = 8;
  public static final long AIR_MILE_150 = 16;
  public static final long BIG_DAY = 32;
  public static final long TEXAS_150_AIR_MILE = 128;
  public static final long CALIFORNIA_FARM = 128;
  public static final long TEXAS = 256;
  public static final long CALIFORNIA_500_GALLON = 256;
  public static final long CALIFORNIA = 512;
  public static final long REST_BREAK_EXEMPT = 1024;
  public static final long UTILITY_VEHICLE = 2048;
  public static final long MOTION_PICTURE = 4096;

  protected CycleFlags(long value)
  {
    super(value);
  }

  public boolean hasFlag16()
  {
    return hasFlag(16);
  }

  public boolean hasFlag4()
  {
    return hasFlag(4);
  }

  public boolean hasFlag2()
  {
    return hasFlag(2);
  }

  public boolean hasFlag2048()
  {
    return hasFlag(2048);
  }

  public boolean hasFlag128()
  {
    return hasFlag(128);
  }

  public boolean hasFlag256()
  {
    return hasFlag(256);
  }

  public boolean hasFlag512()
  {
    return hasFlag(512);
  }

  public boolean hasFlag4096()
  {
    return hasFlag(4096);
  }

  public boolean hasFlag8()
  {
    return hasFlag(8);
  }

  public boolean hasFlag1()
  {
    return hasFlag(1);
  }

  public boolean hasFlag1024()
  {
    return hasFlag(1024);
  }

  public boolean hasFlag32()
  {
    return hasFlag(32);
  }

  public boolean hasFlag64()
  {
    return hasFlag(64);
  }

  public boolean hasFlag8192()
  {
    return hasFlag(8192);
  }

  /** Flag 1: a restart credits rest. */
  public boolean isRestCredited()
  {
    return hasFlag1();
  }

  /** Flag 2048: warn instead of deferring. */
  public boolean isWarningFlag()
  {
    return hasFlag2048();
  }

  /** Flag 32: driving is logged as its own periods. */
  public boolean isLoggedDriving()
  {
    return hasFlag32();
  }

  /** Flag 8192: the driver also drives under the Canadian rules. */
  public boolean isDriving()
  {
    return hasFlag8192();
  }

  /** Flag 4096: on-duty time follows the Alberta rules. */
  public boolean isOnDuty()
  {
    return hasFlag4096();
  }

  /** Flag 1024: off-duty exceptions apply. */
  public boolean isOffDuty()
  {
    return hasFlag1024();
  }

  public boolean hasAlaska()
  {
    return hasFlag(ALASKA);
  }

  public boolean hasPassenger()
  {
    return hasFlag(PASSENGER);
  }

  public boolean hasReset24Hr()
  {
    return hasFlag(RESET_24HR);
  }

  public boolean hasOilfieldSpecialist()
  {
    return hasFlag(OILFIELD_SPECIALIST);
  }

  public boolean hasAirMile150ShortHaulException()
  {
    return hasFlag(AIR_MILE_150);
  }

  public boolean hasBigDay()
  {
    return hasFlag(BIG_DAY);
  }

  public boolean hasTexas150AirMileShortHaulException()
  {
    return hasFlag(TEXAS_150_AIR_MILE);
  }

  public boolean hasCaliforniaFarm()
  {
    return hasFlag(CALIFORNIA_FARM);
  }

  public boolean hasTexas()
  {
    return hasFlag(TEXAS);
  }

  public boolean hasCalifornia500GallonAgricultureTransportException()
  {
    return hasFlag(CALIFORNIA_500_GALLON);
  }

  public boolean hasCalifornia()
  {
    return hasFlag(CALIFORNIA);
  }

  public boolean hasAdverseRestBreakExempt()
  {
    return hasFlag(REST_BREAK_EXEMPT);
  }

  public boolean hasUtilityServiceVehicle()
  {
    return hasFlag(UTILITY_VEHICLE);
  }

  public boolean hasMotionPictureException()
  {
    return hasFlag(MOTION_PICTURE);
    }

  /**
   * Exempt from log validation. The flag sets name no bit for an exemption (DutyRuleSet reads every
   * bit it knows as a rule option), so no cycle is exempt and every log is validated.
   */
  public boolean isExempt()
  {
    return false;
  }

  /** The cycle options that the settings screen sets, shared by the US cycles' builders; each returns the builder. */
  public abstract static class OptionsBuilder<B extends OptionsBuilder<B>> extends FlagSet.Mutable
  {
    protected OptionsBuilder(long value)
    {
      super(value);
    }

    @SuppressWarnings("unchecked")
    private B self()
    {
      return (B) this;
    }

    public B setPassenger(boolean set)
    {
      setFlag(PASSENGER, set);
      return self();
    }

    public B setAlaskanCycle(boolean set)
    {
      setFlag(ALASKA, set);
      return self();
    }

    public B setRestBreakExempt(boolean set)
    {
      setFlag(REST_BREAK_EXEMPT, set);
      return self();
    }

    public B set24HrReset(boolean set)
    {
      setFlag(RESET_24HR, set);
      return self();
    }

    public B setOilfieldSpecialist(boolean set)
    {
      setFlag(OILFIELD_SPECIALIST, set);
      return self();
    }

    public B setAirMile150(boolean set)
    {
      setFlag(AIR_MILE_150, set);
      return self();
    }

    public B setBigDay(boolean set)
    {
      setFlag(BIG_DAY, set);
      return self();
    }

    public B setMotionPicture(boolean set)
    {
      setFlag(MOTION_PICTURE, set);
      return self();
    }

    public B setUtilityVehicle(boolean set)
    {
      setFlag(UTILITY_VEHICLE, set);
      return self();
    }
  }
}
