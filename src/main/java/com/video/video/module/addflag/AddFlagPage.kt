/*
 * Shows a centered dialog where the user picks one of their videos and a number, then submits that
 * pair through AddFlagViewModel. bindFragment builds the dialog, and when its view is ready the
 * page clears the view model, wires the clicks, observes the results and only then asks for the
 * video list. The first loaded video is preselected, and a bottom picker dialog can replace it.
 * The done button is enabled only while both the number and the video name are filled in. A
 * successful add closes the dialog and notifies the listener.
 */
package com.video.video.module.addflag

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.common2.ToastUtil
import app.common2.setVisible
import app.dialog.DialogViewListener
import app.video.binding.AddFlagDialogBinding
import app.video.binding.VideoPickDialogBinding
import com.video.mars.R
import app.video.text.NicknameProvider
import com.video.basic.dialog.MarsCommonDialog
import com.video.basic.enum_.VideoStatus
import com.video.video.model.VideoInfoModel

class AddFlagPage {

    /**
     * Called after a successful add, once the dialog has already been dismissed.
     */
    interface OnFlagAddedListener {
        fun onFlagAdded()
    }

    class DismissClickListener(private val dialog: DialogFragment) : View.OnClickListener {
        override fun onClick(v: View?) {
            dialog.dismiss()
        }
    }

    private var listener: OnFlagAddedListener? = null
    private var fragment: Fragment? = null
    private lateinit var binding: AddFlagDialogBinding
    private var viewModel: AddFlagViewModel? = null
    private var context: Context? = null
    /**
     * The last loaded list, which feeds the picker; selectedVideo is the entry whose
     * finderUserName is submitted.
     */
    private var videoList: List<VideoInfoModel>? = null
    private var selectedVideo: VideoInfoModel? = null
    private var inputText: String? = null

    /**
     * With a null fragment this returns at once and nothing is built. The binding is inflated
     * against the activity's content view only for layout params and is not attached. Returning
     * this lets setListener be chained.
     */
    fun bindFragment(fragment: Fragment?): AddFlagPage {
        fragment ?: return this
        this.context = fragment.context
        this.fragment = fragment
        viewModel = ViewModelProvider(fragment).get(AddFlagViewModel::class.java)
        binding = AddFlagDialogBinding.inflate(
            LayoutInflater.from(fragment.context),
            fragment.activity?.window?.findViewById<ViewGroup?>(android.R.id.content),
            false
        )
        MarsCommonDialog.Builder().apply {
            setFragmentManager(fragment.childFragmentManager)
            setContentView(binding.root)
            setGravity(android.view.Gravity.CENTER)
            setViewListener(object : DialogViewListener {
                override fun onDialogViewAction(childView: View?, dialogFragment: DialogFragment) {
                    // Observers are registered before getVideoListForFlag, with the dialog
                    // fragment as their lifecycle owner.
                    clearViewModel()
                    bindDialogListeners(dialogFragment)
                    observeViewModelResults(dialogFragment)
                    viewModel?.getVideoListForFlag()
                }
            })
            show()
        }
        return this
    }

    /**
     * For example, nickname "Cat" gives "Cat(" + the status description + ")".
     */
    private fun formatVideoName(video: VideoInfoModel): String =
        "${video.nickname}(${VideoStatus.getDescByValue(video.status)})"

    /**
     * With no selection the id is an empty string. The trimmed number text goes through toInt, so
     * text that is not a whole number within Int range throws.
     */
    private fun addFlag() {
        val selectedVideoId = selectedVideo?.finderUserName.orEmpty()
        val flagNumber = binding.numberInput.text.trim().toString().toInt()
        viewModel?.addFlag(selectedVideoId, flagNumber)
    }

    /**
     * setText fires the TextWatcher, which refreshes inputText and the done button. The cursor is
     * then moved to the end.
     */
    private fun fillNumber(numberView: TextView) {
        val number = numberView.text.trim().toString()
        binding.numberInput.setText(number)
        binding.numberInput.setSelection(number.length)
    }

