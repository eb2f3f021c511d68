/*
 * Empty interface adding nothing beyond the methods MessageLiteOrBuilder already declares.
 */
package com.lorrorel.ttb.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

public interface MarkerOrBuilderB extends MessageLiteOrBuilder {
}
