/*
 * Holds the four animation resource ids for a fragment transition.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch

import androidx.annotation.AnimRes

data class Animations(
    @AnimRes val enter: Int,
    @AnimRes val exit: Int,
    @AnimRes val popEnter: Int,
    @AnimRes val popExit: Int
)
