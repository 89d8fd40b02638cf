package app.login.api

import com.video.basic.model.BaseModel
import com.video.basic.model.UserInfoModel
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 用户信息Api
 */
interface LoginApi {

    /**
     * 微信登录
     */
    @POST("user/wechatMiniLogin")
    suspend fun wechatMiniLogin(@Body params: Map<String, String>): BaseModel<UserInfoModel>

    /**
     * 账号密码登录
     */
    @POST("user/passwordLogin")
    suspend fun passwordLogin(@Body params: Map<String, String>): BaseModel<UserInfoModel>

    /**
     * 获取用户信息
     */
    @POST("user/getUserInfo")
    suspend fun getUserInfo(): BaseModel<UserInfoModel>
}
