/*
 * Carries only the read-only contract inherited from MessageLiteOrBuilder, with no added members.
 */
package com.lorrorel.ttb.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

public interface EmptyMessageOrBuilder8 extends MessageLiteOrBuilder {
}
