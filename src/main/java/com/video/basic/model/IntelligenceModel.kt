/*
 * Plain mutable holder for an id, title and tag.
 */
package com.video.basic.model

class IntelligenceModel {

    var id: Long = 0

    var title: String? = null

    var tag: String? = null
}
