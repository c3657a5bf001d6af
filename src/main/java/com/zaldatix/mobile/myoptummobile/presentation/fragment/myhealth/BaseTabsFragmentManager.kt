/*
 * Feeds a fixed list of prebuilt tab fragments to ViewPager2, one page per fragment, in list
 * order.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class BaseTabsFragmentManager(
    fragment: Fragment,
    private val tabsFragment: List<Fragment>,
) :
    FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return tabsFragment.size
    }

    override fun createFragment(position: Int): Fragment {
        // Hands back the same stored instance for a position every time.
        return tabsFragment[position]
    }
}
