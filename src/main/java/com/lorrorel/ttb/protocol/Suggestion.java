package com.lorrorel.ttb.protocol;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.List;

public final class Suggestion extends com.google.protobuf.GeneratedMessageLite<Suggestion, Suggestion.Builder> implements EmptyReplyOrBuilder {
    public static final int ID_FIELD_NUMBER = 1;
    private long id_;
    public static final int DELTA_FIELD_NUMBER = 2;
    private ByteString delta_ = ByteString.EMPTY;
    public static final int SUGGESTED_AT_FIELD_NUMBER = 3;
    private long suggestedAt_;
    public static final int SUGGESTION_COMMENT_FIELD_NUMBER = 4;
    private String suggestionComment_ = "";
    public static final int SUGGESTOR_DISPLAY_NAME_FIELD_NUMBER = 5;
    private String suggestorDisplayName_ = "";
    public static final int SUGGESTED_BY_FIELD_NUMBER = 6;
    private long suggestedBy_;
    public static final int ASSIGNED_EVENT_LIST_FIELD_NUMBER = 7;
    private AssignedEvents assignedEventList_;
    public static final int CORRECTION_STATE_FIELD_NUMBER = 8;
    private int correctionState_;
    public static final int LINKED_CORRECTION_FIELD_NUMBER = 9;
    private Internal.ProtobufList<Suggestion> linkedCorrection_ = emptyProtobufList();
    public static final int CORRECTION_LINK_FIELD_NUMBER = 10;
    private Internal.ProtobufList<CorrectionLinkUpdate> correctionLink_ = emptyProtobufList();
    public static final int AFFECTED_PERSON_ID_FIELD_NUMBER = 11;
    private long affectedPersonId_;

    private Suggestion() {
    }

    private int bitField0_;
    private byte memoizedIsInitialized = 2;

    public boolean hasId() {
        return ((bitField0_ & 0x00000001) != 0);
    }

    public long getId() {
        return id_;
    }

    private void setId(long value) {
        bitField0_ |= 0x00000001;
        id_ = value;
    }

