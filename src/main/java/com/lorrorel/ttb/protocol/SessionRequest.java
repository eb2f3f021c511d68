/*
 * Protobuf-lite message that wraps one optional DriverSession, with its presence in bit 0x1 of
 * bitField0_. Builder changes the private instance only after copyOnWrite. dynamicMethod gives the
 * runtime instances, the field layout and one lazily created parser.
 */
package com.lorrorel.ttb.protocol;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SessionRequest extends GeneratedMessageLite<SessionRequest, SessionRequest.Builder> implements MessageLiteOrBuilder {
  private static final SessionRequest DEFAULT_INSTANCE = new SessionRequest();
  private static volatile Parser<SessionRequest> PARSER;
  private int bitField0_;
  /**
   * Stays null until it is set; the getter below then substitutes DriverSession's default
   * instance.
   */
  private DriverSession session_;
  public boolean hasSession() {
    return (bitField0_ & 0x00000001) != 0;
  }
  /**
   * Never returns null; an unset session and an empty session look the same here, so use
   * hasSession to tell them apart.
   */
  public DriverSession getSession() {
    return session_ == null ? DriverSession.getDefaultInstance() : session_;
  }
  /**
   * Stores the reference as given and raises bit 0x1; reached only through Builder.setSession
   * after copyOnWrite.
   */
  private void setSession(DriverSession value) {
    session_ = value;
    bitField0_ |= 0x00000001;
  }
  /**
   * Copies the default instance's null field and clears bit 0x1, so getSession falls back to the
   * DriverSession default again.
   */
  private void clearSession() {
    bitField0_ &= ~0x00000001;
    session_ = getDefaultInstance().session_;
  }

  private SessionRequest() {
  }

  /**
   * Each setter and clearer calls copyOnWrite first, so a SessionRequest already returned by
   * build() is not changed by later edits.
   */
  public static final class Builder extends GeneratedMessageLite.Builder<SessionRequest, Builder> implements MessageLiteOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
    public Builder setSession(DriverSession value) {
      copyOnWrite();
      instance.setSession(value);
      return this;
    }
    public Builder clearSession() {
      copyOnWrite();
      instance.clearSession();
      return this;
    }
    public boolean hasSession() {
      return instance.hasSession();
    }
    public DriverSession getSession() {
      return instance.getSession();
    }
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(SessionRequest prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }
  public static SessionRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  public static SessionRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Parser<SessionRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  @Override
  protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new SessionRequest();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO:
        // The names must match the fields above and stay in the order the descriptor string
        // expects.
        Object[] objects = new Object[] {"bitField0_", "session_"};
        return newMessageInfo(DEFAULT_INSTANCE, "\001\001\000\001\001\001\001\000\000\000\001\u1009\000", objects);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        // Double-checked locking: the unlocked read serves repeat calls, and the locked re-read
        // stops a second parser from being created.
        Parser<SessionRequest> parser = PARSER;
        if (parser == null) {
          synchronized (SessionRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<SessionRequest>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      // Always reports the message as initialized, so build() never fails this check.
      case GET_MEMOIZED_IS_INITIALIZED:
        return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
      default:
        throw new UnsupportedOperationException();
    }
  }

  static {
    // Registers the default instance at class load, so the runtime can look it up by class.
    GeneratedMessageLite.registerDefaultInstance(SessionRequest.class, DEFAULT_INSTANCE);
  }
}
