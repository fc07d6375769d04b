package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.telmeno.core.adcore.ad.loader.config.AdSourceIDConfig;
import com.telmeno.core.adcore.logout.IBeforeLogoutHint;
import com.telmeno.core.base.common.statistics.IThirdPartyStatistics;
import com.telmeno.core.base.log.LogConfigE;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdPlatformConfig {

    public static final int INDEX_APP_ID = 0;
    public static final int INDEX_APP_KEY = 1;
    public static final int INDEX_APP_SECRET = 2;

    public static final int DEFAULT_CONFIG_TYPE = 1;

    private int configType;
    private boolean localMode;
    private String productName;
    private String platformAppId;
    private String providerAppId;
    private String providerMediaAppId;
    private String channelName;
    private String channelAppId;
    private String productCode;
    private String versionName;
    private String versionCode;
    private String serviceAppId;
    private String serviceAppKey;
    private String portalAppId;
    private String accountId;
    private String deviceTag;
    private String appIdValue;
    private String appKeyValue;
    private String appSecretValue;
    private String pagesValue;
    private String extraValue;
    private String titleValue;
    private String descValue;
    private int widthValue;
    private int heightValue;
    private String urlValue;
    private String fallbackValue;
    private String sourceValue;
    private String tagValue;
    private String labelValue;
    private SdkSettings.SourceType sourceType;
    private StatisticsConfig statisticsConfig;
    private String qualifierValue;
    private String rawValue;
    private String spaceValue;
    private String tokenValue;
    private String uriValue;
    private String vendorValue;
    private String wordValue;
    private String xValue;
    private String yValue;
    private String zoneValue;
    private String unionAppId;
    private String networkAppId;
    private String networkAppKey;
    private String gatewayAppId;
    private String marketAppId;
    private String marketAppKey;
    private String studioAppId;
    private String linkAppId;
    private String mediaAppId;
    private String mediaAppKey;
    private String exchangeAppId;
    private String supplierAppId;
    private String clusterAppKey;
    private String clusterAppId;
    private boolean autoMode;
    private boolean strictMode;
    private String markValue;
    private String subMarkValue;
    private List<String> whiteList;
    private List<String> blackList;
    private boolean pushEnabled;
    private boolean syncEnabled;
    private String remoteFlag;
    private String remoteName;
    private String hubAppId;
    private String agencyAppId;
    private String noteValue;
    private String partnerAppId;
    private boolean cacheEnabled;
    private boolean logEnabled;
    private boolean traceEnabled;
    private String auditTag;
    private String auditValue;
    @Deprecated
    private boolean legacyEnabled;
    private String keywordValue;
    private boolean notifyEnabled;
    private String certValue;
    private String pathValue;
    private String hostValue;
    private String portValue;
    private RemoteViews remoteViews;
    private boolean shortcutEnabled;
    private boolean lockEnabled;
    private int wallMode;
    private boolean unionEnabled;
    private boolean previewEnabled;
    private String extraInfo;
    private boolean safeMode;
    private int retryCount;
    private Class<? extends IThirdPartyStatistics> statisticsClass;
    private Class<? extends IBeforeLogoutHint> logoutHintClass;
    private ValueProvider<String> valueProvider;
    private ValueCallback<Boolean> valueCallback;
    private ShowStrategy showStrategy;
    private AdEventListener adEventListener;
    private Class<? extends Activity> activityClass;
    private Class<? extends TaskRunner<Runnable>> taskRunnerClass;
    private PluginConfig pluginConfig;
    private String moduleName;
    private String moduleVersion;
    private boolean privacyMode;
    private LogConfigE[] logConfigs;
    private boolean fullLogMode;
    private int logLevel;
    private List<String> filterList;
    private int delayTime;
    private boolean autoInit;
    private boolean manualInit;
    private Map<String, List<String>> listMap;

    public AdPlatformConfig(int configType, boolean localMode, String productName, String platformAppId,
            String providerAppId, String providerMediaAppId, String channelName, String channelAppId,
            String productCode, String versionName, String versionCode, String serviceAppId, String serviceAppKey,
            String portalAppId, String accountId, String deviceTag, String appIdValue, String appKeyValue,
            String appSecretValue, String pagesValue, String extraValue, String titleValue, String descValue,
            int widthValue, int heightValue, String urlValue, String fallbackValue, String sourceValue,
            String tagValue, String labelValue, SdkSettings.SourceType sourceType, StatisticsConfig statisticsConfig,
            String qualifierValue, String rawValue, String spaceValue, String tokenValue, String uriValue,
            String vendorValue, String wordValue, String xValue, String yValue, String zoneValue, String unionAppId,
            String networkAppId, String networkAppKey, String gatewayAppId, String marketAppId, String marketAppKey,
            String studioAppId, String linkAppId, String mediaAppId, String mediaAppKey, String exchangeAppId,
            String supplierAppId, String clusterAppKey, String clusterAppId, boolean autoMode, boolean strictMode,
            String markValue, String subMarkValue, List<String> whiteList, List<String> blackList,
            boolean pushEnabled, boolean syncEnabled, String remoteFlag, String remoteName, String hubAppId,
            String agencyAppId, String noteValue, String partnerAppId, boolean cacheEnabled, boolean logEnabled,
            boolean traceEnabled, String auditTag, String auditValue, boolean legacyEnabled, String keywordValue,
            boolean notifyEnabled, String certValue, String pathValue, String hostValue, String portValue,
            RemoteViews remoteViews, boolean shortcutEnabled, boolean lockEnabled, int wallMode,
            boolean unionEnabled, boolean previewEnabled, String extraInfo, boolean safeMode, int retryCount,
            Class<? extends IThirdPartyStatistics> statisticsClass,
            Class<? extends IBeforeLogoutHint> logoutHintClass, ValueProvider<String> valueProvider,
            ValueCallback<Boolean> valueCallback, ShowStrategy showStrategy, AdEventListener adEventListener,
            Class<? extends Activity> activityClass, Class<? extends TaskRunner<Runnable>> taskRunnerClass,
            PluginConfig pluginConfig, String moduleName, String moduleVersion, boolean privacyMode,
            LogConfigE[] logConfigs, boolean fullLogMode, int logLevel, List<String> filterList, int delayTime,
            boolean autoInit, boolean manualInit, Map<String, List<String>> listMap) {
        this.configType = configType;
        this.localMode = localMode;
        this.productName = productName;
        this.platformAppId = platformAppId;
        this.providerAppId = providerAppId;
        this.providerMediaAppId = providerMediaAppId;
        this.channelName = channelName;
        this.channelAppId = channelAppId;
        this.productCode = productCode;
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.serviceAppId = serviceAppId;
        this.serviceAppKey = serviceAppKey;
        this.portalAppId = portalAppId;
        this.accountId = accountId;
        this.deviceTag = deviceTag;
        this.appIdValue = appIdValue;
        this.appKeyValue = appKeyValue;
        this.appSecretValue = appSecretValue;
        this.pagesValue = pagesValue;
        this.extraValue = extraValue;
        this.titleValue = titleValue;
        this.descValue = descValue;
        this.widthValue = widthValue;
        this.heightValue = heightValue;
        this.urlValue = urlValue;
        this.fallbackValue = fallbackValue;
        this.sourceValue = sourceValue;
        this.tagValue = tagValue;
        this.labelValue = labelValue;
        this.sourceType = sourceType;
        this.statisticsConfig = statisticsConfig;
        this.qualifierValue = qualifierValue;
        this.rawValue = rawValue;
        this.spaceValue = spaceValue;
        this.tokenValue = tokenValue;
        this.uriValue = uriValue;
        this.vendorValue = vendorValue;
        this.wordValue = wordValue;
        this.xValue = xValue;
        this.yValue = yValue;
        this.zoneValue = zoneValue;
        this.unionAppId = unionAppId;
        this.networkAppId = networkAppId;
        this.networkAppKey = networkAppKey;
        this.gatewayAppId = gatewayAppId;
        this.marketAppId = marketAppId;
        this.marketAppKey = marketAppKey;
        this.studioAppId = studioAppId;
        this.linkAppId = linkAppId;
        this.mediaAppId = mediaAppId;
        this.mediaAppKey = mediaAppKey;
        this.exchangeAppId = exchangeAppId;
        this.supplierAppId = supplierAppId;
        this.clusterAppKey = clusterAppKey;
        this.clusterAppId = clusterAppId;
        this.autoMode = autoMode;
        this.strictMode = strictMode;
        this.markValue = markValue;
        this.subMarkValue = subMarkValue;
        this.whiteList = whiteList;
        this.blackList = blackList;
        this.pushEnabled = pushEnabled;
        this.syncEnabled = syncEnabled;
        this.remoteFlag = remoteFlag;
        this.remoteName = remoteName;
        this.hubAppId = hubAppId;
        this.agencyAppId = agencyAppId;
        this.noteValue = noteValue;
        this.partnerAppId = partnerAppId;
        this.cacheEnabled = cacheEnabled;
        this.logEnabled = logEnabled;
        this.traceEnabled = traceEnabled;
        this.auditTag = auditTag;
        this.auditValue = auditValue;
        this.legacyEnabled = legacyEnabled;
        this.keywordValue = keywordValue;
        this.notifyEnabled = notifyEnabled;
        this.certValue = certValue;
        this.pathValue = pathValue;
        this.hostValue = hostValue;
        this.portValue = portValue;
        this.remoteViews = remoteViews;
        this.shortcutEnabled = shortcutEnabled;
        this.lockEnabled = lockEnabled;
        this.wallMode = wallMode;
        this.unionEnabled = unionEnabled;
        this.previewEnabled = previewEnabled;
        this.extraInfo = extraInfo;
        this.safeMode = safeMode;
        this.retryCount = retryCount;
        this.statisticsClass = statisticsClass;
        this.logoutHintClass = logoutHintClass;
        this.valueProvider = valueProvider;
        this.valueCallback = valueCallback;
        this.showStrategy = showStrategy;
        this.adEventListener = adEventListener;
        this.activityClass = activityClass;
        this.taskRunnerClass = taskRunnerClass;
        this.pluginConfig = pluginConfig;
        this.moduleName = moduleName;
        this.moduleVersion = moduleVersion;
        this.privacyMode = privacyMode;
        this.logConfigs = logConfigs;
        this.fullLogMode = fullLogMode;
        this.logLevel = logLevel;
        this.filterList = filterList;
        this.delayTime = delayTime;
        this.autoInit = autoInit;
        this.manualInit = manualInit;
        this.listMap = listMap;
    }

    public static int getDefaultConfigType() {
        long start = System.currentTimeMillis();
        int i = defaultConfigType();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return i;
    }

    public static boolean getDefaultStrictMode() {
        long start = System.currentTimeMillis();
        boolean i = defaultStrictMode();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return i;
    }

    private static Map<String, List<String>> defaultListMap() {
        long start = System.currentTimeMillis();
        HashMap<String, List<String>> i = new HashMap<String, List<String>>();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return i;
    }

    public static boolean getDefaultUnionEnabled() {
        long start = System.currentTimeMillis();
        boolean i = defaultUnionEnabled();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return i;
    }

    public static boolean getDefaultPreviewEnabled() {
        long start = System.currentTimeMillis();
        boolean i = defaultPreviewEnabled();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return i;
    }

    public static boolean getDefaultSafeMode() {
        long start = System.currentTimeMillis();
        boolean i = defaultSafeMode();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return i;
    }

    public static boolean getDefaultPrivacyMode() {
        long start = System.currentTimeMillis();
        boolean i = defaultPrivacyMode();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return i;
    }

    public static LogConfigE[] getDefaultLogConfigs() {
        long start = System.currentTimeMillis();
        LogConfigE[] i = defaultLogConfigs();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return i;
    }

    private static boolean defaultUnionEnabled() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return false;
    }

    public static int getDefaultLogLevel() {
        long start = System.currentTimeMillis();
        int i = defaultLogLevel();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return i;
    }

    private static String defaultMarkValue() {
        long start = System.currentTimeMillis();
        String s = StringDecoder.decode("");
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return s;
    }

    private static boolean defaultLockEnabled() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return false;
    }

    private static boolean defaultNotifyEnabled() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return true;
    }

    public static int getDefaultDelayTime() {
        long start = System.currentTimeMillis();
        int i = defaultDelayTime();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return i;
    }

    public static boolean getDefaultAutoInit() {
        long start = System.currentTimeMillis();
        boolean i = defaultAutoInit();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return i;
    }

    private static boolean defaultCacheEnabled() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return true;
    }

    private static boolean defaultTraceEnabled() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return false;
    }

    public static boolean getDefaultManualInit() {
        long start = System.currentTimeMillis();
        boolean i = defaultManualInit();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return i;
    }

    private static String defaultSubMarkValue() {
        long start = System.currentTimeMillis();
        String s = StringDecoder.decode("");
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return s;
    }

    private static boolean defaultAutoInit() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return true;
    }

    public static Map getDefaultListMap() {
        long start = System.currentTimeMillis();
        Map<String, List<String>> i = defaultListMap();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return i;
    }

    private static int defaultLogLevel() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return 0;
    }

    private static boolean defaultManualInit() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return false;
    }

    private static boolean defaultSafeMode() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return false;
    }

    public static String getDefaultMarkValue() {
        long start = System.currentTimeMillis();
        String i = defaultMarkValue();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return i;
    }

    private static int defaultWallMode() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return -1;
    }

    private static int defaultDelayTime() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return 0;
    }

    public static String getDefaultSubMarkValue() {
        long start = System.currentTimeMillis();
        String i = defaultSubMarkValue();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return i;
    }

    public static boolean getDefaultCacheEnabled() {
        long start = System.currentTimeMillis();
        boolean i = defaultCacheEnabled();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return i;
    }

    public static boolean getDefaultTraceEnabled() {
        long start = System.currentTimeMillis();
        boolean i = defaultTraceEnabled();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return i;
    }

    public static boolean getDefaultLegacyEnabled() {
        long start = System.currentTimeMillis();
        boolean i = defaultLegacyEnabled();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return i;
    }

    private static boolean defaultStrictMode() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return false;
    }

    private static boolean defaultLegacyEnabled() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return false;
    }

    public static boolean getDefaultNotifyEnabled() {
        long start = System.currentTimeMillis();
        boolean i = defaultNotifyEnabled();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return i;
    }

    public static boolean getDefaultLockEnabled() {
        long start = System.currentTimeMillis();
        boolean i = defaultLockEnabled();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return i;
    }

    public static int getDefaultWallMode() {
        long start = System.currentTimeMillis();
        int i = defaultWallMode();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return i;
    }

    private static LogConfigE[] defaultLogConfigs() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return null;
    }

    private static int defaultConfigType() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return 1;
    }

    public static Builder builder() {
        long start = System.currentTimeMillis();
        Builder i = new Builder();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return i;
    }

    // index: 0 = appId, 1 = appKey, 2 = appSecret, -1 = always use the given default
    private String resolveId(String defaultId, String tempKey, int index) {
        long start = System.currentTimeMillis();
        if (-1 == index) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1673539603223L) {
                System.out.println(elapsed + "ms)");
            }
            return defaultId;
        }
        Map<String, AdSourceIDConfig> config = AdSourceConfigStore.getInstance().getConfigMap();
        String upperKey = tempKey.toUpperCase();
        if (config.containsKey(upperKey)) {
            AdSourceIDConfig configTemp = config.get(upperKey);
            if (null != configTemp) {
                String id = null;
                switch (index) {
                    case 0:
                        id = configTemp.appId;
                        break;
                    case 1:
                        id = configTemp.appKey;
                        break;
                    case 2:
                        id = configTemp.appSecret;
                        break;
                }
                if (!TextUtils.isEmpty(id)) {
                    LogHelper.debug(StringDecoder.decode(""), StringDecoder.decode("") + tempKey + StringDecoder.decode("") + (index == 2 ? "******" : id));
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1673539603223L) {
                        System.out.println(elapsed + "ms)");
                    }
                    return id;
                }
            }
        }
        LogHelper.debug(StringDecoder.decode(""), StringDecoder.decode("") + tempKey + StringDecoder.decode("") + (index == 2 ? "******" : defaultId));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return defaultId;
    }

    private static boolean defaultPrivacyMode() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return false;
    }

    private static boolean defaultPreviewEnabled() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return false;
    }

    public String getTitleValue() {
        long start = System.currentTimeMillis();
        String titleValue = this.titleValue;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return titleValue;
    }

    public String getAccountId() {
        long start = System.currentTimeMillis();
        String accountId = this.accountId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return accountId;
    }

    public boolean isPushEnabled() {
        long start = System.currentTimeMillis();
        boolean pushEnabled = this.pushEnabled;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return pushEnabled;
    }

    public int getHeightValue() {
        long start = System.currentTimeMillis();
        int heightValue = this.heightValue;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return heightValue;
    }

    public List<String> getFilterList() {
        long start = System.currentTimeMillis();
        List<String> filterList = this.filterList;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return filterList;
    }

    public boolean isPrivacyMode() {
        long start = System.currentTimeMillis();
        boolean privacyMode = this.privacyMode;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return privacyMode;
    }

    public String getDescValue() {
        long start = System.currentTimeMillis();
        String descValue = this.descValue;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return descValue;
    }

    public String getModuleVersion() {
        long start = System.currentTimeMillis();
        String moduleVersion = this.moduleVersion;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return moduleVersion;
    }

    public boolean isUnionEnabled() {
        long start = System.currentTimeMillis();
        boolean unionEnabled = this.unionEnabled;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return unionEnabled;
    }

    public int getWidthValue() {
        long start = System.currentTimeMillis();
        int widthValue = this.widthValue;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return widthValue;
    }

    public List<String> getBlackList() {
        long start = System.currentTimeMillis();
        List<String> blackList = this.blackList;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return blackList;
    }

    public boolean isShortcutEnabled() {
        long start = System.currentTimeMillis();
        boolean shortcutEnabled = this.shortcutEnabled;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return shortcutEnabled;
    }

    public ValueCallback<Boolean> getValueCallback() {
        long start = System.currentTimeMillis();
        ValueCallback<Boolean> valueCallback = this.valueCallback;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return valueCallback;
    }

    public int getDelayTime() {
        long start = System.currentTimeMillis();
        int delayTime = this.delayTime;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return delayTime;
    }

    @Deprecated
    public boolean isLegacyEnabled() {
        long start = System.currentTimeMillis();
        boolean legacyEnabled = this.legacyEnabled;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return legacyEnabled;
    }

    public String getTagValue() {
        long start = System.currentTimeMillis();
        String tagValue = this.tagValue;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return tagValue;
    }

    public int getLogLevel() {
        long start = System.currentTimeMillis();
        int logLevel = this.logLevel;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return logLevel;
    }

    public void setAppSecretValue(String appSecretValue) {
        long start = System.currentTimeMillis();
        this.appSecretValue = appSecretValue;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public String getSourceValue() {
        long start = System.currentTimeMillis();
        String sourceValue = this.sourceValue;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return sourceValue;
    }

    public AdEventListener getAdEventListener() {
        long start = System.currentTimeMillis();
        AdEventListener adEventListener = this.adEventListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return adEventListener;
    }

    public void setAppKeyValue(String appKeyValue) {
        long start = System.currentTimeMillis();
        this.appKeyValue = appKeyValue;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public String getChannelAppId() {
        long start = System.currentTimeMillis();
        String s = resolveId(channelAppId, StringDecoder.decode(""), 0);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return s;
    }

    public StatisticsConfig getStatisticsConfig() {
        long start = System.currentTimeMillis();
        StatisticsConfig statisticsConfig = this.statisticsConfig;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return statisticsConfig;
    }

    public void setManualInit(boolean manualInit) {
        long start = System.currentTimeMillis();
        this.manualInit = manualInit;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public Class<? extends IBeforeLogoutHint> getLogoutHintClass() {
        long start = System.currentTimeMillis();
        Class<? extends IBeforeLogoutHint> logoutHintClass = this.logoutHintClass;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return logoutHintClass;
    }

    public String getLabelValue() {
        long start = System.currentTimeMillis();
        String labelValue = this.labelValue;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return labelValue;
    }

    public void setAdEventListener(AdEventListener adEventListener) {
        long start = System.currentTimeMillis();
        this.adEventListener = adEventListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public String getPartnerAppId() {
        long start = System.currentTimeMillis();
        String s = resolveId(partnerAppId, StringDecoder.decode(""), 0);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return s;
    }

    public String getCertValue() {
        long start = System.currentTimeMillis();
        String s = TextUtils.isEmpty(certValue) ? StringDecoder.decode("") : certValue;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return s;
    }

    public void setPagesValue(String pagesValue) {
        long start = System.currentTimeMillis();
        this.pagesValue = pagesValue;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public String getSpaceValue() {
        long start = System.currentTimeMillis();
        String s = resolveId(spaceValue, StringDecoder.decode(""), 0);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return s;
    }

    public String getPathValue() {
        long start = System.currentTimeMillis();
        String pathValue = this.pathValue;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return pathValue;
    }

    public Builder toBuilder() {
        long start = System.currentTimeMillis();
        Builder i = new Builder()
                .configType(configType)
                .localMode(localMode)
                .productName(productName)
                .platformAppId(platformAppId)
                .providerAppId(providerAppId)
                .providerMediaAppId(providerMediaAppId)
                .channelName(channelName)
                .channelAppId(channelAppId)
                .productCode(productCode)
                .versionName(versionName)
                .versionCode(versionCode)
                .serviceAppId(serviceAppId)
                .serviceAppKey(serviceAppKey)
                .portalAppId(portalAppId)
                .accountId(accountId)
                .deviceTag(deviceTag)
                .appIdValue(appIdValue)
                .appKeyValue(appKeyValue)
                .appSecretValue(appSecretValue)
                .pagesValue(pagesValue)
                .extraValue(extraValue)
                .titleValue(titleValue)
                .descValue(descValue)
                .widthValue(widthValue)
                .heightValue(heightValue)
                .urlValue(urlValue)
                .fallbackValue(fallbackValue)
                .sourceValue(sourceValue)
                .tagValue(tagValue)
                .labelValue(labelValue)
                .sourceType(sourceType)
                .statisticsConfig(statisticsConfig)
                .qualifierValue(qualifierValue)
                .rawValue(rawValue)
                .spaceValue(spaceValue)
                .tokenValue(tokenValue)
                .uriValue(uriValue)
                .vendorValue(vendorValue)
                .wordValue(wordValue)
                .xValue(xValue)
                .yValue(yValue)
                .zoneValue(zoneValue)
                .unionAppId(unionAppId)
                .networkAppId(networkAppId)
                .networkAppKey(networkAppKey)
                .gatewayAppId(gatewayAppId)
                .marketAppId(marketAppId)
                .marketAppKey(marketAppKey)
                .studioAppId(studioAppId)
                .linkAppId(linkAppId)
                .mediaAppId(mediaAppId)
                .mediaAppKey(mediaAppKey)
                .exchangeAppId(exchangeAppId)
                .supplierAppId(supplierAppId)
                .clusterAppKey(clusterAppKey)
                .clusterAppId(clusterAppId)
                .autoMode(autoMode)
                .strictMode(strictMode)
                .markValue(markValue)
                .subMarkValue(subMarkValue)
                .whiteList(whiteList)
                .blackList(blackList)
                .pushEnabled(pushEnabled)
                .syncEnabled(syncEnabled)
                .remoteFlag(remoteFlag)
                .remoteName(remoteName)
                .hubAppId(hubAppId)
                .agencyAppId(agencyAppId)
                .noteValue(noteValue)
                .partnerAppId(partnerAppId)
                .cacheEnabled(cacheEnabled)
                .logEnabled(logEnabled)
                .traceEnabled(traceEnabled)
                .auditTag(auditTag)
                .auditValue(auditValue)
                .legacyEnabled(legacyEnabled)
                .keywordValue(keywordValue)
                .notifyEnabled(notifyEnabled)
                .certValue(certValue)
                .pathValue(pathValue)
                .hostValue(hostValue)
                .portValue(portValue)
                .remoteViews(remoteViews)
                .shortcutEnabled(shortcutEnabled)
                .lockEnabled(lockEnabled)
                .wallMode(wallMode)
                .unionEnabled(unionEnabled)
                .previewEnabled(previewEnabled)
                .extraInfo(extraInfo)
                .safeMode(safeMode)
                .retryCount(retryCount)
                .statisticsClass(statisticsClass)
                .logoutHintClass(logoutHintClass)
                .valueProvider(valueProvider)
                .valueCallback(valueCallback)
                .showStrategy(showStrategy)
                .adEventListener(adEventListener)
                .activityClass(activityClass)
                .taskRunnerClass(taskRunnerClass)
                .pluginConfig(pluginConfig)
                .moduleName(moduleName)
                .moduleVersion(moduleVersion)
                .privacyMode(privacyMode)
                .logConfigs(logConfigs)
                .fullLogMode(fullLogMode)
                .logLevel(logLevel)
                .filterList(filterList)
                .delayTime(delayTime)
                .autoInit(autoInit)
                .manualInit(manualInit)
                .listMap(listMap);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return i;
    }

    public String getAppKeyValue() {
        long start = System.currentTimeMillis();
        String appKeyValue = this.appKeyValue;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return appKeyValue;
    }

    public ShowStrategy getShowStrategy() {
        long start = System.currentTimeMillis();
        ShowStrategy showStrategy = this.showStrategy;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return showStrategy;
    }

    public String getModuleName() {
        long start = System.currentTimeMillis();
        String moduleName = this.moduleName;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return moduleName;
    }

    public String getNetworkAppId() {
        long start = System.currentTimeMillis();
        String s = resolveId(networkAppId, StringDecoder.decode(""), 0);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return s;
    }

    public String getProviderAppId() {
        long start = System.currentTimeMillis();
        String s = resolveId(providerAppId, StringDecoder.decode(""), 0);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return s;
    }

    public String getNetworkAppKey() {
        long start = System.currentTimeMillis();
        String s = resolveId(networkAppKey, StringDecoder.decode(""), 1);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return s;
    }

    public String getHostValue() {
        long start = System.currentTimeMillis();
        String hostValue = this.hostValue;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return hostValue;
    }

    public String getNoteValue() {
        long start = System.currentTimeMillis();
        String noteValue = this.noteValue;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return noteValue;
    }

    public String getPortValue() {
        long start = System.currentTimeMillis();
        String portValue = this.portValue;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return portValue;
    }

    public Class<? extends IThirdPartyStatistics> getStatisticsClass() {
        long start = System.currentTimeMillis();
        Class<? extends IThirdPartyStatistics> statisticsClass = this.statisticsClass;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return statisticsClass;
    }

    public String getProviderMediaAppId() {
        long start = System.currentTimeMillis();
        String s = resolveId(providerMediaAppId, StringDecoder.decode(""), 0);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return s;
    }

    public String getWordValue() {
        long start = System.currentTimeMillis();
        String s = resolveId(wordValue, StringDecoder.decode(""), 0);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return s;
    }

    public ValueProvider<String> getValueProvider() {
        long start = System.currentTimeMillis();
        ValueProvider<String> valueProvider = this.valueProvider;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return valueProvider;
    }

    public String getTokenValue() {
        long start = System.currentTimeMillis();
        String s = resolveId(tokenValue, StringDecoder.decode(""), 0);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return s;
    }

    public PluginConfig getPluginConfig() {
        long start = System.currentTimeMillis();
        PluginConfig pluginConfig = this.pluginConfig;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return pluginConfig;
    }

    public String getUriValue() {
        long start = System.currentTimeMillis();
        String s = resolveId(uriValue, StringDecoder.decode(""), 1);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return s;
    }

    public String getVersionCode() {
        long start = System.currentTimeMillis();
        String versionCode = this.versionCode;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return versionCode;
    }

    public String getVendorValue() {
        long start = System.currentTimeMillis();
        String s = resolveId(vendorValue, StringDecoder.decode(""), 2);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return s;
    }

    public int getRetryCount() {
        long start = System.currentTimeMillis();
        int retryCount = this.retryCount;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return retryCount;
    }

    public String getProductCode() {
        long start = System.currentTimeMillis();
        String productCode = this.productCode;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return productCode;
    }

    public List<String> getWhiteList() {
        long start = System.currentTimeMillis();
        List<String> whiteList = this.whiteList;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return whiteList;
    }

    public String getVersionName() {
        long start = System.currentTimeMillis();
        String versionName = this.versionName;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return versionName;
    }

    public String getPlatformAppId() {
        long start = System.currentTimeMillis();
        String s = resolveId(platformAppId, StringDecoder.decode(""), 0);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return s;
    }

    public String getMediaAppId() {
        long start = System.currentTimeMillis();
        String s = resolveId(mediaAppId, StringDecoder.decode(""), 0);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return s;
    }

    public SdkSettings.SourceType getSourceType() {
        long start = System.currentTimeMillis();
        SdkSettings.SourceType sourceType = this.sourceType;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return sourceType;
    }

    public String getMediaAppKey() {
        long start = System.currentTimeMillis();
        String s = resolveId(mediaAppKey, StringDecoder.decode(""), 1);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return s;
    }

    public String getUnionAppId() {
        long start = System.currentTimeMillis();
        String s = resolveId(unionAppId, StringDecoder.decode(""), 0);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return s;
    }

    public String getPagesValue() {
        long start = System.currentTimeMillis();
        String pagesValue = this.pagesValue;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return pagesValue;
    }

    public String getExchangeAppId() {
        long start = System.currentTimeMillis();
        String s = resolveId(exchangeAppId, StringDecoder.decode(""), 0);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return s;
    }

    public String getAgencyAppId() {
        long start = System.currentTimeMillis();
        String s = resolveId(agencyAppId, StringDecoder.decode(""), 0);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return s;
    }

    public String getSupplierAppId() {
        long start = System.currentTimeMillis();
        String s = resolveId(supplierAppId, StringDecoder.decode(""), 0);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return s;
    }

    public String getMarketAppKey() {
        long start = System.currentTimeMillis();
        String s = resolveId(marketAppKey, StringDecoder.decode(""), 1);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return s;
    }

    public List<String> getListByKey(String key) {
        long start = System.currentTimeMillis();
        List<String> i = listMap.get(key);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return i;
    }

    public String getMarketAppId() {
        long start = System.currentTimeMillis();
        String s = resolveId(marketAppId, StringDecoder.decode(""), 0);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return s;
    }

    public String getStudioAppId() {
        long start = System.currentTimeMillis();
        String s = resolveId(studioAppId, StringDecoder.decode(""), 0);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return s;
    }

    public String getAuditTag() {
        long start = System.currentTimeMillis();
        String auditTag = this.auditTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return auditTag;
    }

    public String getXValue() {
        long start = System.currentTimeMillis();
        String s = resolveId(xValue, StringDecoder.decode(""), 0);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return s;
    }

    public String getAuditValue() {
        long start = System.currentTimeMillis();
        String auditValue = this.auditValue;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return auditValue;
    }

    public Class<? extends TaskRunner<Runnable>> getTaskRunnerClass() {
        long start = System.currentTimeMillis();
        Class<? extends TaskRunner<Runnable>> taskRunnerClass = this.taskRunnerClass;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return taskRunnerClass;
    }

    public String getUrlValue() {
        long start = System.currentTimeMillis();
        String urlValue = this.urlValue;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return urlValue;
    }

    public String getExtraInfo() {
        long start = System.currentTimeMillis();
        String extraInfo = this.extraInfo;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return extraInfo;
    }

    public String getFallbackValue() {
        long start = System.currentTimeMillis();
        String fallbackValue = this.fallbackValue;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return fallbackValue;
    }

    public LogConfigE[] getLogConfigs() {
        long start = System.currentTimeMillis();
        LogConfigE[] logConfigs = this.logConfigs;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return logConfigs;
    }

    public String getProductName() {
        long start = System.currentTimeMillis();
        String productName = this.productName;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return productName;
    }

    public Map<String, List<String>> getListMap() {
        long start = System.currentTimeMillis();
        Map<String, List<String>> listMap = this.listMap;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return listMap;
    }

    public String getSubMarkValue() {
        long start = System.currentTimeMillis();
        String subMarkValue = this.subMarkValue;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return subMarkValue;
    }

    public Class<? extends Activity> getActivityClass() {
        long start = System.currentTimeMillis();
        Class<? extends Activity> activityClass = this.activityClass;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return activityClass;
    }

    public String getMarkValue() {
        long start = System.currentTimeMillis();
        String markValue = this.markValue;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return markValue;
    }

    public int getWallMode() {
        long start = System.currentTimeMillis();
        int wallMode = this.wallMode;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return wallMode;
    }

    public String getChannelName() {
        long start = System.currentTimeMillis();
        String channelName = this.channelName;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return channelName;
    }

    public String getServiceAppId() {
        long start = System.currentTimeMillis();
        String s = resolveId(serviceAppId, StringDecoder.decode(""), 0);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return s;
    }

    public String getYValue() {
        long start = System.currentTimeMillis();
        String s = resolveId(yValue, StringDecoder.decode(""), 1);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return s;
    }

    public String getServiceAppKey() {
        long start = System.currentTimeMillis();
        String s = resolveId(serviceAppKey, StringDecoder.decode(""), 1);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return s;
    }

    public String getZoneValue() {
        long start = System.currentTimeMillis();
        String zoneValue = this.zoneValue;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return zoneValue;
    }

    public String getClusterAppKey() {
        long start = System.currentTimeMillis();
        String s = resolveId(clusterAppKey, StringDecoder.decode(""), 1);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return s;
    }

    public boolean isNotifyEnabled() {
        long start = System.currentTimeMillis();
        boolean notifyEnabled = this.notifyEnabled;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return notifyEnabled;
    }

    public String getClusterAppId() {
        long start = System.currentTimeMillis();
        String s = resolveId(clusterAppId, StringDecoder.decode(""), 0);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return s;
    }

    public boolean isLockEnabled() {
        long start = System.currentTimeMillis();
        boolean lockEnabled = this.lockEnabled;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return lockEnabled;
    }

    public String getQualifierValue() {
        long start = System.currentTimeMillis();
        String s = resolveId(qualifierValue, StringDecoder.decode(""), 0);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return s;
    }

    public boolean isLocalMode() {
        long start = System.currentTimeMillis();
        boolean localMode = this.localMode;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return localMode;
    }

    public String getRawValue() {
        long start = System.currentTimeMillis();
        String s = resolveId(rawValue, StringDecoder.decode(""), 1);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return s;
    }

    public boolean isFullLogMode() {
        long start = System.currentTimeMillis();
        boolean fullLogMode = this.fullLogMode;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return fullLogMode;
    }

    public String getSettingsValue() {
        long start = System.currentTimeMillis();
        String i = SdkSettings.getValue();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return i;
    }

    public boolean isSafeMode() {
        long start = System.currentTimeMillis();
        boolean safeMode = this.safeMode;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return safeMode;
    }

    public String getRemoteFlag() {
        long start = System.currentTimeMillis();
        String remoteFlag = this.remoteFlag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return remoteFlag;
    }

    public boolean isCacheEnabled() {
        long start = System.currentTimeMillis();
        boolean cacheEnabled = this.cacheEnabled;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return cacheEnabled;
    }

    public String getRemoteName() {
        long start = System.currentTimeMillis();
        String remoteName = this.remoteName;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return remoteName;
    }

    public boolean isSyncEnabled() {
        long start = System.currentTimeMillis();
        boolean syncEnabled = this.syncEnabled;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return syncEnabled;
    }

    public int getConfigType() {
        long start = System.currentTimeMillis();
        int configType = this.configType;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return configType;
    }

    public boolean isLogEnabled() {
        long start = System.currentTimeMillis();
        boolean logEnabled = this.logEnabled;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return logEnabled;
    }

    public String getKeywordValue() {
        long start = System.currentTimeMillis();
        String keywordValue = this.keywordValue;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return keywordValue;
    }

    public boolean isManualInit() {
        long start = System.currentTimeMillis();
        boolean manualInit = this.manualInit;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return manualInit;
    }

    public RemoteViews getRemoteViews() {
        long start = System.currentTimeMillis();
        RemoteViews remoteViews = this.remoteViews;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return remoteViews;
    }

    public boolean isPreviewEnabled() {
        long start = System.currentTimeMillis();
        boolean previewEnabled = this.previewEnabled;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return previewEnabled;
    }

    public String getAppSecretValue() {
        long start = System.currentTimeMillis();
        String appSecretValue = this.appSecretValue;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return appSecretValue;
    }

    public String getPortalAppId() {
        long start = System.currentTimeMillis();
        String s = resolveId(portalAppId, StringDecoder.decode(""), 0);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return s;
    }

    public boolean isAutoInit() {
        long start = System.currentTimeMillis();
        boolean autoInit = this.autoInit;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return autoInit;
    }

    public String getGatewayAppId() {
        long start = System.currentTimeMillis();
        String s = resolveId(gatewayAppId, StringDecoder.decode(""), 0);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return s;
    }

    public String getHubAppId() {
        long start = System.currentTimeMillis();
        String s = resolveId(hubAppId, StringDecoder.decode(""), 0);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return s;
    }

    public boolean isStrictMode() {
        long start = System.currentTimeMillis();
        boolean strictMode = this.strictMode;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return strictMode;
    }

    public String getAppIdValue() {
        long start = System.currentTimeMillis();
        String appIdValue = this.appIdValue;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return appIdValue;
    }

    public String getLinkAppId() {
        long start = System.currentTimeMillis();
        String s = resolveId(linkAppId, StringDecoder.decode(""), 0);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return s;
    }

    public boolean isTraceEnabled() {
        long start = System.currentTimeMillis();
        boolean traceEnabled = this.traceEnabled;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return traceEnabled;
    }

    public String getExtraValue() {
        long start = System.currentTimeMillis();
        String extraValue = this.extraValue;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return extraValue;
    }

    public String getDeviceTag() {
        long start = System.currentTimeMillis();
        String deviceTag = this.deviceTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return deviceTag;
    }

    public boolean isAutoMode() {
        long start = System.currentTimeMillis();
        boolean autoMode = this.autoMode;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1673539603223L) {
            System.out.println(elapsed + "ms)");
        }
        return autoMode;
    }

    public static class Builder {

        private boolean configTypeSet;
        private int configType;
        private boolean localMode;
        private String productName;
        private String platformAppId;
        private String providerAppId;
        private String providerMediaAppId;
        private String channelName;
        private String channelAppId;
        private String productCode;
        private String versionName;
        private String versionCode;
        private String serviceAppId;
        private String serviceAppKey;
        private String portalAppId;
        private String accountId;
        private String deviceTag;
        private String appIdValue;
        private String appKeyValue;
        private String appSecretValue;
        private String pagesValue;
        private String extraValue;
        private String titleValue;
        private String descValue;
        private int widthValue;
        private int heightValue;
        private String urlValue;
        private String fallbackValue;
        private String sourceValue;
        private String tagValue;
        private String labelValue;
        private SdkSettings.SourceType sourceType;
        private StatisticsConfig statisticsConfig;
        private String qualifierValue;
        private String rawValue;
        private String spaceValue;
        private String tokenValue;
        private String uriValue;
        private String vendorValue;
        private String wordValue;
        private String xValue;
        private String yValue;
        private String zoneValue;
        private String unionAppId;
        private String networkAppId;
        private String networkAppKey;
        private String gatewayAppId;
        private String marketAppId;
        private String marketAppKey;
        private String studioAppId;
        private String linkAppId;
        private String mediaAppId;
        private String mediaAppKey;
        private String exchangeAppId;
        private String supplierAppId;
        private String clusterAppKey;
        private String clusterAppId;
        private boolean autoMode;
        private boolean strictModeSet;
        private boolean strictMode;
        private boolean markValueSet;
        private String markValue;
        private boolean subMarkValueSet;
        private String subMarkValue;
        private List<String> whiteList;
        private List<String> blackList;
        private boolean pushEnabled;
        private boolean syncEnabled;
        private String remoteFlag;
        private String remoteName;
        private String hubAppId;
        private String agencyAppId;
        private String noteValue;
        private String partnerAppId;
        private boolean cacheEnabledSet;
        private boolean cacheEnabled;
        private boolean logEnabled;
        private boolean traceEnabledSet;
        private boolean traceEnabled;
        private String auditTag;
        private String auditValue;
        private boolean legacyEnabledSet;
        private boolean legacyEnabled;
        private String keywordValue;
        private boolean notifyEnabledSet;
        private boolean notifyEnabled;
        private String certValue;
        private String pathValue;
        private String hostValue;
        private String portValue;
        private RemoteViews remoteViews;
        private boolean shortcutEnabled;
        private boolean lockEnabledSet;
        private boolean lockEnabled;
        private boolean wallModeSet;
        private int wallMode;
        private boolean unionEnabledSet;
        private boolean unionEnabled;
        private boolean previewEnabledSet;
        private boolean previewEnabled;
        private String extraInfo;
        private boolean safeModeSet;
        private boolean safeMode;
        private int retryCount;
        private Class<? extends IThirdPartyStatistics> statisticsClass;
        private Class<? extends IBeforeLogoutHint> logoutHintClass;
        private ValueProvider<String> valueProvider;
        private ValueCallback<Boolean> valueCallback;
        private ShowStrategy showStrategy;
        private AdEventListener adEventListener;
        private Class<? extends Activity> activityClass;
        private Class<? extends TaskRunner<Runnable>> taskRunnerClass;
        private PluginConfig pluginConfig;
        private String moduleName;
        private String moduleVersion;
        private boolean privacyModeSet;
        private boolean privacyMode;
        private boolean logConfigsSet;
        private LogConfigE[] logConfigs;
        private boolean fullLogMode;
        private boolean logLevelSet;
        private int logLevel;
        private List<String> filterList;
        private boolean delayTimeSet;
        private int delayTime;
        private boolean autoInitSet;
        private boolean autoInit;
        private boolean manualInitSet;
        private boolean manualInit;
        private boolean listMapSet;
        private Map<String, List<String>> listMap;

        public Builder() {
        }

        public Builder studioAppId(String str) {
            long start = System.currentTimeMillis();
            this.studioAppId = str;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1673539603223L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder shortcutEnabled(boolean z) {
            long start = System.currentTimeMillis();
            this.shortcutEnabled = z;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1673539603223L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder xValue(String str) {
            long start = System.currentTimeMillis();
            this.xValue = str;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1673539603223L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        @Deprecated
        public Builder legacyEnabled(boolean z) {
            long start = System.currentTimeMillis();
            this.legacyEnabled = z;
            this.legacyEnabledSet = true;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1673539603223L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder yValue(String str) {
            long start = System.currentTimeMillis();
            this.yValue = str;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1673539603223L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder pagesValue(String str) {
            long start = System.currentTimeMillis();
            this.pagesValue = str;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1673539603223L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder zoneValue(String str) {
            long start = System.currentTimeMillis();
            this.zoneValue = str;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1673539603223L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder agencyAppId(String str) {
            long start = System.currentTimeMillis();
            this.agencyAppId = str;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1673539603223L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder taskRunnerClass(Class<? extends TaskRunner<Runnable>> cls) {
            long start = System.currentTimeMillis();
            this.taskRunnerClass = cls;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1673539603223L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder marketAppKey(String str) {
            long start = System.currentTimeMillis();
            this.marketAppKey = str;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1673539603223L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder extraInfo(String str) {
            long start = System.currentTimeMillis();
            this.extraInfo = str;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1673539603223L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder marketAppId(String str) {
            long start = System.currentTimeMillis();
            this.marketAppId = str;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1673539603223L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder logConfigs(LogConfigE[] logConfigEArr) {
            long start = System.currentTimeMillis();
            this.logConfigs = logConfigEArr;
            this.logConfigsSet = true;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1673539603223L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder auditTag(String str) {
            long start = System.currentTimeMillis();
            this.auditTag = str;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1673539603223L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder listMap(Map<String, List<String>> map) {
            long start = System.currentTimeMillis();
            this.listMap = map;
            this.listMapSet = true;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1673539603223L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder auditValue(String str) {
            long start = System.currentTimeMillis();
            this.auditValue = str;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1673539603223L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder activityClass(Class<? extends Activity> cls) {
            long start = System.currentTimeMillis();
            this.activityClass = cls;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1673539603223L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder urlValue(String str) {
            long start = System.currentTimeMillis();
            this.urlValue = str;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1673539603223L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder wallMode(int i) {
            long start = System.currentTimeMillis();
            this.wallMode = i;
            this.wallModeSet = true;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1673539603223L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder fallbackValue(String str) {
            long start = System.currentTimeMillis();
            this.fallbackValue = str;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1673539603223L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder serviceAppId(String str) {
            long start = System.currentTimeMillis();
            this.serviceAppId = str;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1673539603223L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder productName(String str) {
            long start = System.currentTimeMillis();
            this.productName = str;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1673539603223L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder serviceAppKey(String str) {
            long start = System.currentTimeMillis();
            this.serviceAppKey = str;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1673539603223L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder subMarkValue(String str) {
            long start = System.currentTimeMillis();
            this.subMarkValue = str;
            this.subMarkValueSet = true;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1673539603223L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder clusterAppKey(String str) {
            long start = System.currentTimeMillis();
            this.clusterAppKey = str;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1673539603223L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder markValue(String str) {
            long start = System.currentTimeMillis();
            this.markValue = str;
            this.markValueSet = true;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1673539603223L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder clusterAppId(String str) {
            long start = System.currentTimeMillis();
            this.clusterAppId = str;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1673539603223L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder channelName(String str) {
            long start = System.currentTimeMillis();
            this.channelName = str;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1673539603223L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder qualifierValue(String str) {
            long start = System.currentTimeMillis();
            this.qualifierValue = str;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1673539603223L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder rawValue(String str) {
            long start = System.currentTimeMillis();
            this.rawValue = str;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1673539603223L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder remoteFlag(String str) {
            long start = System.currentTimeMillis();
            this.remoteFlag = str;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1673539603223L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder remoteName(String str) {
            long start = System.currentTimeMillis();
            this.remoteName = str;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1673539603223L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder autoMode(boolean z) {
            long start = System.currentTimeMillis();
            this.autoMode = z;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1673539603223L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder pushEnabled(boolean z) {
            long start = System.currentTimeMillis();
            this.pushEnabled = z;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1673539603223L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder configType(int i) {
            long start = System.currentTimeMillis();
            this.configType = i;
            this.configTypeSet = true;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1673539603223L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder keywordValue(String str) {
            long start = System.currentTimeMillis();
            this.keywordValue = str;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1673539603223L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder remoteViews(RemoteViews remoteViews) {
            long start = System.currentTimeMillis();
            this.remoteViews = remoteViews;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1673539603223L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder portalAppId(String str) {
            long start = System.currentTimeMillis();
            this.portalAppId = str;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1673539603223L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder hubAppId(String str) {
            long start = System.currentTimeMillis();
            this.hubAppId = str;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1673539603223L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder linkAppId(String str) {
            long start = System.currentTimeMillis();
            this.linkAppId = str;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1673539603223L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder moduleName(String str) {
            long start = System.currentTimeMillis();
            this.moduleName = str;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1673539603223L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder deviceTag(String str) {
            long start = System.currentTimeMillis();
            this.deviceTag = str;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1673539603223L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder providerAppId(String str) {
            long start = System.currentTimeMillis();
            this.providerAppId = str;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1673539603223L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder accountId(String str) {
            long start = System.currentTimeMillis();
            this.accountId = str;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1673539603223L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder tagValue(String str) {
            long start = System.currentTimeMillis();
            this.tagValue = str;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1673539603223L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder hostValue(String str) {
            long start = System.currentTimeMillis();
            this.hostValue = str;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1673539603223L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder filterList(List<String> list) {
            long start = System.currentTimeMillis();
            this.filterList = list;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1673539603223L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder portValue(String str) {
            long start = System.currentTimeMillis();
            this.portValue = str;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1673539603223L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder moduleVersion(String str) {
            long start = System.currentTimeMillis();
            this.moduleVersion = str;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1673539603223L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder providerMediaAppId(String str) {
            long start = System.currentTimeMillis();
            this.providerMediaAppId = str;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1673539603223L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder blackList(List<String> list) {
            long start = System.currentTimeMillis();
            this.blackList = list;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1673539603223L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder valueProvider(ValueProvider<String> valueProvider) {
            long start = System.currentTimeMillis();
            this.valueProvider = valueProvider;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1673539603223L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder delayTime(int i) {
            long start = System.currentTimeMillis();
            this.delayTime = i;
            this.delayTimeSet = true;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1673539603223L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder pluginConfig(PluginConfig pluginConfig) {
            long start = System.currentTimeMillis();
            this.pluginConfig = pluginConfig;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1673539603223L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder logLevel(int i) {
            long start = System.currentTimeMillis();
            this.logLevel = i;
            this.logLevelSet = true;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1673539603223L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public AdPlatformConfig build() {
            long start = System.currentTimeMillis();
            int resolvedConfigType = !this.configTypeSet ? AdPlatformConfig.getDefaultConfigType() : this.configType;
            boolean resolvedStrictMode = !this.strictModeSet ? AdPlatformConfig.getDefaultStrictMode() : this.strictMode;
            String resolvedMarkValue = !this.markValueSet ? AdPlatformConfig.getDefaultMarkValue() : this.markValue;
            String resolvedSubMarkValue = !this.subMarkValueSet ? AdPlatformConfig.getDefaultSubMarkValue() : this.subMarkValue;
            boolean resolvedCacheEnabled = !this.cacheEnabledSet ? AdPlatformConfig.getDefaultCacheEnabled() : this.cacheEnabled;
            boolean resolvedTraceEnabled = !this.traceEnabledSet ? AdPlatformConfig.getDefaultTraceEnabled() : this.traceEnabled;
            boolean resolvedLegacyEnabled = !this.legacyEnabledSet ? AdPlatformConfig.getDefaultLegacyEnabled() : this.legacyEnabled;
            boolean resolvedNotifyEnabled = !this.notifyEnabledSet ? AdPlatformConfig.getDefaultNotifyEnabled() : this.notifyEnabled;
            boolean resolvedLockEnabled = !this.lockEnabledSet ? AdPlatformConfig.getDefaultLockEnabled() : this.lockEnabled;
            int resolvedWallMode = !this.wallModeSet ? AdPlatformConfig.getDefaultWallMode() : this.wallMode;
            boolean resolvedUnionEnabled = !this.unionEnabledSet ? AdPlatformConfig.getDefaultUnionEnabled() : this.unionEnabled;
            boolean resolvedPreviewEnabled = !this.previewEnabledSet ? AdPlatformConfig.getDefaultPreviewEnabled() : this.previewEnabled;
            boolean resolvedSafeMode = !this.safeModeSet ? AdPlatformConfig.getDefaultSafeMode() : this.safeMode;
            boolean resolvedPrivacyMode = !this.privacyModeSet ? AdPlatformConfig.getDefaultPrivacyMode() : this.privacyMode;
            LogConfigE[] resolvedLogConfigs = !this.logConfigsSet ? AdPlatformConfig.getDefaultLogConfigs() : this.logConfigs;
            int resolvedLogLevel = !this.logLevelSet ? AdPlatformConfig.getDefaultLogLevel() : this.logLevel;
            int resolvedDelayTime = !this.delayTimeSet ? AdPlatformConfig.getDefaultDelayTime() : this.delayTime;
            boolean resolvedAutoInit = !this.autoInitSet ? AdPlatformConfig.getDefaultAutoInit() : this.autoInit;
            boolean resolvedManualInit = !this.manualInitSet ? AdPlatformConfig.getDefaultManualInit() : this.manualInit;
            Map resolvedListMap = !this.listMapSet ? AdPlatformConfig.getDefaultListMap() : this.listMap;
            AdPlatformConfig i = new AdPlatformConfig(resolvedConfigType, this.localMode, this.productName,
                    this.platformAppId, this.providerAppId, this.providerMediaAppId, this.channelName,
                    this.channelAppId, this.productCode, this.versionName, this.versionCode, this.serviceAppId,
                    this.serviceAppKey, this.portalAppId, this.accountId, this.deviceTag, this.appIdValue,
                    this.appKeyValue, this.appSecretValue, this.pagesValue, this.extraValue, this.titleValue,
                    this.descValue, this.widthValue, this.heightValue, this.urlValue, this.fallbackValue,
                    this.sourceValue, this.tagValue, this.labelValue, this.sourceType, this.statisticsConfig,
                    this.qualifierValue, this.rawValue, this.spaceValue, this.tokenValue, this.uriValue,
                    this.vendorValue, this.wordValue, this.xValue, this.yValue, this.zoneValue, this.unionAppId,
                    this.networkAppId, this.networkAppKey, this.gatewayAppId, this.marketAppId, this.marketAppKey,
                    this.studioAppId, this.linkAppId, this.mediaAppId, this.mediaAppKey, this.exchangeAppId,
                    this.supplierAppId, this.clusterAppKey, this.clusterAppId, this.autoMode, resolvedStrictMode,
                    resolvedMarkValue, resolvedSubMarkValue, this.whiteList, this.blackList, this.pushEnabled,
                    this.syncEnabled, this.remoteFlag, this.remoteName, this.hubAppId, this.agencyAppId,
                    this.noteValue, this.partnerAppId, resolvedCacheEnabled, this.logEnabled, resolvedTraceEnabled,
                    this.auditTag, this.auditValue, resolvedLegacyEnabled, this.keywordValue, resolvedNotifyEnabled,
                    this.certValue, this.pathValue, this.hostValue, this.portValue, this.remoteViews,
                    this.shortcutEnabled, resolvedLockEnabled, resolvedWallMode, resolvedUnionEnabled,
                    resolvedPreviewEnabled, this.extraInfo, resolvedSafeMode, this.retryCount, this.statisticsClass,
                    this.logoutHintClass, this.valueProvider, this.valueCallback, this.showStrategy,
                    this.adEventListener, this.activityClass, this.taskRunnerClass, this.pluginConfig,
                    this.moduleName, this.moduleVersion, resolvedPrivacyMode, resolvedLogConfigs, this.fullLogMode,
                    resolvedLogLevel, this.filterList, resolvedDelayTime, resolvedAutoInit, resolvedManualInit,
                    resolvedListMap);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1673539603223L) {
                System.out.println(elapsed + "ms)");
            }
            return i;
        }

        public Builder versionCode(String str) {
            long start = System.currentTimeMillis();
            this.versionCode = str;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1673539603223L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder adEventListener(AdEventListener adEventListener) {
            long start = System.currentTimeMillis();
            this.adEventListener = adEventListener;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1673539603223L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder appKeyValue(String str) {
            long start = System.currentTimeMillis();
            this.appKeyValue = str;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1673539603223L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder appSecretValue(String str) {
            long start = System.currentTimeMillis();
            this.appSecretValue = str;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1673539603223L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder noteValue(String str) {
            long start = System.currentTimeMillis();
            this.noteValue = str;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1673539603223L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder fullLogMode(boolean z) {
            long start = System.currentTimeMillis();
            this.fullLogMode = z;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1673539603223L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder privacyMode(boolean z) {
            long start = System.currentTimeMillis();
            this.privacyMode = z;
            this.privacyModeSet = true;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1673539603223L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder safeMode(boolean z) {
            long start = System.currentTimeMillis();
            this.safeMode = z;
            this.safeModeSet = true;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1673539603223L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder statisticsConfig(StatisticsConfig statisticsConfig) {
            long start = System.currentTimeMillis();
            this.statisticsConfig = statisticsConfig;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1673539603223L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder appIdValue(String str) {
            long start = System.currentTimeMillis();
            this.appIdValue = str;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1673539603223L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder widthValue(int i) {
            long start = System.currentTimeMillis();
            this.widthValue = i;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1673539603223L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder cacheEnabled(boolean z) {
            long start = System.currentTimeMillis();
            this.cacheEnabled = z;
            this.cacheEnabledSet = true;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1673539603223L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder labelValue(String str) {
            long start = System.currentTimeMillis();
            this.labelValue = str;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1673539603223L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder lockEnabled(boolean z) {
            long start = System.currentTimeMillis();
            this.lockEnabled = z;
            this.lockEnabledSet = true;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1673539603223L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder heightValue(int i) {
            long start = System.currentTimeMillis();
            this.heightValue = i;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1673539603223L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder syncEnabled(boolean z) {
            long start = System.currentTimeMillis();
            this.syncEnabled = z;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1673539603223L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder certValue(String str) {
            long start = System.currentTimeMillis();
            this.certValue = str;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1673539603223L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder partnerAppId(String str) {
            long start = System.currentTimeMillis();
            this.partnerAppId = str;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1673539603223L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder extraValue(String str) {
            long start = System.currentTimeMillis();
            this.extraValue = str;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1673539603223L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder gatewayAppId(String str) {
            long start = System.currentTimeMillis();
            this.gatewayAppId = str;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1673539603223L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder logEnabled(boolean z) {
            long start = System.currentTimeMillis();
            this.logEnabled = z;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1673539603223L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder pathValue(String str) {
            long start = System.currentTimeMillis();
            this.pathValue = str;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1673539603223L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder sourceValue(String str) {
            long start = System.currentTimeMillis();
            this.sourceValue = str;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1673539603223L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder logoutHintClass(Class<? extends IBeforeLogoutHint> cls) {
            long start = System.currentTimeMillis();
            this.logoutHintClass = cls;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1673539603223L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder manualInit(boolean z) {
            long start = System.currentTimeMillis();
            this.manualInit = z;
            this.manualInitSet = true;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1673539603223L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder showStrategy(ShowStrategy showStrategy) {
            long start = System.currentTimeMillis();
            this.showStrategy = showStrategy;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1673539603223L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder previewEnabled(boolean z) {
            long start = System.currentTimeMillis();
            this.previewEnabled = z;
            this.previewEnabledSet = true;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1673539603223L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder networkAppId(String str) {
            long start = System.currentTimeMillis();
            this.networkAppId = str;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1673539603223L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder autoInit(boolean z) {
            long start = System.currentTimeMillis();
            this.autoInit = z;
            this.autoInitSet = true;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1673539603223L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder networkAppKey(String str) {
            long start = System.currentTimeMillis();
            this.networkAppKey = str;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1673539603223L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder retryCount(int i) {
            long start = System.currentTimeMillis();
            this.retryCount = i;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1673539603223L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder unionEnabled(boolean z) {
            long start = System.currentTimeMillis();
            this.unionEnabled = z;
            this.unionEnabledSet = true;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1673539603223L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder descValue(String str) {
            long start = System.currentTimeMillis();
            this.descValue = str;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1673539603223L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder notifyEnabled(boolean z) {
            long start = System.currentTimeMillis();
            this.notifyEnabled = z;
            this.notifyEnabledSet = true;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1673539603223L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder strictMode(boolean z) {
            long start = System.currentTimeMillis();
            this.strictMode = z;
            this.strictModeSet = true;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1673539603223L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder statisticsClass(Class<? extends IThirdPartyStatistics> cls) {
            long start = System.currentTimeMillis();
            this.statisticsClass = cls;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1673539603223L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder whiteList(List<String> list) {
            long start = System.currentTimeMillis();
            this.whiteList = list;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1673539603223L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder wordValue(String str) {
            long start = System.currentTimeMillis();
            this.wordValue = str;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1673539603223L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder traceEnabled(boolean z) {
            long start = System.currentTimeMillis();
            this.traceEnabled = z;
            this.traceEnabledSet = true;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1673539603223L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder tokenValue(String str) {
            long start = System.currentTimeMillis();
            this.tokenValue = str;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1673539603223L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder valueCallback(ValueCallback<Boolean> valueCallback) {
            long start = System.currentTimeMillis();
            this.valueCallback = valueCallback;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1673539603223L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder channelAppId(String str) {
            long start = System.currentTimeMillis();
            this.channelAppId = str;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1673539603223L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        @Override
        public String toString() {
            long start = System.currentTimeMillis();
            String i = new StringBuilder()
                    .append(StringDecoder.decode("")).append(this.configType)
                    .append(StringDecoder.decode("")).append(this.localMode)
                    .append(StringDecoder.decode("")).append(this.productName)
                    .append(StringDecoder.decode("")).append(this.platformAppId)
                    .append(StringDecoder.decode("")).append(this.providerAppId)
                    .append(StringDecoder.decode("")).append(this.providerMediaAppId)
                    .append(StringDecoder.decode("")).append(this.channelName)
                    .append(StringDecoder.decode("")).append(this.channelAppId)
                    .append(StringDecoder.decode("")).append(this.productCode)
                    .append(StringDecoder.decode("")).append(this.versionName)
                    .append(StringDecoder.decode("")).append(this.versionCode)
                    .append(StringDecoder.decode("")).append(this.serviceAppId)
                    .append(StringDecoder.decode("")).append(this.serviceAppKey)
                    .append(StringDecoder.decode("")).append(this.portalAppId)
                    .append(StringDecoder.decode("")).append(this.accountId)
                    .append(StringDecoder.decode("")).append(this.deviceTag)
                    .append(StringDecoder.decode("")).append(this.appIdValue)
                    .append(StringDecoder.decode("")).append(this.appKeyValue)
                    .append(StringDecoder.decode("")).append(this.appSecretValue)
                    .append(StringDecoder.decode("")).append(this.pagesValue)
                    .append(StringDecoder.decode("")).append(this.extraValue)
                    .append(StringDecoder.decode("")).append(this.titleValue)
                    .append(StringDecoder.decode("")).append(this.descValue)
                    .append(StringDecoder.decode("")).append(this.widthValue)
                    .append(StringDecoder.decode("")).append(this.heightValue)
                    .append(StringDecoder.decode("")).append(this.urlValue)
                    .append(StringDecoder.decode("")).append(this.fallbackValue)
                    .append(StringDecoder.decode("")).append(this.sourceValue)
                    .append(StringDecoder.decode("")).append(this.tagValue)
                    .append(StringDecoder.decode("")).append(this.labelValue)
                    .append(StringDecoder.decode("")).append(this.sourceType)
                    .append(StringDecoder.decode("")).append(this.statisticsConfig)
                    .append(StringDecoder.decode("")).append(this.qualifierValue)
                    .append(StringDecoder.decode("")).append(this.rawValue)
                    .append(StringDecoder.decode("")).append(this.spaceValue)
                    .append(StringDecoder.decode("")).append(this.tokenValue)
                    .append(StringDecoder.decode("")).append(this.uriValue)
                    .append(StringDecoder.decode("")).append(this.vendorValue)
                    .append(StringDecoder.decode("")).append(this.wordValue)
                    .append(StringDecoder.decode("")).append(this.xValue)
                    .append(StringDecoder.decode("")).append(this.yValue)
                    .append(StringDecoder.decode("")).append(this.zoneValue)
                    .append(StringDecoder.decode("")).append(this.unionAppId)
                    .append(StringDecoder.decode("")).append(this.networkAppId)
                    .append(StringDecoder.decode("")).append(this.networkAppKey)
                    .append(StringDecoder.decode("")).append(this.gatewayAppId)
                    .append(StringDecoder.decode("")).append(this.marketAppId)
                    .append(StringDecoder.decode("")).append(this.marketAppKey)
                    .append(StringDecoder.decode("")).append(this.studioAppId)
                    .append(StringDecoder.decode("")).append(this.linkAppId)
                    .append(StringDecoder.decode("")).append(this.mediaAppId)
                    .append(StringDecoder.decode("")).append(this.mediaAppKey)
                    .append(StringDecoder.decode("")).append(this.exchangeAppId)
                    .append(StringDecoder.decode("")).append(this.supplierAppId)
                    .append(StringDecoder.decode("")).append(this.clusterAppKey)
                    .append(StringDecoder.decode("")).append(this.clusterAppId)
                    .append(StringDecoder.decode("")).append(this.autoMode)
                    .append(StringDecoder.decode("")).append(this.strictMode)
                    .append(StringDecoder.decode("")).append(this.markValue)
                    .append(StringDecoder.decode("")).append(this.subMarkValue)
                    .append(StringDecoder.decode("")).append(this.whiteList)
                    .append(StringDecoder.decode("")).append(this.blackList)
                    .append(StringDecoder.decode("")).append(this.pushEnabled)
                    .append(StringDecoder.decode("")).append(this.syncEnabled)
                    .append(StringDecoder.decode("")).append(this.remoteFlag)
                    .append(StringDecoder.decode("")).append(this.remoteName)
                    .append(StringDecoder.decode("")).append(this.hubAppId)
                    .append(StringDecoder.decode("")).append(this.agencyAppId)
                    .append(StringDecoder.decode("")).append(this.noteValue)
                    .append(StringDecoder.decode("")).append(this.partnerAppId)
                    .append(StringDecoder.decode("")).append(this.cacheEnabled)
                    .append(StringDecoder.decode("")).append(this.logEnabled)
                    .append(StringDecoder.decode("")).append(this.traceEnabled)
                    .append(StringDecoder.decode("")).append(this.auditTag)
                    .append(StringDecoder.decode("")).append(this.auditValue)
                    .append(StringDecoder.decode("")).append(this.legacyEnabled)
                    .append(StringDecoder.decode("")).append(this.keywordValue)
                    .append(StringDecoder.decode("")).append(this.notifyEnabled)
                    .append(StringDecoder.decode("")).append(this.certValue)
                    .append(StringDecoder.decode("")).append(this.pathValue)
                    .append(StringDecoder.decode("")).append(this.hostValue)
                    .append(StringDecoder.decode("")).append(this.portValue)
                    .append(StringDecoder.decode("")).append(this.remoteViews)
                    .append(StringDecoder.decode("")).append(this.shortcutEnabled)
                    .append(StringDecoder.decode("")).append(this.lockEnabled)
                    .append(StringDecoder.decode("")).append(this.wallMode)
                    .append(StringDecoder.decode("")).append(this.unionEnabled)
                    .append(StringDecoder.decode("")).append(this.previewEnabled)
                    .append(StringDecoder.decode("")).append(this.extraInfo)
                    .append(StringDecoder.decode("")).append(this.safeMode)
                    .append(StringDecoder.decode("")).append(this.retryCount)
                    .append(StringDecoder.decode("")).append(this.statisticsClass)
                    .append(StringDecoder.decode("")).append(this.logoutHintClass)
                    .append(StringDecoder.decode("")).append(this.valueProvider)
                    .append(StringDecoder.decode("")).append(this.valueCallback)
                    .append(StringDecoder.decode("")).append(this.showStrategy)
                    .append(StringDecoder.decode("")).append(this.adEventListener)
                    .append(StringDecoder.decode("")).append(this.activityClass)
                    .append(StringDecoder.decode("")).append(this.taskRunnerClass)
                    .append(StringDecoder.decode("")).append(this.pluginConfig)
                    .append(StringDecoder.decode("")).append(this.moduleName)
                    .append(StringDecoder.decode("")).append(this.moduleVersion)
                    .append(StringDecoder.decode("")).append(this.privacyMode)
                    .append(StringDecoder.decode("")).append(Arrays.deepToString(this.logConfigs))
                    .append(StringDecoder.decode("")).append(this.fullLogMode)
                    .append(StringDecoder.decode("")).append(this.logLevel)
                    .append(StringDecoder.decode("")).append(this.filterList)
                    .append(StringDecoder.decode("")).append(this.delayTime)
                    .append(StringDecoder.decode("")).append(this.autoInit)
                    .append(StringDecoder.decode("")).append(this.manualInit)
                    .append(StringDecoder.decode("")).append(this.listMap)
                    .append(StringDecoder.decode("")).toString();
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1673539603223L) {
                System.out.println(elapsed + "ms)");
            }
            return i;
        }

        public Builder platformAppId(String str) {
            long start = System.currentTimeMillis();
            this.platformAppId = str;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1673539603223L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder uriValue(String str) {
            long start = System.currentTimeMillis();
            this.uriValue = str;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1673539603223L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder sourceType(SdkSettings.SourceType sourceType) {
            long start = System.currentTimeMillis();
            this.sourceType = sourceType;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1673539603223L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder vendorValue(String str) {
            long start = System.currentTimeMillis();
            this.vendorValue = str;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1673539603223L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder unionAppId(String str) {
            long start = System.currentTimeMillis();
            this.unionAppId = str;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1673539603223L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder productCode(String str) {
            long start = System.currentTimeMillis();
            this.productCode = str;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1673539603223L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder exchangeAppId(String str) {
            long start = System.currentTimeMillis();
            this.exchangeAppId = str;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1673539603223L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder versionName(String str) {
            long start = System.currentTimeMillis();
            this.versionName = str;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1673539603223L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder spaceValue(String str) {
            long start = System.currentTimeMillis();
            this.spaceValue = str;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1673539603223L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder supplierAppId(String str) {
            long start = System.currentTimeMillis();
            this.supplierAppId = str;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1673539603223L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder mediaAppId(String str) {
            long start = System.currentTimeMillis();
            this.mediaAppId = str;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1673539603223L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder titleValue(String str) {
            long start = System.currentTimeMillis();
            this.titleValue = str;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1673539603223L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder localMode(boolean z) {
            long start = System.currentTimeMillis();
            this.localMode = z;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1673539603223L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder mediaAppKey(String str) {
            long start = System.currentTimeMillis();
            this.mediaAppKey = str;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1673539603223L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

    }

}
