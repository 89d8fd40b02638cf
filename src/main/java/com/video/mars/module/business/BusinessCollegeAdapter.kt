/*
 * Supplies the pages of a ViewPager2 held in the given fragment's child fragment manager, creating
 * one new fragment per position.
 */
package com.video.mars.module.business

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.video.mars.module.business.course.VideoCourseFragment
import com.video.mars.module.business.train.TrainFragment

/**
 * The college's two pages, in the order of the tab titles: the courses, then the training entry.
 */
class BusinessCollegeAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = 2

    /**
     * Any position other than 0, which means 1 given the count of 2, gives TrainFragment.
     */
    override fun createFragment(position: Int): Fragment =
        if (position == 0) VideoCourseFragment() else TrainFragment()
}
