/*
 * Runs a startup chain: privacy consent, then an optional phone-state permission prompt, then a
 * device-activation attribution request, then an audit-shield config fetch. start must be called
 * first, since it stores the activity that the dialog, the SDK init and the permission request all
 * use. Results are written to AppPrefs (privacyAgreed, originChannel, isNatureUser, advertShield,
 * storeCheckHide) and reported through agreePrivacyInterface. Register that interface before
 * start, or its events are dropped.
 */
package unnamed

import android.app.Activity
import android.os.Build
import androidx.fragment.app.FragmentActivity
import com.telmeno.core.deviceActivate.DeviceActivateBean
import com.branevan.game.business.api.GameBusinessSdk
import com.branevan.game.business.bridge.AgreePrivacyInterface
import com.branevan.page_caigezhiwang.bean.BaseData
import com.branevan.game.data.bean.ShieldConfigResponse
import com.branevan.game.data.net.RequestNetData

class AttributionManager {
    /**
     * Set only by start; reading it before start throws UninitializedPropertyAccessException.
     */
    private lateinit var activity: Activity
    // true once the attribution request has been started
    private var requested: Boolean = false
    /**
     * Every call through this listener is null-safe, so when none is set, the agree, disagree and
     * channelOff events go nowhere.
     */
    private var agreePrivacyInterface: AgreePrivacyInterface? = null

    private fun reportAttribution() {
        AttributionLogger.log("归因上报服务器")
        RequestNetData.uploadAttribution()
    }

    fun start(activity: Activity) {
        this.activity = activity
        checkPrivacy()
    }

    fun setAgreePrivacyInterface(agreePrivacyResult: AgreePrivacyInterface) {
        agreePrivacyInterface = agreePrivacyResult
    }

    /**
     * Order matters: the consent flag is saved, the SDK is initialised with the activity, the
     * listener is told, and only then does the permission and attribution chain begin.
     */
    private fun agreePrivacy() {
        AppPrefs.privacyAgreed = true
        GameBusinessSdk.initAfterPrivacyAgreed(false, activity)
        agreePrivacyInterface?.agreePrivacy()
        requestPermissions()
    }

    private fun disagreePrivacy() {
        agreePrivacyInterface?.disagreePrivacy()
    }


    /**
     * Runs after every activation callback, including failed or null results, so the shield flags
     * and channelOff are always settled once attribution ends.
     */
    private fun stopAttribution() {
        AdLog.record("截止归因成功")
        reportAttribution()
        if (AppPrefs.isAuditShieldEnabled()) {
            AdLog.record("截止审核屏蔽接口请求")
            RequestNetData.requestShieldConfig(object : ShieldConfigCallback {
                override fun callback(data: BaseData?) {
                    AdLog.record("截止审核屏蔽接口完成")
                    if (data != null) {
                        val response = data as ShieldConfigResponse
                        // Comparing with true turns a null data or a null field into false rather
                        // than keeping the old stored value.
                        AppPrefs.advertShield = response.data?.advertShield == true
                        AppPrefs.storeCheckHide = response.data?.storeCheckHide == true
                        // channelOff receives isAuditShieldEnabled() read again after both flags
                        // are written, in all three branches.
                        agreePrivacyInterface?.channelOff(AppPrefs.isAuditShieldEnabled())
                    } else {
                        AppPrefs.advertShield = false
                        AppPrefs.storeCheckHide = false
                        agreePrivacyInterface?.channelOff(AppPrefs.isAuditShieldEnabled())
                    }
                }
            })
        } else {
            AppPrefs.advertShield = false
            AppPrefs.storeCheckHide = false
            agreePrivacyInterface?.channelOff(AppPrefs.isAuditShieldEnabled())
        }
    }

