/*
 * Runs a guess-the-song round in a fragment. Pages of songs are fetched and appended, shuffled per
 * page, to mRingList. playSong plays one song on a looping main player, and setQuestionData builds
 * three options from it, with the right title at a random slot. A tap on an option is judged
 * against currentSong and opens a reward, level-upgrade or wrong-answer dialog, whose buttons move
 * to the next song or reset the options. Every score change goes through UserProgress and is read
 * back by requestUserInfo, which redraws the header, so those calls come after each progress
 * update.
 */
package com.branevan.page_caigezhiwang.fragment

import android.media.MediaPlayer
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.view.animation.LayoutAnimationController
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.branevan.game.data.net.RequestNetData
import com.branevan.page_caigezhiwang.R
import com.branevan.page_caigezhiwang.adapter.AuditGuessSongQuestionAdapter
import com.branevan.page_caigezhiwang.bean.AuditUserInfo
import com.branevan.page_caigezhiwang.bean.GuessSongQuestionBean
import com.branevan.page_caigezhiwang.bean.RingBean
import com.branevan.page_caigezhiwang.bean.RingData
import com.branevan.page_caigezhiwang.dialog.AuditAnswerWrongDialog
import com.branevan.page_caigezhiwang.dialog.AuditGuessSongRulesDialog
import com.branevan.page_caigezhiwang.dialog.AuditLevelUpgradeDialog
import com.branevan.page_caigezhiwang.dialog.AuditRewardDialog
import com.branevan.page_caigezhiwang.widget.VerticalItemDecoration
import kotlin.random.Random
import org.json.JSONObject
import unnamed.AccountHelper
import unnamed.MediaPlayerImpl
import unnamed.UserProgress
import unnamed.DisplayUtils
import com.chad.library.adapter.base.listener.OnItemClickListener
import unnamed.MmkvStore
import unnamed.PlayerEvents
import unnamed.ResponseCallback
import java.util.Collections

class AuditHomeFragment : BaseFragment(R.layout.fragment_audit_home) {

    /**
     * Copied from the stored user info in setupUserInfo; used for the upgrade reward and for
     * rewardSong.
     */
    private var mLevel = 0
    private val mRingList: MutableList<RingBean> = ArrayList()
    /**
     * Can point past the end of mRingList while a new page is awaited, and currentSong is null in
     * that state.
     */
    private var mCurrentPosition = 0    // 第几首歌
    private var mExtraAudioPlayer: MediaPlayer? = null
    private var mMainAudioPlayer: PlayerEvents? = null
    /**
     * True between onPause and onResume; the player listener reads it to stop audio that starts
     * while the screen is paused.
     */
    private var bPause = false
    /**
     * Set back to true only by setQuestionData or reGuess, so a second tap before then is ignored.
     */
    private var bCanAnswer = false        // 控制是否可以重复点击
    private var mUserInfo: AuditUserInfo? = null
    private lateinit var lavDisc: LottieAnimationView
    private lateinit var tvMyNote: TextView
    private lateinit var tvGuessSongTotal: TextView
    private lateinit var tvLevel: TextView
    private lateinit var pbLevel: ProgressBar
    private lateinit var mTvProgress: TextView
    private lateinit var mTvRightCount: TextView
    private lateinit var rvOptions: RecyclerView
    /**
     * Next page to request; requestSongData resets it to 1 when the server reports no further
     * page.
     */
    private var mPage = 1
    private val PAGE_SIZE = 20
    private var bHasNext = false
    /**
     * False while playback waits for a page; the page callback then starts playSong at
     * mCurrentPosition.
     */
    private var bHasBegin = false
    private val mQuestionList: MutableList<GuessSongQuestionBean> = ArrayList()
    /**
     * Total options shown: QUESTTION_SIZE - 1 wrong titles plus the right one.
     */
    private val QUESTTION_SIZE = 3

    // 当前总歌量、当前闯关进度
    private var mIsLastSong = false
    /**
     * Song count of the current level from notesForLevel; mSongIndex is the position reached
     * within it.
     */
    private var mTotalSongIndex = 0
    private var mSongIndex = 0

