/*
 * Opens the equity contrast screen by setting its route on the shared Scheme instance and then
 * navigating, so the route must be set before navigate is called.
 */
package com.torsavio.module_mine.modules.purchase_history

import com.torsavio.module_mine.model.CheckEquityModel
import com.video.basic.global.Scheme

object EquityContrastOpener {
    fun openEquityContrast(model: CheckEquityModel?) {
        val scheme = Scheme.getInstance()
        scheme.setRoute("/mine/EquityContrastActivity")
        scheme.navigate()
    }
}
