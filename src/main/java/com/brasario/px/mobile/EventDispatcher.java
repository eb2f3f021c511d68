/*
 * Queues tracked events and uploads them to the track endpoint in batches. Event and flush
 * requests are posted to one background handler thread, which handles them in order:
 * `writePayload` encrypts each event and appends it to a byte queue, which is a disk file or, if
 * that can't be created, memory. A flush, started by a timer, by a full batch or by an identify
 * call, runs `uploadPayloads` on the executor while holding `lock`. That method streams the
 * decrypted entries into one JSON body with `PayloadSerializer` and then removes the sent entries
 * from the queue. `lock` also guards dropping the oldest entry when the queue is full, so that
 * drop never runs during an upload.
 */
package com.brasario.px.mobile;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.Process;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.JsonWriter;

import com.brasario.px.mobile.internal.IoUtils;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

class EventDispatcher extends Dispatcher {

    static final DispatcherFactory FACTORY = new DispatcherFactory() {
        @Override
        public String name() {
            return "Brasario.px";
        }

        @Override
        public Dispatcher create(ValueMap projectSettings, BrasarioPX instance) {
            // Project settings override the instance defaults. The "interval" value is in seconds,
            // so 30 gives 30000 ms, and sessionMaxAutoFlush falls back to 3.
            int batchMaxItemCount = instance.flushQueueSize;
            long flushIntervalMillis = instance.flushInterval;
            int sessionMaxAutoFlush = 3;
            if (projectSettings != null) {
                ValueMap options = new ProjectSettings(projectSettings)
                        .getTracking()
                        .getFlush();
                batchMaxItemCount = options.getInt("batchSize", batchMaxItemCount);
                if(options.containsKey("interval")) {
                    flushIntervalMillis = TimeUnit.SECONDS.toMillis(options.getInt("interval", 0));
                }
                sessionMaxAutoFlush = options.getInt("sessionMaxAutoFlush", 3);
            }

            return EventDispatcher.create(
                    instance.getApplication(),
                    instance.networkClient,
                    instance.serializer,
                    instance.executor,
                    instance.activityTracker,
                    instance.tag,
                    flushIntervalMillis,
                    batchMaxItemCount,
                    instance.logger("integration"),
                    instance.crypto,
                    instance.apiKey,
                    instance.engagementListener,
                    sessionMaxAutoFlush,
                    instance.maxQueueSize);
        }
    };

    interface FlushListener {
        void onFlushed();
    }
    /**
     * Writes the body `{"messages":[...],"apiKey":...,"sentAt":...}`. The calls must come in this
     * order: beginPayload, beginMessages, writePayload one or more times, endMessages,
     * writeApiKey, endPayload, close.
     */
    static class PayloadSerializer implements Closeable {
        private String aptrinsicId;
        private Logger logger;
        private boolean hasEntries = false;
        private final BufferedWriter buffer;
        private final JsonWriter jsonWriter;

        PayloadSerializer(OutputStream out) {
            buffer = new BufferedWriter(new OutputStreamWriter(out));
            jsonWriter = new JsonWriter(buffer);
        }

        PayloadSerializer beginMessages() throws IOException {
            jsonWriter.name("messages");
            jsonWriter.beginArray();
            this.hasEntries = false;
            return this;
        }

        public PayloadSerializer withLogger(Logger logger) {
            this.logger = logger.subLog(getClass().getSimpleName());
            return this;
        }

        @Override
        public void close() throws IOException {
            jsonWriter.close();
        }

        PayloadSerializer writeApiKey(String apiKey) throws IOException {
            if (!TextUtils.isEmpty(apiKey)) {
                jsonWriter.name("apiKey").value(apiKey);
            }
            return this;
        }

        /**
         * Must be called before `beginMessages`, because the "messages" name is written inside
         * this object.
         */
        PayloadSerializer beginPayload() throws IOException {
            jsonWriter.beginObject();
            return this;
        }

        /**
         * An empty array is refused with an exception, so the upload fails and no request body
         * with zero messages is completed.
         */
        PayloadSerializer endMessages() throws IOException {
            if (hasEntries) {
                jsonWriter.endArray();
                return this;
            }
            throw new IOException("At least one payload must be provided.");
        }

