/*
 * Builds Retrofit service proxies from one shared NetworkConfig, which setConfig must store before
 * any createService call. Each createService call builds a fresh Retrofit with a fresh
 * OkHttpClient from the current config, so a later setConfig changes only services created after
 * it. The client gets the config's timeouts and interceptors, plus body-level logging in debug
 * mode; responses are parsed with Gson, and the call adapter lets interface methods return
 * coroutine results.
 */
package app.common.log

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.video.network.NetworkConfig
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClient {
    /**
     * 网络公共配置
     */
    private var config: NetworkConfig? = null

    /**
     * 初始化配置，需要在调用createService()前调用
     * @param config 配置
     */
    fun setConfig(config: NetworkConfig) {
        RetrofitClient.config = config
    }

    /**
     * 传入service类，创建网络访问工具
     * @param apiClass 网络访问接口class对象
     * @param <T> 网络访问接口类型
     * @return 网络访问接口
     */
    fun <T> createService(apiClass: Class<T>): T {
        // Nothing is cached, so each call repeats the whole Retrofit and OkHttp setup.
        return createRetrofit().create(apiClass);
    }

    /**
     * 参数为null时抛出带提示信息的空指针异常
     */
    private fun <T> requireNonNull(obj: T?, message: String) {
        if (obj == null) {
            throw NullPointerException(message)
        }
    }

    /**
     * 构建一个新的Retrofit实例
     * @return 构建出的Retrofit实例
     */
    private fun createRetrofit(): Retrofit {
        // Runs before the non-null assertions below, so a missing config fails with this message
        // instead of a bare null-pointer error.
        requireNonNull(config, "请调用init(),对网络设置配置")
        val retrofitBuilder = Retrofit.Builder()
        retrofitBuilder.baseUrl(config!!.getBaseUrl())
        retrofitBuilder.client(createOkHttpClient())
        retrofitBuilder.addCallAdapterFactory(CoroutineCallAdapterFactory())
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create())
        return retrofitBuilder.build()
    }

    /**
     * 生成OkHttpClient
     * @return OkHttpClient
     */
    private fun createOkHttpClient(): OkHttpClient {
        // One value, in seconds, limits the whole call as well as each phase; with 10, a call is
        // cut off after 10 s even if no single phase times out.
        val builder = OkHttpClient.Builder()
                .callTimeout(config!!.getTimeout(), TimeUnit.SECONDS)
                .connectTimeout(config!!.getTimeout(), TimeUnit.SECONDS)
                .readTimeout(config!!.getTimeout(), TimeUnit.SECONDS)
                .writeTimeout(config!!.getTimeout(), TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
        addInterceptors(builder)
        return builder.build()
    }

    /**
     * 为OkHttp添加拦截器
     * @param builder OkHttpClient.Builder
     */
    private fun addInterceptors(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        // Application interceptors run in the order they are added, so the config's interceptors
        // run first and the logger, added last, sees requests as they changed them.
        for (interceptor in config!!.getInterceptors()) {
            builder.addInterceptor(interceptor)
        }
        //DEBUG调试模式时，添加日志打印
        if (config!!.isDebugMode()) {
            builder.addInterceptor(HttpLoggingInterceptor(HttpLogger)
                    .setLevel(HttpLoggingInterceptor.Level.BODY))
        }
        return builder
    }

    /**
     * 日志打印
     */
    private object HttpLogger : HttpLoggingInterceptor.Logger {
        /**
         * Each line OkHttp emits is prefixed with "log: " and passed to LogUtil under a fixed tag.
         */
        override fun log(message: String) {
            //打印retrofit日志
            LogUtil.logLongMessage("MARS-POTATO", "log: $message")
        }
    }
}
