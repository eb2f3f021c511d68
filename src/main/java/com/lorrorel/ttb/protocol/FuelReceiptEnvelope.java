/*
 * Protocol-buffer lite message wrapping a single optional FuelReceipt, with presence held in bit
 * 0x1 of bitField0_. The getter hides the unset state by substituting FuelReceipt's default
 * instance, so callers needing to know whether a receipt was supplied must check hasFuelReceipt.
 * Changes go through FuelReceiptEnvelopeBuilder, which copies on write and calls the private
 * setter and clearer; dynamicMethod provides the schema and the shared parser.
 */
package com.lorrorel.ttb.protocol;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class FuelReceiptEnvelope extends GeneratedMessageLite<FuelReceiptEnvelope, FuelReceiptEnvelope.FuelReceiptEnvelopeBuilder> implements MessageLiteOrBuilder {
  private static final FuelReceiptEnvelope DEFAULT_INSTANCE = new FuelReceiptEnvelope();
  private static volatile Parser<FuelReceiptEnvelope> PARSER;
  private int bitField0_;
  /**
   * Left null until set; null is the unset marker that getFuelReceipt maps to the default
   * FuelReceipt.
   */
  private FuelReceipt fuelReceipt_;
  public boolean hasFuelReceipt() {
    return (bitField0_ & 0x00000001) != 0;
  }
  public FuelReceipt getFuelReceipt() {
    // An unset field yields FuelReceipt.getDefaultInstance(); an explicitly set default receipt
    // looks the same, so use hasFuelReceipt to tell them apart.
    return fuelReceipt_ == null ? FuelReceipt.getDefaultInstance() : fuelReceipt_;
  }
  private void setFuelReceipt(FuelReceipt value) {
    fuelReceipt_ = value;
    bitField0_ |= 0x00000001;
  }
  private void clearFuelReceipt() {
    bitField0_ &= ~0x00000001;
    // Copies the default instance's field so the cleared state matches a freshly constructed
    // message.
    fuelReceipt_ = getDefaultInstance().fuelReceipt_;
  }

  private FuelReceiptEnvelope() {
  }

  public static final class FuelReceiptEnvelopeBuilder extends GeneratedMessageLite.Builder<FuelReceiptEnvelope, FuelReceiptEnvelopeBuilder> implements MessageLiteOrBuilder {
    private FuelReceiptEnvelopeBuilder() {
      super(DEFAULT_INSTANCE);
    }
    public FuelReceiptEnvelopeBuilder setFuelReceipt(FuelReceipt value) {
      // Ensures the builder owns its instance before the reference is stored, leaving messages
      // already built untouched.
      copyOnWrite();
      instance.setFuelReceipt(value);
      return this;
    }
    public FuelReceiptEnvelopeBuilder clearFuelReceipt() {
      copyOnWrite();
      instance.clearFuelReceipt();
      return this;
    }
    public boolean hasFuelReceipt() {
      return instance.hasFuelReceipt();
    }
    public FuelReceipt getFuelReceipt() {
      return instance.getFuelReceipt();
    }
  }

  public static FuelReceiptEnvelopeBuilder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static FuelReceiptEnvelopeBuilder newBuilder(FuelReceiptEnvelope prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }
  public static FuelReceiptEnvelope getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  /**
   * Parses bytes into a new envelope; a receipt present in the bytes sets bit 0x1, and an absent
   * one leaves getFuelReceipt returning the default.
   */
  public static FuelReceiptEnvelope parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Parser<FuelReceiptEnvelope> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  @Override
  protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new FuelReceiptEnvelope();
      case NEW_BUILDER:
        return new FuelReceiptEnvelopeBuilder();
      case BUILD_MESSAGE_INFO:
        // The runtime locates bitField0_ and fuelReceipt_ by these names when parsing and
        // serializing.
        Object[] objects = new Object[] {"bitField0_", "fuelReceipt_"};
        return newMessageInfo(DEFAULT_INSTANCE, "\001\001\000\001\001\001\001\000\000\000\001\u1009\000", objects);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        Parser<FuelReceiptEnvelope> parser = PARSER;
        if (parser == null) {
          synchronized (FuelReceiptEnvelope.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<FuelReceiptEnvelope>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
        return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
      default:
        throw new UnsupportedOperationException();
    }
  }

  static {
    GeneratedMessageLite.registerDefaultInstance(FuelReceiptEnvelope.class, DEFAULT_INSTANCE);
  }
}
