package com.telmeno.core.base.common.ad;

/** A request for the ad of one ad position (null when the caller has none). */
public class SceneAdRequest {
    private final String adPosition;

    public SceneAdRequest(String adPosition) {
        this.adPosition = adPosition;
    }

    public String getAdPosition() {
        return adPosition;
    }
}
