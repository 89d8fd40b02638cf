/*
 * Shows the goods of one live session in a paged, refreshable list with a sort selector. The route
 * supplies liveId, and initData asks the ViewModel for the current page sorted by the selected
 * condition. The observer marks each item with type 1 before handing the page to the base list
 * class, and errors go to onLoadFail. Picking another condition stores it and calls refresh().
 */
package com.torsavio.module_live.module.goods_list

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.live.binding.LiveDetailGoodsListBinding
import app.live.list.GoodsAdapter
import app.mvvm.BaseListActivity
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsavio.module_live.model.LiveDetailItemGoodsModel
import com.video.basic.model.ConditionSelectModel
import com.video.basic.view.ConditionSelectView
import kotlin.jvm.JvmField

@Route(path = "/live/LiveDetailGoodsListActivity")
class LiveDetailGoodsListActivity :
        BaseListActivity<LiveDetailItemGoodsModel, LiveDetailGoodsListBinding, LiveDetailGoodsDetailViewModel>() {


    @Autowired
    @JvmField
    var liveId: String = ""

    val goodsAdapter = GoodsAdapter()

    private val conditionList = arrayListOf(

        ConditionSelectModel(3, "销售额"),
        ConditionSelectModel(1, "销量"),
        ConditionSelectModel(2, "价格"),
    )

    /**
     * The screen starts on the first entry, key 3.
     */
    private var currentCondition: ConditionSelectModel = conditionList[0]




    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)

        binding?.conditionSelectView?.setDataList(conditionList)

    }
    override fun createBinding(): LiveDetailGoodsListBinding? {
        return LiveDetailGoodsListBinding.inflate(layoutInflater)
    }


    override fun getAdapter(): BaseQuickAdapter<LiveDetailItemGoodsModel, out BaseViewHolder>? {
        return goodsAdapter
    }

    override fun getRecyclerView(): RecyclerView? {
        return binding?.rvRecyclerView
    }

    override fun getRefreshLayout(): SwipeRefreshLayout? {
        return binding?.srlRefresh
    }

    override fun createViewModel(): LiveDetailGoodsDetailViewModel? {
        return ViewModelProvider(this).get(LiveDetailGoodsDetailViewModel::class.java)
    }

    override fun initData() {
        // currentPage and pageSize are kept by BaseListActivity; with an empty liveId the
        // ViewModel sends no request.
        viewModel?.loadGoodsList(liveId, currentCondition, currentPage, pageSize)
    }

    override fun initListeners() {
        super.initListeners()

        viewModel?.goodsListLiveData?.observe(this, onSuccess = {

            if (it != null) {
                it.list?.forEach {
                    // Each row is set to item type 1 before setData2 gets the page.
                    it.itemType = 1
                }
                // A null endPage is passed as false.
                setData2(it.list, it.endPage ?: false)
            }

        }, onError = {
            onLoadFail(it)
        })

        binding?.conditionSelectView?.setCallBack(object :ConditionSelectView.OnConditionSelectListener{
            override fun onConditionSelected(data: ConditionSelectModel) {
                // initData builds its request from currentCondition, so the field is set before
                // refresh() runs.
                currentCondition = data
                refresh()
            }

        })

    }



}
