/*
 * Lets the user pick one of three ranking conditions from a dropdown. A title view shows the
 * current choice, and tapping it toggles a group that holds a RecyclerView of options. The option
 * list is built once in the constructor with the first entry preselected, but the adapter is only
 * created on the first title tap. Tapping a row makes that index the only selected model, redraws
 * the list, collapses the group, refreshes the title and reports the chosen model to the
 * registered listener. Tapping the bottom background collapses the group without reporting
 * anything.
 */
package com.torsavio.module_live.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.res3.AppResourceIds
import com.video.mars.R.color as ColorIds
import com.video.mars.R.drawable as DrawableIds
import com.video.mars.R.layout as LayoutIds
import app.res3.ViewIds
import app.live.binding.LiveLayoutHotLiveNowConditionBinding
import app.monitor.condition.ConditionModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.common2.isGone
import app.common2.setVisible
class HotLiveNowConditionView :
    ConstraintLayout,
    OnItemClickListener {
    /**
     * Binding must be inflated before the setup calls, because each of them reaches views through
     * the nullable binding and would silently do nothing otherwise.
     */
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        binding = LiveLayoutHotLiveNowConditionBinding.inflate(
            LayoutInflater.from(context),
            this,
            true,
        )
        setupRecyclerView()
        bindClickListeners()
        initConditions()
    }

    /**
     * 设置条件状态
     *
     * @param selectedPosition Int
     */
    private fun setConditionStatus(selectedPosition: Int) {
        // Exactly one model ends up selected: for position 1, index 1 becomes true and indexes 0
        // and 2 become false.
        conditionList.forEachIndexed { index, conditionModel ->
            conditionModel.isSelected = index == selectedPosition
        }
        // A full refresh makes convert run on every row again, so each row's text color follows
        // its isSelected flag. The adapter is null before the first title tap, when the list has
        // never been shown.
        conditionAdapter?.notifyDataSetChanged()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Set before updateSelection, because refreshTitle and the listener both read
        // conditionList[selectedPosition].
        selectedPosition = position
        setConditionStatus(position)
        updateSelection(true)
    }

    /**
     * 刷新选择类型布局
     */
    private fun updateSelection(isNotifyListener: Boolean) {
        // The group is hidden first so that refreshTitle sees it as gone and picks the collapsed
        // background and the pdown icon.
        binding?.conditionGroup?.setVisible(false)
        // 刷新标题
        refreshTitle()
        // Only row taps pass true. The bottom-background tap passes false, so dismissing the
        // dropdown never fires onConditionSelected.
        if (isNotifyListener) {
            conditionListener?.onConditionSelected(conditionList[selectedPosition])
        }
    }

    /**
     *
     * 设置适配器
     */
    private fun setupAdapter() {
        // Reached only from onTitleClicked, and only once. Registering this view as the item click
        // listener routes row taps to onItemClick.
        conditionAdapter = ConditionAdapter()
        binding?.recyclerView?.adapter = conditionAdapter
        conditionAdapter?.setOnItemClickListener(this)
        conditionAdapter?.setNewData(conditionList)
    }

    /**
     * 初始化条件
     */
    private fun initConditions() {
        // Only the first entry is built with the extra true argument, matching selectedPosition 0
        // set below.
        conditionList.add(
            ConditionModel(
                "热度优先",
                "(根据热度数据排序)",
                2,
                true
            )
        )
        conditionList.add(
            ConditionModel(
                "场观优先",
                "(根据观看总人数排序)",
                3
            )
        )
        conditionList.add(
            ConditionModel(
                "点赞优先",
                "(根据点赞总数排序)",
                4
            )
        )
        // The title shows the first option before any tap, but its icon and background are set
        // only later, by refreshTitle.
        binding?.selectedCondition?.text = conditionList[0].conditionText
        selectedPosition = 0
    }

    /**
     * 绑定点击事件
     */
    private fun bindClickListeners() {
        binding?.selectedCondition?.setOnClickListener {
            onTitleClicked()
        }
        binding?.bottomBg?.setOnClickListener {
            updateSelection(false)
        }
    }

    /**
     * 设置recyclerView
     */
    private fun setupRecyclerView() {
        binding?.recyclerView?.layoutManager = LinearLayoutManager(context)
    }

    /**
     * 刷新标题
     */
    private fun refreshTitle() {
        val condition = conditionList[selectedPosition]
        binding?.selectedCondition?.text = condition.conditionText
        // Icon and background follow the group's current visibility, so callers must change that
        // visibility before calling this.
        val icon = if (binding?.conditionGroup?.isGone() == true) {
            binding?.selectedCondition?.setBackgroundResource(DrawableIds.shape_bg_white_round_15)
            AppResourceIds.cbb_ic_pdown
        } else {
            binding?.selectedCondition?.setBackgroundResource(DrawableIds.shape_bg_f5f5f5_round_14)
            AppResourceIds.cbb_ic_unfold
        }
        val drawable = context.getDrawable(icon)
        binding?.selectedCondition?.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            drawable,
            null,
        )
    }

    private fun onTitleClicked() {
        binding?.conditionGroup?.apply {
            // Passing isGone() toggles the group: a hidden group is shown and a shown one is
            // hidden.
            this.setVisible(isGone())
        }
        // 刷新标题
        refreshTitle()
        // 刷新adapter
        if (conditionAdapter == null) {
            // The adapter is built on the first opening only, and later toggles reuse it.
            setupAdapter()
        }
    }

    /**
     * 设置条件选择监听器
     *
     * @param selectedListener 监听器
     */
    fun setOnConditionSelectedListener(selectedListener: OnConditionSelectedListener) {
        this.conditionListener = selectedListener
    }

    private var conditionListener: OnConditionSelectedListener? = null
    private var conditionAdapter: ConditionAdapter? = null
    private var selectedPosition: Int = 0
    /**
     * Filled once, by initConditions, with three entries, so 0 to 2 are the only positions the
     * code ever reads.
     */
    private val conditionList: ArrayList<ConditionModel> by lazy {
        arrayListOf()
    }
    private var binding: LiveLayoutHotLiveNowConditionBinding? = null

    class ConditionAdapter :
        BaseQuickAdapter<ConditionModel, BaseViewHolder>(
            LayoutIds.live_item_hot_live_now_condition,
        ) {
        /**
         * Each row shows the condition text and description, and the text color alone marks the
         * selected row.
         */
        override fun convert(holder: BaseViewHolder, item: ConditionModel) {
            holder.setText(ViewIds.tvConditionText, item.conditionText)
                .setText(ViewIds.tvConditionDesc, item.conditionDesc)
                .setTextColor(ViewIds.tvConditionText, getColor(item.isSelected))
        }

        /**
         * Selected rows get color_008AFF and all others get color_text_level_1.
         */
        private fun getColor(selected: Boolean): Int = if (selected) {
            context.resources.getColor(ColorIds.color_008AFF)
        } else {
            context.resources.getColor(ColorIds.color_text_level_1)
        }
    }

    /**
     * 条件选择监听器
     */
    interface OnConditionSelectedListener {
        /**
         * Receives the model at the tapped position, after the list and title already show it as
         * selected.
         */
        fun onConditionSelected(conditionModel: ConditionModel)
    }
}
