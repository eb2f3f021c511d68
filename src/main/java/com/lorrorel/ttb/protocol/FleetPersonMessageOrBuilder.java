/*
 * Declares an empty protobuf-lite message accessor interface that adds no methods of its own.
 */
package com.lorrorel.ttb.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

public interface FleetPersonMessageOrBuilder extends MessageLiteOrBuilder {
}
