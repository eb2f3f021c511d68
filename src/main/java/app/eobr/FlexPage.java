/*
 * Only isValid must be implemented; the defaults give empty text, request id -1, page 0 and a null
 * label.
 */
package app.eobr;

/**
 * What a device answers or sends: one parsed frame, or a page of log entries.
 */
public interface FlexPage {
    boolean isValid();

    default String getText() {
        return "";
    }

    /** The id of the request this answers; -1 when it answers none. */
    default int getRequestId() {
        return -1;
    }

    default int getPageNumber() {
        return 0;
    }

    default String getLabel() {
        return null;
    }
}
