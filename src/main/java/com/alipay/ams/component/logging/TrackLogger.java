package com.alipay.ams.component.logging;

/**
 * Tracks one named event under a spm id: of(id).withEvent(name).send().
 */
public class TrackLogger {

    public static EventTracker of(String spmId) {
        return EventTracker.create(spmId);
    }
}
