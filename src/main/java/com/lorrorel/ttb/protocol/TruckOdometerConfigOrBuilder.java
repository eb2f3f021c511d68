/*
 * Declares no accessors of its own, inheriting only the protobuf lite read contract.
 */
package com.lorrorel.ttb.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

public interface TruckOdometerConfigOrBuilder extends MessageLiteOrBuilder {
}
