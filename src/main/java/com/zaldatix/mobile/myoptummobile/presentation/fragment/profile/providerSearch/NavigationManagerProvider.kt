package com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch

/***
 * An interface for classes that can provide a navigation manager
 */
internal interface NavigationManagerProvider {

    /**
     * @return the navigation manager
     */
    fun getNavigationManager(): NavigationManager
}
