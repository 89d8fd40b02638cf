/*
 * Extracts the first number in a text.
 */
package app.video.basic.util

/**
 * Text helpers of the video pages.
 */
object DpPxUtil {
    /**
     * The first run of digits in the text, the part of a goal text to highlight ("今日涨粉目标100人"
     * gives "100"); "" when there is none.
     */
    fun getColorText(text: String?): String {
        // A null text matches nothing and returns the same empty result as a text with no digits.
        return Regex("\\d+").find(text ?: "")?.value ?: ""
    }
}
