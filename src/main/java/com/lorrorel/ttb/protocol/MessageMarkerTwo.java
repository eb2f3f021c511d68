/*
 * Marker type only: it declares nothing beyond what MessageLiteOrBuilder requires.
 */
package com.lorrorel.ttb.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

public interface MessageMarkerTwo extends MessageLiteOrBuilder {
}
