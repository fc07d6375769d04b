package unnamed;

import android.app.Application;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.telmeno.core.base.beans.wx.WxUserLoginResult;
import com.telmeno.core.base.services.IUserService;
import com.telmeno.core.deviceActivate.DeviceActivateBean;
import com.telmeno.core.deviceActivate.PrejudgeNatureBean;
import com.telmeno.core.deviceActivate.controller.DeviceActivateNetController;
import com.telmeno.core.deviceActivate.controller.DevicePrejudgeNetController;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设备激活管理器 — 单例
 *
 * 两条链路：
 *   1. 预判链路：返回 PrejudgeNatureBean
 *   2. 激活链路：返回 DeviceActivateBean
 *
 * 结果写入本地缓存，并回调给等待中的调用方。
 */

public class DeviceActivateManager {

    private static volatile DeviceActivateManager instance;
    private PreferenceStore cache;

    // ===== 回调列表 =====
    private List<PrejudgeCallback> callbacks;
    private int prejudgeRetryCount = 0;
    private int activateRetryCount = 0;
    private int secondaryRetryCount = 0;
    private AttributionCallback pendingCallback;

    // ===== 缓存字段 =====
    private String activityChannel;
    private boolean natureChannel;
    public int attributionType;
    public boolean attributionSuccess;
    public Boolean natureOverride;
    private boolean configLoaded = false;

    // ===== 运行时状态 =====
    private DeviceActivateBean activateBean;
    private boolean prejudgeRunning;
    private boolean activateRunning;
    private boolean activateEnabled = false;
    private boolean deferredActivate;
    private boolean foregroundReady = false;
    private boolean permissionGranted = false;
    private final android.os.Handler mainHandler = new android.os.Handler(android.os.Looper.getMainLooper());
    private boolean scheduled;
    private boolean activating;
    private boolean pendingActivate;

    private int delayMinute;

    private boolean pendingRefresh = false;

    private long pendingTime;

    private boolean denied;

    // ==================== 构造 ====================

    private DeviceActivateManager() {
        if (ContextCompat.checkSelfPermission(
                Schedulers.getApplication(), StringDecoder.decode(""))
                == PackageManager.PERMISSION_GRANTED) {
            permissionGranted = true;
        }
        cache = new PreferenceStore(Schedulers.getApplication(), StringDecoder.decode(""));
        callbacks = new CopyOnWriteArrayList<>();
        loadConfig();
    }

    public static DeviceActivateManager getInstance() {
        long currentTimeMillis = System.currentTimeMillis();
        if (instance == null) {
            synchronized (DeviceActivateManager.class) {
                if (instance == null) {
                    instance = new DeviceActivateManager();
                }
            }
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1673539603301L) {
            System.out.println(l + "ms)");
        }
        return instance;
    }

    // ==================== 预判链路 ====================

