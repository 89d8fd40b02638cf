/*
 * A notice bar with an optional left icon, a text in the middle and a right icon, configured from
 * NoticeView XML attributes. Construction inflates the layout, binds the three child views,
 * applies every attribute through the same setters used at runtime and then attaches the text
 * click handler. The child views must be bound before the attributes are applied. The icons are
 * pinned to the parent's start and end and centred vertically, while the text stretches between
 * them. A tap on the text passes the last non-empty notice string to the registered
 * NoticeTextClickListener.
 */
package com.video.basic.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.video.mars.R.id as IdRes
import com.video.mars.R.layout as LayoutRes
import com.video.mars.R.styleable as StyleableRes
class NoticeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), View.OnClickListener {

    private lateinit var ivNoticeLeftIcon: ImageView
    private lateinit var ivNoticeRightIcon: ImageView
    private lateinit var tvNoticeText: TextView
    private var noticeText: String? = null
    private var leftIconDrawable: Drawable? = null
    private var rightIconDrawable: Drawable? = null
    private var textLeftMargin = 0
    private var textRightMargin = 0
    private var noticeTextSizeValue = 0f
    private var textClickListener: NoticeTextClickListener? = null
    /**
     * Codes compared with the integer read from nv_noticeTextEllipsize in setNoticeTextEllipsize;
     * ellipsizeMode holds -1 until an attribute is read.
     */
    private val ellipsizeNone = -1
    private val ellipsizeStart = 1
    private val ellipsizeMiddle = 2
    private val ellipsizeEnd = 3
    private val ellipsizeMarquee = 4
    private var ellipsizeMode = ellipsizeNone

    init {
        inflateViews()
        readAttributes(attrs)
        bindClickListener()
    }

    fun bindClickListener() {
        tvNoticeText.setOnClickListener(this)
    }

    interface NoticeTextClickListener {
        fun onTextClick(text: String?)
    }

    fun inflateViews() {
        LayoutInflater.from(context).inflate(LayoutRes.layout_notice_view, this)
        ivNoticeLeftIcon = this.findViewById(IdRes.ivNoticeLeftIcon)
        tvNoticeText = this.findViewById(IdRes.tvNoticeText)
        ivNoticeRightIcon = this.findViewById(IdRes.ivNoticeRightIcon)
    }

    fun readAttributes(attrs: AttributeSet?) {
        val ta: TypedArray = context.obtainStyledAttributes(attrs, StyleableRes.NoticeView)
        noticeText = ta.getString(StyleableRes.NoticeView_nv_noticeText)
        leftIconDrawable = ta.getDrawable(StyleableRes.NoticeView_nv_noticeLeftIcon)
        rightIconDrawable = ta.getDrawable(StyleableRes.NoticeView_nv_noticeRightIcon)
        // A missing ellipsize attribute defaults to the marquee code 4, so the text scrolls unless
        // the layout asks for another mode.
        ellipsizeMode = ta.getInt(
            StyleableRes.NoticeView_nv_noticeTextEllipsize,
            ellipsizeMarquee
        )
        val noticeLeftMargin: Int =
            ta.getDimensionPixelSize(StyleableRes.NoticeView_nv_noticeLeftMargin, 0)
        val noticeRightMargin: Int =
            ta.getDimensionPixelSize(StyleableRes.NoticeView_nv_noticeRightMargin, 0)
        textLeftMargin =
            ta.getDimensionPixelSize(StyleableRes.NoticeView_nv_noticeTextLeftMargin, 0)
        textRightMargin =
            ta.getDimensionPixelSize(StyleableRes.NoticeView_nv_noticeTextRightMargin, 0)
        // getDimension returns pixels: for example, 14sp at a scaled density of 2 arrives as 28f.
        // The 12f fallback is passed on unconverted, so it means 12 raw pixels.
        noticeTextSizeValue =
            ta.getDimension(StyleableRes.NoticeView_nv_noticeTextSize, 12f)
        val noticeTextColor: Int = ta.getColor(
            StyleableRes.NoticeView_nv_noticeTextColor,
            Color.parseColor("#FF0E38")
        )
        setNoticeLeftIcon(leftIconDrawable)
        setNoticeText(noticeText)
        setNoticeRightIcon(rightIconDrawable)
        setNoticeTextEllipsize(ellipsizeMode)
        setNoticeLeftMargin(noticeLeftMargin)
        setNoticeRightMargin(noticeRightMargin)
        setTextMargins(textLeftMargin, textRightMargin)
        setNoticeTextSize(noticeTextSizeValue)
        setNoticeTextColor(noticeTextColor)
        // recycle comes after the last read from ta, because the TypedArray goes back to a shared
        // pool and must not be read afterwards.
        ta.recycle()
    }

    /**
     * A null drawable is ignored here and keeps the current left image, whereas the right-icon
     * setter below accepts null and clears its image.
     */
    private fun setNoticeLeftIcon(leftIcon: Drawable?) {
        if (leftIcon == null) return
        leftIconDrawable = leftIcon
        ivNoticeLeftIcon.setImageDrawable(leftIcon)
    }

