/*
 * Runs a guess-the-song-title round. It fetches pages of ring songs from the network, filters
 * their titles, plays one song through the main player, and builds a shuffled pool of characters
 * from that title and three other titles. The user taps characters into the edit view, and the
 * check button compares the assembled text with the current title. The result shows a reward,
 * level-up or wrong-answer dialog, whose callbacks either move on to the next song or reset the
 * guess. Notes, level and progress are read from UserProgress and redrawn by requestUserInfo after
 * each change, while lifecycle and visibility callbacks pause and resume the main player.
 */
package com.branevan.page_caigezhiwang.fragment

import android.media.MediaPlayer
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.view.animation.LayoutAnimationController
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.branevan.game.data.net.RequestNetData
import com.branevan.page_caigezhiwang.R
import com.branevan.page_caigezhiwang.adapter.AuditChainSongWordAdapter
import com.branevan.page_caigezhiwang.bean.AuditChainWordEditBean
import com.branevan.page_caigezhiwang.bean.AuditSongWordBean
import com.branevan.page_caigezhiwang.bean.AuditUserInfo
import com.branevan.page_caigezhiwang.bean.GuessSongQuestionBean
import com.branevan.page_caigezhiwang.bean.RingBean
import com.branevan.page_caigezhiwang.bean.RingData
import com.branevan.page_caigezhiwang.dialog.AuditAnswerWrongDialog
import com.branevan.page_caigezhiwang.dialog.AuditGuessSongRulesDialog
import com.branevan.page_caigezhiwang.dialog.AuditLevelUpgradeDialog
import com.branevan.page_caigezhiwang.dialog.AuditRewardDialog
import com.branevan.page_caigezhiwang.widget.AuditChainSongWordEditTextView
import com.branevan.page_caigezhiwang.widget.GridItemDecoration

import kotlin.random.Random

import org.json.JSONObject

import unnamed.AccountHelper
import unnamed.UserProgress
import unnamed.DisplayUtils
import unnamed.MmkvStore
import com.chad.library.adapter.base.listener.OnItemClickListener
import unnamed.PlayerEvents
import unnamed.ResponseCallback
import unnamed.MediaPlayerImpl

/**
 * The view fields, adapter and edit view are lateinit and assigned in initView, which runs from
 * onFirstUserVisible. Anything that touches them, such as setupUserInfo, setQuestionData and the
 * click handlers, needs that call to have happened first.
 */
class AuditChainSongWordFragment : BaseFragment(R.layout.fragment_audit_chain_song_word) {

    /**
     * Sent as the "size" parameter of every ring-list request.
     */
    private val PAGE_SIZE = 20

    private lateinit var mSongWordAdapter: AuditChainSongWordAdapter
    private lateinit var mBtnCheck: ImageView
    private lateinit var mEditView: AuditChainSongWordEditTextView

    /**
     * The main player streams the current song by URL. The extra MediaPlayer plays one short
     * effect sound at a time and is released and rebuilt for each new effect.
     */
    private var mMainAudioPlayer: PlayerEvents? = null
    private var mExtraAudioPlayer: MediaPlayer? = null
    /**
     * Becomes true after the first successful playSong. From then on requestSongData only appends
     * songs and no longer starts playback.
     */
    private var bHasBegin: Boolean = false
    private lateinit var tvMyNote: TextView
    /**
     * The next page to request. It returns to 1 once the server reports no further pages, so later
     * requests start over from the first page.
     */
    private var mPage: Int = 1
    private lateinit var lavDisc: LottieAnimationView
    private lateinit var tvGuessSongTotal: TextView
    private lateinit var tvLevel: TextView
    private lateinit var pbLevel: ProgressBar
    private lateinit var mTvProgress: TextView
    private lateinit var mTvRightCount: TextView
    private lateinit var rvOptions: RecyclerView

    private var bHasNext: Boolean = false
    private var bCanAnswer: Boolean = false
    /**
     * mLevel, mSongIndex and mTotalSongIndex are copied from UserProgress in setupUserInfo: the
     * level, the position within it, and how many songs the level holds.
     */
    private var mLevel: Int = 0
    private var mSongIndex: Int = 0
    private var mTotalSongIndex: Int = 0

