/*
 * Protobuf-lite message that carries one optional byte-string id, with its presence tracked by bit
 * 0x1 of bitField0_. IdMessageBuilder edits its own instance after copyOnWrite and reaches the
 * private setter and clearer. dynamicMethod supplies the runtime with instances, the field layout
 * and a shared parser.
 */
package com.lorrorel.ttb.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class IdMessage extends GeneratedMessageLite<IdMessage, IdMessage.IdMessageBuilder> implements MessageLiteOrBuilder {
  private static final IdMessage DEFAULT_INSTANCE = new IdMessage();
  private static volatile Parser<IdMessage> PARSER;
  private int bitField0_;
  /**
   * Defaults to ByteString.EMPTY, so getId never returns null on an unset message; hasId is the
   * only way to tell an unset id from an explicitly empty one.
   */
  private ByteString id_ = ByteString.EMPTY;
  public boolean hasId() {
    return (bitField0_ & 0x00000001) != 0;
  }
  public ByteString getId() {
    return id_;
  }
  /**
   * Stores the caller's reference as given; a ByteString cannot be changed after it is created.
   */
  private void setId(ByteString value) {
    id_ = value;
    bitField0_ |= 0x00000001;
  }
  /**
   * Restores ByteString.EMPTY from the default instance and clears bit 0x1, so hasId then returns
   * false.
   */
  private void clearId() {
    bitField0_ &= ~0x00000001;
    id_ = getDefaultInstance().id_;
  }

  private IdMessage() {
  }

  /**
   * Builder for IdMessage. setId and clearId call copyOnWrite first, so messages already built
   * stay unchanged; hasId and getId read the current instance.
   */
  public static final class IdMessageBuilder extends GeneratedMessageLite.Builder<IdMessage, IdMessageBuilder> implements MessageLiteOrBuilder {
    private IdMessageBuilder() {
      super(DEFAULT_INSTANCE);
    }
    public IdMessageBuilder setId(ByteString value) {
      copyOnWrite();
      instance.setId(value);
      return this;
    }
    public IdMessageBuilder clearId() {
      copyOnWrite();
      instance.clearId();
      return this;
    }
    public boolean hasId() {
      return instance.hasId();
    }
    public ByteString getId() {
      return instance.getId();
    }
  }

  public static IdMessageBuilder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static IdMessageBuilder newBuilder(IdMessage prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }
  public static IdMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  public static IdMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Parser<IdMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  @Override
  protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new IdMessage();
      case NEW_BUILDER:
        return new IdMessageBuilder();
      case BUILD_MESSAGE_INFO:
        // Pairs bitField0_ with id_ for the descriptor string; both names must match the fields
        // above and stay in this order.
        Object[] objects = new Object[] {"bitField0_", "id_"};
        return newMessageInfo(DEFAULT_INSTANCE, "\001\001\000\001\001\001\001\000\000\000\001\u100a\000", objects);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        // Double-checked locking: the second read under the class lock keeps racing threads from
        // creating two parsers.
        Parser<IdMessage> parser = PARSER;
        if (parser == null) {
          synchronized (IdMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<IdMessage>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
        // Always reports the message as initialized, so build() never fails this check.
        return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
      default:
        throw new UnsupportedOperationException();
    }
  }

  static {
    // Registers the default instance at class load, so the runtime can find it by class.
    GeneratedMessageLite.registerDefaultInstance(IdMessage.class, DEFAULT_INSTANCE);
  }
}
