/*
 * Wraps one optional PersonRegistration value in a message type built on the GeneratedMessageLite
 * runtime. Whether that value is present is tracked by bit 0 of bitField0_, which setPerson,
 * mergePerson and clearPerson keep in step with person_, and which hasPerson reads. Outside code
 * changes the value through PersonMessageBuilder.setPerson2, which makes the builder's instance
 * writable before delegating to the private setPerson. Parsing and builder creation start from the
 * shared DEFAULT_INSTANCE, and the runtime calls dynamicMethod for new instances, field layout,
 * the lazily cached parser and the memoized initialization state.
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

public final class PersonMessage extends GeneratedMessageLite<PersonMessage, PersonMessage.PersonMessageBuilder>
        implements MessageLiteOrBuilder {

    /**
     * Starts the memo at 2, a value the SET case never writes, so GET reports 2 until the first
     * SET stores 1 or 0.
     */
    private PersonMessage() {
        memoizedIsInitialized = 2;
    }

    /**
     * Resets both halves of the presence state together: 0xFFFFFFFE clears only bit 0, so a
     * bitField0_ of 1 becomes 0, hasPerson turns false and getPerson falls back to the default.
     */
    private void clearPerson() {
        this.person_ = null;
        this.bitField0_ &= 0xFFFFFFFE;
    }

    public static PersonMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Throws NullPointerException on null before any field changes; on the other path the result
     * is stored and bit 0 is set whether or not a merge took place.
     */
    private void mergePerson(PersonRegistration personregistration) {
        if (personregistration == null) {
            throw new NullPointerException();
        } else {
            PersonRegistration currentPerson = person_;
            // A set, non-default value is merged field by field; otherwise the new value replaces it.
            if (currentPerson != null
                    && currentPerson
                            != PersonRegistration.getDefaultInstance())
                personregistration =
                                PersonRegistration.newBuilder(person_).mergeFrom(personregistration)
                                        .buildPartial();
            // Reached with either the merged copy or the argument itself; the merge path uses
            // buildPartial, which skips the initialization check that build would apply.
            person_ = personregistration;
            bitField0_ = bitField0_ | 1;
            return;
        }
    }

    public static PersonMessageBuilder newBuilder() {
        // createBuilder returns the base builder type, so this cast relies on the NEW_BUILDER case
        // in dynamicMethod returning a PersonMessageBuilder.
        return (PersonMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static PersonMessageBuilder newBuilder(PersonMessage personmessage) {
        // Starts the builder from the given message's state instead of the default.
        return (PersonMessageBuilder) DEFAULT_INSTANCE.createBuilder(personmessage);
    }

    /**
     * Reads a length prefix first, so messages can be read back to back from one stream.
     */
    public static PersonMessage parseDelimitedFrom(InputStream inputstream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputstream);
    }

    public static PersonMessage parseDelimitedFrom(InputStream inputstream, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputstream, extensionRegistry);
    }

    /**
     * The parseFrom overloads differ only in input type; each uses DEFAULT_INSTANCE as the
     * template and throws on malformed or unreadable input.
     */
    public static PersonMessage parseFrom(ByteString bytestring)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytestring);
    }

    public static PersonMessage parseFrom(ByteString bytestring, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytestring, extensionRegistry);
    }

    public static PersonMessage parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PersonMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PersonMessage parseFrom(InputStream inputstream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputstream);
    }

    public static PersonMessage parseFrom(InputStream inputstream, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputstream, extensionRegistry);
    }

    public static PersonMessage parseFrom(ByteBuffer bytebuffer)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytebuffer);
    }

    public static PersonMessage parseFrom(ByteBuffer bytebuffer, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return
            GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytebuffer, extensionRegistry);
    }

    public static PersonMessage parseFrom(byte data[]) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PersonMessage parseFrom(byte data[], ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<PersonMessage> parser() {
        // getParserForType reaches the GET_PARSER case, so the first call creates and caches the
        // parser.
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Replaces person_ outright, unlike mergePerson, and sets bit 0; null is rejected before
     * anything changes.
     */
    private void setPerson(PersonRegistration personregistration) {
        if (personregistration == null) {
            throw new NullPointerException();
        } else {
            person_ = personregistration;
            bitField0_ = bitField0_ | 1;
            return;
        }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodtoinvoke, Object argument, Object unusedArgument) {
        switch (methodtoinvoke)
            {
            case NEW_MUTABLE_INSTANCE:
                return new PersonMessage();

            case NEW_BUILDER:
                return new PersonMessageBuilder();

            case BUILD_MESSAGE_INFO:
                // Field names are given as strings, so renaming bitField0_ or person_ would break
                // the schema newMessageInfo builds from them and s.
                Object fieldInfo[] = {
                    "bitField0_", "person_"
                };
                String s = "\001\001\000\001\001\001\001\000\000\001\001\u1509\000";
                return newMessageInfo(DEFAULT_INSTANCE, s, fieldInfo);

            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;

            case GET_PARSER:
                // Double-checked locking on the volatile PARSER: lock-free once set, and the
                // re-read under the class lock keeps to one parser when threads race.
                Parser<PersonMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (PersonMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;

            case GET_MEMOIZED_IS_INITIALIZED:
                // Returns the stored memo: 2 from the constructor until a SET call, then 1 or 0.
                return Byte.valueOf(memoizedIsInitialized);

            case SET_MEMOIZED_IS_INITIALIZED:
                // Stores 1 for any non-null argument and 0 for null; no other value is written
                // here.
                memoizedIsInitialized = (byte)(argument != null ? 1 : 0);
                return null;

            default:
                throw new UnsupportedOperationException();
            }
    }

    /**
     * Never returns null: with person_ unset it gives PersonRegistration's default instance, so
     * callers need hasPerson to tell unset from default.
     */
    public PersonRegistration getPerson() {
        PersonRegistration personregistration = person_;
        if (personregistration == null) {
            personregistration = PersonRegistration.getDefaultInstance();
        }
        return personregistration;
    }

    public boolean hasPerson() {
        // Reads bit 0 only; after setPerson with a default registration the bit is set, so this
        // returns true even though getPerson equals the default.
        return (bitField0_ & 1) != 0;
    }

    public static final int PERSON_FIELD_NUMBER = 1;
    private static final PersonMessage DEFAULT_INSTANCE;
    private static volatile Parser<PersonMessage> PARSER;
    /**
     * Bit 0 records whether person_ was set; no other bit is used in this class.
     */
    private int bitField0_;
    /**
     * Null until set; getPerson substitutes the default instance so callers never see the null.
     */
    private PersonRegistration person_;
    /**
     * Set in the constructor and otherwise read and written only through dynamicMethod.
     */
    private byte memoizedIsInitialized;

    static {
        DEFAULT_INSTANCE = new PersonMessage();
        // Registers the default instance by class, so it has to come after the assignment above.
        GeneratedMessageLite.registerDefaultInstance(
                com.lorrorel.ttb.protocol.PersonMessage.class, DEFAULT_INSTANCE);
    }

    public static final class PersonMessageBuilder extends GeneratedMessageLite.Builder<PersonMessage, PersonMessageBuilder>
            implements MessageLiteOrBuilder {
        private PersonMessageBuilder() {
            super(PersonMessage.DEFAULT_INSTANCE);
        }

        /**
         * copyOnWrite runs first so the change lands on the builder's own instance rather than one
         * already built; a null argument throws from setPerson, and returning this allows chained
         * calls.
         */
        public PersonMessageBuilder setPerson2(PersonRegistration personregistration) {
            copyOnWrite();
            instance.setPerson(personregistration);
            return this;
        }
    }
}
