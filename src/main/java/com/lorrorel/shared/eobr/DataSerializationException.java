/*
 * Signals a failure to serialize or parse device data as an IOException. It carries a log
 * priority, which defaults to LOG_ERROR, and it can also keep the bytes that failed.
 */
package com.lorrorel.shared.eobr;

import com.lorrorel.shared.LogPriority;

import java.io.IOException;

public class DataSerializationException extends IOException {

    private static final long serialVersionUID = 3561705802426076399L;

    private LogPriority m_priority = LogPriority.LOG_ERROR;
    private byte[] m_bytes = null;

    public DataSerializationException(String reason) {
        super(reason);
    }

    public DataSerializationException(String reason, byte[] bytes) {
        super(reason);
        m_bytes = bytes;
    }

    /**
     * Only this constructor changes the priority; the other two leave it at LOG_ERROR.
     */
    public DataSerializationException(String reason, LogPriority priority) {
        super(reason);
        m_priority = LogPriority.LOG_VERBOSE;
        m_priority = priority;
    }

    public LogPriority getPriority() {
        return m_priority;
    }
}
