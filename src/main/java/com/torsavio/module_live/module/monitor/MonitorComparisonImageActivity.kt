/*
 * Shows a single image whose tap starts the add-live-monitor flow. A user who is not logged in
 * stays on this screen; otherwise the shared Scheme router opens the add-monitor screen with
 * monitorType set to 1.
 */
package com.torsavio.module_live.module.monitor

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.video.basic.global.Scheme
import app.live.binding.MonitorComparisonImageBinding
import app.mvvm.BaseActivity

@Route(path = "/live/MonitorComparisonImageActivity")
class MonitorComparisonImageActivity :BaseActivity<MonitorComparisonImageBinding>(){
    override fun initViews(savedInstanceState: Bundle?) {
        binding?.let {
            it.image.setOnClickListener{
                openAddLiveMonitor()
            }
        }
    }
    fun  openAddLiveMonitor(){
        // When checkLogin reports false, this returns before any route or extra is set on the
        // shared Scheme instance.
        if (!Scheme.getInstance().checkLogin()){
            return
        }
        val scheme= Scheme.getInstance()
        // The route and extra are set on the instance before navigate, which sends them from this
        // activity.
        scheme.apply {
            setRoute("/live/AddLiveMonitorActivity",true)
            putExtra("monitorType", 1)
            navigate(this@MonitorComparisonImageActivity)
        }
    }
    override fun initData() {
    } 

    override fun createBinding()=MonitorComparisonImageBinding.inflate(layoutInflater)


}
