/*
 * Lets a host receive a title string through setTitle.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch

interface ToolbarHost {
    fun setTitle(title: String)
}
