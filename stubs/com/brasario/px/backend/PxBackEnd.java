// Stand-in for the engagement SDK's back end (an analytics service that can't be had here), on this
// machine's loopback. Point the SDK at it through its host setting, BrasarioPX.PXHost.setBaseUrl(getUrl()).
// It keeps the events the SDK posts to /rte/v1/mobile/track, gives each identified user an id that the
// SDK then stamps on its events, and answers engagement fetches and syncs with no engagements.
package com.brasario.px.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class PxBackEnd {
    private final HttpServer server;
    private final List<JSONObject> events = new ArrayList<>();
    /** The id given to each identified user, by the user's id. */
    private final Map<String, String> idsByUser = new HashMap<>();
    /** The id of the user each visitor identified as, by visitor id. */
    private final Map<String, String> idsByVisitor = new HashMap<>();

    public PxBackEnd() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/rte/v1/mobile/track", this::track);
        server.createContext("/rte/v1/mobile/engagements/fetch",
                exchange -> answer(exchange, 200, "{\"engagements\":[]}"));
        server.createContext("/rte/v1/mobile/engagements/sync",
                exchange -> answer(exchange, 200, "{\"updated\":[],\"removed\":[]}"));
        server.start();
    }

    public String getUrl() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The events received so far, oldest first. */
    public synchronized List<JSONObject> getEvents() {
        return new ArrayList<>(events);
    }

    /**
     * A batch {"messages": [...], "apiKey", "sentAt"}: each identify gives its user an id; the answer
     * carries the id of the user that the batch's last visitor identified as, once there is one.
     */
    private void track(HttpExchange exchange) throws IOException {
        try {
            JSONObject batch = new JSONObject(read(exchange.getRequestBody()));
            JSONArray messages = batch.getJSONArray("messages");
            JSONObject answer = new JSONObject();
            synchronized (this) {
                for (int i = 0; i < messages.length(); i++) {
                    JSONObject message = messages.getJSONObject(i);
                    events.add(message);
                    String visitorId = message.optString("visitorId");
                    if ("IDENTIFY".equals(message.optString("type"))) {
                        String userId = message.getJSONObject("payload").getJSONObject("user").getString("id");
                        String id = idsByUser.get(userId);
                        if (id == null) {
                            id = UUID.randomUUID().toString();
                            idsByUser.put(userId, id);
                        }
                        idsByVisitor.put(visitorId, id);
                    }
                    String id = idsByVisitor.get(visitorId);
                    answer.put("aptrinsicId", id == null ? JSONObject.NULL : id);
                }
            }
            if (answer.isNull("aptrinsicId")) {
                answer.remove("aptrinsicId");
            }
            answer(exchange, 200, answer.toString());
        } catch (JSONException e) {
            answer(exchange, 400, "{\"error\":\"" + e.getMessage().replace('"', '\'') + "\"}");
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toString("UTF-8");
    }

    private static void answer(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
