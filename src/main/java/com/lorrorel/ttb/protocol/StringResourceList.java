/*
 * Protobuf-lite message that holds an ordered, repeated list of Translation entries and has no
 * presence bits. The list starts as the shared empty ProtobufList and becomes modifiable only when
 * an add needs it. Builder calls copyOnWrite before every change, so messages already built are
 * not changed. It can be parsed from a byte array or a ByteString, and dynamicMethod tells the
 * runtime the element class, so each entry is parsed as a Translation.
 */
package com.lorrorel.ttb.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.util.List;

public final class StringResourceList extends GeneratedMessageLite<StringResourceList, StringResourceList.Builder> implements MessageLiteOrBuilder {
  private static final StringResourceList DEFAULT_INSTANCE = new StringResourceList();
  private static volatile Parser<StringResourceList> PARSER;
  /**
   * Holds the shared empty list until the first add, so a message with no entries allocates no
   * list of its own.
   */
  private Internal.ProtobufList<Translation> stringResource_ = emptyProtobufList();
  /**
   * Returns the backing list itself, not a copy, so callers should treat it as read-only.
   */
  public List<Translation> getStringResourceList() {
    return stringResource_;
  }
  public int getStringResourceCount() {
    return stringResource_.size();
  }
  /**
   * An index outside 0 to count minus 1 throws IndexOutOfBoundsException from the list.
   */
  public Translation getStringResource(int index) {
    return stringResource_.get(index);
  }
  /**
   * Replaces a list that cannot be modified, such as the shared empty one, with a modifiable copy;
   * an already modifiable list is kept. Example: adding three entries one by one copies once, on
   * the first add, and then appends twice.
   */
  private void ensureStringResourceIsMutable() {
    if (!stringResource_.isModifiable()) {
      stringResource_ = GeneratedMessageLite.mutableCopy(stringResource_);
    }
  }
  /**
   * Appends at the end, so entries keep the order in which they were added.
   */
  private void addStringResource(Translation value) {
    ensureStringResourceIsMutable();
    stringResource_.add(value);
  }
  /**
   * Appends every element in iteration order after the existing entries; duplicates are kept.
   */
  private void addAllStringResource(Iterable<? extends Translation> values) {
    ensureStringResourceIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(values, stringResource_);
  }
  /**
   * Swaps in the shared empty list instead of clearing in place, so a list reference taken earlier
   * keeps its entries.
   */
  private void clearStringResource() {
    stringResource_ = emptyProtobufList();
  }

  private StringResourceList() {
  }

  /**
   * Builder for StringResourceList. Each add or clear calls copyOnWrite first;
   * getStringResourceList and getStringResourceCount read the current instance.
   */
  public static final class Builder extends GeneratedMessageLite.Builder<StringResourceList, Builder> implements MessageLiteOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
    public Builder addStringResource(Translation value) {
      copyOnWrite();
      instance.addStringResource(value);
      return this;
    }
    public Builder addAllStringResource(Iterable<? extends Translation> values) {
      copyOnWrite();
      instance.addAllStringResource(values);
      return this;
    }
    public Builder clearStringResource() {
      copyOnWrite();
      instance.clearStringResource();
      return this;
    }
    public List<Translation> getStringResourceList() {
      return instance.getStringResourceList();
    }
    public int getStringResourceCount() {
      return instance.getStringResourceCount();
    }
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(StringResourceList prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }
  public static StringResourceList getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  public static StringResourceList parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  /**
   * Same as the byte-array overload but reads from a ByteString; malformed input throws
   * InvalidProtocolBufferException.
   */
  public static StringResourceList parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Parser<StringResourceList> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  @Override
  protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new StringResourceList();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO:
        // The Translation class follows the list field name, so the runtime knows the message type
        // of each element; keep the two adjacent and in this order.
        Object[] objects = new Object[] {"stringResource_", Translation.class};
        return newMessageInfo(DEFAULT_INSTANCE, "\001\001\000\000\001\001\001\000\001\000\001\033", objects);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        // Double-checked locking on the volatile field, so at most one parser is created.
        Parser<StringResourceList> parser = PARSER;
        if (parser == null) {
          synchronized (StringResourceList.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<StringResourceList>(DEFAULT_INSTANCE);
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
    GeneratedMessageLite.registerDefaultInstance(StringResourceList.class, DEFAULT_INSTANCE);
  }
}
