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

public final class CorrectionList extends
        GeneratedMessageLite<CorrectionList, CorrectionList.CorrectionListBuilder> implements
        MessageLiteOrBuilder {
private CorrectionList() {
        correction_ = emptyProtobufList();
        }
public static final int CORRECTION_FIELD_NUMBER = 1;
private byte memoizedIsInitialized = 2;
private Internal.ProtobufList<Suggestion> correction_;
public List<Suggestion> getCorrectionList() {
        return correction_;
        }
public List<? extends EmptyReplyOrBuilder>
        getCorrectionOrBuilderList() {
        return correction_;
        }
public int getCorrectionCount() {
        return correction_.size();
        }
public Suggestion getCorrection(int index) {
        return correction_.get(index);
        }
public EmptyReplyOrBuilder getCorrectionOrBuilder(
        int index) {
        return correction_.get(index);
        }
private void ensureCorrectionIsMutable() {
    Internal.ProtobufList<Suggestion> tmp = correction_;
        if (!tmp.isModifiable()) {
        correction_ =
        GeneratedMessageLite.mutableCopy(tmp);
        }
        }
private void setCorrection(
        int index, Suggestion value) {
    value.getClass();
    ensureCorrectionIsMutable();
    correction_.set(index, value);
        }
private void addCorrection(Suggestion value) {
    value.getClass();
    ensureCorrectionIsMutable();
    correction_.add(value);
        }
private void addCorrection(
        int index, Suggestion value) {
    value.getClass();
    ensureCorrectionIsMutable();
    correction_.add(index, value);
        }
private void addAllCorrection(
        Iterable<? extends Suggestion> values) {
    ensureCorrectionIsMutable();
    AbstractMessageLite.addAll(values, correction_);
        }
private void clearCorrection() {
        correction_ = emptyProtobufList();
        }
private void removeCorrection(int index) {
    ensureCorrectionIsMutable();
    correction_.remove(index);
        }

public static CorrectionList parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
        }
public static CorrectionList parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
        }
public static CorrectionList parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
        }
public static CorrectionList parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
        }
public static CorrectionList parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
        }
public static CorrectionList parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
        }
public static CorrectionList parseFrom(InputStream input)
        throws IOException {
        return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
        }
public static CorrectionList parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
        return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
        }
public static CorrectionList parseDelimitedFrom(InputStream input)
        throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
public static CorrectionList parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
public static CorrectionList parseFrom(
        CodedInputStream input)
        throws IOException {
        return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
        }
public static CorrectionList parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
        return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
        }

public static CorrectionListBuilder newBuilder() {
        return (CorrectionListBuilder) DEFAULT_INSTANCE.createBuilder();
        }
public static CorrectionListBuilder newBuilder(CorrectionList prototype) {
        return (CorrectionListBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

public static final class CorrectionListBuilder extends
        GeneratedMessageLite.Builder<
        CorrectionList, CorrectionListBuilder> implements
        MessageLiteOrBuilder {
        // Construct using CorrectionList.newBuilder()
        private CorrectionListBuilder() {
            super(DEFAULT_INSTANCE);
            }
        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
        switch (method) {
        case NEW_MUTABLE_INSTANCE: {
        return new CorrectionList();
        }
        case NEW_BUILDER: {
        return new CorrectionListBuilder();
        }
        case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {
        "correction_",
                Suggestion.class,
        };
        String info =
                "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0001" +
                "\u0001\u041b";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
        Parser<CorrectionList> parser = PARSER;
        if (parser == null) {
        synchronized (CorrectionList.class) {
        parser = PARSER;
        if (parser == null) {
        parser =
        new GeneratedMessageLite.DefaultInstanceBasedParser<CorrectionList>(DEFAULT_INSTANCE);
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

private static final CorrectionList DEFAULT_INSTANCE;
static {
        DEFAULT_INSTANCE = new CorrectionList();
        GeneratedMessageLite.registerDefaultInstance(
        CorrectionList.class, DEFAULT_INSTANCE);
        }

public static CorrectionList getDefaultInstance() {
        return DEFAULT_INSTANCE;
        }

private static volatile Parser<CorrectionList> PARSER;

public static Parser<CorrectionList> parser() {
        return DEFAULT_INSTANCE.getParserForType();
        }
        }
