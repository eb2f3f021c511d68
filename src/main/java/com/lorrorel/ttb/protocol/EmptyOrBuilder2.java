/*
 * Declares a protobuf-lite message view type that adds no members beyond MessageLiteOrBuilder.
 */
package com.lorrorel.ttb.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

public interface EmptyOrBuilder2 extends MessageLiteOrBuilder {
}
