/*
 * Shows a real-time data card with a title, an update time and a table built from a model. The
 * binding is inflated into this layout at construction, and each setData call rebuilds the table
 * rows from scratch.
 */
package com.video.video.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.video.binding.TodayRealDataBinding
import com.video.basic.utils.AppUtil
import com.video.video.model.TodayRealDataModel

class RealTimeDataView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                 defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr) {

    var binding: TodayRealDataBinding? = TodayRealDataBinding.inflate(
            LayoutInflater.from(context), this, true)

    init {
        initView()
    }

    fun initView() {

    }

    /**
     * This row list is reused across calls, and setData clears it so the table always gets exactly
     * three entries.
     */
    private val detailInfos = ArrayList<TodayRealDataModel.DetailInfo>()

    fun setData(dataModel: TodayRealDataModel) {
        binding?.apply {
            updateTime.text = AppUtil.formatDateTime(dataModel.updateTime)
        }
        detailInfos.clear()
        detailInfos.add(TodayRealDataModel.DetailInfo())
        // Both today and yesterday must be non-null, or !! throws NullPointerException after the
        // update time has already been shown.
        detailInfos.add(dataModel.today!!)
        detailInfos.add(dataModel.yesterday!!)
        binding?.apply {
            realDataTable.setPageType((dataModel.pageType))
            realDataTable.setTableData(detailInfos)
        }

    }


    fun setTitle(title: String) {
        binding?.apply {
            this.title.text = title
        }
    }
}
