/*
 * Empty interface that adds no members to protobuf's MessageLiteOrBuilder.
 */
package com.lorrorel.ttb.protocol;

public interface SyncResponseOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
