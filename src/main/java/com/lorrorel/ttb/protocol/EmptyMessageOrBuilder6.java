/*
 * Declares an interface that adds no members to protobuf's MessageLiteOrBuilder.
 */
package com.lorrorel.ttb.protocol;

public interface EmptyMessageOrBuilder6 extends
    com.google.protobuf.MessageLiteOrBuilder {
}
