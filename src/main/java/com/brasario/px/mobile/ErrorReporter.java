/*
 * Sends error reports as JSON over HTTP on an executor, with settings from the project's nested
 * "serverLog" map, random sampling and a once-per-error-type limit. init must succeed before
 * logMessage, sendServerLog or logTrackingError send anything, because it supplies the executor,
 * transfer, sampler and device context and sets initialized. logMessage posts a short message
 * record to serverLogUrl. sendServerLog posts a fuller record to adminConsoleUrl, or falls back to
 * logMessage when that URL is empty and an error is given. sendErrorLog ignores all this state and
 * posts straight to a fixed path.
 */
package com.brasario.px.mobile;

import android.text.TextUtils;
import android.util.Log;

import com.brasario.px.mobile.internal.IoUtils;

import java.io.IOException;
import java.io.OutputStream;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Pushes error logs to ADMIN Console.
 */
class ErrorReporter {
    private JSONObject mobileContext;
    private boolean initialized = false;
    /**
     * Error types already posted by logMessage; each type is sent at most once for the life of
     * this instance.
     */
    private final Set<ErrorType> sentMessageTypes = new HashSet<ErrorType>(ErrorType.values().length);
    /**
     * The same once-per-type limit for sendServerLog, kept apart so one type can be sent once on
     * each path.
     */
    private final Set<ErrorType> sentErrorTypes = new HashSet<ErrorType>(ErrorType.values().length);
    private boolean errorLoggingEnabled = true;
    private boolean serverLogEnabled = true;
    /**
     * Percentage of reports kept: 50 keeps about half, 0 keeps none and 100 keeps all.
     */
    private int sampleRate = 50;
    private String serverLogUrl = null;
    private String adminConsoleUrl = null;
    private String apiKey;
    private ExecutorService executor;
    private HttpTransfer transfer;
    private Sampler sampler;

    enum EventType {SESSION_INITIALIZED, IDENTIFY, CUSTOM, SCREEN}

    enum ErrorType {
        ENGAGEMENT_MISSING_ELEMENT, // engagement element not found
        FILE_SYSTEM_ERROR,
        INVALID_REQUIRED_PARAM,
        NETWORK_ERROR,
        GENERAL_ERROR
    }

    interface Sampler {
        boolean shouldSample(int sampleRate);
    }

    private static class RandomSampler implements Sampler {
        private final Random random = new Random();

        @Override
        public boolean shouldSample(int sampleRate) {
            // nextInt(100) returns 0..99, so a rate of 30 passes on 30 of the 100 values.
            return random.nextInt(100) < sampleRate;
        }
    }

    /**
     * Only keys present in the settings override current values, so fields not set keep their
     * defaults or earlier values. A probability outside 0..100, such as 150, is ignored.
     */
    void configure(ProjectSettings projectSettings) {
        if (projectSettings != null) {
            ValueMap settings = ValueMap.nestedValueMap(projectSettings, "serverLog", true);
            serverLogEnabled = settings.getBoolean("enabled", serverLogEnabled);
            if (settings.containsKey("probability")) {
                int probability = settings.getInt("probability", sampleRate);
                if ((probability >= 0) && (probability <= 100)) {
                    sampleRate = probability;
                }
            }
            if (settings.containsKey("serverLogzURL")) {
                serverLogUrl = settings.getString("serverLogzURL");
            }
            if (settings.containsKey("adminConsoleURL")) {
                adminConsoleUrl = settings.getString("adminConsoleURL");
            }
        }
    }

    private void sendServerLog(ErrorType errorType, Throwable error, String logType, String errorDataType,
                               JSONObject errorData, String contentEndpoint) {
        if (errorLoggingEnabled && serverLogEnabled) {
            // Without an admin console URL, an error carrying an exception is reduced to its
            // message and sent through logMessage instead.
            if (TextUtils.isEmpty(adminConsoleUrl) && (error != null)) {
                logMessage(errorType, error.getMessage());
                return;
            }
            try {
                // All of these must hold: init has succeeded, the flow and data names are set,
                // data is present, the type hasn't been sent on this path, and the sample draw
                // passes.
                if (initialized && !TextUtils.isEmpty(logType) && !TextUtils.isEmpty(errorDataType) && (errorData != null)
                        && !sentErrorTypes.contains(errorType) && sampler.shouldSample(sampleRate)) {
                    JSONObject errorLog = new JSONObject();
                    if (!TextUtils.isEmpty(contentEndpoint)) {
                        errorLog.put("aptrinsicId", contentEndpoint);
                    }
                    errorLog.put("flowType", logType);
                    errorLog.put("mobileContext", mobileContext);
                    errorLog.put("errorType", errorType);
                    errorLog.put("exceptionDetails", error);
                    errorLog.put(errorDataType, errorData);
                    postJson(this.executor, this.transfer, adminConsoleUrl, errorLog);
                    // The type is marked as sent once postJson returns, even though the upload
                    // itself runs later on the executor and may fail.
                    sentErrorTypes.add(errorType);
                }
            } catch (Throwable ignore) {
            }
        }
    }

