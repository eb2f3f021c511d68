/*
 * Read accessors for a message with a fuel receipt, a digest and a deleted receipt id, where each
 * has* method reports whether that field is present.
 */
package com.lorrorel.ttb.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface FuelReceiptSyncOrBuilder extends MessageLiteOrBuilder {
  boolean hasFuelReceipt();
  FuelReceipt getFuelReceipt();
  boolean hasDigest();
  ByteString getDigest();
  boolean hasDeletedFuelReceiptId();
  ByteString getDeletedFuelReceiptId();
}
