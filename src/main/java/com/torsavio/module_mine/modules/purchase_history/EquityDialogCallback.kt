/*
 * Fills the check-equity dialog once the dialog hands over its view. It loads the model's
 * itemAdvertisPic into the image and makes the confirm button dismiss the dialog through
 * CloseClickListener. With a null model, ImageLoader receives a null picture.
 */
package com.torsavio.module_mine.modules.purchase_history

import android.view.View
import androidx.fragment.app.DialogFragment
import com.torsavio.module_mine.model.CheckEquityModel
import app.common.image.ImageLoader
import app.dialog.DialogViewListener as DialogCallback
import app.mine.databinding.CheckEquityDialogBinding as MineDialogCheckEquityBinding

class EquityDialogCallback(
    val binding: MineDialogCheckEquityBinding,
    val model: CheckEquityModel?
) : DialogCallback {
    override fun onDialogViewAction(view: View?, dialog: DialogFragment) {
        ImageLoader.loadImage(model?.itemAdvertisPic, binding.image)
        binding.sureButton.setOnClickListener(CloseClickListener(dialog))
    }
}
