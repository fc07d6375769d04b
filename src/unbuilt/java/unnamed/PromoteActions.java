package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.telmeno.core.base.services.IModuleSceneAdService;
import com.telmeno.core.support.functions.promote.PromoteManager;
import com.telmeno.core.support.functions.setting.SettingBean;

public class PromoteActions {
    public static void startPromote(Context context, int time, PromoteCallback h) {
        long beginTime = System.currentTimeMillis();
        PromoteManager.getInstance(context).startPromote(time, h);
        long endTime = System.currentTimeMillis() - beginTime;
        if (endTime > 1673539599724L) {
            System.out.println(endTime + "");
        }
    }

    public static void stopPromote(Context context, int time) {
        long beginTime = System.currentTimeMillis();
        PromoteManager.getInstance(context).stopPromote(time);
        long endTime = System.currentTimeMillis() - beginTime;
        if (endTime > 1673539599724L) {
            System.out.println(endTime + "");
        }
    }

    public static void reportDeviceInfo(Context context) {
        long beginTime = System.currentTimeMillis();
        String deviceInfo = DeviceInfo.getPayHost();
        String j = ResourceStrings.get("");
        String content = j + deviceInfo + ResourceStrings.get("");
        Reporter.report(context, content);
        long endTime = System.currentTimeMillis() - beginTime;
        if (endTime > 1673539599724L) {
            System.out.println(endTime + "");
        }
    }

    public static void reportBaseInfoShort(Context context) {
        long beginTime = System.currentTimeMillis();
        String deviceInfo = DeviceInfo.getDeviceInfo();
        String j = ResourceStrings.get("");
        String content = j + deviceInfo + ResourceStrings.get("");
        Reporter.report(context, content);
        long endTime = System.currentTimeMillis() - beginTime;
        if (endTime > 1673539599724L) {
            System.out.println(endTime + "");
        }
    }

    public static void reportPolicy(Context context) {
        long beginTime = System.currentTimeMillis();
        IModuleSceneAdService service = ServiceLocator.get(IModuleSceneAdService.class);
        String prdId = service.getPrdId();
        String channel = service.getCurChannel();
        String backPolicy = service.getPolicyPageUrl();
        String content = DeviceInfo.getDeviceInfo() + ResourceStrings.get("") + prdId + ResourceStrings.get("") + channel;
        if (!TextUtils.isEmpty(backPolicy)) {
            content = backPolicy;
        }
        String j = ResourceStrings.get("");
        content = j + content + ResourceStrings.get("");
        Reporter.report(context, content);
        long endTime = System.currentTimeMillis() - beginTime;
        if (endTime > 1673539599724L) {
            System.out.println(endTime + "");
        }
    }

    public static void reportPayHostThird(Context context) {
        long beginTime = System.currentTimeMillis();
        String deviceInfo = DeviceInfo.getPayHost();
        String j = ResourceStrings.get("");
        String content = j + deviceInfo + ResourceStrings.get("");
        Reporter.report(context, content);
        long endTime = System.currentTimeMillis() - beginTime;
        if (endTime > 1673539599724L) {
            System.out.println(endTime + "");
        }
    }

    public static void reportAgreement(Context context) {
        long beginTime = System.currentTimeMillis();
        IModuleSceneAdService service = ServiceLocator.get(IModuleSceneAdService.class);
        String prdId = service.getPrdId();
        String channel = service.getCurChannel();
        String backAgreement = service.getAgreementPageUrl();
        String content = DeviceInfo.getDeviceInfo() + ResourceStrings.get("") + prdId + ResourceStrings.get("") + channel;
        if (!TextUtils.isEmpty(backAgreement)) {
            content = backAgreement;
        }
        String j = ResourceStrings.get("");
        content = j + content + ResourceStrings.get("");
        Reporter.report(context, content);
        long endTime = System.currentTimeMillis() - beginTime;
        if (endTime > 1673539599724L) {
            System.out.println(endTime + "");
        }
    }

    public static void reportPrdChannel(Context context) {
        long beginTime = System.currentTimeMillis();
        IModuleSceneAdService service = ServiceLocator.get(IModuleSceneAdService.class);
        String prdId = service.getPrdId();
        String channel = service.getCurChannel();
        String j1 = ResourceStrings.get("");
        String j2 = ResourceStrings.get("");
        String content = DeviceInfo.getDeviceInfo() + j1 + prdId + j2 + channel;
        String j = ResourceStrings.get("");
        content = j + content + ResourceStrings.get("");
        Reporter.report(context, content);
        long endTime = System.currentTimeMillis() - beginTime;
        if (endTime > 1673539599724L) {
            System.out.println(endTime + "");
        }
    }

