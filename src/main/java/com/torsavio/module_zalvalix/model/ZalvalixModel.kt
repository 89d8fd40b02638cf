/*
 * Serializable so a whole script can travel between screens as an intent extra.
 */
package com.torsavio.module_zalvalix.model

import java.io.Serializable

/**
 * One teleprompter script.
 */
class ZalvalixModel : Serializable {
    var id: Long = 0
    var title: String? = null
    var content: String? = null
    var updateTime: String? = null
}