        /**
         * Each payload is already JSON text, so it is written straight to the underlying writer,
         * with commas added by hand. The JsonWriter only sees the array open and close.
         */
        PayloadSerializer writePayload(String json) throws IOException {
            if (hasEntries) {
                buffer.write(',');
            }
            else {
                hasEntries = true;
            }
            // The Brasario id is added to every payload until one already carries the same id.
            // After that the field is cleared and the remaining payloads are written unchanged. If
            // the text can't be parsed, the payload is written as it is.
            if (aptrinsicId != null) {
                try {
                    JSONObject object = new JSONObject(json);
                    if (object.has("aptrinsicId") && aptrinsicId.equals(object.optString("aptrinsicId"))) {
                        aptrinsicId = null;
                    } else {
                        object.put("aptrinsicId", aptrinsicId);
                    }
                    json = object.toString();
                    if (logger != null) {
                        logger.verbose("EngagementLog - writing payload for batch: %s", json);
                    }
                }
                catch (JSONException ignored) {
                }
            }
            buffer.write(json);
            return this;
        }

        void setAptrinsicId(String aptrinsicId) {
            this.aptrinsicId = aptrinsicId;
        }

        PayloadSerializer endPayload() throws IOException {
            jsonWriter.name("sentAt")
                      .value(IoUtils.formatDate(new Date()))
                      .endObject();
            return this;
        }

    }

    /**
     * Turns queue entries into body messages. It keeps the decrypted byte total of the batch under
     * 475000 (480000 - 5000) and counts the entries it accepted.
     */
    static class QueueEntryWriter implements ByteQueue.ChunkConsumer {
        final Crypto crypto;
        final PayloadSerializer writer;
        int payloadCount, bytesWritten;

        QueueEntryWriter(PayloadSerializer writer, Crypto crypto) {
            this.writer = writer;
            this.crypto = crypto;
        }

        @Override
        public boolean accept(InputStream input, int length) throws IOException {
            input = crypto.decrypt(input);
            int total = bytesWritten + length;
            // Example: with 470000 bytes already written, a 6000-byte entry gives 476000, which is
            // over the limit. The entry is declined, not read, and left in the queue for the next
            // pass.
            if (total > 480000 - 5000) {
                return false;
            }
            bytesWritten = total;
            byte[] buffer = new byte[length];
            // `readFully` reads exactly `length` bytes, or throws if the decrypted stream ends
            // early.
            new DataInputStream(input).readFully(buffer, 0, length);

            String json = new String(buffer, UTF8);
            writer.writePayload(json);
            payloadCount++;
            return true;
        }
    }

    /**
     * Runs on the dispatcher's own thread, so queue writes and flush requests are handled one at a
     * time, in the order they were posted.
     */
    static class DispatcherHandler extends Handler {
        private final EventDispatcher dispatcher;

