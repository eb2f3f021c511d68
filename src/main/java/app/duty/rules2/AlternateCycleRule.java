/*
 * Supplies fixed day-count and hour-limit pairs for the cycle rule through static factories only,
 * because the constructor is private. Every limit is hours times 60*60*1000 in milliseconds.
 */
package app.duty.rules2;

public class AlternateCycleRule extends CycleDutyRule
{
  private AlternateCycleRule(int cycleDays, long limitMillis) {
    super(cycleDays, limitMillis);
  }

  public static AlternateCycleRule create7Day60h() {
    return new AlternateCycleRule(7, 60*60*60*1000L);
  }
  public static AlternateCycleRule create8Day70h() {
    return new AlternateCycleRule(8, 70*60*60*1000L);
  }
  public static AlternateCycleRule create7Day70h() {
    return new AlternateCycleRule(7, 70*60*60*1000L);
  }
  public static AlternateCycleRule create8Day80h() {
    return new AlternateCycleRule(8, 80*60*60*1000L);
  }
  /**
   * Builds the same 8-day, 80-hour configuration as create8Day80h.
   */
  public static AlternateCycleRule create8Day80hRestart() {
    return new AlternateCycleRule(8, 80*60*60*1000L);
  }
}
