/*
 * Empty interface implemented by both InspectionDefect and its Builder.
 */
package com.gallania.platformone.services.inspect.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface InspectionDefectOrBuilder extends MessageLiteOrBuilder {
}
