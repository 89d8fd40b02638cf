/*
 * Shows a paged, pull-to-refresh list of SellGoodsModel items that RankListViewModel loads,
 * filtered by a time-range condition and a sort condition. initView seeds the condition view and
 * the adapter's sort type. initListener wires the observer and the click handlers. Whenever either
 * condition changes, the current model is replaced and refreshData runs, so loadData requests with
 * the latest condition key, sort value and page. Results go to loadSuccess or loadFail. Tapping a
 * row navigates to a detail route, passing that row's user fields as extras.
 */
package com.torsavio.rank.module.sellgoods

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.rank.adapter.SellGoodsAdapter
import app.rank.binding.RankSellGoodsBinding
import com.torsavio.rank.model.SellGoodsModel
import com.torsavio.rank.module.list.RankListViewModel
import com.video.basic.base.BaseListFragment
import app.dialog2.ConditionSelectDialog
import app.dialog2.DayConditionItem
import com.video.basic.global.Scheme
import com.video.basic.model.ConditionSelectModel
import com.video.basic.view.ConditionSelectView

@Route(path = "/rank/sell_goods/list")
class SellGoodsFragment: BaseListFragment<SellGoodsModel, RankSellGoodsBinding, RankListViewModel>(),
        ConditionSelectDialog.ConditionSelectListener{

    val sellGoodsAdapter: SellGoodsAdapter = SellGoodsAdapter()

    /**
     * The view selects by list position (initConditionIndex), while the request sends the model's
     * own key, so positions 0 to 2 map to keys 0, 2 and 3.
     */
    private val conditionList:ArrayList<ConditionSelectModel> = arrayListOf(
            ConditionSelectModel(0, "昨日"),
            ConditionSelectModel(2, "近7日"),
            ConditionSelectModel(3, "近15日")
    )

    /**
     * A choice's position in this list doubles as the adapter's sort type, so reordering entries
     * changes the sort each one triggers.
     */
    private val sellList = arrayListOf(
            DayConditionItem("预估销售额", 1),
            DayConditionItem("预估销量", 2),
            DayConditionItem("累计场观", 3)
    )
    /**
     * Index 1 makes "近7日" the default range on first load.
     */
    private var initConditionIndex = 1

    private var initSellConditionIndex = 0

    /**
     * Both defaults are read once at construction and must agree with the indices used in
     * initView, or the first request and the highlighted choices will differ.
     */
    private var currentCondition = conditionList[initConditionIndex]
    private var currentSell: DayConditionItem = sellList[initSellConditionIndex]

    override val isLoadMoreEnabled: Boolean
        get() = true

    override fun getAdapter(): BaseQuickAdapter<SellGoodsModel, out BaseViewHolder> = sellGoodsAdapter

    override fun getRecyclerView(): RecyclerView? {
        return binding?.recyclerView
    }

    override fun getRefreshLayout(): SwipeRefreshLayout? {
        return binding?.swipeRefreshLayout
    }

    /**
     * Inflates with the fragment's own layoutInflater and no parent, ignoring the supplied
     * inflater and container.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): RankSellGoodsBinding {
        return RankSellGoodsBinding.inflate(layoutInflater)
    }

    /**
     * 选择排序条件
     */
    override fun onItemSelected(item: DayConditionItem?) {
        // A null selection is ignored: no state change and no reload.
        item?.run {
            currentSell = this
            binding?.selectSellText?.text =currentSell.showText
            // Maps the chosen item back to its position, e.g. picking "预估销量" gives sort type 1.
            sellList.forEachIndexed { index, dayConditionItem ->
                if (currentSell == dayConditionItem){
                    sellGoodsAdapter.setSortType(index)
                    sellGoodsAdapter.notifyDataSetChanged()
                }
            }
            refreshData()
        }
    }

    override fun onRawItemSelected(data: Any?) {
        // 无需处理
    }

    override fun loadData() {
        // The cast throws if backCondition is not an Int; every entry in sellList holds an Int
        // from 1 to 3.
        viewModel?.requestSellGoodsData(currentCondition.key, currentSell.backCondition as Int, getCurrentPage(), pageSize)
    }

    override fun initListener() {
        super.initListener()
        viewModel?.sellGoodsData?.observe(this, onSuccess = {
            it?.run {
                loadSuccess(it.list, it.endPage)
                // The same endPage flag that stops paging also tells the adapter how to draw its
                // bottom rounding.
                sellGoodsAdapter.setShowBottomRound(it.endPage)
            }

        }, onError = {
            loadFail(it)
        })

        binding?.conditionSelectView?.setCallBack(object :ConditionSelectView.OnConditionSelectListener{
            override fun onConditionSelected(data: ConditionSelectModel) {
                data.run {
                    // Only the model is stored; the view keeps track of its own highlighted index.
                    currentCondition = this
                    refreshData()
                }
            }
        })

        binding?.selectSellText?.setOnClickListener {
            // Passing this fragment as the listener routes the pick back to onItemSelected.
            ConditionSelectDialog().showPicker(childFragmentManager, sellList, this)
        }

        binding?.selectSellText?.text = currentSell.showText


        sellGoodsAdapter.setOnItemClickListener { adapter, v, position ->
            sellGoodsAdapter.getItem(position).run {
                val scheme = Scheme.getInstance()
                scheme.setRoute("/rank/MasterDetailActivity", true)
                scheme.putExtra("finderUserName", finderUserName)
                scheme.putExtra("nickName", liveNickname)
                scheme.putExtra("headPic", liveHeadPic)
                // The detail screen always receives index 2, whichever row is tapped.
                scheme.putExtra("index", 2)
                scheme.navigateForResult()
            }

        }

    }

    override fun initView() {
        super.initView()
        binding?.conditionSelectView?.setDataList(conditionList)
        binding?.conditionSelectView?.selectItem(initConditionIndex)
        // Keeps the adapter's sort type aligned with currentSell before the first load.
        sellGoodsAdapter.setSortType(initSellConditionIndex)
    }

    override fun createViewModel(): RankListViewModel {
        // Using this fragment as the ViewModelProvider owner scopes the ViewModel to the fragment
        // rather than its activity.
        return ViewModelProvider(this).get(RankListViewModel::class.java)
    }
}
