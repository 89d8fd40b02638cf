/*
 * Banner entry whose fields can be read outside the class but not set; needLogin is true only when
 * login equals 1.
 */
package com.torsavio.home.model

class HomeBannerModel {

    var pic: String? = null
        private set
    var depth = 0
        private set
    var login = 0
        private set
    var route: String? = null
        private set

    val needLogin: Boolean
        get() = login == 1
}
