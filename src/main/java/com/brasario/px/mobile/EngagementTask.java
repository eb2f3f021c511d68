/*
 * run calls getPayload, then passes its result to onSuccess, or passes the Throwable to onFailure.
 * Subclasses supply getPayload and taskName and override the hooks. VoidTask adapts a method with
 * no result, and EngagementTaskBase is a separate Runnable whose string form is its description.
 */
package com.brasario.px.mobile;

/**
 * A unit of SDK work posted to a handler or an executor: getPayload computes the result, which
 * goes to onSuccess; a failure goes to onFailure and is logged, never thrown to the runner.
 */
abstract class EngagementTask implements Runnable {
    protected final Logger logger;

    EngagementTask(Logger logger) {
        this.logger = logger;
    }

    protected abstract Object getPayload() throws Exception;

    protected abstract String taskName();

    public void onSuccess(Object result) {
    }

    protected void onFailure(Object result, Throwable e) {
        // With a null logger, a failure goes unreported.
        if (logger != null) {
            logger.error(e, "%s failed", taskName());
        }
    }

    @Override
    public void run() {
        Object result = null;
        try {
            result = getPayload();
        } catch (Throwable e) {
            // result is always null here, because getPayload did not return.
            onFailure(result, e);
            return;
        }
        onSuccess(result);
    }

    /**
     * A task with no result.
     */
    abstract static class VoidTask extends EngagementTask {
        VoidTask(Logger logger) {
            super(logger);
        }

        protected abstract void execute() throws Exception;

        @Override
        protected Object getPayload() throws Exception {
            execute();
            return null;
        }
    }

    /**
     * A repeating or fire-and-forget runnable that names itself for the log.
     */
    abstract static class EngagementTaskBase implements Runnable {
        protected final Logger logger;

        EngagementTaskBase(Logger logger) {
            this.logger = logger;
        }

        protected abstract String describe();

        @Override
        public String toString() {
            // Any string form of the task, such as in a log message, is its description.
            return describe();
        }
    }
}
