/*
 * Pairs a message id with optional format arguments and exposes both as they were given.
 */
package com.lorrorel.shared.validation;

public class ValidationMessage {
    private final ValidationMessageId messageId;

    private final Object[] args;

    /**
     * A call with only an id resolves to this constructor, since Java prefers fixed arity over
     * varargs, so args is null rather than an empty array and getArgs can return null.
     */
    public ValidationMessage(final ValidationMessageId messageId) {
        this.messageId = messageId;
        this.args = null;
    }

    public ValidationMessage(final ValidationMessageId messageId, final Object... args) {
        this.messageId = messageId;
        this.args = args;
    }

    public ValidationMessageId getMessageId() {
        return messageId;
    }

    public Object[] getArgs() {
        return args;
    }
}