    /**
     * 预判链路入口：
     *
     * 返回策略：
     *   - !force 且有缓存渠道 → 直接回调缓存结果，不发网络请求
     *   - 其他情况           → 发网络请求获取（PrejudgeNatureBean）
     */
    public void requestPrejudgeResult(final PrejudgeCallback callback, boolean force) {
        long currentTimeMillis = System.currentTimeMillis();
        if (Schedulers.getConfig() == null || Schedulers.getConfig().isAttributionEnabled()) {
            if (!force && !TextUtils.isEmpty(activityChannel)) {
                PrejudgeNatureBean prejudgeNatureBean = new PrejudgeNatureBean();
                prejudgeNatureBean.code = 200;
                prejudgeNatureBean.activityChannel = activityChannel;
                prejudgeNatureBean.isNatureChannel = natureChannel;
                prejudgeNatureBean.attributionType = attributionType;
                prejudgeNatureBean.isAttributionSuccess = attributionSuccess;
                callback.onResult(prejudgeNatureBean);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1673539603301L) {
                    System.out.println(l + "ms)");
                }
                return;
            }
            if (!DeviceUtils.isNetworkConnected(Schedulers.getApplication().getApplicationContext())) {
                PrejudgeNatureBean prejudgeNatureBean = new PrejudgeNatureBean();
                prejudgeNatureBean.code = -1;
                callback.onResult(prejudgeNatureBean);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1673539603301L) {
                    System.out.println(l + "ms)");
                }
                return;
            }
            if (PrejudgeSwitch.getInstance().isPrejudgeMode()) {
                addCallback(callback);
                if (foregroundReady || LaunchState.Companion.canRequestEarly()) {
                    startPrejudgeRequest();
                } else {
                    deferredActivate = true;
                }
            } else if (denied) {
                PrejudgeNatureBean prejudgeNatureBean = new PrejudgeNatureBean();
                prejudgeNatureBean.code = -2;
                callback.onResult(prejudgeNatureBean);
            } else {
                addCallback(callback);
                if (activateEnabled && foregroundReady) {
                    startActivateRequest();
                } else {
                    deferredActivate = true;
                    if (!activateEnabled) {
                        ServiceLocator.get(IUserService.class).loginByAdHead(new RequestCallbacks.ResponseListener() {
                            public void handleLogin(WxUserLoginResult wxUserLoginResult) {
                                long currentTimeMillis = System.currentTimeMillis();
                                long l = System.currentTimeMillis() - currentTimeMillis;
                                if (l > 1673539603301L) {
                                    System.out.println(l + "ms)");
                                }
                            }

                            @Override
                            public void onResponse(Object o) {
                                long currentTimeMillis = System.currentTimeMillis();
                                handleLogin((WxUserLoginResult) o);
                                long l = System.currentTimeMillis() - currentTimeMillis;
                                if (l > 1673539603301L) {
                                    System.out.println(l + "ms)");
                                }
                            }
                        }, new RequestCallbacks.ErrorListener() {
                            @Override
                            public void onError(VolleyError volleyError) {
                                long currentTimeMillis = System.currentTimeMillis();
                                long l = System.currentTimeMillis() - currentTimeMillis;
                                if (l > 1673539603301L) {
                                    System.out.println(l + "ms)");
                                }
                            }
                        });
                    }
                }
            }
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1673539603301L) {
                System.out.println(l + "ms)");
            }
            return;
        }
        AdLogger.info(StringDecoder.decode(""),
                StringDecoder.decode(""));
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1673539603301L) {
            System.out.println(l + "ms)");
        }
    }

