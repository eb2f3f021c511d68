/*
 * Declares a read-only message view type that adds nothing beyond protobuf's MessageLiteOrBuilder.
 */
package com.lorrorel.ttb.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

public interface EmptyMessageOrBuilder extends
    MessageLiteOrBuilder {
}
