/*
 * showRecap clears the table and, unless there is no report or no recap is wanted, adds two-column
 * rows. These are the log day with the cycle's day count, the two totals taken from the report,
 * and, for a full recap, one row per day label. The text colour follows the chosen style.
 */
package com.lorrorel.ttb.android.widget;

import android.content.Context;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.lorrorel.shared.dailylog.DailyLogUtils;
import com.lorrorel.shared.duty.DutyCycle;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.protocol.TTProtocol;

import java.util.TimeZone;

import app.dailylog.DailyLogReportBuilder;

/**
 * The recap of a log's duty cycle: the hours used and left in the cycle as of the log's day, and
 * for a full recap the on-duty hours of each day of the cycle, with exempt days marked.
 */
public class RecapTable extends TableLayout {
    /** Light text for dark screens, dark text for light ones. */
    public enum Style {
        DARK,
        LIGHT
    }

    public RecapTable(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showRecap(TTProtocol.RecapType type, DutyCycle cycle, int logDay, TimeZone timeZone,
                          DailyLogReportBuilder.DailyLogReport report, Style style) {
        // Clearing first means each call replaces the previous recap, and the early return leaves
        // the table empty.
        removeAllViews();
        if (report == null || type == TTProtocol.RecapType.NO_RECAP) {
            return;
        }
        int colour = getResources().getColor(style == Style.DARK ? R.color.white : R.color.black, null);
        // The log day is turned into a date in the given zone and shown in the device's medium
        // date format.
        CharSequence day = DateFormat.getMediumDateFormat(getContext())
                .format(DailyLogUtils.getLogDayCalendar(logDay, timeZone).getTime());
        addRow(getContext().getString(R.string.recapTable_asOf, day),
                getContext().getString(R.string.recapTable_cycleDays, cycle.getDayCount()), colour);
        addRow(getContext().getString(R.string.recapTable_hoursUsed), report.startDate, colour);
        addRow(getContext().getString(R.string.recapTable_hoursAvailable), report.endDate, colour);
        if (type == TTProtocol.RecapType.FULL) {
            for (int i = 0; i < report.dayLabels.length; i++) {
                // A null exemptIndices means no day is exempt. An exempt day's value v is shown as
                // "v *". dayDates is read at dayLabels' indices, so it needs at least as many
                // entries.
                boolean exempt = report.exemptIndices != null && report.exemptIndices.contains(i);
                addRow(report.dayLabels[i], exempt ? report.dayDates[i] + " *" : report.dayDates[i], colour);
            }
        }
    }

    private void addRow(CharSequence label, CharSequence value, int colour) {
        TableRow row = new TableRow(getContext());
        for (CharSequence text : new CharSequence[] {label, value}) {
            TextView cell = new TextView(getContext());
            cell.setText(text);
            cell.setTextColor(colour);
            // The 16 is in pixels, since setPadding takes pixels, and it only separates the label
            // column from the value column.
            cell.setPadding(0, 0, 16, 0);
            row.addView(cell);
        }
        addView(row);
    }
}
