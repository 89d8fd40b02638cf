/*
 * Shows a streamer's header (avatar, nickname, category) from the liveModel passed in through
 * ARouter, then lists that streamer's live records page by page. initViews copies finderUserName
 * out of liveModel and initData sends it as the query filter, so if initData ran first the request
 * would carry an empty name. Pages come back through the view model's liveRecordData and go to
 * setData2 or onLoadFail. Tapping a record opens its detail screen only when isShow is true;
 * otherwise a VIP dialog appears whose confirm button routes to the member center.
 */
package com.torsavio.module_live.module.live_record

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsavio.module_live.model.LiveDataModel
import com.video.basic.dialog.MarsCommonDialog
import com.video.basic.global.Scheme
import com.video.basic.model.RecordDataModel
import app.common.image.loadCircleImage
import app.dialog.DialogViewListener
import app.live.binding.LiveRecordBinding
import app.live.list.LiveRecordAdapter
import app.mvvm.BaseListActivity
import com.video.mars.R
import kotlin.jvm.JvmField

@Route(path = "/live/LiveRecordActivity")
class LiveRecordActivity : BaseListActivity<RecordDataModel, LiveRecordBinding, LiveRecordViewModel>(), OnItemClickListener {


    override fun createViewModel(): LiveRecordViewModel {
        return ViewModelProvider(this)[LiveRecordViewModel::class.java]
    }

    private val adapter = LiveRecordAdapter()

    override fun getAdapter(): BaseQuickAdapter<RecordDataModel, out BaseViewHolder>? {
        return adapter
    }

    override fun getRecyclerView(): RecyclerView? {
        return binding?.rvRecyclerView
    }

    /**
     * Returns null, so this screen hands the base class no swipe-refresh layout.
     */
    override fun getRefreshLayout(): SwipeRefreshLayout? {
        return null
    }

    /**
     * Set from the "liveModel" intent extra by the ARouter injector, and null when that extra is
     * missing.
     */
    @Autowired
    @JvmField
    var liveModel: LiveDataModel? = null

    //直播者用户name
    private var finderUserName: String = ""

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        // Falls back to an empty string when liveModel or its name is null, so the request still
        // has a string value.
        finderUserName = liveModel?.finderUserName ?: ""
        // 绑定 UI
        bindLiveInfo(liveModel)
        adapter.setEmptyView(R.layout.layout_empty_view)
    }

    /**
     * 显示直播者信息
     */
    private fun bindLiveInfo(liveModel: LiveDataModel?) {
        binding?.ivHeadImage?.loadCircleImage(
            liveModel?.liveHeadPic
        )
        binding?.tvVideoName?.text = liveModel?.liveNickname

        // Example: a null category shows the text "类目：暂无类目".
        binding?.tvSelfDesc?.text = ("类目：" + (liveModel?.liveCategory ?: "暂无类目"))

    }

    override fun createBinding(): LiveRecordBinding {
        return LiveRecordBinding.inflate(layoutInflater)
    }

    override fun initData() {
        viewModel?.loadLiveRecords(currentPage, pageSize, finderUserName)
    }

    override fun initObservers() {
        super.initObservers()
        adapter.setOnItemClickListener(this)
        // A missing response or a missing isEndPage is treated as the last page.
        viewModel?.liveRecordData?.observe(this, onSuccess = {
            setData2(it?.pageResponse?.list, it?.pageResponse?.isEndPage ?: true)
        }, onError = {
            onLoadFail(it)
        })
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast assumes every adapter item is a RecordDataModel, which holds for
        // LiveRecordAdapter's declared item type.
        val liveModel = adapter.getItem(position) as RecordDataModel
        // Both null and false count as hidden, so only an explicit true opens the detail screen.
        if (liveModel.isShow != true) {
            showOpenVipDialog()
        } else {
            Scheme.getInstance().run {
                setRoute("/live/LiveDataDetailActivity")
                putExtra("liveId", liveModel.liveId)
                putExtra("id", liveModel.id)
                putExtra("liveStatus", liveModel.liveStatus)
                // The whole record is sent along with its separate id fields.
                putExtra("liveModel", liveModel) // 传递序列化的模型
                navigateForResult()
            }
        }
    }

    private fun showOpenVipDialog() {
        val dialog = MarsCommonDialog.Builder()
        dialog.setFragmentManager(supportFragmentManager)
        dialog.setLayoutId(R.layout.dialog_open_vip)
        dialog.setViewListener(object : DialogViewListener {
            // Wires the buttons of the inflated dialog layout; if either view is not found, that
            // button simply gets no handler.
            override fun onDialogViewAction(view: View?, dialog: DialogFragment) {
                // 取消按钮
                view?.findViewById<TextView>(R.id.tvCancel)?.setOnClickListener(DismissClickListener(dialog))
                // 去开通按钮
                view?.findViewById<TextView>(R.id.tvOpenVip)?.setOnClickListener {
                    // The dialog is dismissed before navigating, so it is not left open behind the
                    // member center.
                    dialog.dismiss()
                    openMemberCenter()
                }
            }
        })
        dialog.show()
    }

    private fun openMemberCenter() {
        // 这里实现跳转到会员中心的逻辑
        val mineSchema = Scheme.getInstance()
        mineSchema.setRoute("/mine/MemberCenterActivity", true)
        mineSchema.navigateForResult()
    }

    companion object
}
