/*
 * Declares no members of its own, only inheriting protobuf's lite message-or-builder contract.
 */
package com.lorrorel.ttb.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ViolationStatusOrBuilder extends MessageLiteOrBuilder {
}
