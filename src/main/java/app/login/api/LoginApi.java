package app.login.api;

import com.video.basic.model.BaseModel;
import com.video.basic.model.UserInfoModel;

import j.y.l;

import java.util.Map;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 用户信息Api
 */
public interface LoginApi {

    /**
     * 微信登录
     */
    @l("user/wechatMiniLogin")
    @Nullable
    Object wechatMiniLogin(@j.y.a @NotNull Map<String, String> params, @NotNull Continuation<? super BaseModel<UserInfoModel>> continuation);

    /**
     * 获取用户信息
     */
    @l("user/getUserInfo")
    @Nullable
    Object getUserInfo(@NotNull Continuation<? super BaseModel<UserInfoModel>> continuation);
}
