/*
 * Builds the home news panel: a list of one-line headline rows plus a "more" link. setDataSource
 * rebuilds the rows from scratch on each call. Each row is a TextView whose click goes through
 * IntelligenceClickListener to openDetail, which opens the detail route with the model's id. The
 * "more" link instead posts the list path on the "MainTabSwitch" bus.
 */
package com.torsavio.home.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.common2.dpToPx
import app.common2.setVisible
import com.video.mars.R
import app.home.binding.IntelligenceLayoutBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import com.video.basic.enum_.ConsultTag
import com.video.basic.global.Scheme
import com.video.basic.model.IntelligenceModel
import com.video.basic.model.RoutePathWithParams

class HomeIntelligenceView(context: Context, attributeSet: AttributeSet) : ConstraintLayout(context, attributeSet){
    private var binding:IntelligenceLayoutBinding?
    private var itemHeight = dpToPx(30)
    init {
        // The layout is attached to this view straight away, so binding is set before
        // bindListeners runs.
        binding = IntelligenceLayoutBinding.inflate(LayoutInflater.from(context),this,true)
        bindListeners()
    }

    private fun bindListeners() {
        binding?.tvMore?.setOnClickListener {
            openInformationList()
        }
    }

    private fun openInformationList() {
        LiveEventBus.get<RoutePathWithParams>("MainTabSwitch").post(RoutePathWithParams("/information/InformationList"));
    }

    fun setDataSource(list:List<IntelligenceModel>?) {
        // childCount is null when binding or the container is null. Null differs from 0, so the
        // branch runs, and the safe calls then do nothing.
        val childCount = binding?.llIntelligenceContainer?.childCount
        if (childCount != 0) {
            // Clearing first keeps repeated calls from stacking new rows under the old ones.
            binding?.llIntelligenceContainer?.removeAllViews()
        }

        setVisible(!list.isNullOrEmpty())
        list?.forEach {
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                itemHeight
            )

            val textView = TextView(context)
            textView.setTextColor(resources.getColor(R.color.color_text_level_0))
            textView.textSize = 14f

            val tagDrawable = getTagDrawable(it.tag)
            val rightDrawable = resources.getDrawable(R.mipmap.ic_skip)
            textView.setCompoundDrawablesWithIntrinsicBounds(tagDrawable,null,rightDrawable,null)
            // A plain pixel value, unlike the row height, which goes through dpToPx.
            textView.compoundDrawablePadding = 6
            textView.setLines(1)
            textView.includeFontPadding = false
            textView.gravity = Gravity.CENTER_VERTICAL
            textView.ellipsize = TextUtils.TruncateAt.END
            textView.text = it.title
            textView.layoutParams = params

            textView.setOnClickListener(IntelligenceClickListener(it,this))

            binding?.llIntelligenceContainer?.addView(textView)
        }
    }

    private fun getTagDrawable(tag: String?): Drawable? {
        val iconResByTag = ConsultTag.getIconResByTag(tag)
        // -1 marks a tag with no icon; the row then has no left drawable.
        if (iconResByTag != -1) {
           return context.resources.getDrawable(iconResByTag)
        }

        return null
    }

    private fun openDetail(model: IntelligenceModel) {
        Scheme.getInstance().apply {
            setRoute("/information/InformationDetail")
            putExtra("id",model.id)
            navigateForResult()
        }

    }

    /**
     * Holds the row's model and the panel so the click can reach the private openDetail, which a
     * nested class of the same outer class may call.
     */
    private class IntelligenceClickListener(private val model:IntelligenceModel, private val intelligenceView: HomeIntelligenceView) : OnClickListener{
        override fun onClick(v: View?) {
            intelligenceView.openDetail(model)
        }
    }
}
