/*
 * Detail screen for one news article: ARouter opens it at its route and injects newsId, initData
 * asks the view model to load that id, and the observer either renders the model or shows a toast.
 * The body HTML uses an image getter that loads pictures in the background and refreshes the text
 * when each one arrives. Tapping the title bar's right text shares a mini program link built from
 * the same id.
 */
package com.torsavio.infomation.module.detail

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LevelListDrawable
import android.os.Bundle
import android.text.Html
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import app.common.UserInfoManager
import app.common.image.BitmapCallback
import app.common.image.ImageLoader
import app.common2.DateUtil
import app.common2.WxHelper
import app.information.binding.InformationDetailBinding
import app.mvvm.VmBindingActivity
import com.torsavio.infomation.model.InformationDetailModel
import com.video.basic.enum_.MiniProgramRoute
import com.video.basic.view.TitleBar

@Route(path = "/information/InformationDetail")
class InformationDetailActivity: VmBindingActivity<InformationDetailBinding, InformationDetailViewModel>(),
    TitleBar.OnRightTextClickListener {

    override fun createBinding(): InformationDetailBinding?  = InformationDetailBinding.inflate(layoutInflater)

    override fun createViewModel(): InformationDetailViewModel = ViewModelProvider(this).get(InformationDetailViewModel::class.java)

    /**
     * Set by the injector from the "id" extra; it stays 0 when no extra is passed, and that 0 is
     * then sent to loadDetail.
     */
    @JvmField
    @Autowired(name = "id")
    var newsId: Long = 0

    override fun initViews(savedInstanceState: Bundle?) {
    }

    /**
     * Nothing is loaded when viewModel is null.
     */
    override fun initData() {
        newsId.let {
            viewModel?.loadDetail(it)
        }
    }

    override fun initObservers() {
        super.initObservers()
        // A successful result is rendered by showDetail, and an error value is passed to
        // showToast.
        viewModel?.detailLiveData?.observe(this, onSuccess = {
            showDetail(it)
        }, onError = {
            showToast(it)
        })
        // Lets onRightTextClick run when the title bar's right text is tapped.
        binding?.titleBar?.setOnClickRightTextListener(this)
    }

    private fun showDetail(data: InformationDetailModel?) {
        data?.let {
            binding?.tvTitle?.text = it.title
            // A null source shows only the date.
            binding?.tvSourcePublishTile?.text = "${it.source ?: ""} ${DateUtil.formatDate(it.publishTime,"yyyy-MM-dd")}".trim()
            binding?.tvSummary?.text = it.summary
            // Images are fetched asynchronously through ContextImageGetter; a null content shows
            // as empty.
            val span= Html.fromHtml(it.content ?: "",ContextImageGetter(this, binding?.tvContent), null)
            binding?.tvContent?.text = span
        }
    }

    override fun onRightTextClick() {
        // The newsId is turned into text for the link, so a missing id is shared as 0.
        val url = MiniProgramRoute.INFORMATION_DETAIL.buildSceneUrl(newsId.toString())
        // When no user info is present, the nickname part of the message shows as null.
        WxHelper().shareMiniProgram(url, "${UserInfoManager.getUserInfo()?.nickname}给您推荐了火星情报局,快看看吧", binding?.llRoot)
    }

    /**
     * The textView is optional; without it, images still load into their drawables but the text is
     * never refreshed.
     */
    class ContextImageGetter(var context: Context, private val textView: TextView? = null): Html.ImageGetter {

        // Returns an empty placeholder that is filled in once the bitmap has loaded
        override fun getDrawable(source: String?): Drawable {
            // No level has been added and its bounds are zero, so it takes no space until the
            // bitmap arrives.
            val drawable = LevelListDrawable()
            ImageLoader.loadBitmap(context, source, DrawableCallback(drawable, textView))
            return drawable
        }

        class DrawableCallback(private val drawable: LevelListDrawable, private val textView: TextView? = null): BitmapCallback {

            override fun onBitmapLoaded(bitmap: Bitmap) {
                val bitmapDrawable = BitmapDrawable(bitmap)
                // Level 1 maps to the bitmap, and setting the level to 1 below selects it.
                drawable.addLevel(1, 1, bitmapDrawable)
                // Bounds at the bitmap's pixel size decide how much room the image takes in the
                // text.
                drawable.setBounds(0, 0, bitmap.width, bitmap.height)
                drawable.level = 1
                // Setting the text again lays it out anew, so the line takes the image's height.
                textView?.text = textView?.text
            }
        }
    }

}
