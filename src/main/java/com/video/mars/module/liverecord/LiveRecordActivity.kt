/*
 * Shows one streamer's header (avatar, nickname and intro) above a short list of their live
 * records, using a LiveDataModel passed in the intent. initView reads that model, keeps its
 * finderUserName and fills the header. requestData then asks LiveRecordViewModel for records under
 * that name. The observer set in initListener shows loading, errors or at most three records
 * through the inherited list helpers. Tapping a record opens LiveDataDetailActivity with that
 * record's liveId.
 */
package com.video.mars.module.liverecord

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.video.basic.base.BaseActivity
import com.video.basic.utils.image.ImageLoader
import com.video.mars.R
import com.video.mars.adapter.RecordAdapter
import com.video.mars.databinding.LiveRecordBinding
import com.video.mars.model.LiveDataModel
import com.video.mars.model.RecordDataModel
import com.video.mars.module.detail.LiveDataDetailActivity

class LiveRecordActivity :
    BaseActivity<RecordDataModel, LiveRecordBinding, LiveRecordViewModel>(), OnItemClickListener {

    /**
     * Set in initView from the intent model and sent as the lookup key in requestData; stays empty
     * when the extra or its field is missing.
     */
    private var finderUserName: String = ""
    /**
     * The one adapter instance: getListAdapter returns it, and initListener makes this activity
     * its click listener.
     */
    private val adapter = RecordAdapter()

    companion object {
        // The model goes in under the LIVE_MODEL key, and initView reads it back with
        // getSerializableExtra under the same key, so both sides must keep that key string.
        fun start(context: FragmentActivity, model: LiveDataModel) {
            val intent = Intent(context, LiveRecordActivity::class.java)
            intent.putExtra("LIVE_MODEL", model)
            context.startActivity(intent)
        }
    }

    override fun initView(bundle: Bundle?) {
        super.initView(bundle)
        // A nullable cast, so a missing extra gives null rather than a crash; finderUserName and
        // bindHeader both accept null.
        val model = intent.getSerializableExtra("LIVE_MODEL") as LiveDataModel?
        finderUserName = model?.finderUserName ?: ""
        bindHeader(model)
    }

    override fun requestData() {
        // The view model overrides the page arguments, so only finderUserName changes what this
        // query returns.
        mViewModel?.getLiveRecordList(getPageNo(), 1, finderUserName)
    }

    override fun initListener() {
        super.initListener()

        adapter.setOnItemClickListener(this)

        // On success, at most the first three records are shown. With five returned, subList(0, 3)
        // keeps items 0 to 2. With two records or a null list, the list passes to setListData
        // unchanged.
        mViewModel?.getLiveRecordData()?.observe(this,
            onLoadingAction = {
                showLoading()
            },
            successAction = { data ->
                val size = data?.pageResponse?.list?.size ?: 0
                val list = if (size > 3) data?.pageResponse?.list?.subList(0, 3) else data?.pageResponse?.list
                setListData(list, true)
            },
            errorAction = {
                showError(it)
            },
            onFinallyAction = {
                dismissLoading()
            })
    }

    override fun getListAdapter(): BaseQuickAdapter<RecordDataModel, out BaseViewHolder> {
        return adapter
    }

    override fun createBinding(): LiveRecordBinding {
        return LiveRecordBinding.inflate(layoutInflater)
    }

    override fun createViewModel(): LiveRecordViewModel {
        return ViewModelProvider(this).get(LiveRecordViewModel::class.java)
    }

    override fun getRecyclerView(): RecyclerView? {
        return mBinding?.recyclerView
    }

    /**
     * This screen supplies no pull-to-refresh layout.
     */
    override fun getSwipeRefreshLayout(): SwipeRefreshLayout? {
        return null
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        // The cast holds because getListAdapter hands out this RecordAdapter, which is typed on
        // RecordDataModel.
        val model = adapter.getItem(i) as RecordDataModel
        val liveId = model.liveId
        (LiveDataDetailActivity.Companion).start(this, liveId)
    }

    private fun bindHeader(model: LiveDataModel?) {
        // 头像
        mBinding?.ivAvatar?.let { ImageLoader.load(it, model?.liveHeadPic) }
        mBinding?.tvNickname?.text = model?.liveNickname
        // label_self_desc is a format string that takes the intro as its argument. With a null
        // model, the nickname text is set to null.
        mBinding?.tvDesc?.text = getString(R.string.label_self_desc, model?.liveBriefIntroduction)
    }
}
