/*
 * Empty interface that adds no members to MessageLiteOrBuilder's own.
 */
package com.lorrorel.ttb.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

public interface MessageMarkerFour extends MessageLiteOrBuilder {
}
