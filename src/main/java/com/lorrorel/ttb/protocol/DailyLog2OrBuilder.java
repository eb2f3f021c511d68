/*
 * Declares nothing beyond MessageLiteOrBuilder's inherited read-only contract.
 */
package com.lorrorel.ttb.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

public interface DailyLog2OrBuilder extends MessageLiteOrBuilder {
}
