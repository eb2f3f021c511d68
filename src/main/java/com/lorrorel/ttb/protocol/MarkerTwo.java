package com.lorrorel.ttb.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

public interface MarkerTwo extends MessageLiteOrBuilder {
}
