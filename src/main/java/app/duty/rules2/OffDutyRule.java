/*
 * Configures the base rule with 12 and 15 hours and false. Two factories choose the sleeper flag,
 * which selects the rest filter and rest status below.
 */
package app.duty.rules2;

import com.lorrorel.shared.duty.DutySegment;
import com.lorrorel.shared.duty.DutyStatus;

public class OffDutyRule extends ShiftRule2
{
  private final boolean sleeper;

  private OffDutyRule(boolean sleeper) {
    super(12*60*60*1000L, 15*60*60*1000L, false);
    this.sleeper = sleeper;
  }

  @Override
  protected DutySegment.StatusMatcher getRestType() {
    // The sleeper variant uses the off-duty filter, and the other variant keeps the inherited one.
    return sleeper ? DutySegment.OFF_DUTY_FILTER : super.getRestType();
  }

  public static OffDutyRule createOffDuty()
  {
    return new OffDutyRule(false);
  }

  public static OffDutyRule createSleeper()
  {
    return new OffDutyRule(true);
  }

  @Override
  protected DutyStatus getRestStatus() {
    return this.sleeper ? DutyStatus.OFF_DUTY : DutyStatus.SLEEPER;
  }
}
