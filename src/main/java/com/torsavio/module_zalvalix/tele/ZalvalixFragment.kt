/*
 * Shows the user's paged list of ZalvalixModel items and lets them create, edit, preview or delete
 * items. Users who are not VIP get a prompt that leads to the member center instead.
 * BaseListFragment drives paging: it calls loadData with the current page, the view model posts
 * the response to zalvalixListData, and the observer passes the items to loadSuccess or the error
 * to loadFail. A delete goes through a bottom sheet and then a confirm dialog, which stores the
 * item in selectedModel before asking the view model to delete it; the modelData observer later
 * removes that stored item. A zalvalixUpdate bus event reloads the list.
 */
package com.torsavio.module_zalvalix.tele

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.video.mars.R
import app.zalvalix.adapter.ZalvalixAdapter
import app.zalvalix.databinding.ZalvalixFragmentBinding
import com.torsavio.module_zalvalix.model.ZalvalixModel
import com.video.basic.base.BaseListFragment
import app.common.UserInfoManager
import com.video.basic.dialog.MarsCommonDialog
import com.video.basic.dialog.MarsSelectCommonDialog
import app.dialog.DialogViewListener
import com.video.basic.global.Scheme
import com.video.basic.view.MyEmptyView

@Route(path = "/zalvalix/home")
class ZalvalixFragment : BaseListFragment<ZalvalixModel, ZalvalixFragmentBinding, ZalvalixFragmentViewModel>() {
    /**
     * The single adapter returned by getAdapter, so the base class and the click listeners read
     * and change the same data.
     */
    private val adapter = ZalvalixAdapter()
    /**
     * Item waiting to be deleted. The confirm callback in showDeleteDialog sets it, and the
     * modelData observer reads it to know which row to remove. It is not cleared after removal.
     */
    private var selectedModel: ZalvalixModel? = null

    /**
     * Turns on load-more paging in the base list.
     */
    override val isLoadMoreEnabled: Boolean
        get() = true

    override fun getAdapter() = adapter

    override fun getRecyclerView() = binding?.recyclerView

    override fun getRefreshLayout() = binding?.refreshLayout

    /**
     * Inflated without attaching to container, because the fragment host adds the returned root
     * view itself.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ZalvalixFragmentBinding {
        return ZalvalixFragmentBinding.inflate(inflater, container, false)
    }

    override fun createViewModel(): ZalvalixFragmentViewModel {
        // Scoped to this fragment, so list state survives configuration changes but is not shared
        // with other fragments.
        return ViewModelProvider(this).get(ZalvalixFragmentViewModel::class.java)
    }

    override fun initListener() {
        binding?.addButton?.setOnClickListener { openNewEditor() }

        // Tapping a row opens the editor for that item; openEditor does the VIP check.
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                openEditor(this@ZalvalixFragment.adapter.getItem(position))
            }
        })

        // Row child views: the start controls open the preview, and the more controls open the
        // edit/delete sheet. Both paths check VIP status first.
        adapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val item = this@ZalvalixFragment.adapter.getItem(position)
                when (view.id) {
                    R.id.tvZalvalixItemStart, R.id.viewTvZalvalixItemStartClick -> {
                        openPreview(this@ZalvalixFragment.adapter.getItem(position))
                    }

                    R.id.ivZalvalixItemMore, R.id.ivZalvalixItemMoreClick -> {
                        showEditDialog(item)
                    }
                }
            }

        })

        // On success, the response's VIP flag updates the stored user level: 1 for VIP, and 0
        // otherwise, including when the flag or response is null. The page's list and end-page
        // flag then go to the base class.
        viewModel?.zalvalixListData?.observe(
            owner = this,
            onSuccess = {
                UserInfoManager.updateLevel(if (it?.isVip == true) 1 else 0)
                loadSuccess(it?.pageResponse?.list, it?.pageResponse?.endPage)
            },
            onError = {
                loadFail(it)
                if (UserInfoManager.isLoggedIn().not()) {
                    // When no one is logged in, the empty view shows a login prompt and relabels
                    // its button. The else branch shows a request-failed message with a refresh
                    // label.
                    getEmptyView()?.setErrorTextAndShow("请登录")
                    getEmptyView()?.setRefreshLabel("去登录")
                } else {
                    getEmptyView()?.setErrorTextAndShow("数据请求失败")
                    getEmptyView()?.setRefreshLabel("刷新")
                }
            }
        )

        // Delete result. On success it removes the item remembered in selectedModel, and if that
        // empties the adapter the empty view switches to its empty state rather than leaving a
        // blank list. On error a toast is shown and the row stays.
        viewModel?.modelData?.observe(
            owner = this,
            onSuccess = {
                selectedModel?.let {
                    adapter.remove(it)
                    if (adapter.data.size == 0) {
                        getEmptyView()?.setLoadState(MyEmptyView.LoadState.LOAD_STATE_EMPTY)
                    }
                }
            },
            onError = { showToast(it) }
        )
        // 台本更新后刷新列表
        LiveEventBus.get<Int>("zalvalixUpdate").observe(this, object : Observer<Int> {
            // Any value posted to zalvalixUpdate triggers refreshData, including null. Using this
            // fragment as owner ties the subscription to its lifecycle.
            override fun onChanged(value: Int?) {
                refreshData()
            }
        })
    }

    override fun loadData() {
        // The page number comes from the base class, so refresh and load-more both use this one
        // request path.
        viewModel?.loadZalvalixList(getCurrentPage(), pageSize)
    }


    private fun showEditDialog(model: ZalvalixModel) {
        // Users who are not VIP get the upgrade prompt instead of the sheet.
        if (UserInfoManager.isVip().not()) {
            showOpenVipDialog()
            return
        }
        MarsCommonDialog.Builder().apply {
            setGravity(Gravity.BOTTOM)
            setWindowAnimations(R.style.BottomDialogAnimation)
            setLayoutId(R.layout.zalvalix_dialog_edit_view)
            setFullScreen(true)
            // The child fragment manager ties the dialog to this fragment rather than to the
            // activity.
            setFragmentManager(childFragmentManager)
            // ItemDialogListener wires the sheet's edit, delete and cancel buttons to this row's
            // model once the layout view is available.
            setViewListener(ItemDialogListener(model))
        }.show()
    }

    private fun openMemberCenter() {
        val scheme = Scheme.getInstance()
        scheme.setRoute("/mine/MemberCenterActivity", true)
        scheme.navigateForResult()
    }

    private fun showOpenVipDialog() {
        MarsCommonDialog.Builder().apply {
            setFragmentManager(childFragmentManager)
            setLayoutId(R.layout.zalvalix_dialog_open_vip)
            // Cancel only dismisses the dialog. Open-VIP dismisses first and then routes to the
            // member center.
            setViewListener(object : DialogViewListener {
                override fun onDialogViewAction(
                    view: View?,
                    dialog: DialogFragment
                ) {
                    view?.findViewById<TextView>(R.id.tvCancel)
                        ?.setOnClickListener(CloseClickListener(dialog))
                    view?.findViewById<TextView>(R.id.tvOpenVip)
                        ?.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(view: View?) {
                                dialog.dismiss()
                                openMemberCenter()
                            }
                        })
                }
            })
        }.show()
    }

    private fun openNewEditor() {
        if (UserInfoManager.isVip().not()) {
            showOpenVipDialog()
            return
        }
        val scheme = Scheme.getInstance()
        // No model extra is attached here, unlike openEditor, so the editor route is reached
        // without an existing item.
        scheme.setRoute("/zalvalix/edit", true)
        scheme.navigateForResult()
    }

    private fun openEditor(model: ZalvalixModel) {
        if (UserInfoManager.isVip().not()) {
            showOpenVipDialog()
            return
        }
        val scheme = Scheme.getInstance()
        scheme.setRoute("/zalvalix/edit")
        scheme.putExtra("zalvalixModel", model)
        scheme.navigateForResult()
    }

    /**
     * Nested rather than inner: it needs no fragment reference, only the dialog to dismiss.
     */
    class CloseClickListener(private val dialog: DialogFragment) : View.OnClickListener {
        override fun onClick(v: View?) {
            dialog.dismiss()
        }

    }

