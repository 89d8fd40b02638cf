/*
 * Checks MaskedMobile against the saved user. An 11-digit number keeps its first three and last
 * four digits with four stars between them. An empty number gives the bind prompt instead.
 */
package app.user

import app.common.UserInfoManager
import app.user.mobile.MaskedMobile
import com.video.basic.model.UserInfoModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MaskedMobileTest {
    @Test
    fun masksTheMiddleFourDigitsOrAsksToBind() {
        UserInfoManager.saveUserInfo(UserInfoModel().apply { mobile = "13812345678" })
        assertEquals("138****5678", MaskedMobile().getMaskedMobile())

        UserInfoManager.saveUserInfo(UserInfoModel().apply { mobile = "" })
        assertEquals("待绑定", MaskedMobile().getMaskedMobile())
    }
}
