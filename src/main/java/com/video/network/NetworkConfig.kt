/*
 * Holds OkHttp settings that are filled in by chained setters, each returning this same instance,
 * and read back by getters; it stores values only and builds no client itself.
 */
package com.video.network

import okhttp3.Interceptor

/**
 * 类描述：网络配置类
 * 用于配置OkHttp的相关参数
 */
class NetworkConfig {
    private var baseUrl: String = ""
    private var debugMode = false
    /**
     * Stays 10 when setTimeout is never called; any value passed, even zero or negative, is stored
     * unchecked.
     */
    private var timeoutSeconds: Long = 10L
    private val interceptorList: ArrayList<Interceptor> by lazy { ArrayList() }
    
    /**
     * 设置超时时间
     */
    fun setTimeout(timeout: Long): NetworkConfig {
        this.timeoutSeconds = timeout
        return this
    }

    fun setBaseUrl(url: String): NetworkConfig {
        this.baseUrl = url
        return this
    }
    
    /**
     * 添加拦截器
     */
    fun addInterceptor(interceptor: Interceptor): NetworkConfig {
        // The list keeps insertion order and duplicates, and getInterceptors returns this same
        // list, so edits made through it change the config.
        interceptorList.add(interceptor)
        return this
    }
    
    /**
     * 获取基础URL
     */
    fun getBaseUrl(): String = baseUrl

    /**
     * 设置是否调试模式
     */
    fun setDebugMode(debug: Boolean): NetworkConfig {
        debugMode = debug
        return this
    }

    /**
     * 获取拦截器
     */
    fun getInterceptors(): ArrayList<Interceptor> = interceptorList
    
    /**
     * 获取超时时间
     */
    fun getTimeout(): Long = timeoutSeconds

    fun isDebugMode(): Boolean = debugMode

}
