package app.home.api;

import com.torsavio.home.model.HomeModel;
import com.torsavio.home.model.MessageSubscribeModel;
import com.torsavio.home.model.PraisedEachModel;
import com.video.basic.model.BaseModel;

import j.y.l;

import java.util.Map;

import kotlin.coroutines.Continuation;

/**
 * Home-screen endpoints. Each method takes a Kotlin Continuation, so callers use it as a suspend
 * function and the BaseModel result arrives through the continuation.
 */
public interface HomeService {
    /**
     * 获取首页数据
     */
    @org.jetbrains.annotations.Nullable
    @l("homePage/index")
    Object fetchHomePage(@org.jetbrains.annotations.NotNull Continuation<? super BaseModel<HomeModel>> $completion);

    /**
     * 获取好友群信息
     */
    @org.jetbrains.annotations.Nullable
    @l("beans/wechat/group")
    Object fetchWechatGroup(@org.jetbrains.annotations.NotNull Continuation<? super BaseModel<PraisedEachModel>> $completion);

    /**
     * 消息设置
     */
    @org.jetbrains.annotations.Nullable
    @l("util/user/subscribe")
    Object subscribe(@org.jetbrains.annotations.NotNull Continuation<? super BaseModel<MessageSubscribeModel>> $completion);

    /**
     * 更新保存当前配置
     */
    @org.jetbrains.annotations.Nullable
    @l("util/user/updateConfig")
    Object updateConfig(@j.y.a @org.jetbrains.annotations.NotNull Map<String, Integer> map, @org.jetbrains.annotations.NotNull Continuation<? super BaseModel<Object>> $completion);
}
