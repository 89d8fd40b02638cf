/*
 * Opens the member centre route through the Scheme singleton for a result; the companion keeps one
 * shared instance for any screen to reuse.
 */
package com.torsavio.module_mine.modules.invite

import android.view.View
import com.video.basic.global.Scheme

class OpenMemberCenterListener : View.OnClickListener {

    override fun onClick(v: View?) {
        val scheme = Scheme.getInstance()
        scheme.setRoute("/mine/MemberCenterActivity", true)
        scheme.navigateForResult()
    }

    companion object {
        val instance: OpenMemberCenterListener = OpenMemberCenterListener()
    }
}