        DispatcherHandler(Looper looper, EventDispatcher dispatcher) {
            super(looper);
            this.dispatcher = dispatcher;
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case WHAT_PAYLOAD:
                    TrackEvent payload = (TrackEvent) msg.obj;
                    dispatcher.writePayload(payload);
                    break;
                case WHAT_FLUSH:
                    dispatcher.flushAsync();
                    break;
                default:
                    throw new AssertionError("Unknown dispatcher message: " + msg.what);
            }
        }
    }

    private final static int WHAT_PAYLOAD = 0;
    private final static int WHAT_FLUSH = 1;
    static final Charset UTF8 = Charset.forName("UTF-8");

    private final Context context;
    private final HttpTransfer api;
    private final ActivityTracker reportingListener;
    private final ExecutorService executor;
    private final ByteQueue queue;
    private final Handler handler;
    private final HandlerThread handlerThread;
    private final JsonSerializer serializer;
    private final Logger logger;
    private final Crypto crypto;
    private final String apiKey;
    private final int maxQueueSize;
    /**
     * Starts at -1 so that the first `scheduleFlush` call always sees a changed interval and
     * starts the timer.
     */
    private int batchSize = -1;
    private long flushIntervalMillis = -1;
    private ScheduledExecutorService flushExecutor;

    private String aptrinsicId = null;
    private FlushListener flushCallback;
    private int sessionFlushCount = 0;
    private int sessionMaxAutoFlush = 0;
    /**
     * Held during uploads and during removal of the oldest entry when the queue is full, so the
     * queue isn't changed from both at once.
     */
    final Object lock = new Object();

    static synchronized EventDispatcher create(Context context,
                                               HttpTransfer api,
                                               JsonSerializer serializer,
                                               ExecutorService executor,
                                               ActivityTracker activityLog,
                                               String tag,
                                               long flushIntervalMillis,
                                               int batchMaxItemCount,
                                               Logger logger,
                                               Crypto crypto,
                                               String apiKey,
                                               FlushListener flushCallback,
                                               int sessionMaxAutoFlush,
                                               int maxQueueSize) {


        ByteQueue payloadQueue;
        try {
            // Disk access is allowed only while the queue file is opened, then the caller's
            // previous thread policy is restored.
            StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
            StrictMode.allowThreadDiskWrites();
            File queuesFolder = context.getDir("brasario-disk", Context.MODE_PRIVATE);
            ByteStreamBuffer backingQueue = createDiskQueue(queuesFolder, tag);
            StrictMode.setThreadPolicy(policy);
            payloadQueue = new ByteQueue.ByteBufferQueue(backingQueue);
        }
        catch (IOException ignored) {
            // When the disk queue fails, events are kept in memory instead and the dispatcher
            // still starts.
            logger.error(ignored, "Could not create disk queue. Falling back to memory queue.");
            payloadQueue = new ByteQueue.LinkedByteQueue();
        }

        return new EventDispatcher(context, api, serializer, executor, payloadQueue, activityLog, flushIntervalMillis, batchMaxItemCount, logger, crypto, apiKey, flushCallback, sessionMaxAutoFlush, maxQueueSize);
    }


    /**
     * A queue file that can't be opened is deleted and opened once more. If the delete fails, an
     * IOException with the folder and tag is thrown.
     */
    static ByteStreamBuffer createDiskQueue(File queuesFolder, String tag) throws IOException {
        IoUtils.createDirectory(queuesFolder);
        File queueFile = new File(queuesFolder, tag);
        try {
            return new ByteStreamBuffer(queueFile);
        }
        catch (IOException ignored) {
            // Delete the file and try again.
            if (queueFile.delete()) {
                return new ByteStreamBuffer(queueFile);
            }
            throw new IOException("Could not create queue file (" + tag + ") in " + queuesFolder + ".");
        }
    }

    EventDispatcher(Context context,
                    HttpTransfer api,
                    JsonSerializer serializer,
                    ExecutorService executor,
                    ByteQueue queue,
                    ActivityTracker reportingListener,
                    long flushIntervalMillis,
                    int batchSize,
                    Logger logger,
                    Crypto crypto,
                    String apiKey,
                    FlushListener flushCallback,
                    int sessionMaxAutoFlush,
                    int maxQueueSize) {
        this.context = context;
        this.api = api;
        this.executor = executor;
        this.queue = queue;
        this.reportingListener = reportingListener;
        this.logger = logger;
        this.serializer = serializer;
        this.crypto = crypto;
        this.apiKey = apiKey;
        this.flushCallback = flushCallback;
        this.sessionMaxAutoFlush = sessionMaxAutoFlush;
        this.maxQueueSize = maxQueueSize;

        // The handler thread must be started before its looper is read for the handler.
        handlerThread = new HandlerThread("Brasario-BrasarioDispatcher", Process.THREAD_PRIORITY_BACKGROUND);
        handlerThread.start();
        handler = new DispatcherHandler(handlerThread.getLooper(), this);
        scheduleFlush(flushIntervalMillis, batchSize);
    }

    /**
     * The batch size is always updated, but the timer is rebuilt only when the interval changes.
     * The first run is immediate if the queue already holds a full batch.
     */
    private void scheduleFlush(long flushInterval, int batchSize) {
        ByteQueue queue = this.queue;
        this.batchSize = batchSize;
        if (flushInterval != flushIntervalMillis) {
            flushIntervalMillis = flushInterval;
            long startTime = queue.size() >= batchSize ? 0 : flushIntervalMillis;
            if (flushExecutor != null && !flushExecutor.isShutdown()) {
                // The old timer is stopped, so only one scheduled flush runs at a time.
                flushExecutor.shutdownNow();
            }
            flushExecutor = Executors.newScheduledThreadPool(1, new IoUtils.NamedThreadFactory());
            flushExecutor.scheduleAtFixedRate(new EngagementTask.EngagementTaskBase(logger) {

                @Override
                protected String describe() {
                    return "BrasarioIntegration - scheduled flush";
                }

                @Override
                public void run() {
                    logger.subLog("scheduled").info("Running flush");
                    EventDispatcher.this.flush();
                }

            }, startTime, flushIntervalMillis, TimeUnit.MILLISECONDS);

        }
    }

    @Override
    public void configuration(ValueMap projectSettings) {
        super.configuration(projectSettings);
        if (projectSettings != null) {
            ValueMap options = new ProjectSettings(projectSettings)
                    .getTracking()
                    .getFlush();
            int batchSize = options.getInt("batchSize", this.batchSize);
            long interval = options.getLong("interval", 0);
            // A missing or zero interval keeps the current period. Otherwise the value is taken as
            // seconds, so 60 becomes 60000 ms.
            scheduleFlush(0 == interval ? flushIntervalMillis : TimeUnit.SECONDS.toMillis(interval), batchSize);
            sessionMaxAutoFlush = options.getInt("sessionMaxAutoFlush", this.sessionMaxAutoFlush);
        }
    }

    private void postPayload(TrackEvent payload) {
        // Once the handler thread has stopped, events are dropped instead of being posted.
        if (handlerThread.isAlive()) {
            Message msg = handler.obtainMessage(WHAT_PAYLOAD, payload);
            handler.sendMessage(msg);
        }
    }

    /**
     * An upload needs queued entries, a network connection and an executor that is still running.
     */
    private boolean canUpload() {
        return queue.size() > 0
                && IoUtils.isConnected(context)
                && !executor.isTerminated() && !executor.isShutdown();
    }

    @Override
    public void customEvent(CustomEvent payload) {
        postPayload(payload);
    }

    @Override
    public void engagementEvent(EngagementEvent payload) {
        logger.verbose("EngagementLog - engagement enqueue for reporting: %s", payload);
        postPayload(payload);
    }

    @Override
    public void identifyPayload(IdentifyPayload payload) {
        postPayload(payload);

        // The first `sessionMaxAutoFlush` identify calls in each session also flush at once. The
        // flush message is posted after the payload message on the same thread, so the identify
        // event is already queued when the flush runs. `sessionStarted` resets the count.
        if (sessionFlushCount < sessionMaxAutoFlush) {
            flush();
            sessionFlushCount++;
        }
    }

    @Override
    public void appEvent(AppEvent payload) {
        postPayload(payload);
    }

    @Override
    public void errorEvent(ErrorEvent payload) {
        postPayload(payload);
    }

    @Override
    public void flush() {
        if (handlerThread.isAlive()) {
            Message msg = handler.obtainMessage(WHAT_FLUSH);
            handler.sendMessage(msg);
        }
    }

    void writePayload(TrackEvent payload) {
        // Works on a copy of the event's entries, so later changes to the event don't affect what
        // is serialized.
        ValueMap cleaned = new ValueMap();
        cleaned.putAll(payload);
        // The size is checked a second time under `lock`, because an upload may have emptied the
        // queue in the meantime. When the queue is still full, the oldest entry is dropped. If
        // that drop fails, the new event is not queued.
        if (queue.size() >= maxQueueSize) {
            synchronized (lock) {
                if(queue.size() >= maxQueueSize) {
                    logger.info("Queue is at max capacity (%s), removing oldest payload.", queue.size());
                    try {
                        queue.discard(1);
                    } catch (IOException ignored2) {
                        logger.error(ignored2, "Unable to remove oldest payload from queue.");
                        return;
                    }
                }
            }
        }
        try {
            ByteArrayOutputStream serialized = new ByteArrayOutputStream();
            OutputStream encrypted = crypto.encrypt(serialized);
            Writer writer = new OutputStreamWriter(encrypted);
            serializer.toJson(cleaned, writer);
            byte[] bytes = serialized.toByteArray();
            // Entries that are empty or over 32000 bytes after encryption are logged and not
            // queued.
            if (bytes == null
                    || bytes.length == 0
                    || bytes.length > 32000) {
                throw new IOException("Could not serialize payload " + cleaned);
            }
            queue.append(bytes);
        } catch (IOException ignored) {
            logger.error(ignored, "Could not add payload %s to queue: %s.", cleaned, queue);
            return;
        }

        logger.debug("Enqueued %s payload. %s elements in the queue.", payload, queue.size());
        // Reaching the batch size starts an upload at once instead of waiting for the timer.
        if (queue.size() >= batchSize) {
            flushAsync();
        }
    }

    /**
     * Called while holding `lock`. Each pass sends at most the entries that fit the 475000-byte
     * cap, then removes them from the queue and calls itself again while entries remain.
     */
    void uploadPayloads() {
        if (!canUpload()) {
            return;
        }
        logger.subLog("network").verbose("Uploading payloads in queue to BrasarioPX.");
        HttpTransfer.Transfer upload = null;
        int payloadsUploaded = 0;
        try {
            upload = api.upload("/rte/v1/mobile/track", HttpTransfer.Transfer.TransferType.UPLOAD_EVENTS);
            PayloadSerializer writer = new PayloadSerializer(upload.output)
                    .withLogger(logger)
                    .beginPayload()
                    .beginMessages();
            if(aptrinsicId != null) {
                writer.setAptrinsicId(aptrinsicId);
            }
            QueueEntryWriter queueWriter = new QueueEntryWriter(writer, crypto);
            queue.drain(queueWriter);
            writer.endMessages().writeApiKey(apiKey).endPayload().close();
            // The count is taken before `upload.close()`, so a status error raised while closing
            // still knows how many entries were sent.
            payloadsUploaded = queueWriter.payloadCount;
            upload.close();
            // The server result is reported, and the flush listener told, only when the response
            // body is not empty.
            if (!TextUtils.isEmpty(upload.responseBody)) {
                api.reportResult(upload);
                if (flushCallback != null) {
                    flushCallback.onFlushed();
                }
            }
        } catch (HttpTransfer.HttpStatusException e) {
            // Client errors other than 429 mean the entries were rejected, so the counted entries
            // are dropped to avoid sending them again. 429, server errors and I/O errors keep the
            // entries for a later flush.
            if (e.isClientError()
                    && e.statusCode != 429) {
                logger.error(e, "Payloads were rejected by server. Marked for removal.");
                try {
                    queue.discard(payloadsUploaded);
                } catch (IOException ignored) {
                    logger.error(e, "Unable to remove " + payloadsUploaded + " payload(s) from queue.");
                }
            } else {
                logger.error(e, "Error while uploading payloads");
            }
            return;
        } catch (IOException e) {
            logger.error(e, "Error while uploading payloads");
            return;
        } finally {
            IoUtils.closeQuietly(upload);
        }
        try {
            queue.discard(payloadsUploaded);
        } catch (IOException e) {
            logger.error(e, "Unable to remove " + payloadsUploaded + " payload(s) from queue.");
            return;
        }
        logger.verbose("Uploaded %s payloads. %s remain in the queue.", payloadsUploaded, queue.size());
        reportingListener.onPayloadsUploaded(payloadsUploaded);
        if (queue.size() > 0) {
            uploadPayloads();
        }
    }

    void flushAsync() {
        if (!canUpload()) {
            return;
        }
        executor.submit(new EngagementTask.EngagementTaskBase(logger) {
            @Override
            protected String describe() {
                return "BrasarioIntegration - flush operation";
            }

            @Override
            public void run() {
                // The upload runs on the executor and holds `lock`, so it never overlaps with the
                // full-queue eviction in `writePayload`.
                synchronized (EventDispatcher.this.lock) {
                    EventDispatcher.this.uploadPayloads();
                }
            }
        });
    }

    @Override
    public void brasarioIdChanged(String aptrinsicId) {
        // Read at the next upload, where it is added to the outgoing payloads.
        this.aptrinsicId = aptrinsicId;
    }

    @Override
    public void reset() {
        super.reset();
        this.aptrinsicId = null;
    }

    @Override
    public void sessionStarted(String sessionId) {
        sessionFlushCount = 0;
    }
}
