/*
 * Defines a message type with no fields on top of the protobuf-lite GeneratedMessageLite runtime.
 * One shared DEFAULT_INSTANCE, created and registered in the static block, backs every static
 * entry point: newBuilder starts from it, and each parseFrom and parseDelimitedFrom overload hands
 * it to GeneratedMessageLite as the template for the result. The runtime calls back into the class
 * through dynamicMethod to get fresh instances, builders, the schema info and a lazily made parser
 * cached in the volatile PARSER field. With nothing to set, the builder adds no setters of its
 * own.
 */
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

/**
 * The self-referencing type arguments let the inherited static parse helpers return EmptyMessage11
 * directly.
 */
public final class EmptyMessage11 extends
        GeneratedMessageLite<EmptyMessage11, EmptyMessage11.EmptyMessageBuilder> implements
        MessageLiteOrBuilder {
    /**
     * Private, so instances come only from the static block, the NEW_MUTABLE_INSTANCE case in
     * dynamicMethod, or the parse and builder paths that go through them.
     */
    private EmptyMessage11() {}

    /**
     * Returns the one instance made in the static block; every call yields the same object.
     */
    public static EmptyMessage11 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EmptyMessageBuilder newBuilder() {
        // createBuilder returns the base builder type, so this cast relies on the NEW_BUILDER case
        // in dynamicMethod returning an EmptyMessageBuilder.
        return (EmptyMessageBuilder)DEFAULT_INSTANCE.createBuilder();
    }

    public static EmptyMessageBuilder newBuilder(EmptyMessage11 emptyMessage) {
        // Starts the builder from the given message's state instead of the default.
        return (EmptyMessageBuilder)DEFAULT_INSTANCE.createBuilder(emptyMessage);
    }

    public static EmptyMessage11 parseDelimitedFrom(InputStream inputstream) throws IOException {
        // Reads a length prefix before the message bytes, so several messages can be read one
        // after another from the same stream.
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputstream);
    }

    public static EmptyMessage11 parseDelimitedFrom
        (
              InputStream inputstream, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputstream, extensionRegistry);
    }

    /**
     * The parseFrom overloads differ only in input type; all pass DEFAULT_INSTANCE as the template
     * and throw InvalidProtocolBufferException or IOException on malformed or unreadable input.
     */
    public static EmptyMessage11 parseFrom
        (
              ByteString bytestring)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytestring);
    }

    public static EmptyMessage11 parseFrom
        (
              ByteString bytestring, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytestring, extensionRegistry);
    }

    public static EmptyMessage11 parseFrom(CodedInputStream input)
            throws IOException {
        return
            GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EmptyMessage11 parseFrom
        (
              CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return
            GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EmptyMessage11 parseFrom(InputStream inputstream)
            throws IOException {
        return
            GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputstream);
    }

    public static EmptyMessage11 parseFrom
        (
              InputStream inputstream, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return
            GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputstream, extensionRegistry);
    }

    public static EmptyMessage11 parseFrom
        (
              ByteBuffer bytebuffer)
            throws InvalidProtocolBufferException {
        return
            GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytebuffer);
    }

    public static EmptyMessage11 parseFrom
        (
              ByteBuffer bytebuffer, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return
            GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytebuffer, extensionRegistry);
    }

    public static EmptyMessage11 parseFrom
        (
              byte data[])
            throws InvalidProtocolBufferException {
        return
            GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EmptyMessage11 parseFrom
        (
              byte data[], ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return
            GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data,
                     extensionRegistry);
    }

    public static Parser<EmptyMessage11> parser() {
        // getParserForType goes through the GET_PARSER case below, so the first call here builds
        // and caches the shared parser.
        return
                DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * The single dispatch point the GeneratedMessageLite runtime calls for type-specific work;
     * argument and unusedArgument are never read in this class.
     */
    @Override
    protected final Object dynamicMethod
        (
              MethodToInvoke methodtoinvoke, Object argument, Object unusedArgument) {
        switch (methodtoinvoke)
            {
            case NEW_MUTABLE_INSTANCE:
                return
                        new EmptyMessage11();

            case NEW_BUILDER:
                return
                        new EmptyMessageBuilder();

            case BUILD_MESSAGE_INFO:
                // No fields, so there are no field names to pass to newMessageInfo along with the
                // info string.
                Object fieldInfo[] = null;
                String s
                    =
                        "\001\0";
                return
                        newMessageInfo(DEFAULT_INSTANCE, s, fieldInfo);

            case GET_DEFAULT_INSTANCE:
                return
                        DEFAULT_INSTANCE;

            case GET_PARSER:
                Parser<EmptyMessage11>
                    parser
                    =
                        PARSER;
                // Double-checked locking: the unlocked read of the volatile PARSER keeps the
                // common path free of locks, and the re-read under the class lock stops two
                // threads from each creating a parser.
                if (parser
                    ==
                    null) {
                    Class<EmptyMessage11> messageClass = com.lorrorel.ttb.protocol.EmptyMessage11.class;
                    synchronized (messageClass) {
                        parser
                            =
                                PARSER;
                        if
                            (parser
                                ==
                                null) {
                            parser
                                =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER
                                =
                                    parser;
                        }
                    }
                }
                return
                        parser;

            // Always reports 1, the value PersonMessage stores on SET when its argument is
            // non-null; with no fields there is nothing that could change it, so the SET case
            // keeps nothing.
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte)
                               1;

            case SET_MEMOIZED_IS_INITIALIZED:
                return null;

            // Any MethodToInvoke value not handled above is rejected.
            default:
                throw new UnsupportedOperationException();
            }
    }

    /**
     * Assigned once in the static block; every newBuilder, parse and parser call starts from this
     * object.
     */
    private static final EmptyMessage11 DEFAULT_INSTANCE;

    /**
     * Null until the first GET_PARSER request fills it; volatile, so a thread that sees it
     * non-null also sees the fully built parser.
     */
    private static volatile Parser<EmptyMessage11> PARSER;

    static  {
        DEFAULT_INSTANCE = new EmptyMessage11();
        // Registration lets GeneratedMessageLite look up the default instance by class, so it must
        // follow the assignment above.
        GeneratedMessageLite.registerDefaultInstance(EmptyMessage11.class, DEFAULT_INSTANCE);
    }

    public static final class EmptyMessageBuilder
            extends GeneratedMessageLite.Builder<EmptyMessage11, EmptyMessageBuilder>
            implements MessageLiteOrBuilder {
        private EmptyMessageBuilder() {
            // Seeds the builder with the shared default instance.
            super(EmptyMessage11.DEFAULT_INSTANCE);
        }
    }
}
