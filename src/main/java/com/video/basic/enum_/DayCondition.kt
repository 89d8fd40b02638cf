/*
 * Pairs each day-range filter value 0 to 5 with its display label.
 */
package com.video.basic.enum_

enum class DayCondition(val value:Int, val desc:String) {

    NEARLY_ONE(0, "昨日"),

    NEARLY_THREE(1, "近3天"),

    NEARLY_SEVEN(2, "近7天"),

    NEARLY_FIFTEEN(3, "近15天"),

    NEARLY_THIRTY(4, "近30天"),

    UNLIMITED(5, "不限"),
}
