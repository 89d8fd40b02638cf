/*
 * Shows a dialog anchored to the bottom of the screen that displays a QR code for authorization
 * and keeps it alive for two minutes. showIn records the context and picks a fragment manager, and
 * showDialog inflates the binding and builds the dialog. Once the dialog view exists, the view
 * listener creates an AddVideoViewModel scoped to that dialog fragment, sets the title, wires the
 * clicks and the QR observer, and then requests the code. A successful result draws the bitmap and
 * starts a countdown. Expiry disables saving and reveals the refresh group, and dismissing the
 * dialog cancels the timer.
 */
package com.video.video.module.addvideo

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.os.CountDownTimer
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.video.basic.dialog.MarsCommonDialog
import com.video.video.model.QrCodeModel
import app.dialog.DialogClickListener
import app.dialog.DialogViewListener
import app.common.UserInfoManager
import app.common2.BitmapHelper
import app.common2.LogUtil
import app.common2.ToastUtil
import app.common2.setVisible
import com.video.mars.R
import app.video.binding.VideoImpowerDialogBinding

class AddVideoPage {

    private var viewModel: AddVideoViewModel? = null
    private var countDownTimer: CountDownTimer? = null
    private var context: Context? = null
    private var qrCodeBitmap: Bitmap? = null
    /**
     * Assigned only in showDialog. updateTitle and showQrCode read it, so they must not run before
     * the dialog is built.
     */
    private lateinit var binding: VideoImpowerDialogBinding

    interface DismissListener {
        fun onDismiss()
    }

    /**
     * Notified only by dismiss(), which the confirm button uses. The close button and other
     * dismissals never reach it.
     */
    private var listener: DismissListener? = null

    fun showIn(activity: AppCompatActivity?, type : Int): AddVideoPage {
        if (activity == null) return this

        context = activity

        val fragmentManager = activity.supportFragmentManager
        showDialog(activity, fragmentManager, type)

        return this
    }

    /**
     * childFragmentManager nests the dialog under the fragment. If the fragment has no activity,
     * container is null and the binding is inflated without a parent.
     */
    fun showIn(fragment: Fragment?, type : Int): AddVideoPage {
        if (fragment == null) return this

        val activity = fragment.activity
        context = fragment.context
        val fragmentManager = fragment.childFragmentManager

        showDialog(activity, fragmentManager, type)

        return this
    }

    private fun updateTitle() {
        // Comparing with true treats a null result from isVip() as non-VIP.
        val title = if (UserInfoManager.isVip() == true) {
            context?.resources?.getString(R.string.video_video_impower) ?: ""
        } else {
            "微信扫码视频号授权(最多监测3个)"
        }

        binding.title.text = title
    }

    private fun requestQrCode(type : Int) {
        LogUtil.logError(msg = "requestQRCode $type")
        viewModel?.requestQrCode(type)
    }

    private fun showDialog(activity: Activity?, fragmentManager: FragmentManager, type: Int) {
        val layoutInflater = LayoutInflater.from(context)
        // Because attachToRoot is false, the container only supplies layout parameters during
        // inflation.
        val container = activity?.window?.findViewById<ViewGroup>(android.R.id.content)

        binding = VideoImpowerDialogBinding.inflate(layoutInflater, container, false)

        val builder = MarsCommonDialog.Builder()
        builder.setFragmentManager(fragmentManager)
        builder.setContentView(binding.root)
        builder.setFullScreen(false)
        builder.setGravity(Gravity.BOTTOM)
        builder.setWindowAnimations(R.style.BottomDialogAnimation)
        builder.setViewListener(object : DialogViewListener {
            // The order matters. The ViewModel must exist before initAddVideoListener, because its
            // observe call is null-safe and would silently register nothing. Issuing the request
            // last means the observer is already in place when the result arrives.
            override fun onDialogViewAction(v: View?, baseDialogFragment: DialogFragment) {
                // 创建 ViewModel
                viewModel = ViewModelProvider(baseDialogFragment).get(AddVideoViewModel::class.java)

                // 设置标题
                updateTitle()

                // 绑定点击与数据监听
                initAddVideoListener(baseDialogFragment, binding, type)

                // 开始请求
                requestQrCode(type)
            }
        })

        builder.setDismissListener(object : DialogClickListener {
            // Stops the timer so onTick and onFinish no longer touch views of a dismissed dialog.
            override fun onDialogAction(dialog: DialogInterface?) {
                countDownTimer?.cancel()
            }
        })

        builder.show()

    }

