/*
 * Concrete BaseFlags over a bit mask, with a builder that starts from given bits, sets or clears
 * one bit per call, and copies its current bits into a new DrivingFlags on build.
 */
package app.duty.rules;

public final class DrivingFlags extends BaseFlags {
    public DrivingFlags(long bits) {
        super(bits);
    }

    public static DrivingFlagsBuilder builder(long bits) {
        return new DrivingFlagsBuilder(bits);
    }

    public static final class DrivingFlagsBuilder extends Mutable {
        public DrivingFlags build() {
            return new DrivingFlags(this.bits);
        }

        public DrivingFlagsBuilder setFlag1(boolean value) {
            setFlag(1L, value);
            return this;
        }

        public DrivingFlagsBuilder setFlag4(boolean value) {
            setFlag(4L, value);
            return this;
        }

        public DrivingFlagsBuilder setFlag2(boolean value) {
            setFlag(2L, value);
            return this;
        }

        /**
         * setFlag1 and setNorthOf60 write the same bit, 1. In the same way setFlag2 shares bit 2
         * with setSleeperCombined and setFlag4 shares bit 4 with setOilfieldEnabled, so the last
         * call on a shared bit decides it.
         */
        public DrivingFlagsBuilder setNorthOf60(boolean value) {
            setFlag(BaseFlags.NORTH_OF_60, value);
            return this;
        }

        public DrivingFlagsBuilder setSleeperCombined(boolean value) {
            setFlag(BaseFlags.SLEEPER_COMBINED, value);
            return this;
        }

        public DrivingFlagsBuilder setOilfieldEnabled(boolean value) {
            setFlag(BaseFlags.OILFIELD, value);
            return this;
        }

        /**
         * EXEMPT is bit 8, and this is the only setter in the builder that changes it.
         */
        public DrivingFlagsBuilder setExempt(boolean value) {
            setFlag(BaseFlags.EXEMPT, value);
            return this;
        }
        public DrivingFlagsBuilder(long bits) {
            super(bits);
        }
    }
}
