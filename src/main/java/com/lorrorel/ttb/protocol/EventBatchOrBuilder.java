package com.lorrorel.ttb.protocol;

/**
 * Declares no accessors of its own; callers holding this type get only MessageLiteOrBuilder
 * methods.
 */
public interface EventBatchOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
