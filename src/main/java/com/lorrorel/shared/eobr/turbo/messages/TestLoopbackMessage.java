/*
 * Value message bundling booleans, ints, longs, a byte array and enum values, in both scalar and
 * array form, with value-based equality over every field. The nested TestLoopbackEnum supplies
 * coded ids for the mode and modes fields, and TEST0 is its default. equals checks the scalar
 * fields first, then compares each array element by element, while hashCode stays constant so any
 * two equal instances hash alike.
 */
package com.lorrorel.shared.eobr.turbo.messages;

import protocol.IdentityPayload;

import decode.CodedEnum;

import java.util.Arrays;

public class TestLoopbackMessage extends IdentityPayload {

    public enum TestLoopbackEnum implements CodedEnum {
        TEST0(0),
        TEST1(1),
        TEST2(2),
        ;

        private final int m_id;

        /**
         * Caches values() once, since each values() call returns a fresh array.
         */
        public static final TestLoopbackEnum[] ALL = values();

        TestLoopbackEnum(int id) {
            m_id = id;
        }

        /**
         * TEST0, with id 0, is the default member.
         */
        @Override
        public boolean isDefault() {
            return this == TEST0;
        }

        @Override
        public int getId() {
            return m_id;
        }
    }

    public final boolean enabled;
    public final int count;
    public final long timestamp;
    public final int size;
    public final long interval;
    public final TestLoopbackEnum mode;
    public final boolean[] flags;
    public final byte[] payload;
    public final int[] slots;
    public final int[] offsets;
    public final long[] timestamps;
    public final long durations[];
    public final TestLoopbackEnum[] modes;

    public TestLoopbackMessage(boolean enabled, int count, long timestamp, int size, long interval,
                               TestLoopbackEnum mode, boolean[] flags,
                               byte[] payload, int[] slots, int[] offsets,
                               long[] timestamps, long[] durations, TestLoopbackEnum[] modes) {
        this.enabled = enabled;
        this.count = count;
        this.timestamp = timestamp;
        this.size = size;
        this.interval = interval;
        this.mode = mode;
        this.flags = flags;
        this.payload = payload;
        this.slots = slots;
        this.offsets = offsets;
        this.timestamps = timestamps;
        this.durations = durations;
        this.modes = modes;
    }

    /**
     * A constant stays consistent with equals without hashing the arrays, so hash-based
     * collections rely on equals for every lookup.
     */
    @Override
    public int hashCode() {
        // every instance shares the same hash code
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        // instanceof is also false for null, so equals(null) returns false.
        if ( !(other instanceof TestLoopbackMessage) ) {
            return false;
        }
        TestLoopbackMessage o = (TestLoopbackMessage)other;
        if ( enabled != o.enabled ) {
            return false;
        }
        if ( count != o.count ) {
            return false;
        }
        if ( timestamp != o.timestamp ) {
            return false;
        }
        if ( size != o.size ) {
            return false;
        }
        if ( interval != o.interval ) {
            return false;
        }
        // Enum constants are singletons, so reference comparison is enough.
        if ( mode != o.mode ) {
            return false;
        }
        // Arrays.equals treats two null arrays as equal and a null against a non-null array as
        // unequal; otherwise the lengths and each element must match.
        if ( !Arrays.equals(flags, o.flags) ) {
            return false;
        }
        if ( !Arrays.equals(payload, o.payload) ) {
            return false;
        }
        if ( !Arrays.equals(slots, o.slots) ) {
            return false;
        }
        if ( !Arrays.equals(offsets, o.offsets) ) {
            return false;
        }
        if ( !Arrays.equals(timestamps, o.timestamps) ) {
            return false;
        }
        if ( !Arrays.equals(durations, o.durations) ) {
            return false;
        }

        // For the enum array, Arrays.equals compares elements with equals, which for enums means
        // identity.
        if ( !Arrays.equals(modes, o.modes) ) {
            return false;
        }

        return true;
    }
}
