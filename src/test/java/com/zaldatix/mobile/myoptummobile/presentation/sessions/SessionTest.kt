/*
 * Checks how a session ends: the idle countdown WorkManager runs under the unique name
 * sessionCountdown, sign out from the More tab, and opening a session screen with no one signed
 * in. Each path must start WebLoginActivity. The first two also check the stored signed-in state,
 * and the countdown test checks the stored credentials and chosen patient as well.
 */
package com.zaldatix.mobile.myoptummobile.presentation.sessions

import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.zaldatix.mcoe.login.authentication.Credentials
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.SignIn
import com.zaldatix.mobile.myoptummobile.Start
import com.zaldatix.mobile.myoptummobile.presentation.App
import com.zaldatix.mobile.myoptummobile.presentation.activity.NavigationBarActivity
import com.zaldatix.mobile.myoptummobile.presentation.activity.WebLoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The session ends after 30 idle minutes (SessionWorker through WorkManager) and a session screen needs a signed-in member. */
@RunWith(RobolectricTestRunner::class)
class SessionTest {
    /**
     * The getter runs on each use, so it returns the application Robolectric set up for the
     * current test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as App

    @Test
    fun thirtyIdleMinutesSignTheMemberOutAndGoBackToSignIn() {
        val main = SignIn.signIn().get()
        // The test expects a user interaction to enqueue the countdown, which it then waits for by
        // name.
        main.onUserInteraction()
        Start.idle(8000) { WorkManager.getInstance(app).getWorkInfosForUniqueWork("sessionCountdown").get().isNotEmpty() }
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("sessionCountdown").get()
        assertEquals(WorkInfo.State.ENQUEUED, work.single().state)

        // WorkManager reads the wall clock, which Robolectric does not move: the 30 minutes pass by
        // moving the work's start back, then WorkManager schedules its due work again.
        val manager = WorkManagerImpl.getInstance(app)
        // The database writes go on WorkManager's background executor, off the main thread.
        manager.workTaskExecutor.executeOnBackgroundThread {
            // 30 * 60_000 = 1,800,000 ms, so the period start lands thirty minutes in the past,
            // and the reschedule that follows finds the work due.
            manager.workDatabase.workSpecDao().setPeriodStartTime(work.single().id.toString(), System.currentTimeMillis() - 30 * 60_000)
            manager.rescheduleEligibleWork()
        }
        // peek waits without taking the intent, so the next line can still read it.
        Start.idle(8000) { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(WebLoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertFalse(app.applicationComponent.sharedPreferenceDataStore.isLoggedIn)
        assertEquals("", Credentials.fromStorage(app.applicationComponent.cacheStorage).accessToken)
        assertNull("the chosen patient leaves with the member", app.configRepository.selectedDelegate)
    }

    @Test
    fun signOutsWordsOnTheMoreTabSignTheMemberOut() {
        val main = SignIn.signIn().get()
        Start.tap(main.findViewById(R.id.navigation_more))
        Start.tapText(main.window.decorView, "Sign out")
        Start.idle(8000) { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals(WebLoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertFalse(app.applicationComponent.sharedPreferenceDataStore.isLoggedIn)
    }

    @Test
    fun aSessionScreenWithoutASignedInMemberGoesBackToSignIn() {
        // No sign-in happens before the screen is built here.
        Start.launch()
        val screen = Robolectric.buildActivity(NavigationBarActivity::class.java).setup().get()
        assertEquals(WebLoginActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }
}
