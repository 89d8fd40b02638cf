/*
 * A ConstraintLayout that inflates its binding when it is built and bolds the top text of both
 * data rows. Callers fill a left title, a first row from a list of text/number pairs, and a second
 * row from a text pair. It also listens to ConditionSelectDialog and turns each non-null selection
 * into a DayCondition for the registered DateSelectListener.
 */
package com.torsavio.rank.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import app.rank.binding.RankDataDateBinding
import app.dialog2.ConditionSelectDialog
import app.dialog2.DayConditionItem
import com.video.basic.enum_.DayCondition

class MasterDetailDataDateView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs),
    ConditionSelectDialog.ConditionSelectListener {

    var binding: RankDataDateBinding?
    init {
        // Passing true attaches the inflated layout straight to this view as its children.
        binding = RankDataDateBinding.inflate(LayoutInflater.from(context),this,true)
        initViews()
    }

    /**
     * Kotlin runs initializers in the order they are declared, so this one runs after the init
     * block above. A listener set during initViews would be reset to null here.
     */
    private var dateSelectListener:DateSelectListener? = null

    private fun initViews() {
        binding?.secondLineDataView?.setTopViewTypeface(Typeface.DEFAULT_BOLD)
        binding?.dataView?.setTopViewTypeface(Typeface.DEFAULT_BOLD)
    }

    interface DateSelectListener{
        fun onDateSelected(dayCondition: DayCondition)
    }


    /**
     * 设置第一行数据
     */
    fun setFirstLineData(dataList:List<Pair<String,Int>>?) {
        binding?.dataView?.setDataSource(dataList)
    }

    /**
     * 左边文本
     */
    fun setLeftTitle(title: String,tf:Typeface = Typeface.DEFAULT){
        binding?.topLeftText?.text = title
        binding?.topLeftText?.typeface = tf
    }

    /**
     * 设置第二行数据
     */
    fun setSecondLineData(pair: Pair<String, String>){
        // The pair is shown in reverse order: Pair("a", "b") puts "b" on top and "a" below.
        binding?.secondLineDataView?.topViewText = pair.second
        binding?.secondLineDataView?.bottomViewText = pair.first
    }


    fun setDateSelectList(dateConditionList: ArrayList<DayConditionItem>?) {
    }

    fun setOnDateSelectListener(dateListener: DateSelectListener) {
        this.dateSelectListener = dateListener
    }

    fun setFragmentManager(fragmentManager: FragmentManager) {
    }



    override fun onRawItemSelected(item: Any?) {
         item?.let {
             // Null items are dropped. A non-null item that is not a DayCondition makes this cast
             // throw ClassCastException.
             val dayCondition = item as DayCondition
             dateSelectListener?.onDateSelected(dayCondition)
         }
    }
}
