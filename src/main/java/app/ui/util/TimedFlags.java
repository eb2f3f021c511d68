/*
 * Keeps the set flags with the time each was set, in a map that is never changed after
 * construction. Changes go through a Builder, which records set and cleared flags against a copy
 * of the map and turns them into a new TimedFlags when build is called with the current time.
 */
package app.ui.util;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * A set of flags, each with the time it was set. A flag that stays set keeps its first time.
 */
public final class TimedFlags<T> {
    private final Map<T, Long> times;

    public TimedFlags() {
        this(new HashMap<>());
    }

    private TimedFlags(Map<T, Long> times) {
        this.times = times;
    }

    public boolean isSet(T flag) {
        return times.containsKey(flag);
    }

    /** Null when the flag is not set. */
    public Long getTime(T flag) {
        return times.get(flag);
    }

    public <C extends Collection<T>> C addSetFlagsTo(C target) {
        target.addAll(times.keySet());
        return target;
    }

    public Builder<T> toBuilder() {
        return new Builder<>(times);
    }

    @Override
    public boolean equals(Object o) {
        // Equality and hash code look only at which flags are set, not at their times, so the same
        // flags set at different times are equal.
        return o instanceof TimedFlags && ((TimedFlags<?>) o).times.keySet().equals(times.keySet());
    }

    @Override
    public int hashCode() {
        return times.keySet().hashCode();
    }

    public static final class Builder<T> {
        private final Map<T, Long> times;
        private final Map<T, Boolean> changes = new HashMap<>();

        private Builder(Map<T, Long> times) {
            // Copied, so a builder never changes the TimedFlags it came from.
            this.times = new HashMap<>(times);
        }

        public void set(T flag, boolean value) {
            changes.put(flag, value);
        }

        public boolean isSet(T flag) {
            Boolean changed = changes.get(flag);
            // A pending change wins over the state the builder started from.
            return changed != null ? changed : times.containsKey(flag);
        }

        /**
         * Both loops are needed: the first turns off every flag the builder started with, the
         * second also turns off flags set on this builder but not yet built.
         */
        public void clear() {
            for (T flag : times.keySet()) {
                changes.put(flag, false);
            }
            for (Map.Entry<T, Boolean> change : changes.entrySet()) {
                change.setValue(false);
            }
        }

        public TimedFlags<T> build(long now) {
            Map<T, Long> result = new HashMap<>(times);
            for (Map.Entry<T, Boolean> change : changes.entrySet()) {
                // A flag that was already set keeps its first time; for example from {A at 100},
                // set(A, true) and set(B, true) then build(200) give {A at 100, B at 200}.
                if (!change.getValue()) {
                    result.remove(change.getKey());
                } else if (!result.containsKey(change.getKey())) {
                    result.put(change.getKey(), now);
                }
            }
            return new TimedFlags<>(result);
        }
    }
}
