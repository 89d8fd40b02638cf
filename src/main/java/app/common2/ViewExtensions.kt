/*
 * Extension helpers for views and text: dp-to-pixel conversion, AndPermission runtime requests,
 * visibility shortcuts, spanned or coloured text, and filling a MultiLineTextView from a count,
 * status and trend.
 */
package app.common2

import android.app.Activity
import android.content.res.Resources
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.video.mars.R.color as ColorResources
import com.video.basic.enum_.Trend
import com.video.basic.enum_.VideoStatus
import com.video.basic.utils.AppUtil
import com.video.basic.view.MultiLineTextView
import com.yanzhenjie.permission.AndPermission

/**
 * Uses system display metrics, and toInt truncates: 3 dp at density 1.5 is 4.5 px, returned as 4.
 */
fun dpToPx(dp:Int):Int{
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,dp.toFloat(),
        Resources.getSystem().displayMetrics).toInt();
}

/**
 * Both callbacks take no arguments, so the lists of granted or denied permissions are dropped.
 */
fun Activity.requestPermissions(success:()->Unit,error: () -> Unit,vararg permission: String) {
    AndPermission.with(this)
        .runtime()
        .permission(*permission)
        .onGranted { list ->
            success.invoke()
        }
        .onDenied { list ->
            error.invoke()
        }
        .start()
}



/**
 * INVISIBLE keeps the layout space; setVisible below uses GONE, which removes it.
 */
fun View.setInvisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}


fun View.setVisible(visible: Boolean){
    this.visibility= if (visible)View.VISIBLE else View.GONE
}

fun View.isVisible():Boolean{
    return visibility== View.VISIBLE
}


fun View.isGone():Boolean{
    return visibility==View.GONE
}





fun TextView.prependImageText(titles:String,id:Int){
    val drawable = context.resources.getDrawable(id)
    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
    var imageSpan=ImageSpan(drawable, ImageSpan.ALIGN_BASELINE)
    val imageTxt="ha"
    var spannableStringBuilder=SpannableStringBuilder()
    // The span covers the builder's length when set, just imageTxt, so the drawable is drawn over
    // those characters and the title appended later stays plain.
    spannableStringBuilder.append(imageTxt).setSpan(
        imageSpan,
        0,
        spannableStringBuilder.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    spannableStringBuilder.append(" ").append(titles)
    this.text=spannableStringBuilder
}


/**
 * An empty bottomStr keeps the previous bottom text. The top colour is level 4 while monitoring,
 * otherwise level 1. The third drawable slot is cleared when the trend's icon equals Trend.NONE's.
 */
fun MultiLineTextView.bindVideoNumberStatus(number: Int,bottomStr:String="",status: Int=VideoStatus.IN_MONITORING.value,trend: Int=Trend.NONE.value){
    setTopViewText(AppUtil.formatNumber(number))
    if (!TextUtils.isEmpty(bottomStr))
        setBottomViewText(bottomStr)

    setTopViewColor(if(VideoStatus.isInMonitoring(status)){
        context.resources.getColor(ColorResources.color_text_level_4)
    }else{
        context.resources.getColor(ColorResources.color_text_level_1)
    })

    val trendResId=Trend.getIconResByValue(trend)
    setBottomViewDrawable(
        null, null, if (trendResId == Trend.NONE.iconRes) null else ContextCompat.getDrawable(
            AppUtil.getApplicationContext(), trendResId
        ), null
    )
}

/**
 * Shows text with the characters from start (inclusive) to end (exclusive) in color.
 */
fun TextView.getSpanStyle(text: String, start: Int, end: Int, color: Int) {
    val builder = SpannableStringBuilder(text)
    // end is clamped to the text length, so end 9 on 5 characters colours up to 5; start is not
    // clamped.
    builder.setSpan(ForegroundColorSpan(color), start, minOf(end, text.length), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    setText(builder)
}

/**
 * Text colour by VIP state: vipColor (a colour resource) for VIP users, else normalColor.
 */
fun TextView.updateColorByVip(isVip: Boolean, vipColor: Int, normalColor: Int) {
    // Both arguments go through ContextCompat.getColor, so each must be a colour resource id.
    setTextColor(ContextCompat.getColor(context, if (isVip) vipColor else normalColor))
}
