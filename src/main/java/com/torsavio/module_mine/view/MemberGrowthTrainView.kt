/*
 * Shows the growth training section, whose state depends on VIP status, on whether the member is a
 * paying VIP, and on the selected SKU. setUserInfo only stores the model, and refreshState, which
 * setCurrentSelectedSku also runs, applies it. setUserInfo must therefore be followed by one of
 * those calls before isPayVip takes effect. For paying VIPs the QR code image is visible, and
 * tapping it opens a customer service dialog.
 */
package com.torsavio.module_mine.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import app.common.UserInfoManager
import app.common2.setVisible
import com.video.mars.R
import app.mine.databinding.MemberGrowthTrainBinding
import app.dialog2.CustomerServiceDialog
import com.torsavio.module_mine.model.MemberCenterModel

class MemberGrowthTrainView(context: Context, attributeSet: AttributeSet) : ConstraintLayout(context, attributeSet) {

    private  var memberModel: MemberCenterModel? = null
    private var selectedSku: String? = null

    private var binding: MemberGrowthTrainBinding? = null

    init {
        binding = MemberGrowthTrainBinding.inflate(LayoutInflater.from(context),this,true)
        setupClick()
    }

    private fun setupClick() {
        binding?.qrCodeImage?.setOnClickListener {
            showCustomerService()
        }
    }

    fun isSkuEmpty(): Boolean = TextUtils.isEmpty(selectedSku)



    private fun showCustomerService() {
        CustomerServiceDialog().apply {
            // The cast requires this view to be hosted in an AppCompatActivity context; any other
            // context throws ClassCastException.
            showForActivity(context as AppCompatActivity)
            setContent(
                "联系客服领取",
                R.mipmap.icon_custumer,
                "保存二维码 > 微信扫一扫 > 联系客服领取"
            )
        }
    }

    fun refreshState() {
        if (UserInfoManager.isVip()) {
            binding?.titleText?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            // A null memberModel does not compare equal to true, so a VIP without stored user info
            // is treated as not paying.
            if (memberModel?.isPayVip == true) {
                binding?.apply {
                    payVipText.setVisible(false)
                    qrCodeImage.setVisible(true)
                }
                binding?.image?.setImageResource(R.mipmap.icon_growth_vip)
            } else {
                binding?.apply {
                    payVipText.setVisible(true)
                    qrCodeImage.setVisible(false)

                }
                // Non-paying VIPs and non-VIPs share this image choice: the _on variant when a SKU
                // is selected, and the plain one when the SKU is null or empty.
                if (!isSkuEmpty()) {
                    binding?.image?.setImageResource(R.mipmap.pays_title_li1_on)
                } else {
                    binding?.image?.setImageResource(R.mipmap.pays_title_li1)
                }
            }

        } else {
            // Non-VIPs get the VIP tag at the end of the title and see neither the pay text nor
            // the QR code.
            binding?.titleText?.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.mipmap.tag_tixtvip,
                0
            )

            binding?.apply {
                payVipText.setVisible(false)
                qrCodeImage.setVisible(false)
            }
            if (!isSkuEmpty()) {
                binding?.image?.setImageResource(R.mipmap.pays_title_li1_on)
            } else {
                binding?.image?.setImageResource(R.mipmap.pays_title_li1)
            }
        }
    }

    fun setCurrentSelectedSku(skuId: String?) {
        selectedSku = skuId
        refreshState()
    }

    fun setUserInfo(memberModel: MemberCenterModel?) {
        this.memberModel = memberModel
    }

}
