/*
 * Hosts the first-time-user flow. onCreate sets the container layout, builds the feature's Dagger
 * component from the base class's applicationComponent, injects the activity, and adds the
 * contact-info fragment as the first screen. The component is exposed through HasComponent so
 * hosted fragments can get it and inject themselves.
 */
package com.zaldatix.mobile.myoptummobile.feature.firsttimeuser.presentation

import android.os.Bundle
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.utils.DatadogPredicate
import com.zaldatix.mobile.myoptummobile.di.HasComponent
import com.zaldatix.mobile.myoptummobile.feature.firsttimeuser.di.DaggerFirstTimeUserComponent
import com.zaldatix.mobile.myoptummobile.feature.firsttimeuser.di.FirstTimeUserComponent
import com.zaldatix.mobile.myoptummobile.presentation.activity.base.BaseActivitySessions

class FirstTimeUserActivity : BaseActivitySessions(), HasComponent<FirstTimeUserComponent> {
    /**
     * Assigned in onCreate, so calling getComponent before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var firstTimeUserComponent: FirstTimeUserComponent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_first_time_user)
        firstTimeUserComponent = DaggerFirstTimeUserComponent.builder()
            .applicationComponent(applicationComponent)
            .build()
        firstTimeUserComponent.inject(this)
        addBaseFragment(FirstTimeUserContactInfoFragment(), false)
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so the RUM view is reported each time the screen returns to the
        // foreground, not just on first creation.
        DatadogPredicate.rumView("First Time User")
    }

    override val fragmentContainerId: Int
        get() = R.id.frame_container

    override fun getComponent(): FirstTimeUserComponent = firstTimeUserComponent
}
