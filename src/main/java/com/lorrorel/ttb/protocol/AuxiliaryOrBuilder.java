/*
 * Declares an empty interface that adds no methods to MessageLiteOrBuilder.
 */
package com.lorrorel.ttb.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

public interface AuxiliaryOrBuilder extends MessageLiteOrBuilder {
}
