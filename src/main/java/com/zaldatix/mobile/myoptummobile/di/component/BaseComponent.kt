/*
 * Activity-scoped Dagger component built on ApplicationComponent that fills the @Inject members of
 * BaseActivitySessions from the parent's exposed properties.
 */
package com.zaldatix.mobile.myoptummobile.di.component

import com.zaldatix.mobile.myoptummobile.di.PerActivity
import com.zaldatix.mobile.myoptummobile.presentation.activity.base.BaseActivitySessions
import dagger.Component

@PerActivity
@Component(dependencies = [(ApplicationComponent::class)])
interface BaseComponent {
    fun inject(activity: BaseActivitySessions)
}
