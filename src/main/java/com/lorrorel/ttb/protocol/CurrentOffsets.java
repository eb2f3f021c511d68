/*
 * A protobuf-lite message holding thirteen optional int offsets. Each offset is paired with one
 * presence bit in bitField0_, from 0x1 up to 0x1000 in declaration order. Callers read through
 * has/get pairs, decode bytes with parseFrom or parser(), and make new values with
 * OdometerOffsetsBuilder, whose setters and clearers each call copyOnWrite() before touching the
 * builder's private instance. dynamicMethod is the hook the protobuf runtime calls to create
 * instances and builders, describe the field layout and hand out one shared parser. The message
 * and its builder both implement SourceOffsetsOrBuilder.
 */
package com.lorrorel.ttb.protocol;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

/** Odometer offsets per source, in meters. */
public final class CurrentOffsets extends GeneratedMessageLite<CurrentOffsets, CurrentOffsets.OdometerOffsetsBuilder> implements SourceOffsetsOrBuilder {
  /**
   * Shared empty message in which every field reads 0 and every has method returns false. Builders
   * start from it, and each clear method copies its value from it.
   */
  private static final CurrentOffsets DEFAULT_INSTANCE = new CurrentOffsets();
  /**
   * Created on the first GET_PARSER request. It is volatile, so a parser assigned under the lock
   * is seen fully built by other threads.
   */
  private static volatile Parser<CurrentOffsets> PARSER;
  /**
   * Thirteen of the 32 bits are used, one per field: 0x1 for the first declared field through
   * 0x1000 for the last. Example: setting only j1939Src0Offset_ and j1939Src23Offset_ leaves 0x10
   * | 0x20 = 0x30, so those two has methods return true and the other eleven return false.
   */
  private int bitField0_;
  private int dashlinkFirmwareOffset_;
  public boolean hasDashlinkFirmwareOffset() {
    // True only after a set with no clear since. The getter alone cannot tell an unset field from
    // a stored 0.
    return (bitField0_ & 0x00000001) != 0;
  }
  public int getDashlinkFirmwareOffset() {
    return dashlinkFirmwareOffset_;
  }
  private void setDashlinkFirmwareOffset(int value) {
    // Value and bit are written together. No range check is made, so any int, negative included,
    // is stored as given.
    dashlinkFirmwareOffset_ = value;
    bitField0_ |= 0x00000001;
  }
  private void clearDashlinkFirmwareOffset() {
    // The bit is cleared first, then the field is reset to the default instance's 0, so has and
    // get both read as never set.
    bitField0_ &= ~0x00000001;
    dashlinkFirmwareOffset_ = getDefaultInstance().dashlinkFirmwareOffset_;
  }
  /**
   * Uses bit 0x2. Like every field here, its getter returns 0 while the field is unset.
   */
  private int j1587Mid128Offset_;
  public boolean hasJ1587Mid128Offset() {
    return (bitField0_ & 0x00000002) != 0;
  }
  public int getJ1587Mid128Offset() {
    return j1587Mid128Offset_;
  }
  private void setJ1587Mid128Offset(int value) {
    j1587Mid128Offset_ = value;
    bitField0_ |= 0x00000002;
  }
  private void clearJ1587Mid128Offset() {
    bitField0_ &= ~0x00000002;
    j1587Mid128Offset_ = getDefaultInstance().j1587Mid128Offset_;
  }
  private int j1587Mid140Offset_;
  public boolean hasJ1587Mid140Offset() {
    return (bitField0_ & 0x00000004) != 0;
  }
  public int getJ1587Mid140Offset() {
    return j1587Mid140Offset_;
  }
  private void setJ1587Mid140Offset(int value) {
    j1587Mid140Offset_ = value;
    bitField0_ |= 0x00000004;
  }
  private void clearJ1587Mid140Offset() {
    bitField0_ &= ~0x00000004;
    j1587Mid140Offset_ = getDefaultInstance().j1587Mid140Offset_;
  }
  private int j1587Mid142Offset_;
  public boolean hasJ1587Mid142Offset() {
    return (bitField0_ & 0x00000008) != 0;
  }
  public int getJ1587Mid142Offset() {
    return j1587Mid142Offset_;
  }
  private void setJ1587Mid142Offset(int value) {
    j1587Mid142Offset_ = value;
    bitField0_ |= 0x00000008;
  }
  private void clearJ1587Mid142Offset() {
    bitField0_ &= ~0x00000008;
    j1587Mid142Offset_ = getDefaultInstance().j1587Mid142Offset_;
  }
  private int j1939Src0Offset_;
  public boolean hasJ1939Src0Offset() {
    return (bitField0_ & 0x00000010) != 0;
  }
  public int getJ1939Src0Offset() {
    return j1939Src0Offset_;
  }
  private void setJ1939Src0Offset(int value) {
    j1939Src0Offset_ = value;
    bitField0_ |= 0x00000010;
  }
  private void clearJ1939Src0Offset() {
    bitField0_ &= ~0x00000010;
    j1939Src0Offset_ = getDefaultInstance().j1939Src0Offset_;
  }
  private int j1939Src23Offset_;
  public boolean hasJ1939Src23Offset() {
    return (bitField0_ & 0x00000020) != 0;
  }
  public int getJ1939Src23Offset() {
    return j1939Src23Offset_;
  }
  private void setJ1939Src23Offset(int value) {
    j1939Src23Offset_ = value;
    bitField0_ |= 0x00000020;
  }
  private void clearJ1939Src23Offset() {
    bitField0_ &= ~0x00000020;
    j1939Src23Offset_ = getDefaultInstance().j1939Src23Offset_;
  }
  /**
   * Uses bit 0x40. j1939HrSrc0Offset_ and j1939Src0Offset_ are separate fields with separate bits,
   * so setting one never marks the other present.
   */
  private int j1939HrSrc0Offset_;
  public boolean hasJ1939HrSrc0Offset() {
    return (bitField0_ & 0x00000040) != 0;
  }
  public int getJ1939HrSrc0Offset() {
    return j1939HrSrc0Offset_;
  }
  private void setJ1939HrSrc0Offset(int value) {
    j1939HrSrc0Offset_ = value;
    bitField0_ |= 0x00000040;
  }
  private void clearJ1939HrSrc0Offset() {
    bitField0_ &= ~0x00000040;
    j1939HrSrc0Offset_ = getDefaultInstance().j1939HrSrc0Offset_;
  }
  private int j1939HrSrc23Offset_;
  public boolean hasJ1939HrSrc23Offset() {
    return (bitField0_ & 0x00000080) != 0;
  }
  public int getJ1939HrSrc23Offset() {
    return j1939HrSrc23Offset_;
  }
  private void setJ1939HrSrc23Offset(int value) {
    j1939HrSrc23Offset_ = value;
    bitField0_ |= 0x00000080;
  }
  private void clearJ1939HrSrc23Offset() {
    bitField0_ &= ~0x00000080;
    j1939HrSrc23Offset_ = getDefaultInstance().j1939HrSrc23Offset_;
  }
  private int j1939HinoOdometerOffset_;
  public boolean hasJ1939HinoOdometerOffset() {
    return (bitField0_ & 0x00000100) != 0;
  }
  public int getJ1939HinoOdometerOffset() {
    return j1939HinoOdometerOffset_;
  }
  private void setJ1939HinoOdometerOffset(int value) {
    j1939HinoOdometerOffset_ = value;
    bitField0_ |= 0x00000100;
  }
  private void clearJ1939HinoOdometerOffset() {
    bitField0_ &= ~0x00000100;
    j1939HinoOdometerOffset_ = getDefaultInstance().j1939HinoOdometerOffset_;
  }
  private int flexFwOdometerOffset_;
  public boolean hasFlexFwOdometerOffset() {
    return (bitField0_ & 0x00000200) != 0;
  }
  public int getFlexFwOdometerOffset() {
    return flexFwOdometerOffset_;
  }
  private void setFlexFwOdometerOffset(int value) {
    flexFwOdometerOffset_ = value;
    bitField0_ |= 0x00000200;
  }
  private void clearFlexFwOdometerOffset() {
    bitField0_ &= ~0x00000200;
    flexFwOdometerOffset_ = getDefaultInstance().flexFwOdometerOffset_;
  }
  private int flexEcmOdometerOffset_;
  public boolean hasFlexEcmOdometerOffset() {
    return (bitField0_ & 0x00000400) != 0;
  }
  public int getFlexEcmOdometerOffset() {
    return flexEcmOdometerOffset_;
  }
  private void setFlexEcmOdometerOffset(int value) {
    flexEcmOdometerOffset_ = value;
    bitField0_ |= 0x00000400;
  }
  private void clearFlexEcmOdometerOffset() {
    bitField0_ &= ~0x00000400;
    flexEcmOdometerOffset_ = getDefaultInstance().flexEcmOdometerOffset_;
  }
  private int genxFwOdometerOffset_;
  public boolean hasGenxFwOdometerOffset() {
    return (bitField0_ & 0x00000800) != 0;
  }
  public int getGenxFwOdometerOffset() {
    return genxFwOdometerOffset_;
  }
  private void setGenxFwOdometerOffset(int value) {
    genxFwOdometerOffset_ = value;
    bitField0_ |= 0x00000800;
  }
  private void clearGenxFwOdometerOffset() {
    bitField0_ &= ~0x00000800;
    genxFwOdometerOffset_ = getDefaultInstance().genxFwOdometerOffset_;
  }
  /**
   * The last field, on bit 0x1000. A field added after it would take 0x2000, and every mask has to
   * stay unique within bitField0_.
   */
  private int genxEcmOdometerOffset_;
  public boolean hasGenxEcmOdometerOffset() {
    return (bitField0_ & 0x00001000) != 0;
  }
  public int getGenxEcmOdometerOffset() {
    return genxEcmOdometerOffset_;
  }
  private void setGenxEcmOdometerOffset(int value) {
    genxEcmOdometerOffset_ = value;
    bitField0_ |= 0x00001000;
  }
  private void clearGenxEcmOdometerOffset() {
    bitField0_ &= ~0x00001000;
    genxEcmOdometerOffset_ = getDefaultInstance().genxEcmOdometerOffset_;
  }

