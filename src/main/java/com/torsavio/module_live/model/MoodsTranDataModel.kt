/*
 * Holds six strings: look, view and sale, plus viewClick, tranClick and saleClick.
 */
package com.torsavio.module_live.model

data class MoodsTranDataModel(
    var look: String,
    var view: String,
    var sale: String,
    var viewClick: String,
    var tranClick: String,
    var saleClick: String
)
