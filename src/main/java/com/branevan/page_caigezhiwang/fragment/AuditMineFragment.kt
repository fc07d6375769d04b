/*
 * Shows the user's saved quiz progress and a grid of unlockable medals. initView runs when the
 * view is created, through onFirstUserVisible, and builds the medal list from three parallel
 * resource arrays. getData runs on each visibility load: it reads the stored AuditUserInfo into
 * the counters and passes the combined correct count to the medal adapter. The loaded info is kept
 * in mUserInfo so that a medal tap can compare the player's progress with that medal's threshold.
 * getData writes into views bound by initView, so the view must be set up before data is loaded.
 */
package com.branevan.page_caigezhiwang.fragment

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.branevan.page_caigezhiwang.R
import com.branevan.page_caigezhiwang.activity.AuditSettingActivity
import com.branevan.page_caigezhiwang.adapter.AuditMineMedalAdapter
import com.branevan.page_caigezhiwang.bean.AuditUnlockData
import com.branevan.page_caigezhiwang.bean.AuditUserInfo
import com.branevan.page_caigezhiwang.widget.GridItemDecoration
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import unnamed.UserProgress
import unnamed.DisplayUtils

class AuditMineFragment : BaseFragment(R.layout.fragment_audit_mine) {
    private lateinit var mRcyMineMedal: RecyclerView
    private lateinit var mTvMineNote: TextView
    private lateinit var mTvGuessSongIndex: TextView
    private lateinit var mTvGuessSongRight: TextView
    private lateinit var mTvGuessSongNode: TextView
    private lateinit var mTvChainWordIndex: TextView
    private lateinit var mTvChainWordRight: TextView
    private lateinit var mTvChainWordNode: TextView
    private lateinit var mBtnMineSetting: ImageView

    private var mMedalAdapter: AuditMineMedalAdapter? = null
    /**
     * Null until getData has loaded progress; while it is null, tapping a medal shows no hint.
     */
    private var mUserInfo: AuditUserInfo? = null

    private fun initView() {
        view?.run {
            mRcyMineMedal = this.findViewById(R.id.rv_my_medal)
            mTvMineNote = this.findViewById(R.id.tv_my_note)
            mTvGuessSongIndex = this.findViewById(R.id.tv_guesss_song_index)
            mTvGuessSongRight = this.findViewById(R.id.tv_guess_song_right)
            mTvGuessSongNode = this.findViewById(R.id.tv_guesss_song_note)
            mTvChainWordIndex = this.findViewById(R.id.tv_chain_word_index)
            mTvChainWordRight = this.findViewById(R.id.tv_chain_word_right)
            mTvChainWordNode = this.findViewById(R.id.tv_chain_word_note)
            mBtnMineSetting = this.findViewById(R.id.iv_mine_setting)

            // Opens the settings screen and reports the click to the SensorsData analytics helper.
            mBtnMineSetting.setOnClickListener {
                val intent = Intent(activity, AuditSettingActivity::class.java)
                startActivity(intent)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
        val list = ArrayList<AuditUnlockData>()
        val imgArr = resources.obtainTypedArray(R.array.AuditUnlockImages)
        val imgSize = imgArr.length()
        val notes = resources.getIntArray(R.array.AuditUnlockNotes)
        val titles = resources.getStringArray(R.array.AuditUnlockTitles)
        // The image, note and title arrays are read by the same index, so they must be non-empty
        // and of equal length; otherwise the list stays empty and no medals are shown.
        if (imgSize > 0 && imgSize == notes.size && imgSize == titles.size && imgSize > 0) {
            for (i in 0 until imgSize) {
                // Falls back to 0 when an entry is not a resource reference.
                val id = imgArr.getResourceId(i, 0)
                val data = AuditUnlockData(id, notes[i], titles[i])
                list.add(data)
            }
        }
        // The TypedArray is recycled only after every resource id has been copied into the list,
        // because it cannot be read once recycled.
        imgArr.recycle()
        mMedalAdapter = AuditMineMedalAdapter.newInstance(list)
        mMedalAdapter?.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
        // Three medals per row; the 10dp horizontal and 8dp vertical gaps are converted to pixels
        // before they reach the decoration.
        val gridLayoutManager = GridLayoutManager(requireContext(), 3)
        mRcyMineMedal.layoutManager = gridLayoutManager
        val space = DisplayUtils.dpToPx(requireContext(), 10)
        val verticalSpacing = DisplayUtils.dpToPx(requireContext(), 8)
        val itemDecoration = GridItemDecoration(space, verticalSpacing)
        mRcyMineMedal.addItemDecoration(itemDecoration)

        mRcyMineMedal.adapter = mMedalAdapter
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // A medal's note is the number of correct answers needed to unlock it. With 4 correct song
        // guesses and 3 correct word chains the total is 7, so tapping a medal with note 10 shows
        // a toast saying that 10 correct guesses unlock it, while medals at 7 or below show
        // nothing.
        val data = mMedalAdapter?.getItem(position) as AuditUnlockData
        val userInfo = mUserInfo
        if (userInfo != null && (userInfo.quTotalRightCount + userInfo.chainTotalRightCount) < data.note) {
            val text = "累计猜对${data.note}首即可解锁该勋章"
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
        }
    }

    private fun getData() {
        mUserInfo = UserProgress.getInstance(context?.applicationContext).loadUserInfo()
        mUserInfo?.run {
            mTvMineNote.text = this.note.toString()
            mTvGuessSongIndex.text = this.quTotalCount.toString()
            mTvGuessSongRight.text = this.quTotalRightCount.toString()
            // Each correct answer is shown as 20 notes, so 5 correct guesses display 100.
            mTvGuessSongNode.text = (this.quTotalRightCount * 20).toString()
            mTvChainWordIndex.text = this.chainTotalCount.toString()
            mTvChainWordRight.text = this.chainTotalRightCount.toString()
            mTvChainWordNode.text = (this.chainTotalRightCount * 20).toString()
            // Songs and word chains count together, matching the threshold check in onItemClick.
            val note = this.quTotalRightCount + this.chainTotalRightCount
            mMedalAdapter?.updateData(note)
        }
    }

    /**
     * 视图创建后初始化控件和勋章列表
     */
    override fun onFirstUserVisible() {
        initView()
    }

    /**
     * 页面可见时加载用户数据
     */
    override fun delayLoadData() {
        getData()
    }
}
