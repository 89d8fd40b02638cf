/*
 * Data class around one string, so equality compares that string alone.
 */
package com.torsavio.module_mine.model

data class MemberRightModel (var data:String)
