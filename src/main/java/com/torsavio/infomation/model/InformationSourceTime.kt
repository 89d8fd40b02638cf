/*
 * Joins source and publish time with two spaces for implementing items.
 */
package com.torsavio.infomation.model

interface InformationSourceTime {

    var source: String?

    var publishTime: String?

    fun sourceTimeStr() = "$source  $publishTime"

}
