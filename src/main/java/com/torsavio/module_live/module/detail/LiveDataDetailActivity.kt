/*
 * Shows one live session's data: a header, the gift ranking, three charts, a goods list and
 * summary cards. Fields injected from the intent decide the first state. initViews hides most
 * sections when liveId is empty and fills the header from liveModel. initData then starts four
 * ViewModel loads, and their results come back through the observers in initObservers, which call
 * bindLiveData, bindHeat and the chart and goods views. finderUserName is shared state, set from
 * the detail response and read when opening the creator's page.
 */
package com.torsavio.module_live.module.detail

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.appbar.AppBarLayout
import com.torsavio.module_live.R
import app.live.list.GiftRankAdapter
import app.live.binding.GiftRewardBinding
import app.live.binding.LiveDataDetailNewBinding
import app.live.binding.LiveItemLiveStartBinding
import com.torsavio.module_live.model.GiftInfoModel
import com.torsavio.module_live.model.LiveDataAwardDetailModel
import com.torsavio.module_live.model.LiveDataDetailModel
import com.torsavio.module_live.view.LiveGoodsListView
import app.mvvm.BaseListActivity
import app.common.UserInfoManager
import com.video.basic.enum_.LiveStatus
import com.video.basic.enum_.MiniProgramRoute
import app.common2.ToastUtil
import app.common2.WxHelper
import app.common2.dpToPx
import app.common.image.loadCornerAndCenterCropImage
import app.common2.setInvisible
import app.common2.setVisible
import com.video.basic.global.Scheme
import com.video.basic.model.MasterDetailDataModel
import com.video.basic.model.RecordDataModel
import com.video.basic.utils.AppUtil

@Route(path = "/live/LiveDataDetailActivity")
class LiveDataDetailActivity : BaseListActivity<GiftInfoModel, LiveDataDetailNewBinding, LiveDataDetailViewModel>() , AppBarLayout.OnOffsetChangedListener {

    /**
     * An empty liveId drives the "no live" layout in initViews; the value is also sent in every
     * load, route and share link.
     */
    @Autowired
    @JvmField
    var liveId:String = ""

    @Autowired
    @JvmField
    var id:Long = 0

    @JvmField
    @Autowired
    var liveStatus = 0

    /**
     * Read only as a fallback, by bindLiveInfo for the header and by resolveFinderUserName before
     * the detail response has set finderUserName.
     */
    @JvmField
    @Autowired
    var liveModel: RecordDataModel? = null

    /**
     * Null until bindLiveData receives a detail response.
     */
    private var finderUserName:String?=null

    /**
     * Both are set once in initViews from the included layouts of the main binding, and stay null
     * before that.
     */
    private var headerBinding:LiveItemLiveStartBinding? = null
    private var listBinding:GiftRewardBinding? = null


    override fun shouldApplyPadding(): Boolean {
        return false
    }

    override fun shouldUseImmersive(): Boolean {
        return false
    }

    private val giftAdapter: GiftRankAdapter = GiftRankAdapter()

    override fun createViewModel(): LiveDataDetailViewModel {
        return ViewModelProvider(this).get(LiveDataDetailViewModel::class.java)
    }

    /**
     * With load-more off, initData fetches only one page of gifts, using currentPage and pageSize.
     */
    override val isLoadMoreEnabled: Boolean
        get() = false

    override fun getAdapter(): BaseQuickAdapter<GiftInfoModel, out BaseViewHolder> {
        return giftAdapter
    }

    override fun getRecyclerView(): RecyclerView? {
        return binding?.rewardDataLayout?.recyclerView
    }

    /**
     * Returning null means the page has no pull-to-refresh.
     */
    override fun getRefreshLayout(): SwipeRefreshLayout?=null


    /**
     * Prefers the name from the detail response; when it is null or empty, uses the one from
     * liveModel, which may also be null.
     */
    private fun resolveFinderUserName(): String? {
        return if(TextUtils.isEmpty(finderUserName)){
            liveModel?.finderUserName
        }else{
            finderUserName
        }

    }

    private fun isLiveIdEmpty(): Boolean {
        return TextUtils.isEmpty(liveId)
    }

    private fun shareLive() {

        // For liveId "" and id 0, the query part is "liveId=&pid=0".
        val link = MiniProgramRoute.LIVE_DATA_DETAIL.buildSceneUrl("liveId=$liveId&pid=$id")

        WxHelper().shareMiniProgram(
            link,
            "${UserInfoManager.getUserInfo()?.nickname}给您推荐了直播,快看看吧",
            binding?.clRoot
        )

    }

    private fun openMasterDetail(){
        val finder = resolveFinderUserName()
        // Taps do nothing until a creator name is known from either source.
        if(TextUtils.isEmpty(finder)){
            return
        }

        Scheme.getInstance().apply {
            setRoute("/rank/MasterDetailActivity", true)
            putExtra("finderUserName",finder)
            navigate()
        }
    }

