/*
 * Declares no members of its own and only extends protobuf lite's MessageLiteOrBuilder interface.
 */
package com.lorrorel.ttb.protocol;

public interface EmptyMessageOrBuilder5 extends
        com.google.protobuf.MessageLiteOrBuilder {
}
