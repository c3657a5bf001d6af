package com.zaldatix.mobile.myoptummobile.di.component

import com.zaldatix.mobile.myoptummobile.di.PerFragment
import com.zaldatix.mobile.myoptummobile.di.module.ExampleModule
import com.zaldatix.mobile.myoptummobile.presentation.activity.ExampleActivity
import com.zaldatix.mobile.myoptummobile.presentation.fragment.example.ExampleFragment

import dagger.Component

/**
 * An example component to follow as a pattern for getting objects from your API service
 * or elsewhere.
 */
@PerFragment
@Component(modules = [ExampleModule::class], dependencies = [ApplicationComponent::class])
interface ExampleComponent {
    /**
     * Each overload fills the target's injected fields from ExampleModule and the bindings
     * ApplicationComponent exposes.
     */
    fun inject(fragment: ExampleFragment)
    fun inject(activity: ExampleActivity)
}
