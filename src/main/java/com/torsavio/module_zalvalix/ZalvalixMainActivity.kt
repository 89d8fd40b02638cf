/*
 * Hosts ZalvalixFragment in the fcvContainerView container and does no work of its own. It is
 * reachable through the ARouter path "/zalvalix/ZalvalixMainActivity".
 */
package com.torsavio.module_zalvalix

import android.os.Bundle
import app.mvvm.BaseActivity
import com.video.mars.R
import app.zalvalix.databinding.ZalvalixMainBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.torsavio.module_zalvalix.tele.ZalvalixFragment

@Route(path = "/zalvalix/ZalvalixMainActivity")
class ZalvalixMainActivity : BaseActivity<ZalvalixMainBinding>() {

    override fun initViews(savedInstanceState: Bundle?) {
        // On recreation the FragmentManager restores the fragment it already holds, so adding a
        // new one here would stack a duplicate.
        if (savedInstanceState != null) return
        val transaction = supportFragmentManager.beginTransaction()
        // 添加 fragment
        transaction.add(R.id.fcvContainerView, ZalvalixFragment())
        // 提交事务
        transaction.commit()
    }
    /**
     * Data loading is left to ZalvalixFragment.
     */
    override fun initData() {
    }

    override fun createBinding(): ZalvalixMainBinding? {
        return ZalvalixMainBinding.inflate(layoutInflater)
    }
}
