/*
 * A layout widget that shows exactly one of three children (a loading view, an empty-data view or
 * an error view), chosen through setLoadState. The text setters store a new string and switch
 * straight to the matching state, and setLoadState reads the stored strings and image at that
 * moment. Clicking the reload or refresh button switches to loading and then calls the registered
 * ReloadListener; with no listener set, the click does nothing. The empty-data view can be
 * replaced by a view the caller supplies, which is placed in the same container.
 */
package com.video.basic.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.res5.DrawableRes
import com.video.mars.R.id as IdRes
import com.video.mars.R.layout as LayoutRes
import app.common2.isGone
import app.common2.setVisible
import app.common.log.NetworkUtils

class MyEmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), View.OnClickListener {

    enum class LoadState {
        LOAD_STATE_EMPTY,
        LOAD_STATE_ERROR,
        LOAD_STATE_LOADING
    }

    private var netErrorIcon: ImageView?
    private val emptyContainer: FrameLayout

    /**
     * loading界面
     */
    private val loadingView: View

    /**
     * 空数据内容View
     */
    private var emptyView: View?

    var textEmpty: String = "暂无数据"
    /**
     * These strings and imageEmpty are read only in init and in setLoadState, so assigning one
     * directly changes nothing on screen until the next state change.
     */
    var textError: String = "数据加载失败"
    var textNetError: String = "网络开小差，请刷新重试"
    var textRefresh: String = "刷新"

    var imageEmpty: Int = DrawableRes.placeholder_nosignal


    /**
     * 错误显示界面
     */
    private val errorView: View

    private var emptyTextView: TextView?
    private var emptyImage: ImageView?

    /**
     * 重新加载状态View
     */
    private var reloadButton: TextView?

    /**
     * 刷新状态View
     */
    private var refreshButton: TextView?

    /**
     * 重新加载接口
     */
    private var mReloadListener: ReloadListener? = null

    init {
        // Inflating with this as root attaches the layout's children to this view; findViewById
        // returns null for an absent id, which the nullable fields absorb through ?. calls.
        val inflate = LayoutInflater.from(context).inflate(LayoutRes.my_empty_view, this)
        emptyContainer = inflate.findViewById(IdRes.fl)
        loadingView = inflate.findViewById(IdRes.layout_loading)
        emptyView = inflate.findViewById(IdRes.layout_empty)
        errorView = inflate.findViewById(IdRes.layout_error)
        netErrorIcon = inflate.findViewById(IdRes.ivNetworkfailure)
        emptyImage = inflate.findViewById(IdRes.ivEmpty)
        emptyTextView = inflate.findViewById(IdRes.tvEmpty)
        reloadButton = inflate.findViewById(IdRes.tvReload)
        refreshButton = inflate.findViewById(IdRes.tvReFreshen)
        // Initial content is applied before any state is chosen; textRefresh is not applied here,
        // only on the first ERROR transition.
        emptyImage?.setImageResource(imageEmpty)
        emptyTextView?.text = textEmpty
        reloadButton?.text = textError
        reloadButton?.setOnClickListener(this)
        refreshButton?.setOnClickListener(this)
    }


    fun setEmptyTextAndShow(text: String?) {
        if (text != null) {
            textEmpty = text
            setLoadState(LoadState.LOAD_STATE_EMPTY)
        }
    }

    /**
     * Although it only updates the refresh label, this also switches to ERROR, because the refresh
     * text is applied only inside that branch; a null argument changes neither the text nor the
     * state.
     */
    fun setRefreshLabel(text: String?) {
        if (text != null) {
            textRefresh = text
            setLoadState(LoadState.LOAD_STATE_ERROR)
        }

    }

    fun setErrorTextAndShow(text: String?) {
        if (text != null) {
            textError = text
            setLoadState(LoadState.LOAD_STATE_ERROR)
        }
    }


    fun setContainerColor(color: Int) {
        emptyContainer.setBackgroundColor(color)
    }

    /**
     * 点击重新加载或刷新：切换到加载状态并回调重新加载接口
     */
    override fun onClick(view: View) {
        // The state moves to LOADING before onReload runs, so a listener that sets EMPTY or ERROR
        // synchronously has the last word; both buttons share this handler and behave the same.
        mReloadListener?.let {
            setLoadState(LoadState.LOAD_STATE_LOADING)
            it.onReload()
        }
    }


    /**
     * 数据为空显示的界面
     */
    fun setEmptyView(view: View) {
        // The current empty view is hidden rather than removed, and the new view is added with
        // whatever visibility it already has; later state changes toggle only the replacement, so
        // earlier views stay hidden in the container.
        emptyView!!.visibility = View.GONE
        emptyContainer.addView(view)
        emptyView = view
    }


    /**
     * 设置不同状态显示
     *
     * @param loadState 状态值
     */
    fun setLoadState(loadState: LoadState) {
        // When isGone() is true, setVisible(true) runs first, so any state change also reveals the
        // widget.
        if (isGone()) setVisible(true)
        Log.e("TAG", "setLoadState: status ${loadState.name} ")
        when (loadState) {
            LoadState.LOAD_STATE_LOADING -> {
                loadingView.visibility = View.VISIBLE
                emptyView!!.visibility = View.GONE
                errorView.visibility = View.GONE
                netErrorIcon?.visibility = View.GONE
                // Loading hides both the empty and error children and resets the image to
                // imageEmpty, ready for the next EMPTY display.
                emptyImage?.setImageResource(imageEmpty)
            }
            LoadState.LOAD_STATE_EMPTY -> {
                loadingView.visibility = View.GONE
                emptyView!!.visibility = View.VISIBLE
                errorView.visibility = View.GONE
                netErrorIcon?.visibility = View.GONE
                emptyTextView?.text = textEmpty
                emptyImage?.setImageResource(imageEmpty)
            }
            LoadState.LOAD_STATE_ERROR -> {
                netErrorIcon?.visibility = View.VISIBLE
                //判断当前网络是否已经连接
                if (!NetworkUtils.isNetworkConnected(context)) {
                    // With no connection the reload button shows textNetError, otherwise
                    // textError; either string is read at call time, so edits to these vars show
                    // on the next ERROR transition.
                    reloadButton?.text = textNetError
                } else {
                    reloadButton?.text = textError
                }
                refreshButton?.text = textRefresh
                loadingView.visibility = View.GONE
                emptyView!!.visibility = View.GONE
                errorView.visibility = View.VISIBLE
            }
        }
    }


    /**
     * 设置重新加载接口
     */
    fun setReloadListener(reloadListener: ReloadListener) {
        mReloadListener = reloadListener
    }

    interface ReloadListener {
        /**
         * 重新加载事件处理
         */
        fun onReload()
    }
}
