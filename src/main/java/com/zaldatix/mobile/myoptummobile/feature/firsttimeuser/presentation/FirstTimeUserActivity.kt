package com.zaldatix.mobile.myoptummobile.feature.firsttimeuser.presentation

import com.zaldatix.mobile.myoptummobile.presentation.activity.base.BaseActivitySessions

/**
 * TEMPORARY shell so that the sign-in route compiles. The first commit's FirstTimeUserActivity waits
 * in src/pending/java under this path until its fragment compiles (it needs the more part's
 * PatientDetailsViewModel and feature.more.utility.Utils); it then replaces this file.
 */
class FirstTimeUserActivity : BaseActivitySessions()
