/*
 * Provides the screen for creating or editing an entry with a title and content. When a model is
 * injected through the route, initData fills both inputs from it. Saving reads the trimmed text
 * and passes it, with that model, to the view model. The saveResult observer then either
 * broadcasts an update, toasts and finishes, or toasts the error. The back key and the title-bar
 * back icon both go through confirmExit, which finishes at once when nothing would be lost;
 * otherwise it shows a bottom dialog offering save-and-exit, exit or cancel.
 */
package com.torsavio.module_zalvalix.tele

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.common2.ClickThrottle
import app.dialog.DialogViewListener
import app.mvvm.VmBindingActivity
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.video.mars.R
import app.zalvalix.databinding.ZalvalixAddEditBinding
import com.torsavio.module_zalvalix.model.ZalvalixModel
import com.video.basic.dialog.MarsCommonDialog
import kotlin.jvm.JvmField

@Route(path = "/zalvalix/edit")
class ZalvalixAddAndEditActivity : VmBindingActivity<ZalvalixAddEditBinding, ZalvalixAddAndEditViewModel>() {

    /**
     * Set by the router's autowiring. Null means a new entry; non-null means editing, and it
     * supplies the id sent on save and the baseline for the unsaved-changes check.
     */
    @JvmField
    @Autowired
    var zalvalixModel: ZalvalixModel? = null

    override fun createViewModel(): ZalvalixAddAndEditViewModel? {
        return ViewModelProvider(this).get(ZalvalixAddAndEditViewModel::class.java)
    }

    override fun createBinding(): ZalvalixAddEditBinding? {
        return ZalvalixAddEditBinding.inflate(layoutInflater)
    }

    override fun initViews(savedInstanceState: Bundle?) {
    }

    override fun initData() {
        val zalvalixEntry = zalvalixModel
        if (zalvalixEntry != null) {
            binding?.titleInput?.setText(zalvalixEntry.title.toString())
            binding?.contentInput?.setText(zalvalixEntry.content.toString())
        }
    }

    override fun initObservers() {
        binding?.saveButton?.setOnClickListener {
            saveZalvalix()
        }
        // Posting on "zalvalixUpdate" lets listening screens refresh before this one finishes.
        viewModel?.saveResult?.observe(this, onSuccess = {
            LiveEventBus.get<Int>("zalvalixUpdate").post(0)
            showToast("保存成功")
            finish()
        }, onError = {
            showToast(it)
        })
        binding?.titleBar?.findViewById<ImageView>(R.id.ivLeftIcon)?.setOnClickListener {
            confirmExit()
        }
        // Only the title input is counted; the counter label changes only after an edit, so typing
        // "abc" shows "3/40".
        binding?.titleInput?.addTextChangedListener(ContentCounterWatcher())
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes the back key, so super cannot finish the activity before the
        // exit check runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            confirmExit()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun confirmExit() {
        val title = readTitle()
        val content = readContent()
        // With both trimmed fields empty there is nothing to keep, so the screen exits without a
        // prompt, even when editing an existing entry.
        if (TextUtils.isEmpty(title) && TextUtils.isEmpty(content)) {
            finish()
        } else {
            val zalvalixModel = zalvalixModel
            val oldTitle = zalvalixModel?.title
            val oldContent = zalvalixModel?.content
            // The dialog is skipped only when editing and both trimmed inputs match the stored
            // values; a new entry with any text always prompts. For example, a stored title "a"
            // and an input " a " trim to equal values and finish directly.
            if (!(zalvalixModel != null && oldTitle == title && oldContent == content)) {
                // 显示模态窗口
                MarsCommonDialog.Builder()
                    .setGravity(Gravity.BOTTOM)
                    .setWindowAnimations(R.style.BottomDialogAnimation)
                    .setLayoutId(R.layout.zalvalix_dialog_can_save_view)
                    .setFullScreen(true)
                    .setFragmentManager(supportFragmentManager)
                    .setViewListener(object : DialogViewListener {
                        override fun onDialogViewAction(view: View?, dialog: DialogFragment) {
                            view?.findViewById<TextView>(R.id.tvDialogSaveAndExit)?.setOnClickListener {
                                // The dialog is dismissed here, but finishing is left to the
                                // saveResult observer, so a failed save keeps the screen open and
                                // shows the error toast.
                                saveZalvalix()
                                dialog.dismiss()
                            }
                            view?.findViewById<TextView>(R.id.tvDialogExit)?.setOnClickListener {
                                // Leaves without saving, discarding the edits.
                                finish()
                                dialog.dismiss()
                            }
                            view?.findViewById<TextView>(R.id.tvDialogCancel)?.setOnClickListener {
                                dialog.dismiss()
                            }
                        }
                    })
                    .show()
            } else {
                finish()
            }

        }
    }

    private fun readContent(): String? {
        // Trimming makes whitespace-only input count as empty, both in the exit check and in the
        // view model's validation.
        return binding?.contentInput?.text?.trim()?.toString()
    }

    private fun readTitle(): String? {
        return binding?.titleInput?.text?.trim()?.toString()
    }

    /**
     * 保存提词器
     *
     */
    private fun saveZalvalix() {
        // Repeated taps within the throttle interval are dropped; the dialog's save-and-exit
        // button goes through this same check.
        if (ClickThrottle.isWithinInterval()) {
            return
        }
        val title = readTitle()
        val content = readContent()
        viewModel?.saveZalvalix(zalvalixModel, title, content)
    }

    private inner class ContentCounterWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            // Uses the raw, untrimmed length, and this watcher only displays the 40 limit without
            // cutting text to it.
            binding?.textCount?.text = "${s?.toString()?.length}/40"
        }

    }
}
