/*
 * Declares an empty interface that adds no members to MessageLiteOrBuilder.
 */
package com.lorrorel.ttb.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

public interface EntryBatchOrBuilder extends MessageLiteOrBuilder {
}
