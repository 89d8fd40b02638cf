/*
 * Shows a status panel for a live data detail model in one of three exclusive states. Each state
 * sets the same three view groups and the container background. setData and setAddMonitorBySelf
 * store their values and then call refreshState, which picks the state: a started live shows the
 * broadcast text, otherwise the self-added flag chooses between a plain notice and a join prompt.
 * The join prompt's button opens the add-monitor screen for a result, carrying the stored model's
 * user name, nickname and head picture.
 */
package com.torsavio.module_live.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.video.mars.R.drawable as DrawableIds
import app.live.binding.LiveLayoutAllDataDescBinding
import app.common2.setVisible
import com.torsavio.module_live.model.LiveDataDetailModel
import com.video.basic.enum_.LiveStatus
import com.video.basic.global.Scheme
import com.video.basic.model.LiveInfoModel

class LiveDataDetailAllDataDescView : ConstraintLayout {
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        // Only inflates the layout; the panel keeps its layout defaults until refreshState runs
        // with a model.
        binding = LiveLayoutAllDataDescBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * 显示广播实时数据
     *
     * @param liveDataDetailModel LiveDataDetailModel
     */
    private fun showBroadcast(liveDataDetailModel: LiveDataDetailModel) {
        binding?.addMonitorGroup?.setVisible(false)
        binding?.addLiveMonitorDesc?.setVisible(false)
        binding?.dataDesc?.setVisible(true)
        binding?.dataDesc?.text = liveDataDetailModel.broadCastText
        binding?.containerBg?.setBackgroundResource(DrawableIds.shape_bg_f5f5f5_round_21)
    }

    /**
     * 加入监控
     *
     */
    private fun showJoinState() {
        binding?.addMonitorGroup?.setVisible(true)
        binding?.addLiveMonitorDesc?.setVisible(false)
        binding?.dataDesc?.setVisible(false)
        binding?.containerBg?.setBackgroundResource(DrawableIds.shape_bg_fffcf2_round_21)
        // The listener is set again on each refresh into this state. It reads model at tap time,
        // so it uses the latest data.
        binding?.toAdd?.setOnClickListener {
            openAddMonitor()
        }
    }

    /**
     * 正常状态
     *
     */
    private fun showNormalState() {
        binding?.addMonitorGroup?.setVisible(false)
        binding?.addLiveMonitorDesc?.setVisible(true)
        binding?.dataDesc?.setVisible(false)
        binding?.containerBg?.setBackgroundResource(DrawableIds.shape_bg_f5f5f5_round_21)
    }

    /**
     * 跳转加入监控页面
     *
     */
    private fun openAddMonitor() {
        // With no model set, the tap does nothing.
        model?.let {
            val finderUserName = it.finderUserName
            val liveNickname = it.liveNickname
            val liveHeadPic = it.liveHeadPic
            // Only these three fields of the model are forwarded, under the monitorVideo extra.
            val param = LiveInfoModel(nickname = liveNickname, headPic = liveHeadPic, finderUserName = finderUserName)
            Scheme.getInstance().run {
                setRoute("/live/AddLiveMonitorActivity", true)
                putExtra("monitorVideo", param)
                navigateForResult()
            }
        }
    }

    /**
     * 刷新状态
     *
     */
    @Synchronized
    fun refreshState() {
        // Nothing happens while model is null, so calling setAddMonitorBySelf before setData only
        // stores the flag.
        model?.let {
            when {
                // Live status takes priority: a started live shows the broadcast text whatever
                // addMonitorBySelf holds.
                LiveStatus.isStart(it.liveStatus) -> showBroadcast(it)
                else -> {
                    if (addMonitorBySelf) {
                        showNormalState()
                    } else {
                        showJoinState()
                    }
                }
            }
        }
    }

    /**
     * 是否自己加入监控列表
     *
     */
    private var addMonitorBySelf: Boolean = false
    fun setAddMonitorBySelf(addType: Int? = 0) {
        // Only exactly 1 counts: addType 1 gives the plain notice, while 0, null or 2 give the
        // join prompt.
        addMonitorBySelf = addType == 1
        refreshState()
    }

    private var model: LiveDataDetailModel? = null

    /**
     * 设置数据
     *
     * @param model LiveDataDetailModel
     */
    fun setData(model: LiveDataDetailModel) {
        // Replaces the stored model and redraws at once using the current self-added flag.
        this.model = model
        refreshState()
    }

    private var binding: LiveLayoutAllDataDescBinding? = null
}
