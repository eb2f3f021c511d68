/*
 * Marker interface with no members of its own, only inheriting the protobuf lite
 * MessageLiteOrBuilder contract.
 */
package com.lorrorel.ttb.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

public interface PersonRecordOrBuilder extends MessageLiteOrBuilder {
}
