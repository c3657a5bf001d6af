/*
 * Callback that lets compose fragments close their hosting activity.
 */
package com.zaldatix.mobile.myoptummobile.feature.messaging.presentation.compose

interface ComposeActivityListener {
    fun handleToolbarCloseButtonClick()
}
