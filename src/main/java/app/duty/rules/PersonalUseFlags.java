/*
 * Bit-mask flags with a builder. The class extends FlagSet directly, not BaseFlags, so it has none
 * of BaseFlags' cycle or NORTH_OF_60 helpers, and it reads the OILFIELD and EXEMPT bits through
 * BaseFlags' constants. The builder starts from given bits, sets or clears one bit per call, and
 * builds a new PersonalUseFlags from its current bits.
 */
package app.duty.rules;

import app.duty.rules2.FlagSet;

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

    public static final class PersonalUseFlagsBuilder extends Mutable {
        public PersonalUseFlags build() {
            return new PersonalUseFlags(this.bits);
        }

        /**
         * setFlag2 and setSleeperCombined write the same bit, 2, so the later call wins.
         */
        public PersonalUseFlagsBuilder setFlag2(boolean value) {
            setFlag(2L, value);
            return this;
        }

        public PersonalUseFlagsBuilder setFlag1(boolean value) {
            setFlag(1L, value);
            return this;
        }

        public PersonalUseFlagsBuilder setSleeperCombined(boolean value) {
            setFlag(BaseFlags.SLEEPER_COMBINED, value);
            return this;
        }

        public PersonalUseFlagsBuilder setOilfieldEnabled(boolean value) {
            setFlag(BaseFlags.OILFIELD, value);
            return this;
        }

        public PersonalUseFlagsBuilder setExempt(boolean value) {
            setFlag(BaseFlags.EXEMPT, value);
            return this;
        }
        public PersonalUseFlagsBuilder(long bits) {
            super(bits);
        }
    }

    /** The oilfield permit is used. */
    public boolean isCompliant() {
        // Tests bit 4, the same bit that BaseFlags.isCompliant tests.
        return hasFlag(BaseFlags.OILFIELD);
    }

    /** The oilfield permit is being reset after its break was missed. */
    public boolean isViolating() {
        return hasFlag(BaseFlags.EXEMPT);
    }
}
