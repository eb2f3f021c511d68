/*
 * Holds a set of listeners of type T and delivers callbacks to each one synchronously on the
 * calling thread. Because the set is a HashSet, adding an equal listener twice keeps one entry,
 * and notification order is not defined. register logs when a listener of the same runtime class
 * is already present, while add skips that check.
 */
package app.ui.util;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import logging.Logger2;

public class ListenerRegistry<T> {

    public interface Callback<T> {
        void accept(T o);
    }

    private Handler mainHandler;
    private Set<T> listeners;

    public ListenerRegistry() {
        mainHandler = new Handler(Looper.getMainLooper());
        listeners = new HashSet<>();
    }

    public void register(T listener, Logger2 log) {
        for (T current : new ArrayList<>(listeners)) {
            // The contains test keeps re-registering the same instance silent; a new instance logs
            // once for each existing listener of its class.
            if (current.getClass() == listener.getClass() && !listeners.contains(listener)) {
                log.info("Registering multiple listeners of class " + listener.getClass().getName());
            }
        }
        listeners.add(listener);
    }

    /**
     * Invoke a callback on the calling thread, for each of our listeners.
     * Concurrent modification is safe in these callbacks.
     *
     * @param callback the callback to invoke
     */
    public void notifyListeners(final Callback<T> callback) {
        // Iterating a snapshot lets a callback add or remove listeners without a
        // ConcurrentModificationException.
        for (final T listener : new ArrayList<>(listeners)) {
            callback.accept(listener);
        }
    }


    public void add(T listener)  {
        listeners.add(listener);
    }

    public int getListenerCount() {
        return listeners.size();
    }

    public void remove(T listener) {
        listeners.remove(listener);
    }
}
