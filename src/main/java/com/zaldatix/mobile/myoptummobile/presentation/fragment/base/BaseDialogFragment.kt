/*
 * Dialog base that fetches the host activity's dependency component by its requested type and
 * holds shared header animation constants.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.base

import androidx.fragment.app.DialogFragment
import com.zaldatix.mobile.myoptummobile.di.HasComponent

abstract class BaseDialogFragment : DialogFragment() {

    protected fun <C : Any> getComponent(componentType: Class<C>): C {
        // Throws when the host activity is not a HasComponent or its component is not an instance
        // of componentType.
        return componentType.cast((activity as HasComponent<*>).getComponent())
    }

    companion object {
        const val HEADER_ANIMATION_DURATION: Long = 200
        const val HEADER_ELEVATION_HIGH: Float = 45f
        const val HEADER_ELEVATION_LOW: Float = 0f
    }
}