    /**
     * Every branch of requestPermissions ends here.
     */
    private fun triggerRequestAttribution() {
        requested = true
        AttributionLogger.log("权限申请完成，正式归因")
        AdLog.record("截止发起归因")
        AppContext.requestActivate(1, object : AttributionCallback {
            override fun onResult(bean: DeviceActivateBean?) {
                if (bean != null) {
                    // A code of -1 leaves the stored channel and nature flag untouched, but
                    // stopAttribution still runs below.
                    if (bean.code == -1) {
                        AttributionLogger.log("归因失败/无网络/特殊原因")
                    } else {
                        // The comparison runs before the stored channel is overwritten, so it
                        // compares the new value against the previous one.
                        if (bean.activityChannel != AppPrefs.originChannel) {
                            AttributionLogger.log("归因渠道不同于活动渠道，上报神策属性")
                        }
                        // A null or blank channel never replaces the stored originChannel.
                        if (!bean.activityChannel.isNullOrBlank()) {
                            AttributionLogger.log("归因渠道：${bean.activityChannel}")
                            AppPrefs.originChannel = bean.activityChannel
                        }
                        AttributionLogger.log("归因是否自然量：${bean.isNatureChannel}")
                        // Written for every result whose code is not -1, even when the channel was
                        // blank.
                        AppPrefs.isNatureUser = bean.isNatureChannel
                    }
                }
                stopAttribution()
            }
        })
    }

    /**
     * Four paths lead to triggerRequestAttribution: the SDK needs no permission, the API is below
     * 23, the permission key was already handled, or the user answers the prompt.
     */
    private fun requestPermissions() {
        if (GameBusinessSdk.needRequestPermission()) {
            requested = false
            // Runtime permission prompts exist only from API 23 (M), so older devices go straight
            // to attribution.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (PermissionStore.shouldRequest("splash_permission")) {
                    val permissionRequest = PermissionRequest.Builder.build(arrayListOf("android.permission.READ_PHONE_STATE"))
                        .listener(object : PermissionRequest.PermissionResultListener {
                            override fun onGranted() {
                                AttributionLogger.log("同意权限申请")
                                // Both grant and denial mark the key, so the prompt is shown at
                                // most once, while PermissionStore keeps that record.
                                PermissionStore.markRequested("splash_permission")
                                triggerRequestAttribution()
                            }

                            override fun onDenied() {
                                AttributionLogger.log("拒绝权限申请")
                                PermissionStore.markRequested("splash_permission")
                                triggerRequestAttribution()
                            }
                        })
                    // The cast requires start to have been given a FragmentActivity; any other
                    // Activity throws ClassCastException here.
                    permissionRequest.request(activity as FragmentActivity)
                } else {
                    triggerRequestAttribution()
                }
            } else {
                triggerRequestAttribution()
            }
        } else {
            AttributionLogger.log("不需要权限申请")
            triggerRequestAttribution()
        }
    }

    /**
     * A consent already stored skips the dialog entirely. Otherwise, nothing after this step runs
     * until the dialog reports agreement.
     */
    private fun checkPrivacy() {
        if (AppPrefs.privacyAgreed) {
            AttributionLogger.log("同意隐私政策")
            agreePrivacy()
        } else {
            AttributionLogger.log("预归因")
            AppContext.showPrivacyDialog(activity, object : PrivacyDialogListener {
                override fun onAgree() {
                    AttributionLogger.log("同意隐私政策")
                    AppPrefs.privacyAgreed = true
                    agreePrivacy()
                }

                // Type 0 marks the dialog being shown, 1 an agree click and 2 a refusal. Values
                // other than these are ignored. Type 1 only logs, because the agreement path runs
                // through onAgree.
                override fun onDialogAction(type: Int) {
                    when (type) {
                        0 -> {
                            AttributionLogger.log("隐私政策弹窗展示")
                            AdLog.record("截止隐私政策弹窗展示")
                        }

                        1 -> {
                            AttributionLogger.log("隐私政策弹窗点击同意")
                            AdLog.record("截止隐私政策弹窗点击确认")
                        }

                        2 -> {
                            AttributionLogger.log("隐私政策弹窗点击拒绝")
                            // A refusal stops the chain: no permission request, attribution or
                            // shield fetch follows.
                            disagreePrivacy()
                            AdLog.record("截止隐私政策弹窗点击否定")
                        }
                    }
                }
            })
        }
    }

    interface Callback {
        fun onComplete()
    }
}
