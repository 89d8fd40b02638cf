/*
 * Shows the home list of video items, with a header row for adding a video and reopening the flag
 * panel, and a footer panel for today's flag goal. VideoViewModel supplies three observed results:
 * homeVideos fills the list through loadSuccess, todayFlag fills the footer panel, and
 * deleteResult triggers a reload after a delete. Whether the flag panel is open is stored in
 * MmkvCache under "HOME_FLAG_SHOW" and restored in initView. Adding, deleting and backing online
 * all need a login first. Closing an add page, adding a flag or a login event calls loadData
 * again.
 */
package com.video.video.module.video

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.video.basic.base.BaseListFragment
import com.video.basic.dialog.MarsCommonDialog
import com.video.basic.enum_.VideoStatus
import com.video.basic.global.Scheme
import com.video.video.model.FlagInfoModel
import com.video.video.model.VideoInfoModel
import com.video.video.module.addflag.AddFlagPage
import com.video.video.module.addvideo.AddVideoPage

import app.dialog.DialogViewListener
import app.common.UserInfoManager
import app.video.basic.util.DpPxUtil
import app.common2.MmkvCache
import app.common2.ToastUtil
import app.common2.dpToPx
import app.common2.setVisible
import com.video.mars.R
import app.video.adapter.VideoAdapter
import app.video.binding.FlagBinding
import app.video.binding.DeleteVideoDialogBinding
import app.video.binding.VideoFragmentBinding
import app.video.binding.VideoFooterBinding
import app.video.binding.VideoHeaderBinding