    private var mQuestionAdapter: AuditGuessSongQuestionAdapter? = null
    /**
     * Null when mCurrentPosition is not below the list size, for example while waiting for the
     * next page.
     */
    private val currentSong: RingBean?
        get() = if (mCurrentPosition < mRingList.size) mRingList[mCurrentPosition] else null

    override fun onFirstUserVisible() {
        initView()
        initPlayer()
    }

    override fun delayLoadData() {
        getData()
    }

    /**
     * Both players are released here. The Lottie view is only touched if initView ran, because it
     * is lateinit.
     */
    override fun onDestroy() {
        super.onDestroy()
        mMainAudioPlayer?.release()
        mExtraAudioPlayer?.release()
        if (::lavDisc.isInitialized) lavDisc.run {
            removeAllAnimatorListeners()
            cancelAnimation()
        }
    }

    /**
     * Visibility drives pause and resume of the main song only; effect sounds are left to finish.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            resumeSong()
        } else {
            pauseSong()
        }
    }

    /**
     * Clears bPause before resuming, so an onPlay callback that fires now is not paused again.
     */
    override fun onResume() {
        super.onResume()
        bPause = false
        if (userVisibleHint) resumeSong()
    }

    override fun onPause() {
        super.onPause()
        bPause = true
        pauseSong()
    }

    /**
     * The song list is only fetched when empty, so a repeated load keeps the current list and
     * position.
     */
    private fun getData() {
        requestUserInfo()
        if (mRingList.isEmpty()) {
            requestSongData()
        }
        showNewUserRules()
    }

    private fun initPlayer() {
        mMainAudioPlayer = MediaPlayerImpl()
        mMainAudioPlayer?.setLooping(true)
        // Playback from playUrl can begin after the user has left; onPlay pauses it when the
        // fragment is hidden or paused.
        mMainAudioPlayer?.setListener(object : PlayerEvents.Listener {
            override fun onPlay() {
                if (isDestroy()) return
                if (!userVisibleHint || bPause) {
                    pauseSong()
                }
            }

            override fun onPause() {
                if (isDestroy()) return
            }

            override fun onStop() {}
            override fun onComplete() {}
            override fun onError() {}
        })
    }

