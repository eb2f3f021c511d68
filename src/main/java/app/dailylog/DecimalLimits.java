/*
 * MAX_AMOUNT is Integer.MAX_VALUE with two decimal places, 21474836.47.
 */
package app.dailylog;

import java.math.BigDecimal;

public class DecimalLimits {

    public static final BigDecimal MAX_AMOUNT = BigDecimal.valueOf(Integer.MAX_VALUE, 2);
}
