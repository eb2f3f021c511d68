package com.lorrorel.ttb.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class InspectionId extends
        GeneratedMessageLite<InspectionId, InspectionId.InspectionIdBuilder> implements
        MessageLiteOrBuilder {
private InspectionId() {
        }
private int bitField0_;
private byte memoizedIsInitialized = 2;
public static final int INSPECTION_ID_FIELD_NUMBER = 1;
private ByteString inspectionId_ = ByteString.EMPTY;
/**
 * <code>required bytes inspection_id = 1;</code>
 */
public boolean hasInspectionId() {
        return ((bitField0_ & 0x00000001) != 0);
        }
/**
 * <code>required bytes inspection_id = 1;</code>
 */
public ByteString getInspectionId() {
        return inspectionId_;
        }
/**
 * <code>required bytes inspection_id = 1;</code>
 */
private void setInspectionId(ByteString value) {
    value.getClass();
    bitField0_ |= 0x00000001;
    inspectionId_ = value;
        }
/**
 * <code>required bytes inspection_id = 1;</code>
 */
private void clearInspectionId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        inspectionId_ = getDefaultInstance().getInspectionId();
        }

public static InspectionId parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
public static InspectionId parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
        }
public static InspectionId parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
public static InspectionId parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
        }
public static InspectionId parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
public static InspectionId parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
        }
public static InspectionId parseFrom(InputStream input)
        throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
public static InspectionId parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
        return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
        }
public static InspectionId parseDelimitedFrom(InputStream input)
        throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
public static InspectionId parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
public static InspectionId parseFrom(
        CodedInputStream input)
        throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
public static InspectionId parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
        return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
        }

public static InspectionIdBuilder newBuilder() {
        return (InspectionIdBuilder) DEFAULT_INSTANCE.createBuilder();
        }
public static InspectionIdBuilder newBuilder(InspectionId prototype) {
        return (InspectionIdBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

public static final class InspectionIdBuilder extends
        GeneratedMessageLite.Builder<
        InspectionId, InspectionIdBuilder> implements
        MessageLiteOrBuilder {
        // Construct using InspectionId.newBuilder()
        private InspectionIdBuilder() {
            super(DEFAULT_INSTANCE);
            }
public InspectionIdBuilder setInspectionId(ByteString value) {
        copyOnWrite();
        instance.setInspectionId(value);
        return this;
        }

        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
        switch (method) {
        case NEW_MUTABLE_INSTANCE: {
        return new InspectionId();
        }
        case NEW_BUILDER: {
        return new InspectionIdBuilder();
        }
        case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {
        "bitField0_",
        "inspectionId_",
        };
        String info =
                "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0001" +
                        "\u0001\u150A\u0000";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
        Parser<InspectionId> parser = PARSER;
        if (parser == null) {
        synchronized (InspectionId.class) {
        parser = PARSER;
        if (parser == null) {
        parser =
        new GeneratedMessageLite.DefaultInstanceBasedParser<InspectionId>(DEFAULT_INSTANCE);
        PARSER = parser;
        }
        }
        }
        return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
        return memoizedIsInitialized;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
        memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
        return null;
        }
default:

        }
        throw new UnsupportedOperationException();
        }

private static final InspectionId DEFAULT_INSTANCE;
static {
        DEFAULT_INSTANCE = new InspectionId();
        GeneratedMessageLite.registerDefaultInstance(
        InspectionId.class, DEFAULT_INSTANCE);
        }

public static InspectionId getDefaultInstance() {
        return DEFAULT_INSTANCE;
        }

private static volatile Parser<InspectionId> PARSER;

public static Parser<InspectionId> parser() {
        return DEFAULT_INSTANCE.getParserForType();
        }
        }
