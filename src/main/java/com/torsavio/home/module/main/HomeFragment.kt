package com.torsavio.home.module.main

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.torsavio.home.databinding.HomeFragmentHomeMainBinding
import com.torsavio.home.model.HomeBannerModel
import com.torsavio.home.model.HomeIconModel
import com.torsavio.home.model.HomeModel
import com.video.basic.R
import com.video.basic.base.BaseVMFragment
import com.video.basic.global.Scheme
import app.common2.AssetJsonLoader
import app.common2.WxHelper
import app.common.image.loadImage
import com.video.basic.utils.setVisible
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener

/**
 * 首页
 */
@Route(path = "/home/HomeFragment")
class HomeFragment : BaseVMFragment<HomeFragmentHomeMainBinding, HomeViewModel>(),
    OnBannerListener<HomeBannerModel> {

    /**
     * 图标的数据
     */
    private val iconData by lazy {
        // Loaded lazily on first access, so the asset is parsed once and reused on every refresh.
        AssetJsonLoader.loadJson(o(), "home_icons", HomeIconModel::class.java)
    }

    override fun createViewModel(): HomeViewModel {
        return ViewModelProvider(this).get(HomeViewModel::class.java)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): HomeFragmentHomeMainBinding {
        return HomeFragmentHomeMainBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        binding?.let {
            it.refreshLayout.setOnRefreshListener { this.loadData() }
            it.refreshLayout.setColorSchemeResources(R.color.color_main)
            // Shows the spinner before the first load; it is cleared only in the onFinished
            // callback.
            it.refreshLayout.isRefreshing = true

            it.areaView.setDataSource()
            // Ties banner autoplay to this fragment's lifecycle so it pauses and resumes with it.
            it.banner.addBannerLifecycleObserver(this)?.setAdapter(BannerAdapter())
                ?.setIndicator(CircleIndicator(o()))
        }
    }

    /**
     * banner的适配器
     */
    class BannerAdapter : BannerImageAdapter<HomeBannerModel>(null) {
        /**
         * A null holder or image view skips binding; a null model still calls loadImage with a
         * null pic.
         */
        override fun onBindView(
            holder: BannerImageHolder?,
            model: HomeBannerModel?,
            position: Int,
            size: Int
        ) {
            holder?.imageView?.let {
                loadImage(it, model?.pic)
            }
        }
    }

    override fun loadData() {
        viewModel?.loadHomeData()
    }

    override fun initListener() {
        super.initListener()
        binding?.run {
            // Opens the search page through the Scheme router rather than a direct intent.
            searchBg.setOnClickListener { openSearchPage() }//点击搜索
            banner.setOnBannerListener(this@HomeFragment)//绑定banner点击事件
        }
        //数据变化
        viewModel?.homeData?.observe(this, onSuccess = {
            bindHomeModel(it)
        }, onFailed = {
            showToast(it)
        }, onFinished = {
            binding?.refreshLayout?.isRefreshing = false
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
        binding?.searchText?.text = homeModel?.searchResult?.title
        //图标
        binding?.iconsView?.setDataSource(iconData)
        //直播视频
        binding?.liveVideoView?.setDataSource(homeModel)
        //首页热度榜中的信息
        binding?.hotMasterView?.setDataSource(homeModel?.talentResult)
        // Each view receives a possibly null section and must handle null itself.
        binding?.intelligenceView?.setDataSource(homeModel?.newsResult)
        //首页的banner
        bindBanners(homeModel?.banner)
    }

    /**
     * 绑定banner
     */
    private fun bindBanners(bannerModels: List<HomeBannerModel>?) {
        // Hides the banner for both null and empty lists, but setDatas still runs for an empty
        // list.
        binding?.banner?.setVisible(!bannerModels.isNullOrEmpty())
        if (bannerModels != null) {
            binding?.banner?.setDatas(bannerModels)
        }
    }


    override fun OnBannerClick(model: HomeBannerModel?, position: Int) {
        model?.let {
            // Stops here when login is required and checkLogin fails; otherwise the route opens as
            // a mini program.
            if (!Scheme.getInstance().checkLogin(it.needLogin)) return //是否需要登录才能进行跳转
            WxHelper.openMiniProgram(o(), it.route)
        }
    }
}
