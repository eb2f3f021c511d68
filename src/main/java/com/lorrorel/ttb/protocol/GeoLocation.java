/*
 * Protobuf-lite message that holds four optional fields: a GPS point, city and state strings, and
 * a relative LocationInfo, each with its own presence bit in bitField0_. Public getters read the
 * fields directly. The private setters and clearers are reached only through Builder, which calls
 * copyOnWrite before every change. dynamicMethod is the hook the protobuf runtime calls to make
 * instances and builders, to get the field layout for the wire format and to hand out one lazily
 * created parser. The static block registers the default instance when the class loads.
 */
package com.lorrorel.ttb.protocol;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

/** One reverse geocode result. */
public final class GeoLocation extends GeneratedMessageLite<GeoLocation, GeoLocation.Builder> implements FleetPersonMessageOrBuilder {
  /**
   * Shared empty message that every Builder starts from and that getDefaultInstance returns; its
   * fields keep their initial values, so it must not be mutated.
   */
  private static final GeoLocation DEFAULT_INSTANCE = new GeoLocation();
  /**
   * Stays null until the first GET_PARSER call in dynamicMethod creates it under the class lock;
   * volatile, so a thread that reads it as non-null also sees a fully built parser.
   */
  private static volatile Parser<GeoLocation> PARSER;
  /**
   * Presence bits: 0x1 latlon, 0x2 city, 0x4 state, 0x8 relativeLocation. For example, setting
   * city and then state gives 0x6, and clearing city afterwards leaves 0x4.
   */
  private int bitField0_;
  private GpsLocation latlon_;
  public boolean hasLatlon() {
    return (bitField0_ & 0x00000001) != 0;
  }
  /**
   * latlon_ stays null until it is set, so this falls back to GpsLocation's default instance and
   * never returns null; only hasLatlon tells an unset point from an empty one.
   */
  public GpsLocation getLatlon() {
    return latlon_ == null ? GpsLocation.getDefaultInstance() : latlon_;
  }
  /**
   * Stores the reference as given and raises bit 0x1; only Builder.setLatlon calls it, after
   * copyOnWrite.
   */
  private void setLatlon(GpsLocation value) {
    latlon_ = value;
    bitField0_ |= 0x00000001;
  }
  /**
   * Copies the default instance's field, which is null, so after this getLatlon again returns the
   * GpsLocation default and hasLatlon returns false.
   */
  private void clearLatlon() {
    bitField0_ &= ~0x00000001;
    latlon_ = getDefaultInstance().latlon_;
  }
  /**
   * getCity returns this field whether or not bit 0x2 is set, so callers must check hasCity to
   * know whether a city was supplied.
   */
  private String city_ = "";
  public boolean hasCity() {
    return (bitField0_ & 0x00000002) != 0;
  }
  public String getCity() {
    return city_;
  }
  private void setCity(String value) {
    city_ = value;
    bitField0_ |= 0x00000002;
  }
  private void clearCity() {
    bitField0_ &= ~0x00000002;
    city_ = getDefaultInstance().city_;
  }
  private String state_ = "";
  public boolean hasState() {
    return (bitField0_ & 0x00000004) != 0;
  }
  public String getState() {
    return state_;
  }
  private void setState(String value) {
    state_ = value;
    bitField0_ |= 0x00000004;
  }
  private void clearState() {
    bitField0_ &= ~0x00000004;
    state_ = getDefaultInstance().state_;
  }
  /**
   * Same null fallback as latlon_: the getter substitutes LocationInfo's default instance, and
   * presence is read only from bit 0x8.
   */
  private LocationInfo relativeLocation_;
  public boolean hasRelativeLocation() {
    return (bitField0_ & 0x00000008) != 0;
  }
  public LocationInfo getRelativeLocation() {
    return relativeLocation_ == null ? LocationInfo.getDefaultInstance() : relativeLocation_;
  }
  private void setRelativeLocation(LocationInfo value) {
    relativeLocation_ = value;
    bitField0_ |= 0x00000008;
  }
  private void clearRelativeLocation() {
    bitField0_ &= ~0x00000008;
    relativeLocation_ = getDefaultInstance().relativeLocation_;
  }

