/*
 * Lets the user tune text size and scroll speed on an embedded sample prompter, then open the same
 * script in a floating window. initViews reads the script and sets up the two seek bars. Each
 * bar's listener updates its field and calls showSettings, which pushes both values to the labels
 * and the sample view. startPrompter builds a separate ZalvalixFloatView from those same fields,
 * and onDestroy dismisses it by tag.
 */
package com.torsavio.module_zalvalix.tele

import android.os.Bundle
import android.widget.SeekBar
import app.mvvm.BaseActivity
import app.zalvalix.databinding.ZalvalixPreviewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.lzf.easyfloat.EasyFloat
import com.torsavio.module_zalvalix.model.ZalvalixModel
import com.torsavio.module_zalvalix.view.ZalvalixFloatView

/**
 * Preview of one script (extra zalvalixModel): the sample prompter follows the text size and
 * speed settings, and 开始提词 shows the script in a floating prompter over the page.
 */
@Route(path = "/zalvalix/preview")
class ZalvalixPreviewActivity : BaseActivity<ZalvalixPreviewBinding>() {

    /**
     * Null when the page opens without the extra; both prompters then get null content.
     */
    private var zalvalixModel: ZalvalixModel? = null

    // Text size in sp is MIN_TEXT_SIZE plus the size bar's progress; speed level is the speed bar's progress (0-2)
    private var textSize = DEFAULT_TEXT_SIZE
    /**
     * 0 to 2, taken from the speed bar.
     */
    private var speedLevel = 0

    override fun createBinding(): ZalvalixPreviewBinding = ZalvalixPreviewBinding.inflate(layoutInflater)

    override fun initViews(bundle: Bundle?) {
        zalvalixModel = intent.getSerializableExtra("zalvalixModel") as ZalvalixModel?
        // Read first: setting a bar's max reports its current progress to the listeners.
        val size = textSize
        val level = speedLevel
        // Example: max becomes 28, and the default 18 sp puts the size bar at progress 6.
        binding?.textSizeSeekBar?.max = MAX_TEXT_SIZE - MIN_TEXT_SIZE
        binding?.textSizeSeekBar?.progress = size - MIN_TEXT_SIZE
        // Three speed steps: progress 0, 1 and 2.
        binding?.speedSeekBar?.max = 2
        binding?.speedSeekBar?.progress = level
        // Shows the starting values whether or not a listener fired.
        showSettings()
    }

    override fun initListeners() {
        binding?.textSizeSeekBar?.setOnSeekBarChangeListener(object : SeekBarListener() {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Progress 0..28 maps to 12..40 sp; for example, progress 10 gives 22 sp.
                textSize = MIN_TEXT_SIZE + progress
                showSettings()
            }
        })
        binding?.speedSeekBar?.setOnSeekBarChangeListener(object : SeekBarListener() {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                speedLevel = progress
                showSettings()
            }
        })
        binding?.startButton?.setOnClickListener { startPrompter() }
    }

    override fun initData() {
        // Only the sample gets the text here; startPrompter sets it again on the floating view it
        // creates.
        binding?.floatView?.setInfoText(zalvalixModel?.content)
    }

    private fun showSettings() {
        binding?.textSizeValue?.text = "${textSize}sp"
        // The speed label is one-based: level 0 shows "1x" and level 2 shows "3x".
        binding?.speedValue?.text = "${speedLevel + 1}x"
        binding?.floatView?.setFontSize(textSize)
        binding?.floatView?.setSpeedLevel(speedLevel)
    }

    /**
     * Shows the script in the floating prompter with the chosen settings; a prompter already shown
     * stays as it is.
     */
    private fun startPrompter() {
        // EasyFloat tracks floats by tag, so a second tap while the float is up does nothing.
        if (EasyFloat.isShow(FLOAT_TAG)) return
        val floatView = ZalvalixFloatView(this)
        floatView.setInfoText(zalvalixModel?.content)
        floatView.setFontSize(textSize)
        floatView.setSpeedLevel(speedLevel)
        floatView.initViews()
        EasyFloat.with(this).setTag(FLOAT_TAG).setLayout(floatView).show()
    }

    override fun onDestroy() {
        // Dismissed by the same tag so the float does not outlive the preview.
        EasyFloat.dismiss(FLOAT_TAG)
        super.onDestroy()
    }

    /**
     * Leaves only onProgressChanged to implement; touch start and stop are ignored.
     */
    private abstract class SeekBarListener : SeekBar.OnSeekBarChangeListener {
        override fun onStartTrackingTouch(seekBar: SeekBar?) {}
        override fun onStopTrackingTouch(seekBar: SeekBar?) {}
    }

    companion object {
        // The tag ZalvalixFloatView dismisses and checks
        const val FLOAT_TAG = "ZALVALIX_FLOAT_VIEW_TAG"
        /**
         * Bounds of the size bar in sp; DEFAULT_TEXT_SIZE must lie between them.
         */
        const val MIN_TEXT_SIZE = 12
        const val MAX_TEXT_SIZE = 40
        const val DEFAULT_TEXT_SIZE = 18
    }
}
