/*
 * Narrows DataSerializationException to the genx package so genx parse failures can be caught
 * separately. The constructors pass straight to the parent, which keeps the priority at LOG_ERROR.
 */
package com.lorrorel.shared.eobr.genx;

import com.lorrorel.shared.eobr.DataSerializationException;

public class GenxDataSerializationException extends DataSerializationException {

    private static final long serialVersionUID = 3561705802426076116L;

    public GenxDataSerializationException(String reason) {
        super(reason);
    }

    public GenxDataSerializationException(String reason, byte[] bytes) {
        super(reason, bytes);
    }
}
