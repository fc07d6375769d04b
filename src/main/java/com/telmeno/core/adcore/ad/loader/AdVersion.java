package com.telmeno.core.adcore.ad.loader;

/**
 * The ad networks whose SDK the ad core can load, with the version that each SDK's build config
 * reports. The program bundles none of these SDKs (GDT is a stand-in without a build config), so
 * each version is unknown: no build config name, target code 0 and an empty target name.
 */
public enum AdVersion {
    CSJ, GDT, KuaiShou, MOBVISTA, AdTalk, BAIDU, HongYi, OneWay, Plb, Sigmob, TongWan, Tuia, TuiaFox,
    Vloveplay, WangMai, YiXuan, MUSTANG, CSJMediation, TopOn, Bingomobi, Inmobi, MobTech, Qiooh, OPPO, VIVO;

    public int getTargetCode() {
        return 0;
    }

    public String getTargetName() {
        return "";
    }

    /** The SDK's build config class, whose fields name its version; empty when unknown. */
    public String getBuildConfigName() {
        return "";
    }
}
