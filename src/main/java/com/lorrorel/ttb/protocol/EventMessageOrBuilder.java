/*
 * Empty marker type that adds nothing to the protobuf lite message-or-builder contract.
 */
package com.lorrorel.ttb.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

public interface EventMessageOrBuilder extends MessageLiteOrBuilder {
}
