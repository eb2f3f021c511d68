package app.duty.rules;

import app.duty.rules2.FlagSet;

/**
 * Typed view over a bit mask; only bits 1 and 2 have accessors.
 */
public final class PersonalUseFlags extends FlagSet {
    public boolean hasFlag2() {
        return hasFlag(2L);
    }

    public boolean hasFlag1() {
        return hasFlag(1L);
    }
    public PersonalUseFlags(long bits) {
        super(bits);
    }

    public static PersonalUseFlagsBuilder builder(long bits) {
        return new PersonalUseFlagsBuilder(bits);
    }

    /**
     * Seeded with existing bits, so bits not touched by the setters keep their values; setters
     * chain and build() copies the current bits.
     */
    public static final class PersonalUseFlagsBuilder extends Mutable {
        public PersonalUseFlags build() {
            return new PersonalUseFlags(this.bits);
        }

        public PersonalUseFlagsBuilder setFlag2(boolean value) {
            setFlag(2L, value);
            return this;
        }

        public PersonalUseFlagsBuilder setFlag1(boolean value) {
            setFlag(1L, value);
            return this;
        }
        public PersonalUseFlagsBuilder(long bits) {
            super(bits);
        }
    }

    /** Without flag 2 the cycle applies its rules. */
    public boolean isCompliant() {
        return !hasFlag2();
    }

    /** Flag 1: the cycle is in violation. */
    public boolean isViolating() {
        return hasFlag1();
    }
}
