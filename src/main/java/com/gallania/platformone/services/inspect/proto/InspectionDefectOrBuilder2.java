/*
 * Common supertype of InspectionDefect2 and its Builder; declares no field getters.
 */
package com.gallania.platformone.services.inspect.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface InspectionDefectOrBuilder2 extends
        MessageLiteOrBuilder {
}
