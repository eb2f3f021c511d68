package com.gallania.platformone.services.inspect.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.u;
import com.google.protobuf.w;

import java.io.IOException;
import java.io.InputStream;

public final class InspectServiceProtocol {

    public interface DefectItemOrBuilder extends
            u {
    }

    /**
     * The numbers in this enum are the values stored in severity_ and written to the wire.
     */
    public enum InspectionDefectSeverity
            implements com.google.protobuf.n.c {
        /**
         * <code>UNKNOWN_DEFECT_SEVERITY = 0;</code>
         */
        UNKNOWN_DEFECT_SEVERITY(0),
        /**
         * <code>MINOR = 1;</code>
         */
        MINOR(1),
        /**
         * <code>MAJOR = 2;</code>
         */
        MAJOR(2),;

        // Wire number of this constant.
        @Override
        public final int a() {
            return value;
        }

        /**
         * Returns null for any number other than 0, 1 or 2, so callers must check the result.
         */
        public static InspectionDefectSeverity forNumber(int value) {
            switch (value) {
                case 0:
                    return UNKNOWN_DEFECT_SEVERITY;
                case 1:
                    return MINOR;
                case 2:
                    return MAJOR;
                default:
                    return null;
            }
        }

        private static final com.google.protobuf.n.d<
                InspectionDefectSeverity> internalValueMap =
                new com.google.protobuf.n.d<
                        InspectionDefectSeverity>() {
                    @Override
                    public InspectionDefectSeverity b(int number) {
                        return InspectionDefectSeverity.forNumber(number);
                    }
                };

        private final int value;

        InspectionDefectSeverity(int value) {
            this.value = value;
        }
    }

  /**
   * Message with five optional fields. Each field tracks presence in bitField0_ separately from
   * its value, so a field explicitly set to its default still counts as present.
   */
  public static final class DefectItem extends
        GeneratedMessageLite<
            DefectItem, DefectItem.Builder> implements
        DefectItemOrBuilder {
    /**
     * Defaults used before any field is set; every presence bit starts cleared.
     */
    private DefectItem() {
      id_ = "";
      scheduleDefectRefId_ = "";
      defectRefId_ = "";
      severity_ = 0;
      note_ = "";
    }
    // Presence bits: 0x01 id, 0x02 scheduleDefectRefId, 0x04 defectRefId, 0x08 severity, 0x10 note.
    private int bitField0_;

    public static final int ID_FIELD_NUMBER = 1;
    private String id_;
    public boolean hasId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public String getId() {
      return id_;
    }
    public ByteString
        getIdBytes() {
      return ByteString.a(id_);
    }
    private void setId(
        String value) {
      // The null check comes before the presence bit is set, so a rejected call leaves the message
      // unchanged.
      if (value == null) { throw new NullPointerException(); }
      bitField0_ |= 0x00000001;
      id_ = value;
    }
    private void clearId() {
      bitField0_ = (bitField0_ & ~0x00000001);
      // The field is reset to the default instance's value and its presence bit is cleared, so
      // hasId() returns false afterwards.
      id_ = getDefaultInstance().getId();
    }
    private void setIdBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      bitField0_ |= 0x00000001;
      id_ = value.e();
    }

