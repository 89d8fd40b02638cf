/*
 * Shows a streamer's live-broadcast records as a paged list, with a header card of live summary
 * figures and a sort selector above it. The view model is taken from the host activity, so the
 * list request and its results are shared with that activity's other fragments. Each successful
 * list response first updates the stored VIP level and the activity's VIP guide, then feeds the
 * page into the base list loader. Changing the sort in the picker dialog or resuming the fragment
 * starts a reload, and tapping a record opens its detail page only for VIP users.
 */
package com.torsavio.rank.module.master_detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsavio.rank.model.MasterDetailLiveListModel
import com.torsavio.rank.model.MasterDetailModel
import com.video.basic.base.BaseListFragment
import com.video.basic.dialog.MarsCommonDialog
import com.video.basic.enum_.DayCondition
import com.video.basic.global.Scheme
import com.video.basic.model.MasterDetailDataModel
import com.video.basic.model.RecordDataModel

import com.video.mars.R
import app.rank.callback.BaseDataFragment
import app.rank.binding.MasterDetailLiveDataBinding
import app.rank.binding.RankLiveDataHeaderBinding
import app.video.core.adapter.LiveNowAdapter
import app.dialog2.ConditionSelectDialog
import app.common.UserInfoManager
import app.common2.LogUtil

/**
 * 直播数据对应的 Fragment：
 * - 解析 ViewBinding 并处理头部视图
 * - 使用 BaseListFragment 的列表管理能力展示 LiveNowAdapter
 * - 协调 MasterDetailViewModel 的直播数据加载和条件切换
 * - 处理 VIP 权限校验与会员中心跳转
 */
