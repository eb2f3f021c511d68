/*
 * Keeps five optional fields, each with a presence bit in bitField0_. A message changes only
 * through its builder, which copies the message on its first write and then calls the private
 * setters and clears. Protobuf lite's runtime reads and writes the fields through dynamicMethod,
 * which supplies new instances, builders, the field table, the shared default instance and a
 * lazily built parser. Static methods hand out builders and the default instance, and parse
 * messages from bytes.
 */
package com.lorrorel.ttb.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/** Opens a session on an ELD device: sent as the body of a session start and read back from its session records. */
public final class ClientSessionInfo extends GeneratedMessageLite<ClientSessionInfo, ClientSessionInfo.ClientSessionInfoBuilder> implements MessageLiteOrBuilder {
  /**
   * Shared empty message: newBuilder starts from it, the clear methods copy field values back from
   * it, and the static block registers it.
   */
  private static final ClientSessionInfo DEFAULT_INSTANCE = new ClientSessionInfo();
  private static volatile Parser<ClientSessionInfo> PARSER;
  /**
   * One presence bit per field, from bit 0 for sessionId_ to bit 4 for truckId_, so setting
   * sessionId and truckId gives 0x11. A set field reads as present even at its default value:
   * after setSessionId2(0), hasSessionId is true, while getSessionId returns 0 either way.
   */
  private int bitField0_;
  private int sessionId_;
  public boolean hasSessionId() {
    return (bitField0_ & 0x00000001) != 0;
  }
  public int getSessionId() {
    return sessionId_;
  }
  /**
   * Private, so only the builder below can change a message.
   */
  private void setSessionId(int value) {
    sessionId_ = value;
    bitField0_ |= 0x00000001;
  }
  /**
   * Drops the presence bit and puts back the default instance's value, so both has and get read as
   * if the field was never set.
   */
  private void clearSessionId() {
    bitField0_ &= ~0x00000001;
    sessionId_ = getDefaultInstance().sessionId_;
  }
  /**
   * Starts as the empty byte string, so the getter returns an empty value rather than null before
   * one is set.
   */
  private ByteString mobileClientId_ = ByteString.EMPTY;
  public boolean hasMobileClientId() {
    return (bitField0_ & 0x00000002) != 0;
  }
  public ByteString getMobileClientId() {
    return mobileClientId_;
  }
  private void setMobileClientId(ByteString value) {
    mobileClientId_ = value;
    bitField0_ |= 0x00000002;
  }
  private void clearMobileClientId() {
    bitField0_ &= ~0x00000002;
    mobileClientId_ = getDefaultInstance().mobileClientId_;
  }
  private int previousSessionId_;
  public boolean hasPreviousSessionId() {
    return (bitField0_ & 0x00000004) != 0;
  }
  public int getPreviousSessionId() {
    return previousSessionId_;
  }
  private void setPreviousSessionId(int value) {
    previousSessionId_ = value;
    bitField0_ |= 0x00000004;
  }
  private void clearPreviousSessionId() {
    bitField0_ &= ~0x00000004;
    previousSessionId_ = getDefaultInstance().previousSessionId_;
  }
  private long personId_;
  public boolean hasPersonId() {
    return (bitField0_ & 0x00000008) != 0;
  }
  public long getPersonId() {
    return personId_;
  }
  private void setPersonId(long value) {
    personId_ = value;
    bitField0_ |= 0x00000008;
  }
  private void clearPersonId() {
    bitField0_ &= ~0x00000008;
    personId_ = getDefaultInstance().personId_;
  }
  private long truckId_;
  public boolean hasTruckId() {
    return (bitField0_ & 0x00000010) != 0;
  }
  public long getTruckId() {
    return truckId_;
  }
  private void setTruckId(long value) {
    truckId_ = value;
    bitField0_ |= 0x00000010;
  }
  private void clearTruckId() {
    bitField0_ &= ~0x00000010;
    truckId_ = getDefaultInstance().truckId_;
  }

  /**
   * Private; instances come only from the default instance, the builder or the parser.
   */
  private ClientSessionInfo() {
  }

