/*
 * Dagger component for the first-time-user screens: it takes its bindings from
 * ApplicationComponent plus RetrofitModule and FirstTimeUserModule, and injects
 * FirstTimeUserActivity and FirstTimeUserContactInfoFragment.
 */
package com.zaldatix.mobile.myoptummobile.feature.firsttimeuser.di

import com.zaldatix.mobile.myoptummobile.di.PerFragment
import com.zaldatix.mobile.myoptummobile.di.component.ApplicationComponent
import com.zaldatix.mobile.myoptummobile.di.module.RetrofitModule
import com.zaldatix.mobile.myoptummobile.feature.firsttimeuser.presentation.FirstTimeUserActivity
import com.zaldatix.mobile.myoptummobile.feature.firsttimeuser.presentation.FirstTimeUserContactInfoFragment
import dagger.Component

@PerFragment
@Component(dependencies = [ApplicationComponent::class], modules = [RetrofitModule::class, FirstTimeUserModule::class])
interface FirstTimeUserComponent {
    /**
     * Called by FirstTimeUserActivity.onCreate right after the component is built.
     */
    fun inject(activity: FirstTimeUserActivity)
    fun inject(fragment: FirstTimeUserContactInfoFragment)
}
