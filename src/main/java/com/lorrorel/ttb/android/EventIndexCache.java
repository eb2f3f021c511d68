/*
 * Numbers each synced type-32 event from the event manager among the other such events that share
 * its contextual-data value, keyed by event id. The constructor fills the map once through rebuild
 * and then registers a listener, so every later change reported by the manager refills it.
 * getIndex only reads the map and caps the result at 9.
 */
package com.lorrorel.ttb.android;

import com.lorrorel.shared.EldUtils;
import com.lorrorel.ttb.android.event.EventManager;
import com.lorrorel.ttb.protocol.EventRecord;
import com.google.protobuf.ByteString;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EventIndexCache {
  private final EventManager eventManager;
  private final Map<ByteString, Integer> indexByEventId;
  private static EventIndexCache instance;

  private final EventManager.ChangeListener changeListener = new EventManager.ChangeListenerAdapter() {
    @Override
    public void onEventsChanged(EventManager eventManager, boolean isActiveLog) {
      rebuild();
    }
  };

  public EventIndexCache() {
    this.eventManager = OurApplication.getComponents().getEventManager();
    this.indexByEventId = new HashMap<>();

    rebuild();
    eventManager.addChangeListener(changeListener);
  }

  public static EventIndexCache getInstance() {
    if (instance == null) {
      instance = new EventIndexCache();
    }
    return instance;
  }

  public Integer getIndex(EventRecord event) {
    if (event == null) {
      return null;
    }
    final Integer savedIndex = indexByEventId.get(event.getEventId());
    // Null for a null or unindexed event; larger indexes are capped, so a stored 12 is reported as
    // 9.
    return savedIndex == null ? null : Math.min(9, savedIndex);
  }

  /**
   * Rebuild the cache of calculated indexes. Synced events of type 32 are numbered per
   * contextual-data value.
   */
  public void rebuild() {
    indexByEventId.clear();
    ArrayList<EventRecord> remarks = new ArrayList<EventRecord>();

    Map<Integer, Integer> dutyStatusCountMap = new HashMap<Integer, Integer>();

    final List<EventRecord> newEvents = eventManager.getEvents();
    // The walk runs from the end of the list, so remarks holds the matches in reverse list order.
    // Example: with events for value 5 at positions 0, 2 and 4, the count is 3 and remarks is
    // ordered 4, 2, 0. The loop below then assigns 3, 2 and 1, so the lowest list position gets 1.
    for (int i = newEvents.size() - 1; i >= 0; i--) {
      EventRecord event = newEvents.get(i);
      if (EldUtils.hasSequenceId(event) && event.getEventType() == 32) {
        dutyStatusCountMap.compute((int) event.getContextualData(), (key, value) -> (value == null) ? 1: value + 1);
        remarks.add(event);
      }
    }

    // Decrement on the hashmap as we iterate through the remarks. Navigating in this order is
    // possible since iterating through the events is performed in reverse order.
    for (EventRecord eachEvent : remarks) {
      int status = (int) eachEvent.getContextualData();
      Integer savedIndex = dutyStatusCountMap.get(status);
      if (savedIndex != null) {
        indexByEventId.put(eachEvent.getEventId(), savedIndex);
        dutyStatusCountMap.put(status, savedIndex - 1);
      }
    }
  }
}
