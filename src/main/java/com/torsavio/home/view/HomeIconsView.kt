/*
 * Shows home-screen shortcut icons in a four-column grid and turns a tapped icon into navigation.
 * setDataSource hands the list to the adapter and hides the view when the list is null or empty.
 * onItemClick reads the tapped model and picks one of three routes by its routeType: a mini
 * program launch, a Scheme route, or a tab-switch event on the "MainTabSwitch" bus that carries
 * the parsed path and query parameters.
 */
package com.torsavio.home.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common2.LogUtil
import app.common2.WxHelper
import app.common2.setVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.torsavio.home.model.HomeIconModel
import com.video.basic.global.Scheme
import com.video.basic.model.RoutePathWithParams
import home.adapter.HomeIconAdapter

class HomeIconsView(context: Context, attributeSet: AttributeSet) :
    RecyclerView(context, attributeSet), OnItemClickListener {

    private var adapter: HomeIconAdapter? = null

    /**
     * setupRecyclerView must run first. bindClickListener uses a safe call, so with the adapter
     * still null no listener would be set and taps would do nothing.
     */
    init {
        setupRecyclerView()
        bindClickListener()
    }

    private fun bindClickListener() {
        adapter?.setOnItemClickListener(this)
    }

    private fun setupRecyclerView() {
        // Four columns per row; extra icons wrap onto further rows.
        val glm = GridLayoutManager(context, 4)
        layoutManager = glm
        adapter = HomeIconAdapter()
        setAdapter(adapter)
    }

    fun setDataSource(models: List<HomeIconModel>?) {
        setVisible(!models.isNullOrEmpty())
        adapter?.setList(models)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val model = this.adapter?.getItem(position) as HomeIconModel
        when (model.routeType) {
            0 -> WxHelper.launchMiniProgram(context, model.url)
            1 -> {
                Scheme.getInstance().apply {
                    // The second argument is true only when login equals 1; any other value passes
                    // false.
                    setRoute(model.url, model.login == 1)
                    navigateForResult()
                }
            }
            else -> {
                // Split "path?key=value&key2=value2" into the path and its query parameters
                var url = model.url
                var paramsString = ""
                // Only the first "?" splits the URL. With "/rank/list?date=7&type=hot" the path
                // becomes "/rank/list" and paramsString becomes "date=7&type=hot". A trailing "?"
                // leaves paramsString empty, so no map is attached.
                if (url.contains("?")) {
                    paramsString = url.substring(
                        url.indexOf("?") + 1
                    )
                    url = url.substring(0, url.indexOf("?"))
                }

                val params = RoutePathWithParams(url)
                if (!TextUtils.isEmpty(paramsString)) {
                    val map: MutableMap<String, Any> = HashMap()
                    if (paramsString.contains("&")) {
                        val keyValuePairs = paramsString.split("&")
                        for (keyValuePair in keyValuePairs) {
                            // Pieces without "=" such as "flag" are dropped. The key ends at the
                            // first "=", so "a=b=c" gives key "a" and value "b=c".
                            if (!keyValuePair.contains("=")) {
                                continue
                            }

                            val key = keyValuePair.substring(0, keyValuePair.indexOf("="))
                            val value =
                                keyValuePair.substring(keyValuePair.indexOf("=") + 1)
                            LogUtil.logError(msg = "key = $key value = $value")
                            // A repeated key keeps its last value. A whole number goes on as
                            // an Int, the form the tab fragments read (e.g. the rank "date").
                            map[key] = value.toIntOrNull() ?: value
                        }
                    } else {
                        // When there is a single piece with no "=", the map stays empty but is
                        // still attached to params.
                        if (paramsString.contains("=")) {
                            val key = paramsString.substring(0, paramsString.indexOf("="))
                            val value = paramsString.substring(paramsString.indexOf("=") + 1)
                            LogUtil.logError(msg = "key = $key value = $value")
                            map[key] = value.toIntOrNull() ?: value
                        }
                    }

                    params.map  = map
                    LogUtil.logError(msg = "params = $map")
                }

                LogUtil.logError(msg = "url = $url")

                // Observers of "MainTabSwitch" receive the path, plus the map only when the query
                // was non-empty.
                LiveEventBus.get<RoutePathWithParams>("MainTabSwitch").post(params)
            }
        }
    }
}
