/*
 * Names the three kinds of analytics event by their wire string and marks each as either a track
 * event or a profile update, with exactly one of the two flags true for every constant.
 */
package com.telmeno.core.sensorsdata;

public enum EventType {
    TRACK("track", true, false),
    PROFILE_SET("profile_set", false, true),
    PROFILE_SET_ONCE("profile_set_once", false, true);

    private String eventType;
    private boolean track;
    private boolean profile;
    EventType(String eventType, boolean track, boolean profile) {
        this.eventType = eventType;
        this.track = track;
        this.profile = profile;
    }

    public String getEventType() {
        return eventType;
    }

    public boolean isProfile() {
        return profile;
    }

    public boolean isTrack() {
        return track;
    }
}
