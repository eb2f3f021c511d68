/*
 * Declares an empty interface that only inherits protobuf's MessageLiteOrBuilder contract, with no
 * accessors.
 */
package com.lorrorel.ttb.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

public interface FieldlessMessageOrBuilder extends
    MessageLiteOrBuilder {
}
