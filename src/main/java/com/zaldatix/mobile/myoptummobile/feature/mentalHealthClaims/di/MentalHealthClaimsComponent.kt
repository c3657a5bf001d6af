/*
 * Builds the Dagger graph for the mental health claims list screens by combining the
 * MentalHealthClaimsModule bindings with those exposed by ApplicationComponent, then injects the
 * list activity and fragment.
 */
package com.zaldatix.mobile.myoptummobile.feature.mentalHealthClaims.di

import com.zaldatix.mobile.myoptummobile.di.PerFragment
import com.zaldatix.mobile.myoptummobile.di.component.ApplicationComponent
import com.zaldatix.mobile.myoptummobile.feature.mentalHealthClaims.MentalHealthClaimsListActivity
import com.zaldatix.mobile.myoptummobile.feature.mentalHealthClaims.presentation.fragment.MentalHealthClaimsListFragment
import dagger.Component

/**
 * Component for Mental Health Claims feature
 */
@PerFragment
@Component(
    modules = [MentalHealthClaimsModule::class],
    dependencies = [ApplicationComponent::class]
)
interface MentalHealthClaimsComponent {
    fun inject(activity: MentalHealthClaimsListActivity)
    fun inject(fragment: MentalHealthClaimsListFragment)
}
