package app.video.text

import com.video.video.model.VideoInfoModel
import f.d.a.b.d.c

/**
 * nickname文本提供者
 *
 */
object NicknameProvider : c {
    /**
     * The item must be a VideoInfoModel or the cast throws; a null nickname gives an empty string.
     */
    override fun a(item: Any): String {
        val vm = item as VideoInfoModel
        return vm.nickname ?: ""
    }
}
