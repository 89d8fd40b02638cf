/*
 * Shows a list of video accounts in a bottom picker dialog and reports the confirmed one to a
 * single registered listener. show inflates the picker layout and builds a non-fullscreen bottom
 * dialog around it. The dialog's view callback then wires the two buttons and fills the picker.
 * The listener is read only when confirm is tapped, so setting it any time before that tap is
 * enough.
 */
package com.video.video.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.dialog.DialogViewListener
import app.video.binding.VideoPickDialogBinding
import app.video.text.NicknameProvider
import com.video.basic.dialog.MarsCommonDialog
import com.video.mars.R
import com.video.video.model.VideoInfoModel

/**
 * Bottom wheel of the user's video accounts; confirming hands the picked one to the listener.
 */
class VideoSelectDialog {
    /**
     * Only one listener is kept, and a later set replaces it; with none, the confirm button just
     * dismisses.
     */
    private var listener: OnVideoSelectedListener? = null

    fun setOnVideoSelectedListener(listener: OnVideoSelectedListener) {
        this.listener = listener
    }

    /**
     * The wheel opens on the current selection, or on the first account when it is not in the list.
     */
    fun show(activity: FragmentActivity, fragmentManager: FragmentManager, videos: List<VideoInfoModel>?, selected: VideoInfoModel?) {
        // The content view is passed only so the root's layout params resolve; the root is not
        // attached here.
        val pick = VideoPickDialogBinding.inflate(
            LayoutInflater.from(activity), activity.window?.findViewById<ViewGroup?>(android.R.id.content), false
        )
        MarsCommonDialog.Builder().apply {
            setFragmentManager(fragmentManager)
            setGravity(android.view.Gravity.BOTTOM)
            setWindowAnimations(R.style.BottomDialogAnimation)
            setFullScreen(false)
            setContentView(pick.root)
            setViewListener(object : DialogViewListener {
                override fun onDialogViewAction(view: View?, dialog: DialogFragment) {
                    pick.cancel.setOnClickListener { dialog.dismiss() }
                    pick.sure.setOnClickListener {
                        dialog.dismiss()
                        // The safe cast hands null to the listener when nothing is current or the
                        // item is not a VideoInfoModel.
                        listener?.onVideoSelected(pick.pickerView.currentItem as? VideoInfoModel)
                    }
                    pick.pickerView.setData(videos)
                    // indexOf gives -1 for a selection missing from the list, and maxOf turns that
                    // into 0; a null list also gives 0, while a selection at index 2 opens there.
                    pick.pickerView.setDefaultPosition(maxOf(0, videos?.indexOf(selected) ?: 0))
                    pick.pickerView.setFormatter(NicknameProvider)
                }
            })
            show()
        }
    }

    interface OnVideoSelectedListener {
        fun onVideoSelected(model: VideoInfoModel?)
    }
}
