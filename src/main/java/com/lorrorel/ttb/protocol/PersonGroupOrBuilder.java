/*
 * Declares a read-view interface adding nothing beyond MessageLiteOrBuilder's lite message
 * methods.
 */
package com.lorrorel.ttb.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

public interface PersonGroupOrBuilder extends
        MessageLiteOrBuilder {
}
