/*
 * Records pokes from the server and tells registered listeners which of three poke types arrived.
 * Pokes are kept in memory and in the local database, with one entry for each person and poke
 * type. The single shared instance loads the stored pokes once when it is built, and each received
 * poke updates that list and saves all of it.
 */
package com.lorrorel.ttb.android;

import com.lorrorel.ttb.protocol.TTProtocol;
import com.lorrorel.ttb.protocol.TTProtocol.MobilePokeType;

import database.LocalDatabase;

import app.logging.AppLog;

import app.storage.Poke;

import app.ui.util.ListenerRegistry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Manages received poke events. Provides listener (observer) for anyone who cares about pokes.
 */
public class PokeManager {

    /** The in-memory representation of received pokes. */
    private ArrayList<Poke> pokes;
    private final ListenerRegistry<PokeListener> listeners = new ListenerRegistry<>();

    private final AppComponents session;
    private final LocalDatabase store;
    private static PokeManager instance;

    /**
     * The stored pokes are read only here, so later database changes made elsewhere are not seen.
     */
    private PokeManager(AppComponents appComponents) {
        this.session = appComponents;

        store = appComponents.getLocalDatabase();
        pokes = new ArrayList<Poke>(store.loadPokes());
    }

    /**
     * The components argument is used only on the first call, which builds the instance.
     */
    public static PokeManager getInstance(AppComponents session) {
        if (instance == null) {
            instance = new PokeManager(session);
        }
        return instance;
    }

    /**
     * Types 1 to 3 each go to their own callback; any other number is only logged, but receivePoke
     * still records it.
     */
    private void dispatchPoke(int pokeType) {
        switch (pokeType) {
            case 1:
                notifyType1Poke();
                break;
            case 2:
                notifyType2Poke();
                break;
            case 3:
                notifyType3Poke();
                break;
            default:
                AppLog.info("TT-PokeManager", "Received unknown poke of type: " + pokeType);
        }
    }

    public void receivePoke(int pokeType, long personId, long serverTs) {
        AppLog.info("TT-PokeManager", "Received poke of type: " + TTProtocol.MobilePokeType.forNumber(pokeType) +
                ", personId: " + personId + ", timestamp: " + serverTs);

        // Listeners are called before the poke is recorded or saved.
        dispatchPoke(pokeType);

        // A poke matching an existing person and type only replaces the timestamp. For example, if
        // (person 7, type 2, time 100) is stored, receiving (7, 2, 250) sets it to 250, while (8,
        // 2, 250) appends a new entry.
        boolean newPoke = true;
        for (Poke poke : pokes) {
            if (poke.getPersonId() == personId && poke.getPokeType() == pokeType) {
                poke.setServerTimestamp(serverTs);
                newPoke = false;
                break;
            }
        }
        if (newPoke) {
            pokes.add(new Poke(personId, pokeType, serverTs));
        }
        // The whole list is rewritten after every poke, including one whose timestamp was only
        // updated.
        store.savePokes(pokes);

    }

    public static class NoOpPokeListener implements PokeListener {
        @Override
        public void onType1Poke() {}
        @Override
        public void onType2Poke() {}
        @Override
        public void onType3Poke() {}
    }

    /**
     * Interface for a Poke Observer.
     */
    public interface PokeListener {
        void onType1Poke();
        void onType2Poke();
        void onType3Poke();
    }

    private void notifyType2Poke() {
        listeners.notifyListeners(PokeListener::onType2Poke);
    }

    private void notifyType3Poke() {
        listeners.notifyListeners(PokeListener::onType3Poke);
    }

    private void notifyType1Poke() {
        listeners.notifyListeners(PokeListener::onType1Poke);
    }

    public void addListener(PokeListener listener) {
        listeners.add(listener);
    }

    /**
     * Returns a read-only view backed by the live list, so pokes received later show through it.
     */
    public List<Poke> getPokes() {
        return Collections.unmodifiableList(pokes);
    }
}
