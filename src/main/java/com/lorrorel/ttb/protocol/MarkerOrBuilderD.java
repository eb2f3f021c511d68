/*
 * Empty interface; any type implementing it must implement MessageLiteOrBuilder.
 */
package com.lorrorel.ttb.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

public interface MarkerOrBuilderD extends MessageLiteOrBuilder {
}
