/*
 * Drives all fragment changes in one container of one FragmentManager. Push methods record a back
 * stack entry and may apply an Animations set. The reset methods pop the back stack synchronously
 * before committing a replace that is not recorded, so the new fragment becomes the root. Commits
 * run later, while pops run at once.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Helper for fragment navigation & transaction handling
 */
class NavigationManager(
    private val fragmentManager: FragmentManager,
    private val containerId: Int,
) {
    fun addFragmentToBackStack(
        fragment: Fragment,
        animations: Animations? = null,
        tag: String? = null,
    ) {
        val transaction = fragmentManager.beginTransaction()
            .addToBackStack(null)

        // Custom animations apply only to operations added after this call, so they must be set
        // before replace.
        if (animations != null) {
            transaction.setCustomAnimations(
                animations.enter,
                animations.exit,
                animations.popEnter,
                animations.popExit,
            )
        }

        // Replace removes whatever sits in the container, and back navigation reverses it to
        // restore the previous fragment.
        transaction.replace(containerId, fragment, tag).commit()
    }

    /**
     * Replaces any current fragments and resets the back stack
     */
    fun replaceFragment(
        fragment: Fragment,
        tag: String? = null,
    ) {
        // A null name with the inclusive flag pops every entry at once.
        fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        fragmentManager.beginTransaction().replace(containerId, fragment, tag).commit()
    }

    fun replaceBackStack(
        fragment: Fragment,
        tag: String? = null,
    ) {
        clearBackStack()
        fragmentManager.beginTransaction().replace(containerId, fragment, tag).commit()
    }

    fun popBackStack() {
        fragmentManager.popBackStackImmediate()
    }

    fun clearBackStack() {
        if (!hasBackStack()) {
            return
        }

        // Popping inclusively up to the oldest entry's id removes every entry, which gives the
        // same result as the pop in replaceFragment.
        val firstEntry = fragmentManager.getBackStackEntryAt(0)
        fragmentManager.popBackStackImmediate(firstEntry.id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    fun hasBackStack(): Boolean {
        return fragmentManager.getBackStackEntryCount() > 0
    }

    fun showDialogFragment(fragment: DialogFragment, tag: String?) {
        fragment.show(fragmentManager, tag);
    }

    val currentFragment: Fragment?
        get() = fragmentManager.findFragmentById(containerId)

    fun addFragmentOnTop(
        fragment: Fragment,
        animations: Animations? = null,
        tag: String? = null,
    ) {
        val transaction = fragmentManager.beginTransaction()
            .addToBackStack(null)

        if (animations != null) {
            transaction.setCustomAnimations(
                animations.enter,
                animations.exit,
                animations.popEnter,
                animations.popExit,
            )
        }

        // Unlike addFragmentToBackStack, add keeps the existing fragment in the container under
        // the new one, and currentFragment then reports the new one.
        transaction.add(containerId, fragment, tag).commit()
    }
}
