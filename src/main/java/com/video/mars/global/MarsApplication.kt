/*
 * When the process starts, onCreate runs the shared app initializer, then SDK setup, then stores
 * the application context and sets the default load-more view. The order inside initSdks matters.
 * The key-value cache is set up first because the analytics step reads the stored policy flag from
 * it.
 */
package com.video.mars.global

import android.app.Application
import android.util.Log
import app.common.LoadMoreView
import app.common2.MmkvCache
import app.mvvm.AppInitializer
import com.umeng.commonsdk.UMConfigure
import com.video.basic.utils.AppUtil
import com.video.basic.utils.ProcessObserver
import androidx.lifecycle.ProcessLifecycleOwner
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.module.LoadMoreModuleConfig

class MarsApplication : Application(){
    fun initRouter(){
        //仅在调试版本中调用
        if (AppUtil.isDebug()){
            // Debug logging and debug mode are switched on before init, so they apply to it.
            ARouter.openLog()
            ARouter.openDebug()
            ARouter.printStackTrace()
        }
        //必须初始化才能使用这个类
        ARouter.init(this)
    }

    fun initSdks() {
        //用来缓存一些公用的数据
        MmkvCache.init(this)
        // 初始化路由
        initRouter()
        // 初始化友盟
        initUmeng()
        //初始化其他组件
        initOptional()
    }

    fun initUmeng() {
        // The pre-init runs on every launch. Full analytics init happens only when the stored
        // POLICY flag is true.
        UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", AppUtil.getChannelName(this))
        val policy = MmkvCache.getBoolean("POLICY")
        if (policy) {
            val channel = AppUtil.getChannelName(this)
            Log.d("channel","友盟初始化 channel = $channel")
            UMConfigure.init(this,"YOUR_UMENG_APP_KEY",channel,UMConfigure.DEVICE_TYPE_PHONE,"")
        }
    }

    /**
     * 预留一个方法用来初始化一些第三方组件
     */
    fun initOptional(){
        // 统计应用的前后台切换
        ProcessLifecycleOwner.get().lifecycle.addObserver(ProcessObserver())
    }


    override fun onCreate() {
        super.onCreate()
        //创建全局变量和初始化第三方模块
        AppInitializer().initApplication(this)
        initSdks()
        AppUtil.setApplicationContext(this)
        //设置默认的加载更多样式
        LoadMoreModuleConfig.defLoadMoreView = LoadMoreView()
    }
}
