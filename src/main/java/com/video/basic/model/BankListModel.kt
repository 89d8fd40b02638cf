/*
 * Holds twenty-six nullable mutable string lists, one property for each letter A through Z.
 */
package com.video.basic.model

/**
 * All twenty-six parameters are required and have no defaults, but each may be null, so check a
 * letter's list before reading it.
 */
class BankListModel(
    var A: MutableList<String>?,
    var B: MutableList<String>?,
    var C: MutableList<String>?,
    var D: MutableList<String>?,
    var E: MutableList<String>?,
    var F: MutableList<String>?,
    var G: MutableList<String>?,
    var H: MutableList<String>?,
    var I: MutableList<String>?,
    var J: MutableList<String>?,
    var K: MutableList<String>?,
    var L: MutableList<String>?,
    var M: MutableList<String>?,
    var N: MutableList<String>?,
    var O: MutableList<String>?,
    var P: MutableList<String>?,
    var Q: MutableList<String>?,
    var R: MutableList<String>?,
    var S: MutableList<String>?,
    var T: MutableList<String>?,
    var U: MutableList<String>?,
    var V: MutableList<String>?,
    var W: MutableList<String>?,
    var X: MutableList<String>?,
    var Y: MutableList<String>?,
    var Z: MutableList<String>?
)
