/*
 * Holds which of five hours-of-service cycles are enabled (US 7-day, US 8-day, Canadian cycles 1
 * and 2, Alberta), each cycle's option bits and a home time zone, and turns them into the list of
 * rules a log is checked against. getRulesFor appends rules in a fixed order: US cycle rules
 * chosen from the option bits, then Canadian log rules, then Alberta rules. A driver-log version
 * below a threshold swaps in legacy implementations, and a null version means the current ones.
 * Every constructor reduces to the one that stores the fields. The DutyLogState methods expose
 * those fields under that interface's names, so a rule set can be rebuilt from any DutyLogState.
 */
package app.duty.rules;

import com.lorrorel.shared.dailylog.DailyLogUtils;
import com.lorrorel.shared.duty.rule.BigDayCycleAndShiftRule;
import com.lorrorel.shared.duty.rule.DutyRule;
import com.lorrorel.shared.duty.rule.UsPropertyShiftRule;
import com.lorrorel.shared.duty.rule.UsPropertyShiftRule.CaliforniaExceptions;
import com.lorrorel.shared.duty.rule.UsShiftRule;
import com.lorrorel.ttb.protocol.DriverProfileOrBuilder;
import com.lorrorel.ttb.protocol.HosCycleSettings;
import com.lorrorel.ttb.protocol.HosCycleSettings2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.EnumSet;
import java.util.List;
import java.util.TimeZone;

import app.dailylog.DriverProfileUtils;
import app.dailylog.StringUtils;

import app.duty.rules2.AgCycleRules;
import app.duty.rules2.AlternateCycleRule;
import app.duty.rules2.BreakRule;
import app.duty.rules2.BreakRuleHolder;
import app.duty.rules2.CycleBreakRule;
import app.duty.rules2.CycleRule;
import app.duty.rules2.CycleRuleFactory;
import app.duty.rules2.CycleRuleOptions;
import app.duty.rules2.CycleRules;
import app.duty.rules2.DutyCycleRule;
import app.duty.rules2.HosDayValidator;
import app.duty.rules2.HoursOfServiceRule;
import app.duty.rules2.OffDutyRule;
import app.duty.rules2.RestartRule;
import app.duty.rules2.ShiftDutyRules;
import app.duty.rules2.ShiftRule;
import app.duty.rules2.ShiftRule2;
import app.duty.rules2.WeeklyCycleRule;

import app.duty.shift.HosRuleSet;
import app.duty.shift.LegacyDefaultRule;
import app.duty.shift.LegacyOffDutyRule;
import app.duty.shift.LegacyShiftRule;
import app.duty.shift.PropertyShiftRule;
import app.duty.shift.RestBreakRule;
import app.duty.shift.ShiftLimitRule;

/** The hours-of-service cycles enabled for a driver and the rules they produce. */
public class DutyRuleSet implements DutyLogState
{
  /**
   * Null when no zone was given; getCalendar and getCurrentDutyDay then fall back to the device's
   * default zone.
   */
  private final TimeZone timeZone;

  private final boolean usSevenDayEnabled;
  private final boolean usEightDayEnabled;
  private final boolean canadianCycle1Enabled;
  private final boolean canadianCycle2Enabled;
  private final boolean albertaCycleEnabled;

  private final UsSevenDayFlags usSevenDayFlags;
  private final UsEightDayFlags usEightDayFlags;
  private final DrivingFlags canadianCycle1Flags;
  private final ShortHaulFlags canadianCycle2Flags;
  private final PersonalUseFlags albertaCycleFlags;

  public DutyRuleSet(DriverProfileOrBuilder profile)
  {
    this(DriverProfileUtils.homeTimeZone(profile),
         DriverProfileUtils.isUs7DayCycleEnabled(profile),
         DriverProfileUtils.usesEightDayCycle(profile),
         DriverProfileUtils.isCanadianCycle1Enabled(profile),
         DriverProfileUtils.isCanadianCycle2Enabled(profile),
         DriverProfileUtils.isAlbertaCycleEnabled(profile),
         DriverProfileUtils.getUs7DayCycleFlags(profile),
         DriverProfileUtils.getUs8DayCycleFlags(profile),
         DriverProfileUtils.getCanadianCycle1Flags(profile),
         DriverProfileUtils.getCanadianCycle2Flags(profile),
         DriverProfileUtils.getAlbertaCycleFlags(profile));
  }

