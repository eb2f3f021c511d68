/*
 * Empty interface adding nothing beyond the MessageLiteOrBuilder contract.
 */
package com.gallania.platformone.services.inspect.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface InspectionOrBuilder extends MessageLiteOrBuilder {
}
