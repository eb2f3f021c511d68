/*
 * Takes a session log entry's state and session info once, at construction. The text form names
 * the state along with the session, person, truck and previous-session ids read from that info.
 */
package session;

import app.flex.FlexClientSessionLogEntryBase;
import com.google.common.base.MoreObjects;
import com.lorrorel.shared.eobr.EobrSessionLogEntry;
import com.lorrorel.ttb.protocol.ClientSessionInfo;

/**
 * A driver session that the device logged as started or ended, read from its session record.
 */
public class ClientSession {
    private final EobrSessionLogEntry.SessionState state;
    private final ClientSessionInfo info;

    public ClientSession(FlexClientSessionLogEntryBase entry) {
        this.state = entry.getSessionState();
        this.info = entry.getSession();
    }

    public EobrSessionLogEntry.SessionState getState() {
        return state;
    }

    public ClientSessionInfo getInfo() {
        return info;
    }

    @Override
    public String toString() {
        // The info must be non-null here, because its ids are read directly from it.
        return MoreObjects.toStringHelper("ClientSession")
                .add("state", state)
                .add("sessionId", info.getSessionId())
                .add("personId", info.getPersonId())
                .add("truckId", info.getTruckId())
                .add("previousSessionId", info.getPreviousSessionId())
                .toString();
    }
}
