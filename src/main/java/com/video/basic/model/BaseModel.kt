/*
 * Generic over the payload type; isSuccess is worked out from code each time it is read.
 */
package com.video.basic.model

/**
 * The envelope every endpoint answers in: code 200 is success, 410 means the sign-in has
 * expired (LoginExpiredInterceptor), any other code carries a message for the user.
 */
class BaseModel<T> {
    var code: Int = 0
    var message: String? = null
    var data: T? = null

    val isSuccess: Boolean
        get() = code == 200
}
