/*
 * True for the six listed duty statuses and false for any other; a null status throws
 * NullPointerException from the switch.
 */
package app.dailylog;

import com.lorrorel.shared.duty.DutyStatus;

public abstract class DutyStatusUtils {

	public static boolean isKnownStatus(DutyStatus status) {
		switch (status) {
		case OFF_DUTY:
		case SLEEPER:
		case DRIVING:
		case ON_DUTY_NOT_DRIVING:
		case OFF_DUTY_WAITING:
		case OFF_DUTY_DRIVING:
			return true;
		default:
			return false;
		}
	}
}
