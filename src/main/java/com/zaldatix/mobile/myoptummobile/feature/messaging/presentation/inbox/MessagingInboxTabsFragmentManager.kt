/*
 * ViewPager2 adapter that returns the supplied pre-built fragment for each position and reports a
 * fixed count of three pages.
 */
package com.zaldatix.mobile.myoptummobile.feature.messaging.presentation.inbox

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class MessagingInboxTabsFragmentManager (
    fragment: Fragment,
    private val tabFragments: List<Fragment>,
) : FragmentStateAdapter(fragment) {

    override fun createFragment(position: Int): Fragment = tabFragments[position]

    override fun getItemCount(): Int = 3
}
