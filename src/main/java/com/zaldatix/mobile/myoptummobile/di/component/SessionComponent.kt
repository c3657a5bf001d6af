/*
 * Dagger component with no modules that injects SessionService and SessionWorker, so it supplies
 * only ApplicationComponent's exposed properties and constructor-injected types.
 */
package com.zaldatix.mobile.myoptummobile.di.component

import com.zaldatix.mobile.myoptummobile.di.PerActivity
import com.zaldatix.mobile.myoptummobile.presentation.sessions.SessionService
import com.zaldatix.mobile.myoptummobile.presentation.sessions.SessionWorker
import dagger.Component

@PerActivity
@Component(
    dependencies = [ApplicationComponent::class]
)
interface SessionComponent {

    fun inject(service: SessionService)

    fun inject(worker: SessionWorker)

}
