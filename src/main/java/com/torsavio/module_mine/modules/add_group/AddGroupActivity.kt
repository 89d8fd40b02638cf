/*
 * Shows a join-group screen with a title, a QR code image and guide text, and saves the QR image
 * when the button is tapped. Its four fields start with defaults, which the matching Autowired
 * injector may overwrite from intent extras.
 */
package com.torsavio.module_mine.modules.add_group

import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import app.common.image.ImageLoader
import app.common2.BitmapHelper
import app.common2.ToastUtil
import app.mine.databinding.AddGroupBinding
import app.mvvm.BaseActivity

@Route(path = "/mine/AddGroupActivity")
class AddGroupActivity : BaseActivity<AddGroupBinding>() {
    /**
     * Null means a timestamp-based name is made at the first save.
     */
    @JvmField
    @Autowired
    var fileName: String? = null

    @JvmField
    @Autowired
    var title: String? = "加群领福利"

    @JvmField
    @Autowired
    var imageUrl: String? = ""

    @JvmField
    @Autowired
    var joinGroupGuide: String? = "保存二维码 > 微信扫一扫 > 加入官方交流群"

    override fun initViews(savedInstanceState: Bundle?) {
        binding?.titleBar?.setTitle(title)
        //加载二维码
        if (!TextUtils.isEmpty(imageUrl)) {
            binding?.qrCode?.let { ImageLoader.loadImage(imageUrl, it) }
        }

        //引导文本
        binding?.guideText?.text = joinGroupGuide
    }

    override fun createBinding(): AddGroupBinding {
        return AddGroupBinding.inflate(layoutInflater)
    }

    override fun initListeners() {
        binding?.saveButton?.setOnClickListener {
            saveImage(binding?.qrCode)
        }
    }

    override fun initData() {

    }

    private fun saveImage(view: ImageView?) {
        // The generated name is stored in the field, so later saves reuse it; for example, millis
        // 1234 gives "1234.jpg" every time.
        if (TextUtils.isEmpty(fileName)) {
            fileName = "${System.currentTimeMillis()}.jpg"
        }
        val result = BitmapHelper.saveImageView(this, view, fileName!!)
        val message: String = if (result) "保存成功" else "保存失败"
        ToastUtil.show(message)
    }
}
