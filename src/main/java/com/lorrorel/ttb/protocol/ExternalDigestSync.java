/*
 * Protocol-buffer lite message carrying two optional ByteString fields, fuelReceiptListDigest_ and
 * dvirListDigest_. Each field owns a bit in bitField0_, 0x1 and 0x2 respectively, so presence is
 * tracked independently and an explicitly set empty ByteString differs from an unset one. The
 * nested Builder copies on write and forwards to the private setters and clearers; dynamicMethod
 * supplies the field names and the shared parser to the runtime.
 */
package com.lorrorel.ttb.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ExternalDigestSync extends GeneratedMessageLite<ExternalDigestSync, ExternalDigestSync.Builder> implements MessageLiteOrBuilder {
  private static final ExternalDigestSync DEFAULT_INSTANCE = new ExternalDigestSync();
  private static volatile Parser<ExternalDigestSync> PARSER;
  /**
   * Presence bits for both fields; example: setting both yields 0x3, and clearing the fuel digest
   * afterwards leaves 0x2, so hasDvirListDigest stays true.
   */
  private int bitField0_;
  /**
   * Defaults to ByteString.EMPTY so the getter returns an empty value rather than null when the
   * field is unset.
   */
  private ByteString fuelReceiptListDigest_ = ByteString.EMPTY;
  public boolean hasFuelReceiptListDigest() {
    return (bitField0_ & 0x00000001) != 0;
  }
  public ByteString getFuelReceiptListDigest() {
    return fuelReceiptListDigest_;
  }
  private void setFuelReceiptListDigest(ByteString value) {
    fuelReceiptListDigest_ = value;
    bitField0_ |= 0x00000001;
  }
  private void clearFuelReceiptListDigest() {
    bitField0_ &= ~0x00000001;
    // Takes the default instance's value, which starts as ByteString.EMPTY, so a cleared field
    // reads the same as one never set.
    fuelReceiptListDigest_ = getDefaultInstance().fuelReceiptListDigest_;
  }
  private ByteString dvirListDigest_ = ByteString.EMPTY;
  public boolean hasDvirListDigest() {
    return (bitField0_ & 0x00000002) != 0;
  }
  public ByteString getDvirListDigest() {
    return dvirListDigest_;
  }
  private void setDvirListDigest(ByteString value) {
    dvirListDigest_ = value;
    // Uses a different bit from the fuel digest, so setting one field never changes whether the
    // other reports as present.
    bitField0_ |= 0x00000002;
  }
  private void clearDvirListDigest() {
    bitField0_ &= ~0x00000002;
    dvirListDigest_ = getDefaultInstance().dvirListDigest_;
  }

  private ExternalDigestSync() {
  }

  public static final class Builder extends GeneratedMessageLite.Builder<ExternalDigestSync, Builder> implements MessageLiteOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
    public Builder setFuelReceiptListDigest(ByteString value) {
      // Copies the builder's instance if it has already been built, keeping earlier build()
      // results unchanged.
      copyOnWrite();
      instance.setFuelReceiptListDigest(value);
      return this;
    }
    public Builder clearFuelReceiptListDigest() {
      copyOnWrite();
      instance.clearFuelReceiptListDigest();
      return this;
    }
    public boolean hasFuelReceiptListDigest() {
      return instance.hasFuelReceiptListDigest();
    }
    public ByteString getFuelReceiptListDigest() {
      return instance.getFuelReceiptListDigest();
    }
    public Builder setDvirListDigest(ByteString value) {
      copyOnWrite();
      instance.setDvirListDigest(value);
      return this;
    }
    public Builder clearDvirListDigest() {
      copyOnWrite();
      instance.clearDvirListDigest();
      return this;
    }
    public boolean hasDvirListDigest() {
      return instance.hasDvirListDigest();
    }
    public ByteString getDvirListDigest() {
      return instance.getDvirListDigest();
    }
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(ExternalDigestSync prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }
  public static ExternalDigestSync getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  /**
   * Parses a serialized message; fields absent from the bytes stay unset, with their has-methods
   * returning false.
   */
  public static ExternalDigestSync parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Parser<ExternalDigestSync> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  @Override
  protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new ExternalDigestSync();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO:
        // bitField0_ comes first, then the two value fields in the order the runtime expects; keep
        // these names in step with the field declarations.
        Object[] objects = new Object[] {"bitField0_", "fuelReceiptListDigest_", "dvirListDigest_"};
        return newMessageInfo(DEFAULT_INSTANCE, "\001\002\000\001\001\002\002\000\000\000\001\u100a\000\002\u100a\001", objects);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        Parser<ExternalDigestSync> parser = PARSER;
        if (parser == null) {
          synchronized (ExternalDigestSync.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<ExternalDigestSync>(DEFAULT_INSTANCE);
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
    GeneratedMessageLite.registerDefaultInstance(ExternalDigestSync.class, DEFAULT_INSTANCE);
  }
}