    private fun openRewardData(){
      Scheme.getInstance().apply {
          setRoute("/live/RewardDataActivity")
          putExtra("liveId",liveId)
          navigate()
      }
    }



    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)

        // Computed once. Of the views hidden here, only ddSellGoods (in bindLiveData) and the
        // reward list (in bindHeat) are shown or hidden again later.
        val isEmpty = isLiveIdEmpty()

        headerBinding = binding?.liveInfoLayout
        listBinding = binding?.rewardDataLayout

        // Empty lists let the cards show their titles before any data arrives.
        binding?.ddSellGoods?.setDataList(mutableListOf())
        binding?.ddSellGoods?.setLeftTitle("带货数据")

        binding?.ddUserData?.setDataList(mutableListOf())
        binding?.ddUserData?.setLeftTitle("人气数据")

        binding?.ddUserData?.setVisible(!isEmpty)
        binding?.ddSellGoods?.setVisible(!isEmpty)

        binding?.flNoLiveContainer?.setVisible(isEmpty)
        listBinding?.root?.setVisible(!isEmpty)
        binding?.rlMoodsData?.setVisible(!isEmpty)
        binding?.lcvLike?.setVisible(!isEmpty)
        binding?.lcvHot?.setVisible(!isEmpty)
        binding?.clOrgVip?.setVisible(!isEmpty)
        binding?.viewWhite22?.setVisible(!isEmpty)
        binding?.liveGoodsListView?.setVisible(!isEmpty)

        // Fills the header only when liveId is empty; otherwise the header waits for the detail
        // response.
        bindLiveInfo(isEmpty)

        // The list does not take part in nested scrolling, and its size is treated as fixed.
        listBinding?.recyclerView?.isNestedScrollingEnabled = false
        listBinding?.recyclerView?.setHasFixedSize(true)

        // Hides the reward list until the gift list arrives.
        bindHeat(false,0)

        // Hidden only for users who are logged in and not VIP; shown for VIPs and for logged-out
        // users.
        listBinding?.lookAll?.setInvisible(!(UserInfoManager.isVip() || !UserInfoManager.isLoggedIn()))



    }

    override fun initData() {
        // The same id goes here as a String and to the other loads as a Long; all four requests
        // start together and their results are handled in initObservers.
        viewModel?.loadLiveDetailData(liveId,id.toString())
        viewModel?.loadGiftList(liveId,id,currentPage,pageSize)
        viewModel?.loadMoodsData(liveId,id)
        viewModel?.loadGoodsList(liveId,id)

    }




    /**
     * Registered after initViews, because the clicks and observers below use headerBinding and
     * listBinding, which initViews sets.
     */
    override fun initObservers() {
        super.initObservers()

        listBinding?.lookAll?.setOnClickListener {
            openRewardData()
        }

        headerBinding?.toPersonalMain?.setOnClickListener {
            openMasterDetail()
        }
        
        binding?.ivShare?.setOnClickListener {
            shareLive()
        }

        binding?.ivBack?.setOnClickListener {
            finish()
        }

        // The detail and award results share bindLiveData, and each passes null for the other
        // argument so that only its own half runs.
        viewModel?.liveDataDetailLiveData?.observe(this,onSuccess = { model->
            bindLiveData(model,null)
        },onError = {msg->
            ToastUtil.show(msg)
        })

        viewModel?.awardDetailLiveData?.observe(this,onSuccess = { model->
            bindLiveData(null,model)
        })

        // The reward section is shown only when the page's list is non-empty; a null indexCount
        // becomes 0 in bindHeat.
        viewModel?.giftListLiveData?.observe(this,onSuccess = { model->
            setData2(model?.pageResponse?.list,true)
            bindHeat(!model?.pageResponse?.list.isNullOrEmpty(),model?.indexCount)
        },onError = { msg->
            onLoadFail(msg)
        })

        viewModel?.chartDataLiveData?.observe(this,onSuccess = { model->
            binding?.lcvPeople?.setData(model?.viewData,1)
            binding?.lcvLike?.setData(model?.likeData,2)
            binding?.lcvHot?.setData(model?.hotData,3)
        }, onError = {msg->
            showToast(msg)
        })

        viewModel?.goodsListLiveData?.observe(this, onSuccess = { model->
            model?.list?.let {
                binding?.liveGoodsListView?.setGoods(it)
            }
        },onError = {msg->
            showToast(msg)
        })

        binding?.liveGoodsListView?.viewMoreCallBack = (object :LiveGoodsListView.OnViewMoreListener{
            override fun onViewMore() {
                Scheme.getInstance().apply {
                    setRoute("/live/LiveDetailGoodsListActivity")
                    putExtra("liveId",liveId)
                    navigate()
                }
            }
        })

        // Uses this activity as the listener, so onOffsetChanged drives the top bar.
        binding?.appBarLayout?.addOnOffsetChangedListener(this)
    }

    override fun onOffsetChanged(layout: AppBarLayout?, i: Int) {

        binding?.apply {
            // The offset is 0 when the bar is fully open and negative as it collapses, so alpha
            // grows with scroll. For example, -50dp gives 0.5, and alpha reaches 1 at 100dp.
            viewTop.alpha =  -i.toFloat() / dpToPx(100)
        }

    }


    /**
     * Either argument may be null, and each non-null one updates only its own views.
     */
    private fun bindLiveData(model: LiveDataDetailModel?, modelAward: LiveDataAwardDetailModel?){

        model?.let { detail ->

            finderUserName = detail.finderUserName
            headerBinding?.headerImage?.loadCornerAndCenterCropImage(detail.liveCover, dpToPx(8))
            headerBinding?.nickname?.text = detail.liveNickname
            headerBinding?.startLiveTime?.text =
                getString(R.string.label_start_live_time, AppUtil.formatDateTime(detail.liveStartTime))
            // A live session shows the live icon and hides the end time; any other status does the
            // reverse.
            val isStart = LiveStatus.isStart(detail.liveStatus)
            headerBinding?.liveStartImage?.setVisible(isStart)
            headerBinding?.endTime?.text =
                getString(R.string.label_end_time, AppUtil.formatDateTime(detail.liveEndTime))
            headerBinding?.endTime?.setVisible(!isStart)


            binding?.lcvPeople?.setLiveStatus(detail.liveStatus)
            binding?.lcvHot?.setLiveStatus(detail.liveStatus)
            binding?.lcvLike?.setLiveStatus(detail.liveStatus)


            binding?.tvUpdateTime?.let {
                val number = getString(R.string.live_update)
                val format =
                    String.format(number, AppUtil.formatDateTime(detail.lastUpdateTime))
                it.text = format
            }

            binding?.dvAllDataDesc?.setData(detail)

        }


        modelAward?.let { detail->


            binding?.ddSellGoods?.setVisible(detail.shopCount != 0L)

            // Card entries are shown in the order they are added.
            val list = mutableListOf<MasterDetailDataModel>()
            list.add( MasterDetailDataModel("预估销售额",detail.salesVolume))
            list.add( MasterDetailDataModel("预估销量",detail.salesCount))
            list.add( MasterDetailDataModel("商品数",detail.shopCount))
            list.add( MasterDetailDataModel("人均贡献价值",detail.price))
            binding?.ddSellGoods?.setDataList(list)


            val dates = mutableListOf<MasterDetailDataModel>()
            dates.add(MasterDetailDataModel("累计场观",detail.liveTotalViewCount))
            dates.add(MasterDetailDataModel("总点赞数",detail.liveTotalLikeCount))
            dates.add(MasterDetailDataModel("总评论",detail.liveTotalBarrageCount))
            dates.add(MasterDetailDataModel("本场热度",detail.liveTotalHotCount))
            // The two ratio values get "%" added and are given their own colours.
            dates.add(MasterDetailDataModel("点赞场观比",detail.likeProportion+"%",  resources.getColor(R.color.color_main)))
            dates.add(MasterDetailDataModel("热度场观比",detail.hotProportion+"%",   resources.getColor(R.color.color_FF0000)))
            binding?.ddUserData?.setDataList(dates)

            binding?.dvAllDataDesc?.setAddMonitorBySelf(detail.selfUser)

        }

    }

    /**
     * Calling it with show false only hides the section; the text is set only when show is true.
     */
    private fun bindHeat(show:Boolean,num:Int?){
        listBinding?.root?.setVisible(show)
        if(show){
            // Reads the label's current text and shows every character after the first four at
            // 10dp.
            val text = listBinding?.rewardData?.text?.trim().toString()
            val  size = dpToPx(10)
            val  text1 = SpannableStringBuilder(text)
            text1.setSpan(AbsoluteSizeSpan(size), 4, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            listBinding?.rewardData?.setText(text1)

            // A null count is shown as 0 after formatting.
            val heat = "热度"+AppUtil.formatNumber(num?:0)
            listBinding?.hotValue?.text = heat

        }
    }

    /**
     * Runs only when liveId is empty, and fills the header from liveModel instead of from the
     * server detail.
     */
    private fun bindLiveInfo(isEmpty: Boolean) {

        if(isEmpty){

            headerBinding?.headerImage?.loadCornerAndCenterCropImage(liveModel?.liveCover, dpToPx(8))
            headerBinding?.nickname?.text = liveModel?.liveNickname



            // An empty or missing start time shows placeholder text instead of a formatted date.
            val startLiveTime = if(TextUtils.isEmpty(liveModel?.liveStartTime)){
                "暂无开播时间"
            }else{
                getString(R.string.label_start_live_time, AppUtil.formatDateTime(liveModel?.liveStartTime))
            }
            headerBinding?.startLiveTime?.text = startLiveTime

            // A null status is passed as 0.
            val isStart = LiveStatus.isStart(liveModel?.liveStatus?:0)

       
            headerBinding?.liveStartImage?.setVisible(isStart)
            headerBinding?.endTime?.text =
                getString(R.string.label_end_time, AppUtil.formatDateTime(liveModel?.liveEndTime))
            headerBinding?.endTime?.setVisible(!isStart)
        }

    }

    override fun createBinding(): LiveDataDetailNewBinding {
        return LiveDataDetailNewBinding.inflate(
            LayoutInflater.from(this)
        )
    }




}
