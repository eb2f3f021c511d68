/*
 * Common supertype of Inspection and its Builder; declares no field getters.
 */
package com.gallania.platformone.services.inspect.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface InspectionOrBuilder2 extends
    MessageLiteOrBuilder {
}
