/*
 * Shows a creator's video data tab: a header with a pie chart and four like, forward and comment
 * figures, above a paged list of their videos. Each page is requested from the activity-scoped
 * MasterDetailViewModel with a sort id and a like filter. Results arrive on dynamicVideoListData
 * and are passed to loadSuccess or loadFail. Changing the sort or the like filter reloads the
 * list, while a new day condition only retitles the header. initHeader must run before
 * initListener, because the header listeners are attached through headerBinding, which is null
 * until then.
 */
package com.torsavio.rank.module.master_detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import app.dialog2.ConditionSelectDialog
import app.dialog2.DayConditionItem
import app.common.UserInfoManager
import com.torsavio.rank.model.MasterDetailModel
import com.video.mars.R.layout as LayoutIds
import app.rank.adapter.DynamicVideoAdapter
import app.rank.binding.RankVideoDataHeaderBinding
import app.rank.binding.RankVideoListBinding
import app.rank.callback.BaseDataFragment
import com.video.basic.base.BaseListFragment
import com.video.basic.enum_.DayCondition
import com.video.basic.global.Scheme
import com.video.basic.model.DynamicVideoModel
import com.video.basic.model.MasterDetailDataModel

@Route(path = "/rank/MasterDetailVideoDataFragment")
class MasterDetailVideoDataFragment : BaseListFragment<DynamicVideoModel, RankVideoListBinding, MasterDetailViewModel>(), ConditionSelectDialog.ConditionSelectListener, OnItemClickListener, BaseDataFragment {

    var masterDetailModel: MasterDetailModel? = null

    private var headerBinding: RankVideoDataHeaderBinding? = null

    /**
     * Passed unchanged to each list request, and onLikeClick is the only place that changes it.
     */
    private var likeState = 0 // 0 是全部，2 是选中时的筛选

    var masterDetailActivity: MasterDetailActivity? = null

    private val adapter: DynamicVideoAdapter by lazy { DynamicVideoAdapter() }

    /**
     * Starts at 1 and is replaced by the id picked in the sort dialog.
     */
    private var sortType = 1

    override fun getRecyclerView(): RecyclerView? = binding?.recyclerView

    /**
     * Returning null gives the base list no swipe-to-refresh layout.
     */
    override fun getRefreshLayout(): SwipeRefreshLayout? = null

    override fun getAdapter(): BaseQuickAdapter<DynamicVideoModel, *> = getVideoAdapter()

    private fun getVideoAdapter() = adapter

    /**
     * The header is inflated with no parent because the adapter adds it. Any model that is already
     * set is bound at once, so the header is filled before the next bindMasterDetail call.
     */
    fun initHeader() {
        headerBinding = RankVideoDataHeaderBinding.inflate(LayoutInflater.from(context))
        getVideoAdapter().addHeaderView(headerBinding!!.root)
        bindMasterDetail(masterDetailModel)
        headerBinding?.dateView?.setLeftTitle("${viewModel?.dayCondition?.desc}视频数据")
    }

    fun showDatePicker() {
        ConditionSelectDialog().showPicker(childFragmentManager, viewModel?.getDynamicSortOptions(), this)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): RankVideoListBinding = RankVideoListBinding.inflate(inflater, container, false)

    /**
     * Accepts a null model: the chart then gets buildPieChart(null) and the tiles get null values.
     */
    fun bindMasterDetail(personDetail: MasterDetailModel?) {
        this.masterDetailModel = personDetail
        val borderModels = viewModel?.buildPieChart(if (personDetail != null && personDetail.dynamicInfo != null) personDetail.dynamicInfo!!.dynamicPublishDistributeList else null)
        headerBinding?.chart?.setDataSource(borderModels)
        val list = ArrayList<MasterDetailDataModel>()
        list.add(MasterDetailDataModel("最高点赞数", personDetail?.account?.dynamicHighestlikeCount))
        // These three labels carry the current day condition, and the highest-like tile does not.
        list.add(MasterDetailDataModel("${viewModel?.dayCondition?.desc}点赞数", personDetail?.account?.dynamiclikeCount))
        list.add(MasterDetailDataModel("${viewModel?.dayCondition?.desc}转发数", personDetail?.account?.dynamicForwardCount))
        list.add(MasterDetailDataModel("${viewModel?.dayCondition?.desc}评论数", personDetail?.account?.dynamicCommentCount))
        headerBinding?.dateView?.setDataList(list)
    }

    /**
     * Only the stored condition and the title change, with no refetch or re-bind of the tiles.
     */
    override fun onDayConditionChanged(item: DayCondition) {
        viewModel?.dayCondition = item
        headerBinding?.dateView?.setLeftTitle("${item.desc}视频数据")
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast assumes every adapter item is a DynamicVideoModel.
        val model = adapter.getItem(position) as DynamicVideoModel
        Scheme.getInstance().apply {
            this.setRoute("/video/ShortVideoDetailActivity")
            this.putExtra("dynamicId", model.dynamicId)
            this.navigateForResult()
        }
    }

    override fun onItemSelected(item: DayConditionItem?) {
        // Delegates to the interface default, because the actual selection is handled in
        // onRawItemSelected.
        super<ConditionSelectDialog.ConditionSelectListener>.onItemSelected(item)
    }

    override fun onRawItemSelected(id: Any?) {
        // Picker ids must be Int, or this cast throws ClassCastException.
        this.sortType = id as Int
        headerBinding?.dynamicListCondition?.text = viewModel?.findNameById(sortType, viewModel?.getDynamicSortOptions())
        refreshData()
    }

    fun onLikeClick(tvLike10w: View) {
        // For example, the first tap selects the view and sets likeState to 2, and a second tap
        // sets it back to 0.
        tvLike10w.isSelected = !tvLike10w.isSelected
        likeState = if (tvLike10w.isSelected) 2 else 0
        refreshData()
    }

    override fun loadData() {
        // Both filters go with every page, so paging keeps the current sort and like filter.
        viewModel?.fetchDynamicVideoList(getCurrentPage(), pageSize, sortType, likeState)
    }

    override fun initListener() {
        super.initListener()
        headerBinding?.dynamicListCondition?.setOnClickListener { showDatePicker() }
        headerBinding?.like10w?.setOnClickListener { onLikeClick(it) }
        getVideoAdapter().setOnItemClickListener(this)
        val listModelLiveData = viewModel?.dynamicVideoListData
        // The observer is tied to this fragment's lifecycle. It updates the VIP level before the
        // list is handed to the base class.
        listModelLiveData?.observe(this, onSuccess = { data ->
            val vipStatus = data?.vip?.vipStatus
            UserInfoManager.updateLevel(vipStatus)
            masterDetailActivity?.updateVipGuide()

            loadSuccess(data?.list, data?.endPage)
        },
            onError = { msg ->
                loadFail(msg)
            })
    }

    override fun initView() {
        super.initView()
        initHeader()
        getVideoAdapter().setEmptyView(LayoutIds.layout_empty_view)
        // The field stays null when the fragment has another host, so the VIP guide update is
        // skipped.
        if (activity is MasterDetailActivity) {
            this.masterDetailActivity = activity as MasterDetailActivity
        }
    }

    override fun createViewModel(): MasterDetailViewModel {
        // Scoped to the activity, so every fragment of that activity asking for
        // MasterDetailViewModel gets this same instance.
        return ViewModelProvider(activity!!).get(MasterDetailViewModel::class.java)
    }
}
