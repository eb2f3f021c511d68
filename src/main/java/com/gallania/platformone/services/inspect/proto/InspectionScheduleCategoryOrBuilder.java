/*
 * Empty interface giving InspectionScheduleCategory and its Builder one shared type.
 */
package com.gallania.platformone.services.inspect.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface InspectionScheduleCategoryOrBuilder extends MessageLiteOrBuilder {
}
