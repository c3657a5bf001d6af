package com.zaldatix.mobile.myoptummobile.presentation.fragment.base

import androidx.fragment.app.DialogFragment

/*
 * A NavigationBarDialogFragment is a DialogFragment that provides a label for its FragmentManager
 */
abstract class NavigationBarDialogFragment : DialogFragment() {
    /**
     * Each subclass must name its fragment manager.
     */
    abstract val fragmentManagerLabel: String
}
