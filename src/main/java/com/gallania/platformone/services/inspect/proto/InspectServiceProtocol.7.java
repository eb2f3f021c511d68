package com.gallania.platformone.services.inspect.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

// InspectionSchedule's constructor and field accessors, InspectionCategory and the
// schedule enums are declared in the other parts of this class.
public final class InspectServiceProtocol {
    public static final class InspectionSchedule extends
            GeneratedMessageLite<InspectionSchedule, InspectionSchedule.Builder> implements
            InspectionOrBuilder2 {
        private static volatile Parser<InspectionSchedule> PARSER;
        private static final InspectionSchedule DEFAULT_INSTANCE = new InspectionSchedule();

        /**
         * Presence bits: bit n-1 marks field n as set for fields 1 to 9, so 0x00000100 (bit 8) is
         * field 9, updatedAt_. The repeated categories_ has no bit; its size stands in for
         * presence.
         */
        private int bitField0_;
        private String id_ = "";
        private String name_ = "";
        private String description_ = "";
        private String tenantId_ = "";
        private boolean isDeleted_;
        private int scheduleType_;
        private int scheduleRegion_;
        private long createdAt_;
        private long updatedAt_;
        /**
         * Starts as the shared empty list; parsing and merging replace or add to it, and it never
         * holds null.
         */
        private Internal.ProtobufList<InspectionCategory> categories_ = emptyProtobufList();

        @Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            // Every operation the lite runtime asks of this message goes through this switch; any
            // MethodToInvoke not listed ends in the UnsupportedOperationException below.
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new InspectionSchedule();
                }
                case IS_INITIALIZED: {
                    // Returning non-null with no checks makes every instance count as initialized;
                    // this message has no required fields to test.
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    categories_.b();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    InspectionSchedule other = (InspectionSchedule) arg1;
                    // Each visitString pairs this side's presence and value with the other side's,
                    // so a field set only on the other message can still win.
                    id_ = visitor.visitString(
                            hasId(), id_,
                            other.hasId(), other.id_);
                    name_ = visitor.visitString(
                            hasName(), name_,
                            other.hasName(), other.name_);
                    description_ = visitor.visitString(
                            hasDescription(), description_,
                            other.hasDescription(), other.description_);
                    tenantId_ = visitor.visitString(
                            hasTenantId(), tenantId_,
                            other.hasTenantId(), other.tenantId_);
                    isDeleted_ = visitor.visitBoolean(
                            hasIsDeleted(), isDeleted_,
                            other.hasIsDeleted(), other.isDeleted_);
                    scheduleType_ = visitor.visitInt(
                            hasScheduleType(), scheduleType_,
                            other.hasScheduleType(), other.scheduleType_);
                    scheduleRegion_ = visitor.visitInt(
                            hasScheduleRegion(), scheduleRegion_,
                            other.hasScheduleRegion(), other.scheduleRegion_);
                    createdAt_ = visitor.visitLong(
                            hasCreatedAt(), createdAt_,
                            other.hasCreatedAt(), other.createdAt_);
                    updatedAt_ = visitor.visitLong(
                            hasUpdatedAt(), updatedAt_,
                            other.hasUpdatedAt(), other.updatedAt_);
                    categories_= visitor.visitList(
                            categories_, other.categories_);
                    // Presence bits are combined only for a real merge. Other visitors compare or
                    // hash values and must leave bitField0_ untouched.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input =
                            (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry =
                            (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    // Reads one tag per pass until tag 0 or until parseUnknownField refuses a tag.
                    // Fields arriving in any order, or more than once, are accepted; a repeated
                    // scalar keeps its last value.
                    while (!done) {
                        try {
                            int tag = input.a();
                            switch (tag) {
                                // No field has number 0, so this tag ends the message.
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    // Tags this message does not know are handed to
                                    // parseUnknownField. A false result stops the loop as if the
                                    // message had ended.
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Tag = field number << 3 | wire type. For example, 10 = (1 << 3)
                                // | 2 is field 1 as a length-delimited string, and 40 = (5 << 3) |
                                // 0 is field 5 as a varint.
                                case 10: {
                                    String s = input.k();
                                    bitField0_ |= 0x00000001;
                                    id_ = s;
                                    break;
                                }
                                case 18: {
                                    String s = input.k();
                                    bitField0_ |= 0x00000002;
                                    name_ = s;
                                    break;
                                }
                                case 26: {
                                    String s = input.k();
                                    bitField0_ |= 0x00000004;
                                    description_ = s;
                                    break;
                                }
                                case 34: {
                                    String s = input.k();
                                    bitField0_ |= 0x00000008;
                                    tenantId_ = s;
                                    break;
                                }
                                case 40: {
                                    bitField0_ |= 0x00000010;
                                    isDeleted_ = input.j();
                                    break;
                                }
                                case 48: {
                                    int rawValue = input.o();
                                    // Unknown enum numbers are kept as unknown fields.
                                    if (InspectionScheduleType.forNumber(rawValue) == null) {
                                        // The presence bit stays clear, so writeTo emits no field
                                        // 6 from scheduleType_ and the old value of scheduleType_
                                        // is kept.
                                        super.mergeVarintField(6, rawValue);
                                    } else {
                                        bitField0_ |= 0x00000020;
                                        scheduleType_ = rawValue;
                                    }
                                    break;
                                }
                                case 56: {
                                    int rawValue = input.o();
                                    // The same rule as field 6 applies: a number with no
                                    // InspectionScheduleRegion constant goes to the unknown fields
                                    // under number 7, not into scheduleRegion_.
                                    if (InspectionScheduleRegion.forNumber(rawValue) == null) {
                                        super.mergeVarintField(7, rawValue);
                                    } else {
                                        bitField0_ |= 0x00000040;
                                        scheduleRegion_ = rawValue;
                                    }
                                    break;
                                }
                                // 64 = (8 << 3) | 0; field 8 is read as a varint.
                                case 64: {
                                    bitField0_ |= 0x00000080;
                                    createdAt_ = input.f();
                                    break;
                                }
                                case 72: {
                                    bitField0_ |= 0x00000100;
                                    updatedAt_ = input.f();
                                    break;
                                }
                                // 82 = (10 << 3) | 2. Each occurrence adds one category, so
                                // repeated entries build up rather than replace earlier ones.
                                case 82: {
                                    if (!categories_.a()) {
                                        categories_ = GeneratedMessageLite.mutableCopy(categories_);
                                    }
                                    categories_.add(input.readMessage(InspectionCategory.parser(), extensionRegistry));
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // dynamicMethod cannot throw checked exceptions, so parse errors leave
                            // wrapped in a RuntimeException. setUnfinishedMessage(this) attaches
                            // the fields read so far.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // MERGE_FROM_STREAM has no break or return of its own. When its loop ends, control
                // falls through to here and returns DEFAULT_INSTANCE.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked creation: PARSER is volatile, so a thread that sees it
                    // non-null also sees a fully built parser. The lock runs at most once per
                    // class load.
                    if (PARSER == null) {    synchronized (InspectionSchedule.class) {
                        if (PARSER == null) {
                            PARSER =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        /**
         * Fields go out in ascending field number, then the unknown fields. A field is written
         * whenever its presence bit is set, even if its value equals the default, such as "" or 0.
         */
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeString(1, getId());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeString(2, getName());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeString(3, getDescription());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeString(4, getTenantId());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeBool(5, isDeleted_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.g(6, scheduleType_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.g(7, scheduleRegion_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.a(8, createdAt_);
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                output.a(9, updatedAt_);
            }
            // Each category is written as its own field 10 entry, in list order. An empty list
            // writes nothing.
            for (int i = 0; i < categories_.size(); i++) {
                output.a(10, categories_.get(i));
            }
            unknownFields.a(output);
        }

        public int getSerializedSize() {
            // -1 means the size has not been worked out yet. Once computed, the value is cached
            // and returned without being worked out again.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // Each branch must match the same branch in writeTo. Otherwise the cached size will
            // disagree with the bytes actually written.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeStringSize(1, getId());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeStringSize(2, getName());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeStringSize(3, getDescription());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeStringSize(4, getTenantId());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeBoolSize(5, isDeleted_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream
                        .m(6, scheduleType_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream
                        .m(7, scheduleRegion_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += CodedOutputStream
                        .d(8, createdAt_);
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                size += CodedOutputStream
                        .d(9, updatedAt_);
            }
            for (int i = 0; i < categories_.size(); i++) {
                size += CodedOutputStream
                        .b(10, categories_.get(i));
            }
            size += unknownFields.e();
            memoizedSerializedSize = size;
            return size;
        }

        public static InspectionSchedule parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            // All parseFrom overloads use DEFAULT_INSTANCE as the prototype for the new message.
            // On bad input they throw InvalidProtocolBufferException instead of returning a
            // partial message.
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static InspectionSchedule parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static InspectionSchedule parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static InspectionSchedule parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static InspectionSchedule parseFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static InspectionSchedule parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static InspectionSchedule parseDelimitedFrom(InputStream input)
                throws InvalidProtocolBufferException {
            // Reads a length prefix first, so several messages can be read one after another from
            // one stream.
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static InspectionSchedule parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static InspectionSchedule parseFrom(
                CodedInputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static InspectionSchedule parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // The builder starts from the empty default message, never from a shared mutable one.
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(InspectionSchedule prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().b(prototype);
        }

        public static InspectionSchedule getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<InspectionSchedule> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        InspectionSchedule, Builder> implements
                InspectionOrBuilder2 {
            /**
             * Private, so builders can only be had through newBuilder or toBuilder, and always
             * start from DEFAULT_INSTANCE.
             */
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }
    }

    public interface InspectionCategoryOrBuilder extends
            MessageLiteOrBuilder {
    }

    public interface InspectionIdOrBuilder extends
            MessageLiteOrBuilder {
    }
    public interface InspectionListOrBuilder extends
            MessageLiteOrBuilder {
    }
    /**
     * Implemented by both InspectionSchedule and its Builder, so read-only code can take either
     * one.
     */
    public interface InspectionOrBuilder2 extends
            MessageLiteOrBuilder {
    }
}