    /**
     * 设置资源id
     */
    fun setNoticeLeftIcon(leftIcon: Int) {
        // Resolves the id through Resources.getDrawable, which throws Resources.NotFoundException
        // for an unknown id.
        setNoticeLeftIcon(context.resources.getDrawable(leftIcon))
    }

    /**
     * 设置资源id
     */
    fun setNoticeRightIcon(rightIcon: Int) {
        setNoticeRightIcon(context.resources.getDrawable(rightIcon))

    }

    fun setNoticeText(noticeText: String?) {
        // Null or empty text returns early, so the previous notice stays on screen and remains the
        // value passed to click callbacks.
        if (TextUtils.isEmpty(noticeText)) return
        this.noticeText = noticeText
        tvNoticeText.text = noticeText
    }

    /**
     * 设置margin
     */
    @SuppressLint("NewApi")
    private fun setNoticeLeftMargin(noticeLeftMargin: Int) {
        // A fresh params object replaces whatever the layout file gave the icon: wrap-content
        // size, start edge on the parent plus the margin, and top and bottom tied to the parent to
        // centre it vertically.
        val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        params.marginStart = noticeLeftMargin
        params.topToTop = LayoutParams.PARENT_ID
        params.bottomToBottom = LayoutParams.PARENT_ID
        params.startToStart = LayoutParams.PARENT_ID
        ivNoticeLeftIcon.layoutParams = params
    }

    private fun setNoticeRightIcon(rightIcon: Drawable?) {
        rightIconDrawable = rightIcon
        ivNoticeRightIcon.setImageDrawable(rightIcon)
    }

    /**
     * 设置margin
     */
    @SuppressLint("NewApi")
    private fun setNoticeRightMargin(noticeRightMargin: Int) {
        // Mirrors the left icon's params, anchored to the parent's end with the end margin.
        val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        params.marginEnd = noticeRightMargin
        params.endToEnd = LayoutParams.PARENT_ID
        params.topToTop = LayoutParams.PARENT_ID
        params.bottomToBottom = LayoutParams.PARENT_ID
        ivNoticeRightIcon.layoutParams = params
    }

    private fun setNoticeTextColor(noticeTextColor: Int) {
        tvNoticeText.setTextColor(noticeTextColor)
    }

    /**
     * 设置ellipsize
     */
    @SuppressLint("NewApi")
    private fun setNoticeTextEllipsize(ellipsize: Int) {
        // Codes 1 to 4 map to START, MIDDLE, END and MARQUEE; any other value, including -1,
        // leaves the TextView's ellipsize as it was.
        when (ellipsize) {
            ellipsizeStart -> {
                tvNoticeText.ellipsize = TextUtils.TruncateAt.START
                ellipsizeMode = ellipsizeStart
            }
            ellipsizeMiddle -> {
                tvNoticeText.ellipsize = TextUtils.TruncateAt.MIDDLE
                ellipsizeMode = ellipsizeMiddle
            }
            ellipsizeEnd -> {
                tvNoticeText.ellipsize = TextUtils.TruncateAt.END
                ellipsizeMode = ellipsizeEnd
            }
            ellipsizeMarquee -> {
                // Marquee text only scrolls while the TextView is selected, which is why this
                // branch also sets isSelected.
                tvNoticeText.ellipsize = TextUtils.TruncateAt.MARQUEE
                ellipsizeMode = ellipsizeMarquee
                //设置跑马灯效果
                tvNoticeText.isSelected = true
            }
            else -> {
            }
        }
    }

    /**
     * 设置textsize
     */
    private fun setNoticeTextSize(noticeTextSize: Float) {
        // Negative sizes are ignored but zero is accepted; the value is applied in pixels,
        // matching what getDimension produced.
        if (noticeTextSize < 0) return
        this.noticeTextSizeValue = noticeTextSize
        tvNoticeText.setTextSize(TypedValue.COMPLEX_UNIT_PX, noticeTextSize)
    }

    fun setTextMargins(leftMargin: Int, rightMargin: Int) {
        textLeftMargin = leftMargin
        textRightMargin = rightMargin
        // A width of 0 makes the text fill the space between the left icon's end and the right
        // icon's start, minus the two margins; this relies on both icons having ids from the
        // inflated layout, and top and bottom margins are always 0.
        val params = LayoutParams(0, LayoutParams.MATCH_PARENT)
        params.setMargins(leftMargin, 0, rightMargin, 0)
        params.startToEnd = ivNoticeLeftIcon.id
        params.endToStart = ivNoticeRightIcon.id
        tvNoticeText.layoutParams = params
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Only the text view is registered with this handler; it reports the stored noticeText
            // rather than the TextView's current text, and does nothing when no listener is set.
            IdRes.tvNoticeText -> textClickListener?.onTextClick(noticeText)
            else -> {
            }
        }
    }

    fun setOnNoticeTextClickListener(listener: NoticeTextClickListener) {
        this.textClickListener = listener
    }
}
