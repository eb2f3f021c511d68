/*
 * Adds no members, so implementers take on only protobuf-lite's MessageLiteOrBuilder contract.
 */
package com.lorrorel.ttb.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ProtocolMessageMarker extends MessageLiteOrBuilder {
}
