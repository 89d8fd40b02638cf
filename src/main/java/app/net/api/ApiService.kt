package app.net.api

import com.video.basic.model.AppConfigModel
import com.video.basic.model.BaseModel
import com.video.basic.model.UserInfoModel
import retrofit2.Call
import retrofit2.http.POST

/**
 * 启动时的配置和用户信息接口，由SplashService在后台线程同步调用
 */
interface ApiService {
    /**
     * 获取应用配置
     */
    @POST("sys/getSysInfo")
    fun getSysInfo(): Call<BaseModel<AppConfigModel>>

    /**
     * 获取用户信息
     */
    @POST("user/getUserInfo")
    fun getUserInfo(): Call<BaseModel<UserInfoModel>>
}
