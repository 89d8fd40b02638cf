/*
 * Declares two global boolean flags in a companion object; both start false until code sets them.
 */
package app.common

/**
 * App 标志信息
 */
open class AppFlags {

    companion object {

        var primaryFlag = false

        var secondaryFlag = false
    }
}
