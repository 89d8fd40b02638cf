/*
 * One named, dated data point; its value stays a String.
 */
package com.torsavio.rank.model

data class DataModel(
    val name: String,
    val date: String,
    val value: String
)
