/*
 * Holds a ZalvalixListViewModel and wires the start text to a microphone permission request. It is
 * reachable through the ARouter path "/zalvalix/tele".
 */
package com.torsavio.module_zalvalix.tele

import android.Manifest
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.mvvm.VmBindingActivity
import app.common2.requestPermissions
import app.zalvalix.databinding.ZalvalixActivityBinding
import app.module.zalvalix.list.ZalvalixListViewModel
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/zalvalix/tele")
class ZalvalixActivity : VmBindingActivity<ZalvalixActivityBinding, ZalvalixListViewModel>() {

    override fun initViews(savedInstanceState: Bundle?) {
        // Each tap passes two callbacks and RECORD_AUDIO to requestPermissions. The first callback
        // reads the tapped view's selected state, and the second shows a toast asking the user to
        // turn on the microphone permission.
        binding?.startText?.setOnClickListener { btn ->
            requestPermissions({ btn.isSelected }, {
                showToast("请打开麦克风权限")
            }, Manifest.permission.RECORD_AUDIO)
        }
    }

    /**
     * ViewModelProvider scoped to this activity returns the same instance across configuration
     * changes.
     */
    override fun createViewModel() = ViewModelProvider(this)[ZalvalixListViewModel::class.java]

    override fun createBinding() = ZalvalixActivityBinding.inflate(layoutInflater)

    override fun initData() {

    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
