package com.zaldatix.mobile.myoptummobile.presentation

import android.app.Activity
import android.view.View
import com.zaldatix.mcoe.login.authentication.AuthenticationCallback
import com.zaldatix.mobile.myoptummobile.BuildConfig

/**
 * The long press on the sign-in button. A release build has nothing behind it, so the press is not
 * consumed and the button behaves as without a long-click listener.
 */
class SignInLongClickListenerCreator(private val activity: Activity, private val listener: AuthenticationCallback) {
    fun getLongClickListener() = View.OnLongClickListener { BuildConfig.DEBUG }
}
