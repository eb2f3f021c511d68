/*
 * Declares a member-less interface whose only contract is inherited from protobuf's
 * MessageLiteOrBuilder.
 */
package com.lorrorel.ttb.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

public interface DailyLogsOrBuilder extends
    MessageLiteOrBuilder {
}
