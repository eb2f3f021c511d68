/*
 * Marker interface that adds no methods, inheriting only protobuf-lite's MessageLiteOrBuilder
 * contract.
 */
package com.lorrorel.ttb.protocol;

public interface LogMessageOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {
}
