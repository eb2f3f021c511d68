/*
 * Extends MessageLiteOrBuilder without declaring any methods of its own.
 */
package com.lorrorel.ttb.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

public interface PlaceholderOrBuilder extends MessageLiteOrBuilder {
}
