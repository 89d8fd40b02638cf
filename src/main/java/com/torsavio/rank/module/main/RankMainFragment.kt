/*
 * Hosts five ranking pages in a tabbed pager that cannot be swiped, and shares the current tab as
 * a mini program link. initView builds one child fragment per route in tabRoutes, attaches them to
 * the ViewPager2 and links a TabLayoutMediator that labels tabs from tabNames. handleParams can
 * arrive before initView has built the pages, so it parks the map in pendingParams, and initView
 * replays it. Once pages exist, a delayed task selects the page whose route equals the "tab"
 * parameter and forwards the whole map to that child. tabNames, tabRoutes and fragments must stay
 * index-aligned.
 */
package com.torsavio.rank.module.main

import android.os.Handler
import android.view.LayoutInflater
import android.view.ViewGroup
import app.video.core.adapter.FragmentListAdapter
import app.common.UserInfoManager
import app.common2.WxHelper
import app.rank.binding.RankMainBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayoutMediator
import com.video.basic.base.BaseFragment
import com.video.basic.enum_.MiniProgramRoute
import com.video.basic.global.Scheme
import com.video.basic.view.TitleBar

@Route(path = "/rank/main")
class RankMainFragment : BaseFragment<RankMainBinding>(),
    TitleBar.OnRightTextClickListener {
    // 持有 TabLayoutMediator 的引用
    private var tabMediator: TabLayoutMediator? = null
    /**
     * Holds params that arrive while fragments is still empty. initView replays them once and then
     * clears them.
     */
    private var pendingParams: Map<String, Any?>? = null
    /**
     * Filled in tabRoutes order, so fragments[i] is the page for tabRoutes[i] and tabNames[i].
     */
    private val fragments = ArrayList<BaseFragment<*>>()
    private val tabNames = arrayOf(
        "热门直播",
        "带货榜",
        "热门短视频",
        "热门达人",
        "土豪榜"
    )
    /**
     * Selection matches the "tab" parameter against these exact strings. For example,
     * "/rank/master/list" selects page 3.
     */
    private val tabRoutes = arrayOf(
        "/live/LiveHotFragment",
        "/rank/sell_goods/list",
        "/video/HotVideoFragment",
        "/rank/master/list",
        "/rank/rich/list"
    )

    override fun onDestroyView() {
        super.onDestroyView()
        tabMediator?.detach()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): RankMainBinding? {
        return RankMainBinding.inflate(layoutInflater)
    }

    override fun handleParams(params: Map<String, Any?>?) {
        if (params.isNullOrEmpty()) {
            return
        }
        // An empty list means initView has not built the pages yet, so selection is deferred until
        // it does.
        if (fragments.isEmpty()) {
            pendingParams = params
        } else {
            selectTabDelayed(params)
        }

    }


    private fun selectTabDelayed(params: Map<String, Any?>) {
        // Runs 700 ms later. If the "tab" value matches no route, nothing happens. A matching
        // route sets the pager item and passes the full map to that page's own handleParams.
        Handler().postDelayed({
            val tab = params["tab"] as String?
            tabRoutes.forEachIndexed { index, route ->
                if (route == tab) {
                    binding?.viewPager?.setCurrentItem(index)
                    fragments[index].handleParams(params)
                }
            }
        }, 700)

    }

    override fun onRightTextClick() {
        val currentItem = binding?.viewPager?.currentItem ?: 0
        val tabName = tabNames[currentItem]
        // Maps the page to the mini program's index, which is not the pager position. For example,
        // page 1 "带货榜" sends tabActive=5. The else branch is unreachable because every name in
        // tabNames is listed.
        val tabIndex = when (tabName) {
            "热门直播" -> 1
            "带货榜" -> 5
            "热门短视频" -> 2
            "热门达人" -> 3
            "土豪榜" -> 4
            else -> 0
        }
        // If there is no user info, the string template inserts "null" in place of the nickname.
        WxHelper().shareMiniProgram(
            MiniProgramRoute.RANK_ROUTE_ENUM.buildSceneUrl("tabActive=$tabIndex"),
            "${UserInfoManager.getUserInfo()?.nickname}给您推荐了${tabName},快看看吧",
            binding?.contentLayout
        )
    }

    override fun loadData() {
    }

    override fun initView() {
        initFragments()
        //先通过viewpager2设置好Fragment和滑动
        binding?.viewPager?.adapter =
            FragmentListAdapter(fragments, childFragmentManager, lifecycle)
        binding?.viewPager?.offscreenPageLimit = 2
        // 将TabLayout和ViewPager2关联
        tabMediator = TabLayoutMediator(
            binding?.tabLayout!!,
            binding?.viewPager!!
        ) { tab, position ->
            tab.text = tabNames[position]
        }
        tabMediator?.attach()

        // 禁用ViewPager2的左右滑动，只允许通过TabLayout切换
        binding?.viewPager?.setUserInputEnabled(false)

        binding?.titleBar?.setOnClickRightTextListener(this)

        // By now fragments is filled, so this call takes the delayed selection path instead of
        // parking the params again.
        pendingParams?.let {
            handleParams(it)
        }
        pendingParams = null
    }

    private fun initFragments() {
        fragments.clear()
        tabRoutes.forEach { route ->
            val scheme = Scheme.getInstance()
            scheme.setRoute(route)
            // Each route is resolved through the shared Scheme instance. The cast throws
            // ClassCastException if a route yields anything other than a BaseFragment.
            val fragment = scheme.navigate() as BaseFragment<*>
            fragments.add(fragment)
        }
    }

    companion object
}
