/*
 * A response type with no fields of its own. FlexResponse does all the parsing, and this class
 * only labels toString with its name.
 */
package app.flex;

import com.lorrorel.shared.eobr.flex.FlexDataSerializationException;
import com.google.common.base.MoreObjects;

public class FlexInvalidRequestResponse extends FlexResponse {
    @Override
    public String toString() {
        return MoreObjects.toStringHelper("FlexInvalidRequestResponse").addValue(super.toString()).toString();
    }

    public FlexInvalidRequestResponse(byte[] data) throws FlexDataSerializationException {
        super(data);
    }
}
