/*
 * Shows a paged list of flag history entries at the "/flag/history" route. initData asks the view
 * model for the page the base class is on. The page then arrives through the listData observer,
 * not as a return value, and non-null pages are handed to the base list through setData2. The
 * overrides supply the base class with the binding's RecyclerView, refresh layout and this
 * activity's single adapter.
 */
package com.video.video.module.flaghistory

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.mvvm.BaseListActivity
import app.video.adapter.FlagHistoryAdapter
import app.video.binding.FlagHistoryBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.video.basic.model.ListModel
import com.video.video.model.FlagHistoryModel

@Route(path = "/flag/history")
class FlagHistoryActivity :BaseListActivity<FlagHistoryModel, FlagHistoryBinding, FlagHistoryViewModel>() {
    /**
     * One adapter instance lives as long as the activity, so every getAdapter call returns the
     * same list.
     */
    private val adapter = FlagHistoryAdapter()

    override fun getRecyclerView(): RecyclerView? = binding?.recyclerView

    override fun getRefreshLayout(): SwipeRefreshLayout? = binding?.refreshLayout

    override fun getAdapter() = adapter

    override fun initData() {
        // currentPage and pageSize are the base class's paging state, so this call loads whichever
        // page the base currently points at.
        viewModel?.requestList(currentPage, pageSize)
    }

    override fun initObservers() {
        super.initObservers()
        // Null results are dropped without touching the list; errors go to the base's failure hook,
        // which stops the spinner, rolls the page back and shows the message.
        viewModel?.listData?.observe(this, onSuccess = {
            if (it != null) {
                onListChanged(it)
            }
        }, onError = {
            onLoadFail(it)
        })
    }

    override fun createViewModel(): FlagHistoryViewModel? {
        // A ViewModelProvider scoped to this activity keeps the same view model across
        // configuration changes, so listData and any fetch in flight outlive a rotation.
        return ViewModelProvider(this).get(FlagHistoryViewModel::class.java)
    }

    override fun createBinding(): FlagHistoryBinding? {
        return FlagHistoryBinding.inflate(layoutInflater)
    }

    private fun onListChanged(data: ListModel<FlagHistoryModel>){
        // Passes the page's items together with its endPage flag to the base's setData2.
        setData2(data.list, data.endPage)
    }
}