    /**
     * Uploads the JSON as UTF-8 on the given executor; a null or blank URL sends nothing.
     */
    private void postJson(final ExecutorService executorService, final HttpTransfer transfer,
                          final String url, final JSONObject json) {

        if ((url == null) || (url.trim().length() == 0)) {
            return;
        }

        try {
            executorService.submit(new Runnable() {
                @Override
                public void run() {
                    HttpTransfer.Transfer transferInstance = null;

                    try {
                        transferInstance = transfer.upload(url, HttpTransfer.Transfer.TransferType.SERVER_LOG);
                        OutputStream outputStream = transferInstance.output;
                        outputStream.write(json.toString().getBytes("UTF-8"));
                        outputStream.close();
                        transferInstance.close();
                    } catch (IOException e) {
                        //NO OP
                    } finally {
                        // Closes the transfer even when writing throws; upload I/O errors are
                        // swallowed here.
                        IoUtils.closeQuietly(transferInstance);
                    }
                }
            });
        } catch (Throwable ignore) {
            // Reached when the executor refuses the task, for example after it has been shut down.
            Log.d("temp", "error", ignore);
        }
    }

    void logMessage(ErrorType errorType, String message) {
        if (errorLoggingEnabled && serverLogEnabled && initialized) {
            try {
                // Sampling is drawn before the once-per-type check, so a type only counts as sent
                // after a draw passes.
                if (!TextUtils.isEmpty(message) && sampler.shouldSample(sampleRate)) {
                    JSONObject json = new JSONObject();
                    json.put("message", message);
                    json.put("apiKey", apiKey);
                    json.put("mobileContext", mobileContext);
                    if (!sentMessageTypes.contains(errorType)) {
                        postJson(this.executor, this.transfer, serverLogUrl, json);
                        sentMessageTypes.add(errorType);
                    }
                }
            } catch (Throwable ignore) {

            }
        }
    }

    /**
     * Logs tracking error to Admin Console
     *
     * @param errorType       the error type
     * @param exception       Exception
     * @param eventType       event type of tracking call
     * @param paramName       paramName missing
     * @param contentEndpoint aptrinsic id sent with the log
     */
    void logTrackingError(ErrorType errorType, Throwable exception, EventType eventType,
                          String paramName, String contentEndpoint) {
        if (!initialized) {
            return;
        }
        // Without a parameter name there is nothing to report, so the call does nothing.
        if (!TextUtils.isEmpty(paramName)) {
            try {
                JSONObject errorData = new JSONObject();
                errorData.put("eventType", eventType);
                errorData.put("paramName", paramName);
                sendServerLog(errorType, exception, "TRACKING", "analyticsErrorData", errorData, contentEndpoint);
            } catch (JSONException ignore) {

            }
        }
    }


    /**
     * A null context throws inside the try and leaves the reporter uninitialized. A missing
     * sampler is replaced by RandomSampler.
     */
    void init(final String apiKey, ExecutorService executorService, DeviceInfo context, HttpTransfer transfer, Sampler sampler) {
        try {
            if (context == null) {
                throw new RuntimeException("Need context");
            }
            this.apiKey = apiKey;
            this.executor = executorService;
            mobileContext = context.toJsonObject();
            this.transfer = transfer;
            // Only fills the default path when configure hasn't set a URL, so a configured value
            // survives a later init.
            if (serverLogUrl == null) {
                serverLogUrl = "/rte/v1/error/log";
            }
            this.sampler = sampler == null ? new RandomSampler() : sampler;
            initialized = true;
        } catch (Throwable e) {
            initialized = false;
        }

    }

    /**
     * Works without init: it uses the arguments passed in and skips the enabled flags, sampling
     * and the once-per-type limit. A null context fails inside the try and is dropped silently.
     */
    void sendErrorLog(final ExecutorService executorService, HttpTransfer transfer, final DeviceInfo context, final String apiKey, final String logData) {
        try {
            if (!TextUtils.isEmpty(logData)) {
                final JSONObject json = new JSONObject();
                json.put("message", logData);
                json.put("apiKey", apiKey);
                json.put("mobileContext", context.toJsonObject());
                postJson(executorService, transfer, "/rte/v1/error/log", json);
            }
        } catch (Throwable ignore) {
            // NO OP
        }
    }

    /**
     * Turning this off silences logMessage and sendServerLog but not sendErrorLog.
     */
    public void setErrorLoggingEnabled(boolean enableErrorLogging) {
        this.errorLoggingEnabled = enableErrorLogging;
    }
}