    public static final int SCHEDULE_DEFECT_REF_ID_FIELD_NUMBER = 2;
    private String scheduleDefectRefId_;
    public boolean hasScheduleDefectRefId() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public String getScheduleDefectRefId() {
      return scheduleDefectRefId_;
    }
    public ByteString
        getScheduleDefectRefIdBytes() {
      return ByteString.a(scheduleDefectRefId_);
    }
    private void setScheduleDefectRefId(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      bitField0_ |= 0x00000002;
      scheduleDefectRefId_ = value;
    }
    private void clearScheduleDefectRefId() {
      bitField0_ = (bitField0_ & ~0x00000002);
      scheduleDefectRefId_ = getDefaultInstance().getScheduleDefectRefId();
    }
    private void setScheduleDefectRefIdBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      bitField0_ |= 0x00000002;
      scheduleDefectRefId_ = value.e();
    }

    public static final int DEFECT_REF_ID_FIELD_NUMBER = 3;
    private String defectRefId_;
    public boolean hasDefectRefId() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public String getDefectRefId() {
      return defectRefId_;
    }
    public ByteString
        getDefectRefIdBytes() {
      return ByteString.a(defectRefId_);
    }
    private void setDefectRefId(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      bitField0_ |= 0x00000004;
      defectRefId_ = value;
    }
    private void clearDefectRefId() {
      bitField0_ = (bitField0_ & ~0x00000004);
      defectRefId_ = getDefaultInstance().getDefectRefId();
    }
    private void setDefectRefIdBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      bitField0_ |= 0x00000004;
      defectRefId_ = value.e();
    }

    public static final int SEVERITY_FIELD_NUMBER = 4;
    private int severity_;
    public boolean hasSeverity() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public InspectionDefectSeverity getSeverity() {
      InspectionDefectSeverity result = InspectionDefectSeverity.forNumber(severity_);
      // This never returns null. A number with no constant, including the default 0, reads as
      // UNKNOWN_DEFECT_SEVERITY.
      return result == null ? InspectionDefectSeverity.UNKNOWN_DEFECT_SEVERITY : result;
    }
    private void setSeverity(InspectionDefectSeverity value) {
      if (value == null) { throw new NullPointerException(); }
      bitField0_ |= 0x00000008;
      severity_ = value.a();
    }
    private void clearSeverity() {
      bitField0_ = (bitField0_ & ~0x00000008);
      // 0 is the wire number of UNKNOWN_DEFECT_SEVERITY.
      severity_ = 0;
    }

    public static final int NOTE_FIELD_NUMBER = 5;
    private String note_;
    public boolean hasNote() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public String getNote() {
      return note_;
    }
    public ByteString
        getNoteBytes() {
      return ByteString.a(note_);
    }
    private void setNote(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      bitField0_ |= 0x00000010;
      note_ = value;
    }
    private void clearNote() {
      bitField0_ = (bitField0_ & ~0x00000010);
      note_ = getDefaultInstance().getNote();
    }
    private void setNoteBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      bitField0_ |= 0x00000010;
      note_ = value.e();
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Only fields whose presence bit is set are written, so a field set to an empty string is
      // still emitted while a cleared field is not. Fields go out in number order 1 to 5.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.a(1, getId());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.a(2, getScheduleDefectRefId());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.a(3, getDefectRefId());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.g(4, severity_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.a(5, getNote());
      }
      // Unknown fields go last, so severity numbers that were not recognized are written back out.
      unknownFields.a(output);
    }

    @Override
    public int getSerializedSize() {
      // The size is cached after the first computation, and -1 means it has not been computed yet.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Each presence check here must match writeTo, or the cached size will disagree with the
      // bytes written.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
            .b(1, getId());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
            .b(2, getScheduleDefectRefId());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
            .b(3, getDefectRefId());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .m(4, severity_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
            .b(5, getNote());
      }
      size += unknownFields.e();
      memoizedSerializedSize = size;
      return size;
    }

    public static DefectItem parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static DefectItem parseFrom(
        ByteString data,
        com.google.protobuf.j extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DefectItem parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static DefectItem parseFrom(
        byte[] data,
        com.google.protobuf.j extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DefectItem parseFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static DefectItem parseFrom(
        InputStream input,
        com.google.protobuf.j extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DefectItem parseDelimitedFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static DefectItem parseDelimitedFrom(
        InputStream input,
        com.google.protobuf.j extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DefectItem parseFrom(
        com.google.protobuf.f input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static DefectItem parseFrom(
        com.google.protobuf.f input,
        com.google.protobuf.j extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * The builder starts from the default instance and then merges prototype into it.
     */
    public static Builder newBuilder(DefectItem prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().b(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.a<
          DefectItem, Builder> implements
        DefectItemOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new DefectItem();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Every field is a String or an int, so there is nothing to freeze.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          GeneratedMessageLite.i visitor = (GeneratedMessageLite.i) arg0;
          DefectItem other = (DefectItem) arg1;
          id_ = visitor.a(hasId(), id_, other.hasId(), other.id_);
          scheduleDefectRefId_ = visitor.a(hasScheduleDefectRefId(), scheduleDefectRefId_,
              other.hasScheduleDefectRefId(), other.scheduleDefectRefId_);
          defectRefId_ = visitor.a(hasDefectRefId(), defectRefId_, other.hasDefectRefId(), other.defectRefId_);
          severity_ = visitor.a(hasSeverity(), severity_, other.hasSeverity(), other.severity_);
          note_ = visitor.a(hasNote(), note_, other.hasNote(), other.note_);
          // Presence bits are only merged when merging from another message.
          if (visitor == GeneratedMessageLite.h.a) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.f input = (com.google.protobuf.f) arg0;
          com.google.protobuf.j extensionRegistry = (com.google.protobuf.j) arg1;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.a();
              switch (tag) {
                // Tag 0 marks the end of the input.
                case 0:
                  done = true;
                  break;
                // Tag is (field number << 3) | wire type. Here it is (1 << 3) | 2 = 10, a
                // length-delimited string for id. Tags 18, 26 and 42 follow the same rule for
                // fields 2, 3 and 5.
                case 10: {
                  String s = input.k();
                  bitField0_ |= 0x00000001;
                  id_ = s;
                  break;
                }
                case 18: {
                  String s = input.k();
                  bitField0_ |= 0x00000002;
                  scheduleDefectRefId_ = s;
                  break;
                }
                case 26: {
                  String s = input.k();
                  bitField0_ |= 0x00000004;
                  defectRefId_ = s;
                  break;
                }
                // Tag 32 is (4 << 3) | 0: field 4 as a varint.
                case 32: {
                  int rawValue = input.o();
                  // Unrecognized enum numbers are kept as unknown fields.
                  if (InspectionDefectSeverity.forNumber(rawValue) == null) {
                    // For an unknown number such as 7, the presence bit and severity_ stay
                    // untouched. getSeverity() keeps returning its previous value, and the raw 7
                    // is kept for re-serialization.
                    super.mergeVarintField(4, rawValue);
                  } else {
                    bitField0_ |= 0x00000008;
                    severity_ = rawValue;
                  }
                  break;
                }
                case 42: {
                  String s = input.k();
                  bitField0_ |= 0x00000010;
                  note_ = s;
                  break;
                }
                default: {
                  // A false result stops reading, and fields already read are kept.
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Decoding errors leave this method as unchecked exceptions that wrap an
            // InvalidProtocolBufferException carrying this partly filled message. Any other
            // IOException is turned into that same exception type first.
            throw new RuntimeException(e.a(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(e.getMessage()).a(this));
          }
        }
            // fall through
        case GET_DEFAULT_INSTANCE: {
          // When MERGE_FROM_STREAM falls through to here, the merged data is in this object. The
          // value returned is DEFAULT_INSTANCE in either case.
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // The local copy means the volatile PARSER is read only once on the fast path. The
          // second check under the class lock ensures only one parser is ever published.
          com.google.protobuf.w<DefectItem> parser = PARSER;
          if (parser == null) {
            synchronized (DefectItem.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new GeneratedMessageLite.b<DefectItem>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
        default:
          throw new UnsupportedOperationException();
      }
    }


    private static final DefectItem DEFAULT_INSTANCE;
    static {
      // The shared default instance is built once and made immutable. Parsing, builders and the
      // clear methods all start from it.
      DEFAULT_INSTANCE = new DefectItem();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static DefectItem getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile w<DefectItem> PARSER;

    public static w<DefectItem> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


    public interface InspectionIdOrBuilder extends u {
    }


    public interface InspectionOrBuilder extends u {
    }


    public interface Acknowledgement2 extends u {
    }

    public interface AcknowledgeNotification extends u {
    }
    public interface Acknowledgement extends  u {

    }

}
