/*
 * An immutable protobuf-lite message that carries a long correction id and a boolean accepted
 * flag, with presence for each kept in bitField0_. Callers get a Builder from newBuilder(), call
 * its setters, then build. Each Builder change goes through copyOnWrite() to the message's private
 * setters, so messages already built stay unchanged. Decoding goes through parseFrom or parser().
 * Both reach dynamicMethod, which the protobuf runtime calls to make instances, builders, the
 * field layout and the one shared parser.
 */
package com.lorrorel.ttb.protocol;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class CorrectionResult extends GeneratedMessageLite<CorrectionResult, CorrectionResult.Builder> implements MessageLiteOrBuilder {
  private static final CorrectionResult DEFAULT_INSTANCE = new CorrectionResult();
  private static volatile Parser<CorrectionResult> PARSER;
  /**
   * Presence bits are 0x1 for correctionId_ and 0x2 for accepted_. Example: starting from 0,
   * setCorrectionId(42) gives 0x1 and setAccepted(false) gives 0x3. A later clearCorrectionId()
   * leaves 0x2, so hasAccepted() is true even though getAccepted() returns false.
   */
  private int bitField0_;
  private long correctionId_;
  public boolean hasCorrectionId() {
    return (bitField0_ & 0x00000001) != 0;
  }
  public long getCorrectionId() {
    return correctionId_;
  }
  private void setCorrectionId(long value) {
    correctionId_ = value;
    bitField0_ |= 0x00000001;
  }
  private void clearCorrectionId() {
    bitField0_ &= ~0x00000001;
    // Restores the value the default instance holds, 0, so a cleared field reads the same as one
    // never set.
    correctionId_ = getDefaultInstance().correctionId_;
  }
  private boolean accepted_;
  public boolean hasAccepted() {
    return (bitField0_ & 0x00000002) != 0;
  }
  public boolean getAccepted() {
    return accepted_;
  }
  private void setAccepted(boolean value) {
    accepted_ = value;
    bitField0_ |= 0x00000002;
  }
  private void clearAccepted() {
    bitField0_ &= ~0x00000002;
    accepted_ = getDefaultInstance().accepted_;
  }

  private CorrectionResult() {
  }

  public static final class Builder extends GeneratedMessageLite.Builder<CorrectionResult, Builder> implements MessageLiteOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
    public Builder setCorrectionId(long value) {
      // copyOnWrite() first gives the builder its own mutable instance, so earlier build() results
      // and DEFAULT_INSTANCE are never altered.
      copyOnWrite();
      instance.setCorrectionId(value);
      return this;
    }
    public Builder clearCorrectionId() {
      copyOnWrite();
      instance.clearCorrectionId();
      return this;
    }
    public boolean hasCorrectionId() {
      return instance.hasCorrectionId();
    }
    public long getCorrectionId() {
      return instance.getCorrectionId();
    }
    public Builder setAccepted(boolean value) {
      copyOnWrite();
      instance.setAccepted(value);
      return this;
    }
    public Builder clearAccepted() {
      copyOnWrite();
      instance.clearAccepted();
      return this;
    }
    public boolean hasAccepted() {
      return instance.hasAccepted();
    }
    public boolean getAccepted() {
      return instance.getAccepted();
    }
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(CorrectionResult prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }
  public static CorrectionResult getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  public static CorrectionResult parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Parser<CorrectionResult> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  @Override
  protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new CorrectionResult();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO:
        // The runtime finds the fields by name when it builds the schema, so these names must
        // match the Java fields exactly and stay in this order. Renaming a field without updating
        // this array breaks parsing and serialization.
        Object[] objects = new Object[] {"bitField0_", "correctionId_", "accepted_"};
        return newMessageInfo(DEFAULT_INSTANCE, "\001\002\000\001\001\002\002\000\000\000\001\u1002\000\002\u1007\001", objects);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        // Double-checked locking: the volatile PARSER is read once into a local, and the lock is
        // taken only while it is still null. At most one parser is installed, and later calls skip
        // synchronization.
        Parser<CorrectionResult> parser = PARSER;
        if (parser == null) {
          synchronized (CorrectionResult.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<CorrectionResult>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
        // Always 1, so the initialization check in parseFrom and build never fails for this
        // message.
        return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
      default:
        throw new UnsupportedOperationException();
    }
  }

  static {
    // Makes DEFAULT_INSTANCE findable by class. It runs after the DEFAULT_INSTANCE initializer
    // because static initializers run in textual order.
    GeneratedMessageLite.registerDefaultInstance(CorrectionResult.class, DEFAULT_INSTANCE);
  }
}
