/*
 * Accepts duty-status events, plus events of type 36 when includeSpecialEvents is set, from the
 * records given to DayEventWindow; ignored subtypes are always rejected.
 */
package app.dailylog;

import com.lorrorel.shared.DailyLogValidator;
import com.lorrorel.shared.duty.DutyStatus;
import com.lorrorel.ttb.protocol.EventRecord;

import java.util.List;

public class DrivingOrSpecialFilter extends DayEventWindow
{
  boolean includeSpecialEvents;

  public DrivingOrSpecialFilter(List<EventRecord> records, boolean includeSpecialEvents) {
    super(records);
    this.includeSpecialEvents = includeSpecialEvents;
  }

  @Override
  public boolean matchesEvent(EventRecord event)
  {
    // Checked first, so an ignored subtype is rejected even when its type is a duty status.
    if (DailyLogValidator.isIgnoredSubtype(event.getEventSubtype()))
      return false;
    if (DutyStatus.isDutyStatusEventType(event.getEventType()))
      return true;
    if (!includeSpecialEvents)
      return false;
    return event.getEventType() == 36;
  }
}
