package com.branevan.game.business.api

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Environment
import androidx.core.content.ContextCompat
import com.telmeno.core.base.services.IAliLoginService
import com.telmeno.core.base.services.IUserService
import com.telmeno.core.support.commonsdk.aliapi.AliLoginService
import unnamed.CoinService
import unnamed.ICoinService
import unnamed.ServiceLocator
import unnamed.UserService
import unnamed.AppPrefs
import unnamed.DeviceActivateManager
import unnamed.ShortcutHelper

/**
 * The game's business layer: the application it runs in, and what it sets going once the user
 * has agreed to the privacy policy.
 */
object GameBusinessSdk {

    private lateinit var application: Application

    fun init(application: Application) {
        this.application = application
    }

    fun appContext(): Context = application

    /** The app's id, which keys its entries in the files that apps share on external storage. */
    fun getAppId(): String = application.packageName

    fun canUseExternalStorage(): Boolean = Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED

    /** Sets going what needs consent: attribution and the launcher shortcuts. */
    fun initAfterPrivacyAgreed(isDebug: Boolean, activity: Activity) {
        startModules()
        DeviceActivateManager.getInstance().setEnabled(true)
        if (!AppPrefs.isInitialized) {
            ShortcutHelper.createShortcuts()
            AppPrefs.isInitialized = true
        }
    }

    /** Starts the module services and registers them with ServiceLocator. */
    private fun startModules() {
        ServiceLocator.register(IUserService::class.java, UserService().apply { init(application) })
        ServiceLocator.register(IAliLoginService::class.java, AliLoginService().apply { init(application) })
        ServiceLocator.register(ICoinService::class.java, CoinService.getInstance())
    }

    /** True while the phone-state permission, which attribution reads, is not granted. */
    fun needRequestPermission(): Boolean =
        ContextCompat.checkSelfPermission(application, Manifest.permission.READ_PHONE_STATE) !=
            PackageManager.PERMISSION_GRANTED
}
