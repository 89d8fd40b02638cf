/*
 * Shows the privilege groups of an equity contrast as one list, registered under an ARouter route,
 * with no refresh layout and load-more turned off. initData asks the view model to fetch, and
 * MineRepository reports on contrastResult. On success the observer flattens the model into rows
 * through buildContrastItems and hands them to setData2. On error it calls onLoadFail instead.
 */
package com.torsavio.module_mine.modules.equity_contrast

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.mine.adapter.EquityContrastAdapter
import app.mine.databinding.EquityContrastBinding
import app.mvvm.BaseListActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsavio.module_mine.model.EquityContrastItemModel

@Route(path = "/mine/EquityContrastActivity")
class EquityContrastActivity : BaseListActivity<EquityContrastItemModel, EquityContrastBinding,
        EquityContrastViewModel>() {

    private val adapter = EquityContrastAdapter()

    override fun getAdapter(): BaseQuickAdapter<EquityContrastItemModel, out BaseViewHolder>? {
        return adapter
    }

    override fun getRecyclerView(): RecyclerView? {
        return binding?.recyclerView
    }

    override fun getRefreshLayout(): SwipeRefreshLayout? {
        return null
    }

    override fun createViewModel(): EquityContrastViewModel? {
        return ViewModelProvider(this)[EquityContrastViewModel::class.java]
    }

    override val isLoadMoreEnabled: Boolean
        get() = false

    override fun createBinding(): EquityContrastBinding? {
        return EquityContrastBinding.inflate(layoutInflater)
    }

    /**
     * Only starts the fetch; rows appear once contrastResult reports success in initObservers.
     */
    override fun initData() {
        viewModel?.getEquityContrast()
    }

    override fun initObservers() {
        // Called first so that whatever observers the base list activity sets up are kept
        // alongside contrastResult.
        super.initObservers()
        viewModel?.apply {
            contrastResult.observe(this@EquityContrastActivity, onSuccess = {
                setData2(it?.let { it2 -> viewModel?.buildContrastItems(it2) }, true)
            }, onError = {
                onLoadFail(it)
            })
        }
    }
}
