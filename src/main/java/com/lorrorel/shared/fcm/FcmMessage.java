/*
 * Turns a string-keyed data map into a typed message and renders it with Guava's toStringHelper.
 * fromMap checks that the type and timestamp keys exist and passes the raw strings to fromFields.
 * fromFields converts them and returns null rather than throwing on unparsable input. The class
 * has no setters, so fields keep their constructed values.
 */
package com.lorrorel.shared.fcm;

import com.google.common.base.MoreObjects;

import java.util.Map;

import app.dailylog.StringUtils;

public class FcmMessage {
    private MessageType type;
    private long timestamp;
    private boolean requiresSignIn;
    private Long targetPersonId;
    private String message;
    private String actionUrl;

    public FcmMessage(MessageType type, long timestamp, boolean requiresSignIn, Long targetPersonId, String message, String actionUrl) {
        this.type = type;
        this.timestamp = timestamp;
        this.requiresSignIn = requiresSignIn;
        this.targetPersonId = targetPersonId;
        this.message = message;
        this.actionUrl = actionUrl;
    }

    /**
     * Both keys must be present, but a key mapped to null still reaches fromFields, where a null
     * timestamp fails to parse.
     */
    public static FcmMessage fromMap(Map<String, String> data) {
        if (data == null || !data.containsKey("type") || !data.containsKey("timestamp")) {
            return null;
        }
        return FcmMessage.fromFields(data.get("type"), data.get("timestamp"), data.get("requiresSignIn"), data.get("targetPersonId"), data.get("message"), data.get("actionUrl"));
    }

    public static FcmMessage fromFields(String rawType, String rawTimestamp, String rawRequiresSignIn, String rawTargetPersonId, String message, String actionUrl) {
        if (StringUtils.isNullOrEmpty(rawType)) {
            return null;
        }

        long timestamp;
        boolean requiresSignIn;
        Long targetPersonId;
        try {
            // Long.parseLong throws NumberFormatException for null or non-numeric text, so a bad
            // timestamp or a malformed non-empty person id yields null.
            timestamp = Long.parseLong(rawTimestamp);
            targetPersonId = StringUtils.isNullOrEmpty(rawTargetPersonId) ? null : Long.valueOf(Long.parseLong(rawTargetPersonId));
        } catch (NumberFormatException nfe) {
            return null;
        }

        // Anything other than a case-insensitive "true", including null, gives false.
        requiresSignIn = Boolean.parseBoolean(rawRequiresSignIn);

        try {
            // valueOf is case-sensitive, so "sync" throws IllegalArgumentException and yields
            // null. For example, {type=SYNC, timestamp=1500} yields a SYNC message at 1500 with
            // requiresSignIn false and no target person.
            return new FcmMessage(MessageType.valueOf(rawType), timestamp, requiresSignIn, targetPersonId, message, actionUrl);
        } catch (IllegalArgumentException iae) {
            return null;
        }
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this).add("type", type).add("timestamp", timestamp).add("requiresSignIn", requiresSignIn).add("targetPersonId", targetPersonId).add("message", message).add("actionUrl", actionUrl).toString();
    }

    public String getActionUrl() {
        return actionUrl;
    }

    public String getMessage() {
        return message;
    }

    public Long getTargetPersonId() {
        return targetPersonId;
    }

    public MessageType getType() {
        return type;
    }

    public boolean getRequiresSignIn() {
        return requiresSignIn;
    }

    public enum MessageType {
        SYNC,
        MESSAGE
    }
}
