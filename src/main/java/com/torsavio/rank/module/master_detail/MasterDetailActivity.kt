/*
 * Shows one creator's detail screen: a profile header plus three tabbed pages (account, video,
 * live) in a ViewPager2. The view model fetches the detail for finderUserName and the chosen day
 * range. Each successful result fills the header and is handed to each fragment by its fixed list
 * position, so the fragments list order must match the tab titles. Choosing a new day range in the
 * dialog notifies every fragment and fetches again. Page changes toggle the time picker and the
 * VIP guide, and the app bar offset fades the top view.
 */
package com.torsavio.rank.module.master_detail

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.torsavio.rank.model.MasterDetailModel
import com.video.basic.enum_.DayCondition
import com.video.basic.enum_.MiniProgramRoute
import com.video.basic.global.Scheme
import com.video.basic.model.LiveInfoModel
import com.video.basic.utils.AppUtil
import com.video.basic.view.TitleBar
import app.mvvm.VmBindingActivity
import app.video.core.adapter.FragmentListAdapter
import androidx.fragment.app.Fragment
import app.rank.callback.BaseDataFragment
import app.dialog2.ConditionSelectDialog
import app.dialog2.DayConditionItem
import app.rank.binding.MasterDetailBinding
import app.common.UserInfoManager
import app.common.image.loadCircleImage
import app.common2.ClipboardHelper
import app.common2.WxHelper
import app.common2.dpToPx
import app.common2.setVisible
@Route(path = "/rank/MasterDetailActivity")
class MasterDetailActivity : VmBindingActivity<MasterDetailBinding, MasterDetailViewModel>(),
    TitleBar.OnRightTextClickListener, AppBarLayout.OnOffsetChangedListener,
    ConditionSelectDialog.ConditionSelectListener {

    /**
     * Set only when a result carries non-null user info; until then openLiveMonitor does nothing.
     */
    private var liveInfo: LiveInfoModel? = null
    /**
     * Assigned in initObservers and read in onDestroy, so onDestroy throws
     * UninitializedPropertyAccessException if initObservers never ran.
     */
    private lateinit var pageChangeCallback: PageChangeCallback
    /**
     * Slot 0 is the account page, 1 is video and 2 is live; the update methods cast by these
     * positions.
     */
    private val fragments = ArrayList<Fragment>()
    /**
     * Written by PageChangeCallback and read by updateVipGuide.
     */
    private var currentPage = 0
    /**
     * Its value is sent with every fetch, and setDayCondition replaces it.
     */
    private var dayCondition: DayCondition = DayCondition.NEARLY_SEVEN

    @JvmField
    @Autowired
    var finderUserName: String = ""

    /**
     * The starting tab; initViews falls back to 0 when it is null.
     */
    @JvmField
    @Autowired
    var index: Int? = 0

    override fun shouldApplyPadding() = false

    override fun createBinding(): MasterDetailBinding = MasterDetailBinding.inflate(layoutInflater)

    override fun createViewModel(): MasterDetailViewModel = ViewModelProvider(this)[MasterDetailViewModel::class.java]

    override fun initData() {
        // Fetches with the current day range; setDayCondition calls this again to refetch.
        viewModel?.fetchMasterDetail(finderUserName, dayCondition.value)
    }

    override fun initObservers() {
        super.initObservers()
        binding?.liveMonitorText?.setOnClickListener { openLiveMonitor() }
        binding?.copyVideoText?.setOnClickListener {
            // Copies the nickname shown in the header, passing a message to show on success.
            ClipboardHelper.copy(
                this, binding?.nickNameText?.text as String?, "复制成功"
            )
        }

        binding?.backImage?.setOnClickListener { finish() }
        // Kept in a field so that onDestroy can unregister this same instance.
        pageChangeCallback = PageChangeCallback()
        binding?.viewPager?.registerOnPageChangeCallback(pageChangeCallback)

        // A success passes one model to the header and to all three pages, while an error is shown
        // as a toast.
        viewModel?.masterDetailData?.observe(
            owner = this, onSuccess = {
                showLiveInfo(it?.userInfo)
                updateAccount(it)
                updateVideoData(it)
                updateLiveData(it)
            }, onError = {
                showToast(it)
            })

        binding?.appBarLayout?.addOnOffsetChangedListener(this)
        binding?.selectTimeText?.setOnClickListener { showDayPicker() }
        binding?.shareImage?.setOnClickListener { onRightTextClick() }


    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // Alpha rises from 0 as the bar collapses and reaches 1 after 100dp of scroll; e.g. with a
        // density of 3, dpToPx(100) is 300, so an offset of -150 gives 0.5. Past that point the
        // value exceeds 1.
        binding?.topView?.alpha = -verticalOffset.toFloat() / dpToPx(100)
    }

    private fun initFragments() {
        // Clearing first keeps repeated calls from adding duplicate pages.
        fragments.clear()
        fragments.add(AccountDataFragment())
        fragments.add(MasterDetailVideoDataFragment())
        fragments.add(MasterDetailLiveDataFragment())
    }

    private fun showDayPicker() {
        // The dialog reports the choice back through this activity's onRawItemSelected.
        val list = viewModel?.getDayConditionOptions()
        val selectDialog = ConditionSelectDialog()
        selectDialog.showPicker(supportFragmentManager, list, this)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        initFragments()
        viewModel?.userName = finderUserName
        binding?.viewPager?.adapter = FragmentListAdapter(fragments, supportFragmentManager, lifecycle)
        // Swiping is off, so only the tabs change pages.
        binding?.viewPager?.isUserInputEnabled = false
        // With three pages and a limit of 2, every page stays within range of the current one, so
        // all three are kept created.
        binding?.viewPager?.offscreenPageLimit = 2

        // Configure TabLayout with ViewPager2
        TabLayoutMediator(
            binding?.tabLayout!!, binding?.viewPager!!, MasterDetailActivity.TabTitleProvider
        ).attach()

        // The time picker is hidden on the account tab (position 0) and shown on the other two.
        binding?.viewPager?.registerOnPageChangeCallback(object :
                androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    binding?.selectTimeText?.setVisible(position != 0)
                }
            })

        binding?.viewPager?.setCurrentItem(index ?: 0)
        // The first label comes from the view model's dayCondition, while fetches use this
        // activity's own field.
        binding?.selectTimeText?.text = viewModel?.dayCondition?.desc
    }

    private object TabTitleProvider : TabLayoutMediator.TabConfigurationStrategy {
        /**
         * The titles follow the fragments list order; any other position returns early and leaves
         * its tab untitled.
         */
        override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
            tab.text = when (position) {
                0 -> "账号数据"
                1 -> "视频数据"
                2 -> "直播数据"
                else -> return
            }
        }
    }

    private fun updateAccount(masterDetailModel: MasterDetailModel?) {
        // This assumes slot 0 holds the account page, as set by initFragments.
        val accountDataFragment = fragments[0] as AccountDataFragment
        accountDataFragment.onMasterDetailLoaded(masterDetailModel)
    }

    /**
     * Updates the label, stores the choice, then refetches with it.
     */
    private fun setDayCondition(condition: DayCondition) {
        binding?.selectTimeText?.text = condition.desc
        this.dayCondition = condition
        initData()
    }

    private fun showLiveInfo(liveInfo: LiveInfoModel?) {
        // A null model is ignored, so the previous header and liveInfo stay as they were.
        liveInfo?.let { model ->
            this.liveInfo = liveInfo
            binding?.headerPicImage?.loadCircleImage(model.headPic)
            binding?.nickNameText?.text = model.nickname
            binding?.authText?.text = "${model.authProfessionDesc}"
            binding?.productionCountText?.text =
                "账号收录于：" + AppUtil.extractDate(model.createTime)
            // Newlines are removed from the self-description so it renders as a single run of
            // text.
            binding?.selfDescText?.text = "自述：" + viewModel?.removeNewlines(model.selfDesc)
        }
    }

    override fun onItemSelected(item: DayConditionItem?) {
        super.onItemSelected(item)
    }

    /**
     * The raw choice must be a DayCondition and every page a BaseDataFragment. Pages are notified
     * before the refetch starts.
     */
    override fun onRawItemSelected(condition: Any?) {
        condition?.let { condition -> // 元素有效，可以进行操作
            val selected = condition as DayCondition
            fragments.forEach { (it as BaseDataFragment).onDayConditionChanged(selected) }
            setDayCondition(selected)
        }
    }


    /**
     * Declared inner so that it can write currentPage.
     */
    inner class PageChangeCallback : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            currentPage = position
            updateVipGuide()
        }
    }

    /**
     * Hides the guide on the account tab and syncs its VIP state on every page change.
     */
    fun updateVipGuide() {
        binding?.vipGuideView?.setVisible(currentPage != 0)
        binding?.vipGuideView?.syncVipState()
    }

    private fun openLiveMonitor() {
        liveInfo?.let {
            val scheme = Scheme.getInstance()
            // Passes the loaded LiveInfoModel as the "monitorVideo" extra and expects a result
            // back.
            scheme.setRoute("/live/AddLiveMonitorActivity", true)
            scheme.putExtra("monitorVideo", it)
            scheme.navigateForResult()
        }
    }

    private fun updateLiveData(model: MasterDetailModel?) {
        (fragments[2] as MasterDetailLiveDataFragment).updateHeader(model)
    }

    private fun updateVideoData(masterDetailModel: MasterDetailModel?) {
        (fragments[1] as MasterDetailVideoDataFragment).bindMasterDetail(masterDetailModel)
    }

    override fun onRightTextClick() {
        // The share link carries finderUserName as its query, and the title starts with the
        // logged-in user's nickname.
        val shareImage = MiniProgramRoute.MASTER_DETAIL.buildSceneUrl("finderUserName=${finderUserName}")
        val wxHelper = WxHelper()
        val title = "${UserInfoManager.getUserInfo()?.nickname}" + "给您推荐了达人,快看看吧"
        wxHelper.shareMiniProgram(
            shareImage,
            title,
            binding?.parentLayout
        )
    }

    override fun onDestroy() {
        // Removes only the VIP-guide callback; the anonymous callback from initViews stays
        // registered. Runs before super.onDestroy, which clears binding.
        binding?.viewPager?.unregisterOnPageChangeCallback(pageChangeCallback);
        super.onDestroy()
    }
}