  /**
   * Each change first calls copyOnWrite, so a message already built from this builder keeps its
   * values when the builder changes afterwards.
   */
  public static final class ClientSessionInfoBuilder extends GeneratedMessageLite.Builder<ClientSessionInfo, ClientSessionInfoBuilder> implements MessageLiteOrBuilder {
    private ClientSessionInfoBuilder() {
      super(DEFAULT_INSTANCE);
    }
    public ClientSessionInfoBuilder setSessionId2(int value) {
      copyOnWrite();
      instance.setSessionId(value);
      return this;
    }
    public ClientSessionInfoBuilder clearSessionId() {
      copyOnWrite();
      instance.clearSessionId();
      return this;
    }
    /**
     * Getters read the builder's current instance, including changes not yet built.
     */
    public boolean hasSessionId() {
      return instance.hasSessionId();
    }
    public int getSessionId() {
      return instance.getSessionId();
    }
    public ClientSessionInfoBuilder setMobileClientId2(ByteString value) {
      copyOnWrite();
      instance.setMobileClientId(value);
      return this;
    }
    public ClientSessionInfoBuilder clearMobileClientId() {
      copyOnWrite();
      instance.clearMobileClientId();
      return this;
    }
    public boolean hasMobileClientId() {
      return instance.hasMobileClientId();
    }
    public ByteString getMobileClientId() {
      return instance.getMobileClientId();
    }
    public ClientSessionInfoBuilder setPreviousSessionId2(int value) {
      copyOnWrite();
      instance.setPreviousSessionId(value);
      return this;
    }
    public ClientSessionInfoBuilder clearPreviousSessionId() {
      copyOnWrite();
      instance.clearPreviousSessionId();
      return this;
    }
    public boolean hasPreviousSessionId() {
      return instance.hasPreviousSessionId();
    }
    public int getPreviousSessionId() {
      return instance.getPreviousSessionId();
    }
    public ClientSessionInfoBuilder setPersonId4(long value) {
      copyOnWrite();
      instance.setPersonId(value);
      return this;
    }
    public ClientSessionInfoBuilder clearPersonId() {
      copyOnWrite();
      instance.clearPersonId();
      return this;
    }
    public boolean hasPersonId() {
      return instance.hasPersonId();
    }
    public long getPersonId() {
      return instance.getPersonId();
    }
    public ClientSessionInfoBuilder setTruckId5(long value) {
      copyOnWrite();
      instance.setTruckId(value);
      return this;
    }
    public ClientSessionInfoBuilder clearTruckId() {
      copyOnWrite();
      instance.clearTruckId();
      return this;
    }
    public boolean hasTruckId() {
      return instance.hasTruckId();
    }
    public long getTruckId() {
      return instance.getTruckId();
    }
  }

  /**
   * A fresh builder with no field set.
   */
  public static ClientSessionInfoBuilder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  /**
   * Starts from a copy of the prototype's fields; later builder calls do not change the prototype
   * itself.
   */
  public static ClientSessionInfoBuilder newBuilder(ClientSessionInfo prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }
  public static ClientSessionInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  /**
   * Throws InvalidProtocolBufferException when the bytes are not a valid encoding of this message.
   */
  public static ClientSessionInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Parser<ClientSessionInfo> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  /**
   * The single dispatch point the protobuf lite runtime calls for everything it needs from this
   * type.
   */
  @Override
  protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new ClientSessionInfo();
      case NEW_BUILDER:
        return new ClientSessionInfoBuilder();
      case BUILD_MESSAGE_INFO:
        // Names of the fields the runtime reaches by reflection, in the order the field table
        // refers to them; renaming a field means changing its name here too.
        Object[] objects = new Object[] {"bitField0_", "sessionId_", "mobileClientId_", "previousSessionId_", "personId_", "truckId_"};
        return newMessageInfo(DEFAULT_INSTANCE, "\001\005\000\001\001\005\005\000\000\000\001\u1004\000\002\u100a\001\003\u1004\002\004\u1002\003\005\u1002\004", objects);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        // Double-checked locking on the volatile PARSER builds a single parser even when threads
        // race, and skips the lock once the parser exists.
        Parser<ClientSessionInfo> parser = PARSER;
        if (parser == null) {
          synchronized (ClientSessionInfo.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<ClientSessionInfo>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
        // Always reports the message as initialized, so building and parsing never fail on that
        // check.
        return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
        // Nothing is stored here, since the answer above never changes.
        return null;
      default:
        // Any other operation is refused.
        throw new UnsupportedOperationException();
    }
  }

  static {
    // Registering the default instance lets the runtime find it from the class when parsing or
    // building.
    GeneratedMessageLite.registerDefaultInstance(ClientSessionInfo.class, DEFAULT_INSTANCE);
  }
}
