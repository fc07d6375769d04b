/*
 * Hosts four ringtone category tabs, each a RingChildListFragment in a swipeable pager, and drives
 * the shared PlaybackController from visibility, lifecycle and EventBus events. initView runs when
 * the view is created; it binds the tab bar and pager and then builds the pages. Selecting a page
 * enlarges that tab's title, and selecting the first page also loads its data. The fragment stays
 * registered with EventBus from onCreate to onDestroy, so ring selection events can start, reset
 * or pause playback at any point in that span.
 */
package com.branevan.page_caigezhiwang.fragment

import android.os.Bundle
import android.util.TypedValue
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.branevan.page_caigezhiwang.R
import com.branevan.page_caigezhiwang.adapter.RingFragmentAdapter
import com.branevan.page_caigezhiwang.bean.ChooseRingResult
import com.branevan.page_caigezhiwang.widget.SwipeableViewPager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.PlaybackController
import unnamed.RingSelectEvent

class AuditRingFragment : BaseFragment(R.layout.fragment_audit_ring),
    ViewPager.OnPageChangeListener {
    private lateinit var mTabLayout: SlidingTabLayout
    private lateinit var mViewPager: SwipeableViewPager

    private lateinit var mRingAdapter: RingFragmentAdapter


    private fun initTabLayout() {
        mRingAdapter = RingFragmentAdapter(childFragmentManager)
        val tabNames = arrayOf("影视", "金曲", "流行", "情歌")
        for (i in tabNames.indices) {
            val name = tabNames[i]
            val data = Bundle()
            data.putString("ringTitle", name)
            // The category id is the tab's index as a string, so the tabs get ids "0" to "3" in
            // the order of tabNames.
            data.putString("ringClassifyId", i.toString())
            val fragment = RingChildListFragment()
            fragment.apply {
                arguments = data
            }
            mRingAdapter.addFragment(fragment, name)
        }
        val limitCount = 3
        // With four pages, a limit of 3 keeps every page attached whichever tab is shown.
        mViewPager.offscreenPageLimit = limitCount
        mViewPager.adapter = mRingAdapter
        mViewPager.addOnPageChangeListener(this)
        mTabLayout.setViewPager(mViewPager, tabNames)
        // Posted so it runs after the pager is laid out. The pager does not report its initial
        // page as a selection, so the first tab's styling and data load are triggered here.
        mViewPager.post {
            onPageSelected(0)
        }
    }

    private fun initView() {
        view?.run {
            mTabLayout = this.findViewById(R.id.tab_layout)
            mViewPager = this.findViewById(R.id.view_pager)
        }
        initTabLayout()
    }

    private fun onTabSelected(position: Int) {
        val tabCount = mTabLayout.tabCount
        for (i in 0 until tabCount) {
            val textView = mTabLayout.getTitleView(i)
            // The selected title is 18sp and every other title is 15sp.
            val textSize = if (i == position) {
                18f
            } else {
                15f
            }
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
        }
    }

    override fun onFirstUserVisible() {
        initView()
    }

    override fun delayLoadData() {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageSelected(position: Int) {
        // Only the first page is told to load its data from here.
        if (position == 0) {
            val fragment = mRingAdapter.getItem(position) as BaseFragment
            fragment.delayLoadData()
        }
        onTabSelected(position)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Becoming visible stops playback and becoming hidden pauses it; super runs first so the
        // base class can call delayLoadData.
        if (isVisibleToUser) {
            PlaybackController.stopPlayback()
        } else {
            PlaybackController.pausePlayback()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSubscribeEvent(event: RingSelectEvent) {
        // Handled on the main thread. A count of 36 carrying a ChooseRingResult plays the ring at
        // its position, or resets playback when the position is negative. A count of 37 always
        // pauses, and 35 pauses only while this fragment is not visible to the user.
        if (event.getCount() == 36 && event.getValue() != null && event.getValue() is ChooseRingResult) {
            val data = event.getValue() as ChooseRingResult
            if (data.position < 0) {
                PlaybackController.resetPlayback()
            } else {
                PlaybackController.playRing(data.position)
            }
        } else if (event.getCount() == 37) {
            PlaybackController.pausePlayback()
        } else if (event.getCount() == 35 && !userVisibleHint) {
            PlaybackController.pausePlayback()
        }
    }

    override fun onPause() {
        super.onPause()
        PlaybackController.pausePlayback()
    }

    override fun onResume() {
        super.onResume()
        // Playback is stopped on resume only while this fragment is the visible page.
        if (userVisibleHint) {
            PlaybackController.stopPlayback()
        }
    }
}
