/*
 * A rule that can also return the duty record for a given log day or for the current time.
 */
package app.duty.rules2;

import com.lorrorel.shared.duty.DutyRecord;

import app.duty.rules.DutyLog;
import app.duty.rules.LogDay;

public interface DutyResolvingRule extends HoursOfServiceRule
{
  DutyRecord getDutyOn(DutyLog d, LogDay day);
  DutyRecord getCurrentDuty(DutyLog d);
}
