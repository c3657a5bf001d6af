package com.zaldatix.mobile.myoptummobile.presentation.fragment.base

import androidx.fragment.app.Fragment

/*
 * AddFragmentListener allows Fragments to be added to the Activities that implement this interface.
 */
interface AddFragmentListener {
    /**
     * Called by a fragment to have its host activity show another fragment, optionally on the back
     * stack.
     */
    fun addFragment(fragment: Fragment, addToBackStack: Boolean)
}
