/*
 * Dispatcher messages arrive through sync and show on the conversation list and in a notification.
 * The list is opened at 0 unread, two messages are posted on the carrier, and sync is repeated
 * until both are unread. Then the counter, the single conversation's latest text and the
 * notification title are checked. The finally block stops the server even when an assertion fails.
 */
package com.lorrorel.ttb.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.widget.ListView;
import android.widget.TextView;

import com.lorrorel.ttb.android.CarrierSession;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A dispatcher's messages come with the sync: the conversation list shows them and the driver is told of the unread one. */
@RunWith(RobolectricTestRunner.class)
public class ConversationListTest {

    @Test
    public void dispatchersMessageIsListedAndNoticed() throws Exception {
        CarrierSession carrier = new CarrierSession();
        try {
            // Sign-in returns null when it succeeds.
            assertNull(CarrierSession.signIn(CarrierSession.PASSWORD));
            Activity conversations = Robolectric.buildActivity(ConversationListActivity.class).setup().get();
            TextView unread = conversations.findViewById(R.id.conversationList_unread);
            assertEquals("0 unread messages", unread.getText().toString());

            // Both messages use the same 3 and 7, and the list shows them as one conversation.
            carrier.server.postMessage(CarrierSession.EMAIL, 3, 7, "Hi");
            carrier.server.postMessage(CarrierSession.EMAIL, 3, 7, "Load 12 is ready");
            // Each poll runs another sync before it reads the count, so the wait does not rely on
            // one sync catching both messages.
            CarrierSession.await(() -> {
                OurApplication.getSyncManager().syncNow();
                return OurApplication.getMessageStore().getUnreadCount() == 2;
            });

            // The counter on the open screen updates without rebuilding it.
            assertEquals("2 unread messages", unread.getText().toString());
            ListView list = conversations.findViewById(R.id.conversationList_list);
            assertEquals(1, list.getAdapter().getCount());
            // The conversation's row shows its newer message.
            TextView latest = list.getAdapter().getView(0, null, list).findViewById(R.id.conversationItem_latestMessage);
            assertEquals("Load 12 is ready", latest.getText().toString());
            // The unread notice is notification id 1, titled with the same count as the screen.
            Notification notice = shadowOf(conversations.getSystemService(NotificationManager.class)).getNotification(1);
            assertEquals("2 unread messages", shadowOf(notice).getContentTitle().toString());
        } finally {
            carrier.server.stop();
        }
    }
}
