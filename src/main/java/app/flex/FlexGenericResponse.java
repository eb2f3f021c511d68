/*
 * Wraps a device response that has no fields of its own. FlexResponse does all the parsing, and
 * toString adds a class label.
 */
package app.flex;

import com.lorrorel.shared.eobr.flex.FlexDataSerializationException;
import com.google.common.base.MoreObjects;

public class FlexGenericResponse extends FlexResponse {
    @Override
    public String toString() {
        return MoreObjects.toStringHelper("FlexGenericResponse").addValue(super.toString()).toString();
    }

    public FlexGenericResponse(byte[] data) throws FlexDataSerializationException {
        super(data);
    }
}