    /**
     * Filtered songs from every fetched page, appended in arrival order. mCurrentPosition indexes
     * into this list.
     */
    private val mRingList: MutableList<RingBean> = mutableListOf()
    /**
     * Rebuilt for every question: three other songs plus the current one at a random slot.
     */
    private val mQuestionList: MutableList<GuessSongQuestionBean> = mutableListOf()
    /**
     * Shared with the adapter as its backing list. Each entry is one character tile, and its
     * select flag marks whether that tile is already in the edit view.
     */
    private val mSongWords: MutableList<AuditSongWordBean> = mutableListOf()
    private var mUserInfo: AuditUserInfo? = null
    /**
     * True between onPause and onResume. The player's onPlay callback checks it so that autoplay
     * cannot sound while the fragment is paused.
     */
    private var bPause: Boolean = false
    /**
     * Derived in setupUserInfo. It decides whether a right answer opens the level-upgrade dialog
     * or the ordinary reward dialog.
     */
    private var mIsLastSong: Boolean = false
    private var mCurrentPosition: Int = 0

    /**
     * Returns null while mCurrentPosition is past the end of the list, for example before the
     * first page arrives. Callers then return without acting.
     */
    private fun getCurrentSong(): RingBean? {
        if (mCurrentPosition < mRingList.size) {
            return mRingList[mCurrentPosition]
        }
        return null
    }

    override fun delayLoadData() {
        getData()
    }

    /**
     * User info loads first so the header fills in immediately. Songs are requested only while the
     * list is empty, so a repeated call does not fetch again.
     */
    private fun getData() {
        requestUserInfo()
        if (mRingList.isEmpty()) {
            requestSongData()
        }
        showNewUserRules()
    }

    override fun onDestroy() {
        super.onDestroy()
        mMainAudioPlayer?.release()
        mExtraAudioPlayer?.release()
        // Listeners are removed before cancelling so that cancel callbacks don't run on a
        // destroyed fragment. lavDisc is set in initView on first visibility, so a page destroyed
        // before that has none.
        if (::lavDisc.isInitialized) {
            lavDisc.removeAllAnimatorListeners()
            lavDisc.cancelAnimation()
        }
    }

    /**
     * Autoplay starts sound as soon as play(url) loads the song. onPlay therefore pauses it again
     * if the page has become invisible or paused in the meantime.
     */
    private fun initPlayer() {
        mMainAudioPlayer = MediaPlayerImpl()
        mMainAudioPlayer?.setAutoPlay(true)
        mMainAudioPlayer?.setListener(object : PlayerEvents.Listener {
            override fun onPlay() {
                if (isDestroy()) {
                    return
                }
                if (!userVisibleHint || bPause) {
                    pauseSong()
                }
            }

            override fun onPause() {
                if (isDestroy()) {
                    return
                }
            }

            override fun onStop() {

            }

            override fun onError() {

            }

            override fun onComplete() {
            }
        })
    }

