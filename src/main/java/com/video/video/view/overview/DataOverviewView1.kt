/*
 * Shows a titled panel with a 7/30-day switch, a chart slot and a three-column grid of selectable
 * data items. Construction inflates the layout, sets up the grid adapter and wires the listeners.
 * Callers then supply the chart with setChart, the items with setDataSource, and callbacks for day
 * changes and item clicks. Clicking an item flips its selected flag, redraws that cell and passes
 * the item to the condition listener.
 */
package com.video.video.view.overview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import app.chart.data.ChartTag
import app.common2.setVisible
import com.video.mars.R
import app.video.adapter.OverviewAdapter
import app.video.binding.DataOverviewBinding
import com.video.video.model.OverviewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

/**
 * 近七天及近30天的图表和面板数据
 * @see OverviewModel
 *
 */
class DataOverviewView1 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                  defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr), OnItemClickListener {

    private var binding: DataOverviewBinding? = null
    /**
     * Assigned in initRecyclerView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: OverviewAdapter

    // 近7天/30天切换
    private var overviewDateListener: OnDaysSelectedListener? = null

    // 条件切换选择
    private var conditionListener: OnConditionClickListener? = null


    /**
     * Order matters: initListeners calls adapter.setOnItemClickListener, so initRecyclerView must run first.
     */
    init {
        binding = DataOverviewBinding.inflate(LayoutInflater.from(context), this, true)
        initRecyclerView()
        initListeners()
    }

    /**
     * 点击选择的类型有改变时即回调
     */
    fun onSelectionChanged() {
    }

    /**
     * RecyclerView初始化
     */
    fun initRecyclerView() {
        binding?.recyclerView?.layoutManager = GridLayoutManager(context, 3)
        adapter = OverviewAdapter()
        binding?.recyclerView?.adapter = adapter
    }

    fun initListeners() {
        // 日期切换
        binding?.dateRadioGroup?.setOnCheckedChangeListener { group, checkedId ->
            var days: Int = 7
            when (checkedId) {
                R.id.rbNearly7Days -> {
                    days = 7
                }
                R.id.rbNearly30Days -> {
                    days = 30
                }
            }

            // Nothing is reported while no listener is set.
            overviewDateListener?.onDaysSelected(days)
        }

        // 条件切换
        adapter.setOnItemClickListener(this)
    }


    // 条目点击：切换选中状态并回调
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Assumes every adapter item is an OverviewModel.DataModel; any other type throws
        // ClassCastException.
        val item = adapter.getItem(position) as OverviewModel.DataModel
        // Only this item is toggled and the others keep their flags, so several items can be
        // selected at once, and a second click deselects.
        item.selected = !item.selected
        adapter.notifyItemChanged(position)
        onSelectionChanged()
        // The listener sees the item after the toggle, so item.selected already holds the new
        // state.
        conditionListener?.onConditionClick(item, position)
    }

    /**
     * 设置图表
     */
    fun setChart(chart: ChartTag) {
        binding?.chartContainer?.run {
            // Clearing first keeps at most one chart in the container; the argument must be a
            // ViewGroup or the cast throws.
            removeAllViews()
            addView(chart as ViewGroup)
        }
    }

    /**
     * 设置数据面板数据
     */
    fun setDataSource(data: OverviewModel) {
        onSelectionChanged()
        // Replaces all items, so the selection state comes from the flags in data.modelList.
        adapter.setList(data.modelList)
    }

    /**
     * 设置近7天、近30天的切换监听
     */
    fun setOnOverviewDateCheckedChangeListener(listener: OnDaysSelectedListener) {
        this.overviewDateListener = listener
    }

    /**
     * 设置条件点击监听
     */
    fun setOnConditionClickListener(conditionListener: OnConditionClickListener) {
        this.conditionListener = conditionListener
    }

    /**
     * 底部说明文字设置
     */
    fun setBottomDesVisible(visible: Boolean) {
        binding?.bottomDescText?.setVisible(visible)
    }

    // 标题设置
    fun setTitle(title: String) {
        binding?.fansDataText?.text = title
    }

    /**
     * 条件点击回调
     *
     */
    interface OnConditionClickListener {
        fun onConditionClick(model: OverviewModel.DataModel, position: Int)
    }

    // 日期切换回调
    interface OnDaysSelectedListener {
        // days 7天或30天
        fun onDaysSelected(days: Int)
    }

}
