/*
 * Turns a notification record into the ELD deadline notice; its title comes from a fixed resource
 * and its message names the record's end date.
 */
package notices;

import android.content.Context;

import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.protocol.NotificationRecord;

import java.text.DateFormat;
import java.util.Date;

/**
 * Tells the driver of the date by which the fleet must run on ELDs.
 */
public class EldDeadlineNotice extends NoticeHandler {

    public EldDeadlineNotice(NotificationRecord notification) {
        super(notification);
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.eldDeadlineNotice_title);
    }

    @Override
    public String getMessage(Context context) {
        // The end date is read as milliseconds since the epoch and formatted as a long date in the
        // default locale and time zone before it is put into the message string.
        String date = DateFormat.getDateInstance(DateFormat.LONG).format(new Date(notification.getEndDate()));
        return context.getString(R.string.eldDeadlineNotice_message, date);
    }
}
