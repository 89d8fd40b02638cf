/*
 * Shows a bottom dialog with a title, a QR code image and a guide line, saves the displayed image
 * to a file when its save button is tapped, and reports the outcome in a toast. Either show method
 * records a context, inflates the binding and then builds the dialog. The content setters write
 * into that binding, so they must be called after a show call, otherwise the lateinit binding
 * throws. A null fragment or activity returns at once, leaving nothing shown and the binding
 * uninitialized. The context and file path kept in fields are later used by saveImage.
 */
package app.dialog2

import android.app.Activity
import com.video.mars.R
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.binding.DialogInGroupBinding
import app.common.image.loadImage
import app.common2.BitmapHelper
import app.common2.ToastUtil
import app.dialog.DialogViewListener
import com.video.basic.dialog.MarsCommonDialog

class CustomerServiceDialog() {

    private var filePath: String? = null
    private var context: Context? = null

    private lateinit var binding: DialogInGroupBinding

    fun showForFragment(fragment: Fragment?): CustomerServiceDialog {
        if (null == fragment) {
            return this
        }

        context = fragment.context
        // The fragment's context can be null here, and the dialog is attached through the child
        // fragment manager rather than the activity's.
        showDialog(fragment.activity, fragment.childFragmentManager)

        return this
    }

    fun showForActivity(activity: AppCompatActivity?): CustomerServiceDialog {
        if (null == activity) {
            return this
        }

        context = activity
        showDialog(activity, activity.supportFragmentManager)

        return this
    }

    private fun showDialog(
        activity: Activity?,
        fragmentManager: FragmentManager
    ) {
        val layoutInflater = LayoutInflater.from(context)
        // The activity window's content view only supplies layout parameters because attachToRoot
        // is false; with a null activity the parent is null.
        binding = DialogInGroupBinding.inflate(
            layoutInflater,
            activity?.window?.findViewById(android.R.id.content),
            false
        )

        MarsCommonDialog.Builder()
            .setGravity(Gravity.BOTTOM)
            .setWindowAnimations(R.style.BottomDialogAnimation)
            .setContentView(binding.root)
            .setFragmentManager(fragmentManager)
            .setFullScreen(false)
            .setViewListener(object : DialogViewListener {

                override fun onDialogViewAction(view: View?, dialog: DialogFragment) {
                    binding.ivClose.setOnClickListener(DialogDismissClickListener(dialog))

                    binding.tvSaveQRCode.setOnClickListener {
                        dialog.dismiss()
                        saveImage(binding.ivQRCode)
                    }
                }

            })
            .show()
    }

    private fun saveImage(view: ImageView) {
        // A missing or empty path becomes the current milliseconds plus .jpg, so a clock value of
        // 1234 gives 1234.jpg, and the name is stored so later saves reuse it.
        if (filePath.isNullOrEmpty()) {
            filePath = "${System.currentTimeMillis()}.jpg"
        }

        ToastUtil.show(
            if (BitmapHelper.saveImageView(context, view, filePath!!)) {
                "保存成功"
            } else {
                "保存失败"
            }
        )
    }

    fun setContent(
        title: String?,
        @DrawableRes imageResId: Int,
        joinGroupGuide: String = "保存二维码 > 微信扫一扫 > 加入官方交流群",
        saveImagePath: String? = null
    ) {
        binding.tvTitle.text = title
        binding.ivQRCode.setImageResource(imageResId)
        binding.tvJoinGroupGuide.text = joinGroupGuide
        // Overwrites any earlier path, so passing null makes the next save generate a timestamp
        // name.
        filePath = saveImagePath
    }

    fun setContentWithImage(
        title: String?,
        imageUrl: String,
        joinGroupGuide: String = "保存二维码 > 微信扫一扫 > 加入官方交流群",
        saveImagePath: String? = null
    ) {
        binding.tvTitle.text = title
        binding.ivQRCode.loadImage(imageUrl)
        binding.tvJoinGroupGuide.text = joinGroupGuide
        filePath = saveImagePath
    }

    class DialogDismissClickListener(private val dialog: DialogFragment): View.OnClickListener {
        override fun onClick(p0: View?) {
            dialog.dismiss()
        }
    }

}
