/*
 * Guards router jumps to /login/LoginActivity. If the shared AppFlags primary flag is clear, it
 * sets the flag, logs the user out and lets the jump through. While the flag stays set, any
 * further jump to that path is interrupted. Jumps to every other path are only logged and then
 * continued.
 */
package app.router;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;

import app.common.AppFlags;
import app.common.UserInfoManager;
import app.common2.LogUtil;

import org.jetbrains.annotations.Nullable;

/**
 * Priority 6 fixes where this runs relative to the app's other router interceptors.
 */
@Interceptor(priority = 6, name = "拦截登录页面的跳转")
public final class LoginInterceptor implements IInterceptor {
    @Override
    public void init(@Nullable Context context) {

    }

    @Override
    public void process(@Nullable Postcard postcard, @Nullable InterceptorCallback interceptorCallback) {
        // A null postcard gives a null path, which never equals the login path, so it falls
        // through to onContinue with null.
        final String targetPath = postcard != null ? postcard.getPath() : null;
        // 1. 普通处理的Log
        LogUtil.INSTANCE.logInfo("LoginInterceptor", "targetPath = " + targetPath, null);
        // 2. 拦截到登录页面(LoginActivity)
        if (TextUtils.equals(targetPath, "/login/LoginActivity")) {
            // 3. 标识已设置时中断本次跳转
            if (AppFlags.Companion.getPrimaryFlag()) {
                // With a null callback the jump is neither interrupted nor continued; the method
                // just returns.
                if (interceptorCallback != null) {
                    // Only jumps made while the login page is open are blocked; LoginActivity
                    // clears the flag when it closes, so the login page can open again.
                    interceptorCallback.onInterrupt(null);
                }
                // 直接拦截不执行下面的流程
                return;
            } else {
                // 4. 设置标识并退出登录, 然后放行到登录页
                AppFlags.Companion.setPrimaryFlag(true);
                // Runs only on the first login jump while the flag is clear, after the flag is
                // set.
                UserInfoManager.INSTANCE.logout();
            }
        }
        // 5. 继续流程
        if (interceptorCallback != null) {
            // Every jump that is not interrupted has to reach onContinue, since the router does
            // not go on until the interceptor reports one way or the other.
            interceptorCallback.onContinue(postcard);
        }
    }


}