  /**
   * Rules for the US 8-day cycle when flag 2 is set. With flag 1, flag 16 picks the sleep shift
   * over the short-day one, and the 80-hour alternate cycle follows. Without flag 1, flag 16 picks
   * the eleven-ten shift over the default one, and flag 4 is passed to the eight-day cycle.
   * Example: flags 2, 16 and 4 add the eleven-ten rule and eightDayCycle(true).
   */
  private void addEightDayRules(UsEightDayFlags flags, List<HoursOfServiceRule> list, Integer driverLogVersion)
  {
    boolean flag_1 = flags.hasFlag1();
    boolean flag_4 = flags.hasFlag4();
    boolean flag_16 = flags.hasFlag16();

    if (flag_1)
    {
      if (flag_16)
        addSleepRule(list, driverLogVersion);
      else
        addShortDayRule(list, driverLogVersion);

      list.add(AlternateCycleRule.create8Day80h());
    }
    else
    {
      if (flag_16)
        addElevenTenRule(list, driverLogVersion);
      else
        addDefaultRule(list, driverLogVersion);

      list.add(CycleRules.eightDayCycle(flag_4));
    }
  }

  /**
   * Adds rules only when the Alberta cycle is enabled: its shift rules, plus a restart rule when
   * the sleeper option is on.
   */
  private void addCommonRules(List<HoursOfServiceRule> list)
  {
    boolean sleeperEnabled = isSleeperEnabled();

    if (hasCycleState())
    {
      list.add(new ShiftDutyRules(sleeperEnabled));
      if (sleeperEnabled)
        list.add(new RestartRule());
    }
  }

  /**
   * This and the small add and create helpers below each pick the legacy implementation for
   * driver-log versions below 18534 and the current one otherwise; they differ only in which pair
   * they offer.
   */
  private void addSevenDayRestRule(List<HoursOfServiceRule> list, Integer driverLogVersion)
  {
    boolean legacyHosRules = isLegacyProtocol(driverLogVersion);

    list.add(legacyHosRules ?
             RestBreakRule.createShortDrive() :
             UsShiftRule.createAlternate());
  }

  private void addSevenDayShiftRule(List<HoursOfServiceRule> list, Integer driverLogVersion)
  {
    boolean legacyHosRules = isLegacyProtocol(driverLogVersion);

    list.add(legacyHosRules ?
             RestBreakRule.createLongDrive() :
             UsShiftRule.createStandard());
  }

  /**
   * The same California exception set is handed to whichever implementation is chosen.
   */
  private void addCaliforniaRule(List<HoursOfServiceRule> list, Integer driverLogVersion,
                                 EnumSet<CaliforniaExceptions> californiaExceptions)
  {
    boolean legacyHosRules = isLegacyProtocol(driverLogVersion);

    list.add(legacyHosRules ? PropertyShiftRule.fromCaliforniaExceptions(californiaExceptions) :
             UsPropertyShiftRule.fromCaliforniaExceptions(californiaExceptions));
  }

  /**
   * Reached from the US 8-day branch when flag 2 is clear and bit 128 or 512 is set. Bit 256 adds
   * the 500-gallon exception, bit 512 the farm-products one, and bit 4096 the motion-picture one
   * unless flag 1 is set; the set is used only when a California rule is chosen.
   */
  private void addUsPropertyRules(UsEightDayFlags flags, List<HoursOfServiceRule> list, Integer driverLogVersion)
  {
    boolean restart = flags.hasFlag1();
    boolean cycle60 = flags.hasFlag4();
    boolean driver7Day8Day = flags.hasFlag8();
    boolean drive11 = flags.hasFlag16();
    boolean motionPicture = flags.hasFlag4096();
    boolean hasTexas = flags.hasFlag256();
    boolean hasCalifornia = flags.hasFlag512();

    EnumSet<CaliforniaExceptions> caliExceptions = EnumSet.noneOf(CaliforniaExceptions.class);
    if (hasTexas)
      caliExceptions.add(CaliforniaExceptions._500_GALLON);
    if (hasCalifornia)
      caliExceptions.add(CaliforniaExceptions.FARM_PRODUCTS);
    if (motionPicture && !restart)
      caliExceptions.add(CaliforniaExceptions.MOTION_PICTURE);

    // Flag 1 yields a shift rule and the 80-hour restart cycle, and the remaining options are not
    // consulted.
    if (restart)
    {
      if (drive11)
        addSleepRule(list, driverLogVersion);
      else
        addDayStartRule(list, driverLogVersion);

      list.add(AlternateCycleRule.create8Day80hRestart());
    }
    else
    {
      // Shift choice in priority order: flag 8 (bit 256 picking the rest variant), then bit 512,
      // then flag 16 (bit 256 again picking the rest variant), else the California rule. Example:
      // bits 128 and 16 with neither 8 nor 512 give the twelve-ten farm rule and a short cycle.
      if (driver7Day8Day)
      {
        if (hasTexas)
        {
          addSevenDayRestRule(list, driverLogVersion);
        }
        else
        {
          addSevenDayShiftRule(list, driverLogVersion);
        }
      }
      else if (hasCalifornia)
      {
        addCaliforniaRule(list, driverLogVersion, caliExceptions);
      }
      else if (drive11)
      {
        if (hasTexas)
          addFarmRestRule(list, driverLogVersion);
        else
          addFarmRule(list, driverLogVersion);
      }
      else
      {
        addCaliforniaRule(list, driverLogVersion, caliExceptions);
      }

      // Flag 4 is passed to whichever cycle rule is chosen; bit 512 picks the long one.
      if (hasCalifornia)
        list.add(CycleRuleFactory.longCycleRule(cycle60));
      else
        list.add(CycleRuleFactory.shortCycleRule(cycle60));
    }
  }

