/*
 * Hosts the bottom-tab main screen. initViews builds a BottomTabManager over the binding's bottom
 * navigation and fragment container, asks for storage write access and runs an update check.
 * initObservers listens on two LiveEventBus channels: one switches tabs and forwards extra
 * parameters to the shown fragment, and the other opens the login route. The tab observer reads
 * the lateinit mainTabManager, so initViews must have assigned it before any tab event is
 * delivered.
 */
package com.video.mars.module.main

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import app.mvvm.VmBindingActivity
import app.tabs.BottomTabManager
import app.tabs.MainViewModel
import app.ui.binding.MainBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.video.basic.dialog.MarsUpdateCheckDialog
import com.video.basic.global.Scheme
import com.video.basic.model.RoutePathWithParams
import com.video.basic.utils.AppUtil
import com.video.mars.R

@Route(path = "/main/MainActivity")
class MainActivity : VmBindingActivity<MainBinding, MainViewModel>() {


    override fun createViewModel() : MainViewModel{
        // A ViewModelProvider scoped to this activity returns the same MainViewModel across
        // configuration changes instead of creating a new one.
        return ViewModelProvider(this)[MainViewModel::class.java]
    }

    private fun requestStoragePermission() {
        // Runtime permission checks exist only from API 23 (M) onward; below that the manifest
        // grant applies and nothing is requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // The request is made only while the permission is not granted, so once it is
                // granted later launches show no prompt.
                requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 100)
            }
        }
    }

    /**
     * Locks on the activity, so overlapping calls run setRoute and navigate one after the other
     * instead of interleaving.
     */
    @Synchronized
    private fun openLoginPage() {
        val scheme = Scheme.getInstance()
        scheme.setRoute("/login/LoginActivity")
        scheme.navigate()
    }

    override fun initViews(savedInstanceState: Bundle?) {
        Log.e("tag1",AppUtil.getChannelName(this) + "---" )
        mainTabManager = BottomTabManager(supportFragmentManager, binding?.bottomNavigation,R.id.fragmentContainer)
        requestStoragePermission()


        MarsUpdateCheckDialog.checkForUpdate(supportFragmentManager,this)

    }

    override fun createBinding(): MainBinding {
        return MainBinding.inflate(layoutInflater)
    }

    override fun initData() {
    }

    override fun initObservers() {
        super.initObservers()
        // Each RoutePathWithParams event shows the fragment for its path and selects the matching
        // tab. The parameter map is passed on only when it is non-empty and showFragment returned
        // a fragment.
        LiveEventBus.get<RoutePathWithParams>("MainTabSwitch")
            .observe(this) { pathWithParams: RoutePathWithParams ->
                val currentFragment1 = mainTabManager.showFragment(pathWithParams.path)
                mainTabManager.selectTab(pathWithParams.path)
                // 处理额外的参数
                if (null != pathWithParams.map && !pathWithParams.map.isEmpty()) {
                    if (currentFragment1 != null) {
                        currentFragment1.handleParams(pathWithParams.map)
                    }
                }


                // Runs after every tab switch, including switches that carry no parameters, and
                // routes to this activity's own path.
                val scheme = Scheme.getInstance()
                scheme.setRoute("/main/MainActivity")
                scheme.navigate()
            }

        // Any String posted here opens the login route, and the payload is ignored.
        LiveEventBus.get<String>("LoginExpired")
            .observe(this) {
                openLoginPage()
            }
    }


    private lateinit var mainTabManager : BottomTabManager




}
