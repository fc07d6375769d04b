/*
 * Pairs each ad source with a display name, its AdVersion and a minimum version kept both as an
 * int code and as a dotted string. getFileName hands back the AdVersion's build config name, and
 * getVersion returns the minimum version string, not an installed one.
 */
package com.telmeno.core.debug.check;

import com.telmeno.core.adcore.ad.loader.AdVersion;

public enum CheckAdType {

    KUAI_SHOU("快手", AdVersion.KuaiShou, 223, "2.2.3"),
    BAIDU("百度", AdVersion.BAIDU, 204, "2.0.4"),
    CSj("穿山甲", AdVersion.CSJ, 20660, "2.6.6.0"),
    GDT("广点通", AdVersion.GDT, 20660, "2.6.6.0"),
    SIGMOB("sigmob", AdVersion.Sigmob, 20660, "2.6.6.0"),
    MOBVISTA("mobvista", AdVersion.MOBVISTA, 20660, "2.6.6.0"),
    BINGOMOBI("bingomobi", AdVersion.Bingomobi, 219, "2.1.9");

    private final String mName;
    private final AdVersion mAdVersion;
    private final int mMinVersionCode;
    private final String mMinVersion;

    CheckAdType(String name, AdVersion adVersion, int minVersionCode, String minVersion) {
        mName = name;
        mAdVersion = adVersion;
        mMinVersionCode = minVersionCode;
        mMinVersion = minVersion;
    }

    public String getFileName() {
        return mAdVersion.getBuildConfigName();
    }

    public int getMinVersionCode() {
        return mMinVersionCode;
    }

    public String getName() {
        return mName;
    }

    public String getVersion() {
        return mMinVersion;
    }

}
