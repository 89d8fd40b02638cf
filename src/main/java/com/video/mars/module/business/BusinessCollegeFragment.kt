/*
 * Shows a two-tab pager. The view pager gets a lazily built adapter, and TabLayoutMediator labels
 * each tab from the titles list by position, so that list's order must match the adapter's page
 * order.
 */
package com.video.mars.module.business

import android.view.LayoutInflater
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayoutMediator
import com.video.basic.base.BaseFragment
import com.video.mars.databinding.FragmentBusinessCollegeBinding

class BusinessCollegeFragment : BaseFragment<FragmentBusinessCollegeBinding>() {

    val adapter: BusinessCollegeAdapter by lazy { BusinessCollegeAdapter(this) }

    private val titles = listOf(
        "视频号课程",
        "福利培训入口"
    )

    override fun initView() {
        binding?.viewPager?.adapter = adapter
        binding?.viewPager?.setCurrentItem(0)
        // attach() needs the adapter already set on the pager. titles[position] throws if the
        // adapter reports more than two pages.
        TabLayoutMediator(binding!!.tabLayout, binding!!.viewPager) { tab, position ->
            tab.text = titles[position]
        }.attach()
    }

    override fun loadData() {

    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentBusinessCollegeBinding {
        return FragmentBusinessCollegeBinding.inflate(inflater, container, false)
    }


}
