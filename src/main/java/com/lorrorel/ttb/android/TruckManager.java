/*
 * Keeps the fleet's trucks in memory keyed by id and persists them, with the number of the truck
 * in use, to a private SharedPreferences file as a set of Base64-encoded protobuf bytes. The
 * constructor reloads that set. setTrucks merges a server list with trucks added locally, which
 * carry negative ids. selectTruck and clearSelectedTruck change the truck in use. Each of these
 * changes saves first and then notifies listeners, high-priority ones before default ones, so the
 * stored state already matches what listeners are told.
 */
package com.lorrorel.ttb.android;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.google.protobuf.InvalidProtocolBufferException;
import com.lorrorel.ttb.protocol.EventRecord;
import com.lorrorel.ttb.protocol.TTProtocol;
import com.lorrorel.ttb.protocol.TruckProfile;

import app.ui.util.EldStatusUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The fleet's trucks, as the server last sent them plus the ones the driver typed in, and the
 * truck the driver uses now. Both are kept across starts.
 */
public class TruckManager {
    /** The id while no truck is in use. */
    public static final long NO_TRUCK = -2;

    /**
     * Listeners are called synchronously on the thread that calls setTrucks, selectTruck or
     * clearSelectedTruck. The method does nothing unless overridden.
     */
    public interface ChangeListener {
        /** HIGH listeners hear of a change before DEFAULT ones. */
        enum Priority {
            HIGH,
            DEFAULT
        }

        /** The truck in use changed (null: none) or was updated. */
        default void onTruckChanged(TruckProfile truck) {}
    }

    private final SharedPreferences store;
    /**
     * Insertion order puts server trucks in the order sent, followed by local ones. After a
     * restart the order follows the iteration of the stored string set instead.
     */
    private final Map<Long, TruckProfile> trucks = new LinkedHashMap<>();
    /**
     * Copy-on-write lists iterate over a snapshot, so a listener may add or remove listeners
     * inside onTruckChanged without disturbing the loop in progress.
     */
    private final CopyOnWriteArrayList<ChangeListener> highListeners = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<ChangeListener> listeners = new CopyOnWriteArrayList<>();
    private TruckProfile currentTruck;

    public TruckManager(Context context) {
        store = context.getSharedPreferences("trucks", Context.MODE_PRIVATE);
        // A missing key yields an empty set, so a first start has no trucks. Entries whose bytes
        // do not parse are skipped.
        for (String encoded : store.getStringSet("trucks", new HashSet<>())) {
            TruckProfile truck = parseTruck(Base64.decode(encoded, Base64.NO_WRAP));
            if (truck != null) {
                trucks.put(truck.getTruckId(), truck);
            }
        }
        // The truck in use is stored by number, not id, and is looked up among the loaded trucks.
        // If none matches, no truck is in use.
        currentTruck = findTruck(store.getString("currentTruck", null));
    }

