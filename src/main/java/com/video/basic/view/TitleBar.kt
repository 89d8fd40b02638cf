/*
 * Provides a common header row inflated from a layout with a title, a left icon, a right text view
 * and a bottom line. At construction it looks up those child views, applies the XML attributes
 * through the same setters that callers use, and then becomes the click listener for the left icon
 * and the right text. A left-icon click notifies the registered listener and then finishes the
 * hosting Activity, while a right-text click only notifies its listener. The setters that use !!
 * expect initViews to have found every child view.
 */
package com.video.basic.view

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.video.mars.R.color as ColorResources
import app.res5.DrawableRes
import com.video.mars.R.id as IdRes
import com.video.mars.R.layout as LayoutRes
import com.video.mars.R.styleable as StyleableRes
/**
 * 公共头部,包括获取控件,赋值控件,绑定控件相关事件
 */
class TitleBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), View.OnClickListener {
    private var titleView: TextView? = null
    private var leftIcon: ImageView? = null
    private var rightText: TextView? = null
    private var bottomLine: View? = null

    private var leftIconListener: OnLeftIconClickListener? = null
    private var rightTextListener: OnRightTextClickListener? = null


    /**
     * initViews must run first, since the setters called from loadAttributes and
     * bindClickListeners dereference the child views with !!.
     */
    init {
        initViews();
        loadAttributes(attrs);
        bindClickListeners()
    }

    // region: 控件

    private fun isNotVisible(view: View): Boolean {
        return view.visibility != View.VISIBLE
    }

    fun getTitleTextView(): TextView? = titleView

    fun setRightVisible(isShow: Boolean) {
        // GONE is used rather than INVISIBLE, so a hidden right text takes no space in the
        // RelativeLayout.
        rightText!!.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /***
     * @param color 为空时不改变标题颜色
     */
    fun setTitleColor(color: Int?) {
        color?.let { titleView?.setTextColor(it) }
    }

    fun setBottomLineVisible(isShow: Boolean) {
        bottomLine!!.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    fun setLeftIconVisible(isShow: Boolean) {
        leftIcon!!.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    private fun setRightText(text: String?) {
        // Empty or null text leaves the current text and visibility unchanged. Any non-empty text
        // also forces the right view visible.
        if (TextUtils.isEmpty(text)) return
        setRightVisible(true)
        rightText!!.text = text
    }

    private fun setRightIcon(imgRes: Drawable?) {
        if (imgRes == null) return
        setRightVisible(true)
        rightText!!.setCompoundDrawablesWithIntrinsicBounds(
            null, null, imgRes, null
        )
    }

    /**
     * 用给定颜色设置 底部线条
     */
    fun setBottomLineColor(color: Int?) {
        // A null color falls back to the color_line resource, the same default that loadAttributes
        // passes in.
        bottomLine!!.setBackgroundColor(
            color ?: context.resources.getColor(ColorResources.color_line)
        )
    }


    /**
     * 初始化控件
     */
    private fun initViews() {
        val view =
            LayoutInflater.from(context).inflate(LayoutRes.layout_title_bar, this, true)
        titleView = view.findViewById(IdRes.tvTitleText)
        leftIcon = view.findViewById(IdRes.ivLeftIcon)
        rightText = view.findViewById(IdRes.tvRightText)
        bottomLine = view.findViewById(IdRes.vLine)
    }

    //加载自定义属性,用自定义属性赋值
    private fun loadAttributes(attrs: AttributeSet?) {
        // When attrs is null, none of the defaults below are applied, so the title, left icon and
        // bottom line keep their inflated state.
        if (attrs != null) {
            val attributes = context.obtainStyledAttributes(attrs, StyleableRes.TitleBar)
            setTitle(attributes.getString(StyleableRes.TitleBar_title))
            setTitleColor(
                attributes.getColor(
                    StyleableRes.TitleBar_titleTextColor,
                    context.resources.getColor(
                        ColorResources.color_text_level_0
                    )
                )
            )

            // When titleLeftIcon is absent, DrawableRes.btn_back_black is used. setLeftIcon makes
            // the icon visible, but the showLeftIcon line after it decides the final visibility.
            setLeftIcon(
                attributes.getResourceId(
                    StyleableRes.TitleBar_titleLeftIcon,
                    DrawableRes.btn_back_black
                )
            )
            setLeftIconVisible(attributes.getBoolean(StyleableRes.TitleBar_showLeftIcon, true))
            setBottomLineVisible(attributes.getBoolean(StyleableRes.TitleBar_showBottomLine, false))
            //添加bottline,可以直接设置颜色
            setBottomLineColor(
                attributes.getColor(
                    StyleableRes.TitleBar_bottomLineColor,
                    context.resources.getColor(
                        ColorResources.color_line
                    )
                )
            )
            // Order matters here: showRight sets visibility first, and then a non-null
            // titleRightIcon or a non-empty titleRightText forces it visible again. For example,
            // showRight=false together with titleRightText="Save" still shows the right view.
            setRightVisible(attributes.getBoolean(StyleableRes.TitleBar_showRight, false))
            setRightIcon(attributes.getDrawable(StyleableRes.TitleBar_titleRightIcon))
            setRightText(attributes.getString(StyleableRes.TitleBar_titleRightText))
            attributes.recycle()

        }

    }
    // endregion

    // region: 监听

    private fun bindClickListeners() {
        leftIcon!!.setOnClickListener(this);
        rightText!!.setOnClickListener(this);

    }

    override fun onClick(v: View) {
        if (v.id == IdRes.ivLeftIcon) {
            // Only a context that is itself an Activity gets the back behaviour. For any other
            // context, the click neither calls the listener nor finishes anything.
            val activity: Activity? = context as? Activity;
            if (activity != null) {
                // The listener runs before finish is called, while the Activity is still open.
                leftIconListener?.onLeftIconClick()
                activity.finish()
            }
        } else if (v.id == IdRes.tvRightText) {
            rightTextListener?.onRightTextClick()
        }

    }

    // endregion

    // region: OnClickListener
    fun interface OnLeftIconClickListener {
        fun onLeftIconClick()
    }

    fun interface OnRightTextClickListener {
        fun onRightTextClick()
    }
    // endregion
    /**
     * 读取titleBar
     * @param text xml中的 title
     */
    fun setTitle(text: CharSequence?) {
        // Empty or null text leaves the inflated title unchanged rather than clearing it.
        if (TextUtils.isEmpty(text)) return
        titleView!!.text = text
    }

    /**
     *
     *  读取TitleBar
     * @param imgRes xml中的 titleLeftIcon
     */
    fun setLeftIcon(imgRes: Int) {
        // Any call here makes the icon visible, undoing an earlier setLeftIconVisible(false).
        if (isNotVisible(leftIcon!!)) leftIcon!!.visibility = VISIBLE
        leftIcon!!.setImageResource(imgRes)
    }
    /**
     * 给titleBar 设置监听
     */
    fun setOnClickLeftIconListener(onLeftIconClickListener: OnLeftIconClickListener?) {
        leftIconListener = onLeftIconClickListener
    }

    fun setOnClickRightTextListener(onRightTextClickListener: OnRightTextClickListener?) {
        rightTextListener = onRightTextClickListener
    }
}
