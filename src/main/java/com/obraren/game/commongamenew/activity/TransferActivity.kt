package com.obraren.game.commongamenew.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.branevan.audit.AuditPageFragment
import com.branevan.game.business.activity.OutSplashActivity
import com.branevan.game.business.bridge.AgreePrivacyInterface
import com.king.song.R
import com.obraren.game.web.MainWebFragment
import unnamed.AppPrefs
import unnamed.AttributionManager
import unnamed.ShortcutHelper.captureLaunchParam

/**
 * The launcher: it runs the start (consent, permission, attribution, shield config) and then
 * shows the audit pages when the game is shielded, else the game page, and over it the splash ad
 * unless ads are shielded.
 */
class TransferActivity : AppCompatActivity(), AgreePrivacyInterface {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_transfer)
        intent.captureLaunchParam()
        if (savedInstanceState == null) {
            AttributionManager().apply {
                setAgreePrivacyInterface(this@TransferActivity)
                start(this@TransferActivity)
            }
        }
    }

    override fun agreePrivacy() {}

    /** Without consent the program does not run. */
    override fun disagreePrivacy() {
        finish()
    }

    override fun channelOff(shielded: Boolean) {
        if (isFinishing || isDestroyed) return
        supportFragmentManager.beginTransaction()
            .replace(R.id.page_container, if (shielded) AuditPageFragment() else MainWebFragment())
            .commitAllowingStateLoss()
        if (!AppPrefs.advertShield) {
            startActivity(Intent(this, OutSplashActivity::class.java)
                .putExtra("ad_position", getString(R.string.splash_ad_position)))
        }
    }
}
