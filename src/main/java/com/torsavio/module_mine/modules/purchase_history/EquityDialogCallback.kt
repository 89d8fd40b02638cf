package com.torsavio.module_mine.modules.purchase_history

import android.view.View
import androidx.fragment.app.DialogFragment
import com.torsavio.module_mine.model.CheckEquityModel
import shared.basic.core.dialog.callback.DialogCallback
import shared.basic.core.util.image.ImageLoader
import shared.mine.module.databinding.MineDialogCheckEquityBinding

/**
 * Fills the equity dialog: loads the advert picture and wires the close view to dismiss it.
 */
class EquityDialogCallback(
    val binding: MineDialogCheckEquityBinding,
    val model: CheckEquityModel?
) : DialogCallback {
    override fun bindDialog(view: View?, dialog: DialogFragment) {
        // The model may be null, so a null picture address is passed to ImageLoader.
        ImageLoader.loadImage(binding.ivImg, model?.itemAdvertisPic)
        binding.closeView.setOnClickListener(CloseClickListener(dialog))
    }
}
