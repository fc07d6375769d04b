/*
 * Shows one category of ring tones in a pull-to-refresh list, fetches them page by page over the
 * network, and plays a row when it is tapped. The first visible call registers for events, binds
 * the views and reads the classify id. After that, delayLoadData keeps requesting until a
 * non-empty list arrives. Each response sets bHasNext and either replaces the list in refresh mode
 * or appends to it. The refresh and load-more callbacks adjust mPage and bIsRefreshMode before
 * requesting again. Row taps fill the shared playlist, mark the playing row and post a
 * RingSelectEvent.
 */
package com.branevan.page_caigezhiwang.fragment

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.branevan.game.data.net.RequestNetData
import com.branevan.page_caigezhiwang.R
import com.branevan.page_caigezhiwang.adapter.RingListAdapter
import com.branevan.page_caigezhiwang.bean.ChooseRingResult
import com.branevan.page_caigezhiwang.bean.RingBean
import com.branevan.page_caigezhiwang.bean.RingData
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import unnamed.AccountHelper
import org.greenrobot.eventbus.EventBus
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import unnamed.PlaybackController
import com.scwang.smart.refresh.layout.api.RefreshLayout
import unnamed.ResponseCallback
import unnamed.RingSelectEvent

/**
 * 彩铃子列表页
 */
class RingChildListFragment :BaseFragment(R.layout.ringsdk_fragment_ring_child_list),OnRefreshListener,OnLoadMoreListener,OnItemChildClickListener {

    private lateinit var mAdapter:RingListAdapter
    private lateinit var mRefreshLayout:SmartRefreshLayout
    private lateinit var rvRingList:RecyclerView
    private lateinit var mIvCover:ImageView

    private lateinit var mClassifyId: String
    /**
     * Set only when a response carries a non-empty list, so delayLoadData keeps requesting after
     * blank, failed or empty responses.
     */
    private var mIsLoadSuccess = false  //是否已成功加载数据
    private var mPage = 1  //请求页码
    private val mPageSize = 30
    private var bHasNext = false  //是否有下一页
    /**
     * Starts true so the first successful load replaces the data and triggers the delayed
     * auto-play; it is cleared after that load and set again by onRefresh.
     */
    private var bIsRefreshMode = true  //是否是下拉刷新模式

    /**
     * Must run before delayLoadData issues a request, since requestData uses the lateinit refresh
     * layout bound in initView; the fragment then stays registered on EventBus until onDestroy.
     */
    override fun onFirstUserVisible() {
        EventBus.getDefault().register(this)
        initView()
        initData()
    }

    override fun delayLoadData() {
        if(!mIsLoadSuccess){
            requestData()
        }
    }

    /**
     * 初始化数据
     */
    private fun initData() {
        mClassifyId = requireArguments().getString("ringClassifyId","0")
        // The argument must parse as an Int or toInt throws; for "2" the first page requested is
        // 3, and onRefresh resets mPage to the same value.
        mPage  = mClassifyId.toInt() + 1  //页码 = 列表ID + 1
    }

    /**
     * 初始化视图
     */
    private fun initView() {
        view?.let {
            mRefreshLayout = it.findViewById(R.id.srl_ring_list)
            rvRingList = it.findViewById(R.id.rv_ring_list)
            mIvCover = it.findViewById(R.id.iv_cover)

            mRefreshLayout.setOnLoadMoreListener(this)  //设置上拉加载更多监听
            mRefreshLayout.setOnRefreshListener(this)    //设置下拉刷新监听
            mRefreshLayout.setRefreshHeader(ClassicsHeader(context))  //设置下拉刷新头部
            mRefreshLayout.setRefreshFooter(ClassicsFooter(context))  //设置上拉加载更多尾部
            mRefreshLayout.setEnableRefresh(true)
            mRefreshLayout.setEnableLoadMore(true)
            mRefreshLayout.setEnableAutoLoadMore(false)  //关闭自动加载更多
        }

        mAdapter = RingListAdapter(ArrayList())
        // Only these three child ids are routed to onItemChildClick; other taps on a row are not
        // handled here.
        mAdapter.addChildClickViewIds(R.id.cl_ring_item,R.id.tv_like,R.id.tv_unlike)
        mAdapter.setOnItemChildClickListener(this)

        rvRingList.layoutManager = LinearLayoutManager(activity,RecyclerView.VERTICAL,false)
        rvRingList.adapter = mAdapter

        mClassifyId = requireArguments().getString("ringClassifyId","0")
        if(!TextUtils.isEmpty(mClassifyId)){  //封面图
            val ringCovers = resources.obtainTypedArray(R.array.AuditRingCovers)
            // The classify id also indexes the cover array, so id 2 shows its third entry; because
            // the default argument is "0", the cover is skipped only when the argument is
            // explicitly empty.
            mIvCover.setImageResource(ringCovers.getResourceId(mClassifyId.toInt(),0))
            ringCovers.recycle()
        }
    }

