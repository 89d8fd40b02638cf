/*
 * Builds a two-column home-page block, with a hot-live card on the left and a hot-short-video card
 * on the right. Each card is a HomeSingleLiveVideoView filled with HomeItemLiveVideoView rows. The
 * host calls setDataSource with a HomeModel, and every call recomputes the block's visibility from
 * the model's two lists and refills each non-empty card's rows from its own list. Taps leave the
 * view in two ways. A card's "more" link posts a RoutePathWithParams on the "MainTabSwitch"
 * LiveEventBus channel, and a row tap opens a detail screen through Scheme with that row's data.
 */
package com.torsavio.home.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.common2.dpToPx
import app.common2.setVisible
import app.res.DrawableIds
import com.jeremyliao.liveeventbus.LiveEventBus
import com.torsavio.home.model.HomeModel
import com.video.basic.global.Scheme
import com.video.basic.model.DynamicVideoModel
import com.video.basic.model.RecordDataModel
import com.video.basic.model.RoutePathWithParams
import com.video.basic.utils.AppUtil
import java.util.HashMap

/** 首页正在热播和热门短视频数据*/
class HomeLiveVideoView : LinearLayout {


    /**热播view*/
    private val liveView: HomeSingleLiveVideoView by lazy {
        HomeSingleLiveVideoView(context)
    }

    /**热门视频view*/
    private val videoView: HomeSingleLiveVideoView by lazy {
        HomeSingleLiveVideoView(context)
    }

    /**两个视频卡片的间距*/
    private val itemSpacing: Int = dpToPx(10)

    /**
     * This is the only constructor, so the view can only be created with an AttributeSet, as when
     * inflated from XML. Reading the lazy fields here creates both cards at once.
     */
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        // Both cards have width 0 and weight 1, so with a sum of 2 they split the width left after
        // the 6dp start margin equally; a 366dp-wide row gives each card 180dp.
        weightSum = 2.0f // 设置权重和

        // 设置左侧view的布局参数
        val leftParams = LayoutParams(0, LayoutParams.WRAP_CONTENT)
        leftParams.weight = 1f
        liveView.layoutParams = leftParams

        // 设置右侧view的布局参数
        val rightParams = LayoutParams(0, LayoutParams.WRAP_CONTENT)
        rightParams.weight = 1f
        rightParams.marginStart = dpToPx(6)
        videoView.layoutParams = rightParams

