/*
 * Shows a paged list of hot short videos that can be filtered by time window and tapped to open a
 * detail screen. loadData sends the selected condition's key as searchTimeType along with the page
 * values. Choosing another condition in the selector replaces that key and calls refreshData. Each
 * successful page first updates the stored VIP level and resyncs the VIP guide view, and only then
 * goes to loadSuccess.
 */
package com.video.video.module.hot_video

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.common.UserInfoManager
import app.video.adapter.HotVideoAdapter
import app.video.binding.HotVideoListBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.video.basic.base.BaseListFragment
import com.video.basic.global.Scheme
import com.video.basic.model.ConditionSelectModel
import com.video.basic.view.ConditionSelectView
import com.video.video.model.VideoHotVideoModel

@Route(path = "/video/HotVideoFragment")
class VideoHotVideoFragment :BaseListFragment<VideoHotVideoModel, HotVideoListBinding, HotVideoViewModel>(), OnItemClickListener {
    override fun getRecyclerView(): RecyclerView? = binding?.recyclerView

    override fun getRefreshLayout(): SwipeRefreshLayout? = binding?.swipeRefreshLayout

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): HotVideoListBinding? {
        return HotVideoListBinding.inflate(inflater, container, false)
    }
    override val isLoadMoreEnabled = true
    private val adapter = HotVideoAdapter()

    override fun getAdapter() = adapter
    /**
     * The keys 2 and 3 are what goes out as searchTimeType. The labels are only the text the
     * selector shows.
     */
    private val conditionList = arrayListOf(
        ConditionSelectModel(2,"近3日热门"),
        ConditionSelectModel(3,"近7日热门")
    )
    /**
     * Starts on the first entry, so the first load sends searchTimeType 2 before the user picks
     * anything.
     */
    private var currentCondition: ConditionSelectModel = conditionList[0]
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Reads from this.adapter rather than the parameter, because the parameter is
        // BaseQuickAdapter<*, *> and gives no typed item. The position must fall within
        // adapter.data.
        val item = this.adapter.data[position]
        val scheme = Scheme.getInstance()
        scheme.setRoute("/video/ShortVideoDetailActivity", true)
        scheme.putExtra("dynamicId", item.dynamicId)
        scheme.navigateForResult()
    }

    override fun loadData() {
        viewModel?.requestHotVideoData(currentCondition.key, getCurrentPage(), pageSize)
    }

    override fun initListener() {
        super.initListener()
        adapter.setOnItemClickListener(this)
        viewModel?.listData?.observe(this, onSuccess = {
            if(it != null){
                // VIP status comes with every page, load-more pages included. When vip is null,
                // null is passed on to updateLevel.
                UserInfoManager.updateLevel(it.vip?.vipStatus)
                binding?.vipGuideView?.syncVipState()
                loadSuccess(it.list, it.endPage)
            }
        },onError = {
            loadFail(it)
        })
        binding?.rankConditionSelectView?.setCallBack(object : ConditionSelectView.OnConditionSelectListener{
            override fun onConditionSelected(data: ConditionSelectModel) {
                // The field is assigned before refreshData so that the reload's loadData reads the
                // new key.
                currentCondition = data
                refreshData()
            }
        })
    }

    override fun initView() {
        super.initView()
        getEmptyView()?.setEmptyTextAndShow("当前无热门短视频哦")
        // The selector gets the same list whose entries come back through onConditionSelected.
        binding?.rankConditionSelectView?.setDataList(conditionList)
    }

    override fun createViewModel(): HotVideoViewModel {
        return ViewModelProvider(this).get(HotVideoViewModel::class.java)
    }
}