  private void addFarmRestRule(List<HoursOfServiceRule> list, Integer driverLogVersion)
  {
    boolean legacyHosRules = isLegacyProtocol(driverLogVersion);

    list.add(legacyHosRules ? LegacyShiftRule.createTenTen() : ShiftRule.createTenTen());
  }

  private void addFarmRule(List<HoursOfServiceRule> list, Integer driverLogVersion)
  {
    boolean legacyHosRules = isLegacyProtocol(driverLogVersion);

    list.add(legacyHosRules ? LegacyShiftRule.createTwelveTen() : ShiftRule.createTwelveTen());
  }

  /**
   * Canadian log rules. Cycle 1 wins when both Canadian cycles are enabled, so only one set is
   * added. The day validator comes first; the sleeper option replaces the weekly or duty-cycle
   * rule and the cycle break rule with a restart rule.
   */
  private void addDriverLogRules(List<HoursOfServiceRule> list)
  {
    boolean sleeperEnabled = isSleeperEnabled();

    if (isDailyLog())
    {
      boolean cycle60 = getDailyLogSegment().hasCycleOption();

      list.add(new HosDayValidator(cycle60, sleeperEnabled));

      if (sleeperEnabled)
        list.add(new RestartRule());
      else
      {
        list.add(new WeeklyCycleRule(cycle60));
        list.add(new CycleBreakRule());
      }
    }
    else if (isTripLog())
    {
      boolean dailyOffDuty = getTripLog().hasCycleOption();

      list.add(new HosDayValidator(dailyOffDuty, sleeperEnabled));

      if (sleeperEnabled)
        list.add(new RestartRule());
      else
      {
        list.add(new DutyCycleRule(dailyOffDuty));
        list.add(new CycleBreakRule());
      }
    }
  }

  /**
   * Adds the sleeper variant of the off-duty rule.
   */
  private void addOnDutyRule(List<HoursOfServiceRule> list, Integer driverLogVersion)
  {
    boolean legacyHosRules = isLegacyProtocol(driverLogVersion);

    list.add(legacyHosRules ? LegacyOffDutyRule.createSleeper() : OffDutyRule.createSleeper());
  }

  /**
   * US 7-day rules when flag 32 is set and flag 2 is clear. Flag 8 without flag 1 gives the
   * sleeper off-duty rule, otherwise flag 64 gives the twelve-eight shift, and otherwise the plain
   * off-duty rule is used. Flag 4 reaches the agricultural cycle only when flag 1 is clear.
   */
  private void addSevenDayRules(UsSevenDayFlags flags, List<HoursOfServiceRule> list, Integer driverLogVersion)
  {
    boolean restart = flags.hasFlag1();
    boolean driver7Day8Day = flags.hasFlag8();
    boolean hasCycleOptions = flags.hasFlag4();
    boolean motionPicture = flags.hasFlag64();

    if (!restart && driver7Day8Day)
      addOnDutyRule(list, driverLogVersion);
    else if (motionPicture)
      addRestRule(list, driverLogVersion);
    else
      addOffDutyRule(list, driverLogVersion);

    if (restart)
      list.add(AgCycleRules.create(false));
    else
      list.add(AgCycleRules.create(hasCycleOptions));
  }

  private void addOffDutyRule(List<HoursOfServiceRule> list, Integer driverLogVersion)
  {
    boolean legacyHosRules = isLegacyProtocol(driverLogVersion);

    list.add(legacyHosRules ? LegacyOffDutyRule.createOffDuty() : OffDutyRule.createOffDuty());
  }

  private void addRestRule(List<HoursOfServiceRule> list, Integer driverLogVersion)
  {
    boolean legacyHosRules = isLegacyProtocol(driverLogVersion);

    list.add(legacyHosRules ? LegacyShiftRule.createTwelveEight() : ShiftRule.createTwelveEight());
  }

