package com.zaldatix.mobile.myoptummobile.presentation.activity

import com.zaldatix.mobile.myoptummobile.presentation.activity.base.BaseActivitySessions

/**
 * TEMPORARY shell so that the sign-in route compiles: the main screen's part writes the real
 * NavigationBarActivity (bottom navigation, NavigationBarComponent) in this file.
 */
class NavigationBarActivity : BaseActivitySessions()
