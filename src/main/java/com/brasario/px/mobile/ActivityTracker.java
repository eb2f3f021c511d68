/*
 * Accumulates SDK statistics behind one lock: milliseconds summed per dispatcher name, kept in
 * first-seen order, and a running count of uploaded payloads.
 */
package com.brasario.px.mobile;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Counts what the SDK did: time spent per dispatcher and payloads uploaded.
 */
class ActivityTracker {
    private final Map<String, Long> dispatchMillis = new LinkedHashMap<>();
    private long payloadsUploaded;

    synchronized void record(String dispatcher, long millis) {
        Long total = dispatchMillis.get(dispatcher);
        // A dispatcher seen for the first time starts from zero; for example record("a", 5) twice
        // leaves 10.
        dispatchMillis.put(dispatcher, (total == null ? 0 : total) + millis);
    }

    synchronized void onPayloadsUploaded(int count) {
        payloadsUploaded += count;
    }

    synchronized long getPayloadsUploaded() {
        return payloadsUploaded;
    }
}
