/*
 * Accepts events that DutyStatus counts as on duty, or whose type is 36, unless DailyLogValidator
 * ignores their subtype, as the matching rule for the window over the given records.
 */
package app.dailylog;

import com.lorrorel.shared.DailyLogValidator;
import com.lorrorel.shared.duty.DutyStatus;
import com.lorrorel.ttb.protocol.EventRecord;

import java.util.List;

public class OnDutyEventFilter extends DayEventWindow {

    public OnDutyEventFilter(List<EventRecord> records) {
        super(records);
    }

    @Override
    public boolean matchesEvent(EventRecord record) {
        return !DailyLogValidator.isIgnoredSubtype(record.getEventSubtype())
                && (DutyStatus.isOnDutyEvent(record)
                        || record.getEventType()
                                == 36);
    }
}
