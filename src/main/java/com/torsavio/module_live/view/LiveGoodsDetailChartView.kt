/*
 * Shows a goods-data line chart, built on MPAndroidChart, with three series plotted against time
 * labels: sale count, sale volume and view count. A radio group switches the series between
 * per-interval increments and running totals. setData stores the model and rebuilds the chart, and
 * it also passes the model to the marker popup and the guide view. Each refresh clears the shared
 * entry lists and timeLabels, refills them from goodsData, and then wraps them into fresh
 * LineData. Styled attributes set the button texts, the button background and the guide content
 * once, during construction.
 */
package com.torsavio.module_live.view

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.torsavio.module_live.R
import com.torsavio.module_live.databinding.LiveChartBinding
import com.torsavio.module_live.model.MoodsGoodsDataModel
import com.torsavio.module_live.model.MoodsNumberModel
import com.video.basic.enum_.LiveStatus
import com.video.basic.ext.visibleOrGone
import com.video.basic.model.LiveInfoModel

/**
 * 商品数据详情图表
 */
class LiveGoodsDetailChartView
@JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), RadioGroup.OnCheckedChangeListener {
  private var binding: LiveChartBinding? = null
  private var xAxis: XAxis? = null

  // Pixel size for the brace-marked part of a button label. It stays -1 when the attribute is
  // absent, and then setButtonText skips styling.
  private var buttonTextSize: Int = -1
  var liveStatus: Int = LiveStatus.END.ordinal
    set(value) {
      field = value
      this.applyLiveStatus()
    }
  // Rebuilt from scratch on every refresh. One label is taken from each saleCount item that has a
  // non-empty collectTimeStr.
  var timeLabels = ArrayList<String>()
  var saleCountEntries = ArrayList<Entry>()
  var saleVolumeEntries = ArrayList<Entry>()
  var viewCountEntries = ArrayList<Entry>()
  private var markerView: MyGoodMarkerView? = null
  // 1 plots the saleCountAdd fields (increments) and 2 plots the saleCount fields (totals). Any
  // other value leaves the entry lists as they were.
  var selectType = 1
  private var goodsData: MoodsGoodsDataModel? = null

  // binding must be inflated first, because every later step reaches views through it.
  init {
    binding = LiveChartBinding.inflate(LayoutInflater.from(context), this, true)
    applyAttributes(context, attrs)
    initViews()
    bindListeners()
    setupChart()
  }

  private fun applyAttributes(context: Context, attrs: AttributeSet?) {
    val ta = context.obtainStyledAttributes(attrs, R.styleable.LiveDataDetailChartView)
    val firstRadioButtonText =
      ta.getString(R.styleable.LiveDataDetailChartView_lcv_firstRadioButtonText)
    val secondRadioButtonText =
      ta.getString(R.styleable.LiveDataDetailChartView_lcv_secondRadioButtonText)
    val thirdRadioButtonText =
      ta.getString(R.styleable.LiveDataDetailChartView_lcv_thirdRadioButtonText)
    val radioButtonBackground = ta.getResourceId(
      R.styleable.LiveDataDetailChartView_lcv_radioButtonBackground, -1
    )
    val vipShape = ta.getResourceId(
      R.styleable.LiveDataDetailChartView_lcv_vip_shape,
      R.drawable.carrying
    )
    val vipTips = ta.getString(R.styleable.LiveDataDetailChartView_lcv_vip_tips)
    val chartColor = ta.getColor(
      R.styleable.LiveDataDetailChartView_lcv_lineChartColor, Color.RED
    )
    // Read before the button texts are set below, because setButtonText depends on this value.
    buttonTextSize = ta.getDimensionPixelSize(
      R.styleable.LiveDataDetailChartView_lcv_buttonSmallSize, -1
    )
    this.setFirstButtonText(firstRadioButtonText)
    this.setSecondButtonText(secondRadioButtonText)
    this.setButtonBackgroundRes(radioButtonBackground)
    this.setChartColor(chartColor)
    binding?.vipShapeView?.setGuideContent(vipTips, vipShape)
    // The TypedArray is recycled only after every attribute has been read.
    ta.recycle()
  }

  private fun initViews() {
  }

  private fun bindListeners() {
    binding?.radioGroup?.setOnCheckedChangeListener(this)
  }

  private fun setupChart() {
    binding?.chartView?.apply {

      // no description text
      description?.isEnabled = false

      // enable touch gestures
      setTouchEnabled(true)
      isDragEnabled = true
      isHighlightPerDragEnabled = true
      setDrawGridBackground(false)

      // disable scaling
      setScaleEnabled(false)
      isLogEnabled = false

      // hide the legend
      legend?.setEnabled(false)
      legend?.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM)

      axisLeft?.apply {
        a(10f, 10f, 0f)
        d(context.resources.getColor(R.color.color_line))
        g(1f)
        c(context.resources.getColor(R.color.color_line))
        c(1f)
        c(false)
        textColor = Color.parseColor("#999999")
        valueFormatter = LeftAxisValueFormatter()
      }


      axisRight?.apply {
        a(10f, 10f, 0f)
        d(context.resources.getColor(R.color.color_line))
        g(1f)
        c(context.resources.getColor(R.color.color_line))
        c(1f)
        c(false)
        textColor = Color.parseColor("#999999")
        valueFormatter = RightAxisValueFormatter()
      }
      // Kept in a field so updateChartData can replace its label formatter on each refresh.
      this@LiveGoodsDetailChartView.xAxis = getXAxis()
      this@LiveGoodsDetailChartView.xAxis?.apply {
        d(false)
        textColor = Color.parseColor("#999999")
        position = XAxis.XAxisPosition.BOTTOM
        f(1f)
        c(context.resources.getColor(R.color.color_line))
        c(1f)
      }
      setNoDataTextColor(context.resources.getColor(R.color.color_text_level_2))
      setNoDataText("暂无数据")
    }
    // Created while goodsData is still null and selectType is 1. setData and onCheckedChanged push
    // the real values later.
    this.markerView = MyGoodMarkerView(
      this@LiveGoodsDetailChartView.context, R.layout.live_goods_marker_view,
      this.goodsData, this.selectType
    )
    this.markerView?.setChartView(binding?.chartView)
    binding?.chartView?.marker = this.markerView
  }

  // Loads totals: each item's saleCount field becomes the y value and its list position becomes x.
  // For example, the third item lands at x = 2. The method returns without touching the lists when
  // no model has been set.
  private fun loadSaleEntries() {
    if (this.goodsData == null) return
    saleCountEntries.clear()
    saleVolumeEntries.clear()
    viewCountEntries.clear()
    timeLabels.clear()
    goodsData?.saleCount?.forEach {
      val val_ = Entry(saleCountEntries.size.toFloat(), it.saleCount.toFloat())
      addTimeLabel(it)
      saleCountEntries.add(val_)
    }
    goodsData?.saleVolume?.forEach {
      val val_ = Entry(saleVolumeEntries.size.toFloat(), it.saleCount.toFloat())
      saleVolumeEntries.add(val_)
    }
    goodsData?.viewCount?.forEach {
      val val_ = Entry(viewCountEntries.size.toFloat(), it.saleCount.toFloat())
      viewCountEntries.add(val_)
    }
  }

  // Same as loadSaleEntries, but it plots saleCountAdd, the increment for each interval.
  private fun loadSaleAddEntries() {
    if (this.goodsData == null) return
    saleCountEntries.clear()
    saleVolumeEntries.clear()
    viewCountEntries.clear()
    timeLabels.clear()
    goodsData?.saleCount?.forEach {
      val val_ = Entry(saleCountEntries.size.toFloat(), it.saleCountAdd.toFloat())
      addTimeLabel(it)
      saleCountEntries.add(val_)
    }
    goodsData?.saleVolume?.forEach {
      val val_ = Entry(saleVolumeEntries.size.toFloat(), it.saleCountAdd.toFloat())
      saleVolumeEntries.add(val_)
    }
    goodsData?.viewCount?.forEach {
      val val_ = Entry(viewCountEntries.size.toFloat(), it.saleCountAdd.toFloat())
      viewCountEntries.add(val_)
    }
  }

  // Builds three line sets from the current entry lists. Sale count and view count use the left
  // axis, and sale volume uses the right axis, so their scales can differ.
  private fun getLineData(): LineData {
    val dataSet1 = LineDataSet(saleCountEntries, "yg")
    dataSet1.c(false)
    dataSet1.g(Color.parseColor("#FFA150"))
    dataSet1.axisDependency = YAxis.AxisDependency.LEFT;
    this.styleLineDataSet(dataSet1)
    val dataSet2 = LineDataSet(saleVolumeEntries, "xxe")
    dataSet2.c(false)
    dataSet2.g(Color.parseColor("#008AFF"))
    dataSet2.axisDependency = YAxis.AxisDependency.RIGHT;
    this.styleLineDataSet(dataSet2)
    val dataSet3 = LineDataSet(viewCountEntries, "lll")
    dataSet3.c(false)
    dataSet3.g(Color.parseColor("#25D183"))
    dataSet3.axisDependency = YAxis.AxisDependency.LEFT;
    this.styleLineDataSet(dataSet3)
    val dataSet = LineData()
    dataSet.addDataSet(dataSet1)
    dataSet.addDataSet(dataSet2)
    dataSet.addDataSet(dataSet3)
    return dataSet
  }

  private fun applyLiveStatus() {
    LiveStatus.fromOrdinal(liveStatus)
  }

  // Only the two known ids change selectType and redraw the chart. The marker receives the current
  // type either way.
  override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
    when (checkedId) {
      R.id.rbFirstCheck -> {
        this.selectType = 1
        this.refreshChart(this.goodsData, this.selectType)
      }

      R.id.rbSecondCheck -> {
        this.selectType = 2
        this.refreshChart(this.goodsData, this.selectType)
      }
    }
    this.markerView?.setSelectType(this.selectType)
  }

  private fun setChartColor(@ColorInt chartColor: Int) {
  }

  // goodsData must be assigned before refreshChart, because the entry loaders read the field, not
  // the argument.
  fun setData(
    monitorVideo: LiveInfoModel?, moodsGoodsData: MoodsGoodsDataModel?,
    selectType: Int
  ) {
    goodsData = moodsGoodsData
    this.selectType = selectType
    this.refreshChart(moodsGoodsData, selectType)
    this.markerView?.setData(moodsGoodsData)
    this.markerView?.setSelectType(selectType)
    binding?.vipShapeView?.setModel(monitorVideo)
  }


  fun setIsMin(isMin: Boolean) {
    binding?.vipShapeView?.setIsMin(isMin)
  }

  fun setIsSelfAdd(isSelfAdd: Boolean) {
    binding?.vipShapeView?.setIsSelfAdd(isSelfAdd)
  }

  private fun setFirstButtonText(text: String?) {
    this.setButtonText(text, binding?.firstRadioButton)
  }

  private fun setSecondButtonText(text: String?) {
    this.setButtonText(text, binding?.secondRadioButton)
  }

  // Text between "{" and "}" is drawn with the small size; the braces are removed
  private fun setButtonText(text: String?, button: RadioButton?) {
    button?.run {
      visibleOrGone(!TextUtils.isEmpty(text))
    }
    if (text?.contains("{") != true || text.contains("}") != true || buttonTextSize <= 0) {
      button?.text = text
      return
    }
    val ss = SpannableStringBuilder(text)
    ss.setSpan(
      AbsoluteSizeSpan(buttonTextSize), text.indexOf("{"), text.indexOf("}"),
      Spannable.SPAN_EXCLUSIVE_INCLUSIVE
    )
    val left = text.indexOf("{")
    ss.replace(left, left + 1, "")
    val right = text.indexOf("}")
    ss.replace(right - 1, right, "")
    button?.text = ss
  }

  // -1 is the default from getResourceId, meaning no background was given, so the buttons keep
  // their own.
  private fun setButtonBackgroundRes(@DrawableRes backgroundResId: Int) {
    if (backgroundResId == -1) return
    binding?.firstRadioButton?.setBackgroundResource(backgroundResId)
    binding?.secondRadioButton?.setBackgroundResource(backgroundResId)
  }

  // Type 1 loads increments and type 2 loads totals. The chart data is then rebuilt from whichever
  // lists were loaded.
  private fun refreshChart(moodsGoodsData: MoodsGoodsDataModel?, selectType: Int) {
    binding?.chartView?.removeAllViews()
    when (selectType) {
      1 -> this.loadSaleAddEntries()
      2 -> this.loadSaleEntries()
    }
    this.updateChartData(moodsGoodsData)
  }

  private fun updateChartData(moodsGoodsData: MoodsGoodsDataModel?) {
    // With no data or an empty saleCount list the old LineData is removed from the chart along with
    // its child views.
    if (moodsGoodsData == null || moodsGoodsData.saleCount.isEmpty()) {
      binding?.chartView?.removeAllViews()
      binding?.chartView?.data = null
    } else {
      binding?.chartView?.data = this.getLineData()
    }
    // Installed on every refresh. IndexAxisValueFormatter maps each x index to the label at the
    // same position in timeLabels.
    this.xAxis?.valueFormatter = IndexAxisValueFormatter(timeLabels)
    binding?.chartView?.invalidate()
  }

  private fun styleLineDataSet(dataSet: LineDataSet) {
    dataSet.d(false)
    dataSet.a(false)
    dataSet.b(3f)
    dataSet.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
  }


  private fun addTimeLabel(item: MoodsNumberModel) {
    val itemCollectTimeStr = item.collectTimeStr
    itemCollectTimeStr ?: return
    if (TextUtils.isEmpty(itemCollectTimeStr)) return
    // Keeps only the last five characters of the time string as the axis label.
    timeLabels.add(itemCollectTimeStr.substring(itemCollectTimeStr.length - 5))
  }

  // Values below 1000 are shown as whole numbers. Values from 1000 to below 10000 are divided by
  // 1000 and get "k", so 2500 becomes "2.5k". Values of 10000 and above are divided by 10000 and
  // get "w", so 12345 becomes "1.2w".
  class LeftAxisValueFormatter : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
      val newFloat = if (value < 1000) {
        "${value.toInt()}"
      } else if (value > 999 && value < 10000) {
        "${String.format("%.1f", value / 1000f)}k"
      } else if (value > 9999) {
        val value = "${String.format("%.1f", value / 10000f)}w"
        value
      } else {
        val value = String.format("%.1f", value)
        value
      }
      return newFloat
    }
  }

  // Applies the same thresholds as LeftAxisValueFormatter, but to the right axis, which carries
  // sale volume.
  class RightAxisValueFormatter : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
      val newFloat = if (value < 1000) {
        "${value.toInt()}"
      } else if (value > 999 && value < 10000) {
        "${String.format("%.1f", value / 1000f)}k"
      } else if (value > 9999) {
        val value = "${String.format("%.1f", value / 10000f)}w"
        value
      } else {
        val value = String.format("%.1f", value)
        value
      }
      return newFloat
    }
  }

}
