package com.torsavio.infomation.module.infomationMainList

import android.os.Bundle
import androidx.fragment.app.FragmentTransaction
import app.mvvm.BaseActivity
import app.feature.information.R
import app.information.binding.InformationMainBinding
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/information/InformationListActivity")
class InfomationMainActivity: BaseActivity<InformationMainBinding?>() {

    override fun initViews(savedInstanceState: Bundle?) {

        // The fragment is added in every initViews call; no saved state is checked first.
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        transaction.add(R.id.information_fragment_container, InfomationListFragment())
        transaction.a()
    }

    override fun initData() {
    }

    override fun createBinding(): InformationMainBinding? {
        return InformationMainBinding.inflate(layoutInflater)
    }

}
