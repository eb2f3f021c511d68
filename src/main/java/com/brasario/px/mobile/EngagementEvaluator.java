/*
 * Both methods work on the caller's engagementsJson, and the clock is used only in a log line.
 * evaluate looks up the event's trigger key in "triggers" and walks the listed ids against
 * "history". applyEngagements edits "metaData" and "triggers" in place, so the next evaluate sees
 * its changes.
 */
package com.brasario.px.mobile;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * Keeps the engagements the back end sent and picks the one an event triggers.
 * <p>
 * engagementsJson holds "metaData" (id to {"engagement": {"engagementPayload": {"engagementId",
 * "engagementVersion", ...}}, "trigger": {"type", "name"}}), "triggers" (trigger key to ids) and
 * "history" (id to views, with "engagementCompleted" once done). A trigger key is the event type,
 * followed by ":" and the event name for custom events.
 */
class EngagementEvaluator {
    private final Clock clock;

    EngagementEvaluator(Clock clock) {
        this.clock = clock;
    }

    /**
     * Returns the id of the first engagement that the event triggers and that has not been
     * completed, or null; nothing is picked while showing is throttled.
     */
    String evaluate(Logger logger, TrackEvent event, JSONObject engagementsJson, String sessionId,
                    boolean allowMetaDataFetch) {
        // While showing is throttled, no lookup is done at all.
        if (!allowMetaDataFetch) {
            logger.debug("Engagements are throttled at %d", clock.now());
            return null;
        }
        JSONObject triggers = engagementsJson.optJSONObject("triggers");
        // The key is the event type's string form; a custom event with data named "buy" adds
        // ":buy" to it.
        JSONArray ids = triggers == null ? null : triggers.optJSONArray(triggerKey(event));
        if (ids == null) {
            return null;
        }
        JSONObject history = engagementsJson.optJSONObject("history");
        for (int i = 0; i < ids.length(); i++) {
            String id = ids.optString(i);
            JSONObject viewed = history == null ? null : history.optJSONObject(id);
            // An id with no history entry, or with no true "engagementCompleted", counts as open,
            // and list order decides. With ids [a, b] and a completed, the result is b.
            if (viewed == null || !viewed.optBoolean("engagementCompleted", false)) {
                return id;
            }
        }
        return null;
    }

    /**
     * Adds or replaces the updated engagements and drops the removed ones (by id).
     */
    void applyEngagements(Logger logger, JSONArray updated, JSONObject engagementsJson, JSONArray removed)
            throws JSONException {
        JSONObject metaData = child(engagementsJson, "metaData");
        JSONObject triggers = child(engagementsJson, "triggers");
        // Removals run before updates, so an id that appears in both lists ends up present.
        if (removed != null) {
            for (int i = 0; i < removed.length(); i++) {
                remove(metaData, triggers, removed.optString(i));
            }
        }
        if (updated == null) {
            return;
        }
        for (int i = 0; i < updated.length(); i++) {
            JSONObject item = updated.optJSONObject(i);
            JSONObject engagement = item == null ? null : item.optJSONObject("engagement");
            JSONObject payload = engagement == null ? null : engagement.optJSONObject("engagementPayload");
            String id = payload == null ? null : payload.optString("engagementId", null);
            // An item without "engagement", "engagementPayload" or "engagementId" is skipped, and
            // the rest of the batch still applies.
            if (id == null) {
                logger.debug("Engagement without id skipped");
                continue;
            }
            // The old entry and all of its trigger listings go first, so a re-sent engagement
            // moves to its new trigger instead of being listed twice.
            remove(metaData, triggers, id);
            metaData.put(id, item);
            JSONObject trigger = item.optJSONObject("trigger");
            if (trigger != null) {
                // The key is built the same way as in triggerKey: {"type":"CUSTOM","name":"buy"}
                // gives "CUSTOM:buy", and a trigger without a name gives just its type.
                String key = trigger.optString("type") + (trigger.has("name") ? ":" + trigger.optString("name") : "");
                JSONArray ids = triggers.optJSONArray(key);
                // JSONArray.put returns the same array, so an existing list grows in place before
                // it is stored again under its key.
                triggers.put(key, (ids == null ? new JSONArray() : ids).put(id));
            }
        }
    }

    private static String triggerKey(TrackEvent event) {
        if (event.getType() == TrackEvent.EventType.CUSTOM && event.getPayload() != null
                && event.getPayload().getCustomEventData() != null) {
            return event.getType() + ":" + event.getPayload().getCustomEventData().name();
        }
        return String.valueOf(event.getType());
    }

    private static JSONObject child(JSONObject parent, String key) throws JSONException {
        JSONObject child = parent.optJSONObject(key);
        if (child == null) {
            child = new JSONObject();
            parent.put(key, child);
        }
        return child;
    }

    private static void remove(JSONObject metaData, JSONObject triggers, String id) throws JSONException {
        metaData.remove(id);
        Iterator<String> keys = triggers.keys();
        while (keys.hasNext()) {
            JSONArray ids = triggers.optJSONArray(keys.next());
            // The loop walks backwards so that removing index i does not shift entries it has yet
            // to visit, and every copy of the id is removed. Values that are not arrays are
            // skipped.
            for (int i = ids == null ? -1 : ids.length() - 1; i >= 0; i--) {
                if (id.equals(ids.optString(i))) {
                    ids.remove(i);
                }
            }
        }
    }
}
