/*
 * Adds no members, only extending protobuf lite's read-only MessageLiteOrBuilder contract.
 */
package com.lorrorel.ttb.protocol;

public interface ProtoMessageOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
