/*
 * One point of a fans curve: a date, an optional key and an integer value.
 */
package com.video.video.model

class FansCurveListModel {
    var date: String = ""
    var key: String? = null
    var value: Int = 0

    override fun toString(): String {
        return "{date = $date key = $key value = $value }"
    }
}