@Route(path = "/video/VideoFragment")
class VideoFragment : BaseListFragment<VideoInfoModel, VideoFragmentBinding, VideoViewModel>(),
    OnItemClickListener, OnItemChildClickListener {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VideoFragmentBinding =
        VideoFragmentBinding.inflate(inflater, container, false)

    override fun getRecyclerView(): RecyclerView? = binding?.recyclerView

    override fun getRefreshLayout(): SwipeRefreshLayout? = binding?.swipeRefreshLayout

    /**
     * The base class reads these two flags, and false turns off load-more paging and the
     * empty-state view for this list.
     */
    override val isLoadMoreEnabled: Boolean
        get() = false

    override val isEmptyEnabled: Boolean
        get() = false

    override fun createViewModel(): VideoViewModel =
        ViewModelProvider(this)[VideoViewModel::class.java]

    /**
     * Both bindings stay null until initView builds the header and footer, so every use of them
     * goes through safe calls.
     */
    private var headerBinding: VideoHeaderBinding? = null
    private var flagBinding: FlagBinding? = null
    /**
     * The one lazy instance is returned by getAdapter, gets the header and footer, and gets this
     * fragment as its click listener.
     */
    private val adapter by lazy { VideoAdapter() }
    override fun getAdapter(): BaseQuickAdapter<VideoInfoModel, out BaseViewHolder> = adapter

    override fun initView() {
        super.initView()
        //添加header和footer
        adapter.addHeaderView(createHeaderView())
        // The saved visibility is applied only after both header and footer exist, because
        // updateFlagVisibility writes to both bindings. When nothing has been saved yet, the panel
        // starts open.
        adapter.addFooterView(createFooterView())
        updateFlagVisibility(
            MmkvCache.getBoolean("HOME_FLAG_SHOW", true)
        )
    }

    private fun createHeaderView(): View {
        headerBinding = VideoHeaderBinding.inflate(LayoutInflater.from(context))

        // RelativeLayout params give the header full width and a fixed height of 50dp.
        headerBinding!!.root.layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            dpToPx(50)
        )

        headerBinding!!.addVideoText.setOnClickListener {
            showAddVideoPage(1)
        }
        // This text only opens the panel, and the footer's packUp button closes it.
        headerBinding!!.myVideoAndFlagText.setOnClickListener {
            updateFlagVisibility(true)
        }
        return headerBinding!!.root
    }

    private fun createFooterView(): View {
        val footerBinding = VideoFooterBinding.inflate(LayoutInflater.from(context))
        initFooter(footerBinding)
        return footerBinding.root
    }

    private fun initFooter(footerBinding: VideoFooterBinding) {
        // The included flag layout is kept in a field so the todayFlag observer can fill it later.
        flagBinding = footerBinding.flagLayout
        flagBinding!!.toDayFlag.setOnClickListener {
            showAddFlagPage()
        }
        flagBinding!!.packUp.setOnClickListener {
            updateFlagVisibility(false)
        }
        flagBinding!!.flagHistory.setOnClickListener {
            openFlagHistory()
        }
    }

    /**
     * The panel's visibility and the header's right-hand icon are kept in step, and the choice is
     * saved for the next start. For example, packUp passes false: the panel is hidden, ic_hq
     * appears as a cue to reopen it, and false is stored. The vertical line on the left is always
     * set.
     */
    private fun updateFlagVisibility(isVisible: Boolean) {
        flagBinding?.root?.setVisible(isVisible)
        val openIcon = if (!isVisible) {
            context?.getDrawable(R.mipmap.ic_hq)
        } else {
            null
        }
        val lineDrawable = context?.getDrawable(R.drawable.shape_line_vertical_008aff_2_17)
        headerBinding?.myVideoAndFlagText?.setCompoundDrawablesWithIntrinsicBounds(lineDrawable, null, openIcon, null)
        MmkvCache.put("HOME_FLAG_SHOW", isVisible)
    }

    /**
     * Also called after a login event, after the add-video page is dismissed and after a flag is
     * added.
     */
    override fun loadData() {
        viewModel?.refresh()
    }

    override fun initListener() {
        super.initListener()
        // The page's list and endPage go to the base class, and any error goes to loadFail.
        viewModel?.homeVideos?.observe(owner = this, onSuccess = { model ->
            loadSuccess(model?.list, model?.endPage)
        }, onError = {
            loadFail(it)
        })
        // The footer has two states, goal set or not. Each branch sets the visibility of the same
        // four views so that switching between states leaves nothing stale on screen.
        viewModel?.todayFlag?.observe(owner = this, onSuccess = { model ->
            flagBinding?.userName?.text = model?.nickname
            flagBinding?.flagCompleteNum?.text =
                getString(R.string.video_history_label, model?.historyCount?.toString())

            //历史完成一次flag才会一直显示
            flagBinding?.flagCompleteNum?.setVisible((model?.historyCount ?: 0) > 0)
            flagBinding?.addFlag?.setVisible(
                VideoStatus.isOutOfDate(model?.status ?: -1)
            )
            if (isGoalSet(model)) {
                //设置今日flag
                val goal = model?.goalInfo
                // data is looked for inside goal. If it is found, only its first occurrence gets a
                // 24dp size and a dark colour. For example, with goal "Read 30 pages" and data
                // "30", start is 5 and end is 7.
                val data = DpPxUtil.getColorText(model?.goalInfo)
                // isGoalSet has already ruled out a null goalInfo, so this check only catches an
                // empty goal or a goal without data. Both show the plain text.
                if (TextUtils.isEmpty(goal) || !goal!!.contains(data)) {
                    flagBinding?.todayNoFlag?.text = model?.goalInfo
                } else {
                    val builder = SpannableStringBuilder(goal)
                    val start = goal.indexOf(data)
                    val end = start + data.length
                    builder.setSpan(
                        AbsoluteSizeSpan(dpToPx(24)),
                        start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    builder.setSpan(
                        ForegroundColorSpan(Color.parseColor("#111111")),
                        start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    flagBinding?.todayNoFlag?.text = builder
                }
                flagBinding?.toDayFlag?.setVisible(false)
                flagBinding?.flagRate?.setVisible(true)
                // max is set before progress, so the old max never clamps the new value.
                flagBinding?.flagRate?.max = model?.goalNum ?: 0
                flagBinding?.flagRate?.progress = model?.goalNow ?: 0

                // isGoalSet guarantees goalNum > 0. The tip shows once the goal is reached: with
                // goalNum 10, goalNow 10 shows it and goalNow 9 hides it.
                flagBinding?.dropTip?.setVisible(
                    (model?.goalNow ?: 0) >= (model?.goalNum ?: 0)
                )
                flagBinding?.flagComplete?.setVisible(true)
                // The format string takes goalNow as its only argument.
                flagBinding?.flagComplete?.text =
                    String.format(getString(R.string.video_flag_has_complete), model?.goalNow)
            } else {
                //未设置今日flag
                flagBinding?.todayNoFlag?.text = context?.getString(R.string.video_today_no_add_flag)
                flagBinding?.toDayFlag?.setVisible(true)
                flagBinding?.flagRate?.setVisible(false)
                flagBinding?.dropTip?.setVisible(false)
                flagBinding?.flagComplete?.setVisible(false)
            }
        }, onError = {
            ToastUtil.showToast(context, it)
        })
        // On success, the list is reloaded with loadHomeVideos rather than loadData.
        viewModel?.deleteResult?.observe(owner = this, onSuccess = {
            viewModel?.loadHomeVideos()
            ToastUtil.showToast(context, "视频号删除成功")
        }, onError = {
            ToastUtil.showToast(context, it)
        })
        // Any login event reloads the page, whatever the Boolean value is.
        LiveEventBus.get<Boolean>("loginCallBack").observe(this) {
            loadData()
        }
        adapter.setOnItemClickListener(this)
        adapter.setOnItemChildClickListener(this)

        binding?.loginGuideView?.setOnClickListener {
            startLogin()
        }
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The cast assumes the adapter only holds VideoInfoModel items. The item is only used in
        // the delete branch.
        val item: VideoInfoModel = adapter.getItem(position) as VideoInfoModel
        when (view.id) {
            R.id.tvBackOnline -> {
                showAddVideoPage(2)
            }

            R.id.ivDeleteVideo -> {
                // Without a login, the tap does nothing and no dialog is shown.
                if (!Scheme.getInstance().checkLogin()) {
                    return
                }
                showDeleteDialog(item.finderUserName)
            }
        }
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The detail route gets the item's id, or 0 when it is null, and finderUserName, or ""
        // when it is null.
        val item: VideoInfoModel = adapter.getItem(position) as VideoInfoModel
        val data = Scheme.getInstance()
        data.setRoute("/video/VideoDetailActivity", true)
        data.putExtra("id", item.id ?: 0L)
        data.putExtra("finderUserName", item.finderUserName ?: "")
        data.navigateForResult()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // The login guide is refreshed when the fragment is shown again, and on every resume.
        if (!hidden) {
            binding?.loginGuideView?.setVisible(!UserInfoManager.isLoggedIn())
        }
    }
    override fun onResume() {
        super.onResume()
        binding?.loginGuideView?.setVisible(!UserInfoManager.isLoggedIn())
    }
    /**
     * A goal counts as set only when the model and goalInfo are non-null and goalNum is positive.
     * A goalNum of 0 falls to the not-set branch, so the progress bar never gets a max of 0.
     */
    private fun isGoalSet(model: FlagInfoModel?) =
        model != null && model.goalInfo != null && model.goalNum > 0

    /**
     * The type value is passed unchanged to AddVideoPage.showIn: the header passes 1 and the
     * back-online button passes 2. Dismissing the page reloads the data.
     */
    private fun showAddVideoPage(type: Int) {
        if(!Scheme.getInstance().checkLogin()){
            return
        }
        val addVideoPage = AddVideoPage()
        addVideoPage.showIn(this, type)
        addVideoPage.setListener(object : AddVideoPage.DismissListener {
            override fun onDismiss() {
                loadData()
            }
        })
    }

    /**
     * The page is tied to this fragment through bindFragment, and a successful add reloads the
     * data.
     */
    private fun showAddFlagPage() {
        if(!Scheme.getInstance().checkLogin()){
            return
        }
        val addFlagPage = AddFlagPage()
        addFlagPage.bindFragment(this)
        addFlagPage.setListener(object : AddFlagPage.OnFlagAddedListener {
            override fun onFlagAdded() {
                loadData()
            }

        })
    }

    /**
     * Unlike the add pages, the history route is opened without a login check.
     */
    private fun openFlagHistory() {
        val schem = Scheme.getInstance()
        schem.setRoute("/flag/history", true)
        schem.navigateForResult()
    }

    private fun startLogin() {
        val schem = Scheme.getInstance()
        schem.setRoute("/login/LoginActivity")
        schem.navigateForResult()
    }

    /**
     * The content view is passed only as the parent for layout params and is not attached, because
     * the dialog owns the view. The dialog uses childFragmentManager, so it belongs to this
     * fragment.
     */
    private fun showDeleteDialog(userName: String?) {
        val binding = DeleteVideoDialogBinding.inflate(
            LayoutInflater.from(context), activity?.window?.findViewById<ViewGroup>(android.R.id.content), false
        )
        val builder = MarsCommonDialog.Builder()
        builder.setContentView(binding.root)
        builder.setFragmentManager(childFragmentManager)
        builder.setViewListener(object : DialogViewListener {
            // The buttons are wired only when the dialog reports its view, because they need the
            // DialogFragment instance to dismiss it.
            override fun onDialogViewAction(v: View?, dialog: DialogFragment) {
                binding.cancel.setOnClickListener {
                    dialog.dismiss()
                }
                binding.sure.setOnClickListener {
                    // The dialog is dismissed before the delete request starts. The result comes
                    // back through deleteResult.
                    dialog.dismiss()
                    viewModel?.deleteVideo(userName)
                }
            }
        })
        builder.show()
    }
}
