package com.obraren.game.commongamenew

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.branevan.game.business.api.GameBusinessSdk
import unnamed.AccountHelper
import unnamed.DeviceActivateManager
import unnamed.Schedulers

/**
 * The program's application: it sets up the business layer and attribution, registers the host's
 * account facets, and tells attribution when the app comes to the foreground.
 */
class GameApplication : Application() {

    /** The activity in the foreground, if any; the account facets show their pages over it. */
    var currentActivity: Activity? = null
        private set

    override fun onCreate() {
        super.onCreate()
        instance = this
        GameBusinessSdk.init(this)
        Schedulers.init(this)
        val account = AppAccount(this)
        AccountHelper.register(account, account)
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityResumed(activity: Activity) {
                currentActivity = activity
                // 3: the app is in the foreground
                DeviceActivateManager.getInstance().activateAsync(3)
            }

            override fun onActivityPaused(activity: Activity) {
                if (currentActivity === activity) currentActivity = null
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    companion object {
        private lateinit var instance: GameApplication

        @JvmStatic
        fun getInstance(): GameApplication = instance
    }
}
