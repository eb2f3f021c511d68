/*
 * Lists the driver's conversation summaries from the app store, with the unread message count
 * shown above the list. While the screen is resumed it listens to the message store's count
 * changes, and each change posts a refresh that reloads both the summaries and the count. onResume
 * registers the listener and refreshes at once, and onPause removes it, so updates arrive only
 * while the screen is visible.
 */
package com.lorrorel.ttb.android.activity;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.lorrorel.ttb.android.IdentityPayload;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;

import app.adapters.ConversationListAdapter;
import app.store.AppStore;

/**
 * The driver's conversations with dispatch, unread ones first, under the count of unread messages;
 * both follow the syncs.
 */
public class ConversationListActivity extends OurActivity {
    private final IdentityPayload messageStore = OurApplication.getMessageStore();
    private final AppStore conversations = OurApplication.getAppStore();
    private TextView unreadView;
    private ConversationListAdapter adapter;
    /**
     * The callback may run off the main thread, so it posts the refresh to the UI thread, where
     * views may be touched.
     */
    private final IdentityPayload.CountListener countListener =
            (store, messageUids) -> runOnUiThread(this::refresh);

    public ConversationListActivity() {
        // The screen closes on sign-out, so one driver's conversations never stay open for the
        // next.
        super(Feature.FINISH_ON_SIGN_OUT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.conversation_list);
        unreadView = findViewById(R.id.conversationList_unread);
        ListView list = findViewById(R.id.conversationList_list);
        list.setEmptyView(findViewById(R.id.conversationList_empty));
        // The adapter starts with the summaries present at creation; refresh swaps in newer ones.
        adapter = new ConversationListAdapter(this, conversations.getConversationSummaries());
        list.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        messageStore.addListener(countListener);
        // Refreshing right away catches changes that came in while the screen was paused and
        // unlistened.
        refresh();
    }

    private void refresh() {
        adapter.setConversations(conversations.getConversationSummaries());
        showUnreadCount(messageStore.getUnreadCount());
    }

    @Override
    protected void onPause() {
        messageStore.removeListener(countListener);
        super.onPause();
    }

    private void showUnreadCount(int count) {
        // The plural rules pick the wording for the count, and the count is also the format
        // argument, so 1 gives the singular form and 0 or 3 the plural.
        unreadView.setText(getResources().getQuantityString(R.plurals.conversationList_unread, count, count));
    }
}