  /**
   * Adds a break rule, used by the generic US branches when bit 4096 decides the shift.
   */
  private void addShortRestRule(List<HoursOfServiceRule> list, Integer driverLogVersion)
  {
    boolean legacyHosRules = isLegacyProtocol(driverLogVersion);

    list.add(legacyHosRules ? new ShiftLimitRule() : new BreakRule());
  }

  private void addDayStartRule(List<HoursOfServiceRule> list, Integer driverLogVersion)
  {
    boolean legacyHosRules = isLegacyProtocol(driverLogVersion);

    list.add(legacyHosRules ? HosRuleSet.shortHaulRules() : ShiftRule2.alternate());
  }

  /**
   * Appends rules for each enabled US cycle; with both enabled, the 7-day rules come first and the
   * 8-day ones after.
   */
  private void addCycleRules(List<HoursOfServiceRule> list, Integer driverLogVersion)
  {
    if (isLegacyLog())
    {
      UsSevenDayFlags flags = getDailyLog();
      // Flag 2 takes precedence over flag 32; the generic 7-day choice below is made only when
      // both are clear.
      boolean usDrive7 = flags.hasFlag2();
      if (usDrive7)
      {
        addSevenDayDriveRules(flags, list, driverLogVersion);
      }
      else
      {
        boolean usAg = flags.hasFlag32();
        if (usAg)
        {
          addSevenDayRules(flags, list, driverLogVersion);
        }
        else
        {
          boolean restart = flags.hasFlag1();
          boolean exceptions = flags.hasFlag1024();
          boolean hasCycleOptions = flags.hasFlag4();
          boolean driver7Day8Day = flags.hasFlag8();
          boolean noDefer = flags.hasFlag2048();
          boolean motionPicture = flags.hasFlag4096();
          boolean drive11 = flags.hasFlag16();

          HoursOfServiceRule cycleRule;
          DutyRule.RuleFactory shiftRule = null;

          // Flag 1 yields a shift rule and the 60-hour alternate cycle, and the other options are
          // not read.
          if (restart)
          {
            if (drive11)
              addSleepRule(list, driverLogVersion);
            else
              addDayStartRule(list, driverLogVersion);

            list.add(AlternateCycleRule.create7Day60h());
          }
          else
          {
            // Priority: flag 8, then 16, then 4096, else the property shift. Rules picked by flags
            // 16 and 4096 are added at once, ahead of the cycle rule; the others stay factories so
            // they can be combined with it below. Example: flags 8 and 16 pick the 7-day shift
            // factory, never the eleven-ten rule.
            if (driver7Day8Day)
              shiftRule = createSevenDayShift(driverLogVersion, exceptions);
            else if (drive11)
              addElevenTenRule(list, driverLogVersion);
            else if (motionPicture)
              addShortRestRule(list, driverLogVersion);
            else
              shiftRule = createUsPropertyShift(driverLogVersion, exceptions);

            if (hasCycleOptions)
              cycleRule = CycleRuleOptions.sixtyHourCycle();
            else
              cycleRule = CycleRule.sixtyIn7Days();

            // Flag 2048 with a factory wraps cycle and shift in one combined rule; otherwise the
            // cycle rule is added, followed by the factory's base rule when there is one.
            if (noDefer && shiftRule != null)
              list.add(new BigDayCycleAndShiftRule(BigDayCycleAndShiftRule.CycleLength._7_DAY, cycleRule, shiftRule));
            else
            {
              list.add(cycleRule);

              if (shiftRule != null)
                list.add(shiftRule.createBase());
            }
          }
        }
      }
    }

    if (isSplitLog())
    {
      UsEightDayFlags flags = getSplitLogSegment();
      // Flag 2 sends the 8-day cycle to addEightDayRules and bit 128 or 512 to the property rules;
      // otherwise the same choice as the 7-day branch is made, with 70-hour, 8-day rules.
      boolean device = flags.hasFlag2();

      if (device)
      {
        addEightDayRules(flags, list, driverLogVersion);
      }
      else
      {
        boolean hasTexas = flags.hasFlag128();
        boolean hasCalifornia = flags.hasFlag512();
        if (hasTexas || hasCalifornia)
        {
          addUsPropertyRules(flags, list, driverLogVersion);
        }
        else
        {
          boolean restart = flags.hasFlag1();
          boolean exceptions = flags.hasFlag1024();
          boolean hasCycleOptions = flags.hasFlag4();
          boolean driver7Day8Day = flags.hasFlag8();
          boolean noDefer = flags.hasFlag2048();
          boolean motionPicture = flags.hasFlag4096();
          boolean drive11 = flags.hasFlag16();

          HoursOfServiceRule cycleRule;
          DutyRule.RuleFactory shiftRule = null;

          if (restart)
          {
            if (drive11)
              addSleepRule(list, driverLogVersion);
            else
              addDayStartRule(list, driverLogVersion);

            list.add(AlternateCycleRule.create8Day70h());
          }
          else
          {
            // Same priority and ordering as the 7-day branch.
            if (driver7Day8Day)
              shiftRule = createSevenDayShift(driverLogVersion, exceptions);
            else if (drive11)
              addElevenTenRule(list, driverLogVersion);
            else if (motionPicture)
              addShortRestRule(list, driverLogVersion);
            else
              shiftRule = createUsPropertyShift(driverLogVersion, exceptions);

            if (hasCycleOptions)
              cycleRule = CycleRuleOptions.seventyHourCycle();
            else
              cycleRule = CycleRule.seventyIn8Days();

            // Same combining rule as the 7-day branch, with the 8-day cycle length.
            if (noDefer && shiftRule != null)
              list.add(new BigDayCycleAndShiftRule(BigDayCycleAndShiftRule.CycleLength._8_DAY, cycleRule, shiftRule));
            else
            {
              list.add(cycleRule);

              if (shiftRule != null)
                list.add(shiftRule.createBase());
            }
          }
        }
      }
    }
  }