// ==================== 激活链路 ====================

    /**
     * 本方法用于初始化激活请求
     * 通过回调接口获取激活结果
     * 使用Volley网络请求实现
     */
    private void startActivateRequest() {
        long currentTimeMillis = System.currentTimeMillis();

        if (activateRunning) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1673539603301L) {
                System.out.println(l + "ms)");
            }
            return;
        }

        activateRunning = true;
        new DeviceActivateNetController(Schedulers.getApplication().getApplicationContext())
                .requestActivate(
                        new ActivateResponseListener(this),
                        super_ads_error -> {
                            long currentTimeMillis1 = System.currentTimeMillis();
                            AdLogger.info(StringDecoder.decode(""),
                                    StringDecoder.decode("") + super_ads_error.getMessage());
                            sendEventLog(StringDecoder.decode(""), super_ads_error.getMessage());
                            if (activateRetryCount == 0) {
                                activateRetryCount++;
                                AdLogger.info(StringDecoder.decode(""),
                                        StringDecoder.decode(""));
                                activateRunning = false;
                                startActivateRequest();
                            } else {
                                PrejudgeNatureBean error = new PrejudgeNatureBean();
                                error.code = 500;
                                notifyCallbacks(error);
                                activateRunning = false;
                            }
                            long l1 = System.currentTimeMillis() - currentTimeMillis1;
                            if (l1 > 1673539603301L) {
                                System.out.println(l1 + "ms)");
                            }
                        });
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1673539603301L) {
            System.out.println(l + "ms)");
        }
    }

    void handleActivateFromPrejudge(DeviceActivateBean bean, Boolean logicNature) {
        long currentTimeMillis = System.currentTimeMillis();

        ActivateResultStore.getInstance().save(bean);
        markFirstActivated();
        saveState(
                bean.activityChannel,
                bean.isNatureChannel,
                bean.attributionType,
                bean.isAttributionSuccess,
                !bean.isNatureChannel,
                logicNature);
        IUserService userService = ServiceLocator.get(IUserService.class);
        if (userService != null && bean.secondaryAttribution != null) {
            userService.saveUserSecondAttributionTime(bean.secondaryAttribution.reCallTime);
        }

        notifyCallbacks(bean);
        activateRunning = false;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1673539603301L) {
            System.out.println(l + "ms)");
        }
    }

    // ==================== 激活触发 ====================

    /**
     * 标准激活入口：
     *   1. 开关检查
     *   2. 防重检查（activating / pendingActivate）
     *   3. 开关、权限、前台均就绪时发激活请求
     *   4. 归因完成后回调 pendingCallback（如有）
     */
    public void activate() {
        long currentTimeMillis = System.currentTimeMillis();

        AdLogger.info(StringDecoder.decode(""),
                StringDecoder.decode(""));
        if (Schedulers.getConfig() == null || Schedulers.getConfig().isAttributionEnabled()) {
            if (activating) {
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1673539603301L) {
                    System.out.println(l + "ms)");
                }
                // 重复来源保护
                return;
            }
            if (pendingActivate) {
                if (isSameDay(System.currentTimeMillis(), pendingTime)) {
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1673539603301L) {
                        System.out.println(l + "ms)");
                    }
                    return;
                } else {
                    pendingActivate = false;
                }
            }
            if (activateEnabled && permissionGranted && foregroundReady) {
                activating = true;
                final DeviceActivateManager manager = this;
                new DeviceActivateNetController(Schedulers.getApplication().getApplicationContext())
                        .requestActivate(
                                new RequestCallbacks.ResponseListener() {
                                    public void handleResponse(JSONObject response) {
                                        long currentTimeMillis = System.currentTimeMillis();

                                        AdLogger.verbose(StringDecoder.decode(""),
                                                StringDecoder.decode("") + response);
                                        activateBean = JSON.parseObject(response.toString(), DeviceActivateBean.class);
                                        activateBean.code = 200;
                                        sendActivateLog(StringDecoder.decode(""), activateBean.activityChannel, activateBean.isNatureChannel, activateBean.attributionType, activateBean.isAttributionSuccess);
                                        if (PackageMatcher.getInstance().matches(activateBean.packageNameList) && !TextUtils.isEmpty(PackageMatcher.getInstance().getMatchedName())) {
                                            activateBean.isNatureChannel = true;
                                            new DeviceActivateNetController(Schedulers.getApplication().getApplicationContext()).requestActivate(null, null);
                                        }
                                        if (Schedulers.getConfig() != null && Schedulers.getConfig().getNatureJudge() != null) {
                                            Schedulers.getConfig().getNatureJudge().judge(activateBean, new NatureJudge.NatureCallback() {
                                                @Override
                                                public void onResult(boolean result) {
                                                    long currentTimeMillis = System.currentTimeMillis();

                                                    activateBean.isLogicNature = result;
                                                    MainThreadExecutor.post(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            long currentTimeMillis = System.currentTimeMillis();

                                                            applyActivateResult(activateBean, result);
                                                            long l = System.currentTimeMillis() - currentTimeMillis;
                                                            if (l > 1673539603301L) {
                                                                System.out.println(l + "ms)");
                                                            }
                                                        }
                                                    });
                                                    long l = System.currentTimeMillis() - currentTimeMillis;
                                                    if (l > 1673539603301L) {
                                                        System.out.println(l + "ms)");
                                                    }
                                                }
                                            });
                                        } else {
                                            applyActivateResult(activateBean, null);
                                        }

                                        long l = System.currentTimeMillis() - currentTimeMillis;
                                        if (l > 1673539603301L) {
                                            System.out.println(l + "ms)");
                                        }
                                    }

                                    @Override
                                    public void onResponse(Object o) {
                                        long currentTimeMillis = System.currentTimeMillis();
                                        handleResponse((JSONObject) o);
                                        long l = System.currentTimeMillis() - currentTimeMillis;
                                        if (l > 1673539603301L) {
                                            System.out.println(l + "ms)");
                                        }
                                    }
                                },
                                super_ads_error -> {
                                    long currentTimeMillis1 = System.currentTimeMillis();
                                    AdLogger.info(StringDecoder.decode(""),
                                            StringDecoder.decode("") + super_ads_error.getMessage());
                                    sendEventLog(StringDecoder.decode(""), super_ads_error.getMessage());
                                    activating = false;
                                    if (secondaryRetryCount == 0) {
                                        secondaryRetryCount++;
                                        AdLogger.info(StringDecoder.decode(""),
                                                StringDecoder.decode(""));
                                        manager.activate();
                                    } else {
                                        if (pendingCallback != null) {
                                            DeviceActivateBean error = new DeviceActivateBean();
                                            error.code = 500;
                                            pendingCallback.onResult(error);
                                            pendingCallback = null;
                                        }
                                    }
                                    long l1 = System.currentTimeMillis() - currentTimeMillis1;
                                    if (l1 > 1673539603301L) {
                                        System.out.println(l1 + "ms)");
                                    }
                                });
            }
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1673539603301L) {
                System.out.println(l + "ms)");
            }
            return;
        }
        AdLogger.info(StringDecoder.decode(""),
                StringDecoder.decode(""));
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1673539603301L) {
            System.out.println(l + "ms)");
        }
    }

    /**
     * 手动触发激活（带回调）：
     *   当天已激活：直接回调
     *   否则：触发激活，完成后通过 pendingCallback 回调
     */
    public void activateWithCallback(int reason, AttributionCallback callback) {
        long currentTimeMillis = System.currentTimeMillis();
        if (pendingActivate) {
            callback.onResult(activateBean);
        } else {
            if (!DeviceUtils.isNetworkConnected(Schedulers.getApplication().getApplicationContext())) {
                DeviceActivateBean error = new DeviceActivateBean();
                error.code = -1;
                callback.onResult(error);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1673539603301L) {
                    System.out.println(l + "ms)");
                }
                return;
            }
            if (denied) {
                DeviceActivateBean error = new DeviceActivateBean();
                error.code = -2;
                callback.onResult(error);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1673539603301L) {
                    System.out.println(l + "ms)");
                }
                return;
            }
            pendingCallback = callback;
            activateAsync(reason);
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1673539603301L) {
            System.out.println(l + "ms)");
        }
    }

    /**
     * 异步激活入口：在主线程处理生命周期变化。
     *
     * @param reason 1、2 表示权限就绪，3、4 表示前台就绪
     */
    public void activateAsync(final int reason) {
        long currentTimeMillis = System.currentTimeMillis();

        MainThreadExecutor.post(new Runnable() {
            @Override
            public void run() {
                onLifecycleChanged(reason);
            }
        });
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1673539603301L) {
            System.out.println(l + "ms)");
        }
    }

    // ==================== 激活结果 ====================
    private void applyActivateResult(final DeviceActivateBean bean, Boolean logicNature) {
        long currentTimeMillis = System.currentTimeMillis();

        getInstance().markPendingActivate();
        ActivateResultStore.getInstance().save(bean);
        saveState(bean.activityChannel, bean.isNatureChannel, bean.attributionType, bean.isAttributionSuccess, true, logicNature);
        markFirstActivated();
        IUserService userService = ServiceLocator.get(IUserService.class);
        if (userService != null && bean.secondaryAttribution != null) {
            userService.saveUserSecondAttributionTime(bean.secondaryAttribution.reCallTime);
        }

        if (pendingCallback != null) {
            pendingCallback.onResult(bean);
            pendingCallback = null;
        }

        activating = false;

        if (logicNature != null) {
            if (!logicNature) {
                Schedulers.reportNonNature();
            }
        } else if (!bean.isNatureChannel) {
            Schedulers.reportNonNature();
        }

        DeviceStatusStore.getInstance().setStatus(bean.status);
        refreshWhenOnline();
        notifyCacheUpdate();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1673539603301L) {
            System.out.println(l + "ms)");
        }
    }

    // ==================== 预判链路结果应用 ====================
    void applyPrejudgeResult(PrejudgeNatureBean bean, Boolean logicNature) {
        long currentTimeMillis = System.currentTimeMillis();
        // 仅写缓存与回调，不修改 pendingActivate
        saveState(bean.activityChannel, bean.isNatureChannel, bean.attributionType, bean.isAttributionSuccess, !bean.isNatureChannel, logicNature);
        notifyCallbacks(bean);
        prejudgeRunning = false;

        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1673539603301L) {
            System.out.println(l + "ms)");
        }
    }

    // ==================== 缓存 ====================

    private void saveState(String channel, boolean isNature, int type, boolean success, boolean syncCache, Boolean logicNature) {
        long currentTimeMillis = System.currentTimeMillis();

        activityChannel = channel;
        natureChannel = isNature;
        attributionType = type;
        if (success && (!attributionSuccess || pendingRefresh)) {
            if (!Schedulers.isRefreshBlocked()) {
                AttributionRefresher.getInstance().refresh();
                pendingRefresh = false;
            } else {
                pendingRefresh = true;
            }
        }
        attributionSuccess = success;
        natureOverride = logicNature;
        if (!TextUtils.isEmpty(channel) && Schedulers.getConfig() != null) {
            Schedulers.getConfig().setActivityChannel(channel);
        }
        if (syncCache) {
            if (!TextUtils.isEmpty(channel)) {
                cache.putString(StringDecoder.decode(""), channel);
            }
            cache.putBoolean(StringDecoder.decode(""), isNature);
            cache.putInt(StringDecoder.decode(""), type);
            cache.putBoolean(StringDecoder.decode(""), success);
            if (logicNature != null) {
                cache.putBoolean(StringDecoder.decode(""), logicNature);
            }
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1673539603301L) {
            System.out.println(l + "ms)");
        }
    }

    public void loadConfig() {
        long currentTimeMillis = System.currentTimeMillis();
        if (!configLoaded) {
            String channel = cache.getString(StringDecoder.decode(""));
            boolean isNature = cache.getBoolean(StringDecoder.decode(""), true);
            activityChannel = channel;
            natureChannel = isNature;
            attributionType = cache.getInt(StringDecoder.decode(""));
            attributionSuccess = cache.getBoolean(StringDecoder.decode(""));
            if (cache.contains(StringDecoder.decode(""))) {
                natureOverride = cache.getBoolean(StringDecoder.decode(""));
            }
            configLoaded = true;
        }
        if (!TextUtils.isEmpty(activityChannel) && Schedulers.getConfig() != null) {
            Schedulers.getConfig().setActivityChannel(activityChannel);
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1673539603301L) {
            System.out.println(l + "ms)");
        }
    }

    private void markFirstActivated() {
        long currentTimeMillis = System.currentTimeMillis();
        cache.putBoolean(StringDecoder.decode(""), true);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1673539603301L) {
            System.out.println(l + "ms)");
        }
    }

    // ==================== 回调管理 ====================

    private void addCallback(PrejudgeCallback callback) {
        long currentTimeMillis = System.currentTimeMillis();

        if (callback == null) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1673539603301L) {
                System.out.println(l + "ms)");
            }
            return;
        }
        if (callbacks == null) callbacks = new ArrayList<>();
        callbacks.add(callback);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1673539603301L) {
            System.out.println(l + "ms)");
        }
    }

    private void notifyCallbacks(PrejudgeNatureBean bean) {
        long currentTimeMillis = System.currentTimeMillis();
        deferredActivate = false;
        if (PrejudgeSwitch.getInstance().isResetEnabled() && bean.code == 200 && !bean.isNature()) {
            PrejudgeSwitch.getInstance().setFlags(false, true);
        }

        if (callbacks != null) {
            for (PrejudgeCallback cb : callbacks) {
                cb.onResult(bean);
            }
            callbacks.clear();
        }

        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1673539603301L) {
            System.out.println(l + "ms)");
        }
    }

    private void refreshWhenOnline() {
        long currentTimeMillis = System.currentTimeMillis();
        if (isNatureResolved()) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1673539603301L) {
                System.out.println(l + "ms)");
            }
            return;
        }
        if (!Schedulers.isMainProcess(Schedulers.getApplication())) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1673539603301L) {
                System.out.println(l + "ms)");
            }
            return;
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1673539603301L) {
            System.out.println(l + "ms)");
        }
    }

    private void notifyCacheUpdate() {
        long currentTimeMillis = System.currentTimeMillis();

        if (isNatureResolved()) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1673539603301L) {
                System.out.println(l + "ms)");
            }
            return;
        }
        if (Schedulers.getConfig() != null) {
            ConfigSync.of(Schedulers.getConfig()).sync();
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1673539603301L) {
            System.out.println(l + "ms)");
        }
    }

    private boolean isSameDay(long time1, long time2) {
        long currentTimeMillis = System.currentTimeMillis();
        SimpleDateFormat format = new SimpleDateFormat(StringDecoder.decode(""));
        boolean equals = format.format(time1).equals(format.format(time2));
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1673539603301L) {
            System.out.println(l + "ms)");
        }
        return equals;
    }

