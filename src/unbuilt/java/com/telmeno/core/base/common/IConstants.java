/*
 * Collects shared constants as nested interfaces: an app name and file separator, ad platform and
 * SDK name strings, remote key aliases, API paths, map keys, table names, many integer level sets,
 * and the BaiDuChannel enum. The only logic is the BaiDuChannel accessor. Interface fields are
 * implicitly public static final, and those set from a literal string or int are compile-time
 * constants that the compiler copies into each class reading them. Changing such a value therefore
 * means rebuilding every user.
 */
package com.telmeno.core.base.common;

import java.io.File;

import unnamed.RemoteKeySource;

public interface IConstants {
    

    /**
     * The table names below repeat this text as literals rather than building on APPNAME, so
     * changing it here does not rename them.
     */
    String APPNAME = "xmscenesdk";
    
    /**
     * File.separator is not a compile-time constant, so this is read when IConstants is
     * initialized and is not copied into callers; on Android it is "/".
     */
    String SEPARATOR = File.separator; //路径分隔符
    
    String SMAppKey = "YOUR_SM_APP_KEY";
    
    /**
     * Spellings mix cases ("TopOn", "inmobi", "GDT", "tuia2"), so any equals check against names
     * from elsewhere must use exactly these spellings.
     */
    interface AdPlatformNames {// 广告平台名称
        String TOPON = "TopOn";
        String CSJMEDIATION = "CSJMediation";
        String KLEIN = "Klein";
        String INMOBI = "inmobi";
        String VLOVEPLAY ="Vloveplay";
        String BINGOMOBI = "bingomobi";
        String SIGMOB = "Sigmob";
        String EMPTY = "EMPTY";
        String ALL = "ALL";
        String IQIYI = "IQIYI";
        String QIHOO360 = "Qihoo360";
        String GDT ="GDT";
        String TUIA2 = "tuia2";
        String MOBTECH ="mobtech";
        String ONEWAY ="oneway";
        String MOBVISTA = "mobvista";
        String UMENG ="Umeng";
        String HONGYI="HongYi";
        String CSJ = "CSJ";
        /**
         * Deprecated but still holds "xiaomi", so existing comparisons keep matching; removing it
         * breaks any code still compiled against the name.
         */
        @Deprecated
        String XIAOMI = "xiaomi";
        String OPPO = "OPPO";
        String TONGWAN = "TongWan";
        String MUSTANG = "Mustang";
        String VIVO = "VIVO";
        String QTT = "QTT";
        String HUAWEI ="HUAWEI";
        String HUDONG = "HuDong";
        String YIXUAN="YiXuan";
        String TUIAFOX = "TuiaFox";
        String COMMONAD = "commonad";
        String KUAISHOU = "KuaiShou";
        String BAIDU = "baidu";
        String PLB = "Plb";
        String ADTALK = "AdTalk";
        String JINLIN = "Jinlin";
        String WANGMAI = "WangMai";

    }

    /**
     * These names only re-export RemoteKeySource.Keys, so their values are whatever that class
     * holds.
     */
    interface RemoteKeys {
        String KEY_1 = RemoteKeySource.Keys.KEY_1;
        String KEY_2 = RemoteKeySource.Keys.KEY_2;
        String KEY_3 = RemoteKeySource.Keys.KEY_3;
        String KEY_4 = RemoteKeySource.Keys.KEY_4;
        String KEY_5 = RemoteKeySource.Keys.KEY_5;
    }

    /**
     * Both paths start with "/" and carry no host; whatever joins them must supply the base.
     */
    interface  ApiPaths {
        String DESKTOP_PENDANT_SWITCH_PATH = "/api/common/desktopPendant/switch";

        String AD_CONFIG_PATH = "/api/adPlugin/config/sdk";
    }


