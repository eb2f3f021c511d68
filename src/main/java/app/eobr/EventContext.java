/*
 * getId defaults to getRequestId, so an implementer needs to supply only the request id.
 */
package app.eobr;

/**
 * A request to an ELD device; the driver matches the device's answer to it by request id.
 */
public interface EventContext {
    int getRequestId();

    default int getId() {
        return getRequestId();
    }
}