    private fun bindDialogListeners(dialogFragment: DialogFragment) {
        binding.close.setOnClickListener(DismissClickListener(dialogFragment))
        binding.numberFirst.setOnClickListener { fillNumber(binding.numberFirst) }
        binding.numberSecond.setOnClickListener { fillNumber(binding.numberSecond) }
        binding.numberThird.setOnClickListener { fillNumber(binding.numberThird) }
        binding.numberForth.setOnClickListener { fillNumber(binding.numberForth) }
        binding.videoName.setOnClickListener { showVideoPicker() }
        binding.doneTodayFlag.setOnClickListener { addFlag() }

        // Only afterTextChanged acts: it stores the trimmed text, so whitespace-only input counts
        // as empty.
        binding.numberInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {
                inputText = s?.trim()?.toString()
                updateDoneButton()
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    fun setListener(listener: OnFlagAddedListener) {
        this.listener = listener
    }

    /**
     * Receives the picker's current item untyped and casts it; a null item changes nothing. The
     * state tip is shown when the status is not in monitoring.
     */
    private fun setVideo(video: Any?) {
        video ?: return
        val videoInfoModel = video as VideoInfoModel
        this.binding.videoName.setText(formatVideoName(videoInfoModel))
        this.binding.videoStateTip.setVisible(!VideoStatus.isInMonitoring(videoInfoModel.status))
        updateDoneButton();
        this.selectedVideo = videoInfoModel
    }

    /**
     * A null or empty list leaves the name and selection untouched. Unlike setVideo, this does not
     * refresh the done button; that happens on the next text change or pick.
     */
    private fun setVideoList(videos: List<VideoInfoModel>?) {
        if (videos.isNullOrEmpty()) return
        val first = videos[0]
        this.binding.videoName.setText(formatVideoName(first))
        this.binding.videoStateTip.setVisible(!VideoStatus.isInMonitoring(first.status))
        this.videoList = videos
        this.selectedVideo = first
    }

    private fun clearViewModel() {
        viewModel?.clear()
    }

    /**
     * On success of messageData the dialog is dismissed before the listener runs. Errors from
     * either source are shown as a toast.
     */
    private fun observeViewModelResults(dialogFragment: DialogFragment) {
        viewModel?.videoListData?.observe(
            dialogFragment, onSuccess = {
                setVideoList(it)
            },
            onError = {
                ToastUtil.showToast(context, it)
            }
        )

        viewModel?.messageData?.observe(
            dialogFragment, onSuccess = {
                dialogFragment.dismiss()
                listener?.onFlagAdded()
            },
            onError = {
                ToastUtil.showToast(context, it)
            }
        )
    }

    /**
     * Example: input "  " is stored as "", so the button stays disabled even with a video shown.
     */
    private fun updateDoneButton() {
        binding.doneTodayFlag.isEnabled = !TextUtils.isEmpty(inputText)
                && !TextUtils.isEmpty(binding.videoName.text)
    }

    /**
     * Does nothing unless bindFragment stored a fragment. The picker opens as a non-fullscreen
     * bottom dialog in the same child fragment manager.
     */
    private fun showVideoPicker() {
        val fragment = this.fragment ?: return
        val videoPickBinding = VideoPickDialogBinding.inflate(
            LayoutInflater.from(context),
            fragment.activity?.window?.findViewById<ViewGroup?>(android.R.id.content),
            false
        )
        MarsCommonDialog.Builder().apply {
            setFragmentManager(fragment.childFragmentManager)
            setGravity(android.view.Gravity.BOTTOM)
            setWindowAnimations(R.style.BottomDialogAnimation)
            setFullScreen(false)
            setContentView(videoPickBinding.root)
            setViewListener(VideoPickListener(videoPickBinding, this@AddFlagPage))
            show()
        }
    }

    class VideoPickListener(
        private val videoPickBinding: VideoPickDialogBinding,
        private val page: AddFlagPage
    ) : DialogViewListener {
        /**
         * Fills the picker with the page's current videoList, starting at position 0. Confirming
         * dismisses the picker first, then hands the highlighted item to setVideo.
         */
        override fun onDialogViewAction(p0: View?, dialogFragment: DialogFragment) {
            videoPickBinding.cancel.setOnClickListener(PickDismissClickListener(dialogFragment))
            videoPickBinding.sure.setOnClickListener {
                dialogFragment.dismiss()
                page.setVideo(videoPickBinding.pickerView.currentItem)
            }
            videoPickBinding.pickerView.apply {
                setData(this@VideoPickListener.page.videoList)
                setDefaultPosition(0)
                setFormatter(NicknameProvider)
            }
        }

        class PickDismissClickListener(private val dialog: DialogFragment) : View.OnClickListener {
            override fun onClick(v: View?) {
                dialog.dismiss()
            }
        }
    }
}
