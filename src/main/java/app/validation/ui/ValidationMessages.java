/*
 * Turns a ValidationError into display text by looking up its message id as an Android string
 * resource and formatting it with the error's arguments. The two truck-gap messages build a
 * distance from their arguments and may restate it in another odometer unit first.
 */
package app.validation.ui;

import android.content.Context;
import android.content.res.Resources;

import com.lorrorel.shared.model.CanonicalOdometerUnit;
import com.lorrorel.shared.validation.ValidationError;
import com.lorrorel.shared.validation.ValidationMessage;
import com.lorrorel.shared.validation.ValidationMessageId;

import gaps.UnitValue;
import app.dailylog.UnitConverter;
import app.logging.AppLog;

public abstract class ValidationMessages {

    private static String formatWithUnit(
            UnitValue value,
            CanonicalOdometerUnit unit,
            Resources resources,
            ValidationMessageId msgId,
            Context context
    ) {
        CanonicalOdometerUnit valueUnit = value.getUnit();
        // getIdentifier returns 0 when no such string exists.
        int stringRef = resources.getIdentifier(msgId.getResourceName(), "string", context.getPackageName());

        // A null target unit keeps the value's own unit.
        if (unit == null || valueUnit == unit) {
            return resources.getString(stringRef, value.getValue() + " " + valueUnit.getAbbreviation());
        }

        // Any unit other than KM is converted as miles. For example, 10 KM shown in miles gives
        // kmToMiles(10), about 6.2, which rounds to 6.
        double converted = valueUnit == CanonicalOdometerUnit.KM
                ? UnitConverter.kmToMiles(value.getValue())
                : UnitConverter.milesToKm(value.getValue());

        return resources.getString(stringRef, (int) Math.round(converted) + " " + unit.getAbbreviation());
    }

    public static String getMessage(ValidationError error, Context context, CanonicalOdometerUnit unit) {
        Resources resources = context.getResources();

        ValidationMessage message = error.getValidationMessage();

        int stringIdentifier = resources.getIdentifier(
            message.getMessageId().getResourceName(),
            "string",
            context.getPackageName()
        );
        boolean hasUnitString = (message.getMessageId() == ValidationMessageId.DAILY_LOG_TRUCK_GAP_AFTER ||
            message.getMessageId() == ValidationMessageId.DAILY_LOG_TRUCK_GAP_BEFORE
        );

        if (stringIdentifier != 0) {
            Object[] args = message.getArgs();

            if (args == null) {
                return resources.getString(stringIdentifier);
            }

            if (hasUnitString) {
                // The second argument's text is compared with the KM code to pick 1 or 2 for the
                // UnitValue; the first argument must be an Integer or the cast throws.
                int unityOffset = !args[1].toString().equals(CanonicalOdometerUnit.KM.getCode()) ? 2 : 1;
                UnitValue unitValue = new UnitValue((Integer) args[0], unityOffset);

                return formatWithUnit(unitValue, unit, resources, message.getMessageId(), context);
            } else {
                return resources.getString(stringIdentifier, args);
            }
        } else {
            AppLog.warn("TT-L10n", "Missing resource identifier: " + message.getMessageId().getResourceName());
            // The missing name is logged and returned as the text itself, so the screen shows the
            // raw name instead of failing.
            return message.getMessageId().getResourceName();
        }
    }
}
