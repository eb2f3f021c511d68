/*
 * Declares what a record processor exposes: a choice of location from a message, a reading and a
 * timestamp, its processing state, and listener registration.
 */
package app.diagnostic;

import app.dailylog.ItemFilter;
import app.turbo.decode.EobrMessage;
import com.lorrorel.ttb.android.vehicle.ProcessingState;
import com.lorrorel.ttb.protocol.TimeReading;

public interface RecordProcessor {
    EobrMessage pickLocation(EobrMessage current,
                             TimeReading timestamp,
                             long recordTimestamp);

    /**
     * @return processing state
     */
    ProcessingState getState();

    void addListener(ItemFilter<RecordProcessor> listener);
}
