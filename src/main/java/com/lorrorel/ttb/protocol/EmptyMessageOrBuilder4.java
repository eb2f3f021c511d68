/*
 * Declares an interface that extends the protobuf lite MessageLiteOrBuilder and adds no members of
 * its own.
 */
package com.lorrorel.ttb.protocol;

public interface EmptyMessageOrBuilder4 extends
    com.google.protobuf.MessageLiteOrBuilder {
}
