/*
 * Shows a horizontal list of HomeAllSeeModel items and hides itself when there are none.
 * Construction inflates the binding first, then sets up the RecyclerView and listeners, which both
 * read that binding. Tapping "more" posts a tab switch on the MainTabSwitch bus and reports a
 * tracking event. The item callback opens a detail screen with the item's fields and reports the
 * 1-based position.
 */
package com.torsavio.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.torsavio.home.model.HomeAllSeeModel
import com.video.basic.global.Scheme
import com.video.basic.model.RoutePathWithParams
import f.d.a.c.a.e.d_2
import f.home.module.adapter.HomeAllSeeAdapter
import f.home.module.databinding.HomeAllSellViewBinding
import f.basic.module.util.ViewUtils
import f.basic.module.util.track.EventTracker
import java.util.HashMap

/***
 *  描述：大家都在卖
 *
 */
class HomeAllSellView(context: Context, attributeSet: AttributeSet) :
    ConstraintLayout(context, attributeSet), d_2 {

    private val masterAdapter by lazy { HomeAllSeeAdapter() }

    private var binding: HomeAllSellViewBinding? = null

    init {
        // Passing true attaches the inflated layout as a child of this ConstraintLayout, so no
        // separate addView is needed.
        binding = HomeAllSellViewBinding.inflate(LayoutInflater.from(context), this, true)
        initRecyclerView()
        bindListeners()
    }



    private fun bindListeners() {
        binding?.moreText?.setOnClickListener { onMoreClick() }
        masterAdapter.a(this)
    }

    private fun initRecyclerView() {
        binding?.recyclerView?.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding?.recyclerView?.adapter = masterAdapter

    }




    /**
     * 设置数据
     */
    fun setDataSource(list: List<HomeAllSeeModel>?) {
        // A null or empty list hides the whole view, but the list, even when null, is still handed
        // to the adapter.
        ViewUtils.setVisible(this, !list.isNullOrEmpty())
        masterAdapter.b(list)
    }

    private fun onMoreClick() {
        openAllSeeTab()
        EventTracker().apply {
            track("click_videotool_homepage_everyone_watchinglist_more")
            report()
        }
    }


    private fun openAllSeeTab() {
        val params = HashMap<String, Any>()
        params["tab"] = "/live/AllSeeFragment"
        params["date"] = 0
        // The target route and the nested tab travel together in one RoutePathWithParams to
        // whatever subscribes to MainTabSwitch.
        val switchModel = RoutePathWithParams("/live/LiveFragment", params)
        LiveEventBus.get("MainTabSwitch").post(switchModel)
    }

    override fun a(adapter: f.d.a.c.a.a<*, *>, view: View, position: Int) {
        val model = masterAdapter.c(position)
        val scheme = Scheme.getInstance()
        // On the instance from getInstance, the route is opened first, parameters are put next and
        // launch comes last.
        scheme.open("/live/LiveDataDetailActivity", true)
        scheme.put("id", model.id)
        scheme.put("liveId", model.liveId)
        scheme.put("liveModel", model)
        scheme.put("liveStatus", model.liveStatus)
        scheme.launch()
        EventTracker().apply {
            track("click_videotool_homepage_everyone_watchinglist")
            // Position is zero-based, so item 0 is reported as location "1".
            put("location", "${position.inc()}")
            report()
        }
    }

}
