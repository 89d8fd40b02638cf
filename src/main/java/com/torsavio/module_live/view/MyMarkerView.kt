/*
 * Marker popup that shows one formatted number for the highlighted chart entry in a single text
 * view, drawn centred above the point.
 */
package com.torsavio.module_live.view

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.CandleEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.torsavio.module_live.R
import com.video.basic.utils.AppUtil

@SuppressLint("ViewConstructor")
class MyMarkerView(context: Context?, layoutResource: Int) : MarkerView(context, layoutResource) {

    private val contentView: TextView = findViewById(R.id.tvContent)

    override fun refreshContent(e: Entry, highlight: Highlight) {
        if (e is CandleEntry) {
            // Candle entries show f() and other entries c(); both are widened to Double for
            // AppUtil.formatNumber.
            contentView.text = AppUtil.formatNumber(e.f().toDouble())
        } else {
            contentView.text = AppUtil.formatNumber(e.c().toDouble())
        }
        super.refreshContent(e, highlight)
    }

    override fun getOffset(): MPPointF {
        // Example: a 120 px wide, 40 px tall marker is offset by (-60, -40); width / 2 is integer
        // division, so an odd width of 121 also gives -60.
        return MPPointF((-(width / 2)).toFloat(), (-height).toFloat())
    }

}