    /**
     * VALUE_2, VALUE_3 and VALUE_4 hold the same text as AdPlatformNames.TOPON, MUSTANG and
     * CSJMEDIATION, so a name matches in either set; VALUE_1 has no twin there.
     */
    interface SdkNames {
        String VALUE_1 = "Obraren";
        String VALUE_2 = "TopOn";
        String VALUE_3 = "Mustang";
        String VALUE_4 = "CSJMediation";
    }

    /**
     * Each field's value is the same as its own name.
     */
    interface AdPlatformKeys {
        String adPlatformId = "adPlatformId";
        String adPlatform = "adPlatform";
    }

    /**
     * Each name is "xmscenesdk_" plus an upper-case suffix, which keeps TableNames.USER apart from
     * UserKeys.USER, whose value is plain "USER".
     */
    interface TableNames {
        String BEHAVIOR = "xmscenesdk_BEHAVIOR";
        String STAT_UPLOAD = "xmscenesdk_STAT_UPLOAD";


        String USER = "xmscenesdk_USER";

        String RECORD_AD_SHOW_COUNT = "xmscenesdk_RECORD_AD_SHOW_COUNT";
        String INNER_SENSORS_DATA = "xmscenesdk_INNER_SENSORS_DATA";

        String NET_REQUEST = "xmscenesdk_NET_REQUEST"; //网络请求

        String AD_CACHE_NOTIFY = "xmscenesdk_AD_CACHE_NOTIFY";
        String AD_LOAD = "xmscenesdk_AD_LOAD";// 广告加载表
        String AD_STATIST = "xmscenesdk_AD_STATIST";// 广告统计表
        String WIND_CONTROL = "xmscenesdk_WIND_CONTROL";
        String AD_LOADER_INTERCEPT = "xmscenesdk_AD_LOADER_INTERCEPT";// 广告加载拦截表
        String DEBUGGING = "xmscenesdk_DEBUGGING";
        String AD_SOURCE = "xmscenesdk_AD_SOURCE";
        String PUSH = "xmscenesdk_PUSH";
        String AD_HIGH_ECPM = "xmscenesdk_AD_HIGH_ECPM";
    }
    
    interface UserKeys {
        String USER = "USER";
    }
    
    /**
     * In the level sets from here down, each VALUE_n name spells its own value (VALUE_MINUS_1 is
     * -1), and numbers without a name are simply absent; CLevels.LEGACY_VALUE_5 is the one name
     * outside that pattern. They are plain ints, not enums, so nothing stops a caller from passing
     * a number outside a set.
     */
    interface ILevels {
        int VALUE_1 = 1;
        int VALUE_2 = 2;
        int VALUE_3 = 3;
        int VALUE_4 = 4;
        int VALUE_5 = 5;
        int VALUE_6 = 6;
    }
    
    interface HLevels {
        int VALUE_1 = 1;
        int VALUE_2 = 2;
        int VALUE_3 = 3;
        int VALUE_4 = 4;
    }

    /**
     * Skips 3 and jumps from 4 to 8 and from 9 to 12; only the listed numbers have names.
     */
    interface JLevels {
        int VALUE_1 = 1;
        int VALUE_2 = 2;
        int VALUE_4 = 4;
        int VALUE_8 = 8;
        int VALUE_9 = 9;
        int VALUE_12 = 12;
    }
    
    interface ELevels {
        int VALUE_1 = 1;
        int VALUE_2 = 2;
        int VALUE_3 = 3;
        int VALUE_4 = 4;
    }

    interface FLevels {
        int VALUE_1 = 1;
        int VALUE_2 = 2;
        int VALUE_3 = 3;
        int VALUE_4 = 4;
        int VALUE_5 = 5;
        int VALUE_6 = 6;
        int VALUE_12 = 12;
    }

    /**
     * The only level set that starts at 0.
     */
    interface HuojianLevels {
        int VALUE_0 = 0;
        int VALUE_1 = 1;
    }

    interface BLevels {
        int VALUE_1 = 1;
        int VALUE_2 = 2;
        int VALUE_4 = 4;
    }

