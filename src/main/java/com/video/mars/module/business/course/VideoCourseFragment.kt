/*
 * Lists video courses on top of the list base class. loadData asks the view model to fetch, and
 * each successful result from the observed list LiveData goes to loadSuccess. Tapping a row opens
 * the course detail screen with the row's position and title. There is no pull-to-refresh layout,
 * and a fixed footer is appended after the view is built.
 */
package com.video.mars.module.business.course

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.video.basic.base.BaseListFragment
import com.video.mars.R
import com.video.mars.databinding.FragmentVideoCourseBinding
import com.video.mars.module.business.detail.VideoCourseDetailActivity

class VideoCourseFragment : BaseListFragment<VideoCourseModel, FragmentVideoCourseBinding, VideoCourseViewModel>(), OnItemClickListener {

    val adapter by lazy { VideoCourseAdapter() }

    override fun initView() {
        super.initView()
        addFooterView()
    }

    override fun initListener() {
        super.initListener()
        adapter.setOnItemClickListener(this)
        // No onError handler is passed here, unlike the live detail screen, so this fragment shows
        // nothing of its own for failures.
        viewModel?.getListLiveData()?.observe(this, onSuccess = {
            loadSuccess(it, true)
        })
    }

    override fun loadData() {
        viewModel?.fetch()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentVideoCourseBinding {
        return FragmentVideoCourseBinding.inflate(inflater, container, false)
    }

    override fun createViewModel(): VideoCourseViewModel {
        return ViewModelProvider(this).get(VideoCourseViewModel::class.java)
    }

    override fun getRefreshLayout(): SwipeRefreshLayout? {
        // No swipe-refresh container is supplied, so the base class gets null for this list.
        return null
    }

    override fun getRecyclerView(): RecyclerView? {
        return binding?.recyclerView
    }

    override fun getAdapter(): BaseQuickAdapter<VideoCourseModel, *> {
        return adapter
    }

    fun addFooterView() {
        // Inflated with a null parent, so the footer root's layout params from XML are not
        // applied. One footer is added for each initView call.
        val footerView = layoutInflater.inflate(R.layout.footer_video_course, null)
        adapter.addFooterView(footerView)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The star-projected adapter parameter shadows the field and yields an untyped item, so
        // the cast narrows it and throws if it is not a VideoCourseModel.
        val item = adapter.getItem(position)
        item as VideoCourseModel
        VideoCourseDetailActivity.companion.start(activity, position, item.title)
    }

}
