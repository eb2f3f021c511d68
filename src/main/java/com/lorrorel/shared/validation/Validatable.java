/*
 * A type that exposes its ValidationResults keyed by its field enum, along with completeness and
 * severity queries.
 */
package com.lorrorel.shared.validation;

import java.util.Set;

public interface Validatable<FIELD_ENUM extends Enum<FIELD_ENUM>> {
    public boolean isComplete();
    public boolean hasSeverity(Set<ValidationError.Severity> severity);

    public ValidationResults<FIELD_ENUM> getValidationResults();
}
