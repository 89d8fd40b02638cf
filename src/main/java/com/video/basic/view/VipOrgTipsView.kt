/*
 * A ConstraintLayout that inflates the tips layout and forwards taps on its tips button to an
 * optional callback. The callback is looked up at click time, so it can be set or replaced after
 * construction.
 */
package com.video.basic.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.video.basic.databinding.VipOrgTipsBinding

class VipOrgTipsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    private var binding: VipOrgTipsBinding? = null

    init {
        binding = VipOrgTipsBinding.inflate(LayoutInflater.from(context), this, true)
        binding?.tipsButton?.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                // With no callback set, the tap is silently ignored.
                btnClickCallBack?.onBtnClick()
            }

        })
    }

    /**
     * Implemented by the host to react to the tips button.
     */
    interface BtnClickCallBack{
        open fun onBtnClick()
    }


    /**
     * Null until setBtnClickCallBack is called.
     */
    private  var btnClickCallBack:BtnClickCallBack? =null

    fun getBtnClickCallBack(): BtnClickCallBack? {
        return btnClickCallBack
    }

    fun setBtnClickCallBack(btnClickCallBack: BtnClickCallBack?) {
        this.btnClickCallBack = btnClickCallBack
    }
}
