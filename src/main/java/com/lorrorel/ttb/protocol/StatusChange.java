/*
 * Protobuf-lite message that pairs two optional DailyLog2 values, one for the log before a change
 * and one for the log after. Each value has its own presence bit in bitField0_, so either, both or
 * neither may be set. The public getters read the fields, and Builder reaches the private setters
 * and clearers only after copyOnWrite. dynamicMethod and the static block connect the class to the
 * protobuf runtime for parsing and serialization.
 */
package com.lorrorel.ttb.protocol;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

/** A daily log before and after one change. */
public final class StatusChange extends GeneratedMessageLite<StatusChange, StatusChange.Builder> implements EventMessageOrBuilder {
  private static final StatusChange DEFAULT_INSTANCE = new StatusChange();
  private static volatile Parser<StatusChange> PARSER;
  /**
   * Bit 0x1 marks beforeChange_ and bit 0x2 marks afterChange_. For example, setting only
   * afterChange gives 0x2; setting beforeChange as well gives 0x3.
   */
  private int bitField0_;
  private DailyLog2 beforeChange_;
  public boolean hasBeforeChange() {
    return (bitField0_ & 0x00000001) != 0;
  }
  /**
   * Returns DailyLog2's default instance while the field is null, so callers never see null;
   * hasBeforeChange tells whether a log was supplied.
   */
  public DailyLog2 getBeforeChange() {
    return beforeChange_ == null ? DailyLog2.getDefaultInstance() : beforeChange_;
  }
  /**
   * Stores the reference as given and raises bit 0x1 without touching bit 0x2.
   */
  private void setBeforeChange(DailyLog2 value) {
    beforeChange_ = value;
    bitField0_ |= 0x00000001;
  }
  /**
   * Clears only bit 0x1 and puts back the default's null field; afterChange_ and its bit are left
   * unchanged.
   */
  private void clearBeforeChange() {
    bitField0_ &= ~0x00000001;
    beforeChange_ = getDefaultInstance().beforeChange_;
  }
  private DailyLog2 afterChange_;
  public boolean hasAfterChange() {
    return (bitField0_ & 0x00000002) != 0;
  }
  /**
   * Same null fallback as getBeforeChange, using bit 0x2 for presence.
   */
  public DailyLog2 getAfterChange() {
    return afterChange_ == null ? DailyLog2.getDefaultInstance() : afterChange_;
  }
  private void setAfterChange(DailyLog2 value) {
    afterChange_ = value;
    bitField0_ |= 0x00000002;
  }
  /**
   * Clears only bit 0x2; beforeChange_ is left unchanged.
   */
  private void clearAfterChange() {
    bitField0_ &= ~0x00000002;
    afterChange_ = getDefaultInstance().afterChange_;
  }

  private StatusChange() {
  }

  /**
   * Builder for StatusChange. Every setter and clearer calls copyOnWrite before changing the
   * instance, so messages already built keep their values; the getters read the current instance.
   */
  public static final class Builder extends GeneratedMessageLite.Builder<StatusChange, Builder> implements EventMessageOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
    public Builder setBeforeChange(DailyLog2 value) {
      copyOnWrite();
      instance.setBeforeChange(value);
      return this;
    }
    public Builder clearBeforeChange() {
      copyOnWrite();
      instance.clearBeforeChange();
      return this;
    }
    public boolean hasBeforeChange() {
      return instance.hasBeforeChange();
    }
    public DailyLog2 getBeforeChange() {
      return instance.getBeforeChange();
    }
    public Builder setAfterChange(DailyLog2 value) {
      copyOnWrite();
      instance.setAfterChange(value);
      return this;
    }
    public Builder clearAfterChange() {
      copyOnWrite();
      instance.clearAfterChange();
      return this;
    }
    public boolean hasAfterChange() {
      return instance.hasAfterChange();
    }
    public DailyLog2 getAfterChange() {
      return instance.getAfterChange();
    }
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(StatusChange prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }
  public static StatusChange getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  public static StatusChange parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Parser<StatusChange> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  @Override
  protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new StatusChange();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO:
        // bitField0_ comes first, then the two log fields, in the order the descriptor string
        // expects; renaming a field or reordering the array without changing the string breaks
        // serialization.
        Object[] objects = new Object[] {"bitField0_", "beforeChange_", "afterChange_"};
        return newMessageInfo(DEFAULT_INSTANCE, "\001\002\000\001\001\002\002\000\000\000\001\u1009\000\002\u1009\001", objects);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        // Double-checked locking on the volatile field, so concurrent first calls share one
        // parser.
        Parser<StatusChange> parser = PARSER;
        if (parser == null) {
          synchronized (StatusChange.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<StatusChange>(DEFAULT_INSTANCE);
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
    // Registers the default instance at class load, so the runtime can find it by class when this
    // message is parsed or nested.
    GeneratedMessageLite.registerDefaultInstance(StatusChange.class, DEFAULT_INSTANCE);
  }
}
