/*
 * Shows a paged list of users invited by the current user, above which a header shows the total
 * invite count and a "my inviter" entry. initViews adds the header to fansAdapter after the base
 * setup, and initData asks the view model for page currentPage of size pageSize. The
 * recordLiveData observer then fills the header, keeps the inviter's name and picture, and passes
 * the fans list with endPage to setData2. Tapping the inviter entry opens a dialog built from
 * those kept fields, so it shows data only after a successful response has set them.
 */
package com.torsavio.module_mine.modules.invited_record

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.mvvm.BaseListActivity
import app.common.image.loadImage
import app.common2.setVisible
import app.dialog.DialogViewListener
import com.video.mars.R
import app.mine.adapter.InvitedRecordAdapter
import app.mine.databinding.InvitedRecordBinding
import app.mine.databinding.InvitedRecordHeaderBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsavio.module_mine.model.InvitedRecordItemModel
import com.video.basic.dialog.MarsCommonDialog
import com.video.basic.utils.AppUtil

@Route(path = "/mine/InvitedRecordActivity")
class InvitedRecordActivity :
    BaseListActivity<InvitedRecordItemModel, InvitedRecordBinding, InvitedRecordViewModel>() {

    /**
     * Overwritten by every successful response and read by the inviter dialog when it binds its
     * views.
     */
    var parentUserName: String? = null
    var parentUserHeadpic: String? = null
    /**
     * Null until initHeader runs from initViews, so the ?. accesses in the observer skip header
     * updates that arrive before then.
     */
    var headerBinding: InvitedRecordHeaderBinding? = null
    /**
     * Created once with the activity, so getAdapter hands the base class the same instance that
     * initHeader attaches the header to.
     */
    val fansAdapter = InvitedRecordAdapter()

    override fun initObservers() {
        // The inviter entry is only ever made visible here and nothing in this class hides it, so
        // once one response has a parentUserName it stays shown.
        viewModel?.recordLiveData?.observe(this,
            onSuccess = {
                fansAdapter.setEndPage(it?.endPage!!)
                headerBinding?.tvTotal?.text = AppUtil.formatCount(it.fansCount)
                if (it.parentUserName != null) {
                    headerBinding?.tvMyInviter?.setVisible(true)
                }
                parentUserHeadpic = it?.parentUserHeadpic
                parentUserName = it?.parentUserName
                setData2(it?.fansList, it?.endPage!!)
            },
            onError = {
                showToast(it)
            })
    }

    /**
     * currentPage and pageSize come from the base list class, and the result comes back through
     * the observer registered in initObservers.
     */
    override fun initData() {
        viewModel?.getInvitedRecordData(currentPage, pageSize)
    }

    override fun getAdapter(): BaseQuickAdapter<InvitedRecordItemModel, out BaseViewHolder>? =
        fansAdapter
    override fun getRecyclerView(): RecyclerView? =
        binding?.recyclerView
    override fun getRefreshLayout(): SwipeRefreshLayout? =
        binding?.refreshLayout

    /**
     * The header is inflated with no parent and given to the adapter as a header view, so it
     * scrolls as the list's first row.
     */
    private fun initHeader() {
        headerBinding = InvitedRecordHeaderBinding.inflate(layoutInflater)
        headerBinding?.tvMyInviter?.setOnClickListener {
            // The check is on the picture, not the name: with a name but no picture the entry is
            // visible but tapping it does nothing.
            if (parentUserHeadpic != null) {
                showInviteDialog()
            }
        }
        headerBinding?.root?.let {
            fansAdapter.addHeaderView(it)
        }
    }

    /**
     * A new dialog is built on each tap, and it reads parentUserName and parentUserHeadpic when
     * its layout is bound, so it shows the latest response; only tvSure closes it because outside
     * touches are disabled.
     */
    private fun showInviteDialog() {
        MarsCommonDialog.Builder().let {
            it.setLayoutId(R.layout.mine_dialog_my_invited)
            it.setFragmentManager(supportFragmentManager)
            it.setCanceledOnTouchOutside(false)
            it.setViewListener(object : DialogViewListener {
                override fun onDialogViewAction(view: View?, dialog: DialogFragment) {
                    view?.findViewById<TextView>(R.id.tvNikeName)?.text = parentUserName
                    view?.findViewById<ImageView>(R.id.ivHeader)?.let { img ->
                        img.loadImage(
                            parentUserHeadpic
                        )
                    }
                    view?.findViewById<TextView>(R.id.tvSure)?.setOnClickListener { dialog.dismiss() }
                }
            })
            it.show()
        }
    }

    override fun createViewModel() =
        ViewModelProvider(this)[InvitedRecordViewModel::class.java]

    override fun createBinding() = InvitedRecordBinding.inflate(layoutInflater)

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        // Called after super.initViews, so the header is added only once the base class's own view
        // setup has run.
        initHeader()
    }
}
