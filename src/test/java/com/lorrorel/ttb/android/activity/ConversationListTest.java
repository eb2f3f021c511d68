package com.lorrorel.ttb.android.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.protocol.SyncResponse;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The conversation list shows the synced conversations and the driver's unread messages. */
@RunWith(RobolectricTestRunner.class)
public class ConversationListTest {

    @Test
    public void syncedConversationShowsItsLatestMessageAndUnreadCount() throws IOException {
        OurApplication.getPreferences().setUserId(42);
        Activity conversations = Robolectric.buildActivity(ConversationListActivity.class).setup().get();
        TextView unread = conversations.findViewById(R.id.conversationList_unread);
        assertEquals("0 unread messages", unread.getText().toString());

        // Conversation 3: the driver (42) has read message 1 of dispatch (7); message 2 is new.
        ByteString conversation = concat(
                field(1, concat(varint(1, 3), varint(2, 2))),
                field(2, concat(varint(1, 42), varint(3, 2), varint(4, 1))),
                field(2, concat(varint(1, 7), varint(3, 2), varint(4, 2))),
                field(3, message(1, "Hi")),
                field(3, message(2, "Load 12 is ready")));
        OurApplication.getAppStore().onSyncResponse(SyncResponse.parseFrom(field(5, conversation)));

        assertEquals("1 unread message", unread.getText().toString());
        ListView list = conversations.findViewById(R.id.conversationList_list);
        assertEquals(1, list.getAdapter().getCount());
        TextView latest = list.getAdapter().getView(0, null, list).findViewById(R.id.conversationItem_latestMessage);
        assertEquals("Load 12 is ready", latest.getText().toString());
    }

    /** A message of dispatch (7) in conversation 3. */
    private static ByteString message(long seq, String body) throws IOException {
        return concat(text(1, "m" + seq), varint(2, 3), varint(3, 7), varint(5, seq), varint(6, 1000 * seq),
                text(8, body));
    }

    private static ByteString varint(int field, long value) throws IOException {
        ByteString.Output out = ByteString.newOutput();
        CodedOutputStream coded = CodedOutputStream.newInstance(out);
        coded.writeUInt64(field, value);
        coded.flush();
        return out.toByteString();
    }

    private static ByteString text(int field, String value) throws IOException {
        return field(field, ByteString.copyFromUtf8(value));
    }

    private static ByteString field(int field, ByteString message) throws IOException {
        ByteString.Output out = ByteString.newOutput();
        CodedOutputStream coded = CodedOutputStream.newInstance(out);
        coded.writeBytes(field, message);
        coded.flush();
        return out.toByteString();
    }

    private static ByteString concat(ByteString... parts) {
        ByteString all = ByteString.EMPTY;
        for (ByteString part : parts) {
            all = all.concat(part);
        }
        return all;
    }
}