  private void addSleepRule(List<HoursOfServiceRule> list, Integer driverLogVersion)
  {
    boolean legacyHosRules = isLegacyProtocol(driverLogVersion);

    list.add(legacyHosRules ? LegacyShiftRule.createTenEight() : ShiftRule.createTenEight());
  }

  private void addElevenTenRule(List<HoursOfServiceRule> list, Integer driverLogVersion)
  {
    boolean legacyHosRules = isLegacyProtocol(driverLogVersion);

    list.add(legacyHosRules ? LegacyShiftRule.createElevenTen() : ShiftRule.createElevenTen());
  }

  /**
   * Returns a factory rather than a rule so the caller can either wrap it with the cycle rule or
   * add its base rule.
   */
  private DutyRule.RuleFactory createSevenDayShift(Integer driverLogVersion, boolean exceptions)
  {
    boolean legacyHosRules = isLegacyProtocol(driverLogVersion);

    return legacyHosRules ? RestBreakRule.builder(exceptions) : UsShiftRule.createFactory(exceptions);
  }

  private DutyRule.RuleFactory createUsPropertyShift(Integer driverLogVersion, boolean exceptions)
  {
    boolean legacyHosRules = isLegacyProtocol(driverLogVersion);

    return legacyHosRules ? PropertyShiftRule.factory(exceptions) : UsPropertyShiftRule.factory(exceptions);
  }

  private void addShortDayRule(List<HoursOfServiceRule> list, Integer driverLogVersion)
  {
    boolean legacyHosRules = isLegacyProtocol(driverLogVersion);

    list.add(legacyHosRules ? HosRuleSet.longHaulRules() : ShiftRule2.standard());
  }

  private void addDefaultRule(List<HoursOfServiceRule> list, Integer driverLogVersion)
  {
    boolean legacyHosRules = isLegacyProtocol(driverLogVersion);

    list.add(legacyHosRules ? new LegacyDefaultRule() : new BreakRuleHolder());
  }

  /**
   * US 7-day rules when flag 2 is set. With flag 1, flag 16 picks the sleep shift over the
   * short-day one, and the 70-hour alternate cycle follows. Without flag 1, flag 16 picks the
   * eleven-ten shift over the default one, and flag 4 goes to the 7-day cycle.
   */
  private void addSevenDayDriveRules(UsSevenDayFlags flags, List<HoursOfServiceRule> list, Integer driverLogVersion)
  {
    boolean restart = flags.hasFlag1();
    boolean hasCycleOptions = flags.hasFlag4();
    boolean drive11 = flags.hasFlag16();

    if (restart)
    {
      if (drive11)
        addSleepRule(list, driverLogVersion);
      else
        addShortDayRule(list, driverLogVersion);

      list.add(AlternateCycleRule.create7Day70h());
    }
    else
    {
      if (drive11)
        addElevenTenRule(list, driverLogVersion);
      else
        addDefaultRule(list, driverLogVersion);

      if (hasCycleOptions)
        list.add(CycleRules.sevenDayCycle(true));
      else
        list.add(CycleRules.sevenDayCycle(false));
    }
  }

  public Collection<HoursOfServiceRule> getDefaultRules()
  {
    // A null version selects the current, non-legacy implementations.
    return getRulesFor(null);
  }

  public Collection<HoursOfServiceRule> getRulesFor(Integer driverLogVersion)
  {
    // A new list is built on each call.
    List<HoursOfServiceRule> list = new ArrayList<>();

    addCycleRules(list, driverLogVersion);
    addDriverLogRules(list);
    addCommonRules(list);

    return list;
  }

