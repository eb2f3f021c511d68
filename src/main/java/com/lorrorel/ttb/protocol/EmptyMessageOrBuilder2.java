/*
 * Marker view that adds no accessors beyond those of MessageLiteOrBuilder.
 */
package com.lorrorel.ttb.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

public interface EmptyMessageOrBuilder2 extends MessageLiteOrBuilder {
}
