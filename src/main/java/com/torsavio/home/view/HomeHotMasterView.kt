/*
 * A horizontal strip of popular masters with a "more" link. The init block inflates the layout,
 * sets up the RecyclerView and attaches the listeners. setDataSource fills the adapter and hides
 * the view when there is nothing to show. Tapping an item routes to a detail screen through
 * Scheme. Tapping "more" posts a tab-switch event on LiveEventBus for another screen to handle.
 */
package com.torsavio.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import home.adapter.HotMasterAdapter
import app.home.binding.HotMasterLayoutBinding
import app.common2.setVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.video.basic.global.Scheme
import com.video.basic.model.MasterModel
import com.video.basic.model.RoutePathWithParams
import com.chad.library.adapter.base.listener.OnItemClickListener

class HomeHotMasterView(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs),
    OnItemClickListener {
    /**
     * The adapter is created on first use, which happens inside init through initRecyclerView.
     */
    private val masterAdapter by lazy { HotMasterAdapter() }

    private var binding: HotMasterLayoutBinding? = null

    init {
        // Inflates with attachToParent set to true, so the layout becomes this view's child.
        binding = HotMasterLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        initRecyclerView()
        bindListeners()
    }

    /**
     * Reads the tapped item from the adapter and routes to the master detail screen. The user
     * name, head picture and nickname go along as extras.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = masterAdapter.getItem(position)
        val scheme = Scheme.getInstance()
        scheme.setRoute("/rank/MasterDetailActivity", true)
        scheme.putExtra("finderUserName", item.finderUserName)
        scheme.putExtra("headPic", item.headPic)
        scheme.putExtra("nickName", item.nickname)
        // Runs the route set up on the shared Scheme instance above.
        scheme.navigateForResult()
    }

    private fun bindListeners() {
        binding?.tvMore?.setOnClickListener {
            openMasterList()
        }

        masterAdapter.setOnItemClickListener(this)
    }

    // 点击更多进入热门达人列表页面
    private fun openMasterList() {
        // Builds the route parameters: tab selects the master list inside /rank/main, and date is
        // set to 0.
        val map: MutableMap<String, Any> = HashMap<String, Any>()
        map["tab"] = "/rank/master/list"
        map["date"] = 0
        val pathParams = RoutePathWithParams("/rank/main", map)
        // Posts on the MainTabSwitch channel. A subscriber elsewhere must switch tabs, because
        // this view does not navigate itself.
        LiveEventBus.get<RoutePathWithParams>("MainTabSwitch").post(pathParams)
    }

    private fun initRecyclerView() {
        binding?.rvRecyclerView?.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding?.rvRecyclerView?.adapter = masterAdapter
    }

    fun setDataSource(data: List<MasterModel>?) {
        // 考虑不设置数据隐藏自己
        setVisible(data != null && data.isNotEmpty())
        // The adapter still receives the data, even when it is null, so its list is always
        // replaced.
        masterAdapter.setList(data)
    }
}
