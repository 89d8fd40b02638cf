/*
 * Shows a paged gift ranking for one live session, with a header that shows a hot value. initData
 * asks the view model for page currentPage of liveId. The observer on giftListLiveData sends
 * success to bindGiftList and failure to onLoadFail. bindGiftList refreshes the header, syncs the
 * VIP guide and passes the page list and end flag to setData2 from the base list activity.
 */
package com.torsavio.module_live.module.reward_data

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.common2.LogUtil
import app.live.binding.LiveRewardDataHeaderBinding
import app.live.binding.RewardDataBinding
import app.live.list.GiftRankAdapter
import app.mvvm.BaseListActivity
import com.video.mars.R
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.torsavio.module_live.model.GiftInfoModel
import com.torsavio.module_live.model.GiftListModel
import com.video.basic.utils.AppUtil

@Route(path = "/live/RewardDataActivity")
class RewardDataActivity :
    BaseListActivity<GiftInfoModel, RewardDataBinding, RewardDataViewModel>() {
    /**
     * Filled from the "liveId" intent extra by the generated injector, and stays empty when that
     * extra is absent.
     */
    @Autowired
    @kotlin.jvm.JvmField
    var liveId = ""

    override fun createViewModel() =
        ViewModelProvider(this)[RewardDataViewModel::class.java]

    override fun getRecyclerView() = binding?.rvRecyclerView

    override fun getRefreshLayout() = binding?.wrlRefresh

    private val giftAdapter = GiftRankAdapter()

    override fun getAdapter() = giftAdapter

    private var headerBinding: LiveRewardDataHeaderBinding? = null

    private fun createHeaderView(): View {
        headerBinding =
            LiveRewardDataHeaderBinding.inflate(layoutInflater)
        return headerBinding!!.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        pageSize = 20
        // Creating the header also sets headerBinding, and until then the header update in
        // bindGiftList is skipped.
        giftAdapter.addHeaderView(createHeaderView())
    }

    private fun bindGiftList(it: GiftListModel?) {
        headerBinding?.apply {
            // A null model or indexCount is shown as formatNumber(0) inserted into the
            // live_label_hot template.
            hotValue.text = getString(R.string.live_label_hot)
                .format(AppUtil.formatNumber(it?.indexCount ?: 0))
        }
        binding?.vgvVipGuide?.syncVipState()
        LogUtil.logError(msg = "vip = ${it?.pageResponse?.vip?.vipStatus}")
        // A missing page response counts as the last page
        setData2(it?.pageResponse?.list, it?.pageResponse?.endPage ?: true)
    }

    override fun createBinding() = RewardDataBinding.inflate(layoutInflater)

    override fun initData() {
        // pageSize is 20, set in initViews, and currentPage comes from the base class.
        viewModel?.loadGiftList(liveId, currentPage, pageSize)
    }

    override fun initObservers() {
        super.initObservers()
        viewModel?.giftListLiveData?.observe(this, onSuccess = {
            bindGiftList(it)
        }, onError = {
            onLoadFail(it)
        })
    }
}