    private fun initView() {
        getView()?.apply {
            val session = AccountHelper.Session.current()
            // In a debug session a tips button is shown that toasts the current song's title.
            if (session != null && session.isDebug()) {
                findViewById<TextView>(R.id.btn_tips).apply {
                    visibility = View.VISIBLE
                    setOnClickListener {
                        val currentSong = getCurrentSong()
                        Toast.makeText(this@AuditChainSongWordFragment.context, currentSong?.title, Toast.LENGTH_LONG).show()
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
            mEditView = findViewById(R.id.view_edit)

            mBtnCheck = findViewById(R.id.btn_check)
            // Six tiles per row.
            rvOptions.layoutManager = GridLayoutManager(this@AuditChainSongWordFragment.context, 6)
            val spaceH = DisplayUtils.dpToPx(this@AuditChainSongWordFragment.context!!, 5)
            val spaceV = DisplayUtils.dpToPx(this@AuditChainSongWordFragment.context!!, 4)
            rvOptions.addItemDecoration(GridItemDecoration(spaceH, spaceV))

            val animation =
                AnimationUtils.loadAnimation(this@AuditChainSongWordFragment.context, R.anim.guess_song_question)
            val layoutAnimationController = LayoutAnimationController(animation)
            // With a delay of 0.5, each tile starts its entry animation half an animation duration
            // after the previous tile.
            layoutAnimationController.delay = 0.5f
            layoutAnimationController.interpolator = DecelerateInterpolator()
            layoutAnimationController.order = LayoutAnimationController.ORDER_NORMAL
            rvOptions.layoutAnimation = layoutAnimationController

            // The adapter wraps mSongWords itself. Clearing and refilling that list in
            // setQuestionData is shown once notifyDataSetChanged is called.
            mSongWordAdapter = AuditChainSongWordAdapter.newInstance(mSongWords).apply {
                setOnItemClickListener(object : OnItemClickListener {
                    override fun onItemClick(
                        adapter: BaseQuickAdapter<*, *>,
                        view: View,
                        position: Int
                    ) {
                        this@AuditChainSongWordFragment.onItemClick(adapter, view, position)

                    }
                })
            }
            rvOptions.adapter = mSongWordAdapter

            // The edit view reports the adapter position stored in the removed
            // AuditChainWordEditBean, so the matching tile can be unselected.
            mEditView.setOnTextDeleteListener {
                onTextDelete(it)
            }

            mBtnCheck.setOnClickListener {
                onCheckBtnClick()
            }
        }
    }

    /**
     * Compares the typed text with the stripped title exactly. The reward is recorded at once,
     * while moving to the next song and advancing the chain wait for the dialog's confirm button.
     */
    private fun onCheckBtnClick() {
        val editText = mEditView.getEditText()
        if (TextUtils.isEmpty(editText)) {
            Toast.makeText(context, "还未选词，不能提交哦！", Toast.LENGTH_SHORT).show()
            return
        }
        val currentSong = getCurrentSong() ?: return
        if (TextUtils.equals(currentSong.title, editText)) {
            if (mIsLastSong) {
                playTaskCompleteSound()
                // The level-up dialog gets the level times 100 as text; for example, level 3
                // passes "300".
                AuditLevelUpgradeDialog(requireActivity(), (mLevel * 100).toString()).confirmClickCallback {
                    playNext()
                    UserProgress.getInstance(context?.applicationContext)
                        .advanceChain()
                    requestUserInfo()
                    unlockToast()
                }.showDialog()
            } else {
                playGuessRightSound()
                AuditRewardDialog(
                    requireActivity(),
                    "答对啦",
                    "20",
                    "下一首"
                ).confirmClickCallback {
                    playNext()
                    UserProgress.getInstance(context?.applicationContext)
                        .advanceChain()
                    requestUserInfo()
                    unlockToast()
                }.showDialog()
            }
            UserProgress.getInstance(context?.applicationContext).rewardSong(
                mIsLastSong,
                mLevel
            )
            requestUserInfo()
        } else {
            playGuessWrongSound()

            // True only when the user holds at least 20 notes. A missing user or 15 notes gives
            // false.
            val enoughNote = mUserInfo?.note?.let {
                it >= 20
            } ?: false
            // Confirm skips to the next song. Cancel retries the same song and calls
            // deductNoteOnMiss. deductNoteOnError below runs as soon as the dialog opens,
            // whichever button is pressed.
            AuditAnswerWrongDialog(requireActivity(), "10", enoughNote).apply {
                confirmClickCallback {
                    playNext()
                    requestUserInfo()
                }
                cancelClickCallback {
                    reGuess()
                    UserProgress.getInstance(this@AuditChainSongWordFragment.context?.applicationContext)
                        .deductNoteOnMiss()
                    requestUserInfo()
                }
            }.showDialog()
            UserProgress.getInstance(context?.applicationContext).deductNoteOnError()
            requestUserInfo()
        }
    }

    /**
     * A tile can be used once. Taps on an already selected tile are ignored, and the stored
     * position lets a later delete find the tile again.
     */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = mSongWordAdapter.getItem(position)
        if (item != null && !item.select) {
            item.select = true
            mSongWordAdapter.notifyItemChanged(position)
            val editBean = AuditChainWordEditBean(item.word, position)
            mEditView.add(editBean)
        }
    }

    private fun onTextDelete(position: Int) {
        // Expects a position that exists in the adapter; the !! throws otherwise.
        val item = mSongWordAdapter.getItem(position)!!
        item.select = false
        mSongWordAdapter.notifyItemChanged(position)
    }

    private fun pauseSong() {
        mMainAudioPlayer?.pause()
    }

    private fun playGuessRightSound() {
        // Releasing first means a new effect cuts off the previous one. Because create may return
        // null, the calls use safe access.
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
     * Moves relative to mCurrentPosition, which only playSong changes.
     */
    private fun playNext() {
        playSong(mCurrentPosition + 1)
        UserProgress.getInstance(context?.applicationContext).incrementChainTotal()
    }

    /**
     * Returns without change when index is past the end. With 20 songs, playing index 11 fetches
     * another page because 11 > 10, while index 10 does not.
     */
    private fun playSong(index: Int) {
        if (index >= mRingList.size) {
            return
        }
        val ringBean = mRingList[index]
        // A song without an audio URL is skipped silently, and the song after it is tried
        // instead.
        if (TextUtils.isEmpty(ringBean.audiourl)) {
            playSong(index + 1)
            return
        }
        // Set only after the URL check, so a skipped song never becomes the current one.
        mCurrentPosition = index
        mMainAudioPlayer?.stop()
        mMainAudioPlayer?.play(ringBean.audiourl)
        setQuestionData(ringBean)
        if (index > mRingList.size / 2) {
            requestSongData()
        }
        bHasBegin = true
    }

    private fun playTaskCompleteSound() {
        mExtraAudioPlayer?.release()
        mExtraAudioPlayer = MediaPlayer.create(context, R.raw.task_complete)
        mExtraAudioPlayer?.start()
    }

    /**
     * Clears selections and the edit text but keeps the same tiles in the same order.
     */
    private fun reGuess() {
        getCurrentSong() ?: return
        mSongWords.forEach {
            it.select = false
        }
        mSongWordAdapter.notifyDataSetChanged()
        mEditView.clear()

        bCanAnswer = true
    }

    /**
     * Logged-in users hit the account endpoint and others the open one. The request wraps the path
     * and a param object holding the classify id, page and size.
     */
    private fun requestSongData() {
        val requestJson = JSONObject()
        val session = AccountHelper.Session.current()
        val url = if (session != null && session.isLoggedIn) {
            "/callshow-account/api/ring/v2/ring_list"
        } else {
            "/callshow-account/openapi/ring/v2/ring_list"
        }
        requestJson.put("url", url)
        val param = JSONObject()
        param.put("classifyId", "319141")
        param.put("page", mPage)
        param.put("size", PAGE_SIZE)
        requestJson.put("param", param)
        RequestNetData.request(requestJson, object : ResponseCallback {
            override fun callback(jsonObject: JSONObject) {
                // An empty body or a missing data object ends the callback. In that case the page
                // number is not advanced and no songs are added.
                val bodyString = jsonObject.optString("body", "")
                if (bodyString.isNullOrBlank()) {
                    return
                }
                val bodyJsonObject = JSONObject(bodyString)
                val dataJSON = bodyJsonObject.optJSONObject("data")
                if (dataJSON == null) {
                    return
                }
                val ringData =
                    Gson().fromJson<RingData>(dataJSON.toString(), RingData::class.java)
                bHasNext = ringData.hasNext
                if (!bHasNext) {
                    mPage = 1
                } else {
                    mPage++
                }
                val list = ringData.list
                if (list != null) {
                    // Drop titles with Latin letters, strip bracketed parts and whitespace, keep names of at most 7 chars
                    val iterator = list.iterator()
                    while (iterator.hasNext()) {
                        val ringBean = iterator.next()
                        if (TextUtils.isEmpty(ringBean.title)) {
                            iterator.remove()
                            continue
                        }
                        // The Latin-letter test runs before stripping, so a Latin letter even
                        // inside brackets drops the song.
                        if (ringBean.title.matches(Regex(".*[a-zA-Z].*"))) {
                            iterator.remove()
                            continue
                        }
                        // Removes each (), {}, [] or full-width （） pair with its contents, plus
                        // all whitespace. For example, "晴天 （完整版）" becomes "晴天".
                        ringBean.title = ringBean.title.replace(
                            Regex("\\(.*?\\)|\\{.*?\\}|\\[.*?\\]|（.*?）|\\s"),
                            ""
                        )
                        // The length limit applies to the stripped title and counts UTF-16 chars.
                        if (TextUtils.isEmpty(ringBean.title) || ringBean.title.length > 7) {
                            iterator.remove()
                            continue
                        }
                    }
                    // Only the new page is shuffled. Songs already in mRingList keep their
                    // positions, so mCurrentPosition stays valid.
                    list.shuffle()
                    mRingList.addAll(list)
                    // setQuestionData needs at least three songs besides the current one, so pages
                    // keep being fetched until four or more songs are held.
                    if (mRingList.size < 4) {
                        requestSongData()
                        return
                    }
                    if (!bHasBegin) {
                        playSong(0)
                    }
                }
            }
        })
    }


    /**
     * Loads user info synchronously from UserProgress and redraws the header straight away.
     */
    private fun requestUserInfo() {
        mUserInfo = UserProgress.getInstance(context?.applicationContext).loadUserInfo(
        )
        setupUserInfo()
    }

    private fun resumeSong() {
        mMainAudioPlayer?.resume()
    }

    private fun setQuestionData(song: RingBean) {
        // Three other songs plus the current one; their characters make up the word pool
        mQuestionList.clear()
        while (mQuestionList.size < 3) {
            // Picks at random, skipping the current song and any distractor already chosen, as
            // judged by equality of the two bean types.
            val index = Random.nextInt(0, mRingList.size)
            val data = mRingList[index]
            if (song == data) {
                continue
            }
            val bean = GuessSongQuestionBean(data.title, data.audiourl, 0)
            if (mQuestionList.contains(bean)) {
                continue
            }
            mQuestionList.add(bean)
        }
        val question = GuessSongQuestionBean(song.title, song.audiourl, 0)
        mQuestionList.add(Random.nextInt(0, mQuestionList.size), question)
        mSongWords.clear()
        // Every title is split into single characters and all of them are shuffled together.
        // Titles of 2, 3, 4 and 5 chars give 14 tiles.
        for (dataBean in mQuestionList) {
            val songName = dataBean.songName
            if (TextUtils.isEmpty(songName)) {
                continue
            }
            val l = songName.length
            if (l <= 0) {
                continue
            }
            for (i in 0 until l) {
                val item = AuditSongWordBean(songName[i].toString(), false)
                mSongWords.add(item)
            }
        }
        mSongWords.shuffle()
        mSongWordAdapter.notifyDataSetChanged()
        mEditView.clear()
        bCanAnswer = true
    }

    /**
     * Does nothing until user info has loaded. For example, if notesForLevel returns 10 and
     * chainCurrentIndex is 9, mIsLastSong is true and the progress reads "9/10", with "9/"
     * colored.
     */
    private fun setupUserInfo() {
        val user = mUserInfo ?: return
        val note = user.note
        val songMaxIndex = user.chainTotalCount
        val correctCount = user.usedIndex
        tvMyNote.text = note.toString()
        tvGuessSongTotal.text = songMaxIndex.toString()

        mLevel = user.chainLevel
        mTotalSongIndex = UserProgress.getInstance(context?.applicationContext).notesForLevel(mLevel)

        mSongIndex = user.chainCurrentIndex
        mIsLastSong = mSongIndex == mTotalSongIndex - 1
        Log.e("aaa", "*** mSongIndex = $mSongIndex   mTotalSongIndex = $mTotalSongIndex")

        tvLevel.text = "第${mLevel}关"
        pbLevel.max = mTotalSongIndex
        pbLevel.progress = mSongIndex
        mTvProgress.text = Html.fromHtml("<font color=\"#D850FF\">${mSongIndex}/</font>${mTotalSongIndex}")
        mTvRightCount.text = "第${mSongIndex}首"
    }

    /**
     * The default of true means the dialog shows on first run. The flag is written false right
     * after the dialog opens, not on confirm, so it never shows again.
     */
    private fun showNewUserRules() {
        val mmkvStore = MmkvStore.store(context?.applicationContext!!, "caigezhiwang")
        val hasShown = mmkvStore.getBoolean("new_user_rules_chain_song", true)
        if (hasShown) {
            AuditGuessSongRulesDialog(requireActivity(), 1).confirmClickCallback {
            }.showDialog()
            MmkvStore.store(context?.applicationContext!!, "caigezhiwang")
                .putBoolean("new_user_rules_chain_song", false)
        }
    }

    /**
     * Adds the two right-answer counts and looks for an exact match in AuditUnlockNotes. The title
     * at the same index is toasted. A total with no matching entry, or an index beyond the titles
     * array, shows nothing.
     */
    private fun unlockToast() {
        mUserInfo ?: return
        val correct = mUserInfo!!.quTotalRightCount + mUserInfo!!.chainTotalRightCount
        var unlockNewRole = ""
        val unlockNotes = resources.getIntArray(R.array.AuditUnlockNotes)
        val unlockTitles = resources.getStringArray(R.array.AuditUnlockTitles)
        for (i in unlockNotes.indices) {
            if (unlockNotes[i] == correct) {
                if (i < unlockTitles.size) {
                    unlockNewRole = unlockTitles[i]
                }
                break
            }
        }
        if (TextUtils.isEmpty(unlockNewRole)) {
            return
        }
        val toastStr = String.format("恭喜解锁新角色【%s】", unlockNewRole)
        Toast.makeText(context, toastStr, Toast.LENGTH_SHORT).show()
    }

    override fun onFirstUserVisible() {
        initView()
        initPlayer()
    }

    /**
     * bPause is also read by the player's onPlay callback, so a song that starts loading while
     * paused is stopped.
     */
    override fun onPause() {
        super.onPause()
        bPause = true
        pauseSong()
    }

    override fun onResume() {
        super.onResume()
        bPause = false
        // Resumes only when the page is the one the user sees.
        if (userVisibleHint) {
            resumeSong()
        }
    }

    /**
     * Called when the page's visibility changes. Before initPlayer has run the player is null, so
     * both calls do nothing.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            resumeSong()
        } else {
            pauseSong()
        }
    }

}
