/*
 * Shows one video's details: its cover, title, release time, extension link text, and five counts
 * with trends. Construction inflates the item layout, keeps a handle on its nested number panel,
 * then reads XML attributes to size the header and set its corner radius. setData then fills every
 * part from a DetailVideoInfoModel and draws the cover with the radius read at construction.
 */
package com.video.video.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.common2.bindVideoNumberStatus
import app.common.image.loadCornerImage
import com.video.mars.R
import app.video.binding.DataNumbersBinding
import app.video.binding.VideoDetailItemBinding
import com.video.basic.utils.AppUtil
import com.video.video.model.DetailVideoInfoModel

/**
 * 视频动态信息
 *
 */
class VideoDynamicInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                     defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr) {

    private var binding: VideoDetailItemBinding? = null
    /**
     * Corner radius in pixels from vdiv_headerRadius, or 0 when the attribute is absent; it is
     * used only when loading the cover in setData.
     */
    private var headerRadius: Int = 0
    private var contentBinding: DataNumbersBinding? = null

    init {
        binding = VideoDetailItemBinding.inflate(
                LayoutInflater.from(context), this, true)
        contentBinding = binding?.dataNumbers
        // This must follow inflation, because the attribute defaults are read from the inflated
        // header's layout params.
        initAttributes(attrs)
    }

    /**
     * 设置header的长、宽
     */
    fun setHeaderSize(width: Int, height: Int) {
        binding?.ivVideoHeader?.layoutParams?.width = width
        binding?.ivVideoHeader?.layoutParams?.height = height
    }

    /**
     * 初始化属性值
     */
    fun initAttributes(attrs: AttributeSet?) {
        // The TypedArray from obtainStyledAttributes is released by recycle() once all values are
        // read.
        context.obtainStyledAttributes(attrs, R.styleable.VideoDynamicInfoView).run {
            // When an attribute is absent, the header keeps the size from its own layout params.
            val headerWidth = getDimensionPixelSize(R.styleable.VideoDynamicInfoView_vdiv_headerWidth,
                    binding?.ivVideoHeader?.layoutParams?.width ?: -1)
            val headerHeight = getDimensionPixelSize(R.styleable.VideoDynamicInfoView_vdiv_headerHeight,
                    binding?.ivVideoHeader?.layoutParams?.height ?: -1)
            // If the header has no layout params, the -1 fallbacks reach setHeaderSize, whose safe
            // calls then change nothing.
            setHeaderSize(headerWidth, headerHeight)
            headerRadius = getDimensionPixelSize(R.styleable.VideoDynamicInfoView_vdiv_headerRadius, 0)
            val placeholder = getResourceId(
                    R.styleable.VideoDynamicInfoView_vdiv_headerPlaceholder, -1)
            recycle()
        }

    }

    fun setData(model: DetailVideoInfoModel) {
        binding?.apply {
            tvVideoTitle.text = model.dynamicName
            releaseTime.text = context.getString(R.string.video_release_time_lable,
                    AppUtil.formatDateTime(model.dynamicCreateTime))
            ivVideoHeader.loadCornerImage(model.dynamicCoverUrl, headerRadius)
            // TextUtils.isEmpty is true for both null and an empty title, so either case shows the
            // no-extension-link text and sets no icon.
            if (TextUtils.isEmpty(model.dynamicExtReadingTitle)) {
                tvVideoLinkDesc.text = "该视频未挂载扩展链接"
            } else {
                tvVideoLinkDesc.text = model.dynamicExtReadingTitle
                val drawableLeft = context.getDrawable(R.drawable.icon_tbtran)
                tvVideoLinkDesc.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
            }

            // The five slots get the play, like, comment, share and favourite counts, each with
            // its label, a constant 0 and its trend value.
            contentBinding?.firstNumber?.bindVideoNumberStatus(
                    model.dynamicReadCount, "播放量", 0, model.dynamicReadTrend)
            contentBinding?.secondNumber?.bindVideoNumberStatus(
                    model.dynamicLikeCount, "点赞数", 0, model.dynamicLikeTrend)
            contentBinding?.thirdNumber?.bindVideoNumberStatus(
                    model.dynamicCommentCount, "评论数", 0, model.dynamicCommentTrend)
            contentBinding?.forthNumber?.bindVideoNumberStatus(
                    model.dynamicForwardCount, "分享数", 0, model.dynamicForwardTrend)
            contentBinding?.fifthNumber?.bindVideoNumberStatus(
                    model.dynamicFavCount, "收藏数", 0, model.dynamicFavTrend)
        }

    }

}
