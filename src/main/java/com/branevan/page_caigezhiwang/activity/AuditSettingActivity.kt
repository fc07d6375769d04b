/*
 * Settings screen with an action bar whose back button finishes the activity, plus five
 * SettingItemSwitchView rows. onCreate calls initView, which sets up the bar, binds the rows,
 * seeds the push switch from the "caigezhiwang" MMKV store, and hides the logout row when login is
 * disabled. Clicks on the privacy policy, user protocol, feedback and logout rows are passed to
 * the handler from AccountHelper.Handler.get(), and nothing happens when that returns null. The
 * push row flips its own checked state and writes it back to the same store key. Each click
 * listener also reports the view to SensorsDataAutoTrackHelper.trackViewOnClick.
 */
package com.branevan.page_caigezhiwang.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.branevan.page_caigezhiwang.R
import com.branevan.page_caigezhiwang.widget.CommonActionBar
import com.branevan.page_caigezhiwang.widget.SettingItemSwitchView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import unnamed.AccountHelper
import unnamed.MmkvStore

class AuditSettingActivity : AppCompatActivity(R.layout.activity_audit_setting) {

    private lateinit var mActionBar: CommonActionBar
    private lateinit var mSettingViewPrivacyPolicy: SettingItemSwitchView
    private lateinit var mSettingViewUserProtocol: SettingItemSwitchView
    private lateinit var mSettingViewFeedback: SettingItemSwitchView
    private lateinit var mSettingViewPushSwitch: SettingItemSwitchView
    private lateinit var mSettingViewLogout: SettingItemSwitchView

    private fun initActionBar() {
        mActionBar = findViewById(R.id.action_bar)
        mActionBar.setTitle("设置")
        mActionBar.setTextColor(Color.parseColor("#AA95D5"))
        mActionBar.setBackButtonImg(R.mipmap.img_audit_actionbar_back)
        mActionBar.setBackButtonOnClickListener { v ->
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    private fun initView() {
        initActionBar()
        mSettingViewPrivacyPolicy = findViewById(R.id.item_privacy_policy)
        mSettingViewUserProtocol = findViewById(R.id.item_user_protocol)
        mSettingViewFeedback = findViewById(R.id.item_feedback)
        mSettingViewPushSwitch = findViewById(R.id.item_push_switch)
        mSettingViewLogout = findViewById(R.id.item_logout)

        val mmkv = MmkvStore.store(applicationContext, "caigezhiwang")
        // Defaults to false when the key has never been written, so a first visit shows push as
        // off.
        val pushSwitch = mmkv.getBoolean("push_switch", false)
        mSettingViewPushSwitch.isChecked = pushSwitch

        // The test is true only when a handler exists and its flag is false; a null handler gives
        // null, which is not equal to false, so the logout row stays visible.
        if (AccountHelper.Handler.get()?.isLoginEnabled == false) {
            mSettingViewLogout.visibility = View.GONE
        }

        mSettingViewPrivacyPolicy.setOnClickListener { v ->
            AccountHelper.Handler.get()?.openPrivacyPolicy()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        mSettingViewUserProtocol.setOnClickListener { v ->
            AccountHelper.Handler.get()?.openUserProtocol()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        mSettingViewFeedback.setOnClickListener { v ->
            AccountHelper.Handler.get()?.openFeedback()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        mSettingViewPushSwitch.setOnClickListener { v ->
            val isCheck = !mSettingViewPushSwitch.isChecked
            mSettingViewPushSwitch.isChecked = isCheck
            // Uses the same store name and key as the read above, so the next visit shows the
            // toggled value.
            MmkvStore.store(applicationContext, "caigezhiwang").putBoolean("push_switch", isCheck)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        mSettingViewLogout.setOnClickListener { v ->
            AccountHelper.Handler.get()?.logout()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

}
