package com.lorrorel.ttb.protocol;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class MeterReadings extends GeneratedMessageLite<MeterReadings, MeterReadings.MeterReadingsBuilder> implements MessageLiteOrBuilder {
    public static final int ABSOLUTE_FIELD_NUMBER = 1;
    public static final int BASELINE_FIELD_NUMBER = 2;
    private static final MeterReadings DEFAULT_INSTANCE = new MeterReadings();
    private static volatile Parser<MeterReadings> PARSER = null;
    public static final int RAW_ABSOLUTE_FIELD_NUMBER = 3;
    private Internal.LongList absolute_ = GeneratedMessageLite.emptyLongList();
    private Internal.LongList baseline_ = GeneratedMessageLite.emptyLongList();
    private Internal.LongList rawAbsolute_ = GeneratedMessageLite.emptyLongList();

    public static final class MeterReadingsBuilder extends GeneratedMessageLite.Builder<MeterReadings, MeterReadingsBuilder> implements MessageLiteOrBuilder {
        private MeterReadingsBuilder() {
            super(MeterReadings.DEFAULT_INSTANCE);
        }

        public MeterReadingsBuilder addBaseline2(long value) {
            copyOnWrite();
            ((MeterReadings) instance).addBaseline(value);
            return this;
        }

        public MeterReadingsBuilder addAbsolute2(long value) {
            copyOnWrite();
            ((MeterReadings) instance).addAbsolute(value);
            return this;
        }

        public MeterReadingsBuilder addRawAbsolute2(long value) {
            copyOnWrite();
            ((MeterReadings) instance).addRawAbsolute(value);
            return this;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(MeterReadings.class, DEFAULT_INSTANCE);
    }

    private MeterReadings() {
    }

    private void addAbsolute(long value) {
        ensureAbsoluteIsMutable();
        this.absolute_.addLong(value);
    }

    private void addAllAbsolute(Iterable<? extends Long> iterable) {
        ensureAbsoluteIsMutable();
        AbstractMessageLite.addAll(iterable, this.absolute_);
    }

    private void addAllBaseline(Iterable<? extends Long> iterable) {
        ensureBaselineIsMutable();
        AbstractMessageLite.addAll(iterable, this.baseline_);
    }

    private void addAllRawAbsolute(Iterable<? extends Long> iterable) {
        ensureRawAbsoluteIsMutable();
        AbstractMessageLite.addAll(iterable, this.rawAbsolute_);
    }

    private void addBaseline(long value) {
        ensureBaselineIsMutable();
        this.baseline_.addLong(value);
    }

    private void addRawAbsolute(long value) {
        ensureRawAbsoluteIsMutable();
        this.rawAbsolute_.addLong(value);
    }

    private void clearAbsolute() {
        this.absolute_ = GeneratedMessageLite.emptyLongList();
    }

    private void clearBaseline() {
        this.baseline_ = GeneratedMessageLite.emptyLongList();
    }

    private void clearRawAbsolute() {
        this.rawAbsolute_ = GeneratedMessageLite.emptyLongList();
    }

    private void ensureAbsoluteIsMutable() {
        Internal.LongList list = this.absolute_;
        if (!list.isModifiable()) {
            this.absolute_ = GeneratedMessageLite.mutableCopy(list);
        }
    }

    private void ensureBaselineIsMutable() {
        Internal.LongList list = this.baseline_;
        if (!list.isModifiable()) {
            this.baseline_ = GeneratedMessageLite.mutableCopy(list);
        }
    }

    private void ensureRawAbsoluteIsMutable() {
        Internal.LongList list = this.rawAbsolute_;
        if (!list.isModifiable()) {
            this.rawAbsolute_ = GeneratedMessageLite.mutableCopy(list);
        }
    }

    public static MeterReadings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MeterReadingsBuilder newBuilder() {
        return (MeterReadingsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static MeterReadingsBuilder newBuilder(MeterReadings meterReadings) {
        return (MeterReadingsBuilder) DEFAULT_INSTANCE.createBuilder(meterReadings);
    }

    public static MeterReadings parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static MeterReadings parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static MeterReadings parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static MeterReadings parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static MeterReadings parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MeterReadings parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MeterReadings parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static MeterReadings parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static MeterReadings parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static MeterReadings parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static MeterReadings parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MeterReadings parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<MeterReadings> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAbsolute(int index, long value) {
        ensureAbsoluteIsMutable();
        this.absolute_.setLong(index, value);
    }

    private void setBaseline(int index, long value) {
        ensureBaselineIsMutable();
        this.baseline_.setLong(index, value);
    }

    private void setRawAbsolute(int index, long value) {
        ensureRawAbsoluteIsMutable();
        this.rawAbsolute_.setLong(index, value);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new MeterReadings();
            case NEW_BUILDER:
                return new MeterReadingsBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0003\u0000\u0001\u0014\u0002\u0014\u0003\u0014", new Object[]{"absolute_", "baseline_", "rawAbsolute_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Lazily create the parser with double-checked locking
                Parser<MeterReadings> parser = PARSER;
                if (parser == null) {
                    synchronized (MeterReadings.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public long getAbsolute(int index) {
        return this.absolute_.getLong(index);
    }

    public int getAbsoluteCount() {
        return this.absolute_.size();
    }

    public List<Long> getAbsoluteList() {
        return this.absolute_;
    }

    public long getBaseline(int index) {
        return this.baseline_.getLong(index);
    }

    public int getBaselineCount() {
        return this.baseline_.size();
    }

    public List<Long> getBaselineList() {
        return this.baseline_;
    }

    public long getRawAbsolute(int index) {
        return this.rawAbsolute_.getLong(index);
    }

    public int getRawAbsoluteCount() {
        return this.rawAbsolute_.size();
    }

    public List<Long> getRawAbsoluteList() {
        return this.rawAbsolute_;
    }
}
