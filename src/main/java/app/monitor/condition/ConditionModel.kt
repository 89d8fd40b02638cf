/*
 * Holds one condition's text, description, id and mutable selection flag.
 */
package app.monitor.condition

data class ConditionModel(
    val conditionText: String,
    val conditionDesc: String,
    val conditionId: Int,
    var isSelected: Boolean = false,
)
