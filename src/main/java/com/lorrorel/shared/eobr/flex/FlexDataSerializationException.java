/*
 * Narrows DataSerializationException to the flex package so callers can catch flex parsing
 * failures apart from others. Both constructors pass straight to the parent, which keeps the
 * priority at LOG_ERROR.
 */
package com.lorrorel.shared.eobr.flex;

import com.lorrorel.shared.eobr.DataSerializationException;

public class FlexDataSerializationException extends DataSerializationException {

    private static final long serialVersionUID = 3561705802426076333L;

    public FlexDataSerializationException(String reason) {
        super(reason);
    }

    public FlexDataSerializationException(String reason, byte[] bytes) {
        super(reason, bytes);
    }
}
