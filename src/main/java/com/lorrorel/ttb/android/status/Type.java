/*
 * Pairs each kind of status message with a Category and a Severity. Whether a message blocks
 * depends on its Severity alone.
 */
package com.lorrorel.ttb.android.status;

/**
 * The kind of a status message: where it comes from and how severe it is. Errors block the
 * activity they report on.
 */
public enum Type {
    APP_WARNING(Category.APP, Severity.WARNING),
    SYSTEM_ERROR(Category.SYSTEM, Severity.ERROR),
    SYSTEM_WARNING(Category.SYSTEM, Severity.WARNING),
    ELD_ERROR(Category.ELD, Severity.ERROR),
    PARTNER_INFO(Category.PARTNER, Severity.INFO),
    CANADIAN_ELD_INFO(Category.CANADIAN_ELD, Severity.INFO),
    DASHLINK_ERROR(Category.DASHLINK, Severity.ERROR),
    DASHLINK_WARNING(Category.DASHLINK, Severity.WARNING),
    DASHLINK_INFO(Category.DASHLINK, Severity.INFO);

    private final Category category;
    private final Severity severity;

    Type(Category category, Severity severity) {
        this.category = category;
        this.severity = severity;
    }

    public Category getCategory() {
        return category;
    }

    public Severity getSeverity() {
        return severity;
    }

    /**
     * Only ERROR severity blocks: ELD_ERROR, SYSTEM_ERROR and DASHLINK_ERROR do, while every
     * WARNING and INFO type does not.
     */
    public boolean isBlocking() {
        return severity == Severity.ERROR;
    }
}
