/*
 * Builds a sorted list of conversation rows for an Android list view from ConversationSummary
 * objects. setConversations wraps each summary's snapshot in a ConversationItem, which reads the
 * latest message and unread count from the application store once, when it is created. It then
 * sorts the items with unread rows first and newer rows after that, and notifies the view. getView
 * fills each row with the unread marker, title, timestamp and a preview line; in conversations of
 * more than two participants the preview starts with the sender's name. Titles are resolved lazily
 * through the adapter's current TitleResolver and cached per item until refreshTitles clears them.
 */
package app.adapters;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.protocol.ChatMessage;
import com.lorrorel.ttb.protocol.ConversationSnapshot;
import com.lorrorel.ttb.protocol.PersonRegistration;

import java.text.DateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import app.dailylog.DriverProfileUtils;
import app.dailylog.StringUtils;
import app.dailylog.TitleResolver;
import app.storage.ConversationDetails;
import app.storage.ConversationSummary;
import app.ui.util.TitleResolvers;

import app.store.AppStore;

/**
 * Adapter for displaying a list of conversation summaries in a list.
 * The conversations are sorted (unread and latest first), and
 * the titles are re-resolved when requested.
 */
public final class ConversationListAdapter extends BaseAdapter {

	// Class to represent conversations in the adapter. Implements Comparable so we
	// can sort them with unread first, then latest first.
	public final class ConversationItem implements Comparable<ConversationItem> {

		private final ConversationSnapshot conversation;

		private final ChatMessage latestMessage;

		/**
		 * Fixed when the item is built; later changes in the store only show up after another
		 * setConversations call builds new items.
		 */
		private final boolean unread;

        /**
         * Null means not yet resolved, and clearTitle sets it back to null so the next getTitle
         * call resolves it again.
         */
        private String cachedTitle;

		public ConversationItem(final ConversationSnapshot conversation) {
			this.conversation = conversation;
			// When the store has no details for the conversation, latestMessage stays null and the
			// item sorts as if its timestamp were 0.
			final ConversationDetails details = OurApplication.getAppStore().getConversationDetails(getConversationId());
			this.latestMessage = details == null ? null : details.getLatestMessage();

			// Check if the conversation has unread messages
			this.unread = OurApplication.getAppStore().getUnreadCount(getConversationId()) > 0;
		}

		@Override
		public int compareTo(ConversationItem another) {
			// Unread status decides first. Among items with equal status, a larger timestamp gives
			// a negative result, so newer items come first. Example: for timestamps 500 and 300,
			// the 500 item gets signum(300 - 500) = -1 and is placed before the 300 item.
			final boolean unread = isUnread();
			if (unread != another.isUnread()) {
				return unread ? -1 : 1;
			}
			return Long.signum(another.getLatestTimestamp() - getLatestTimestamp());
		}

		public long getLatestTimestamp() {
			// Uses the later of the sent and created times. With no latest message, 0 puts the
			// conversation after any item of the same unread status that has a positive timestamp.
			return latestMessage == null ? 0 : Math.max(latestMessage.getSentAt(), latestMessage.getCreatedAt());
		}

		public String getTitle() {
			if (cachedTitle == null) {
				// Reads the outer adapter's titleResolver at the first call, so a resolver swapped
				// in by refreshTitles only takes effect once this cache has been cleared.
				cachedTitle = titleResolver.resolveTitle(conversation);
			}
			return cachedTitle;
		}

		public long getConversationId() {
			return conversation.getConversation().getConversationId();
		}

		public ChatMessage getLatestMessage() {
			return latestMessage;
		}

		public int getParticipantCount() {
			return conversation.getParticipantCount();
		}

		public void clearTitle() {
			cachedTitle = null;
		}

		public boolean isUnread() {
			return unread;
		}
	}

	private final AppStore store = OurApplication.getAppStore();

    private final LayoutInflater inflater;
    private final DateFormat timeFormat;
    private final DateFormat dateFormat;

	/**
	 * Replaced by refreshTitles; items read it lazily through getTitle.
	 */
	private TitleResolver titleResolver;
    /**
     * Kept in sorted order; positions and item ids both come from this array.
     */
    private ConversationItem[] conversations;

	//=================================================================================
	// Ctors
	//=================================================================================

	public ConversationListAdapter(final Context context) {
		// Starts with an empty array, so getCount returns 0 until setConversations supplies data.
		this(context, Collections.<ConversationSummary>emptyList());
	}

