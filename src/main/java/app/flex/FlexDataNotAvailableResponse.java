/*
 * Represents a reply saying the requested data is not available. It carries only the request id
 * and command type, and accepts any payload length.
 */
package app.flex;

import com.lorrorel.shared.eobr.flex.FlexDataSerializationException;
import com.google.common.base.MoreObjects;

public class FlexDataNotAvailableResponse extends FlexResponse {
    @Override
    public String toString() {
        return MoreObjects.toStringHelper("FlexDataNotAvailableResponse")
                .addValue(super.toString())
                .toString();
    }

    public FlexDataNotAvailableResponse(byte[] data) throws FlexDataSerializationException {
        super(data);
    }
}