  private CurrentOffsets() {
  }

  /**
   * Mutable front for CurrentOffsets. Each setter or clearer calls copyOnWrite() and then
   * delegates to the message's private method, while has and get read the current instance without
   * copying. Setters return this, so calls chain:
   * newBuilder().setJ1939Src0Offset(5).setJ1939Src23Offset(-3).build() gives a message with bits
   * 0x30 set.
   */
  public static final class OdometerOffsetsBuilder extends GeneratedMessageLite.Builder<CurrentOffsets, OdometerOffsetsBuilder> implements SourceOffsetsOrBuilder {
    private OdometerOffsetsBuilder() {
      // Starts from DEFAULT_INSTANCE, and copyOnWrite() swaps in a mutable copy before the first
      // change.
      super(DEFAULT_INSTANCE);
    }
    public OdometerOffsetsBuilder setDashlinkFirmwareOffset(int value) {
      // Without this call the setter would write into an instance that an earlier build() may have
      // returned, changing a message the caller already holds.
      copyOnWrite();
      instance.setDashlinkFirmwareOffset(value);
      return this;
    }
    public OdometerOffsetsBuilder clearDashlinkFirmwareOffset() {
      copyOnWrite();
      instance.clearDashlinkFirmwareOffset();
      return this;
    }
    public boolean hasDashlinkFirmwareOffset() {
      // Reads without copying, so querying never forces a new instance.
      return instance.hasDashlinkFirmwareOffset();
    }
    public int getDashlinkFirmwareOffset() {
      return instance.getDashlinkFirmwareOffset();
    }
    public OdometerOffsetsBuilder setJ1587Mid128Offset(int value) {
      copyOnWrite();
      instance.setJ1587Mid128Offset(value);
      return this;
    }
    public OdometerOffsetsBuilder clearJ1587Mid128Offset() {
      copyOnWrite();
      instance.clearJ1587Mid128Offset();
      return this;
    }
    public boolean hasJ1587Mid128Offset() {
      return instance.hasJ1587Mid128Offset();
    }
    public int getJ1587Mid128Offset() {
      return instance.getJ1587Mid128Offset();
    }
    public OdometerOffsetsBuilder setJ1587Mid140Offset(int value) {
      copyOnWrite();
      instance.setJ1587Mid140Offset(value);
      return this;
    }
    public OdometerOffsetsBuilder clearJ1587Mid140Offset() {
      copyOnWrite();
      instance.clearJ1587Mid140Offset();
      return this;
    }
    public boolean hasJ1587Mid140Offset() {
      return instance.hasJ1587Mid140Offset();
    }
    public int getJ1587Mid140Offset() {
      return instance.getJ1587Mid140Offset();
    }
    public OdometerOffsetsBuilder setJ1587Mid142Offset(int value) {
      copyOnWrite();
      instance.setJ1587Mid142Offset(value);
      return this;
    }
    public OdometerOffsetsBuilder clearJ1587Mid142Offset() {
      copyOnWrite();
      instance.clearJ1587Mid142Offset();
      return this;
    }
    public boolean hasJ1587Mid142Offset() {
      return instance.hasJ1587Mid142Offset();
    }
    public int getJ1587Mid142Offset() {
      return instance.getJ1587Mid142Offset();
    }
    public OdometerOffsetsBuilder setJ1939Src0Offset(int value) {
      copyOnWrite();
      instance.setJ1939Src0Offset(value);
      return this;
    }
    public OdometerOffsetsBuilder clearJ1939Src0Offset() {
      copyOnWrite();
      instance.clearJ1939Src0Offset();
      return this;
    }
    public boolean hasJ1939Src0Offset() {
      return instance.hasJ1939Src0Offset();
    }
    public int getJ1939Src0Offset() {
      return instance.getJ1939Src0Offset();
    }
    public OdometerOffsetsBuilder setJ1939Src23Offset(int value) {
      copyOnWrite();
      instance.setJ1939Src23Offset(value);
      return this;
    }
    public OdometerOffsetsBuilder clearJ1939Src23Offset() {
      copyOnWrite();
      instance.clearJ1939Src23Offset();
      return this;
    }
    public boolean hasJ1939Src23Offset() {
      return instance.hasJ1939Src23Offset();
    }
    public int getJ1939Src23Offset() {
      return instance.getJ1939Src23Offset();
    }
    public OdometerOffsetsBuilder setJ1939HrSrc0Offset(int value) {
      copyOnWrite();
      instance.setJ1939HrSrc0Offset(value);
      return this;
    }
    public OdometerOffsetsBuilder clearJ1939HrSrc0Offset() {
      copyOnWrite();
      instance.clearJ1939HrSrc0Offset();
      return this;
    }
    public boolean hasJ1939HrSrc0Offset() {
      return instance.hasJ1939HrSrc0Offset();
    }
    public int getJ1939HrSrc0Offset() {
      return instance.getJ1939HrSrc0Offset();
    }
    public OdometerOffsetsBuilder setJ1939HrSrc23Offset(int value) {
      copyOnWrite();
      instance.setJ1939HrSrc23Offset(value);
      return this;
    }
    public OdometerOffsetsBuilder clearJ1939HrSrc23Offset() {
      copyOnWrite();
      instance.clearJ1939HrSrc23Offset();
      return this;
    }
    public boolean hasJ1939HrSrc23Offset() {
      return instance.hasJ1939HrSrc23Offset();
    }
    public int getJ1939HrSrc23Offset() {
      return instance.getJ1939HrSrc23Offset();
    }
    public OdometerOffsetsBuilder setJ1939HinoOdometerOffset(int value) {
      copyOnWrite();
      instance.setJ1939HinoOdometerOffset(value);
      return this;
    }
    public OdometerOffsetsBuilder clearJ1939HinoOdometerOffset() {
      copyOnWrite();
      instance.clearJ1939HinoOdometerOffset();
      return this;
    }
    public boolean hasJ1939HinoOdometerOffset() {
      return instance.hasJ1939HinoOdometerOffset();
    }
    public int getJ1939HinoOdometerOffset() {
      return instance.getJ1939HinoOdometerOffset();
    }
    public OdometerOffsetsBuilder setFlexFwOdometerOffset(int value) {
      copyOnWrite();
      instance.setFlexFwOdometerOffset(value);
      return this;
    }
    public OdometerOffsetsBuilder clearFlexFwOdometerOffset() {
      copyOnWrite();
      instance.clearFlexFwOdometerOffset();
      return this;
    }
    public boolean hasFlexFwOdometerOffset() {
      return instance.hasFlexFwOdometerOffset();
    }
    public int getFlexFwOdometerOffset() {
      return instance.getFlexFwOdometerOffset();
    }
    public OdometerOffsetsBuilder setFlexEcmOdometerOffset(int value) {
      copyOnWrite();
      instance.setFlexEcmOdometerOffset(value);
      return this;
    }
    /**
     * Clearing also copies first, so clearing on a builder made from a built message leaves that
     * message's value in place.
     */
    public OdometerOffsetsBuilder clearFlexEcmOdometerOffset() {
      copyOnWrite();
      instance.clearFlexEcmOdometerOffset();
      return this;
    }
    public boolean hasFlexEcmOdometerOffset() {
      return instance.hasFlexEcmOdometerOffset();
    }
    public int getFlexEcmOdometerOffset() {
      return instance.getFlexEcmOdometerOffset();
    }
    public OdometerOffsetsBuilder setGenxFwOdometerOffset(int value) {
      copyOnWrite();
      instance.setGenxFwOdometerOffset(value);
      return this;
    }
    public OdometerOffsetsBuilder clearGenxFwOdometerOffset() {
      copyOnWrite();
      instance.clearGenxFwOdometerOffset();
      return this;
    }
    public boolean hasGenxFwOdometerOffset() {
      return instance.hasGenxFwOdometerOffset();
    }
    public int getGenxFwOdometerOffset() {
      return instance.getGenxFwOdometerOffset();
    }
    public OdometerOffsetsBuilder setGenxEcmOdometerOffset(int value) {
      copyOnWrite();
      instance.setGenxEcmOdometerOffset(value);
      return this;
    }
    public OdometerOffsetsBuilder clearGenxEcmOdometerOffset() {
      copyOnWrite();
      instance.clearGenxEcmOdometerOffset();
      return this;
    }
    public boolean hasGenxEcmOdometerOffset() {
      return instance.hasGenxEcmOdometerOffset();
    }
    public int getGenxEcmOdometerOffset() {
      // Reflects changes already made on this builder, before build() is called.
      return instance.getGenxEcmOdometerOffset();
    }
  }

