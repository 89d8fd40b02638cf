/*
 * Holds a mutable key and label; the constructor's _type becomes key.
 */
package com.video.basic.model

/**
 * One choice of ConditionSelectView: key is the value sent to the server, name the label shown.
 * Not a data class: screens find their "custom" entry by reference, and its name changes.
 */
class ConditionSelectModel(_type: Int, _name: String?) {
    var key: Int = _type
    var name: String? = _name
}