	public ConversationListAdapter(final Context context,
								   final List<ConversationSummary> conversations) {

		inflater = LayoutInflater.from(context);
		timeFormat = android.text.format.DateFormat.getTimeFormat(context);
		dateFormat = android.text.format.DateFormat.getDateFormat(context);

		titleResolver = TitleResolvers.getCurrent();

		// Must run after the formats and the resolver are set, because it builds items and
		// notifies observers.
		setConversations(conversations);
	}

	//=================================================================================
	// ListAdapter Overrides
	//=================================================================================

	@Override
	public int getCount() {
		return conversations.length;
	}

	@Override
	public boolean hasStableIds() {
		// Item ids are conversation ids, which stay with a conversation when the array is
		// re-sorted.
		return true;
	}

	@Override
	public long getItemId(int position) {
		return conversations[position].getConversationId();
	}

	@Override
	public Object getItem(int position) {
		return conversations[position];
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final ConversationItem item = conversations[position];
		final ChatMessage message = item.getLatestMessage();

		if (convertView == null) {
			// A reused row still holds its previous content, so every field below is set on each
			// call to leave nothing stale.
			convertView = inflater.inflate(R.layout.conversation_item, parent, false);
		}

		// Show the unread indicator as visible/invisible
		((ImageView) convertView.findViewById(R.id.conversationItem_unread)).setVisibility
				(item.isUnread() ? View.VISIBLE : View.INVISIBLE);

		// Set the title of the conversation as defined by the resolvers
		((TextView) convertView.findViewById(R.id.conversationItem_title)).setText(item.getTitle());

		// Set the displayed timestamp
		((TextView) convertView.findViewById(R.id.conversationItem_timestamp)).setText
				(message == null ? ""
								 : getFormattedTimestamp(Math.max(message.getCreatedAt(), message.getSentAt())));

		// Set the message text
		String msgText = null;
		if (message != null) {
			msgText = message.getBody().trim();
			// Sender names are only added in group conversations of three or more participants;
			// one-to-one chats show the bare body.
			if (item.getParticipantCount() > 2) {
				String name = null;
				final long senderPersonId = message.getSenderPersonId();
				// The local user's own messages are labeled "me". Other senders are looked up, and
				// the name is left off if the lookup returns null.
				if (senderPersonId == OurApplication.getPreferences().getPersonId()) {
					name = "me";
				} else {
					PersonRegistration reg = OurApplication.getDriverLookup().findPerson(senderPersonId);
					if (reg != null) {
						name = DriverProfileUtils.fullName(reg);
					}
				}
				if (name != null) {
					msgText = name + ": " + msgText;
				}
			}
		}
		((TextView) convertView.findViewById(R.id.conversationItem_latestMessage)).setText
				(StringUtils.isNullOrEmpty(msgText) ? " " : msgText);
		
		return convertView;
	}

	//=================================================================================
	// Miscellaneous helpers
	//=================================================================================

	private String getFormattedTimestamp(final long timestamp) {
		final Date date = new Date(timestamp);
		// A message from the current day shows only its time; older ones show only the date, both
		// in the device's locale formats.
		final boolean isToday = DateUtils.isToday(timestamp);
		return isToday ? timeFormat.format(date) : dateFormat.format(date);
	}

	//=================================================================================
	// Data
	//=================================================================================

	public void setConversations(final List<ConversationSummary> summaries) {
		// If we're supposed to have the same length of data, re-use the array.
		final int size = summaries.size();
		// When the size is unchanged, the existing array is refilled in place; the loop below
		// overwrites every slot, so no old item remains.
		if (conversations == null || conversations.length != size) {
			conversations = new ConversationItem[size];
		}

		int index = 0;
		for (final ConversationSummary summary : summaries) {
			ConversationSnapshot conversation = summary.getSnapshot();
			// Each new item queries the store twice, once for details and once for the unread
			// count.
			conversations[index] = new ConversationItem(conversation);
			index++;
		}

		// Sort the array so unread items are at the top.
		Arrays.sort(conversations);

		// Observers are notified after sorting, so the view reads the final order.
		notifyDataSetChanged();
	}

	public void refreshTitles() {
		// Picks up the current resolver and drops every cached title; each visible row resolves
		// its title again on its next getView.
		titleResolver = TitleResolvers.getCurrent();
		for (final ConversationItem item : conversations) {
			item.clearTitle();
		}
		notifyDataSetChanged();
	}

	public ConversationItem getConversation(final int position) {
		// Returns null for an out-of-range position instead of throwing, unlike getItem.
		if (position < 0 || position >= conversations.length) {
			return null;
		}
		return conversations[position];
	}
}
