/*
 * Declares no members; implementers need only satisfy MessageLiteOrBuilder's contract.
 */
package com.lorrorel.ttb.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

public interface MarkerOrBuilderC extends MessageLiteOrBuilder {
}