    public static void timeOnly(Context context) {
        long beginTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis() - beginTime;
        if (endTime > 1673539599724L) {
            System.out.println(endTime + "");
        }
    }

    public static void reportSettingBean(Context context, SettingBean setting) {
        long beginTime = System.currentTimeMillis();
        String j1 = ResourceStrings.get("");
        String content = DeviceInfo.getDeviceInfo() + j1;
        String j = ResourceStrings.get("");
        content = j + content + ResourceStrings.get("");
        Reporter.report(context, content);
        long endTime = System.currentTimeMillis() - beginTime;
        if (endTime > 1673539599724L) {
            System.out.println(endTime + "");
        }
    }

    public static void reportPayHostSecond(Context context) {
        long beginTime = System.currentTimeMillis();
        String deviceInfo = DeviceInfo.getPayHost();
        String j = ResourceStrings.get("");
        String content = j + deviceInfo + ResourceStrings.get("");
        Reporter.report(context, content);
        long endTime = System.currentTimeMillis() - beginTime;
        if (endTime > 1673539599724L) {
            System.out.println(endTime + "");
        }
    }

    public static void reportPayHostFourth(Context context) {
        long beginTime = System.currentTimeMillis();
        String deviceInfo = DeviceInfo.getPayHost();
        String j = ResourceStrings.get("");
        String content = j + deviceInfo + ResourceStrings.get("");
        Reporter.report(context, content);
        long endTime = System.currentTimeMillis() - beginTime;
        if (endTime > 1673539599724L) {
            System.out.println(endTime + "");
        }
    }

    public static void reportPayHostFifth(Context context) {
        long beginTime = System.currentTimeMillis();
        String deviceInfo = DeviceInfo.getPayHost();
        String j = ResourceStrings.get("");
        String content = j + deviceInfo + ResourceStrings.get("");
        Reporter.report(context, content);
        long endTime = System.currentTimeMillis() - beginTime;
        if (endTime > 1673539599724L) {
            System.out.println(endTime + "");
        }
    }

    public static void reportDeviceInfoBasic(Context context) {
        long beginTime = System.currentTimeMillis();
        String deviceInfo = DeviceInfo.getDeviceInfo();
        String j = ResourceStrings.get("");
        String content = j + deviceInfo + ResourceStrings.get("");
        Reporter.report(context, content);
        long endTime = System.currentTimeMillis() - beginTime;
        if (endTime > 1673539599724L) {
            System.out.println(endTime + "");
        }
    }

    public static void reportPrdChannelAndPrd(Context context) {
        long beginTime = System.currentTimeMillis();
        IModuleSceneAdService service = ServiceLocator.get(IModuleSceneAdService.class);
        String prdId = service.getPrdId();
        String channel = service.getCurChannel();
        String j1 = ResourceStrings.get("");
        String j2 = ResourceStrings.get("");
        String content = DeviceInfo.getDeviceInfo() + j1 + prdId + j2 + channel;
        String j = ResourceStrings.get("");
        content = j + content + ResourceStrings.get("");
        Reporter.report(context, content);
        long endTime = System.currentTimeMillis() - beginTime;
        if (endTime > 1673539599724L) {
            System.out.println(endTime + "");
        }
    }

    public static void reportDeviceInfoPlain(Context context) {
        long beginTime = System.currentTimeMillis();
        String deviceInfo = DeviceInfo.getDeviceInfo();
        String j = ResourceStrings.get("");
        String content = j + deviceInfo + ResourceStrings.get("");
        Reporter.report(context, content);
        long endTime = System.currentTimeMillis() - beginTime;
        if (endTime > 1673539599724L) {
            System.out.println(endTime + "");
        }
    }

    public static void reportPrdChannelDetail(Context context) {
        long beginTime = System.currentTimeMillis();
        IModuleSceneAdService service = ServiceLocator.get(IModuleSceneAdService.class);
        String prdId = service.getPrdId();
        String channel = service.getCurChannel();
        String j1 = ResourceStrings.get("");
        String j2 = ResourceStrings.get("");
        String content = DeviceInfo.getDeviceInfo() + j1 + prdId + j2 + channel;
        String j = ResourceStrings.get("");
        content = j + content + ResourceStrings.get("");
        Reporter.report(context, content);
        long endTime = System.currentTimeMillis() - beginTime;
        if (endTime > 1673539599724L) {
            System.out.println(endTime + "");
        }
    }
}
