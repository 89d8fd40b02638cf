/*
 * Follower total with added and reduced counts, each null until set.
 */
package com.video.video.model

class FansFollowerModel {
    var follower : Int? = null
    var add : Int? = null
    var reduce : Int? = null
}
