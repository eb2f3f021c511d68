package app.duty.rules2;

/**
 * The default shift rule: BreakRule's drive and duty limits per shift.
 */
public class BreakRuleHolder extends BreakRule {
}
