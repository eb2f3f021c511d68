/*
 * Connection states are made by createInitial and then changed only by copying one into
 * ConnectionStateBuilder with toBuilder, editing flags, error and warning there, and calling
 * build. build stamps the flag changes with the clock's time and may end reconnecting based on the
 * original state's deadline. The package-private static getters expose the private fields the
 * builder copies. The clock passes from each state to the next but is left out of equals and
 * hashCode. getStatusCode and toString both derive their output from the same set flags and error.
 */
package com.lorrorel.ttb.android.vehicle;

import android.text.TextUtils;

import com.lorrorel.shared.eobr.ConnectionError;
import com.lorrorel.shared.eobr.ConnectionFlag;
import com.lorrorel.shared.eobr.ConnectionSetupFlag;
import com.lorrorel.ttb.android.status.ConnectionWarning;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

import java.util.ArrayList;
import java.util.List;

import app.dailylog.TimedEventFilter;
import app.dailylog.ConnectionFlags;
import app.ui.util.TimedFlags;

/**
 * State of the connection to the eobr: the connection flags and setup flags that are set, along
 * with the times they were set, and the current connection error and warning.
 */
public class ConnectionState {
    /**
     * Each setup flag keeps the time it was set; the time of RECONNECTING is what
     * getReconnectDeadline counts from.
     */
    private final TimedFlags<ConnectionSetupFlag> setupFlags;
    private final TimedFlags<ConnectionFlag> flags;

    private final ConnectionError error;
    private final ConnectionWarning warning;
    /**
     * Passed unchanged from state to builder to the next state; build reads the current time from
     * it.
     */
    private final TimedEventFilter clock;

    /**
     * When REQUIRED is not set, the individual flags are not listed and only (NOT_REQUIRED) is
     * shown. Otherwise set setup flags come first, then set connection flags, each in ALL_FLAGS
     * order and joined by commas. The error is added only when it is not NONE and the warning only
     * when non-null.
     */
    private String describeState(boolean setUpFlags) {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        if (hasSetupFlag(ConnectionSetupFlag.REQUIRED)) {
            List<String> flagNamesToList = new ArrayList<>();
            for (ConnectionSetupFlag flag : ConnectionSetupFlag.ALL_FLAGS) {
                if (hasSetupFlag(flag)) {
                    flagNamesToList.add(flag.toString());
                }
            }
            for (ConnectionFlag flag : ConnectionFlag.ALL_FLAGS) {
                if (hasFlag(flag)) {
                    flagNamesToList.add(flag.toString());
                }
            }
            helper.add("flags", "(" + TextUtils.join(",", flagNamesToList) + ")");
        } else {
            helper.add("flags", "(NOT_REQUIRED)");
        }
        if (error != ConnectionError.NONE) {
            helper.add("error", error);
        }
        if (warning != null) {
            helper.add("warning", warning);
        }
        return helper.toString();
    }

    /**
     * Private, so createInitial and the builder's build are the only places a state is made.
     */
    private ConnectionState(TimedFlags<ConnectionSetupFlag> setupFlags, TimedFlags<ConnectionFlag> flags,
                            ConnectionError error, TimedEventFilter clock, ConnectionWarning warning) {
        this.clock = clock;
        this.setupFlags = setupFlags;
        this.flags = flags;
        this.error = error;
        this.warning = warning;
    }

    @Override
    public boolean equals(Object o) {
        // Compares exact classes, so a subclass instance never equals a ConnectionState; the clock
        // is not compared.
        if (null == o || getClass() != o.getClass()) {
            return false;
        }
        ConnectionState that = (ConnectionState) o;
        return Objects.equal(error, that.error) &&
                Objects.equal(warning, that.warning) &&
                Objects.equal(flags, that.flags) &&
                Objects.equal(setupFlags, that.setupFlags);
    }

