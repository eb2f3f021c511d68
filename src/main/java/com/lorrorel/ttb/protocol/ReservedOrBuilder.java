/*
 * Adds no members, so implementers need only MessageLiteOrBuilder's methods.
 */
package com.lorrorel.ttb.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ReservedOrBuilder extends MessageLiteOrBuilder {
}
