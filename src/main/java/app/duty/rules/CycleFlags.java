package app.duty.rules;

import app.duty.rules2.FlagSet;

/**
 * Base for the per-cycle flag sets; each accessor tests the mask named in it, each a power of two
 * from 1 to 8192, so flags combine by addition.
 */
public abstract class CycleFlags extends FlagSet
{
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

  /**
   * Exempt from log validation. The flag sets name no bit for an exemption (DutyRuleSet reads every
   * bit it knows as a rule option), so no cycle is exempt and every log is validated.
   */
  public boolean isExempt()
  {
    return false;
  }
}