    private fun initView() {
        view?.run {

            // In debug builds, a hint button toasts the current song's title.
            if (AccountHelper.getInstance()?.isDebug == true) {
                findViewById<TextView>(R.id.btn_tips).run {
                    visibility = View.VISIBLE
                    setOnClickListener {
                        Toast.makeText(this@AuditHomeFragment.context, currentSong?.title, Toast.LENGTH_LONG).show()
                    }
                }
            }
            tvMyNote = findViewById(R.id.tv_my_note)

            tvGuessSongTotal = findViewById(R.id.tv_guess_song_total)
            lavDisc = findViewById(R.id.lav_disc)
            tvLevel = findViewById(R.id.tv_level)
            pbLevel = findViewById(R.id.pb_level)
            mTvProgress = findViewById(R.id.tv_progress)
            mTvRightCount = findViewById(R.id.tv_right_count)

            rvOptions = findViewById(R.id.rv_options)
            rvOptions.layoutManager = LinearLayoutManager(requireContext())
            rvOptions.addItemDecoration(
                VerticalItemDecoration(
                    DisplayUtils.dpToPx(
                        requireContext(),
                        15
                    )
                )
            )

            // 动画效果
            val animation: Animation = AnimationUtils.loadAnimation(this@AuditHomeFragment.context, R.anim.guess_song_question)
            val lac = LayoutAnimationController(animation)
            // Each option's animation starts half an animation duration after the previous one,
            // top to bottom.
            lac.delay = 0.5f
            lac.interpolator = DecelerateInterpolator()
            lac.order = LayoutAnimationController.ORDER_NORMAL
            rvOptions.layoutAnimation = lac

            mQuestionAdapter = AuditGuessSongQuestionAdapter.newInstance(mQuestionList)
            mQuestionAdapter?.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    this@AuditHomeFragment.onItemClick(adapter, view, position)
                }
            })
            rvOptions.adapter = mQuestionAdapter

            // 如果是新用户
            if (UserProgress.getInstance(requireContext().applicationContext).initNewUser()) {
                // The song is paused while the new-user reward dialog is open, and it resumes when
                // the dialog is dismissed.
                pauseSong()
                AuditRewardDialog(requireActivity(), "新人奖励", "2000", "确定").also {
                    // 弹窗关闭后播放音频
                    it.setOnDismissListener { resumeSong() }
                }.showDialog()
            }
        }
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*,*>, view: View, position: Int) {
        // Blocking answers here ensures one tap yields one dialog and one progress update.
        if (!bCanAnswer) return
        bCanAnswer = false
        val item = adapter.getItem(position) as GuessSongQuestionBean?
        currentSong?.run {
            item ?: return
            // Titles are matched as text; an option with the same title as the current song counts
            // as right.
            if (TextUtils.equals(this.title, item.songName)) {
                // 回答正确
                item.state = 1
                mQuestionAdapter!!.notifyItemChanged(position)
                if (mIsLastSong) {
                    // 待解锁歌曲为该等级最后一首歌
                    playTaskCompleteSound()
                    // The upgrade reward is the level times 100, so level 3 shows "300".
                    val lev = mLevel * 100
                    AuditLevelUpgradeDialog(requireActivity(), lev.toString()).also {
                        it.confirmClickCallback {
                            playNext()
                            UserProgress.getInstance(context?.applicationContext).advanceQu()
                            requestUserInfo()
                            unlockToast()
                        }
                    }.showDialog()
                } else {
                    playGuessRightSound()
                    // 获得奖励
                    AuditRewardDialog(requireActivity(), "答对啦", "20", "下一首").also {
                        it.confirmClickCallback {
                            playNext()
                            UserProgress
                                    .getInstance(context?.applicationContext)
                                    .advanceQu()
                            requestUserInfo()
                            unlockToast()
                        }
                    }.showDialog()
                }
                // The reward is recorded at once, before any dialog button is pressed, and the
                // header is refreshed right after.
                UserProgress.getInstance(context?.applicationContext).rewardSong(mIsLastSong, mLevel)

                // 更新人物数据
                requestUserInfo()
            } else {
                // 回答错误
                item.state = 2
                mQuestionAdapter!!.notifyItemChanged(position)
                playGuessWrongSound()
                val costNote = 10

                // Re-guessing needs at least 20 notes in the loaded info; with no info loaded it
                // is never offered.
                val bAvailable = if (mUserInfo == null) {
                    false
                } else {
                    mUserInfo!!.note >= 20
                }
                // Confirm skips to the next song. Cancel resets the options and applies
                // deductNoteOnMiss on top of the deductNoteOnError already applied below.
                AuditAnswerWrongDialog(requireActivity(), costNote.toString(), bAvailable)
                    .also {
                        // 下一首
                        it.confirmClickCallback {
                            playNext()
                            requestUserInfo()
                        }
                        // 重新猜
                        it.cancelClickCallback {
                            reGuess()
                            UserProgress
                                    .getInstance(context?.applicationContext)
                                    .deductNoteOnMiss()
                            requestUserInfo()
                        }
                }.showDialog()
                UserProgress
                    .getInstance(context?.applicationContext)
                    .deductNoteOnError()
                requestUserInfo()
            }
        }
    }

    private fun pauseSong() {
        mMainAudioPlayer?.pause()
    }

    private fun playGuessRightSound() {
        // The previous effect player is released first, so only one effect sound plays at a time.
        mExtraAudioPlayer?.release()
        mExtraAudioPlayer = MediaPlayer.create(context, R.raw.guess_right)
        mExtraAudioPlayer?.start()
    }

    private fun playGuessWrongSound() {
        mExtraAudioPlayer?.release()
        mExtraAudioPlayer = MediaPlayer.create(context, R.raw.guess_wrong)
        mExtraAudioPlayer?.start()
    }

    /**
     * 下一首
     */
    private fun playNext() {
        // Advancing also bumps the total question count, whether the answer was right or skipped.
        playSong(mCurrentPosition + 1)
        // 本地仓库刷新，播放歌曲处理
        UserProgress.getInstance(context?.applicationContext).incrementQuTotal()
    }

    private fun playSong(index: Int) {
        // Indexes past the list fall to the else branch, which waits for more songs instead of
        // throwing.
        if (index < mRingList.size) {
            val ring = mRingList[index]
            // Songs with no audio url are skipped and the next index is tried instead.
            if (!TextUtils.isEmpty(ring.audiourl)) {
                mCurrentPosition = index
                mMainAudioPlayer?.stop()
                mMainAudioPlayer?.playUrl(ring.audiourl)
                setQuestionData(ring)

                // With 20 songs loaded, any index above 10 requests another page; each song played
                // past the midpoint sends a new request.
                if (index > mRingList.size / 2) {
                    // 播放过半请求下一页
                    requestSongData()
                }
                bHasBegin = true
            } else {
                // A song without an audio URL is skipped by trying the next index, which may again
                // reach the waiting branch.
                playSong(index + 1)
            }
        } else {
            // Past the loaded list, playback starts from this index once the next page arrives.
            mCurrentPosition = index
            // Clearing bHasBegin lets the page callback start playback at the stored index.
            bHasBegin = false
            requestSongData()
        }
    }

    /**
     * 播放成就完成音频
     */
    private fun playTaskCompleteSound() {
        mExtraAudioPlayer?.release()
        mExtraAudioPlayer = MediaPlayer.create(context, R.raw.task_complete)
        mExtraAudioPlayer?.start()
    }

    /**
     * 重新猜
     */
    private fun reGuess() {
        // Only the option states are reset; the same three options stay in their order.
        currentSong ?: return
        // 和 setQuestionData 差了 mQuestionList.clear()
        mQuestionList.forEach { it.state = 0 }
        // A full refresh redraws every option, because any of them may carry a right or wrong
        // mark.
        mQuestionAdapter?.notifyDataSetChanged()
        bCanAnswer = true
    }

    /**
     * 请求歌曲列表
     */
    private fun requestSongData() {
        // The request path depends on the review flag; both paths use the same paging parameters.
        val json = JSONObject()
        json.put(
            "url",
            if (AccountHelper.getInstance()?.isInReview == true) {
                "/callshow-account/api/ring/v2/ring_list"
            } else {
                "/callshow-account/openapi/ring/v2/ring_list"
            }
        )
        val param = JSONObject()
        param.put("classifyId", "319141")
        param.put("page", mPage)
        param.put("size", PAGE_SIZE)

        json.put("param", param)
        RequestNetData.request(json, object : ResponseCallback {
            override fun callback(jsonObject: JSONObject) {
                val body = jsonObject.optString("body", "")
                if (!body.isNullOrEmpty()) {
                    val jsonO = JSONObject(body)
                    val result = jsonO.optJSONObject("data") ?: return
                    val ringData = Gson().fromJson(result.toString(), RingData::class.java)
                    bHasNext = ringData.hasNext
                    // When the last page arrives, paging starts over at page 1, and those songs
                    // are appended again after the current ones.
                    mPage = if (!bHasNext) 1 else mPage + 1
                    val mlist = ringData.list ?: return
                    // Shuffling happens per page, so song order changes within a page but pages
                    // keep their order.
                    Collections.shuffle(mlist)
                    mRingList.addAll(mlist)

                    // Fewer than four songs triggers another request before play, since
                    // setQuestionData needs other songs to draw wrong options from.
                    if (mRingList.size < 4) {
                        requestSongData()
                    } else if (!bHasBegin) {
                        playSong(mCurrentPosition)
                    }
                }
            }
        })
    }

    /**
     * 请求用户信息
     */
    private fun requestUserInfo() {
        // Progress is read from local storage, so the header refreshes at once after each
        // UserProgress call.
        mUserInfo = UserProgress.getInstance(context?.applicationContext).loadUserInfo()
        setupUserInfo()
    }

    private fun resumeSong() {
        mMainAudioPlayer?.resume()
    }

    private fun setQuestionData(question: RingBean) {
        mQuestionList.clear()
        // Random songs are drawn until QUESTTION_SIZE - 1 wrong options exist; the loop ends only
        // when enough distinct other songs are in the list.
        while (mQuestionList.size < QUESTTION_SIZE - 1) {
            val index = Random.nextInt(0, mRingList.size)
            val ring = mRingList[index]
            // Songs equal to the answer are rejected, and the contains check drops repeats by the
            // option bean's equality.
            if (question == ring) continue

            // 非正确答案的歌曲
            val bean = GuessSongQuestionBean(ring.title, ring.audiourl, 0)
            if (!mQuestionList.contains(bean)) {
                mQuestionList.add(bean)
            }
        }

        // 正确答案
        val trueQuestionBean = GuessSongQuestionBean(question.title, question.audiourl, 0)
        // With two wrong options, the insert index is 0 to 2, so the right title can take any of
        // the three slots.
        mQuestionList.add(Random.nextInt(0, mQuestionList.size + 1), trueQuestionBean)
        mQuestionAdapter?.notifyDataSetChanged()
        bCanAnswer = true
    }

    /**
     * 设置用户信息
     */
    private fun setupUserInfo() {
        mUserInfo?.run {
            val myNote = note
            val guessSongTotal = quTotalCount
            val guessRightCount = usedIndex

            tvMyNote.text = myNote.toString()
            tvGuessSongTotal.text = guessSongTotal.toString()
            mLevel = quLevel

            // For example, 10 songs in the level and mSongIndex 9 gives mIsLastSong true, so the
            // next right answer shows the upgrade dialog.
            mTotalSongIndex = UserProgress
                    .getInstance(context?.applicationContext)
                    .notesForLevel(mLevel)
            mSongIndex = quCurrentIndex
            mIsLastSong = mSongIndex == (mTotalSongIndex - 1)
            Log.e("aaa", "*** mSongIndex = $mSongIndex" +
                    "   mTotalSongIndex = $mTotalSongIndex")

            tvLevel.text = "第${mLevel}关"
            pbLevel.run {
                // The bar's maximum is the level's song count and its progress is the current
                // index.
                max = mTotalSongIndex
                progress = mSongIndex
            }
            // Only the "index/" part is coloured, so 3 of 10 shows a coloured "3/" followed by
            // "10".
            mTvProgress.text = Html.fromHtml("<font color=\"#D850FF\">$mSongIndex/</font>$mTotalSongIndex")
            mTvRightCount.text = "第${mSongIndex}首"
        }
    }

    private fun showNewUserRules() {
        val store = MmkvStore
        // The flag defaults to true, so the rules dialog shows on first entry and is then stored
        // as false.
        if (store.store(context?.applicationContext!!, "caigezhiwang").getBoolean("new_user_rules_guess_song", true)) {
            AuditGuessSongRulesDialog(requireActivity(), 0).also{
                it.confirmClickCallback {

                }
            }.showDialog()
            store.store(context?.applicationContext!!, "caigezhiwang")
                .putBoolean("new_user_rules_guess_song", false)
        }
    }

    private fun unlockToast() {
        mUserInfo?.run {
            // Right answers from both modes are summed and looked up in the unlock-count array;
            // the title at the same index names the new role.
            val guessRightCount = quTotalRightCount + chainTotalRightCount
            resources.getIntArray(R.array.AuditUnlockNotes).also { arr ->
                var title = ""
                resources.getStringArray(R.array.AuditUnlockTitles).also {
                    // Only an exact match unlocks. For example, a sum of 8 that is the third entry
                    // picks the third title, if the title array has one.
                    for (index in 0..arr.size - 1) {
                        if (arr[index] == guessRightCount) {
                            if (index < it.size) {
                                title = it[index]
                            }
                            break
                        }
                    }
                }
                // No toast is shown when no count matches or the title array has no entry at that
                // index.
                if (!TextUtils.isEmpty(title)) {
                    Toast.makeText(context, String.format("恭喜解锁新角色【%s】", title), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
