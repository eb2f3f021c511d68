package com.lorrorel.ttb.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class EventReport extends GeneratedMessageLite<EventReport, EventReport.EventReportBuilder>
    implements com.google.protobuf.MessageLiteOrBuilder
{
    private EventReport()
    {
    }
    private int bitField0_;
    public static final int EVENT_TYPE_FIELD_NUMBER = 1;
    private int eventType_;

    public static final int LOCATION_NAME_FIELD_NUMBER = 2;
    private String locationName_ = "";

    public static final int NOTES_FIELD_NUMBER = 3;
    private String notes_ = "";

    public static final int SIGN_OUT_REQUESTED_FIELD_NUMBER = 4;
    private boolean signOutRequested_;

    public static final int EVENT_ID_FIELD_NUMBER = 5;
    private ByteString eventId_ = ByteString.EMPTY;

    private void clearEventId()
    {
        bitField0_ = bitField0_ & ~0x00000010;
        eventId_ = getDefaultInstance().getEventId();
    }
    private void clearEventType()
    {
        bitField0_ = bitField0_ & ~0x00000001;
        eventType_ = 0;
    }
    private void clearLocationName()
    {
        bitField0_ = bitField0_ & ~0x00000002;
        locationName_ = getDefaultInstance().getLocationName();
    }
    private void clearNotes()
    {
        bitField0_ = bitField0_ & ~0x00000004;
        notes_ = getDefaultInstance().getNotes();
    }
    private void clearSignOutRequested()
    {
        bitField0_ = bitField0_ & ~0x00000008;
        signOutRequested_ = false;
    }
    public static EventReport getDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }
    public static EventReportBuilder newBuilder()
    {
        return (EventReportBuilder)DEFAULT_INSTANCE.createBuilder();
    }
    public static EventReportBuilder newBuilder(EventReport prototype)
    {
        return(EventReportBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
    }
    public static EventReport parseDelimitedFrom(InputStream input)
        throws IOException
    {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static EventReport parseDelimitedFrom(InputStream input,
                                                 com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static EventReport parseFrom(ByteString data)
        throws InvalidProtocolBufferException
    {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static EventReport parseFrom(ByteString data,
                                        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static EventReport parseFrom(com.google.protobuf.CodedInputStream input)
        throws IOException
    {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static EventReport parseFrom(com.google.protobuf.CodedInputStream input,
                                        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static EventReport parseFrom(InputStream input)
        throws IOException
    {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static EventReport parseFrom(InputStream input,
                                        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static EventReport parseFrom(ByteBuffer data)
        throws InvalidProtocolBufferException
    {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static EventReport parseFrom(ByteBuffer data,
                                        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static EventReport parseFrom(byte[] data)
        throws InvalidProtocolBufferException
    {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static EventReport parseFrom(byte[] data,
                                        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.google.protobuf.Parser<EventReport> parser()
    {
        return DEFAULT_INSTANCE.getParserForType();
    }
    private void setEventId(ByteString value)
    {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ = bitField0_ | 0x00000010;
        eventId_ = value;
    }
    private void setEventType(int value)
    {
        bitField0_ = bitField0_ | 0x00000001;
        eventType_ = value;
    }
    private void setLocationName(String value)
    {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ = bitField0_ | 0x00000002;
        locationName_ = value;
    }
    private void setLocationNameBytes(ByteString value)
    {
        locationName_ = value.toStringUtf8();
        bitField0_ = bitField0_ | 0x00000002;
    }
    private void setNotes(String value)
    {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ = bitField0_ | 0x00000004;
        notes_ = value;
    }
    private void setNotesBytes(ByteString value)
    {
        notes_ = value.toStringUtf8();
        bitField0_ = bitField0_ | 0x00000004;
    }
    private void setSignOutRequested(boolean value)
    {
        bitField0_ = bitField0_ | 0x00000008;
        signOutRequested_ = value;
    }
    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0,
                                         Object arg1)
    {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new EventReport();
            }
            case NEW_BUILDER: {
                return new EventReportBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object pi[] = {
                    "bitField0_",
                    "eventType_",
                    "locationName_",
                    "notes_",
                    "signOutRequested_",
                    "eventId_",
                };
                String info = "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0001\u0001\u1504\u0000\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1007\u0003\u0005\u100A\u0004";
                return newMessageInfo(DEFAULT_INSTANCE, info, pi);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<EventReport> parser = PARSER;
                if (parser == null) {
                    synchronized(EventReport.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<EventReport>(DEFAULT_INSTANCE);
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
                memoizedIsInitialized = (byte)(arg0 == null ? 0 : 1);
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }
    public ByteString getEventId()
    {
        return eventId_;
    }
    public int getEventType()
    {
        return eventType_;
    }
    public String getLocationName()
    {
        return locationName_;
    }
    public ByteString getLocationNameBytes()
    {
        return ByteString.copyFromUtf8(locationName_);
    }
    public String getNotes()
    {
        return notes_;
    }
    public ByteString getNotesBytes()
    {
        return ByteString.copyFromUtf8(notes_);
    }
    public boolean getSignOutRequested()
    {
        return signOutRequested_;
    }
    public boolean hasEventId()
    {
        return((bitField0_ & 0x00000010) != 0);
    }
    public boolean hasEventType()
    {
        return((bitField0_ & 0x00000001) != 0);
    }
    public boolean hasLocationName()
    {
        return((bitField0_ & 0x00000002) != 0);
    }
    public boolean hasNotes()
    {
        return((bitField0_ & 0x00000004) != 0);
    }
    public boolean hasSignOutRequested()
    {
        return((bitField0_ & 0x00000008) != 0);
    }

    public static final class EventReportBuilder
        extends GeneratedMessageLite.Builder<EventReport, EventReportBuilder> implements
        com.google.protobuf.MessageLiteOrBuilder
    {
        public EventReportBuilder setSignOutRequested(boolean value)
        {
            copyOnWrite();
            ((EventReport)instance).setSignOutRequested(value);
            return this;
        }
        public EventReportBuilder setNotes(String value)
        {
            copyOnWrite();
            ((EventReport)instance).setNotes(value);
            return this;
        }
        public ByteString getEventId()
        {
            return((EventReport)instance).getEventId();
        }

        public EventReportBuilder setEventId(ByteString value)
        {
            copyOnWrite();
            ((EventReport)instance).setEventId(value);
            return this;
        }

        public EventReportBuilder setEventType(int value)
        {
            copyOnWrite();
            ((EventReport)instance).setEventType(value);
            return this;
        }
        public EventReportBuilder setLocationName(String value)
        {
            copyOnWrite();
            ((EventReport)instance).setLocationName(value);
            return this;
        }
        private EventReportBuilder()
        {
            super(DEFAULT_INSTANCE);
        }
    }

    private static final EventReport DEFAULT_INSTANCE;
    static {
        EventReport defaultInstance = new EventReport();
        GeneratedMessageLite.registerDefaultInstance(EventReport.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }

    private static volatile com.google.protobuf.Parser<EventReport> PARSER;

    private byte memoizedIsInitialized = ((byte)2);
}
