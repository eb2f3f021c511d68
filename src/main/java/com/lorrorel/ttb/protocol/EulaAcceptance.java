/*
 * Protocol-buffer lite message holding one optional boolean, eulaAccepted_, with explicit
 * presence. Bit 0x1 of bitField0_ records whether the value was set, so hasEulaAccepted can tell
 * an explicit false from an unset field, while getEulaAccepted returns false in both cases.
 * Callers change values through the nested Builder, whose setters copy on write and delegate to
 * the private setters here; dynamicMethod exposes the field names and the parser to the runtime.
 */
package com.lorrorel.ttb.protocol;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class EulaAcceptance extends GeneratedMessageLite<EulaAcceptance, EulaAcceptance.Builder> implements MessageLiteOrBuilder {
  private static final EulaAcceptance DEFAULT_INSTANCE = new EulaAcceptance();
  private static volatile Parser<EulaAcceptance> PARSER;
  /**
   * Presence bits; within this class only bit 0x1 is used, for eulaAccepted_.
   */
  private int bitField0_;
  private boolean eulaAccepted_;
  public boolean hasEulaAccepted() {
    return (bitField0_ & 0x00000001) != 0;
  }
  public boolean getEulaAccepted() {
    return eulaAccepted_;
  }
  private void setEulaAccepted(boolean value) {
    eulaAccepted_ = value;
    // Example: setEulaAccepted(false) leaves eulaAccepted_ false but sets bitField0_ to 1, so
    // hasEulaAccepted then returns true.
    bitField0_ |= 0x00000001;
  }
  private void clearEulaAccepted() {
    bitField0_ &= ~0x00000001;
    // Restores the default instance's value alongside clearing the bit, so a cleared field reads
    // like one never set.
    eulaAccepted_ = getDefaultInstance().eulaAccepted_;
  }

  private EulaAcceptance() {
  }

  public static final class Builder extends GeneratedMessageLite.Builder<EulaAcceptance, Builder> implements MessageLiteOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
    public Builder setEulaAccepted(boolean value) {
      // Runs before every mutation so the builder writes to its own instance rather than one
      // already returned by build().
      copyOnWrite();
      instance.setEulaAccepted(value);
      return this;
    }
    public Builder clearEulaAccepted() {
      copyOnWrite();
      instance.clearEulaAccepted();
      return this;
    }
    public boolean hasEulaAccepted() {
      return instance.hasEulaAccepted();
    }
    public boolean getEulaAccepted() {
      return instance.getEulaAccepted();
    }
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(EulaAcceptance prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }
  public static EulaAcceptance getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  public static EulaAcceptance parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Parser<EulaAcceptance> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  @Override
  protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new EulaAcceptance();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO:
        // Field names the runtime uses to reach bitField0_ and eulaAccepted_; renaming either
        // field means changing this array too.
        Object[] objects = new Object[] {"bitField0_", "eulaAccepted_"};
        return newMessageInfo(DEFAULT_INSTANCE, "\001\001\000\001\001\001\001\000\000\000\001\u1007\000", objects);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        Parser<EulaAcceptance> parser = PARSER;
        if (parser == null) {
          synchronized (EulaAcceptance.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<EulaAcceptance>(DEFAULT_INSTANCE);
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
    GeneratedMessageLite.registerDefaultInstance(EulaAcceptance.class, DEFAULT_INSTANCE);
  }
}
