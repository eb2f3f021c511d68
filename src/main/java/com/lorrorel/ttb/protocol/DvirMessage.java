/*
 * A protobuf-lite wrapper holding one optional VehicleInspectionReport under presence bit 0x1 of
 * bitField0_. A Builder from newBuilder() sets or clears the report through copyOnWrite(). build
 * or parseFrom then yields an immutable message whose getDvir() never returns null. dynamicMethod
 * supplies the runtime with new instances, builders, the field layout and one lazily created
 * shared parser.
 */
package com.lorrorel.ttb.protocol;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DvirMessage extends GeneratedMessageLite<DvirMessage, DvirMessage.Builder> implements MessageLiteOrBuilder {
  private static final DvirMessage DEFAULT_INSTANCE = new DvirMessage();
  private static volatile Parser<DvirMessage> PARSER;
  private int bitField0_;
  private VehicleInspectionReport dvir_;
  public boolean hasDvir() {
    return (bitField0_ & 0x00000001) != 0;
  }
  public VehicleInspectionReport getDvir() {
    // Falls back to the report type's default instance while dvir_ is null. Callers must use
    // hasDvir(), not a null check, to tell whether a report was set.
    return dvir_ == null ? VehicleInspectionReport.getDefaultInstance() : dvir_;
  }
  private void setDvir(VehicleInspectionReport value) {
    dvir_ = value;
    bitField0_ |= 0x00000001;
  }
  private void clearDvir() {
    bitField0_ &= ~0x00000001;
    // DEFAULT_INSTANCE never has dvir_ assigned, so this stores null and getDvir() returns the
    // empty report again.
    dvir_ = getDefaultInstance().dvir_;
  }

  private DvirMessage() {
  }

  public static final class Builder extends GeneratedMessageLite.Builder<DvirMessage, Builder> implements MessageLiteOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
    public Builder setDvir(VehicleInspectionReport value) {
      // Stores the given report by reference in the builder's private copy. Messages built earlier
      // keep their own value.
      copyOnWrite();
      instance.setDvir(value);
      return this;
    }
    public Builder clearDvir() {
      copyOnWrite();
      instance.clearDvir();
      return this;
    }
    public boolean hasDvir() {
      return instance.hasDvir();
    }
    public VehicleInspectionReport getDvir() {
      return instance.getDvir();
    }
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(DvirMessage prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }
  public static DvirMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  public static DvirMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Parser<DvirMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  @Override
  protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new DvirMessage();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO:
        // Spelling and order must track the fields the runtime looks up by name. dvir_ is the only
        // nested-message field.
        Object[] objects = new Object[] {"bitField0_", "dvir_"};
        return newMessageInfo(DEFAULT_INSTANCE, "\001\001\000\001\001\001\001\000\000\000\001\u1009\000", objects);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        Parser<DvirMessage> parser = PARSER;
        if (parser == null) {
          synchronized (DvirMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<DvirMessage>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
        // Fixed at 1, so no initialization check ever fails here.
        return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
      default:
        throw new UnsupportedOperationException();
    }
  }

  static {
    GeneratedMessageLite.registerDefaultInstance(DvirMessage.class, DEFAULT_INSTANCE);
  }
}
