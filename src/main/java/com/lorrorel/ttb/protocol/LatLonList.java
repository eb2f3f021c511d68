/*
 * Protobuf-lite message that holds an ordered, repeated list of GpsLocation points and has no
 * presence bits. The list starts as the shared empty ProtobufList. The private add methods make it
 * modifiable on the first write, and Builder reaches them only after copyOnWrite, so messages
 * already built are not changed. dynamicMethod passes the list field and the GpsLocation class to
 * the runtime, so it knows how to parse each element.
 */
package com.lorrorel.ttb.protocol;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.util.List;

public final class LatLonList extends GeneratedMessageLite<LatLonList, LatLonList.Builder> implements MessageLiteOrBuilder {
  private static final LatLonList DEFAULT_INSTANCE = new LatLonList();
  private static volatile Parser<LatLonList> PARSER;
  /**
   * Holds the shared empty list until the first add, so a message that never gets points allocates
   * no list of its own.
   */
  private Internal.ProtobufList<GpsLocation> latlon_ = emptyProtobufList();
  /**
   * Returns the backing list itself, not a copy, so callers should treat it as read-only.
   */
  public List<GpsLocation> getLatlonList() {
    return latlon_;
  }
  public int getLatlonCount() {
    return latlon_.size();
  }
  /**
   * An index outside 0 to count minus 1 throws IndexOutOfBoundsException from the list.
   */
  public GpsLocation getLatlon(int index) {
    return latlon_.get(index);
  }
  /**
   * Replaces a list that cannot be modified, such as the shared empty one, with a modifiable copy
   * of the same elements; a list that is already modifiable is kept. Example: the first add on an
   * empty message copies the empty list, and the second add appends directly with no further copy.
   */
  private void ensureLatlonIsMutable() {
    if (!latlon_.isModifiable()) {
      latlon_ = GeneratedMessageLite.mutableCopy(latlon_);
    }
  }
  private void addLatlon(GpsLocation value) {
    ensureLatlonIsMutable();
    latlon_.add(value);
  }
  /**
   * Appends elements in iteration order after any existing points; duplicates are kept.
   */
  private void addAllLatlon(Iterable<? extends GpsLocation> values) {
    ensureLatlonIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(values, latlon_);
  }
  /**
   * Swaps in the shared empty list instead of clearing in place, so a list reference taken earlier
   * keeps its elements.
   */
  private void clearLatlon() {
    latlon_ = emptyProtobufList();
  }

  private LatLonList() {
  }

  /**
   * Builder for LatLonList. Each add or clear calls copyOnWrite first; getLatlonList and
   * getLatlonCount read the current instance.
   */
  public static final class Builder extends GeneratedMessageLite.Builder<LatLonList, Builder> implements MessageLiteOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
    public Builder addLatlon(GpsLocation value) {
      copyOnWrite();
      instance.addLatlon(value);
      return this;
    }
    public Builder addAllLatlon(Iterable<? extends GpsLocation> values) {
      copyOnWrite();
      instance.addAllLatlon(values);
      return this;
    }
    public Builder clearLatlon() {
      copyOnWrite();
      instance.clearLatlon();
      return this;
    }
    public List<GpsLocation> getLatlonList() {
      return instance.getLatlonList();
    }
    public int getLatlonCount() {
      return instance.getLatlonCount();
    }
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(LatLonList prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }
  public static LatLonList getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  public static LatLonList parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Parser<LatLonList> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  @Override
  protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new LatLonList();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO:
        // The element class comes right after the list field name, so the runtime knows which
        // message type to parse for each entry; keep the two adjacent and in this order.
        Object[] objects = new Object[] {"latlon_", GpsLocation.class};
        return newMessageInfo(DEFAULT_INSTANCE, "\001\001\000\000\001\001\001\000\001\000\001\033", objects);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        // Double-checked locking on the volatile field, so at most one parser is created.
        Parser<LatLonList> parser = PARSER;
        if (parser == null) {
          synchronized (LatLonList.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<LatLonList>(DEFAULT_INSTANCE);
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
    // Registers the default instance at class load, so the runtime can find it by class.
    GeneratedMessageLite.registerDefaultInstance(LatLonList.class, DEFAULT_INSTANCE);
  }
}