// ==================== 预判请求发起 ====================

    /**
     * 本方法用于初始化预判请求
     * 通过回调接口获取预判结果
     * 使用Volley网络请求实现
     */
    private void startPrejudgeRequest() {
        long currentTimeMillis = System.currentTimeMillis();

        if (prejudgeRunning) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1673539603301L) {
                System.out.println(l + "ms)");
            }
            return;
        }
        prejudgeRunning = true;
        new DevicePrejudgeNetController(Schedulers.getApplication().getApplicationContext())
                .requestPrejudge(
                        new PrejudgeResponseListener(this),
                        super_ads_error -> {
                            long currentTimeMillis1 = System.currentTimeMillis();
                            AdLogger.info(StringDecoder.decode(""),
                                    StringDecoder.decode("") + super_ads_error.getMessage());
                            sendEventLog(StringDecoder.decode(""), super_ads_error.getMessage());
                            if (prejudgeRetryCount == 0) {
                                prejudgeRetryCount++;
                                AdLogger.info(StringDecoder.decode(""),
                                        StringDecoder.decode(""));
                                prejudgeRunning = false;
                                startPrejudgeRequest();
                            } else {
                                PrejudgeNatureBean error = new PrejudgeNatureBean();
                                error.code = 500;
                                notifyCallbacks(error);
                                prejudgeRunning = false;
                            }
                            long l1 = System.currentTimeMillis() - currentTimeMillis1;
                            if (l1 > 1673539603301L) {
                                System.out.println(l1 + "ms)");
                            }
                        });
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1673539603301L) {
            System.out.println(l + "ms)");
        }
    }


    /**
     * 提交预判归因渠道类型
     *
     * @param type 渠道类型
     */
    public void submitPrejudgeType(int type) {
        long currentTimeMillis = System.currentTimeMillis();

        Application context = Schedulers.getApplication();
        if (context == null) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1673539603301L) {
                System.out.println(l + "ms)");
            }
            return;
        }

        new DevicePrejudgeNetController(context)
                .submitType(type);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1673539603301L) {
            System.out.println(l + "ms)");
        }
    }

    /**
     * 提交渠道码信息；激活结果带有 customizeCodeList 时，只提交列表中的码。
     *
     * @param channelCode 渠道码
     * @param message 附带消息
     */
    public void submitPrejudgeCode(int channelCode, String message) {
        long currentTimeMillis = System.currentTimeMillis();

        Application context = Schedulers.getApplication();
        if (context == null) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1673539603301L) {
                System.out.println(l + "ms)");
            }
            return;
        }
        if (activateBean != null && activateBean.customizeCodeList != null && !activateBean.customizeCodeList.isEmpty()
                && !activateBean.customizeCodeList.contains(String.valueOf(channelCode))) {

            AdLogger.info(StringDecoder.decode(""),
                    StringDecoder.decode("") + channelCode
                    + StringDecoder.decode(""));

            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1673539603301L) {
                System.out.println(l + "ms)");
            }
            return;
        }

        new DevicePrejudgeNetController(context)
                .submitCode(channelCode, message);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1673539603301L) {
            System.out.println(l + "ms)");
        }
    }

    // ==================== 定时任务 ====================

    /**
     * 每日激活检查：
     *   1. 当天已激活：跳过
     *   2. 不在 0:00–0:10：立即激活
     *   3. 在 0:00–0:10：按设备标识 hashCode%10 得到分钟数，延迟到该分钟后再激活
     */
    public void scheduleDailyCheck() {
        long currentTimeMillis = System.currentTimeMillis();

        if (pendingActivate && isSameDay(System.currentTimeMillis(), pendingTime)) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1673539603301L) {
                System.out.println(l + "ms)");
            }
            return;
        }

        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        if (hour != 0) {
            activate();
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1673539603301L) {
                System.out.println(l + "ms)");
            }
            return;
        }
        int minute = Calendar.getInstance().get(Calendar.MINUTE);
        if (minute > 10) {
            activate();
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1673539603301L) {
                System.out.println(l + "ms)");
            }
            return;
        }
        if (scheduled) {
            AdLogger.info(StringDecoder.decode(""),
                    StringDecoder.decode(""));
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1673539603301L) {
                System.out.println(l + "ms)");
            }
            return;
        }
        if (delayMinute == 0) {
            delayMinute = Math.abs(DeviceUtils.getDeviceId(Schedulers.getApplication()).hashCode() % 10);
        }
        int second = Calendar.getInstance().get(Calendar.SECOND);
        long delay = (delayMinute < minute) ? 0L : (delayMinute - minute) * 60L * 1000L;
        if (delay < 0) {
            delay = 0;
        }
        AdLogger.info(StringDecoder.decode(""),
                StringDecoder.decode("") + minute + StringDecoder.decode("") + second);
        AdLogger.info(StringDecoder.decode(""),
                StringDecoder.decode("") + delay);
        mainHandler.postDelayed(() -> {
            resetScheduled();
        }, delay);
        scheduled = true;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1673539603301L) {
            System.out.println(l + "ms)");
        }
    }

    private void resetScheduled() {
        long currentTimeMillis = System.currentTimeMillis();
        scheduled = false;
        activate();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1673539603301L) {
            System.out.println(l + "ms)");
        }
    }

    // ==================== 生命周期映射 ====================

    private void onLifecycleChanged(int reason) {
        long currentTimeMillis = System.currentTimeMillis();
        if (reason == 1 || reason == 2) {
            if (!permissionGranted) {
                permissionGranted = true;
                activate();
            }
        } else if (reason == 3 || reason == 4) {
            if (!foregroundReady) {
                foregroundReady = true;
                if (deferredActivate) {
                    if (PrejudgeSwitch.getInstance().isPrejudgeMode()) {
                        startPrejudgeRequest();
                    } else if (activateEnabled) {
                        startActivateRequest();
                    }
                }
                activate();
            }
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1673539603301L) {
            System.out.println(l + "ms)");
        }
    }

    // ==================== 公开 API ====================

    public String getActivityChannel() {
        long currentTimeMillis = System.currentTimeMillis();
        String channel = activityChannel;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1673539603301L) {
            System.out.println(l + "ms)");
        }
        return channel;
    }

    public DeviceActivateBean getActivateBean() {
        long currentTimeMillis = System.currentTimeMillis();
        DeviceActivateBean bean = activateBean;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1673539603301L) {
            System.out.println(l + "ms)");
        }
        return bean;
    }

    /**
     * 是否自然量：优先取逻辑自然量，未设置时取渠道自然量
     */
    public boolean isNatureResolved() {
        long currentTimeMillis = System.currentTimeMillis();
        if (natureOverride != null) {
            boolean booleanValue = natureOverride;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1673539603301L) {
                System.out.println(l + "ms)");
            }
            return booleanValue;
        }
        boolean nature = natureChannel;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1673539603301L) {
            System.out.println(l + "ms)");
        }
        return nature;
    }

    /**
     * 标记当天已激活（防重）
     */
    public void markPendingActivate() {
        long currentTimeMillis = System.currentTimeMillis();
        pendingActivate = true;
        pendingTime = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1673539603301L) {
            System.out.println(l + "ms)");
        }
    }

    public void setEnabled(boolean enabled) {
        long currentTimeMillis = System.currentTimeMillis();
        if (enabled) {
            activateEnabled = true;
            if (deferredActivate && foregroundReady) {
                startActivateRequest();
            }
            activate();
        } else {
            denied = true;
            PrejudgeNatureBean error = new PrejudgeNatureBean();
            error.code = -2;
            notifyCallbacks(error);
            DeviceActivateBean activateError = new DeviceActivateBean();
            activateError.code = -2;
            if (pendingCallback != null) {
                pendingCallback.onResult(activateError);
                pendingCallback = null;
            }
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1673539603301L) {
            System.out.println(l + "ms)");
        }
    }

    public boolean isFirstActivated() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean resul=  cache.getBoolean(StringDecoder.decode(""), false);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1673539603301L) {
            System.out.println(l + "ms)");
        }
        return resul;
    }

    // ==================== 事件与日志 ====================

    /**
     * 发送事件日志
     */
    private void sendEventLog(String eventName, String message) {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(""), eventName);
            if (message == null) {
                message = StringDecoder.decode("");
            }
            jsonObject.put(StringDecoder.decode(""), message);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AdLogger.debug(StringDecoder.decode(""),
                StringDecoder.decode("") + jsonObject.toString());
        EventReporter.getInstance(Schedulers.getApplication()).report(StringDecoder.decode(""), jsonObject);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1673539603301L) {
            System.out.println(l + "ms)");
        }
    }

    void sendActivateLog(String eventName, String channel, boolean isNature, int type, boolean success) {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(""), eventName);
            jsonObject.put(StringDecoder.decode(""), StringDecoder.decode(""));
            jsonObject.put(StringDecoder.decode(""), channel);
            jsonObject.put(StringDecoder.decode(""), isNature);
            jsonObject.put(StringDecoder.decode(""), type);
            jsonObject.put(StringDecoder.decode(""), success);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AdLogger.debug(StringDecoder.decode(""),
                StringDecoder.decode("") + jsonObject.toString());
        EventReporter.getInstance(Schedulers.getApplication()).report(StringDecoder.decode(""), jsonObject);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1673539603301L) {
            System.out.println(l + "ms)");
        }
    }

}
