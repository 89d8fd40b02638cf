/*
 * Hosts one InfomationListFragment in the information_fragment_container view of its layout, added
 * in initViews; the activity itself loads no data.
 */
package com.torsavio.infomation.module.infomationMainList

import android.os.Bundle
import androidx.fragment.app.FragmentTransaction
import app.mvvm.BaseActivity
import com.video.mars.R
import app.information.binding.InformationMainBinding
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/information/InformationListActivity")
class InfomationMainActivity: BaseActivity<InformationMainBinding>() {

    override fun initViews(savedInstanceState: Bundle?) {

        // A re-created activity gets its fragment back from the saved state, so it is added only once.
        if (savedInstanceState != null) return
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        transaction.add(R.id.information_fragment_container, InfomationListFragment())
        transaction.commit()
    }

    /**
     * Nothing to load here, since the fragment requests all of its own data.
     */
    override fun initData() {
    }

    /**
     * The layout inflated here must contain information_fragment_container for the transaction in
     * initViews.
     */
    override fun createBinding(): InformationMainBinding? {
        return InformationMainBinding.inflate(layoutInflater)
    }

}
