/*
 * Represents an echo-back reply. It holds only the request id and command type parsed by
 * FlexResponse, with no payload check.
 */
package app.flex;

import com.lorrorel.shared.eobr.flex.FlexDataSerializationException;
import com.google.common.base.MoreObjects;

public class FlexEchoBackResponse extends FlexResponse {
    @Override
    public String toString() {
        return MoreObjects.toStringHelper("FlexEchoBackResponse")
                .addValue(super.toString())
                .toString();
    }

    public FlexEchoBackResponse(byte[] data) throws FlexDataSerializationException {
        super(data);
    }
}
