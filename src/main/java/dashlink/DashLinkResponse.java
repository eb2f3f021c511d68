/*
 * Subclasses fix the data type and pass the version to this constructor; the version then stays
 * unchanged for the object's life.
 */
package dashlink;

import com.lorrorel.shared.eobr.genx.GenxDataType;

/**
 * A parsed message from a GenX device, with the message version it was read in.
 */
public abstract class DashLinkResponse {
    private final int messageVersion;

    protected DashLinkResponse(int messageVersion) {
        this.messageVersion = messageVersion;
    }

    public int getMessageVersion() {
        return messageVersion;
    }

    public abstract GenxDataType getDataType();
}
