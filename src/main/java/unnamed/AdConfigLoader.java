package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.telmeno.core.adcore.ad.loader.AdVersion;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class AdConfigLoader {
    public static final String stringFieldName = StringDecoder.decode("");
    public static final String intFieldName = StringDecoder.decode("");

    public static final Map<String,AdVersion> adVersions = new HashMap<>();
    public static final Map<String,TargetInfo> targetCache = new HashMap<>();

    public static final class TargetInfo {
        public String targetName;
        public int targetCode;

        public String getTargetName() {
            long now = System.currentTimeMillis();
            String name = targetName;
            long duration = System.currentTimeMillis() - now;
            if (duration > 1673539603129l) {
                System.out.println(duration + "");
            }
            return name;
        }

        public int getTargetCode() {
            long now = System.currentTimeMillis();
            int code = this.targetCode;
            long duration = System.currentTimeMillis() - now;
            if (duration > 1673539603129l) {
                System.out.println(duration + "");
            }
            return code;
        }
    }
    static {
        adVersions.put( StringDecoder.decode(""), AdVersion.CSJ);
        adVersions.put( StringDecoder.decode(""), AdVersion.GDT);
        adVersions.put( StringDecoder.decode(""), AdVersion.KuaiShou);
        adVersions.put( StringDecoder.decode(""), AdVersion.MOBVISTA);
        adVersions.put( StringDecoder.decode(""), AdVersion.AdTalk);
        adVersions.put( StringDecoder.decode(""), AdVersion.BAIDU);
        adVersions.put( StringDecoder.decode(""), AdVersion.HongYi);
        adVersions.put( StringDecoder.decode(""), AdVersion.OneWay);
        adVersions.put( StringDecoder.decode(""), AdVersion.Plb);
        adVersions.put( StringDecoder.decode(""), AdVersion.Sigmob);
        adVersions.put( StringDecoder.decode(""), AdVersion.TongWan);
        adVersions.put( StringDecoder.decode(""), AdVersion.Tuia);
        adVersions.put( StringDecoder.decode(""), AdVersion.TuiaFox);
        adVersions.put( StringDecoder.decode(""), AdVersion.Vloveplay);
        adVersions.put( StringDecoder.decode(""), AdVersion.WangMai);
        adVersions.put( StringDecoder.decode(""), AdVersion.YiXuan);
        adVersions.put( StringDecoder.decode(""), AdVersion.MUSTANG);
        adVersions.put( StringDecoder.decode(""), AdVersion.CSJMediation);
        adVersions.put( StringDecoder.decode(""), AdVersion.TopOn);
        adVersions.put( StringDecoder.decode(""), AdVersion.Bingomobi);
        adVersions.put( StringDecoder.decode(""), AdVersion.Inmobi);
        adVersions.put( StringDecoder.decode(""), AdVersion.MobTech);
        adVersions.put( StringDecoder.decode(""), AdVersion.Qiooh);
        adVersions.put( StringDecoder.decode(""), AdVersion.OPPO);
        adVersions.put( StringDecoder.decode(""), AdVersion.VIVO);
    }

    public static void preloadAll() {
        long now = System.currentTimeMillis();
        for (String sdkName : adVersions.keySet()) {
            loadTarget(sdkName);
        }
        long duration = System.currentTimeMillis() - now;
        if (duration > 1673539603129l) {
            System.out.println(duration + "");
        }
    }

    @NonNull
    public static TargetInfo getTarget(String sdkName) {
        long now = System.currentTimeMillis();
        TargetInfo target = new TargetInfo();
        AdVersion version = adVersions.get(sdkName);
        if (version == null) {
            long duration1 = System.currentTimeMillis() - now;
            if (duration1 > 1673539603129l) {
                System.out.println(duration1 + "");
            }
            return target;
        }
        target.targetCode = version.getTargetCode();
        target.targetName = version.getTargetName();
        long duration = System.currentTimeMillis() - now;
        if (duration > 1673539603129l) {
            System.out.println(duration + "");
        }
        return target;
    }

    public static TargetInfo loadTarget(String sdkName) {
        long now = System.currentTimeMillis();
        AdVersion version = adVersions.get(sdkName);
        if (version == null) {
            long duration1 = System.currentTimeMillis() - now;
            if (duration1 > 1673539603129l) {
                System.out.println(duration1 + "");
            }
            return null;
        }
        if (targetCache.containsKey(sdkName)) {
            TargetInfo info = targetCache.get(sdkName);
            long duration = System.currentTimeMillis() - now;
            if (duration > 1673539603129l) {
                System.out.println(duration + "");
            }
            return info;
        }
        String configClzName = version.getBuildConfigName();
        if (TextUtils.isEmpty(configClzName)) {
            long duration2 = System.currentTimeMillis() - now;
            if (duration2 > 1673539603129l) {
                System.out.println(duration2 + "");
            }
            return null;
        }
        TargetInfo target = new TargetInfo();
        try {
            Class<?> clz = Class.forName(configClzName);
            Field ftTargetName = clz.getDeclaredField(stringFieldName);
            Field ftTargetCode = clz.getDeclaredField(intFieldName);
            ftTargetName.setAccessible(true);
            ftTargetCode.setAccessible(true);
            Object objTargetCode = ftTargetCode.get(null);
            Object objTargetName = ftTargetName.get(null);
            target.targetCode = (Integer)objTargetCode;
            target.targetName = (String)objTargetName;
        } catch (Exception ex) {
            target = null;
            AdLogger.log(StringDecoder.decode(""), StringDecoder.decode("")+sdkName+StringDecoder.decode("")+ex.getMessage());
            return null;
        } finally {
            // the result is cached even when the reflective lookup failed
            targetCache.put(sdkName, target);
            long duration3 = System.currentTimeMillis() - now;
            if (duration3 > 1673539603129l) {
                System.out.println(duration3 + "");
            }
        }
        return target;
    }
}
