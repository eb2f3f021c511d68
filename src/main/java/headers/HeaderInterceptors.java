/*
 * Supplies an interceptor that adds a fixed set of extra gRPC metadata to every call it wraps.
 * interceptCall creates the call through the next channel and wraps it, and the wrapper merges the
 * extra headers into the outgoing headers when the call starts.
 */
package headers;

import com.google.common.base.Preconditions;

import io.grpc.CallOptions;
import io.grpc.ClientCall;
import io.grpc.ForwardingClientCall;
import io.grpc.Metadata;
import io.grpc.MethodDescriptor;

import rpc.CallChannel;
import rpc.CallInterceptor;

public final class HeaderInterceptors {
    public static CallInterceptor create(Metadata headers) {
        return new ExtraHeadersInterceptor(headers);
    }

    private final static class ExtraHeadersInterceptor implements CallInterceptor {
        private final Metadata extraHeaders;

        ExtraHeadersInterceptor(Metadata extraHeaders) {
            // Null metadata fails here, when the interceptor is created, rather than later when a
            // call starts.
            this.extraHeaders = Preconditions.checkNotNull(
                    extraHeaders, "extraHeaders");
        }

        @Override
        public <ReqT, RespT> ClientCall<ReqT, RespT> interceptCall(
                MethodDescriptor<ReqT, RespT> method, CallOptions callOptions,
                CallChannel next) {
            return new ExtraHeadersCall<>(next.newCall(method, callOptions));
        }

        private final class ExtraHeadersCall<ReqT, RespT>
                extends ForwardingClientCall.SimpleForwardingClientCall<ReqT, RespT> {

            ExtraHeadersCall(ClientCall<ReqT, RespT> call) {
                super(call);
            }

            @Override
            public void start(ClientCall.Listener<RespT> l, Metadata headers) {
                // Must run before super.start, which sends the headers; it changes the headers
                // object passed in.
                headers.merge(extraHeaders);
                super.start(l, headers);
            }
        }
    }
}
