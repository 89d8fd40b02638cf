/*
 * Shows one live account's avatar and nickname. bindAccount loads the head picture through
 * ImageLoader and sets the nickname text.
 */
package com.torsavio.module_live.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.video.basic.model.LiveInfoModel
import com.torsavio.module_live.databinding.LiveAccountSelectBinding
import app.common.image.ImageLoader

class LiveAccountSelectView  @JvmOverloads constructor(context: Context,attrs:AttributeSet?=null,defStyleAttr:Int=0): ConstraintLayout(context, attrs, defStyleAttr){
    private var binding: LiveAccountSelectBinding?=null
    init {
        binding=LiveAccountSelectBinding.inflate(LayoutInflater.from(context),this,true)

    }

    fun bindAccount(data:LiveInfoModel?){
        // Null input returns early, so the avatar and nickname shown earlier stay on screen.
        if(data==null){
            return
        }
        binding?.apply {
            ImageLoader.loadImage(data.headPic, avatar)
            nickname.text=data.nickname
        }
    }
}
