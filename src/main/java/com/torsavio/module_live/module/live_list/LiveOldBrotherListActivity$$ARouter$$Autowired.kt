/*
 * Copies the finderUserName extra of the launching intent into LiveOldBrotherListActivity when
 * ARouter injects it.
 */
package com.torsavio.module_live.module.live_list

import com.alibaba.android.arouter.facade.template.ISyringe

class `LiveOldBrotherListActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(`object`: Any?) {
        // The cast throws ClassCastException if inject is handed anything but that activity.
        val target = `object` as LiveOldBrotherListActivity
        // If the "finderUserName" extra is missing or null, the current value (default "") is kept.
        target.finderUserName = target.intent.extras?.getString("finderUserName") ?: target.finderUserName
    }
}