@Route(path = "/rank/MasterDetailLiveDataFragment")
class MasterDetailLiveDataFragment : BaseListFragment<RecordDataModel, MasterDetailLiveDataBinding, MasterDetailViewModel>(),
    ConditionSelectDialog.ConditionSelectListener, OnItemClickListener, BaseDataFragment {

    private val headerAdapter = LiveNowAdapter(true)
    private var headerBinding: RankLiveDataHeaderBinding? = null
    private var detailModel: MasterDetailModel? = null
    /**
     * Sort value sent with every list request; it stays 1 until the picker reports a different
     * choice.
     */
    private var selectedIndex = 1
    private var activity: MasterDetailActivity?=null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): MasterDetailLiveDataBinding {
        return MasterDetailLiveDataBinding.inflate(inflater, container, false)
    }

    override fun createViewModel(): MasterDetailViewModel {
        // Scoped to the activity rather than the fragment, so data loaded here outlives this
        // fragment's view; the non-null assertion throws if the fragment is detached.
        return ViewModelProvider(getActivity()!!).get(MasterDetailViewModel::class.java)
    }

    override fun getRecyclerView(): RecyclerView? = binding?.recyclerView

    /**
     * No swipe layout, so reloads come only from onResume and sort changes.
     */
    override fun getRefreshLayout(): SwipeRefreshLayout? = null

    override fun getAdapter(): BaseQuickAdapter<RecordDataModel, out BaseViewHolder> = headerAdapter

    override fun initView() {
        super.initView()
        initHeader()
        headerBinding?.liveDateView?.setLeftTitle("直播数据概览")
        headerAdapter.setEmptyView(R.layout.layout_empty_view)
        if(getActivity() is MasterDetailActivity){
            activity = getActivity() as MasterDetailActivity
        }
    }

    override fun initListener() {
        super.initListener()
        headerBinding?.selectText?.setOnClickListener { showConditionDialog() }
        headerAdapter.setOnItemClickListener(this)
        // The VIP level is stored before the page is loaded, so the isVip check in onItemClick
        // uses the status from the latest response.
        viewModel?.liveListData?.observe(
            this,
            onSuccess = { model: MasterDetailLiveListModel? ->
                // 先同步 VIP 状态，再交给列表加载
                LogUtil.logInfo(msg = "vipLevel = ${model?.vip?.vipStatus}")
                UserInfoManager.updateLevel(model?.vip?.vipStatus)
                activity?.updateVipGuide()
                loadSuccess(model?.pageResponse?.list, model?.pageResponse?.endPage)
            },
            onError = ::loadFail
        )
    }

    override fun loadData() {
        viewModel?.fetchLiveList(getCurrentPage(), pageSize, selectedIndex)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the list and VIP status are fetched again after returning from
        // the detail page or the member center.
        refreshData()
    }

    /**
     * 头部视图装载：
     * - 绑定 header ViewBinding
     * - 根据 MasterDetailModel 填充概览指标
     * - 更新条件文案
     */
    private fun initHeader() {
        // updateHeader can run before this line; it then only stores the model, and the call below
        // replays it once the header binding exists.
        headerBinding = app.rank.binding.RankLiveDataHeaderBinding.inflate(LayoutInflater.from(context))
        headerAdapter.addHeaderView(headerBinding!!.root)
        updateHeader(detailModel)
        // The label shows the first option's text, while the request is sent with selectedIndex.
        headerBinding?.selectText?.text = viewModel?.getLiveSortOptions()?.get(0)?.showText
    }

    /**
     * 刷新头部概览：从主详情模型中读取直播概览字段并组装为概览项
     */
    fun updateHeader(model: MasterDetailModel?): Unit {
        // The model is kept even when the header is not yet inflated, so initHeader can apply it
        // later.
        detailModel = model
        val list = ArrayList<MasterDetailDataModel>()
        // Seven figures in a fixed order; a null model or liveInfo gives null values rather than
        // skipping entries.
        list.add(MasterDetailDataModel("场均观看人数",model?.liveInfo?.liveAverageViewCount))
        list.add(MasterDetailDataModel("场均获赞",model?.liveInfo?.liveAveragelikeCount))
        list.add(MasterDetailDataModel("直播热度",model?.liveInfo?.liveHot))
        list.add(MasterDetailDataModel("直播场次",model?.liveInfo?.liveCount))
        list.add(MasterDetailDataModel("预估销量",model?.liveInfo?.salesCount))
        list.add(MasterDetailDataModel("预估销售额",model?.liveInfo?.salesVolume))
        list.add(MasterDetailDataModel("场均直播时长",model?.liveInfo?.liveAverageTime))
        headerBinding?.liveDateView?.setDataList(list)
        headerBinding?.liveDateView?.setTitleVisible(true)
    }

    /**
     * 条件切换回调
     * - 记录索引并刷新头部文案
     * - 触发重新拉取直播列表
     */
    override fun onRawItemSelected(index: Any?) {
        // The cast throws if the picker passes null or a non-Int; the value is then looked up as
        // an option id to find the label.
        selectedIndex = index as Int
        headerBinding?.selectText?.text = viewModel?.findNameById(selectedIndex, viewModel?.getLiveSortOptions() )
        // Clears the current page and fetches again with the new sort.
        refreshData()
    }

    /**
     * VIP 校验后，通过 Scheme 跳转到直播数据详情页并传递直播基本信息
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Non-VIP users get the upgrade dialog and no navigation.
        if (!UserInfoManager.isVip()) {
            showVipDialog()
            return
        }

        // Passes the record's ids and status as separate extras along with the whole record.
        val model = adapter.getItem(position) as RecordDataModel
        Scheme.getInstance().apply {
            setRoute("/live/LiveDataDetailActivity")
            putExtra("liveId", model.liveId)
            putExtra("id", model.id)
            putExtra("liveStatus", model.liveStatus)
            putExtra("liveModel", model)
        }.navigateForResult()
    }

    override fun onDayConditionChanged(item: DayCondition) {

    }

    /**
     * VIP 弹窗：引导用户开通会员解锁详细直播数据
     */
    private fun showVipDialog() {
        MarsCommonDialog.Builder().apply {
            setFragmentManager(childFragmentManager)
            setLayoutId(R.layout.rank_dialog_open_vip)
            setViewListener { view, dialog ->
                view?.findViewById<TextView?>(R.id.tvCancel)?.setOnClickListener { dialog.dismiss() }
                view?.findViewById<TextView?>(R.id.tvOpenVip)?.setOnClickListener {
                    // The dialog is dismissed before the member center opens; on return, onResume
                    // reloads and updates the VIP state.
                    dialog.dismiss()
                    openMemberCenter()
                }
            }
        }.show()
    }

    /**
     * 跳转到 Vip 会员中心
     */
    private fun openMemberCenter() {
        Scheme.getInstance().apply {
            setRoute("/mine/MemberCenterActivity", true)
        }.navigateForResult()
    }

    /**
     * 弹出条件选择对话框，交由 ConditionSelectDialog 管理显示与回调
     */
    private fun showConditionDialog() {
        val dialog = ConditionSelectDialog()
        // The options come from the shared view model, and the choice is delivered back through
        // onRawItemSelected.
        dialog.showPicker(childFragmentManager,viewModel?.getLiveSortOptions(),this)
    }
}
