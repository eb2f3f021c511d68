/*
 * Declares an interface that extends MessageLiteOrBuilder and adds no members of its own.
 */
package com.lorrorel.ttb.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

public interface EmptyMessageOrBuilder7 extends MessageLiteOrBuilder {
}
