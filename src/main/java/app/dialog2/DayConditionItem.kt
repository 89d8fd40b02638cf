/*
 * Pairs the text a picker shows with the value handed back on selection; equality and hash code
 * use both fields, and toString labels the item ConditionModel.
 */
package app.dialog2

class DayConditionItem(val showText: String, val backCondition: Any){

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DayConditionItem) return false

        if (showText != other.showText) return false
        if (backCondition != other.backCondition) return false

        return true
    }

    override fun hashCode(): Int {
        var result = showText.hashCode()
        result = 31 * result + backCondition.hashCode()
        return result
    }

    override fun toString(): String {
        return "ConditionModel(showText=$showText, backCondition=$backCondition)"
    }

}
