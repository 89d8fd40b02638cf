/*
 * Shows text in a square floating panel that can scroll itself on a main-thread coroutine, with
 * controls to step one line forward or back, reset, rotate, resize by dragging and close. The
 * panel's LayoutParams, the scroll job and scrollStep are the state the listeners share. The float
 * window itself is found by the "ZALVALIX_FLOAT_VIEW_TAG" tag through EasyFloat, which isShowing
 * and dismiss both use. initViews sets the starting size and decides whether the first-run guide
 * appears.
 */
package com.torsavio.module_zalvalix.view

import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.widget.NestedScrollView
import app.common2.ClipboardHelper
import app.common2.LogUtil
import app.common2.MmkvCache
import app.common2.dpToPx
import app.common2.setVisible
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lzf.easyfloat.EasyFloat
import com.video.mars.R
import com.video.basic.utils.AppUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

/**
 * @Description 提词悬浮
 */

class ZalvalixFloatView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Runs on the main dispatcher so the scroll loop can touch views directly; stopScroll cancels
     * the job, not this scope.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    private val viewFloatRoot: ConstraintLayout by lazy { findViewById(R.id.viewFloatContent) }

    private val ivSpeed: ImageView by lazy { findViewById(R.id.ivSpeed) }

    private val ivScaleImage: ScaleImage by lazy { findViewById(R.id.ivScaleImage) }

    private val ivReset: ImageView by lazy { findViewById(R.id.ivReset) }

    private val ivRollBack: ImageView by lazy { findViewById(R.id.ivRollBack) }

    private val ivFloatClose: ImageView by lazy { findViewById(R.id.ivFloatClose) }

    private val ivPlayer: ImageView by lazy { findViewById(R.id.ivPlayer) }

    private val ivFloatRotate: ImageView by lazy { findViewById(R.id.ivFloatRotate) }

    private val scrollView: NestedScrollView by lazy { findViewById(R.id.scrollView) }

    private val tvInfo: TextView by lazy { findViewById<TextView>(R.id.tvInfo) }

    private val gpGuide: Group by lazy { findViewById(R.id.gpGuide) }

    private val viewGuideBg: View by lazy { findViewById(R.id.viewGuideBg) }

    private val viewBottom: View by lazy { findViewById(R.id.viewBottom) }

    private var defaultWidth = dpToPx(300)

    private var defaultHeight = dpToPx(300)

    /**
     * Lower bound on the panel's side length in setSize.
     */
    private var minSize = dpToPx(200)

    private var stepHeight = dpToPx(200)

    companion object {
        /**
         * 滚动单位
         */
        var baseSpeed: Int = 1
    }

    private var scrollJob: Job? = null

    /**
     * Pixels added per 33 ms tick while auto-scrolling; setSpeedLevel rewrites it.
     */
    var scrollStep = baseSpeed

    init {
        View.inflate(context, R.layout.zalvalix_view_float, this)
        bindListeners()
    }

    /**
     * Keeps the panel square by using the larger of the two sides, clamped to [minSize, screen
     * width]: with minSize 600px and a 1080px screen, setSize(300, 500) gives 600x600 and
     * setSize(900, 1400) gives 1080x1080.
     */
    fun setSize(width: Int, height: Int) {
        val w = max(width, height)
        val maxSize: Int = ClipboardHelper.getScreenWidth(context)
        val layoutParams = viewFloatRoot.layoutParams
        layoutParams.width = min(max(w, minSize), maxSize)
        layoutParams.height = layoutParams.width
        viewFloatRoot.layoutParams = layoutParams
        updateBottomHeight()
    }


    fun setInfoText(string: String?) {
        if (TextUtils.isEmpty(string)) return
        tvInfo.text = string.toString()
    }

    fun setFontSize(size: Int) {
        LogUtil.logInfo(msg = "size = $size")
        tvInfo.setTextSize(TypedValue.COMPLEX_UNIT_SP, size.toFloat())
    }


    fun dismiss() {
        EasyFloat.dismiss("ZALVALIX_FLOAT_VIEW_TAG")
        stopScroll()
    }

    /**
     * Level 0 gives baseSpeed, level 3 gives four times baseSpeed per tick.
     */
    fun setSpeedLevel(int: Int) {
        LogUtil.logInfo(msg = "speedLevel = $int")
        val speed = baseSpeed * (int + 1)
        scrollStep = speed
    }

    fun bindListeners() {
        // Each tap moves the text by exactly one line height, down here and up on roll-back.
        ivSpeed.setOnClickListener { scrollView.smoothScrollBy(0, getFontHeight()) }
        ivRollBack.setOnClickListener { scrollView.smoothScrollBy(0, -getFontHeight()) }

        // The selected state doubles as the play/pause flag; the bottom spacer is resized before
        // scrolling starts so it matches the current viewport.
        ivPlayer.setOnClickListener {
            ivPlayer.isSelected = !ivPlayer.isSelected
            if (ivPlayer.isSelected) {
                updateBottomHeight()
                startScroll()
            } else stopScroll()
        }

        viewGuideBg.setOnClickListener {
            gpGuide.setVisible(false)
        }

        // Read once when listeners are bound, so rotation caps against this screen width.
        val maxSize: Int = ClipboardHelper.getScreenWidth(AppUtil.getApplicationContext())

        // Same LayoutParams object that setSize mutates in place, so the listeners below always
        // read the current size.
        val params = viewFloatRoot.layoutParams

        // Re-applies the current side length capped at screen width, then turns the panel a
        // further 90 degrees.
        ivFloatRotate.setOnClickListener {
            val min = min(params.width, maxSize)
            setSize(min, min)
            viewFloatRoot.rotation += 90f
        }

        // Resizing only works while the float is shown and the guide is hidden
        ivScaleImage.onScaledListener =
            object : ScaleImage.OnScaledListener {
                // Because setSize takes the larger side, the larger of width+dx and height+dy
                // decides the new square size.
                override fun onScaled(dx: Float, dy: Float, event: MotionEvent) {
                    if (!isShowing() || gpGuide.visibility != View.GONE) return
                    setSize(
                        width = params.width + dx.toInt(),
                        height = params.height + dy.toInt()
                    )
                }
            }

        // Stops first so the running loop cannot scroll again right after the jump to the top.
        ivReset.setOnClickListener {
            stopScroll()
            resetScroll()
        }

        ivFloatClose.setOnClickListener {
            LiveEventBus.get<Int>("zalvalixClose").post(0)
            dismiss()
        }
    }


    fun isShowing(): Boolean {
        return EasyFloat.isShow("ZALVALIX_FLOAT_VIEW_TAG")
    }

    /**
     * Line height is the font's top-to-bottom extent rounded up, plus any extra line spacing set
     * on tvInfo.
     */
    fun getFontHeight(): Int {
        val p = Paint()
        p.textSize = tvInfo.textSize
        val fm = p.fontMetrics
        return ceil((fm.bottom - fm.top).toDouble()).toInt() + tvInfo.lineSpacingExtra.toInt()
    }

    /**
     * 初始化显示
     */
    fun initViews() {
        setSize(defaultWidth, defaultHeight)
        ivFloatClose.setVisible(true)
        ivFloatRotate.setVisible(true)
        ivScaleImage.setVisible(true)
        val needShow =
            MmkvCache.getBoolean("ZALVALIX_FIRST_GUIDE", true)
        // The flag is cleared right after reading, so the guide appears only on the first call
        // ever.
        gpGuide.setVisible(needShow)
        MmkvCache.put("ZALVALIX_FIRST_GUIDE", false)
    }

    fun resetScroll() {
        scrollView.scrollTo(0, 0)
    }

    fun updateBottomHeight() {
        val layoutParams = viewBottom.layoutParams
        // Depends on scrollView already being laid out; it is 80dp shorter than the scroll
        // viewport.
        layoutParams.height = scrollView.height - dpToPx(50) - dpToPx(30)
        viewBottom.layoutParams = layoutParams
    }

    fun startScroll() {
        // Prevents a second loop from running alongside an active one.
        if (scrollJob?.isActive == true) return
        ivPlayer.isSelected = true
        scrollJob?.cancel()
        scrollJob = scope.launch {
            var scrollCount = 0
            for (i in 0 until Int.MAX_VALUE) {
                scrollCount = i
                // Largest reachable scroll offset: a 2000px child in an 800px viewport gives 1200.
                val scrollY = scrollView.getChildAt(0).measuredHeight - scrollView.measuredHeight
                delay(33)
                // Once the offset reaches the end, stopScroll cancels this job, which ends at the
                // next delay.
                if (scrollView.scrollY >= scrollY) {
                    LogUtil.logInfo(msg = "滚动到底部")
                    stopScroll()
                } else scrollView.smoothScrollBy(0, scrollStep)
                LogUtil.logInfo(msg = "$this --滚动次数 = $scrollCount  DY = $scrollStep")
            }
        }
        // launch already starts the job eagerly, so this call changes nothing.
        scrollJob?.start()
    }

    fun stopScroll() {
        ivPlayer.isSelected = false
        scrollJob?.cancel()
    }

    /**
     * Cancels the loop so it stops scrolling a detached view.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopScroll()
    }

}
