/*
 * Protocol-buffer lite message holding a repeated list of FuelReceipt entries. The list starts as
 * a shared immutable empty ProtobufList and is copied into a modifiable one on the first add, so
 * untouched messages share storage. The nested Builder copies on write and forwards adds and
 * clears to private methods; readers get the list, its size or one element, and the class parses
 * from either a byte array or a ByteString.
 */
package com.lorrorel.ttb.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.util.List;

public final class FuelReceiptList extends GeneratedMessageLite<FuelReceiptList, FuelReceiptList.Builder> implements MessageLiteOrBuilder {
  private static final FuelReceiptList DEFAULT_INSTANCE = new FuelReceiptList();
  private static volatile Parser<FuelReceiptList> PARSER;
  /**
   * Holds either the shared empty list or a modifiable copy created by ensureFuelReceiptIsMutable.
   */
  private Internal.ProtobufList<FuelReceipt> fuelReceipt_ = emptyProtobufList();
  public List<FuelReceipt> getFuelReceiptList() {
    // Returns the backing list itself rather than a copy.
    return fuelReceipt_;
  }
  public int getFuelReceiptCount() {
    return fuelReceipt_.size();
  }
  public FuelReceipt getFuelReceipt(int index) {
    // An index outside 0 to getFuelReceiptCount() - 1 throws IndexOutOfBoundsException from the
    // list.
    return fuelReceipt_.get(index);
  }
  private void ensureFuelReceiptIsMutable() {
    // Example: on a fresh message the shared empty list is not modifiable, so the first add makes
    // a mutable copy; later adds find it modifiable and append in place.
    if (!fuelReceipt_.isModifiable()) {
      fuelReceipt_ = GeneratedMessageLite.mutableCopy(fuelReceipt_);
    }
  }
  private void addFuelReceipt(FuelReceipt value) {
    ensureFuelReceiptIsMutable();
    fuelReceipt_.add(value);
  }
  private void addAllFuelReceipt(Iterable<? extends FuelReceipt> values) {
    ensureFuelReceiptIsMutable();
    // Appends every element of values to the list after making it modifiable.
    com.google.protobuf.AbstractMessageLite.addAll(values, fuelReceipt_);
  }
  private void clearFuelReceipt() {
    // Replaces the list with the shared empty one instead of emptying it in place, so a list
    // returned earlier by getFuelReceiptList keeps its elements.
    fuelReceipt_ = emptyProtobufList();
  }

  private FuelReceiptList() {
  }

  public static final class Builder extends GeneratedMessageLite.Builder<FuelReceiptList, Builder> implements MessageLiteOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
    public Builder addFuelReceipt(FuelReceipt value) {
      // Copies a built instance before adding, so a message returned by an earlier build() keeps
      // its old list.
      copyOnWrite();
      instance.addFuelReceipt(value);
      return this;
    }
    public Builder addAllFuelReceipt(Iterable<? extends FuelReceipt> values) {
      copyOnWrite();
      instance.addAllFuelReceipt(values);
      return this;
    }
    public Builder clearFuelReceipt() {
      copyOnWrite();
      instance.clearFuelReceipt();
      return this;
    }
    public List<FuelReceipt> getFuelReceiptList() {
      return instance.getFuelReceiptList();
    }
    public int getFuelReceiptCount() {
      return instance.getFuelReceiptCount();
    }
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(FuelReceiptList prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }
  public static FuelReceiptList getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  public static FuelReceiptList parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static FuelReceiptList parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Parser<FuelReceiptList> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  @Override
  protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new FuelReceiptList();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO:
        // FuelReceipt.class follows the list field name so the runtime knows which message type to
        // create for each parsed element.
        Object[] objects = new Object[] {"fuelReceipt_", FuelReceipt.class};
        return newMessageInfo(DEFAULT_INSTANCE, "\001\001\000\000\001\001\001\000\001\000\001\033", objects);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        Parser<FuelReceiptList> parser = PARSER;
        if (parser == null) {
          synchronized (FuelReceiptList.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<FuelReceiptList>(DEFAULT_INSTANCE);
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
    GeneratedMessageLite.registerDefaultInstance(FuelReceiptList.class, DEFAULT_INSTANCE);
  }
}