  public boolean hasNonDefaultCycle()
  {
    // True when an enabled US cycle has flag 2 set and flag 1 clear; for example, 7-day flags 2
    // and 16 give true, while flags 1 and 2 give false.
    boolean splitLogNonDefault = isSplitLog() && !getSplitLogSegment().hasFlag1() && getSplitLogSegment().hasFlag2();
    boolean dailyLogNonDefault = isLegacyLog() && !getDailyLog().hasFlag1() && getDailyLog().hasFlag2();

    return splitLogNonDefault || dailyLogNonDefault;
  }

  /** False if an enabled US cycle has flag 1 or 4 set; otherwise whether the time is not before the rule change date. */
  public boolean isEligibleForReset(Calendar startsAt)
  {
    if (isLegacyLog())
    {
      CycleFlags flags = getDailyLog();
      if (flags.hasFlag1() || flags.hasFlag4())
        return false;
    }

    if (isSplitLog())
    {
      CycleFlags flags = getSplitLogSegment();
      if (flags.hasFlag1() || flags.hasFlag4())
        return false;
    }

    // The rule change date is computed in the time zone of startsAt, not the rule set's zone.
    return !startsAt.before(CycleRule.getRuleChange2014(startsAt.getTimeZone()));
  }

  @Override
  public boolean isExemptDay()
  {
    // True when either Canadian cycle or the Alberta cycle is enabled.
    return isDailyLog() || isTripLog() || hasCycleState();
  }

  @Override
  public boolean isResting()
  {
    // True when either US cycle is enabled.
    return isLegacyLog() || isSplitLog();
  }

  public DutyRuleSet(HosCycleSettings2 settings)
  {
    this(settings.getTimezoneId(),
         settings.getHosUs7DayCycleEnabled(),
         settings.getHosUs8DayCycleEnabled(),
         settings.getHosCanadianCycle1Enabled(),
         settings.getHosCanadianCycle2Enabled(),
         settings.getHosAlbertaCycleEnabled(),
         settings.getHosUs7DayCycleFlags(),
         settings.getHosUs8DayCycleFlags(),
         settings.getHosCanadianCycle1Flags(),
         settings.getHosCanadianCycle2Flags(),
         settings.getHosAlbertaCycleFlags());
  }

  public DutyRuleSet(DutyLogState state)
  {
    // Copies another state field by field; its label is read back as a time zone ID.
    this(state.getLabel(),
         state.isLegacyLog(),
         state.isSplitLog(),
         state.isDailyLog(),
         state.isTripLog(),
         state.hasCycleState(),
         state.getDailyLog(),
         state.getSplitLogSegment(),
         state.getDailyLogSegment(),
         state.getTripLog(),
         state.getCycleState());
  }

  public DutyRuleSet(String timeZone,
                     HosCycleSettings cycleSettings)
  {
    this(timeZone,
         cycleSettings.getHosUs7DayCycleEnabled(),
         cycleSettings.getHosUs8DayCycleEnabled(),
         cycleSettings.getHosCanadianCycle1Enabled(),
         cycleSettings.getHosCanadianCycle2Enabled(),
         cycleSettings.getHosAlbertaCycleEnabled(),
         cycleSettings.getHosUs7DayCycleFlags(),
         cycleSettings.getHosUs8DayCycleFlags(),
         cycleSettings.getHosCanadianCycle1Flags(),
         cycleSettings.getHosCanadianCycle2Flags(),
         cycleSettings.getHosAlbertaCycleFlags());
  }

  public DutyRuleSet(String timeZone,
                     boolean usSevenDayEnabled,
                     boolean usEightDayEnabled,
                     boolean canadianCycle1Enabled,
                     boolean canadianCycle2Enabled,
                     boolean albertaCycleEnabled,
                     long usSevenDayFlags,
                     long usEightDayFlags,
                     long canadianCycle1Flags,
                     long canadianCycle2Flags,
                     long albertaCycleFlags)
  {
    // An empty or null name gives no zone; TimeZone.getTimeZone returns GMT for an ID it does not
    // recognize.
    this(StringUtils.isNullOrEmpty(timeZone) ? null : TimeZone.getTimeZone(timeZone),
         usSevenDayEnabled,
         usEightDayEnabled,
         canadianCycle1Enabled,
         canadianCycle2Enabled,
         albertaCycleEnabled,
         usSevenDayFlags,
         usEightDayFlags,
         canadianCycle1Flags,
         canadianCycle2Flags,
         albertaCycleFlags);
  }

