/*
 * Empty interface that only inherits MessageLiteOrBuilder; it declares no methods.
 */
package com.lorrorel.ttb.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

public interface MarkerOrBuilderA extends MessageLiteOrBuilder {
}
