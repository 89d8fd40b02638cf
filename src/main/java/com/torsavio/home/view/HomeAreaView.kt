/*
 * A horizontal row of two image tiles, each opening a fixed mini-program page when tapped.
 * setDataSource rebuilds the children from a hardcoded list. It gives each tile the same height, a
 * weight and a gap before it, then loads the image. Clicks pass the tile's path to WxHelper.
 */
package com.torsavio.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.LinearLayoutCompat
import app.common2.WxHelper
import app.common2.dpToPx
import app.common.image.loadImage
class HomeAreaView(context: Context, attrs: AttributeSet) : LinearLayoutCompat(context, attrs) {

    data class HomeAreaModel(val imageUrl: String, val url: String)

    /**
     * Tile height and the gap between tiles are converted from dp to pixels once, when the view is
     * created.
     */
    private val itemHeight = dpToPx(90)
    private val itemMargin = dpToPx(7)

    fun setDataSource() {
        /**
         * Clears the old tiles so that calling this again does not add duplicates.
         */
        if (childCount != 0) {
            removeAllViews()
        }

        val data =
            listOf<HomeAreaModel>(
                HomeAreaModel(
                    "https://static.example/ui/mini-video/home/home_Receivepraise2.png",
                    "minePackage/pages/starBean/index"
                ),
                HomeAreaModel(
                    "https://static.example/ui/mini-video/home/home_Liveassistant2.png",
                    "livePackage/pages/assistant/index"
                )
            )

        data.forEachIndexed { index, homeAreaModel ->
            // 设置布局参数
            val params = LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                itemHeight
            ).apply {
                // Equal weights split the row's leftover width evenly between the tiles.
                weight = 1f
                // Only tiles after the first get a start margin, so there is a gap between tiles
                // but none at the row's start.
                if (index != 0) {
                    marginStart = itemMargin
                }
            }
            val imageView = ImageView(context).apply {
                layoutParams = params
                loadImage(homeAreaModel.imageUrl)
            }

            imageView.setOnClickListener {
                openPage(homeAreaModel)
            }
            addView(imageView)
        }
    }

    /**
     * 打开小程序页面
     */
    private fun openPage(homeAreaModel: HomeAreaModel) {
        // Passes the tile's page path to WxHelper.
        WxHelper.launchMiniProgram(context, homeAreaModel.url)
    }
}
