/*
 * Marker popup for a goods chart that fills four text views from a MoodsGoodsDataModel for the
 * highlighted entry. refreshContent turns the entry into a list index, and markerType picks which
 * field of the saleCount, viewCount and saleVolume items is shown. getOffset then places the
 * marker above the point, shifted left by its own width when the stored entry value reaches that
 * width. A new model or type takes effect on the next refresh.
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
import com.torsavio.module_live.model.MoodsGoodsDataModel

@SuppressLint("ViewConstructor")
class MyGoodMarkerView(
    context: Context?,
    layoutResource: Int,
    data: MoodsGoodsDataModel?,
    type: Int
) :
    MarkerView(context, layoutResource) {

    private var goodsDataModel: MoodsGoodsDataModel? = null
    private var markerType: Int = 0
    private lateinit var timeView: TextView
    private lateinit var saleCountView: TextView
    private lateinit var viewCountView: TextView
    private lateinit var saleVolumeView: TextView

    /**
     * Saved by refreshContent so getOffset can choose the horizontal shift.
     */
    private var entryValue: Float = 0f

    init {
        this.goodsDataModel = data
        this.markerType = type
        timeView = findViewById(R.id.tvTime)
        saleCountView = findViewById(R.id.tvSaleCount)
        viewCountView = findViewById(R.id.tvViewCount)
        saleVolumeView = findViewById(R.id.tvForeCount)
    }

    override fun refreshContent(e: Entry, highlight: Highlight) {
        entryValue = e.d()
        //坐标
        val index = if (e is CandleEntry) {
            e.g().toInt()
        } else {
            e.d().toInt()
        }

        // Type 1 shows each item's saleCountAdd and type 2 its saleCount; any other type leaves
        // the three count texts unchanged. A null model, list or item shows the text "null",
        // because toString on a null value returns that string.
        when (markerType) {
            1 -> {
                //数量
                saleCountView.text = goodsDataModel?.saleCount?.get(index)?.saleCountAdd.toString()
                viewCountView.text = goodsDataModel?.viewCount?.get(index)?.saleCountAdd.toString()
                saleVolumeView.text =
                    goodsDataModel?.saleVolume?.get(index)?.saleCountAdd.toString()
            }
            2 -> {
                //数量
                saleCountView.text = goodsDataModel?.saleCount?.get(index)?.saleCount.toString()
                viewCountView.text = goodsDataModel?.viewCount?.get(index)?.saleCount.toString()
                saleVolumeView.text = goodsDataModel?.saleVolume?.get(index)?.saleCount.toString()
            }
        }
        //时间
        timeView.text = goodsDataModel?.saleCount?.get(e.d().toInt())?.collectTimeStr.toString()

        super.refreshContent(e, highlight)
    }


    override fun getOffset(): MPPointF {
        // Example: with a 200 px wide marker, a value of 250 shifts it 200 px left and a value of
        // 50 leaves it unshifted; both raise it by its height.
        return if (entryValue >= width.toFloat()) {
            MPPointF(-(width).toFloat(), (-height).toFloat())
        } else {
            MPPointF(0f, (-height).toFloat())
        }
    }

    fun getMoodsGoodsDataModel(): MoodsGoodsDataModel? {
        return goodsDataModel
    }

    fun setMoodsGoodsDataModel(model: MoodsGoodsDataModel?) {
        this.goodsDataModel = model
    }

    fun getType(): Int {
        return markerType
    }

    fun setType(type: Int) {
        this.markerType = type
    }

    fun setSelectType(type: Int) {
        this.markerType = type
    }

    fun setData(_data: MoodsGoodsDataModel?) {
        goodsDataModel = _data
    }
}