    interface PLevels {
        int VALUE_1 = 1;
    }

    interface BuxingzheLevels {
        int VALUE_1 = 1;
        int VALUE_2 = 2;
        int VALUE_3 = 3;
        int VALUE_4 = 4;
    }

    interface RLevels {
        int VALUE_1 = 1;
        int VALUE_2 = 2;
        int VALUE_3 = 3;
        int VALUE_4 = 4;
        int VALUE_8 = 8;
        int VALUE_12 = 12;
    }
    
    interface NLevels {
        int VALUE_1 = 1;
        int VALUE_2 = 2;
        int VALUE_3 = 3;
        int VALUE_4 = 4;
        int VALUE_5 = 5;
        int VALUE_6 = 6;
    }


    interface TLevels {
        int VALUE_1 = 1;
    }

    interface JuejinLevels {
        int VALUE_1 = 1;
    }

    interface QLevels {
        int VALUE_1 = 1;
        int VALUE_2 = 2;
        int VALUE_3 = 3;
        int VALUE_4 = 4;
        int VALUE_8 = 8;
        int VALUE_9 = 9;
        int VALUE_10 = 10;
    }
    
    interface OLevels {
        int VALUE_1 = 1;
        int VALUE_2 = 2;
    }
    
    interface CLevels {
        int VALUE_1 = 1;
        int VALUE_2 = 2;
        int VALUE_4 = 4;
        int VALUE_5 = 5;
        int VALUE_6 = 6;
        int VALUE_8 = 8;
        int VALUE_9 = 9;
        int VALUE_10 = 10;
        int VALUE_11 = 11;

        @Deprecated
        int VALUE_3 = 3;
        /**
         * Shares the value 5 with VALUE_5, so an int of 5 equals both, and a switch cannot list
         * both as case labels.
         */
        @Deprecated
        int LEGACY_VALUE_5 = 5;
        @Deprecated
        int VALUE_7 = 7;
    }
    
    /**
     * Has no VALUE_1, so its lowest name is 2; 7 and 9 remain only as deprecated names.
     */
    interface YongshiLevels {
        int VALUE_2 = 2;
        int VALUE_3 = 3;
        int VALUE_4 = 4;
        int VALUE_5 = 5;
        int VALUE_6 = 6;
        int VALUE_8 = 8;
        int VALUE_10 = 10;
        int VALUE_11 = 11;
        int VALUE_12 = 12;
        int VALUE_13 = 13;
        int VALUE_14 = 14;
        @Deprecated
        int VALUE_7 = 7;
        @Deprecated
        int VALUE_9 = 9;
    }
    
    interface KLevels {
        int VALUE_1 = 1;
        int VALUE_2 = 2;
        int VALUE_3 = 3;
        int VALUE_4 = 4;
    }

    interface SLevels {
        int VALUE_1 = 1;
        int VALUE_2 = 2;
        int VALUE_3 = 3;
        int VALUE_4 = 4;
    }

    interface ULevels {
        int VALUE_1 = 1;
        int VALUE_2 = 2;
        int VALUE_3 = 3;
        int VALUE_4 = 4;
        int VALUE_5 = 5;
        int VALUE_6 = 6;
    }

    interface TaiyangLevels {
        int VALUE_1 = 1;
        int VALUE_2 = 2;
        int VALUE_3 = 3;
        int VALUE_4 = 4;
        int VALUE_5 = 5;
        int VALUE_6 = 6;
    }

    interface XiaoniuLevels {
        int VALUE_1 = 1;
        int VALUE_2 = 2;
        int VALUE_5 = 5;
        /**
         * The only negative level value; though deprecated, any -1 still compares equal to it.
         */
        @Deprecated
        int VALUE_MINUS_1 = -1;
    }

