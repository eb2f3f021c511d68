/*
 * Declares no members of its own, only MessageLiteOrBuilder's read-only contract.
 */
package com.lorrorel.ttb.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ConversationSnapshotOrBuilder extends MessageLiteOrBuilder {
}
