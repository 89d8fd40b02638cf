/*
 * Shows one of three sets of user statistics (total, today, yesterday), picked by tapping one of
 * three tab labels. setTotalData stores the whole model and calls updateTabs. updateTabs marks the
 * chosen tab, slides the indicator image under it and passes the matching UserDataModel to
 * bindData. Tab clicks only change tabIndex and rerun updateTabs, so every switch reads the stored
 * totalData again. Taps on the new image are passed to onNewClick when one is set.
 */
package com.video.video.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.video.basic.utils.AppUtil
import com.video.video.model.UserDataModel
import com.video.video.model.UserTotalDataModel
import core.app.basic.util.ViewUtils
import core.app.video.databinding.ViewLiveVideoDataBinding

class LiveVideoDataView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private var binding: ViewLiveVideoDataBinding? = null
    /**
     * Selected tab: 0 is total, 1 is today and 2 is yesterday. Any other value selects no tab but
     * still shows the total figures at offset 0.
     */
    private var tabIndex = 0
    private var totalData: UserTotalDataModel? = null

    init {
        binding = ViewLiveVideoDataBinding.inflate(LayoutInflater.from(context), this, true)
        binding?.tvTotal?.setOnClickListener {
            tabIndex = 0
            updateTabs()
        }
        binding?.tvToday?.setOnClickListener {
            tabIndex = 1
            updateTabs()
        }
        binding?.tvYesterday?.setOnClickListener {
            tabIndex = 2
            updateTabs()
        }
        binding?.ivNew?.setOnClickListener {
            onNewClick?.onNewClick()
        }
    }

    /**
     * This can run at any time. It reads the tab widths as they are laid out right now, and those
     * widths are 0 until layout has happened.
     */
    fun updateTabs() {
        binding?.tvTotal?.isSelected = tabIndex == 0
        binding?.tvToday?.isSelected = tabIndex == 1
        binding?.tvYesterday?.isSelected = tabIndex == 2

        val tabWidth = binding?.tvTotal?.width ?: 0
        val todayBtnWidth = binding?.tvToday?.width ?: 0
        val yesterdayBtnWidth = binding?.tvYesterday?.width ?: 0
        // 指示器移动到选中标签的中心位置
        val nineNumX = tabWidth / 2 + ViewUtils.dp2px(15) + todayBtnWidth / 2
        val nineNumX1 =
            tabWidth / 2 + ViewUtils.dp2px(15) + todayBtnWidth + ViewUtils.dp2px(15) + yesterdayBtnWidth / 2

        var translationX = 0
        // This starts as total so that tab 0 and any unexpected index show the total figures. It
        // stays null while no totalData has been set.
        var dataModel: UserDataModel? = totalData?.total
        when (tabIndex) {
            0 -> {
                dataModel = totalData?.total
            }
            1 -> {
                translationX = nineNumX
                dataModel = totalData?.today
            }
            2 -> {
                translationX = nineNumX1
                dataModel = totalData?.yesterday
            }
        }
        binding?.ivIndicator?.animate()?.translationX(translationX.toFloat())
        bindData(dataModel)
    }

    fun bindData(dataModel: UserDataModel?) {
        // A null model leaves the numbers already on screen unchanged.
        dataModel ?: return
        binding?.tvFollower?.setText("${AppUtil.formatNumber(dataModel.follower)}")
        binding?.tvRead?.setText("${AppUtil.formatNumber(dataModel.read)}")
        binding?.tvLike?.setText("${AppUtil.formatNumber(dataModel.like)}")
        binding?.tvComment?.setText("${AppUtil.formatNumber(dataModel.comment)}")
        binding?.tvForward?.setText("${AppUtil.formatNumber(dataModel.forward)}")
        binding?.tvRewardMoney?.setText("${AppUtil.formatNumber(dataModel.rewardMoney)}")
    }

    fun setTotalData(v: UserTotalDataModel?) {
        this.totalData = v
        updateTabs()
    }

    var onNewClick: OnNewClickListener? = null

    interface OnNewClickListener {
        fun onNewClick()
    }


}
