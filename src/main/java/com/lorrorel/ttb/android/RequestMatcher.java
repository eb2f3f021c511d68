/*
 * Reports whether a stored queued request holds at least one request of a given type, by parsing
 * its bytes as a ClientInfoRequest envelope and checking each request in order.
 */
package com.lorrorel.ttb.android;

import app.storage.QueuedRequest;

import com.google.protobuf.InvalidProtocolBufferException;
import com.lorrorel.ttb.protocol.ClientInfoRequest;
import com.lorrorel.ttb.protocol.TTProtocol;
import com.lorrorel.ttb.protocol.TtbRequest;

/**
 * Tells whether a queued request carries a request of a given type.
 */
public final class RequestMatcher
{
    private RequestMatcher()
    {
    }

    /**
     * Bytes that can't be parsed count as no match, so a damaged row matches no type and never
     * throws.
     */
    public static boolean matches(QueuedRequest request, TTProtocol.RequestType requestType)
    {
        try
        {
            for (TtbRequest r : ClientInfoRequest.parseFrom(request.getRequest()).getRequestList())
            {
                if (r.getRequestType() == requestType)
                {
                    return true;
                }
            }
        }
        catch (InvalidProtocolBufferException e)
        {
            return false;
        }
        return false;
    }
}
