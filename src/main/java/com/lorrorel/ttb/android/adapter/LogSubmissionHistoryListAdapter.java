/*
 * Backs an Android list of past log submissions. setItems turns each DriverLogEmailRequest into a
 * DisplayLogSubmissionHistory, which works out its status and method strings once. It then sorts
 * the items newest first and tells the list to redraw. getView reads those prepared values through
 * the static accessors. It uses them to fill the sent date, log-day range, status and method rows
 * of a recycled or newly inflated item layout. The nested enum maps protocol status values to
 * string resources.
 */
package com.lorrorel.ttb.android.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorrorel.shared.dailylog.DailyLogUtils;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.TimeZoneFormatter;
import com.lorrorel.ttb.android.widget.LabelValueTextView;
import com.lorrorel.ttb.protocol.DriverLogEmailRequest;
import com.lorrorel.ttb.protocol.TTProtocol;
import odometer.OdometerRange;
import app.dailylog.IntParser;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class LogSubmissionHistoryListAdapter extends BaseAdapter {
	// Newest submissions first
	public static final Comparator<DisplayLogSubmissionHistory> NEWEST_FIRST = (lhs, rhs) ->
			IntParser.compare(rhs.sentTimestamp, lhs.sentTimestamp);

	private final Context context;
	private final LayoutInflater inflater;
	/**
	 * The adapter owns this list: setItems clears and refills it in place, and getCount, getItem
	 * and getView read it by position.
	 */
	private List<DisplayLogSubmissionHistory> items;

	public LogSubmissionHistoryListAdapter(final Context context) {
		this(context, new ArrayList<DisplayLogSubmissionHistory>());
	}

	public LogSubmissionHistoryListAdapter(final Context context, final List<DisplayLogSubmissionHistory> items) {
		this.context = context;
		this.inflater = LayoutInflater.from(this.context);
		// The caller's list is copied, so the clear() in setItems never changes a list passed in
		// here.
		this.items = new ArrayList<>(items);
	}

	public void setItems(final List<DriverLogEmailRequest> items) {
		// The old contents are dropped, so each call replaces the whole history rather than
		// appending to it.
		this.items.clear();
		for (DriverLogEmailRequest item : items) {
			// Strings are looked up through the adapter's context once per item here, so getView
			// does no status mapping of its own.
			DisplayLogSubmissionHistory displayItem = new DisplayLogSubmissionHistory(this.context, item);
			this.items.add(displayItem);
		}

        // Sorting after conversion puts positions in newest-first order before
        // notifyDataSetChanged makes the list redraw.
        Collections.sort(this.items, NEWEST_FIRST);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return this.items.size();
	}

	// UI shows list of DisplayLogSubmissionHistory objects, not List<DriverLogEmailRequest>
	@Override
	public DisplayLogSubmissionHistory getItem(final int position) {
		// Returns null only when the list is empty; any other position goes straight to get, so a
		// position out of range throws.
		return (this.items == null || this.items.size() == 0) ? null : this.items.get(position);
	}

	@Override
	public long getItemId(final int position) {
		// The position doubles as the id, so an id can point to a different submission after a
		// setItems call.
		return position;
	}

	@Override
	public View getView(final int position, View view, final ViewGroup viewGroup) {
		Resources res = viewGroup.getResources();
		// A non-null view is a row the list is recycling. The layout is inflated only when no row
		// is offered, with attachToRoot false because the list attaches the row itself.
		if (view == null) {
			// create the view
			view = this.inflater.inflate(R.layout.log_submission_history_item, viewGroup, false);
		}

		DisplayLogSubmissionHistory displayItem = getItem(position);

		TextView sentDate = (TextView) view.findViewById(R.id.logSubmissionHistory_date);
		Calendar sentDateCal = Calendar.getInstance();
		// The sent timestamp is treated as epoch milliseconds on a Calendar in the default time
		// zone before formatting.
		sentDateCal.setTimeInMillis(DisplayLogSubmissionHistory.sentTimestampOf(displayItem));
		sentDate.setText(TimeZoneFormatter.format(
				"EEEE MMMM d, h:mm a",
				res,
				sentDateCal));

		LabelValueTextView submittedFor = (LabelValueTextView) view.findViewById(R.id.logSubmissionHistory_submittedFor);
		// Both ends of the range are log-day values turned into times by
		// DailyLogUtils.startOfLogDay in the app's configured time zone. A one-day submission
		// therefore shows the same text on both sides of the dash.
		String start = TimeZoneFormatter.format(
				"MMM d",
				res,
				DailyLogUtils.startOfLogDay(DisplayLogSubmissionHistory.startLogDayOf(displayItem),
						OurApplication.getInstance().getTimeZone()));
		String end = TimeZoneFormatter.format(
				"MMM d",
				res,
				DailyLogUtils.startOfLogDay(DisplayLogSubmissionHistory.endLogDayOf(displayItem),
						OurApplication.getInstance().getTimeZone()));
		submittedFor.setValue(start + " - " + end);

		LabelValueTextView status = (LabelValueTextView) view.findViewById(R.id.logSubmissionHistory_status);
		status.setValue(DisplayLogSubmissionHistory.statusTextOf(displayItem));
		LabelValueTextView method = (LabelValueTextView) view.findViewById(R.id.logSubmissionHistory_method);
		method.setValue(DisplayLogSubmissionHistory.methodTextOf(displayItem));

		return view;
	}

	// Model holding a single record of the Log Submission History
	public static class DisplayLogSubmissionHistory {

	    /**
	     * Each constant pairs a status string resource with one protocol status; lowerBound and
	     * upperBound both return that resource id.
	     */
	    private enum ErodsStatus implements OdometerRange {
			UNKNOWN(R.string.logSubmissionHistory_statusType_unknown, TTProtocol.ErodsStatus.ES_UNKNOWN),
			PENDING(R.string.logSubmissionHistory_statusType_pending, TTProtocol.ErodsStatus.ES_PENDING),
			ERROR(R.string.logSubmissionHistory_statusType_error, TTProtocol.ErodsStatus.ES_ERROR),
			WARNING(R.string.logSubmissionHistory_statusType_warning, TTProtocol.ErodsStatus.ES_WARNING),
			INFORMATION(R.string.logSubmissionHistory_statusType_info, TTProtocol.ErodsStatus.ES_INFORMATION),
			SENT(R.string.logSubmissionHistory_statusType_sent, TTProtocol.ErodsStatus.ES_SENT);

			private final int m_nameResId;
			private final TTProtocol.ErodsStatus m_pbErodsStatus;

			ErodsStatus(int nameResId, TTProtocol.ErodsStatus pbErodsStatus) {
				m_nameResId = nameResId;
				m_pbErodsStatus = pbErodsStatus;
			}

			static int getNameResId(ErodsStatus status) {
				return status.m_nameResId;
			}

			@Override
			public int lowerBound() {
				return m_nameResId;
			}

			@Override
			public int upperBound() {
				return m_nameResId;
			}

			/**
			 * Scans the six constants in order; a status that matches none of them, null included,
			 * falls back to UNKNOWN.
			 */
			public static ErodsStatus fromProto(TTProtocol.ErodsStatus status) {
				for (ErodsStatus element : ErodsStatus.values()) {
					if (element.m_pbErodsStatus == status) {
						return element;
					}
				}
				return UNKNOWN;
			}
		}

		private final long sentTimestamp;
		private final int startLogDay;
		private final int endLogDay;
		private final String statusText;
		private final String methodText;

		// An empty reply-to address means the log went through the web service rather than e-mail
		private DisplayLogSubmissionHistory(final Context context, final DriverLogEmailRequest logSubmissionHistory) {
			this.sentTimestamp = logSubmissionHistory.getSentTimestamp();
			this.startLogDay = logSubmissionHistory.getStartLogDay();
			this.endLogDay = logSubmissionHistory.getEndLogDay();
			// The protocol status is shown only when the reply-to address is empty. A request with
			// ES_ERROR and a reply-to address still reads as sent, while the same request without
			// one reads as error.
			this.statusText = ((logSubmissionHistory.getReplyToEmail().isEmpty()) ?
				context.getString(
						ErodsStatus.getNameResId(
								ErodsStatus.fromProto(logSubmissionHistory.getStatus())))
				:
				context.getString(R.string.logSubmissionHistory_statusType_sent));
			this.methodText = (logSubmissionHistory.getReplyToEmail().isEmpty()) ?
					context.getString(R.string.logSubmissionHistory_methodType_webService)
					: context.getString(R.string.logSubmissionHistory_methodType_email);
		}

		public long getSentTimestamp() {
			return this.sentTimestamp;
		}

		private int getStartLogDay() {
			return startLogDay;
		}

		private int getEndLogDay() {
			return endLogDay;
		}

		private String getStatusText() {
			return statusText;
		}

		private String getMethodText() {
			return methodText;
		}

		/**
		 * getView reads each item through these static accessors, which return the stored field
		 * directly or through the private getters.
		 */
		static long sentTimestampOf(DisplayLogSubmissionHistory instance) {
			return instance.sentTimestamp;
		}

		static int startLogDayOf(DisplayLogSubmissionHistory instance) {
			return instance.getStartLogDay();
		}

		static int endLogDayOf(DisplayLogSubmissionHistory instance) {
			return instance.getEndLogDay();
		}

		static String statusTextOf(DisplayLogSubmissionHistory instance) {
			return instance.getStatusText();
		}

		static String methodTextOf(DisplayLogSubmissionHistory instance) {
			return instance.getMethodText();
		}
	}
}
