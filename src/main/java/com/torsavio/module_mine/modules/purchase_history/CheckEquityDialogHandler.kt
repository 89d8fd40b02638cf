/*
 * Fills the equity dialog once its view is ready: the image shows the model's itemAdvertisPic, and
 * the confirm button dismisses the dialog. The binding must be the same view the dialog displays.
 */
package com.torsavio.module_mine.modules.purchase_history

import android.view.View
import androidx.fragment.app.DialogFragment
import app.dialog.DialogViewListener
import app.common.image.loadImage
import app.mine.databinding.CheckEquityDialogBinding
import com.torsavio.module_mine.model.CheckEquityModel

class CheckEquityDialogHandler(
    private val binding: CheckEquityDialogBinding,
    private val model: CheckEquityModel?
) : DialogViewListener {

    override fun onDialogViewAction(view: View?, dialog: DialogFragment) {
        // When the model is null, loadImage is called with null.
        binding.image.loadImage(model?.itemAdvertisPic)
        binding.sureButton.setOnClickListener(CloseDialogClickListener(dialog))
    }
}
