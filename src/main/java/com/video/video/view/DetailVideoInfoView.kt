/*
 * Fills a video account header from a VideoInfoModel: avatar, name, status text, work count,
 * authorization end time and five totals. The status decides three things: the label's color
 * through getStatusColor, whether the label shows, and whether the back-online button shows.
 * Clicks on that button go to the listener set through setOnClickBackOnLineListener, but the click
 * handler is attached only inside setData.
 */
package com.video.video.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.common.image.loadCircleImage
import com.video.mars.R.color as ColorIds
import com.video.mars.R.string as StringIds
import app.common2.bindVideoNumberStatus
import app.common2.isVisible
import app.common2.setVisible
import app.video.binding.VideoInfoBinding
import com.video.basic.enum_.VideoStatus
import com.video.basic.utils.AppUtil
import com.video.video.model.VideoInfoModel

class DetailVideoInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    private var binding: VideoInfoBinding? = null
    private var backOnLineListener: OnBackOnLineClickListener? = null

    init {
        binding = VideoInfoBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setData(videoModel: VideoInfoModel) {
        binding?.ivVideoHeader?.loadCircleImage(videoModel.headPic)
        binding?.tvVideoName?.text = videoModel.nickname
        binding?.tvVideoState?.text = VideoStatus.getDescByValue(videoModel.status)

        val colorRes = getStatusColor(videoModel.status)
        binding?.tvVideoState?.setTextColor(resources.getColor(colorRes))
        // The state label and the back-online button take opposite visibility from isOutOfDate, so
        // for any status exactly one of the two is visible.
        binding?.tvVideoState?.setVisible(!VideoStatus.isOutOfDate(videoModel.status))
        // The string resource is a format pattern, and the count fills its placeholder.
        binding?.tvProductionNum?.text = String.format(resources.getString(StringIds.video_production_num_label), videoModel.dynamicTotalCount)
        binding?.tvImPowerOutTime?.text = String.format(resources.getString(StringIds.video_impower_out_time_label), AppUtil.formatDateTime(videoModel.authOverTime))
        binding?.tvBackOnline?.setVisible(VideoStatus.isOutOfDate(videoModel.status))

        // Each total is bound together with its label and the status, so bindVideoNumberStatus
        // receives the status as well as the value.
        binding?.dataLayout?.firstNumber?.bindVideoNumberStatus(videoModel.followerTotalCount, "总粉丝数", videoModel.status)
        binding?.dataLayout?.secondNumber?.bindVideoNumberStatus(videoModel.dynamicTotalReadCount, "总播放", videoModel.status)
        binding?.dataLayout?.thirdNumber?.bindVideoNumberStatus(videoModel.dynamicTotalLikeCount, "总点赞", videoModel.status)
        binding?.dataLayout?.forthNumber?.bindVideoNumberStatus(videoModel.dynamicTotalCommentCount, "总评论", videoModel.status)
        binding?.dataLayout?.fifthNumber?.bindVideoNumberStatus(videoModel.dynamicTotalForwardCount, "总分享", videoModel.status)

        binding?.tvBackOnline?.let {
            // The handler is attached only when the button is visible during this call; a handler
            // attached by an earlier call stays in place if a later call hides the button.
            if (it.isVisible()) {
                it.setOnClickListener(object: View.OnClickListener{
                    override fun onClick(view: View?) {
                        // Goes through notifyBackOnLineClick, which ignores a null listener.
                        notifyBackOnLineClick()
                    }
                })
            }
        }
    }

    private fun getStatusColor(status: Int): Int {
        // Only the out-of-date value gets color_text_level_4; every other status, including
        // unknown ones, gets color_008AFF.
        return if (status == VideoStatus.OUT_OF_DATE.value) {
            ColorIds.color_text_level_4
        } else {
            ColorIds.color_008AFF
        }
    }

    private fun notifyBackOnLineClick() {
        backOnLineListener?.onBackOnLineClick()
    }

    /**
     * A fun interface, so callers can pass a lambda.
     */
    fun interface OnBackOnLineClickListener {
        fun onBackOnLineClick()
    }

    /**
     * Replaces any earlier listener; the click handler reads the field when clicked, so setting it
     * after setData still works.
     */
    fun setOnClickBackOnLineListener(listener: OnBackOnLineClickListener) {
        this.backOnLineListener = listener
    }
}
