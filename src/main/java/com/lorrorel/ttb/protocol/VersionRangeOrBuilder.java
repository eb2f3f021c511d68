/*
 * Protobuf lite accessor interface, adding no members to MessageLiteOrBuilder.
 */
package com.lorrorel.ttb.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

public interface VersionRangeOrBuilder extends MessageLiteOrBuilder {
}
