/*
 * Marker type extending MessageLiteOrBuilder without declaring any accessors of its own.
 */
package com.lorrorel.ttb.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

public interface UpdateCredentialsOrBuilder extends MessageLiteOrBuilder {
}
