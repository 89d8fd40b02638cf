/*
 * Search box title and description; both are required non-null strings.
 */
package com.torsavio.home.model

data class HomeSearchModel(
    val title: String,
    val textDescribe: String,
)