        addView(liveView)
        addView(videoView)
        // The listeners are attached once here, and the route each "more" link posts is fixed and
        // does not depend on data.
        bindClickListeners()
    }

    private fun bindClickListeners() {
        liveView.setOnClickMoreListener(object : HomeSingleLiveVideoView.OnClickMoreListener {
            override fun onClickMore() {
                openLiveTab()
            }
        })
        videoView.setOnClickMoreListener(object : HomeSingleLiveVideoView.OnClickMoreListener {
            override fun onClickMore() {
                openVideoTab()
            }
        })
    }


    /**
     * Posts a route to whatever observes the "MainTabSwitch" channel, naming the live page and,
     * under the "tab" key, the sub-page to select; openVideoTab does the same with the rank page
     * and the hot-video sub-page.
     */
    private fun openLiveTab() {
        val params: MutableMap<String, Any> = HashMap()
        params["tab"] = "/live/HotLiveNowFragment"
        val mainRoute = RoutePathWithParams("/live/LiveFragment", params)
        LiveEventBus.get<RoutePathWithParams>("MainTabSwitch").post(mainRoute)
    }

    private fun openVideoTab() {
        val params: MutableMap<String, Any> = HashMap()
        params["tab"] = "/video/HotVideoFragment"
        val mainRoute = RoutePathWithParams("/rank/main", params)
        LiveEventBus.get<RoutePathWithParams>("MainTabSwitch").post(mainRoute)
    }

    /**是否有数据*/
    private fun hasHotData(data: HomeModel?): Boolean {
        // The whole block shows when either list is non-empty; each card then shows or hides by its
        // own list.
        return !data?.hotLiveResult.isNullOrEmpty()
                || !data?.hotVideoResult.isNullOrEmpty()
    }

    /**
     * Calling this with null or with two empty lists hides the whole block and both cards.
     */
    fun setDataSource(homeModel: HomeModel?) {
        setVisible(hasHotData(homeModel))
        setLiveDataSource(homeModel?.hotLiveResult)
        setVideoDataSource(homeModel?.hotVideoResult)
    }

    /**
     * When the list is empty the card is hidden but its earlier rows are not removed; they are
     * replaced only on the next non-empty call, when clearItems runs before the rebuild. Rows keep
     * list order, and each row's click handler captures its own item.
     */
    private fun setLiveDataSource(list: List<RecordDataModel>?) {
        // Each card's visibility follows its own list, separate from the parent's either-list rule.
        liveView.setVisible(!list.isNullOrEmpty())
        if (list.isNullOrEmpty()) {
            return
        }
        liveView.setTitleAndDrawable("正在热播", DrawableIds.indx_ic_hotlive)
        liveView.clearItems()
        list.forEachIndexed { index: Int, data: RecordDataModel ->
            val itemView = HomeItemLiveVideoView(context)
            bindRecordItem(itemView, data, index)
            setItemViewLayoutParams(itemView)
            itemView.setOnClickListener {
                openLiveDetail(data)
            }
            liveView.addItemView(itemView)
        }
    }

    /**
     * Every row, the last one included, gets the 10dp itemSpacing as a bottom margin, so the
     * card's list also ends with that gap.
     */
    private fun setItemViewLayoutParams(itemView: HomeItemLiveVideoView) {
        val params = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )

        params.setMargins(0, 0, 0, itemSpacing) // 设置底部间距
        itemView.layoutParams = params
    }

    /**
     * Follows the same flow as setLiveDataSource, but uses the short-video title and icon and the
     * DynamicVideoModel fields.
     */
    private fun setVideoDataSource(list: List<DynamicVideoModel>?) {
        videoView.setVisible(!list.isNullOrEmpty())
        if (list.isNullOrEmpty()) {
            return
        }
        videoView.setTitleAndDrawable("热门短视频", DrawableIds.indx_ic_hotvido)
        videoView.clearItems()
        list.forEachIndexed { index: Int, data: DynamicVideoModel ->
            val itemView = HomeItemLiveVideoView(context)
            bindDynamicItem(itemView, data, index)
            setItemViewLayoutParams(itemView)
            itemView.setOnClickListener {
                openDynamicDetail(data)
            }
            videoView.addItemView(itemView)
        }
    }


    /**短视频item绑定数据*/
    private fun bindDynamicItem(itemView: HomeItemLiveVideoView, data: DynamicVideoModel, index: Int) {
        itemView.setCoverImage(data.dynamicCoverUrl)
        itemView.setCornerMark(getCornerMarkRes(index))
        itemView.setTitle(data.dynamicName)
        itemView.setSubTitle(formatLikeCount(data.dynamicLikeCount))
        itemView.setThumbnail(data.headPic)
        itemView.setNickname(data.nickname)
    }

    /**直播item绑定数据*/
    private fun bindRecordItem(itemView: HomeItemLiveVideoView, data: RecordDataModel, index: Int) {
        itemView.setCoverImage(data.liveCover)
        itemView.setCornerMark(getCornerMarkRes(index))
        itemView.setTitle(data.liveContent)
        itemView.setSubTitle(formatViewCount(data.liveTotalViewCount))
        itemView.setThumbnail(data.liveHeadPic)
        itemView.setNickname(data.liveNickname)
    }

    /**
     * Only the first two positions get their own marks, and every later index shares the third, so
     * five items show marks 1, 2, 3, 3, 3.
     */
    private fun getCornerMarkRes(index: Int): Int {
        return when (index) {
            0 -> DrawableIds.ranking_16ic_1
            1 -> DrawableIds.ranking_16ic_2
            else -> DrawableIds.ranking_16ic_3
        }
    }


    /**
     * AppUtil.formatCount does the number formatting, and this method only appends the like
     * suffix; formatViewCount does the same with AppUtil.formatNumber and a viewer suffix.
     */
    private fun formatLikeCount(count: Int): String {
        return "${AppUtil.formatCount(count)}点赞"
    }

    private fun formatViewCount(count: Int): String {
        return "${AppUtil.formatNumber(count)}人观看"
    }


    /**
     * Passes the whole RecordDataModel, along with its id, liveId and liveStatus, as extras before
     * starting the live detail route. By contrast, openDynamicDetail passes only dynamicId.
     */
    private fun openLiveDetail(data: RecordDataModel) {
        Scheme.getInstance().apply {
            setRoute("/live/LiveDataDetailActivity", true)
            putExtra("id", data.id)
            putExtra("liveId", data.liveId)
            putExtra("liveModel", data)
            putExtra("liveStatus", data.liveStatus)
            navigateForResult()
        }
    }


    private fun openDynamicDetail(data: DynamicVideoModel) {
        Scheme.getInstance().apply {
            setRoute("/video/ShortVideoDetailActivity", true)
            putExtra("dynamicId", data.dynamicId)
            navigateForResult()
        }
    }
}
