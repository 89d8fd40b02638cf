/*
 * Shows the information home screen: a paged news list whose adapter carries two headers, a banner
 * with a broadcast bar and a container of top-news rows. loadData fetches the banner only on page
 * 0 and a news page every time. The observers set in initListener fill the headers and pass pages
 * to the base list fragment. Header bindings are inflated once in initView and kept, so each
 * banner delivery rewrites the same views, and every tap ends in openDetail.
 */
package com.torsavio.infomation.module.infomationMainList

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.common.image.loadImage
import app.common2.ToastUtil
import app.common2.prependImageText
import com.video.mars.R
import information.adapter.InfomationNewsAdapter
import app.information.binding.InformationBannerHeaderBinding
import app.information.binding.TopNewsItemBinding
import app.information.binding.InformationListFragmentBinding
import app.information.binding.TopNewsContainerBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsavio.infomation.model.InfomationNewsModel
import com.torsavio.infomation.model.InformationBannerTopNewsModel
import com.torsavio.infomation.model.InformationTopNewsModel
import com.torsavio.infomation.module.detail.InformationDetailActivity
import com.video.basic.base.BaseListFragment
import com.video.basic.model.ListModel

/**
 * 路由：/information/InformationList
 * 功能：资讯主界面
 */
@Route(path = "/information/InformationList")
class InfomationListFragment : BaseListFragment<InfomationNewsModel, InformationListFragmentBinding, InformationListViewModel>(), OnItemClickListener {


    /**
     * Kept after inflation so showBanner and showTopNews can rewrite the header views; both stay
     * null until initView has run bindViews, and the safe calls then simply do nothing.
     */
    private var bannerBinding: InformationBannerHeaderBinding? = null
    private var topNewsBinding: TopNewsContainerBinding? = null

    /**
     * The single adapter the base class drives through getAdapter; both headers are added to it
     * too, so they scroll with the news rows.
     */
    var newsAdapter : InfomationNewsAdapter  = InfomationNewsAdapter()




    override fun getAdapter(): BaseQuickAdapter<InfomationNewsModel, out BaseViewHolder>? {
        return newsAdapter
    }

    override val isLoadMoreEnabled: Boolean
        get() = true

    override fun getRecyclerView(): RecyclerView?  = binding?.run { informationRecycleView }
    override fun getRefreshLayout(): SwipeRefreshLayout? = binding?.run{ wrlRefresh }




    /**
     * The banner header is added before the top-news container, so the banner sits above it at the
     * top of the list.
     */
    private fun bindViews() {

        bannerBinding = InformationBannerHeaderBinding.inflate(layoutInflater)
        bannerBinding?.let {
            newsAdapter.addHeaderView(it.root.rootView)
        }

        topNewsBinding = TopNewsContainerBinding.inflate(layoutInflater)
        topNewsBinding?.let {
            newsAdapter.addHeaderView(it.root.rootView)
        }


    }


    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): InformationListFragmentBinding?{
        return InformationListFragmentBinding.inflate(inflater, container, false)
    }

    private fun openDetail(id: Long){
        //跳转详情页
        val intent = Intent(activity, InformationDetailActivity::class.java)
        // The detail screen receives the id as a Long extra under the key id.
        intent.putExtra("id", id)
        activity?.startActivity(intent)
    }

    /**
     * Only the first telegram entry is opened: a null or empty list does nothing, and a null id
     * opens id 0; with entries 7 and 9 the bar opens 7.
     */
    private fun openFirstTopNews(model: InformationBannerTopNewsModel){
        model.newsTelegram?.let {
            if(it.isEmpty()) return
            val id = it.first().id
            openDetail(id?.toLong() ?: 0)
        }
    }

    private fun showBanner(item : InformationBannerTopNewsModel){
        //banner图片
        bannerBinding?.informationTopBanner?.let {
            it.loadImage(item.bannerPicUrl)

        }
        //广播快讯
        bannerBinding?.mainBroadTextView?.text = item.broadcast
        bannerBinding?.mainBroadTextView?.isSelected = true
        // Replaced on every banner delivery, so the bar always opens the first telegram of the
        // latest item.
        bannerBinding?.clBroadContainer?.setOnClickListener {
            openFirstTopNews(item)
        }

        showTopNews(item)
    }

    private fun showTopNews(item : InformationBannerTopNewsModel){

        // Cleared first so that a second banner delivery replaces the rows instead of appending
        // another set.
        topNewsBinding?.root?.removeAllViews()

        // One row is inflated per top-news entry, in list order; a null list leaves the container
        // empty.
        item.newsTop?.forEach {
            val singleTopNewsViewBind = TopNewsItemBinding.inflate(layoutInflater)
            singleTopNewsViewBind.newsCreateTime.setText(it.sourceTimeString())
            // A null title is passed as empty text, with the R.mipmap.ic_zd image placed in front
            // of it.
            singleTopNewsViewBind.newsMainTitle.prependImageText(it.title ?: "", R.mipmap.ic_zd)
            topNewsBinding?.root?.addView(singleTopNewsViewBind.root.rootView)
            // Each row gets its own listener holding that row's model, so a tap opens the matching
            // id.
            singleTopNewsViewBind.root.setOnClickListener(TopNewsClickListener(it, this))
        }

    }


    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        var  model= adapter.getItem(position) as InfomationNewsModel
        // An item with a null id is ignored on tap.
        model.id?.let {
            openDetail(it.toLong())
        }
    }


    private fun showNewsList(data : ListModel<InfomationNewsModel> ){
        loadSuccess(data.list, data.endPage)
    }

    /**
     * On the first page the banner and the news list are requested at once and in parallel, so
     * either observer may fire first; load more asks for the list alone.
     */
    override fun loadData() {
        if (getCurrentPage() == 0) {
            viewModel?.requestBannerTopNews()
        }
        // The current page number and the base class's pageSize go straight into the request.
        viewModel?.requestNewsList(getCurrentPage(), pageSize)
    }

    override fun initListener() {
        super.initListener()

        newsAdapter.setOnItemClickListener(this)

        // onBannerChanged sees every delivery, null included, before showBanner runs; a null
        // banner leaves the headers as they were, and a failure only shows a toast.
        viewModel?.bannerLiveData?.observe(this, onSuccess = {
            onBannerChanged(it)

            it?.let{
                showBanner(it)
            }

        },
            onError = {
                ToastUtil.show(it)
            })



        // Only the list request drives the base class's success and failure paths; a null page
        // reaches neither.
        viewModel?.newsListLiveData?.observe(this, onSuccess = {
            it?.let {
                showNewsList(it)
            }
        }, onError ={
            loadFail(it)
        })

    }


    /**
     * Empty hook run on each banner delivery; being open, a subclass can override it to react to
     * the data, which may be null.
     */
    open fun onBannerChanged(data: InformationBannerTopNewsModel?){
    }


    override fun initView() {
        super.initView()
        // Headers are built here so showBanner has views to fill when banner data arrives.
        bindViews()
    }

    override fun createViewModel(): InformationListViewModel? {
        return ViewModelProvider(this).get(InformationListViewModel::class.java)
    }


    /**
     * A nested rather than inner class, so it takes the fragment explicitly; Kotlin still lets it
     * call the private openDetail, and a row with a null id does nothing.
     */
    class TopNewsClickListener(val model: InformationTopNewsModel, val fragment: InfomationListFragment): View.OnClickListener{
        override fun onClick(v: View?) {
            model.id?.let {
                fragment.openDetail(it.toLong())
            }
        }

    }

}
