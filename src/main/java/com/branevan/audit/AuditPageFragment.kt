/*
 * Hosts a tabbed page in which a MainTabViewPager shows child fragments through a FragmentAdapter,
 * and a TabLayout tied to that pager gets a custom title-and-icon view for each tab. onViewCreated
 * optionally installs the constructor's listener, then initView wires the pager, adapter and tab
 * listener and builds the fragment list before the tab list. Both lists drop the video entry under
 * the same user-type check, so tab position i, mTabList[i] and page i stay aligned. The playback
 * service is bound in onCreate and unbound in onDestroy.
 */
package com.branevan.audit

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
import com.branevan.page_caigezhiwang.fragment.AuditChainSongWordFragment
import com.branevan.page_caigezhiwang.fragment.AuditMineFragment
import com.branevan.page_caigezhiwang.fragment.AuditRingFragment
import com.branevan.page_caigezhiwang.fragment.AuditVideoFragment
import com.branevan.page_caigezhiwang.widget.MainTabViewPager
import unnamed.AccountHelper.PageActionListener
import unnamed.PlaybackController

class AuditPageFragment : Fragment {
    private lateinit var mViewPager: MainTabViewPager
    private lateinit var mTabLayout: TabLayout
    private lateinit var mFragmentAdapter: FragmentAdapter
    /**
     * Tab metadata indexed by tab position, which updateTab reads by position; it must hold one
     * entry per adapter page, in the same order.
     */
    private val mTabList = arrayListOf<IconInfo>()
    private var pageActionListener: PageActionListener? = null

    constructor() : super(R.layout.fragment_audit_page_cgzw)
    /**
     * Only this constructor sets pageActionListener. With the no-arg constructor, onViewCreated
     * leaves the current global listener in place.
     */
    constructor(pageActionListener: PageActionListener) : this() {
        this.pageActionListener = pageActionListener
    }

    /**
     * Inflates the custom tab view at position and sets its initial text color and icon from the
     * tab's selected state. A position with no tab yet is skipped silently.
     */
    private fun addTab(position: Int, info: IconInfo) {
        val tab = mTabLayout.getTabAt(position)
        if (tab != null) {
            tab.setCustomView(R.layout.layout_main_tab)
            val parentView = tab.customView
            if (parentView != null) {
                val tabTitle = parentView.findViewById<TextView>(R.id.view_main_tab_title)
                tabTitle.text = info.tabName
                tabTitle.setTextColor(
                    Color.parseColor(if (tab.isSelected) "#FEDB12" else "#A07DFF"))
                val tabIcon = parentView.findViewById<ImageView>(R.id.view_main_tab_icon)
                tabIcon.setImageResource(
                    if (tab.isSelected) info.defaultAfterTabIcon else info.defaultBeforeTabIcon)
            }
        }
    }

    private fun initFragments() {
        val list: MutableList<Fragment> = mutableListOf()
        list.add(AuditRingFragment())
        val listenerInstance = PageActionListener.getInstance()
        // initTabList repeats this check, and keeping the two identical keeps pages and tabs
        // aligned. If no listener is set, the null-safe call yields null, which is not equal to
        // "67", so the video page is added.
        if (listenerInstance?.getUserType() != "67") list.add(AuditVideoFragment())
        list.add(AuditChainSongWordFragment())
        list.add(AuditMineFragment())
        mFragmentAdapter.setFragments(list)
        // Keeps every other page alive: with four pages the limit is 3, and with three pages it is
        // 2.
        mViewPager.offscreenPageLimit = list.size - 1
    }

    private fun initTabList() {
        mTabList.add(IconInfo("铃声", R.mipmap.ic_tab_audit_ring_nor, R.mipmap.ic_tab_audit_ring_sel))
        val listenerInstance = PageActionListener.getInstance()
        if (listenerInstance?.getUserType() != "67") mTabList.add(
            IconInfo("刷视频",
                R.mipmap.ic_tab_audit_qu_guess_song_nor, R.mipmap.ic_tab_audit_qu_guess_song_sel))
        mTabList.add(IconInfo("选歌名",
            R.mipmap.ic_tab_audit_chain_song_word_nor, R.mipmap.ic_tab_audit_chain_song_word_sel))
        mTabList.add(IconInfo("我的", R.mipmap.ic_tab_audit_mine_nor, R.mipmap.ic_tab_audit_mine_sel))
        // Runs after initFragments, because tabs are looked up by position in the TabLayout that
        // setupWithViewPager tied to the adapter's pages.
        for (i in mTabList.indices) addTab(i, mTabList[i])
    }

    private fun initView() {
        view?.let {
            mViewPager = it.findViewById(R.id.vp_main)
            mTabLayout = it.findViewById(R.id.tl_main_tab)
        }
        mFragmentAdapter = FragmentAdapter(childFragmentManager)
        mViewPager.adapter = mFragmentAdapter
        mTabLayout.setupWithViewPager(mViewPager)
        mViewPager.currentItem = 0
        // Registered before any custom tab view exists, and updateTab does nothing for a tab whose
        // customView is still null.
        mTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                updateTab(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                updateTab(tab)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        initFragments()
        initTabList()
    }

    private fun updateTab(tab: TabLayout.Tab?) {
        if (tab != null) {
            val parentView = tab.customView
            if (parentView != null) {
                val position = tab.position
                // Throws if a tab position has no mTabList entry, so the tab count and mTabList
                // size must match.
                val info = mTabList[position]
                val tabTitle = parentView.findViewById<TextView>(R.id.view_main_tab_title)
                tabTitle.text = info.tabName
                tabTitle.setTextColor(
                    Color.parseColor(if (tab.isSelected) "#FEDB12" else "#A07DFF"))
                val tabIcon = parentView.findViewById<ImageView>(R.id.view_main_tab_icon)
                tabIcon.setImageResource(
                    if (tab.isSelected) info.defaultAfterTabIcon else info.defaultBeforeTabIcon)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with unbindService in onDestroy, so the binding spans the fragment's whole
        // lifetime rather than just its view.
        PlaybackController.bindService(activity)
    }

    override fun onDestroy() {
        super.onDestroy()
        PlaybackController.unbindService()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before initView, whose fragment and tab setup query
        // PageActionListener.getInstance() for the user type.
        pageActionListener?.let { PageActionListener.setListener(it) }
        initView()
    }
}
