/*
 * Lays out a fixed horizontal row in code: a weighted label takes the spare width, followed by a
 * text, an image and a switch that are all added up front but start gone. Every public member that
 * touches a right-hand part also makes it visible. The switch has one internal listener, which
 * forwards to the OnSwitchCheckedListener only while notifySwitch is true.
 */
package com.video.basic.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.video.mars.R.color as ColorResources

/**
 * A settings row: a label on the left and, on the right, a text, an image or a switch. Each
 * right-hand part stays hidden until it is first used. The label can also come from the layout's
 * android:text.
 */
class MultiStyleItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Property initializers run before init, so these four views already exist when init styles
     * and adds them.
     */
    private val leftText = TextView(context)
    private val rightText = TextView(context)
    private val rightImage = ImageView(context)
    private val rightSwitch = SwitchCompat(context)

    private var switchListener: OnSwitchCheckedListener? = null
    // False while the switch is set from code, so only a user's toggle reaches the listener.
    private var notifySwitch = true

    interface OnSwitchCheckedListener {
        fun onSwitchChanged(buttonView: CompoundButton?, isChecked: Boolean)
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // dp rounds to the nearest pixel: at density 2.625, 52dp gives 136.5 + 0.5 = 137px.
        minimumHeight = dp(52)
        setPadding(dp(16), dp(8), dp(16), dp(8))
        setBackgroundColor(Color.WHITE)

        val attributes = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text))
        leftText.text = attributes.getText(0)
        attributes.recycle()
        leftText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        leftText.setTextColor(resources.getColor(ColorResources.color_text_level_0))
        // The label is added first with weight 1 and zero width, so it absorbs all the space the
        // right-hand parts leave and pushes them to the end of the row.
        addView(leftText, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))

        rightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        rightText.setTextColor(resources.getColor(ColorResources.color_text_level_1))
        rightText.gravity = Gravity.CENTER
        rightText.setPadding(dp(12), dp(4), dp(12), dp(4))
        rightText.visibility = View.GONE
        addView(rightText, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))

        rightImage.scaleType = ImageView.ScaleType.CENTER_CROP
        rightImage.visibility = View.GONE
        addView(rightImage, LayoutParams(dp(40), dp(40)))

        rightSwitch.visibility = View.GONE
        // This is the only listener set on the switch, and it reads switchListener when a toggle
        // happens, so a listener set later still gets calls.
        rightSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (notifySwitch) {
                switchListener?.onSwitchChanged(buttonView, isChecked)
            }
        }
        addView(rightSwitch, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun setLeftTextContent(text: String?) {
        leftText.text = text
    }

    fun setRightTextContent(text: String?) {
        rightText.text = text
        // The text is shown even when it is null, so the first call to this method is what reveals
        // it.
        rightText.visibility = View.VISIBLE
    }

    fun setRightTextTextColor(color: Int) {
        rightText.setTextColor(color)
    }

    fun setRightTextBackgroundResource(resId: Int) {
        rightText.setBackgroundResource(resId)
    }

    /**
     * The image on the right, shown from now on (e.g. to load an avatar into).
     */
    fun getRightImage(): ImageView {
        rightImage.visibility = View.VISIBLE
        return rightImage
    }

    /**
     * Shows the switch in this state without calling the OnSwitchCheckedListener.
     */
    fun setRightSwitchChecked(checked: Boolean) {
        rightSwitch.visibility = View.VISIBLE
        // The isChecked setter calls the change listener synchronously, so the flag is false
        // exactly while that call runs. Setting the state the switch already has makes no call at
        // all.
        notifySwitch = false
        rightSwitch.isChecked = checked
        notifySwitch = true
    }

    fun setOnSwitchCheckedListener(listener: OnSwitchCheckedListener?) {
        switchListener = listener
        // Registering a listener also shows the switch, so the switch appears even before any
        // state is set.
        rightSwitch.visibility = View.VISIBLE
    }

    private fun dp(value: Int): Int = (value * resources.displayMetrics.density + 0.5f).toInt()
}
