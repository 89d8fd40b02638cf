/*
 * Formats wheel-picker items by casting each to VideoInfoModel and returning its nickname, or
 * empty text if that is null.
 */
package app.video.text

import com.video.video.model.VideoInfoModel
import com.github.gzuliyujiang.wheelview.contract.TextFormatter

/**
 * nickname文本提供者
 *
 */
object NicknameProvider : TextFormatter {
    override fun formatItem(item: Any): String {
        val vm = item as VideoInfoModel
        return vm.nickname ?: ""
    }
}
