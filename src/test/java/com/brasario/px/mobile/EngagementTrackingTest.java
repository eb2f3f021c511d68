/*
 * Runs the BrasarioPX client against a local PxBackEnd and reads back the events it posts. Before
 * each test the EU host is pointed at the back end's URL, and the back end is stopped after. The
 * test identifies a user, tracks custom events and flushes, waiting each time until the back end
 * holds a given count. It then checks that a reset starts a new visitor. Event indices count from
 * the test's first event because the back end keeps every event it has received.
 */
package com.brasario.px.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.brasario.px.backend.PxBackEnd;

import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EngagementTrackingTest {
    private PxBackEnd backEnd;

    @Before
    public void startBackEnd() throws Exception {
        backEnd = new PxBackEnd();
        // setBaseUrl changes the EU host used by clients built afterwards, which is why it runs
        // before the build in the test.
        BrasarioPX.PXHost.EU.setBaseUrl(backEnd.getUrl());
    }

    @After
    public void stopBackEnd() {
        backEnd.stop();
    }

    @Test
    public void trackedEventsReachBackEndUnderIdentifiedUserUntilReset() throws Exception {
        BrasarioPX px = new BrasarioPX.Builder(RuntimeEnvironment.getApplication(), "test-key")
                .pxHost(BrasarioPX.PXHost.EU).build();

        px.identify(new User("42").putFirstName("Dana"), new Account("7").putName("Fleet 7"));
        px.custom("home_screen_shown", Collections.<String, Object>singletonMap("AppName", "LorroRel"));
        px.flush();
        List<JSONObject> events = awaitEvents(3);
        assertEquals("SESSION_INITIALIZED", events.get(0).getString("type"));
        JSONObject identify = events.get(1);
        assertEquals("IDENTIFY", identify.getString("type"));
        assertEquals("Dana", identify.getJSONObject("payload").getJSONObject("user").getString("firstName"));
        assertEquals("Fleet 7", identify.getJSONObject("payload").getJSONObject("account").getString("name"));
        JSONObject custom = events.get(2).getJSONObject("payload").getJSONObject("customEventData");
        assertEquals("home_screen_shown", custom.getString("name"));
        assertEquals("LorroRel", custom.getJSONObject("properties").getString("AppName"));
        String visitorId = identify.getString("visitorId");
        // Events of one session share a visitor id, which the reset below must change.
        assertEquals(visitorId, events.get(2).getString("visitorId"));

        // The back end's id for the identified user comes back and goes with later events.
        await(() -> px.sessionManager.getBrasarioId() != null);
        px.custom("help_icon_tapped", null);
        px.flush();
        JSONObject tapped = awaitEvents(4).get(3);
        assertNotNull(tapped.optString("aptrinsicId", null));

        px.reset();
        px.custom("help_icon_tapped", null);
        px.flush();
        // A reset starts a new visitor and session, with no identified user.
        List<JSONObject> afterReset = awaitEvents(6);
        // Indices 4 and 5 follow the four events received before the reset; the help tap at 5
        // carries the new visitor id.
        assertEquals("SESSION_INITIALIZED", afterReset.get(4).getString("type"));
        assertNotEquals(visitorId, afterReset.get(5).getString("visitorId"));
        assertFalse(afterReset.get(5).has("aptrinsicId"));
    }

    private List<JSONObject> awaitEvents(int count) throws InterruptedException {
        await(() -> backEnd.getEvents().size() >= count);
        List<JSONObject> events = backEnd.getEvents();
        // The count must be exact after the wait, so an extra event also fails here, with the
        // event list as the message.
        assertEquals(String.valueOf(events), count, events.size());
        return events;
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Up to 500 rounds of 20 ms, about ten seconds; on timeout it returns quietly and the
        // caller's assertions report the failure.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