    private void clearId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        id_ = 0L;
    }

    public boolean hasDelta() {
        return ((bitField0_ & 0x00000002) != 0);
    }

    public ByteString getDelta() {
        return delta_;
    }

    private void setDelta(ByteString value) {
        value.getClass();
        bitField0_ |= 0x00000002;
        delta_ = value;
    }

    private void clearDelta() {
        bitField0_ = (bitField0_ & ~0x00000002);
        delta_ = getDefaultInstance().getDelta();
    }

    public boolean hasSuggestedAt() {
        return ((bitField0_ & 0x00000004) != 0);
    }

    public long getSuggestedAt() {
        return suggestedAt_;
    }

    private void setSuggestedAt(long value) {
        bitField0_ |= 0x00000004;
        suggestedAt_ = value;
    }

    private void clearSuggestedAt() {
        bitField0_ = (bitField0_ & ~0x00000004);
        suggestedAt_ = 0L;
    }

    public boolean hasSuggestionComment() {
        return ((bitField0_ & 0x00000008) != 0);
    }

    public String getSuggestionComment() {
        return suggestionComment_;
    }

    public ByteString getSuggestionCommentBytes() {
        return ByteString.copyFromUtf8(suggestionComment_);
    }

    private void setSuggestionComment(String value) {
        value.getClass();
        bitField0_ |= 0x00000008;
        suggestionComment_ = value;
    }

    private void clearSuggestionComment() {
        bitField0_ = (bitField0_ & ~0x00000008);
        suggestionComment_ = getDefaultInstance().getSuggestionComment();
    }

    // Sets suggestion comment to the UTF-8 decoding of the given bytes.
    private void setSuggestionCommentBytes(ByteString value) {
        suggestionComment_ = value.toStringUtf8();
        bitField0_ |= 0x00000008;
    }

    public boolean hasSuggestorDisplayName() {
        return ((bitField0_ & 0x00000010) != 0);
    }

    public String getSuggestorDisplayName() {
        return suggestorDisplayName_;
    }

    public ByteString getSuggestorDisplayNameBytes() {
        return ByteString.copyFromUtf8(suggestorDisplayName_);
    }

    private void setSuggestorDisplayName(String value) {
        value.getClass();
        bitField0_ |= 0x00000010;
        suggestorDisplayName_ = value;
    }

    private void clearSuggestorDisplayName() {
        bitField0_ = (bitField0_ & ~0x00000010);
        suggestorDisplayName_ = getDefaultInstance().getSuggestorDisplayName();
    }

    // Sets suggestor display name to the UTF-8 decoding of the given bytes.
    private void setSuggestorDisplayNameBytes(ByteString value) {
        suggestorDisplayName_ = value.toStringUtf8();
        bitField0_ |= 0x00000010;
    }

    public boolean hasSuggestedBy() {
        return ((bitField0_ & 0x00000020) != 0);
    }

    public long getSuggestedBy() {
        return suggestedBy_;
    }

    private void setSuggestedBy(long value) {
        bitField0_ |= 0x00000020;
        suggestedBy_ = value;
    }

    private void clearSuggestedBy() {
        bitField0_ = (bitField0_ & ~0x00000020);
        suggestedBy_ = 0L;
    }

    public boolean hasAssignedEventList() {
        return ((bitField0_ & 0x00000040) != 0);
    }

    public AssignedEvents getAssignedEventList() {
        return assignedEventList_ == null ? AssignedEvents.getDefaultInstance() : assignedEventList_;
    }

    private void setAssignedEventList(AssignedEvents value) {
        value.getClass();
        assignedEventList_ = value;
        bitField0_ |= 0x00000040;
    }

    @SuppressWarnings("ReferenceEquality")
    private void mergeAssignedEventList(AssignedEvents value) {
        value.getClass();
        AssignedEvents assignedEventList_1 = assignedEventList_;
        if (assignedEventList_1 != null && assignedEventList_1 != AssignedEvents.getDefaultInstance()) {
            assignedEventList_ = AssignedEvents.newBuilder(assignedEventList_1).mergeFrom(value).buildPartial();
        } else {
            assignedEventList_ = value;
        }
        bitField0_ |= 0x00000040;
    }

    private void clearAssignedEventList() {
        assignedEventList_ = null;
        bitField0_ = (bitField0_ & ~0x00000040);
    }

    public boolean hasCorrectionState() {
        return ((bitField0_ & 0x00000080) != 0);
    }

    public TTProtocol.CorrectionState getCorrectionState() {
        TTProtocol.CorrectionState result = TTProtocol.CorrectionState.forNumber(correctionState_);
        return result == null ? TTProtocol.CorrectionState.CS_UNKNOWN : result;
    }

    private void setCorrectionState(TTProtocol.CorrectionState value) {
        correctionState_ = value.getNumber();
        bitField0_ |= 0x00000080;
    }

    private void clearCorrectionState() {
        bitField0_ = (bitField0_ & ~0x00000080);
        correctionState_ = 0;
    }

    public List<Suggestion> getLinkedCorrectionList() {
        return linkedCorrection_;
    }

    public List<? extends EmptyReplyOrBuilder> getLinkedCorrectionOrBuilderList() {
        return linkedCorrection_;
    }

    public int getLinkedCorrectionCount() {
        return linkedCorrection_.size();
    }

    public Suggestion getLinkedCorrection(int index) {
        return linkedCorrection_.get(index);
    }

    public EmptyReplyOrBuilder getLinkedCorrectionOrBuilder(
            int index) {
        return linkedCorrection_.get(index);
    }

    private void ensureLinkedCorrectionIsMutable() {
        Internal.ProtobufList<Suggestion> tmp = linkedCorrection_;
        if (!tmp.isModifiable()) {
            linkedCorrection_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setLinkedCorrection(
            int index, Suggestion value) {
        value.getClass();
        ensureLinkedCorrectionIsMutable();
        linkedCorrection_.set(index, value);
    }

    private void addLinkedCorrection(Suggestion value) {
        value.getClass();
        ensureLinkedCorrectionIsMutable();
        linkedCorrection_.add(value);
    }

    private void addLinkedCorrection(
            int index, Suggestion value) {
        value.getClass();
        ensureLinkedCorrectionIsMutable();
        linkedCorrection_.add(index, value);
    }

    private void addAllLinkedCorrection(
            Iterable<? extends Suggestion> values) {
        ensureLinkedCorrectionIsMutable();
        AbstractMessageLite.addAll(
                values, linkedCorrection_);
    }

    private void clearLinkedCorrection() {
        linkedCorrection_ = emptyProtobufList();
    }

    private void removeLinkedCorrection(int index) {
        ensureLinkedCorrectionIsMutable();
        linkedCorrection_.remove(index);
    }

    public List<CorrectionLinkUpdate> getCorrectionLinkList() {
        return correctionLink_;
    }

    public List<? extends MessageMarkerOne>
    getCorrectionLinkOrBuilderList() {
        return correctionLink_;
    }

    public int getCorrectionLinkCount() {
        return correctionLink_.size();
    }

    public CorrectionLinkUpdate getCorrectionLink(int index) {
        return correctionLink_.get(index);
    }

    public MessageMarkerOne getCorrectionLinkOrBuilder(
            int index) {
        return correctionLink_.get(index);
    }

    private void ensureCorrectionLinkIsMutable() {
        Internal.ProtobufList<CorrectionLinkUpdate> tmp = correctionLink_;
        if (!tmp.isModifiable()) {
            correctionLink_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setCorrectionLink(
            int index, CorrectionLinkUpdate value) {
        value.getClass();
        ensureCorrectionLinkIsMutable();
        correctionLink_.set(index, value);
    }

    private void addCorrectionLink(CorrectionLinkUpdate value) {
        value.getClass();
        ensureCorrectionLinkIsMutable();
        correctionLink_.add(value);
    }

    private void addCorrectionLink(
            int index, CorrectionLinkUpdate value) {
        value.getClass();
        ensureCorrectionLinkIsMutable();
        correctionLink_.add(index, value);
    }

    private void addAllCorrectionLink(
            Iterable<? extends CorrectionLinkUpdate> values) {
        ensureCorrectionLinkIsMutable();
        AbstractMessageLite.addAll(
                values, correctionLink_);
    }

    private void clearCorrectionLink() {
        correctionLink_ = emptyProtobufList();
    }

    private void removeCorrectionLink(int index) {
        ensureCorrectionLinkIsMutable();
        correctionLink_.remove(index);
    }

    public boolean hasAffectedPersonId() {
        return ((bitField0_ & 0x00000100) != 0);
    }

    public long getAffectedPersonId() {
        return affectedPersonId_;
    }

    private void setAffectedPersonId(long value) {
        bitField0_ |= 0x00000100;
        affectedPersonId_ = value;
    }

    private void clearAffectedPersonId() {
        bitField0_ = (bitField0_ & ~0x00000100);
        affectedPersonId_ = 0L;
    }

    public static Suggestion parseFrom(
            java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static Suggestion parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Suggestion parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static Suggestion parseFrom(
            ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Suggestion parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static Suggestion parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Suggestion parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static Suggestion parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Suggestion parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Suggestion parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Suggestion parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static Suggestion parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Suggestion prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Builder for {@link Suggestion} messages.
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    Suggestion, Builder> implements
            EmptyReplyOrBuilder {
        // Construct using com.lorrorel.ttb.protocol.Suggestion.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * ID of the suggestion.
         *
         * @param value The id to set.
         * @return This builder for chaining.
         */
        public Builder setId(long value) {
            copyOnWrite();
            ((Suggestion) instance).setId(value);
            return this;
        }

        /**
         * Delta of the suggestion.
         *
         * @param value The delta to set.
         * @return This builder for chaining.
         */
        public Builder setDelta(ByteString value) {
            copyOnWrite();
            ((Suggestion) instance).setDelta(value);
            return this;
        }

        /**
         * When the suggestion was made.
         *
         * @param value The suggestedAt to set.
         * @return This builder for chaining.
         */
        public Builder setSuggestedAt(long value) {
            copyOnWrite();
            ((Suggestion) instance).setSuggestedAt(value);
            return this;
        }

        /**
         * Comment supplied with the suggestion.
         *
         * @param value The suggestionComment to set.
         * @return This builder for chaining.
         */
        public Builder setSuggestionComment(
                String value) {
            copyOnWrite();
            ((Suggestion) instance).setSuggestionComment(value);
            return this;
        }

        /**
         * Display name of the suggestor.
         *
         * @param value The suggestorDisplayName to set.
         * @return This builder for chaining.
         */
        public Builder setSuggestorDisplayName(
                String value) {
            copyOnWrite();
            ((Suggestion) instance).setSuggestorDisplayName(value);
            return this;
        }

        /**
         * ID of the suggestor.
         *
         * @param value The suggestedBy to set.
         * @return This builder for chaining.
         */
        public Builder setSuggestedBy(long value) {
            copyOnWrite();
            ((Suggestion) instance).setSuggestedBy(value);
            return this;
        }

        /**
         * Adds a correction link.
         *
         * @param builderForValue The builder of the correction link to add.
         * @return This builder for chaining.
         */
        public Builder addCorrectionLink(
                CorrectionLinkUpdate.Builder builderForValue) {
            copyOnWrite();
            ((Suggestion) instance).addCorrectionLink(builderForValue.build());
            return this;
        }

        /**
         * Adds a linked correction.
         *
         * @param builderForValue The builder of the linked correction to add.
         * @return This builder for chaining.
         */
        public Builder addLinkedCorrection(
                Suggestion.Builder builderForValue) {
            copyOnWrite();
            ((Suggestion) instance).addLinkedCorrection(builderForValue.build());
            return this;
        }

        /**
         * ID of the affected person.
         *
         * @param value The affectedPersonId to set.
         * @return This builder for chaining.
         */
        public Builder setAffectedPersonId(long value) {
            copyOnWrite();
            ((Suggestion) instance).setAffectedPersonId(value);
            return this;
        }

        /**
         * Correction state of the suggestion.
         *
         * @param value The correctionState to set.
         * @return This builder for chaining.
         */
        public Builder setCorrectionState(TTProtocol.CorrectionState value) {
            copyOnWrite();
            ((Suggestion) instance).setCorrectionState(value);
            return this;
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Suggestion();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "bitField0_",
                        "id_",
                        "delta_",
                        "suggestedAt_",
                        "suggestionComment_",
                        "suggestorDisplayName_",
                        "suggestedBy_",
                        "assignedEventList_",
                        "correctionState_",
                        TTProtocol.CorrectionState.internalGetVerifier(),
                        "linkedCorrection_",
                        Suggestion.class,
                        "correctionLink_",
                        CorrectionLinkUpdate.class,
                        "affectedPersonId_",
                };
                String info =
                        "\u0001\u000b\u0000\u0001\u0001\u000b\u000b\u0000\u0002\u0003\u0001\u1502\u0000" +
                                "\u0002\u150A\u0001\u0003\u1002\u0002\u0004\u1008\u0003\u0005\u1008\u0004\u0006\u1002" +
                                "\u0005\u0007\u1009\u0006\u0008\u100C\u0007\t\u041B\n\u001B\u000B\u1002\u0008";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<Suggestion> parser = PARSER;
                if (parser == null) {
                    synchronized (Suggestion.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser =
                                    new DefaultInstanceBasedParser<Suggestion>(
                                            DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return memoizedIsInitialized;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final Suggestion DEFAULT_INSTANCE;

    static {
        Suggestion defaultInstance = new Suggestion();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                Suggestion.class, defaultInstance);
    }

    public static Suggestion getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Suggestion> PARSER;

    public static com.google.protobuf.Parser<Suggestion> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
