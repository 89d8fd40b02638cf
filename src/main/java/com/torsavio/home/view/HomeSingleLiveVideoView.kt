/*
 * A card with a title, a "more" link and a container of item rows, which HomeLiveVideoView fills
 * through clearItems, addItemView and setTitleAndDrawable.
 */
package com.torsavio.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.home.binding.HotLiveLayoutBinding

/**首页直播或者短视频列表显示布局*/
class HomeSingleLiveVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    var binding: HotLiveLayoutBinding? = null
    private var moreListener: OnClickMoreListener? = null

    init {

        // The layout is inflated with attachToParent set to true, so its views become children of
        // this ConstraintLayout.
        val bind = HotLiveLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        binding = bind

        // The listener is read at click time, so one set after construction still takes effect,
        // and a later setOnClickMoreListener call replaces it.
        bind?.tvMore?.setOnClickListener {
            moreListener?.onClickMore()
        }
    }

    fun addItemView(itemView: HomeItemLiveVideoView) {
        binding?.llContainer?.addView(itemView)
    }

    fun clearItems() {
        binding?.llContainer?.let {
            if (it.childCount == 0) {
                return@let
            }
            it.removeAllViews()
        }
    }

    fun setOnClickMoreListener(moreListener: OnClickMoreListener) {
        this.moreListener = moreListener
    }

    fun setTitleAndDrawable(title: String?, resId: Int) {
        binding?.tvTitle?.text = title
        // Only the left drawable is set; the zeros leave the top, right and bottom sides empty.
        binding?.tvTitle?.setCompoundDrawablesWithIntrinsicBounds(
            /*left*/resId, 0,/*right*/
            0, 0
        )
    }

    interface OnClickMoreListener {
        fun onClickMore()
    }
}
