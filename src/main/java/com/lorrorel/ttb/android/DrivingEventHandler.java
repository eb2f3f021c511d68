package com.lorrorel.ttb.android;

/**
 * Encapsulates type-specific logic for events which may be started and stopped.
 */
public interface DrivingEventHandler<E> {

    /** Returns whether the specified event is in-progress. */
    boolean isActive(E event);

    /**
     * Returns whether the specified event may start at the specified timestamp.
     * @param event The event to be started.
     * @param timestamp The timestamp at which the event will start.
     * @param odometerType The type of odometer reading associated with the event.
     */
    boolean canStart(E event, long timestamp, String odometerType);

    /**
     * Returns whether the specified event may be resumed.
     * @param event The event to be resumed.
     * @param odometerType The type of odometer reading associated with the event.
     */
    boolean canResume(E event, String odometerType);

    /**
     * Returns whether an in-progress event may be continued beyond the specified timestamp.
     * @param event The event to be continued.
     * @param timestamp The timestamp to continue beyond.
     */
    boolean canContinue(E event, long timestamp);
    
    /**
     * Returns whether an in-progress event may stop at the specified timestamp.
     * @param event The event to be stopped.
     * @param timestamp The timestamp at which the event will end.
     */
    boolean canStop(E event, long timestamp);

    /** Notifies that the user has started the specified event. */
    void onStarted(E event, String noteText);

    /** Notifies that the user has stopped the specified event. */
    void onStopped(E event);

}
