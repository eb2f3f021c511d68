/*
 * Marker type adding no members beyond protobuf's lite message-or-builder contract.
 */
package com.lorrorel.ttb.protocol;

public interface MessageLiteMarker extends com.google.protobuf.MessageLiteOrBuilder {
}
