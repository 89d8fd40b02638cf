/*
 * A routed screen that only inflates its view-binding layout; initData and initViews are empty, so
 * everything it shows comes from that layout.
 */
package com.torsavio.module_mine.modules.bind_card

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import app.mine.databinding.MineAcitivtyCashProtocolBinding
import app.mvvm.BaseActivity

@Route(path = "/mine/CashProtocolActivity")
class CashProtocolActivity : BaseActivity<MineAcitivtyCashProtocolBinding>() {

    override fun createBinding() = MineAcitivtyCashProtocolBinding.inflate(layoutInflater)
    override fun initData() {
    }

    override fun initViews(savedInstanceState: Bundle?) {
    }
}
