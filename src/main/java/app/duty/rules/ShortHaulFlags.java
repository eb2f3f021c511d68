/*
 * Concrete BaseFlags over a bit mask, with a builder laid out like DrivingFlags' builder: it
 * starts from given bits, sets or clears one bit per call, and builds a new ShortHaulFlags from
 * its current bits.
 */
package app.duty.rules;

public final class ShortHaulFlags extends BaseFlags {
    public ShortHaulFlags(long bits) {
        super(bits);
    }

    public static ShortHaulFlagsBuilder builder(long bits) {
        return new ShortHaulFlagsBuilder(bits);
    }

    public static final class ShortHaulFlagsBuilder extends Mutable {
        public ShortHaulFlags build() {
            return new ShortHaulFlags(this.bits);
        }

        public ShortHaulFlagsBuilder setFlag1(boolean value) {
            setFlag(1L, value);
            return this;
        }

        public ShortHaulFlagsBuilder setFlag4(boolean value) {
            setFlag(4L, value);
            return this;
        }

        public ShortHaulFlagsBuilder setFlag2(boolean value) {
            setFlag(2L, value);
            return this;
        }

        /**
         * Writes bit 1 just as setFlag1 does. In the same way setSleeperCombined shares bit 2 with
         * setFlag2 and setOilfieldEnabled shares bit 4 with setFlag4, so the last call on a bit
         * decides it.
         */
        public ShortHaulFlagsBuilder setNorthOf60(boolean value) {
            setFlag(BaseFlags.NORTH_OF_60, value);
            return this;
        }

        public ShortHaulFlagsBuilder setSleeperCombined(boolean value) {
            setFlag(BaseFlags.SLEEPER_COMBINED, value);
            return this;
        }

        public ShortHaulFlagsBuilder setOilfieldEnabled(boolean value) {
            setFlag(BaseFlags.OILFIELD, value);
            return this;
        }

        /**
         * The only setter in this builder that changes bit 8.
         */
        public ShortHaulFlagsBuilder setExempt(boolean value) {
            setFlag(BaseFlags.EXEMPT, value);
            return this;
        }
        public ShortHaulFlagsBuilder(long bits) {
            super(bits);
        }
    }
}
