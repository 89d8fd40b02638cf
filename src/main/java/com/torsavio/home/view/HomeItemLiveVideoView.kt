/*
 * Lays out one live-video card by inflating its item layout into itself. It exposes one setter per
 * field: cover, corner mark, avatar, nickname, subtitle and title. Each setter only writes to its
 * bound view.
 */
package com.torsavio.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.common.image.loadCircleImage
import app.common.image.loadCornerAndCenterCropImage
import app.common2.dpToPx
import app.home.binding.HotLiveVideoItemBinding

class HomeItemLiveVideoView @JvmOverloads constructor(context: Context,attributeSet: AttributeSet? = null) : ConstraintLayout(context,attributeSet) {
    private var binding:HotLiveVideoItemBinding?
    init{
        binding = HotLiveVideoItemBinding.inflate(LayoutInflater.from(context),this,true)
    }

    fun setCoverImage(url:String?) {
        binding?.ivCoverPic?.apply {
            // The cover keeps 4dp rounded corners and is center-cropped; the avatar below is drawn
            // as a circle.
            loadCornerAndCenterCropImage(url,dpToPx(4))
        }
    }

    fun setCornerMark(resId:Int) {
        binding?.ivLevel?.setImageResource(resId)
    }

    fun setThumbnail(url:String?) {
        binding?.ivHeadPic?.apply {
            loadCircleImage(url)
        }
    }

    fun setNickname(nickname:String?) {
        binding?.tvNickname?.text = nickname
     }

     fun setSubTitle(subTitle:String?) {
         // The subtitle is written into the view bound as tvLikeView.
         binding?.tvLikeView?.text = subTitle
     }

     fun setTitle(title:String?) {
        binding?.tvLiveTitle?.text = title
     }
}