    /**
     * Inner so it can call showDeleteDialog. The sheet is dismissed right after the confirm dialog
     * is requested.
     */
    inner class DeleteClickListener(private val dialog: DialogFragment, private val model: ZalvalixModel) : View.OnClickListener {
        override fun onClick(v: View?) {
            showDeleteDialog(model)
            dialog.dismiss()
        }

    }

    /**
     * Opens the editor, which is VIP-gated, and then closes the sheet.
     */
    inner class EditClickListener(private val dialog: DialogFragment, private val model: ZalvalixModel) : View.OnClickListener {
        override fun onClick(v: View?) {
            openEditor(model)
            dialog.dismiss()
        }

    }

    inner class CancelClickListener(private val dialog: DialogFragment) : View.OnClickListener {
        override fun onClick(v: View?) {
            dialog.dismiss()
        }

    }

    /**
     * Captures the row's model so each sheet acts on the item it was opened for. If view is null,
     * no buttons are wired.
     */
    inner class ItemDialogListener(private val model: ZalvalixModel) : DialogViewListener {
        override fun onDialogViewAction(
            view: View?,
            dialog: DialogFragment
        ) {
            view?.findViewById<TextView>(R.id.tvDialogEdit)
                ?.setOnClickListener(EditClickListener(dialog, model))
            view?.findViewById<TextView>(R.id.tvDialogDelete)
                ?.setOnClickListener(DeleteClickListener(dialog, model))
            view?.findViewById<TextView>(R.id.tvDialogCancel)
                ?.setOnClickListener(CancelClickListener(dialog))
        }
    }

    private fun openPreview(zalvalixModel: ZalvalixModel) {
        if (UserInfoManager.isVip().not()) {
            showOpenVipDialog()
            return
        }
        val scheme = Scheme.getInstance()
        // The preview gets the model under the same extra key that openEditor uses.
        scheme.setRoute("/zalvalix/preview")
        scheme.putExtra("zalvalixModel", zalvalixModel)
        scheme.navigateForResult()
    }

    private fun showDeleteDialog(model: ZalvalixModel) {
        // The lambda runs only when the user confirms. selectedModel is set before the request, so
        // the modelData observer knows which row to drop when the delete succeeds.
        MarsSelectCommonDialog.showRecommendSelectDialog("是否删除台本?", childFragmentManager, showCancel = true) {
            selectedModel = model
            viewModel?.deleteZalvalix(model)
        }
    }
}
