/*
 * Accessor interface that adds nothing to MessageLiteOrBuilder.
 */
package com.lorrorel.ttb.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

public interface IdMappingOrBuilder extends MessageLiteOrBuilder {
}
