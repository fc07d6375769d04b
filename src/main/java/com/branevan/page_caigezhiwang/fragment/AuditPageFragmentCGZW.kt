/*
 * Builds a four-tab page: a TabLayout is tied to a MainTabViewPager, whose FragmentAdapter holds
 * four child fragments. Each tab shows a custom view with a title and an icon, and both change
 * with selection. onViewCreated passes the optional listener on and then calls initView. initView
 * wires the adapter and the tab listener, adds the pages in initFragments, and only then styles
 * the tabs through initTabList. The PlaybackController binding lasts from onCreate to onDestroy,
 * and lifecycle callbacks are forwarded to Sensors Data tracking.
 */
package com.branevan.page_caigezhiwang.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.google.android.material.tabs.TabLayout
import com.branevan.page_caigezhiwang.R
import com.branevan.page_caigezhiwang.adapter.FragmentAdapter
import com.branevan.page_caigezhiwang.bean.IconInfo
import com.branevan.page_caigezhiwang.widget.MainTabViewPager
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper

import unnamed.AccountHelper
import unnamed.PlaybackController

class AuditPageFragmentCGZW(val pageActionListener: AccountHelper.PageActionListener? = null) : Fragment(R.layout.fragment_audit_page_cgzw) {
    private lateinit var mTabLayout: TabLayout
    private lateinit var mViewPager: MainTabViewPager
    private lateinit var mFragmentAdapter: FragmentAdapter
    /**
     * Indexed by tab position, so its order and size must match the fragments added in
     * initFragments.
     */
    private var mTabList = mutableListOf<IconInfo>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The bind here and the unbind in onDestroy tie the binding to the fragment's whole
        // lifetime, not to its view.
        PlaybackController.bindService(activity)
    }

    override fun onDestroy() {
        super.onDestroy()
        PlaybackController.unbindService()
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hands the page action listener over before the tabs are built; a fragment that the
        // system recreates has none and keeps the current one
        pageActionListener?.let { AccountHelper.PageActionListener.setListener(it) }
        initView()
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @SensorsDataInstrumented
    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    private fun initTabList() {
        val ringTab = IconInfo("铃声", R.mipmap.ic_tab_audit_ring_nor, R.mipmap.ic_tab_audit_ring_sel)
        mTabList.add(ringTab)

        val guessSongTab = IconInfo("刷视频", R.mipmap.ic_tab_audit_qu_guess_song_nor, R.mipmap.ic_tab_audit_qu_guess_song_sel)
        mTabList.add(guessSongTab)

        val chainSongWordTab = IconInfo("选歌名", R.mipmap.ic_tab_audit_chain_song_word_nor, R.mipmap.ic_tab_audit_chain_song_word_sel)
        mTabList.add(chainSongWordTab)

        val myTab = IconInfo("我的", R.mipmap.ic_tab_audit_mine_nor, R.mipmap.ic_tab_audit_mine_sel)
        mTabList.add(myTab)

        // The takeIf skips the loop on an empty list; with four entries added above, it styles
        // indices 0 through 3.
        mTabList.size.takeIf {
            it > 0
        }?.let {
            for (i in 0 until it) {
                addTab(i, mTabList[i])
            }
        }
    }

    /**
     * Styles only a tab that already exists: getTabAt returns null past the tab count, and the
     * entry is then skipped. The first colours follow isSelected, so tab 0 gets "#FEDB12" and the
     * after-icon, and the other tabs get "#A07DFF" and the before-icon.
     */
    private fun addTab(index: Int, iconInfo: IconInfo) {
        val tabAtIndex = mTabLayout.getTabAt(index)
        tabAtIndex?.setCustomView(R.layout.layout_main_tab)
        tabAtIndex?.customView?.let {
            val titleView = it.findViewById<TextView>(R.id.view_main_tab_title)
            titleView.text = iconInfo.tabName
            titleView.setTextColor(Color.parseColor(if (tabAtIndex.isSelected) "#FEDB12" else "#A07DFF"))
            val iconView = it.findViewById<ImageView>(R.id.view_main_tab_icon)
            iconView.setImageResource(if (tabAtIndex.isSelected) iconInfo.defaultAfterTabIcon else iconInfo.defaultBeforeTabIcon)

        }

    }

    private fun initView() {
        // Called from onViewCreated, so view is set; if it were null, the lateinit fields would
        // stay unset and the next lines would throw.
        view?.run {
            mViewPager = findViewById(R.id.vp_main)
            mTabLayout = findViewById(R.id.tl_main_tab)
        }
        mFragmentAdapter = FragmentAdapter(childFragmentManager)
        mViewPager.adapter = mFragmentAdapter
        // Tabs come from the adapter's pages and have no custom view until initTabList gives them
        // one.
        mTabLayout.setupWithViewPager(mViewPager)
        mViewPager.currentItem = 0
        // Restyles both the tab gaining selection and the tab losing it, so the two colours never
        // show on the same tab; reselecting changes nothing.
        mTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            @SensorsDataInstrumented
            override fun onTabSelected(tab: TabLayout.Tab?) {
                updateTab(tab)
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                updateTab(tab)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
        // Runs before initTabList because addTab only styles tabs that exist at each index, and
        // the tabs follow the adapter's pages.
        initFragments()
        initTabList()
    }

    /**
     * Same styling as addTab, for later selection changes. A tab without a custom view is skipped,
     * and a position past mTabList's end would throw.
     */
    private fun updateTab(tab: TabLayout.Tab?) {
        tab?.customView?.let {
            val iconInfo = mTabList[tab.position]
            val titleView = it.findViewById<TextView>(R.id.view_main_tab_title)
            titleView.text = iconInfo.tabName
            titleView.setTextColor(Color.parseColor( if (tab.isSelected) "#FEDB12" else "#A07DFF"))
            val iconView = it.findViewById<ImageView>(R.id.view_main_tab_icon)
            iconView.setImageResource(if (tab.isSelected) iconInfo.defaultAfterTabIcon else  iconInfo.defaultBeforeTabIcon)

        }
    }

    private fun initFragments() {
        val fragmentList = mutableListOf<Fragment>()
        fragmentList.add(AuditRingFragment())
        fragmentList.add(AuditVideoFragment())
        fragmentList.add(AuditChainSongWordFragment())
        fragmentList.add(AuditMineFragment())
        mFragmentAdapter.setFragments(fragmentList)
        // With four pages the limit is 3, so every page besides the current one stays alive while
        // swiping.
        mViewPager.offscreenPageLimit = fragmentList.size - 1
    }

}