  public static OdometerOffsetsBuilder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  /**
   * Merges prototype's fields and presence bits into a fresh builder, so callers can change one
   * offset and keep the rest.
   */
  public static OdometerOffsetsBuilder newBuilder(CurrentOffsets prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }
  public static CurrentOffsets getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  public static CurrentOffsets parseFrom(byte[] data) throws InvalidProtocolBufferException {
    // Throws InvalidProtocolBufferException on malformed bytes. Fields absent from the input stay
    // unset, with their has methods returning false.
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Parser<CurrentOffsets> parser() {
    // Returns the one parser that GET_PARSER creates lazily, so repeated calls share it.
    return DEFAULT_INSTANCE.getParserForType();
  }

  @Override
  protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new CurrentOffsets();
      case NEW_BUILDER:
        return new OdometerOffsetsBuilder();
      case BUILD_MESSAGE_INFO:
        // Thirteen field names follow bitField0_, in the order the layout string expects. The
        // runtime reflects on these names, so renaming a Java field without updating its entry
        // here breaks encoding and decoding.
        Object[] objects = new Object[] {"bitField0_", "dashlinkFirmwareOffset_", "j1587Mid128Offset_", "j1587Mid140Offset_", "j1587Mid142Offset_", "j1939Src0Offset_", "j1939Src23Offset_", "j1939HrSrc0Offset_", "j1939HrSrc23Offset_", "j1939HinoOdometerOffset_", "flexFwOdometerOffset_", "flexEcmOdometerOffset_", "genxFwOdometerOffset_", "genxEcmOdometerOffset_"};
        return newMessageInfo(DEFAULT_INSTANCE, "\001\015\000\001\001\015\015\000\000\000\001\u1004\000\002\u1004\001\003\u1004\002\004\u1004\003\005\u1004\004\006\u1004\005\007\u1004\006\010\u1004\007\011\u1004\010\012\u1004\011\013\u1004\012\014\u1004\013\015\u1004\014", objects);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        // Reads the volatile field once into a local, and only a null result takes the lock. The
        // second check inside the lock stops two racing threads from installing different parsers.
        Parser<CurrentOffsets> parser = PARSER;
        if (parser == null) {
          synchronized (CurrentOffsets.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<CurrentOffsets>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
        // Initialization always succeeds, so build and parseFrom never reject a message for unset
        // fields.
        return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
        // Nothing is memoized, because the answer above is fixed.
        return null;
      default:
        // Any other runtime request is unsupported for this message.
        throw new UnsupportedOperationException();
    }
  }

  static {
    // Runs after DEFAULT_INSTANCE is assigned, because static initializers run in textual order,
    // and lets the runtime find that instance by class.
    GeneratedMessageLite.registerDefaultInstance(CurrentOffsets.class, DEFAULT_INSTANCE);
  }
}
