/*
 * Accepts only duty-status events whose subtype DailyLogValidator does not ignore, as the matching
 * rule for the window over the given records.
 */
package app.dailylog;

import com.lorrorel.shared.DailyLogValidator;
import com.lorrorel.shared.duty.DutyStatus;
import com.lorrorel.ttb.protocol.EventRecord;

import java.util.List;

public class DutyStatusEventFilter extends DayEventWindow {

    public DutyStatusEventFilter(List<EventRecord> records) {
        super(records);
    }

    @Override
    public boolean matchesEvent(EventRecord record) {
        return DutyStatus.isDutyStatusEventType(record.getEventType())
                && !DailyLogValidator.isIgnoredSubtype(
                        record.getEventSubtype());
    }
}