  public DutyRuleSet(TimeZone timeZone,
                     boolean usSevenDayEnabled,
                     boolean usEightDayEnabled,
                     boolean canadianCycle1Enabled,
                     boolean canadianCycle2Enabled,
                     boolean albertaCycleEnabled,
                     long usSevenDayFlags,
                     long usEightDayFlags,
                     long canadianCycle1Flags,
                     long canadianCycle2Flags,
                     long albertaCycleFlags)
  {
    // The raw masks are wrapped in their flag types without any check of which bits are set.
    this(timeZone,
         usSevenDayEnabled,
         usEightDayEnabled,
         canadianCycle1Enabled,
         canadianCycle2Enabled,
         albertaCycleEnabled,
         new UsSevenDayFlags(usSevenDayFlags),
         new UsEightDayFlags(usEightDayFlags),
         new DrivingFlags(canadianCycle1Flags),
         new ShortHaulFlags(canadianCycle2Flags),
         new PersonalUseFlags(albertaCycleFlags));
  }

  public DutyRuleSet(String timeZone,
                     boolean usSevenDayEnabled,
                     boolean usEightDayEnabled,
                     boolean canadianCycle1Enabled,
                     boolean canadianCycle2Enabled,
                     boolean albertaCycleEnabled,
                     UsSevenDayFlags usSevenDayFlags,
                     UsEightDayFlags usEightDayFlags,
                     DrivingFlags canadianCycle1Flags,
                     ShortHaulFlags canadianCycle2Flags,
                     PersonalUseFlags albertaCycleFlags)
  {
    this(StringUtils.isNullOrEmpty(timeZone) ? null : TimeZone.getTimeZone(timeZone),
         usSevenDayEnabled,
         usEightDayEnabled,
         canadianCycle1Enabled,
         canadianCycle2Enabled,
         albertaCycleEnabled,
         usSevenDayFlags,
         usEightDayFlags,
         canadianCycle1Flags,
         canadianCycle2Flags,
         albertaCycleFlags);
  }

  public DutyRuleSet(TimeZone timeZone,
                     boolean usSevenDayEnabled,
                     boolean usEightDayEnabled,
                     boolean canadianCycle1Enabled,
                     boolean canadianCycle2Enabled,
                     boolean albertaCycleEnabled,
                     UsSevenDayFlags usSevenDayFlags,
                     UsEightDayFlags usEightDayFlags,
                     DrivingFlags canadianCycle1Flags,
                     ShortHaulFlags canadianCycle2Flags,
                     PersonalUseFlags albertaCycleFlags)
  {
    this.timeZone = timeZone;

    this.usSevenDayEnabled = usSevenDayEnabled;
    this.usEightDayEnabled = usEightDayEnabled;
    this.canadianCycle1Enabled = canadianCycle1Enabled;
    this.canadianCycle2Enabled = canadianCycle2Enabled;
    this.albertaCycleEnabled = albertaCycleEnabled;

    this.usSevenDayFlags = usSevenDayFlags;
    this.usEightDayFlags = usEightDayFlags;
    this.canadianCycle1Flags = canadianCycle1Flags;
    this.canadianCycle2Flags = canadianCycle2Flags;
    this.albertaCycleFlags = albertaCycleFlags;
  }

  /** Versions below 18534 use the legacy rule implementations. */
  private boolean isLegacyProtocol(Integer driverLogVersion)
  {
    // A null version counts as current, not legacy.
    return driverLogVersion != null && driverLogVersion < 18534;
  }

  public Calendar getCalendar()
  {
    return timeZone == null ? Calendar.getInstance() : Calendar.getInstance(timeZone);
  }

  public TimeZone getTimeZone()
  {
    return timeZone;
  }

  /** The start of the current log day in the rule set's time zone, or the device's without one. */
  public Calendar getCurrentDutyDay()
  {
    // Falls back to the device's zone so a rule set without a zone still has a log day.
    TimeZone zone = timeZone == null ? TimeZone.getDefault() : timeZone;
    return DailyLogUtils.startOfLogDay(DailyLogUtils.getCurrentLogDay(zone), zone);
  }

  public boolean isCanadianRuleset()
  {
    return DutyLogHelper.isDrivingState(this);
  }

  /** The Alberta cycle is enabled. */
  public boolean isAlbertaCycle()
  {
    return hasCycleState();
  }

  /** Canadian cycle 2 is enabled. */
  public boolean isCanadianCycle2()
  {
    return isTripLog();
  }

  /** A Canadian cycle is enabled. */
  public boolean isCanadian()
  {
    return isDailyLog() || isTripLog();
  }

  /** Canadian rules keep the distance driven for personal use on the log. */
  public boolean isOffDutyDrivingCounted()
  {
    return isCanadian();
  }

