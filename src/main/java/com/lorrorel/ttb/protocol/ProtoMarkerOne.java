/*
 * Declares an empty interface that extends MessageLiteOrBuilder and adds no members of its own.
 */
package com.lorrorel.ttb.protocol;

public interface ProtoMarkerOne extends com.google.protobuf.MessageLiteOrBuilder {
}
