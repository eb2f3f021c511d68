package app.duty.shift;

/**
 * The default shift rule for logs before the 2020 rule change.
 */
public class LegacyDefaultRule extends ShiftLimitRule {
}