    /**
     * Gets the time at which we will stop trying to reconnect and give up. This is 3 minutes
     * after reconnecting started.
     *
     * @return the absolute time at which we'll give up on reconnecting, or null if not currently
     * reconnecting.
     */
    public Long getReconnectDeadline() {
        // For example, RECONNECTING set at 1000000 gives a deadline of 1180000; with RECONNECTING
        // unset the time is null and so is the deadline.
        Long reconnectStart = setupFlags.getTime(ConnectionSetupFlag.RECONNECTING);
        if (null == reconnectStart) {
            return null;
        }
        return reconnectStart + 180000L;
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, leaving out the clock, so equal states hash alike.
        return Objects.hashCode(setupFlags, flags, error, warning);
    }

    /**
     * Fresh lists are handed to addSetFlagsTo so each is filled with just the set flags before
     * ConnectionFlags.combineFlags merges them with the timestamp, the reconnecting state and the
     * error.
     */
    public long getStatusCode(long timestamp) {
        long code = ConnectionFlags.combineFlags(timestamp, isReconnecting(), setupFlags.addSetFlagsTo(new ArrayList<ConnectionSetupFlag>()),
                flags.addSetFlagsTo(new ArrayList<ConnectionFlag>()), error);
        if (!isReconnecting()) {
            // extra status bit when not reconnecting
            code |= 0x800L;
        }
        return code;
    }

    /**
     * Read by the ConnectionStateBuilder constructor when copying a state.
     */
    static TimedFlags<ConnectionFlag> getFlags(ConnectionState state) {
        return state.flags;
    }

    static TimedFlags<ConnectionSetupFlag> getSetupFlags(ConnectionState state) {
        return state.setupFlags;
    }

    static TimedEventFilter getClock(ConnectionState state) {
        return state.clock;
    }

    /**
     * No flags set, error NONE and no warning; since REQUIRED is unset, toString shows
     * (NOT_REQUIRED).
     */
    public static ConnectionState createInitial(TimedEventFilter clock) {
        return new ConnectionState(new TimedFlags<ConnectionSetupFlag>(), new TimedFlags<ConnectionFlag>(), ConnectionError.NONE, clock, null);
    }

    public Long getFlagTime(ConnectionFlag flag) {
        return flags.getTime(flag);
    }

    public Long getSetupFlagTime(ConnectionSetupFlag setupFlag) {
        return setupFlags.getTime(setupFlag);
    }

    public ConnectionStateBuilder toBuilder() {
        return new ConnectionStateBuilder(this);
    }

    public ConnectionError getError() {
        return error;
    }

    public ConnectionWarning getWarning() {
        return warning;
    }

    public boolean hasFlag(ConnectionFlag flag) {
        return flags.isSet(flag);
    }

    public boolean hasSetupFlag(ConnectionSetupFlag flag) {
        return setupFlags.isSet(flag);
    }

    /**
     * @return true if this has every flag set
     */
    public boolean hasAllFlags() {
        // Builds a throwaway builder copy only to reuse its check over every ConnectionFlag in
        // ALL_FLAGS; setup flags play no part.
        return toBuilder().allFlagsSet();
    }

    /**
     * Returns true if this connection is currently connected.
     */
    public boolean isConnected() {
        return flags.isSet(ConnectionFlag.CONNECTED);
    }

    /**
     * True once every connection flag is set: connected to the truck's device, its clock and log
     * current, engine on and odometer read, so a truck login can go ahead.
     */
    public boolean isReadyForLogin() {
        return hasAllFlags();
    }

    /**
     * Returns true if this connection is currently reconnecting.
     */
    public boolean isReconnecting() {
        return setupFlags.isSet(ConnectionSetupFlag.RECONNECTING);
    }

    @Override
    public String toString() {
        return describeState(true);
    }

    /**
     * Holds mutable copies of a state's flags, error and warning; every public mutator returns
     * this so calls can be chained before build.
     */
    public static class ConnectionStateBuilder {
        /**
         * Kept so build reads the reconnect deadline from the state this builder was made from,
         * not from the edited setup flags.
         */
        private final ConnectionState original;

        private final TimedEventFilter clock;
        private TimedFlags.Builder<ConnectionSetupFlag> setupFlags;
        private TimedFlags.Builder<ConnectionFlag> flags;

        private ConnectionError error;
        private ConnectionWarning warning;

