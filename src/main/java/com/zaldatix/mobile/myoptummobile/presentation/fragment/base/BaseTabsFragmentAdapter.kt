/*
 * Feeds a ViewPager2 from a fixed list of prebuilt fragments, one page per entry, bound to the
 * fragment manager and lifecycle of a host activity or a parent fragment.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class BaseTabsFragmentAdapter(
    fragmentManager: FragmentManager,
    lifeCycle: Lifecycle,
    private val tabsFragment: List<Fragment>
) : FragmentStateAdapter(fragmentManager, lifeCycle) {

    constructor(activity: FragmentActivity, tabsFragment: List<Fragment>) : this(activity.supportFragmentManager, activity.lifecycle, tabsFragment)
    /**
     * Pages inside a fragment use its child manager, so they belong to that parent.
     */
    constructor(fragment: Fragment, tabsFragment: List<Fragment>) : this(fragment.childFragmentManager, fragment.lifecycle, tabsFragment)

    override fun getItemCount() = tabsFragment.size

    /**
     * Returns the existing instance at that index instead of building a new one.
     */
    override fun createFragment(position: Int) = tabsFragment[position]
}
