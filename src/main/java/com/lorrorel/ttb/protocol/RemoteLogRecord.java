/*
 * Holds one remote log entry as four optional fields, occurredAt_, priority_, tag_ and message_,
 * in a message type on the GeneratedMessageLite runtime. Each field has its own presence bit in
 * bitField0_, valued 1, 2, 4 and 8 in field-number order; the private setters set it, the clear
 * methods drop it while restoring the constructor's value, and the has methods read it. Callers
 * fill a record through RemoteLogRecordBuilder, whose setters make the builder's instance writable
 * and then delegate to the private setters. Parsing, builders and the lazily cached parser all
 * start from the shared DEFAULT_INSTANCE, reached by the runtime through dynamicMethod.
 */
package com.lorrorel.ttb.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class RemoteLogRecord extends
        GeneratedMessageLite<RemoteLogRecord, RemoteLogRecord.RemoteLogRecordBuilder> implements
        EmptyOrBuilder {
    /**
     * Puts every field in the state the clear methods restore, with no presence bits set; the memo
     * starts at 2, a value SET never writes.
     */
    private RemoteLogRecord() {
        memoizedIsInitialized = 2;
        priority_ = 1;
        tag_ = "";
        message_ = "";
    }

    private void clearMessage() {
        // -9 is ~8 and clears only the message bit, so 15 becomes 7; the text then goes back to
        // the default instance's, which is what the constructor set.
        this.bitField0_ &= -9;
        this.message_ = getDefaultInstance().getMessage();
    }

    private void clearOccurredAt() {
        // -2 is ~1, clearing only the occurredAt bit; the timestamp returns to 0.
        this.bitField0_ &= -2;
        this.occurredAt_ = 0;
    }

    private void clearPriority() {
        // -3 is ~2, clearing only the priority bit; priority_ returns to 1, the number the
        // constructor starts with.
        this.bitField0_ &= -3;
        this.priority_ = 1;
    }

    private void clearTag() {
        // -5 is ~4, clearing only the tag bit, and the tag goes back to the default instance's
        // value.
        this.bitField0_ &= -5;
        this.tag_ = getDefaultInstance().getTag();
    }

    public static RemoteLogRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RemoteLogRecordBuilder newBuilder() {
        // The cast relies on the NEW_BUILDER case in dynamicMethod returning a
        // RemoteLogRecordBuilder.
        return (RemoteLogRecordBuilder)DEFAULT_INSTANCE.createBuilder();
    }

    public static RemoteLogRecordBuilder newBuilder(RemoteLogRecord remoteLogRecord) {
        return (RemoteLogRecordBuilder)DEFAULT_INSTANCE.createBuilder(remoteLogRecord);
    }

    /**
     * Reads a length prefix first, so records can be read back to back from one stream.
     */
    public static RemoteLogRecord parseDelimitedFrom(InputStream inputstream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputstream);
    }

    public static RemoteLogRecord parseDelimitedFrom(InputStream inputstream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputstream, extensionRegistry);
    }

    /**
     * The parseFrom overloads differ only in input type; each uses DEFAULT_INSTANCE as the
     * template and throws on malformed or unreadable input.
     */
    public static RemoteLogRecord parseFrom(ByteString bytestring)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytestring);
    }

    public static RemoteLogRecord parseFrom(ByteString bytestring, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytestring, extensionRegistry);
    }

    public static RemoteLogRecord parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RemoteLogRecord parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RemoteLogRecord parseFrom(InputStream inputstream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputstream);
    }

    public static RemoteLogRecord parseFrom(InputStream inputstream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputstream, extensionRegistry);
    }

    public static RemoteLogRecord parseFrom(ByteBuffer bytebuffer)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytebuffer);
    }

    public static RemoteLogRecord parseFrom(ByteBuffer bytebuffer, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytebuffer, extensionRegistry);
    }

    public static RemoteLogRecord parseFrom(byte data[]) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RemoteLogRecord parseFrom(byte data[], ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<RemoteLogRecord> parser() {
        // Goes through the GET_PARSER case, so the first call creates and caches the parser.
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Null is rejected before the bit is set, so a failed call leaves the record unchanged.
     */
    private void setMessage(String s) {
        if (s == null) {
            throw new NullPointerException();
        } else {
            bitField0_ = bitField0_ | 8;
            message_ = s;
            return;
        }
    }

    private void setMessageBytes(ByteString bytestring) {
        // Decodes the bytes as UTF-8, replacing invalid sequences instead of rejecting them.
        message_ = bytestring.toStringUtf8();
        bitField0_ = bitField0_ | 8;
    }

    /**
     * Any long is accepted and the bit is set every time, so hasOccurredAt tells an explicit 0
     * apart from unset.
     */
    private void setOccurredAt(long occurredAt) {
        bitField0_ = bitField0_ | 1;
        occurredAt_ = occurredAt;
    }

    private void setPriority(TTProtocol.RemoteLogPriority remotelogpriority) {
        // Stores the enum's number, not the enum; getNumber runs before the bit is set, so a null
        // argument throws with no change.
        priority_ = remotelogpriority.getNumber();
        bitField0_ = bitField0_ | 2;
    }

    /**
     * Same null rule as setMessage: the check comes before bit 4 is set.
     */
    private void setTag(String s) {
        if (s == null) {
            throw new NullPointerException();
        } else {
            bitField0_ = bitField0_ | 4;
            tag_ = s;
            return;
        }
    }

    private void setTagBytes(ByteString bytestring) {
        // Same decoding as setMessageBytes, for the tag.
        tag_ = bytestring.toStringUtf8();
        bitField0_ = bitField0_ | 4;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodtoinvoke, Object argument, Object unusedArgument) {
        switch (methodtoinvoke)
            {
            case NEW_MUTABLE_INSTANCE:
                return new RemoteLogRecord();

            case NEW_BUILDER:
                return new RemoteLogRecordBuilder();

            case BUILD_MESSAGE_INFO:
                // Field names are given as strings, so renaming a field breaks the schema built
                // with s; the enum verifier object sits next to priority_ in this list.
                Object fieldInfo[] = {
                    "bitField0_", "occurredAt_", "priority_", TTProtocol.RemoteLogPriority.internalGetVerifier(), "tag_", "message_"
                };
                String s = "\001\004\000\001\001\004\004\000\000\003\001\u1502\000\002\u100C\001\003\u1508\002\004\u1508\003";
                return newMessageInfo(DEFAULT_INSTANCE, s, fieldInfo);

            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;

            case GET_PARSER:
                // Double-checked locking on the volatile PARSER, so there is one parser even when
                // threads race on first use.
                Parser<RemoteLogRecord> parser = PARSER;
                if (parser == null) {
                    synchronized (RemoteLogRecord.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;

            case GET_MEMOIZED_IS_INITIALIZED:
                // Returns 2 from the constructor until a SET call, then 1 or 0.
                return Byte.valueOf(memoizedIsInitialized);

            case SET_MEMOIZED_IS_INITIALIZED:
                // Stores 1 for a non-null argument and 0 for null.
                memoizedIsInitialized = (byte)(argument != null ? 1 : 0);
                return null;

            default:
                throw new UnsupportedOperationException();
            }
    }

    public String getMessage() {
        // Returns the stored string even when hasMessage is false, in which case it is the
        // constructor's value.
        return message_;
    }

    public ByteString getMessageBytes() {
        // Encodes a fresh ByteString on each call, so callers that need it repeatedly should keep
        // the result.
        return ByteString.copyFromUtf8(message_);
    }

    public long getOccurredAt() {
        return occurredAt_;
    }

    public TTProtocol.RemoteLogPriority getPriority() {
        // When forNumber yields null for the stored number, UNKNOWN_PRIORITY is returned, so this
        // method never returns null.
        TTProtocol.RemoteLogPriority remotelogpriority = TTProtocol.RemoteLogPriority.forNumber(priority_);
        if (remotelogpriority == null) {
            remotelogpriority = TTProtocol.RemoteLogPriority.UNKNOWN_PRIORITY;
        }
        return remotelogpriority;
    }

    public String getTag() {
        return tag_;
    }

    public ByteString getTagBytes() {
        return ByteString.copyFromUtf8(tag_);
    }

    public boolean hasMessage() {
        // Example: after only setOccurredAt2 and setTag2, bitField0_ is 1|4 = 5; 5 & 8 is 0, so
        // this is false, while hasTag sees 5 & 4 = 4 and is true.
        return (bitField0_ & 8) != 0;
    }

    public boolean hasOccurredAt() {
        return (bitField0_ & 1) != 0;
    }

    public boolean hasPriority() {
        return (bitField0_ & 2) != 0;
    }

    public boolean hasTag() {
        return (bitField0_ & 4) != 0;
    }

    /**
     * These are field numbers 1 to 4, not presence bits; the matching bits in bitField0_ are 1, 2,
     * 4 and 8 in the same order.
     */
    public static final int MESSAGE_FIELD_NUMBER = 4;
    public static final int OCCURRED_AT_FIELD_NUMBER = 1;
    public static final int PRIORITY_FIELD_NUMBER = 2;
    public static final int TAG_FIELD_NUMBER = 3;
    private static final RemoteLogRecord DEFAULT_INSTANCE;
    private static volatile Parser<RemoteLogRecord> PARSER;
    /**
     * Presence bits: 1 for occurredAt_, 2 for priority_, 4 for tag_, 8 for message_.
     */
    private int bitField0_;
    private long occurredAt_;
    /**
     * The raw enum number; getPriority converts it back to the enum.
     */
    private int priority_;
    private String tag_;
    private String message_;
    private byte memoizedIsInitialized;

    static  {
        DEFAULT_INSTANCE = new RemoteLogRecord();
        // Registers the default instance by class after it is assigned.
        GeneratedMessageLite.registerDefaultInstance(RemoteLogRecord.class, DEFAULT_INSTANCE);
    }

    public static final class RemoteLogRecordBuilder
            extends GeneratedMessageLite.Builder<RemoteLogRecord, RemoteLogRecordBuilder>
            implements EmptyOrBuilder {
        private RemoteLogRecordBuilder() {
            super(RemoteLogRecord.DEFAULT_INSTANCE);
        }

        /**
         * Each builder setter calls copyOnWrite first so the change goes to the builder's own
         * instance, then returns this for chaining; a null string throws from the private setter.
         */
        public RemoteLogRecordBuilder setMessage2(String s) {
            copyOnWrite();
            instance.setMessage(s);
            return this;
        }

        /**
         * No null case here, and the occurredAt bit is set even for 0.
         */
        public RemoteLogRecordBuilder setOccurredAt2(long occurredAt) {
            copyOnWrite();
            instance.setOccurredAt(occurredAt);
            return this;
        }

        /**
         * A null enum throws from setPriority before the priority bit is set.
         */
        public RemoteLogRecordBuilder setPriority2(TTProtocol.RemoteLogPriority remotelogpriority) {
            copyOnWrite();
            instance.setPriority(remotelogpriority);
            return this;
        }

        /**
         * Same pattern as setMessage2, for the tag and bit 4.
         */
        public RemoteLogRecordBuilder setTag2(String s) {
            copyOnWrite();
            instance.setTag(s);
            return this;
        }
    }
}
