package com.lorrorel.ttb.protocol;

/**
 * Adds no field getters; through this type only MessageLiteOrBuilder methods are reachable.
 */
public interface DataPacketOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