        public ConnectionStateBuilder(ConnectionState original) {
            this.original = original;
            this.clock = getClock(original);
            this.setupFlags = getSetupFlags(original).toBuilder();
            this.flags = getFlags(original).toBuilder();
            this.error = original.getError();
            this.warning = original.getWarning();
        }

        public ConnectionState build() {
            // The same time is used for the deadline check and passed to both flag builders when
            // they build.
            long now = clock.getStartMillis();

            // Reconnecting ends once every connection flag is set, the CORRUPTED setup flag is
            // set, or the reconnect deadline has passed.
            ConnectionSetupFlag rsf = ConnectionSetupFlag.RECONNECTING;
            // Any one of the three checks clears RECONNECTING. With a deadline of 1180000 and now
            // equal to 1180000, the third check clears it since the test is now >= deadline. If
            // RECONNECTING was set only in this builder, the original has no deadline, so only the
            // first two checks can clear it.
            if (hasSetupFlag(rsf)) {
                if (allFlagsSet()) {
                    clearSetupFlag(rsf);
                }
                if (hasSetupFlag(ConnectionSetupFlag.CORRUPTED)) {
                    clearSetupFlag(rsf);
                }
                Long deadline = original.getReconnectDeadline();
                if (null != deadline && now >= deadline) {
                    clearSetupFlag(rsf);
                }
            }

            return new ConnectionState(setupFlags.build(now), flags.build(now), error, clock, warning);
        }

        /**
         * Clears every setup flag and every connection flag in this builder.
         */
        ConnectionStateBuilder commitFlags() {
            setupFlags.clear();
            flags.clear();
            return this;
        }

        /**
         * Looks at the builder's current flags, including edits not yet built.
         */
        boolean allFlagsSet() {
            for (ConnectionFlag flag : ConnectionFlag.ALL_FLAGS) {
                if (!hasFlag(flag)) {
                    return false;
                }
            }
            return true;
        }

        /**
         * NONE only records the error. Any other error also clears SEARCHING and all connection
         * flags, so isConnected turns false, and clears RECONNECTING unless the error is
         * BLUETOOTH_NOT_ENABLED, which leaves RECONNECTING set.
         */
        public ConnectionStateBuilder setError(ConnectionError error) {
            this.error = error;
            if (error == ConnectionError.NONE) {
                return this;
            }
            clearSetupFlag(ConnectionSetupFlag.SEARCHING);
            clearFlags();
            if (error != ConnectionError.BLUETOOTH_NOT_ENABLED) {
                clearSetupFlag(ConnectionSetupFlag.RECONNECTING);
            }
            return this;
        }

        public ConnectionStateBuilder clearFlags() {
            flags.clear();
            return this;
        }

        boolean hasFlag(ConnectionFlag flag) {
            return flags.isSet(flag);
        }

        boolean hasSetupFlag(ConnectionSetupFlag flag) {
            return setupFlags.isSet(flag);
        }

        boolean isConnected() {
            return flags.isSet(ConnectionFlag.CONNECTED);
        }

        public ConnectionStateBuilder setFlag(ConnectionFlag flag) {
            return setFlagValue(flag, true);
        }

        /**
         * Setting and clearing both go through here with true or false.
         */
        ConnectionStateBuilder setFlagValue(ConnectionFlag flag, boolean value) {
            flags.set(flag, value);
            return this;
        }

        public ConnectionStateBuilder setSetupFlag(ConnectionSetupFlag flag) {
            return setSetupFlagValue(flag, true);
        }

        ConnectionStateBuilder setSetupFlagValue(ConnectionSetupFlag flag, boolean value) {
            setupFlags.set(flag, value);
            return this;
        }

        public ConnectionStateBuilder clearFlag(ConnectionFlag flag) {
            return setFlagValue(flag, false);
        }

        public ConnectionStateBuilder clearSetupFlag(ConnectionSetupFlag flag) {
            return setSetupFlagValue(flag, false);
        }

        /**
         * A null warning is left out of toString.
         */
        public ConnectionStateBuilder setWarning(ConnectionWarning warning) {
            this.warning = warning;
            return this;
        }
    }
}