  /** Canadian rules let a driver defer off-duty time to the next day. */
  public boolean allowsDeferral()
  {
    return isCanadian();
  }

  public boolean isUsCycle()
  {
    return isUSRuleset();
  }

  /** A US cycle is enabled. */
  public boolean isUSRuleset()
  {
    return isResting();
  }

  public boolean isAlbertaRuleset()
  {
    return DutyLogHelper.isOnDutyState(this);
  }

  @Override
  public long getStartMillis()
  {
    // Reports the US 7-day bit mask under the interface's name.
    return usSevenDayFlags.getFlags();
  }

  public boolean isSleeperEnabled()
  {
    return isSleeperBerthEnabled();
  }

  /** The oilfield option (flag 2) of an enabled Canadian cycle. */
  public boolean isSleeperBerthEnabled()
  {
    // isSleeperEnabled, isOilfieldExempt and this all reduce to isWarning, which DutyLogHelper
    // decides from this rule set.
    return isWarning();
  }

  public boolean isOilfieldExempt()
  {
    return isSleeperBerthEnabled();
  }

  /** US rules let the driver split the sleeper berth period. */
  public boolean hasSplitSleeperRule()
  {
    return isUSRuleset();
  }

  /** Under US rules the break falls due after 8 hours of driving, not of time on duty. */
  public boolean isDriveTimeBreak()
  {
    return isUSRuleset();
  }

  /** The optional break is offered only with the oilfield option. */
  public boolean isOptionalBreakDisabled()
  {
    return !isOilfieldExempt();
  }

  /** Minutes that the rule set's time zone is now ahead of UTC; 0 without a time zone. */
  public long getTimeOffset()
  {
    TimeZone timeZone = getTimeZone();
    // Uses the offset at the current instant, so daylight saving is included; the integer division
    // truncates, so an offset of -5 hours gives -300.
    return timeZone == null ? 0 : timeZone.getOffset(System.currentTimeMillis()) / 60000;
  }

  @Override
  public boolean isDailyLog()
  {
    // Reports the Canadian cycle 1 switch.
    return canadianCycle1Enabled;
  }

  @Override
  public UsSevenDayFlags getDailyLog()
  {
    return usSevenDayFlags;
  }

  public boolean isStandardRuleset()
  {
    // DutyCycleTracker reports the start-window limit only for standard rule sets.
    return !albertaCycleEnabled && !isSleeperEnabled();
  }

  @Override
  public boolean hasCycleState()
  {
    return albertaCycleEnabled;
  }

  @Override
  public boolean isWarning()
  {
    return DutyLogHelper.isFlaggedForReview(this);
  }

  @Override
  public boolean isTripLog()
  {
    return canadianCycle2Enabled;
  }

  @Override
  public ShortHaulFlags getTripLog()
  {
    return canadianCycle2Flags;
  }

  @Override
  public long getEndMillis()
  {
    // Reports the Alberta bit mask.
    return albertaCycleFlags.getFlags();
  }

  @Override
  public String getLabel()
  {
    // Time zone ID, or null without a zone; the DutyLogState constructor turns it back into the
    // zone.
    return timeZone == null ? null : timeZone.getID();
  }

  @Override
  public long getDurationMillis()
  {
    // Reports the Canadian cycle 1 bit mask.
    return canadianCycle1Flags.getFlags();
  }

  @Override
  public boolean isLegacyLog()
  {
    // Reports the US 7-day switch.
    return usSevenDayEnabled;
  }

  @Override
  public boolean isSplitLog()
  {
    // Reports the US 8-day switch.
    return usEightDayEnabled;
  }

  @Override
  public DrivingFlags getDailyLogSegment()
  {
    return canadianCycle1Flags;
  }

  @Override
  public long getTotalMillis()
  {
    // Reports the Canadian cycle 2 bit mask.
    return canadianCycle2Flags.getFlags();
  }

  @Override
  public boolean isNotOverBreak()
  {
    return DutyLogHelper.isNotFlagged(this);
  }

  @Override
  public long getElapsedMillis()
  {
    // Reports the US 8-day bit mask.
    return usEightDayFlags.getFlags();
  }

  @Override
  public UsEightDayFlags getSplitLogSegment()
  {
    return usEightDayFlags;
  }

  @Override
  public PersonalUseFlags getCycleState()
  {
    return albertaCycleFlags;
  }

  /** True when any cycle is enabled, so that a cycle limit applies. */
  public boolean hasCycleLimit()
  {
    // Equal to isResting() or isExemptDay().
    return isLegacyLog() || isSplitLog() || isDailyLog() || isTripLog() || hasCycleState();
  }
}
