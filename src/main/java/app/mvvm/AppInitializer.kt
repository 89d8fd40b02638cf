package app.mvvm

import android.content.Context
import app.network.LoginExpiredInterceptor
import app.network.SignInterceptor
import app.common.log.RetrofitClient
import com.video.basic.utils.AppUtil
import com.video.network.NetworkConfig

class AppInitializer {
    
    fun initApplication(context: Context) {
        context.applicationContext

        // 初始化网络框架
        initNetworkConfig()
    }
    

    
    /**
     * 初始化网络配置
     */
    fun initNetworkConfig() {
        AppUtil.isDebug()
        // All requests resolve relative to this base, so paths must not begin with a slash or the
        // last segment is dropped. The "mars.baseUrl" setting points the app at another server
        // (runs and tests: the API stand-in on this machine).
        val baseUrl = System.getProperty("mars.baseUrl", "https://api.service.example/fx-channels/")!!

        // 构建 SDK 配置
        val config = NetworkConfig()
        config.setBaseUrl(baseUrl)
        // Uses the same 10 timeout for the whole config.
        config.setTimeout(10L)
        config.addInterceptor(SignInterceptor())
        config.addInterceptor(LoginExpiredInterceptor())
        config.setDebugMode(AppUtil.isDebug())

        // 初始化 RetrofitClient
        RetrofitClient.setConfig(config)
    }

}
