/*
 * Home screen fragment. initView sets up pull-to-refresh and the banner, loadData asks
 * HomeViewModel to fetch, and initListener observes homeData to fill each section view. The
 * refresh spinner is turned on in initView and turned off only in the onComplete callback, so
 * every load has to reach that callback for the spinner to stop. Banner clicks go through
 * OnBannerClick, which checks login before launching a mini program. Icons come from a bundled
 * asset loaded once, not from the server model.
 */
package com.torsavio.home.module.main

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import app.home.binding.HomeMainBinding
import com.torsavio.home.model.HomeBannerModel
import com.torsavio.home.model.HomeIconModel
import com.torsavio.home.model.HomeModel
import com.video.mars.R
import com.video.basic.base.BaseVMFragment
import com.video.basic.global.Scheme
import app.common2.AssetJsonLoader
import app.common2.WxHelper
import app.common.image.loadImage
import app.common2.setVisible
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener

/**
 * 首页
 */
@Route(path = "/home/HomeFragment")
class HomeFragment : BaseVMFragment<HomeMainBinding, HomeViewModel>(),
    OnBannerListener<HomeBannerModel> {

    /**
     * 图标的数据
     */
    private val iconData by lazy {
        // Parsed on first access from the home_icons asset and reused on every later bind, so a
        // refresh never reloads the icons.
        AssetJsonLoader.loadListFromAsset(requireContext(), "home_icons", HomeIconModel::class.java)
    }

    override fun createViewModel(): HomeViewModel {
        return ViewModelProvider(this).get(HomeViewModel::class.java)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): HomeMainBinding {
        return HomeMainBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        binding?.let {
            // A swipe reruns loadData; the onComplete handler in initListener is what stops the
            // spinner.
            it.srlRefresh.setOnRefreshListener { this.loadData() }
            it.srlRefresh.setColorSchemeResources(R.color.color_main)
            // Shows the spinner at once, so the first load is visible before any data arrives.
            it.srlRefresh.isRefreshing = true

            it.havAreaView.setDataSource()
            // The adapter starts with no data and bindBanners supplies items later through
            // setDatas; each ?. call skips the rest of the setup if the previous step returns
            // null.
            it.bBanner.addBannerLifecycleObserver(this)?.setAdapter(BannerAdapter())
                ?.setIndicator(CircleIndicator(requireContext()))
        }
    }

    /**
     * banner的适配器
     */
    class BannerAdapter : BannerImageAdapter<HomeBannerModel>(null) {
        override fun onBindView(
            holder: BannerImageHolder?,
            model: HomeBannerModel?,
            position: Int,
            size: Int
        ) {
            // A null holder or image view skips binding; a null model passes a null pic to
            // loadImage.
            holder?.imageView?.let {
                it.loadImage(model?.pic)
            }
        }
    }

    override fun loadData() {
        // Does nothing if the view model is null; results come back through the homeData observer,
        // not as a return value.
        viewModel?.loadHomeData()
    }

    override fun initListener() {
        super.initListener()
        binding?.run {
            vSearchBg.setOnClickListener { openSearchPage() }//点击搜索
            bBanner.setOnBannerListener(this@HomeFragment)//绑定banner点击事件
        }
        //数据变化
        viewModel?.homeData?.observe(this, onSuccess = {
            bindHomeModel(it)
        }, onError = {
            showToast(it)
        }, onComplete = {
            binding?.srlRefresh?.isRefreshing = false
        })
    }

    private fun openSearchPage() {
        Scheme.getInstance().apply {
            setRoute("/search/main")
            navigateForResult()
        }
    }

    /**
     * 绑定首页的数据
     */
    private fun bindHomeModel(homeModel: HomeModel?) {
        //title
        binding?.tvSearchText?.text = homeModel?.searchResult?.title
        //图标
        binding?.hivIconsView?.setDataSource(iconData)
        //直播视频
        binding?.hlvLiveVideoView?.setDataSource(homeModel)
        //首页热度榜中的信息
        binding?.hmvMasterView?.setDataSource(homeModel?.talentResult)
        binding?.hivIntelligenceView?.setDataSource(homeModel?.newsResult)
        //首页的banner
        bindBanners(homeModel?.banner)
    }

    /**
     * 绑定banner
     */
    private fun bindBanners(bannerModels: List<HomeBannerModel>?) {
        // The banner is hidden for a null or empty list, for example an empty list gives false; an
        // empty non-null list is still passed to setDatas below.
        binding?.bBanner?.setVisible(!bannerModels.isNullOrEmpty())
        if (bannerModels != null) {
            binding?.bBanner?.setDatas(bannerModels)
        }
    }


    override fun OnBannerClick(model: HomeBannerModel?, position: Int) {
        model?.let {
            // checkLogin receives the item's needLogin value; a false result ends the click
            // without launching anything.
            if (!Scheme.getInstance().checkLogin(it.needLogin)) return //是否需要登录才能进行跳转
            // The banner's route is passed as the mini program target.
            WxHelper.launchMiniProgram(requireContext(), it.route)
        }
    }
}