  /**
   * Private, so instances come only from DEFAULT_INSTANCE, the NEW_MUTABLE_INSTANCE case of
   * dynamicMethod, or parsing.
   */
  private GeoLocation() {
  }

  /**
   * Mutable front end over a private GeoLocation. Each setter and clearer calls copyOnWrite first,
   * so a message already returned by build() is not changed by later edits. The getters read the
   * current instance without copying it.
   */
  public static final class Builder extends GeneratedMessageLite.Builder<GeoLocation, Builder> implements FleetPersonMessageOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
    public Builder setLatlon(GpsLocation value) {
      copyOnWrite();
      instance.setLatlon(value);
      return this;
    }
    public Builder clearLatlon() {
      copyOnWrite();
      instance.clearLatlon();
      return this;
    }
    public boolean hasLatlon() {
      return instance.hasLatlon();
    }
    public GpsLocation getLatlon() {
      return instance.getLatlon();
    }
    public Builder setCity(String value) {
      copyOnWrite();
      instance.setCity(value);
      return this;
    }
    public Builder clearCity() {
      copyOnWrite();
      instance.clearCity();
      return this;
    }
    public boolean hasCity() {
      return instance.hasCity();
    }
    public String getCity() {
      return instance.getCity();
    }
    public Builder setState(String value) {
      copyOnWrite();
      instance.setState(value);
      return this;
    }
    public Builder clearState() {
      copyOnWrite();
      instance.clearState();
      return this;
    }
    public boolean hasState() {
      return instance.hasState();
    }
    public String getState() {
      return instance.getState();
    }
    public Builder setRelativeLocation(LocationInfo value) {
      copyOnWrite();
      instance.setRelativeLocation(value);
      return this;
    }
    public Builder clearRelativeLocation() {
      copyOnWrite();
      instance.clearRelativeLocation();
      return this;
    }
    public boolean hasRelativeLocation() {
      return instance.hasRelativeLocation();
    }
    public LocationInfo getRelativeLocation() {
      return instance.getRelativeLocation();
    }
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  /**
   * Starts a builder whose contents come from prototype; later edits through the builder leave
   * prototype unchanged.
   */
  public static Builder newBuilder(GeoLocation prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }
  public static GeoLocation getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  /**
   * Decodes wire bytes into a new message; malformed input throws InvalidProtocolBufferException
   * rather than returning a partial message.
   */
  public static GeoLocation parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Parser<GeoLocation> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  /**
   * The protobuf-lite runtime calls this single method for every operation it needs. Each
   * MethodToInvoke case returns the object for that operation, and any case not listed throws
   * UnsupportedOperationException.
   */
  @Override
  protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new GeoLocation();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO:
        // The descriptor string reads these names as the Java fields above, in this order;
        // renaming a field or reordering the array without changing the string breaks
        // serialization.
        Object[] objects = new Object[] {"bitField0_", "latlon_", "city_", "state_", "relativeLocation_"};
        return newMessageInfo(DEFAULT_INSTANCE, "\001\004\000\001\001\004\004\000\000\000\001\u1009\000\002\u1008\001\003\u1008\002\004\u1009\003", objects);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        // Double-checked locking: the unlocked read handles the usual case, and the second read
        // under the lock stops two racing threads from each creating a parser.
        Parser<GeoLocation> parser = PARSER;
        if (parser == null) {
          synchronized (GeoLocation.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<GeoLocation>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      // Always reports the message as initialized, so build() never fails an initialization check;
      // the set case has nothing to store and returns null.
      case GET_MEMOIZED_IS_INITIALIZED:
        return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
      default:
        throw new UnsupportedOperationException();
    }
  }

  static {
    // Registers DEFAULT_INSTANCE with the runtime at class load, so the runtime can find it by
    // class, for example when this message is parsed as a nested field of another message.
    GeneratedMessageLite.registerDefaultInstance(GeoLocation.class, DEFAULT_INSTANCE);
  }
}
