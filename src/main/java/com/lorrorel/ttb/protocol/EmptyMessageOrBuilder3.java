/*
 * Marker interface that adds no methods to the protobuf lite message-or-builder contract.
 */
package com.lorrorel.ttb.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

public interface EmptyMessageOrBuilder3 extends MessageLiteOrBuilder {
}
