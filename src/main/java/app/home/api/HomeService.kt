package app.home.api

import com.torsavio.home.model.HomeModel
import com.torsavio.home.model.MessageSubscribeModel
import com.torsavio.home.model.PraisedEachModel
import com.video.basic.model.BaseModel
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Home-screen endpoints. Each method is a suspend function, so callers use it as a suspend
 * function and the BaseModel result comes back from the call.
 */
interface HomeService {
    /**
     * 获取首页数据
     */
    @POST("homePage/index")
    suspend fun fetchHomePage(): BaseModel<HomeModel>

    /**
     * 获取好友群信息
     */
    @POST("beans/wechat/group")
    suspend fun fetchWechatGroup(): BaseModel<PraisedEachModel>

    /**
     * 消息设置
     */
    @POST("util/user/subscribe")
    suspend fun subscribe(): BaseModel<MessageSubscribeModel>

    /**
     * 更新保存当前配置
     */
    @POST("util/user/updateConfig")
    suspend fun updateConfig(@Body map: Map<String, Int>): BaseModel<Any>
}