    /** A truck sent between screens as bytes, or null if the bytes are no truck. */
    public static TruckProfile parseTruck(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        try {
            return TruckProfile.parseFrom(bytes);
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    public void addListener(ChangeListener listener) {
        addListener(listener, ChangeListener.Priority.DEFAULT);
    }

    /**
     * addIfAbsent ignores a second registration in the same list. removeListener clears both
     * lists, so callers need not remember the priority they used.
     */
    public void addListener(ChangeListener listener, ChangeListener.Priority priority) {
        (priority == ChangeListener.Priority.HIGH ? highListeners : listeners).addIfAbsent(listener);
    }

    public void removeListener(ChangeListener listener) {
        highListeners.remove(listener);
        listeners.remove(listener);
    }

    private void fireChanged() {
        for (ChangeListener listener : highListeners) {
            listener.onTruckChanged(currentTruck);
        }
        for (ChangeListener listener : listeners) {
            listener.onTruckChanged(currentTruck);
        }
    }

    private void save() {
        Set<String> encoded = new HashSet<>();
        for (TruckProfile truck : trucks.values()) {
            encoded.add(Base64.encodeToString(truck.toByteArray(), Base64.NO_WRAP));
        }
        // apply updates the in-memory preferences at once and writes to disk in the background.
        store.edit()
                .putStringSet("trucks", encoded)
                .putString("currentTruck", currentTruck == null ? null : currentTruck.getTruckNumber())
                .apply();
    }

    /**
     * The fleet's trucks from the server. Trucks the driver typed in stay until the server knows
     * them by their number; the truck in use is replaced by the server's version of it.
     */
    public void setTrucks(Collection<TruckProfile> fleetTrucks) {
        // Local trucks are recognised by their negative ids, given in addTruck. They must be
        // collected before the map is cleared.
        Map<Long, TruckProfile> nascent = new LinkedHashMap<>();
        for (TruckProfile truck : trucks.values()) {
            if (truck.getTruckId() < 0) {
                nascent.put(truck.getTruckId(), truck);
            }
        }
        trucks.clear();
        for (TruckProfile truck : fleetTrucks) {
            trucks.put(truck.getTruckId(), truck);
        }
        for (TruckProfile truck : nascent.values()) {
            // Matching is by number, ignoring case. For example, a local "t12" is dropped once the
            // server sends "T12", and the server's copy takes its place.
            if (findTruck(truck.getTruckNumber()) == null) {
                trucks.put(truck.getTruckId(), truck);
            }
        }
        if (currentTruck != null) {
            // Re-resolving by number swaps in the server's copy, so a local truck with id -100 in
            // use becomes the server's truck with that number. If the number no longer exists,
            // nothing is in use.
            currentTruck = findTruck(currentTruck.getTruckNumber());
        }
        save();
        // Listeners are notified even if the list is unchanged.
        fireChanged();
    }

    public List<TruckProfile> getTrucks() {
        // Returns a copy, so callers may change it without affecting the stored trucks.
        return new ArrayList<>(trucks.values());
    }

    public Map<Long, TruckProfile> getTrucksById() {
        return new LinkedHashMap<>(trucks);
    }

    public Map<String, TruckProfile> getTrucksByNumber() {
        Map<String, TruckProfile> byNumber = new LinkedHashMap<>();
        for (TruckProfile truck : trucks.values()) {
            // If two trucks share a number exactly, the later one in map order wins. Numbers that
            // differ only in case are both kept.
            byNumber.put(truck.getTruckNumber(), truck);
        }
        return byNumber;
    }

    public TruckProfile getTruck(long truckId) {
        return trucks.get(truckId);
    }

    /** The truck with this number, ignoring case; null if there is none. */
    public TruckProfile findTruck(String truckNumber) {
        if (truckNumber == null) {
            return null;
        }
        for (TruckProfile truck : trucks.values()) {
            // Only the query is trimmed. The first match in map order is returned.
            if (truck.getTruckNumber().equalsIgnoreCase(truckNumber.trim())) {
                return truck;
            }
        }
        return null;
    }

    public TruckProfile findTruckByVin(String vin) {
        for (TruckProfile truck : trucks.values()) {
            // A null vin never matches, so the result is then null.
            if (vin != null && vin.equalsIgnoreCase(truck.getVin())) {
                return truck;
            }
        }
        return null;
    }

    /** A truck the server does not know yet: it gets a negative id until the server sends it. */
    public TruckProfile addTruck(String truckNumber) {
        // Ids start at -100 and count down past taken ones. For example, with -100 and -101 taken,
        // the new truck gets -102. This keeps local ids clear of NO_TRUCK (-2).
        long id = -100;
        while (trucks.containsKey(id)) {
            id--;
        }
        TruckProfile truck = TruckProfile.newBuilder().setTruckId(id).setFleetId(OurApplication.getPreferences().getFleetId())
                .setTruckNumber(truckNumber.trim()).build();
        trucks.put(id, truck);
        save();
        return truck;
    }

    /** The driver uses the truck with this number from now on. */
    public void selectTruck(String truckNumber) {
        // A number that matches no truck leaves no truck in use. The time is still recorded and
        // listeners are still notified.
        currentTruck = findTruck(truckNumber);
        save();
        markTruckTime();
        fireChanged();
    }

    public void clearSelectedTruck() {
        currentTruck = null;
        save();
        markTruckTime();
        fireChanged();
    }

    /** The truck the driver uses now, or null. */
    public TruckProfile getCurrentTruck() {
        return currentTruck;
    }

    public long getCurrentTruckId() {
        return currentTruck == null ? NO_TRUCK : currentTruck.getTruckId();
    }

    public String getSelectedTruckNumber() {
        return currentTruck == null ? null : currentTruck.getTruckNumber();
    }

    public boolean isAobrdTruck() {
        return currentTruck != null && currentTruck.getHasAobrd();
    }

    /** How the logs of the event's truck are kept; UNKNOWN_LOG_TYPE when the truck isn't known. */
    public TTProtocol.TruckLogType getTruckLogType(EventRecord event) {
        TruckProfile truck = event.hasTruckId() ? getTruck(event.getTruckId()) : null;
        // forNumber returns null for a stored number with no matching enum constant, and that case
        // also falls back to UNKNOWN_LOG_TYPE.
        TTProtocol.TruckLogType type = truck == null ? null : TTProtocol.TruckLogType.forNumber(truck.getTruckLogType());
        return type == null ? TTProtocol.TruckLogType.UNKNOWN_LOG_TYPE : type;
    }

    private void markTruckTime() {
        // This is a separate edit from save, so only changes of the truck in use update the time,
        // not list updates from setTrucks or addTruck.
        store.edit().putLong("truckTime", System.currentTimeMillis()).apply();
    }

    /** When the driver last took a truck in use or left it; 0 before that. */
    public long getTruckTime() {
        return store.getLong("truckTime", 0);
    }

    /** Whether a missing ELD connection is named as such: the truck in use keeps ELD logs. */
    public boolean hasDisconnectedTitle() {
        return EldStatusUtils.isEldTruckLog(currentTruck);
    }

    /** Whether the driver's truck has no DashLink (or no truck is chosen). */
    public boolean hasNoDashLink() {
        TruckProfile truck = getCurrentTruck();
        // hasAssociatedDashLink reports whether the truck's DashLink field is set, not what it
        // holds.
        return truck == null || !truck.hasAssociatedDashLink();
    }
}
