package com.telmeno.core.adcore.ad.data;

import java.util.ArrayList;

/**
 * An ad position's config from the server: its type and its placements (adConfig), in the order
 * that they are tried.
 */
public class PositionConfigBean {
    /** The position type of a splash ad. */
    public static final int SPLASH = 1;

    private int adPositionType;
    private ArrayList<PositionConfigItem> adConfig;

    public int getAdPositionType() {
        return adPositionType;
    }

    public ArrayList<PositionConfigItem> getAdConfig() {
        return adConfig;
    }

    /** One placement: the ad platform and its placement id there. */
    public static class PositionConfigItem {
        private String adPlatform;
        private String adId;

        public String getAdPlatform() {
            return adPlatform;
        }

        public String getAdId() {
            return adId;
        }
    }
}
