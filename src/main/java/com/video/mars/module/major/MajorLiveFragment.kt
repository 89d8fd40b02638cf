/*
 * Lists live streams five per page and opens a streamer's record screen when an item is tapped.
 * requestData asks MajorLiveViewModel for the current page. initListener registers the item click
 * and observes the view model's event, then shows loading, errors or the returned page list
 * through the inherited list helpers. The tapped LiveDataModel is passed whole to
 * LiveRecordActivity, which reads the streamer's details from it.
 */
package com.video.mars.module.major

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.video.basic.base.BaseListFragment
import com.video.mars.adapter.LiveAdapter
import com.video.mars.databinding.MajorBinding
import com.video.mars.model.LiveDataModel
import com.video.mars.module.liverecord.LiveRecordActivity

class MajorLiveFragment : BaseListFragment<LiveDataModel, MajorBinding, MajorLiveViewModel>(), OnItemClickListener {

    /**
     * getListAdapter returns this instance, so the click listener set in initListener attaches
     * here.
     */
    private var adapter = LiveAdapter()

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        // The cast holds because getListAdapter supplies this adapter, which is typed on
        // LiveDataModel.
        val model = adapter.getItem(i) as LiveDataModel
        (LiveRecordActivity.Companion).start(activity!!, model)
    }

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): MajorBinding {
        return MajorBinding.inflate(inflater, group, false)
    }

    override fun createViewModel(): MajorLiveViewModel {
        return ViewModelProvider(this).get(MajorLiveViewModel::class.java)
    }

    override fun getRecyclerView(): RecyclerView? {
        return mBinding?.recyclerView
    }

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout? {
        // This fragment supplies no pull-to-refresh layout.
        return null
    }

    override fun getListAdapter(): BaseQuickAdapter<LiveDataModel, out BaseViewHolder>? {
        return adapter
    }

    override fun requestData() {
        // The page size is fixed at 5, and the page number comes from the base list fragment.
        mViewModel?.getLiveData(getPageNo(), 5)
    }

    override fun initListener() {
        // This goes through getListAdapter rather than the field, but both give the same
        // LiveAdapter instance.
        getListAdapter()?.setOnItemClickListener(this)
        mViewModel?.getLiveData()?.observe(this,
            onLoadingAction = {
                showLoading()
            },
            successAction = { data ->
                setListData(data?.pageResponse?.list, true)
            },
            errorAction = {
                showError(it)
            },
            onFinallyAction = {
                dismissLoading()
            })
    }

}
