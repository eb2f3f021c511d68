package com.lorrorel.ttb.android.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The conversation list shows the driver's unread messages and follows their count. */
@RunWith(RobolectricTestRunner.class)
public class ConversationListTest {

    @Test
    public void unreadCountFollowsTheMessageStore() {
        OurApplication.getPreferences().setUserId(42);
        OurApplication.getMessageStore().setUnread(Arrays.asList(7L, 8L));
        Activity conversations = Robolectric.buildActivity(ConversationListActivity.class).setup().get();
        TextView unread = conversations.findViewById(R.id.conversationList_unread);
        assertEquals("2 unread messages", unread.getText().toString());

        OurApplication.getMessageStore().markRead(7L);
        assertEquals("1 unread message", unread.getText().toString());
    }
}