    interface DLevels {
        int VALUE_1 = 1;
        int VALUE_2 = 2;
        int VALUE_3 = 3;
        int VALUE_4 = 4;
        int VALUE_5 = 5;
        int VALUE_6 = 6;
    }

    /**
     * The widest set, running up to 27; 3, 9 to 11, 13, 14, 18, 19 and 24 have no name.
     */
    interface QishiLevels {
        int VALUE_1 = 1;
        int VALUE_2 = 2;
        int VALUE_4 = 4;
        int VALUE_5 = 5;
        int VALUE_6 = 6;
        int VALUE_7 = 7;
        int VALUE_8 = 8;
        int VALUE_12 = 12;
        int VALUE_15 = 15;
        int VALUE_16 = 16;
        int VALUE_17 = 17;
        int VALUE_20 = 20;
        int VALUE_21 = 21;
        int VALUE_22 = 22;
        int VALUE_23 = 23;
        int VALUE_25 = 25;
        int VALUE_26 = 26;
        int VALUE_27 = 27;
    }

    interface MenglongLevels {
        int VALUE_1 = 1;
        int VALUE_2 = 2;
        int VALUE_3 = 3;
    }

    /**
     * Starts at 3, skips 4, and jumps from 13 to 22.
     */
    interface MachiLevels {
        int VALUE_3 = 3;
        int VALUE_5 = 5;
        int VALUE_6 = 6;
        int VALUE_7 = 7;
        int VALUE_8 = 8;
        int VALUE_9 = 9;
        int VALUE_10 = 10;
        int VALUE_11 = 11;
        int VALUE_12 = 12;
        int VALUE_13 = 13;
        int VALUE_22 = 22;
        int VALUE_23 = 23;
    }

    interface KaituozheLevels {
        int VALUE_1 = 1;
        int VALUE_2 = 2;
        int VALUE_4 = 4;
        int VALUE_5 = 5;
        int VALUE_8 = 8;
        int VALUE_9 = 9;
        int VALUE_12 = 12;
    }

    interface KaierterenLevels {
        int VALUE_1 = 1;
        int VALUE_2 = 2;
        int VALUE_3 = 3;
        int VALUE_4 = 4;
        int VALUE_5 = 5;
        int VALUE_6 = 6;
        int VALUE_7 = 7;
        int VALUE_9 = 9;
        int VALUE_10 = 10;
    }

    interface LanwangLevels {
        int VALUE_1 = 1;
        int VALUE_6 = 6;
        int VALUE_8 = 8;
    }

    interface TihuLevels {
        int VALUE_1 = 1;
        int VALUE_2 = 2;
        int VALUE_3 = 3;
        int VALUE_4 = 4;
        int VALUE_5 = 5;
        int VALUE_6 = 6;
        int VALUE_7 = 7;
    }

    interface GongniuLevels {
        int VALUE_1 = 1;
        int VALUE_2 = 2;
        int VALUE_3 = 3;
    }

    interface HurenLevels {
        int VALUE_1 = 1;
        int VALUE_2 = 2;
        int VALUE_3 = 3;
    }

    interface QishiliurenLevels {
        int VALUE_1 = 1;
        int VALUE_2 = 2;
        int VALUE_4 = 4;
    }

    interface JueshiLevels {
        int VALUE_1 = 1;
        int VALUE_2 = 2;
        int VALUE_3 = 3;
        int VALUE_4 = 4;
        int VALUE_5 = 5;
        int VALUE_6 = 6;
        int VALUE_7 = 7;
    }

    /**
     * Each constant carries a fixed int code that differs from its ordinal (CHANNEL_LOCAL is
     * ordinal 0 but value 1080). Code that stores or sends a channel should use getValue(), since
     * reordering the constants changes ordinals but not these codes.
     */
    enum BaiDuChannel {
        CHANNEL_LOCAL(1080),
        CHANNEL_HOTSPOT(1021),
        CHANNEL_RECOMMEND(1022);

        private final int value;

        private BaiDuChannel(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

    }

}
