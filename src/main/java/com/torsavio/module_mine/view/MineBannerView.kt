/*
 * Banner area that shows at most two images with 12dp rounded corners, taken from the first two
 * list items, and ignores any further items. Each call reloads the images and replaces the click
 * listeners. Each listener opens its tapped item through Scheme, using the list passed to that
 * call.
 */
package com.torsavio.module_mine.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.video.basic.global.Scheme
import com.video.basic.model.HomeIconModel
import app.mine.common.databinding.ViewMineBannerBinding
import app.basic.common.util.ViewUtils
import app.basic.common.util.image.ImageLoader

//我的页面 Banner 控件
class MineBannerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var binding: ViewMineBannerBinding? = null

    init {
        binding = ViewMineBannerBinding.inflate(LayoutInflater.from(context), this, true)
    }

    //数据源
    fun setDataSource(data: List<HomeIconModel>?) {
        // With no data the whole banner is hidden; it is shown again when data arrives later.
        if (data.isNullOrEmpty()) {
            // Gone removes the banner from layout entirely, so it takes no space on the page.
            ViewUtils.setVisibleOrGone(this, false)
            return
        }
        ViewUtils.setVisibleOrGone(this, true)
        //加载图片
        binding?.firstBanner?.let { ImageLoader.loadRoundImage(it, data[0].imageUrl, ViewUtils.dp2px(12)) }
        // The empty check above guarantees that data[0] exists, and data[1] is only read under the
        // size check below.
        binding?.firstBanner?.setOnClickListener {
            //跳转
            Scheme.getInstance().open(context, data[0])
        }
        //第二个广告位
        if (data.size > 1) {
            binding?.secondBanner?.let { ViewUtils.setVisibleOrInvisible(it, true) }
            binding?.secondBanner?.let { ImageLoader.loadRoundImage(it, data[1].imageUrl, ViewUtils.dp2px(12)) }
            binding?.secondBanner?.setOnClickListener {
                //跳转
                Scheme.getInstance().open(context, data[1])
            }
        } else {
            // Invisible, unlike gone, keeps the second slot's space in the layout.
            binding?.secondBanner?.let { ViewUtils.setVisibleOrInvisible(it, false) }
        }
    }

}
