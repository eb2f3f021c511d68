/*
 * Asks the data diagnostic event manager for the events it holds for a reason and writes Yes or No
 * into a text view, depending on whether one of them has the event type of the asked kind.
 */
package app.ui.util;

import android.widget.TextView;

import com.lorrorel.shared.DataDiagnosticMalfunctionBits;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.protocol.EventRecord;

/**
 * Shows on the inspection screens whether a data diagnostic or malfunction of a reason is open.
 */
public final class ReasonTextBinder {
    /**
     * Event type codes, compared with EventRecord.getEventType().
     */
    private static final int DATA_DIAGNOSTIC = 42;
    private static final int MALFUNCTION = 43;

    private ReasonTextBinder() {
    }

    /** Sets the view to "Yes" while an event of the reason and kind is open, else to "No". */
    public static void bind(DataDiagnosticMalfunctionBits.Reason reason, TextView view, boolean diagnostic) {
        int type = diagnostic ? DATA_DIAGNOSTIC : MALFUNCTION;
        boolean open = false;
        for (EventRecord event : OurApplication.getDataDiagnosticEventManager().getEventsFor(reason)) {
            // One matching event is enough for Yes; the loop doesn't stop early, and no events at
            // all leave No.
            open |= event.getEventType() == type;
        }
        view.setText(open ? R.string.yes : R.string.no);
    }
}