    /**
     * 请求铃音列表信息
     */
    private fun requestData() {
        // Any running header or footer animation is closed before the new request goes out.
        mRefreshLayout.finishRefresh()
        mRefreshLayout.finishLoadMore()

        val requestObject = JSONObject()
        val state = AccountHelper.State.getInstance()
        // Logged-in users hit the account path and everyone else the open path; the page and size
        // parameters are the same for both.
        val url = if(state!=null && state.isLoggedIn()){
            "/callshow-account/api/ring/v2/ring_list"
        }else{
            "/callshow-account/openapi/ring/v2/ring_list"
        }
        requestObject.put("url",url)

        val paramObject = JSONObject()
        paramObject.put("classifyId","319141")
        paramObject.put("page",mPage)  //页数
        paramObject.put("size",mPageSize)  //每页的数量  默认30
        requestObject.put("param",paramObject)

        // State changes only when the body holds a data object; a blank body, missing data or an
        // empty list leaves the adapter, mIsLoadSuccess and bIsRefreshMode as they were.
        RequestNetData.request(requestObject,object : ResponseCallback{
            override fun callback(jsonObject:JSONObject) {
                val body = jsonObject.optString("body","")
                if(!body.isNullOrBlank()){
                    val responseJSONObject = JSONObject(body)
                    val result = responseJSONObject.optJSONObject("data")
                    if(result !=null){
                        val ringData = Gson().fromJson(result.toString(), RingData::class.java)
                        // Updated whenever data is present, even if its list is empty, so an empty
                        // last page still ends load-more.
                        bHasNext = ringData.hasNext
                        val ringList = ringData.list
                        if(ringList!=null && ringList.size > 0){
                            setupRingList(ringList)
                            mIsLoadSuccess = true
                        }
                    }
                }
            }
        })
    }

    /**
     * 接口请求成功后设置铃音列表数据
     */
    private fun setupRingList(ringList: MutableList<RingBean>) {
        activity?.let {
            // The first load and each pull-to-refresh replace the data and auto-play the first
            // row; a load-more appends.
            if(bIsRefreshMode){  //下拉刷新模式
                mRefreshLayout.finishRefresh()
                bIsRefreshMode = false
                mAdapter.setNewData(ringList)
                // Resetting the play index to -1 clears any row marked as playing from the old
                // data before the auto-play picks row 0.
                mAdapter.updatePlayIndex(-1)

                //模拟点击第一项进行播放
                val itemView = View(context)
                itemView.id = R.id.cl_ring_item
                rvRingList.postDelayed({
                    onItemChildClick(mAdapter,itemView,0)
                    PlaybackController.isAutoPlayed = true
                },1000)
            }else{  //上拉加载更多的模式
                mAdapter.addData(ringList)
                mRefreshLayout.finishLoadMore()
            }
            // This is set again on each non-empty load, and the adapter shows it only while it
            // holds no rows.
            val emptyView = LayoutInflater.from(activity).inflate(R.layout.ringsdk_layout_empty_ring,null)
            mAdapter.setEmptyView(emptyView)
        }
    }

    /**
     * 订阅消息事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSubscribeEvent(event: RingSelectEvent) {

    }

    /**
     * Balances the register call made in onFirstUserVisible.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * item子视图点击: 播放、点赞、点踩
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val itemCount = adapter.itemCount
        // Also covers the delayed synthetic row-0 click, which can arrive after the data has
        // changed.
        if(position >= 0 && position < itemCount ){ //容错处理
            when(view.id){
                R.id.cl_ring_item->{
                    val item:RingBean?  = mAdapter.getItem(position)
                    if(item!=null && !TextUtils.isEmpty(item.audiourl)){  //audioUrl不为空时
                        // The whole current list goes to the playlist, and the play index is set
                        // before it is read back into ChooseRingResult, so the event carries the
                        // tapped position.
                        PlaybackController.appendToPlaylist(mAdapter.data)
                        mAdapter.updatePlayIndex(position)
                        val ringResult = ChooseRingResult(mAdapter.getPlayIndex(),item.title,item.audiourl)
                        EventBus.getDefault().post(RingSelectEvent(36,ringResult))
                    }
                }
                R.id.tv_like->{  //点赞item
                    // 1 marks a like and -1 a dislike for the row at position.
                    mAdapter.updateLikeStatus(position,1)
                }
                R.id.tv_unlike->{ //点踩item
                    mAdapter.updateLikeStatus(position,-1)
                }
            }
        }
    }

    /**
     * 上拉加载更多操作
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // When the last response reported no next page, mPage stays unchanged, no request is
        // sent and the footer ends in its no-more-data state until the next refresh.
        if(bHasNext){
            // With a start page of 3, the first load-more asks for page 4 and the next for page 5.
            mPage ++
            requestData()
        }else{
            refreshLayout.finishLoadMoreWithNoMoreData()
        }
    }

    /**
     * 下拉刷新操作
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Refresh restarts at the classify-based start page used for the first load.
        mPage = mClassifyId.toInt() + 1
        // Makes setupRingList replace the data and auto-play row 0 when this request's response
        // arrives.
        bIsRefreshMode = true
        requestData()
    }
}