    private fun startCountDown(validityText: TextView, saveButton: TextView, refreshGroup: Group) {
        val stringBuilder = StringBuilder()
        // The timer runs for 2 * 60 * 1000 = 120000 ms and ticks every 1000 ms.
        countDownTimer = object : CountDownTimer(2 * 60 * 1000L, 1000L) {
            override fun onTick(millis: Long) {
                // One builder is reused across ticks, so it is emptied before each new value.
                stringBuilder.clear()

                // Worked example: for millis = 95000, this gives 95 s, which splits into minutes 1
                // and seconds 35. After zero padding it becomes "01:35".
                var minutes: Long = millis / 1000 / 60
                var seconds: Long = millis / 1000 % 60

                if (minutes < 10) {
                    stringBuilder.append("0$minutes")
                } else {
                    stringBuilder.append(minutes)
                }

                stringBuilder.append(":")

                if (seconds < 10) {
                    stringBuilder.append("0$seconds")
                } else {
                    stringBuilder.append(seconds)
                }

                validityText.text = context?.getString(R.string.video_format_out_time, "$stringBuilder")
            }

            override fun onFinish() {
                // When the timer expires, the save button is disabled and the group that
                // showQrCode hid is shown again.
                validityText.text = context?.getString(R.string.video_has_out_time_refresh)
                saveButton.isEnabled = false
                refreshGroup.setVisible(true)
            }
        }
        countDownTimer?.start()
    }

    private fun initAddVideoListener(
        baseDialogFragment: DialogFragment,
        contentView: VideoImpowerDialogBinding,
        type: Int
    ) {
        // 关闭
        contentView.close.setOnClickListener(DismissClickListener(baseDialogFragment))

        // 我已授权
        contentView.hasImPower.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                dismiss(baseDialogFragment)
            }
        })

        contentView.saveToAlbum.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                saveQrCode()
            }
        })

        // 刷新
        contentView.refreshButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                requestQrCode(type)
            }
        })

        // 获取二维码
        viewModel?.getQrCodeData()?.observe(baseDialogFragment, onSuccess = { data ->
            showQrCode(data)
        }, onError = { msg ->
            contentView.group.setVisible(true)
            ToastUtil.showToast(context, msg)
            LogUtil.logError(msg = "失败了 $msg")
        })
    }

    private fun showQrCode(data: QrCodeModel?) {
        LogUtil.logError(msg = "success")
        qrCodeBitmap = BitmapHelper.createQrCode(data?.qrCodeUrl)
        binding.qrCode.setImageBitmap(qrCodeBitmap)
        // Reverses the expiry state: the group is hidden and saving is enabled again before a
        // fresh countdown starts.
        binding.group.setVisible(false)
        binding.saveToAlbum.setEnabled(true)
        startCountDown(binding.validity, binding.saveToAlbum, binding.group)
    }

    fun setListener(listener: DismissListener) {
        this.listener = listener
    }

    /**
     * The close button dismisses the dialog directly, so DismissListener is not told.
     */
    private class DismissClickListener(private val dialog: DialogFragment) :
        View.OnClickListener {
        override fun onClick(v: View) {
            dialog.dismiss()
        }
    }

    /**
     * The dialog is dismissed first, and the external listener is notified after that.
     */
    private fun dismiss(baseDialogFragment: DialogFragment) {
        baseDialogFragment.dismiss()
        listener?.onDismiss()
    }

    private fun saveQrCode() {
        // The mutable properties are copied into locals so the null check below smart-casts them
        // for the save call.
        val context = this@AddVideoPage.context
        val qrCodeBitmap = this@AddVideoPage.qrCodeBitmap
        
        if (context == null || qrCodeBitmap == null) {
            ToastUtil.show("二维码保存失败，请刷新后重试")
            return
        }
        
        // The current time in milliseconds makes each saved file name distinct, for example
        // qr_code_ followed by the timestamp and .jpg.
        val isSuccess = BitmapHelper.saveBitmap(context, qrCodeBitmap, "qr_code_${System.currentTimeMillis()}.jpg")
        val message = if (isSuccess) "二维码保存成功" else "二维码保存失败"
        ToastUtil.show(message)
    }
}
