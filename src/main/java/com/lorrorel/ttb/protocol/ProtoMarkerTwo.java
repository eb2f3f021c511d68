/*
 * Declares an empty interface that extends MessageLiteOrBuilder and declares no methods of its
 * own.
 */
package com.lorrorel.ttb.protocol;

public interface ProtoMarkerTwo extends com.google.protobuf.MessageLiteOrBuilder {
}
