/*
 * Chart data for an overview: an optional bar config, date labels and a list of selectable line
 * series.
 */
package com.video.video.model

import android.graphics.Color
import app.chart.data.BarDataConfig
import com.video.mars.R.drawable as DrawableRes
import com.github.mikephil.charting.data.Entry

class OverviewModel {
    var barModel: BarDataConfig? = null
    var dateList: List<String>? = null
    var modelList: ArrayList<DataModel>? = null

    /**
     * Each series carries its chart entries, a line color that starts as Color.BLUE, a selected
     * flag that starts false and a background drawable.
     */
    class DataModel {
        var name : String? = null
        var value : String? = null
        var lineColor: Int = Color.BLUE
        var lineDataList: List<Entry>? = null
        var selected = false
        var backgroundRes: Int = DrawableRes.selector_bg_frame_008aff_f5f5f5_round_12
    }
}
