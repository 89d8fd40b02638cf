/*
 * Shows a refreshable list of praised items with a join-group action. PraisedEachViewModel fetches
 * the data, this screen observes its LiveEvents and stores the returned status. It shows or hides
 * a tip and passes the list size and status to the adapter. It then rebuilds the rows through
 * buildItemList. Data is requested both on pull-to-refresh and on every onResume. Item clicks
 * check the stored status before opening a dialog.
 */
package com.torsavio.home.module.praised

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.video.mars.R
import home.adapter.PraisedAdapter
import app.home.binding.PraisedEachBinding
import app.dialog2.CustomerServiceDialog
import app.mvvm.BaseListActivity
import app.common2.setVisible
import com.alibaba.android.arouter.facade.annotation.Route
import com.torsavio.home.model.PraisedEachItemModel
import com.torsavio.home.model.PraisedEachModel
import com.video.webview.WebActivity

@Route(path = "/home/PraisedEachActivity")
class PraisedEachActivity : BaseListActivity<PraisedEachItemModel, PraisedEachBinding, PraisedEachViewModel>() {

    val praisedAdapter = PraisedAdapter()

    /**
     * Starts at 0 and is replaced by each response's status, possibly with null. The join-group
     * click is ignored while it is 0 and allowed for any other value, including null.
     */
    var status: Int? = 0

    override fun createBinding() = PraisedEachBinding.inflate(layoutInflater)

    override fun createViewModel() = ViewModelProvider(this)[PraisedEachViewModel::class.java]

    override fun getAdapter() = praisedAdapter

    override fun getRecyclerView() = binding?.recyclerView

    override fun getRefreshLayout() = binding?.swipeRefreshLayout

    /**
     * With load-more off, refresh and onResume are the only paths that reload the list.
     */
    override val isLoadMoreEnabled get() = false

    override fun refresh() {
        super.refresh()
        viewModel?.getPraisedData()
    }

    override fun initViews(bundle: Bundle?) {
        super.initViews(bundle)
    }

    override fun onResume() {
        super.onResume()
        // Fetches again every time the screen becomes visible, so returning from another screen
        // shows fresh data.
        viewModel?.getPraisedData()
    }

    override fun initData() {

    }

    override fun initObservers() {
        super.initObservers()
        // Successful results go to setData, and errors are ignored.
        viewModel?.getPraisedLiveData()?.observe(this, onSuccess = ::setData, onError = {}) {

        }

        binding?.focusText?.setOnClickListener {
            WebActivity.start(
                this,
                "https://mp.weixin.qq.com/s/mpsv7KueeAGy7hzbeI1eLA",
                "示例助手"
            )
        }

        // 群二维码
        praisedAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tvJoin && status != 0) {
                // 加群
                val data = adapter.data[position] as PraisedEachItemModel
                // Only reached for taps on tvJoin while the last status is nonzero.
                showJoinGroupDialog(data)
            }
        }
    }

    private fun showJoinGroupDialog(data: PraisedEachItemModel) {
        CustomerServiceDialog().showForActivity(this@PraisedEachActivity)
            .setContentWithImage(data.title, data.wechatPic, "截图或保存二维码，微信扫码入群")
    }

    private fun setData(data: PraisedEachModel?) {
        status = data?.status
        // The tip shows only when a response arrived and its status is 0.
        binding?.groupTip?.setVisible(data != null && data.status == 0)

        if (data != null) {
            data.list?.let { praisedAdapter.setFocusState(it.size, data.status) }
        }

        // A null response gives a null list, which is passed to setData2 as it is.
        val listData = data?.let { viewModel?.buildItemList(it) }
        setData2(listData, true)
    }


}
