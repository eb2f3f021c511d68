/*
 * Draws a four-band, 24-column grid, then walks the event list in order. Each span goes on the
 * band of its duty status, and consecutive spans are joined by vertical strokes. Events arrive
 * through setLog or setDisplayData, and both pass them to setEvents. setHosSettings sets the zone
 * used to find the day's midnight, and setSelection picks the span drawn with the thicker paint.
 * Every setter calls invalidate, so onDraw always reads the latest list, zone and selection.
 */
package com.lorrorel.ttb.android.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.lorrorel.shared.duty.DutyStatus;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.google.protobuf.ByteString;

import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;

import app.duty.rules.DutyRuleSet;
import app.duty.rules.LogEvent;

/**
 * The daily log graph: a 24-hour grid with one line per duty status (off duty, sleeper, driving,
 * on duty) and the day's duty spans drawn on it in the rule set's time zone. The selected span is
 * drawn thicker.
 */
public class DailyLogGraphView extends View {
    /** Graph line of each duty status, in DutyStatus order; waiting and personal conveyance are off duty, yard move on duty. */
    private static final int[] LINE_OF_STATUS = {0, 1, 2, 3, 0, 0, 3};
    /**
     * Number of bands: onDraw splits the height into this many equal rows and draws one more grid
     * line than there are bands, which closes the bottom edge.
     */
    private static final int LINES = 4;

    private final Paint gridPaint = new Paint();
    private final Paint logPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private TimeZone timeZone = TimeZone.getDefault();
    private List<LogEvent> events = Collections.emptyList();
    private ByteString selectedEventId;

    public DailyLogGraphView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gridPaint.setColor(getResources().getColor(R.color.gray, null));
        logPaint.setColor(getResources().getColor(R.color.brand, null));
        // Widths are in pixels scaled by screen density, so the span stroke is 4 dp; at density 2
        // it is 8 px, and the selected stroke below is twice as wide.
        logPaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        selectedPaint.setColor(getResources().getColor(R.color.highlight, null));
        selectedPaint.setStrokeWidth(8 * getResources().getDisplayMetrics().density);
    }

    public void setHosSettings(DutyRuleSet ruleSet) {
        // A rule set without a time zone keeps the zone already in use, which starts as the device
        // default.
        if (ruleSet.getTimeZone() != null) {
            timeZone = ruleSet.getTimeZone();
        }
        invalidate();
    }

    /** Draws the spans the builder makes as of the app's clock; the day's status is not drawn. */
    public void setLog(LogEvent.LogEventBuilder builder, Object logDayStatus) {
        setEvents(builder.build(OurApplication.getClock().getStartMillis()));
    }

    /** Draws the given spans; the changed event types are shown in the list, not here. */
    public void setDisplayData(List<LogEvent> rows, List<?> eventTypes) {
        setEvents(rows);
    }

    public List<LogEvent> getEvents() {
        return events;
    }

    private void setEvents(List<LogEvent> rows) {
        // Null becomes an empty list so onDraw's isEmpty check never meets null; the caller's list
        // is kept as given, not copied.
        events = rows == null ? Collections.<LogEvent>emptyList() : rows;
        invalidate();
    }

    public void setSelection(ByteString eventId) {
        selectedEventId = eventId;
        invalidate();
    }

    public void clearSelection() {
        setSelection(null);
    }

    public ByteString getSelection() {
        return selectedEventId;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Asks for a height of a quarter of the width, e.g. 800 px wide gives 200 px and 50 px
        // bands; resolveSize still gives way to an exact or smaller maximum height from the
        // parent.
        setMeasuredDimension(width, resolveSize(width / 4, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth();
        float lineHeight = getHeight() / (float) LINES;
        for (int line = 0; line <= LINES; line++) {
            canvas.drawLine(0, line * lineHeight, width, line * lineHeight, gridPaint);
        }
        // Draws 25 lines, hour 0 through 24, so both the left and right edges get a line.
        for (int hour = 0; hour <= 24; hour++) {
            canvas.drawLine(hour * width / 24, 0, hour * width / 24, getHeight(), gridPaint);
        }
        if (events.isEmpty()) {
            return;
        }
        // Midnight of the day that holds the first event's start, in the rule set's zone; every
        // span offset is measured from it.
        Calendar dayStart = Calendar.getInstance(timeZone);
        dayStart.setTimeInMillis(events.get(0).getStartMillis());
        dayStart.set(Calendar.HOUR_OF_DAY, 0);
        dayStart.set(Calendar.MINUTE, 0);
        dayStart.set(Calendar.SECOND, 0);
        dayStart.set(Calendar.MILLISECOND, 0);
        // -1 means no span has been drawn yet, so the first span gets no joining stroke; events
        // with no status are skipped and leave this unchanged.
        float previousY = -1;
        for (LogEvent event : events) {
            DutyStatus status = event.getDutyStatus();
            if (status == null) {
                continue;
            }
            // Centres the span in its band: with 50 px bands, band 2 sits at y = 125.
            float y = (LINE_OF_STATUS[status.ordinal()] + 0.5f) * lineHeight;
            // Offsets are treated as minutes from midnight and clamped to 0..1440, so spans that
            // cross either midnight stop at the grid edge; on a 720 px view a span from 360 to 540
            // runs from x 180 to x 270.
            float startX = Math.max(0, event.getOffsetAtStart(dayStart)) * width / (24 * 60);
            float endX = Math.min(24 * 60, event.getOffsetAtEnd(dayStart)) * width / (24 * 60);
            if (previousY >= 0) {
                canvas.drawLine(startX, previousY, startX, y, logPaint);
            }
            // Matched by the event id of the underlying proto; with no selection no span is
            // highlighted.
            boolean selected = selectedEventId != null && event.getProto().getEventId().equals(selectedEventId);
            canvas.drawLine(startX, y, endX, y, selected ? selectedPaint : logPaint);
            previousY = y;
        }
    }
}
