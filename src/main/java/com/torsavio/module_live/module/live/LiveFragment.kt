/*
 * Hosts four live-related pages in a non-swipeable ViewPager2 tied to a TabLayout, and shares the
 * first two pages as a mini program from the title bar's right text. initView builds the pages in
 * a map keyed by route path, in tab order, then replays any arguments that arrived earlier. Until
 * that map is filled, handleParams stores its arguments. Afterwards it selects the page whose key
 * equals the "tab" argument, after a 700 ms delay.
 */
package com.torsavio.module_live.module.live

import android.os.Handler
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import app.live.binding.LiveFragmentLiveBinding
import app.live.res.LiveResources
import app.video.core.adapter.FragmentListAdapter
import app.common2.WxHelper
import app.common.UserInfoManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayoutMediator
import com.torsavio.module_live.module.live_hot.LiveHotFragment
import com.torsavio.module_live.module.live_now.HotLiveNowFragment
import com.torsavio.module_live.module.major.MajorLiveFragment
import com.torsavio.module_live.module.monitor.MonitorFragment
import com.video.basic.base.BaseVMFragment
import com.video.basic.enum_.MiniProgramRoute
import com.video.basic.view.TitleBar

@Route(path = "/live/LiveFragment")
class LiveFragment : BaseVMFragment<LiveFragmentLiveBinding, LiveResources>(),
    TitleBar.OnRightTextClickListener{


    private val tabTitles = arrayOf(
        "正在热播", "热门直播", "大咖直播","直播监测")
    // 记录动态生成的Fragment, in tabTitles order
    private val fragments = LinkedHashMap<String, Fragment>()

    /**
     * Holds arguments received before initView has filled fragments; they are used once and then
     * cleared.
     */
    private var pendingArguments: Map<String, Any?>? = null

    private fun initFragments() {
        fragments.clear()
        // Insertion order here must match tabTitles, since the adapter and the tab labels both go
        // by position.
        fragments["/live/HotLiveNowFragment"] = HotLiveNowFragment()
        fragments["/live/LiveHotFragment"] = LiveHotFragment()
        fragments["/live/MajorLiveFragment"] = MajorLiveFragment()
        fragments["/live/LiveMonitorFragment"] = MonitorFragment()
    }

    override fun createViewModel(): LiveResources =
        ViewModelProvider(this).get(LiveResources::class.java)

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): LiveFragmentLiveBinding? {
        return LiveFragmentLiveBinding.inflate(inflater, container, false)
    }

    override fun handleParams(arguments: Map<String, Any?>?) {
        // Null, or a map without a "tab" entry, goes on but selects nothing, because no key is
        // null.
        if (arguments != null && arguments.isEmpty()) return

        // An empty map means initView has not built the pages yet.
        if (fragments.isEmpty()) {
            pendingArguments = arguments
        } else {
            scheduleTabSelect(arguments)
        }
    }

    private fun scheduleTabSelect(arguments: Map<String, Any?>?) {
        //在700ms后选中指定的tab
        Handler().postDelayed({
            // For example, "/live/LiveHotFragment" is the second key, so page 1 is selected.
            val targetTab = arguments?.get("tab") as String?
            val keys = fragments.keys
            // Index i of fragments.keys is the page built from fragments.values[i], because both
            // iterate the same map in insertion order. The key's position is therefore the page
            // position.
            keys.forEachIndexed { index, key ->
                if (key == targetTab) {
                    binding?.viewPager?.setCurrentItem(index)
                }
            }

        }, 700)
    }

    override fun loadData() {

    }
    override fun initView() {
        // 初始化Fragments
        initFragments()

        // 设置ViewPager2适配器
        binding?.viewPager?.adapter = FragmentListAdapter(
            fragments.values.toList(),
            childFragmentManager,
            lifecycle
        )

        // Keeps up to two pages on each side of the current one alive.
        binding?.viewPager?.offscreenPageLimit = 2
        // Pages change only through the tabs or setCurrentItem.
        binding?.viewPager?.isUserInputEnabled = false  // 禁用滑动

        // 关联TabLayout和ViewPager2
        TabLayoutMediator(binding!!.tabLayout,binding!!.viewPager
        ) { tab, position -> tab.text = tabTitles[position] }.attach()


        binding?.titleBar?.setOnClickRightTextListener(this)

        // 当前是正在热播或热门直播时才展示分享按钮
        binding?.viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            override fun onPageSelected(position: Int) {
                // The share button is visible only on the first two tabs.
                binding?.titleBar?.setRightVisible(tabTitles[position] == "正在热播" || tabTitles[position] == "热门直播")
            }

        })

        //加载完毕之后 处理下待执行的操作
        pendingArguments?.let {
            // By this point fragments is filled, so handleParams goes to scheduleTabSelect instead
            // of storing the arguments again.
            handleParams(it)
            pendingArguments = null
        }

    }

    override fun onRightTextClick() {
        // A null binding falls back to page 0. The value sent as active is 4 on the first tab, 2
        // on the second and 0 otherwise.
        val active = when (tabTitles[binding?.viewPager?.currentItem ?: 0]) {
            "正在热播" ->  {
                4
            }

            "热门直播" ->{
                2
            }

            else -> 0
        }
        WxHelper().shareMiniProgram(
            MiniProgramRoute.LIVE_HOME.buildSceneUrl("active=$active"),
            "${UserInfoManager.getUserInfo()?.nickname}给您推荐了${tabTitles[binding?.viewPager?.currentItem ?: 0]},快看看吧",
            binding?.contentLayout
        )
    }

    companion object

}
