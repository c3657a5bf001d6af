/*
 * Activity-scoped Dagger component for the compose screens. It draws on ApplicationComponent's
 * exposed properties and adds its own bindings from ComposeModule and RetrofitModule.
 */
package com.zaldatix.mobile.myoptummobile.di.component

import com.zaldatix.mobile.myoptummobile.di.PerActivity
import com.zaldatix.mobile.myoptummobile.di.module.ComposeModule
import com.zaldatix.mobile.myoptummobile.di.module.RetrofitModule
import com.zaldatix.mobile.myoptummobile.feature.messaging.presentation.compose.ComposeActivity
import com.zaldatix.mobile.myoptummobile.feature.messaging.presentation.compose.category.ComposeCategoryFragment
import com.zaldatix.mobile.myoptummobile.feature.messaging.presentation.compose.message.ComposeMessageFragment
import dagger.Component

@PerActivity
@Component(
    dependencies = [ApplicationComponent::class],
    modules = [ComposeModule::class, RetrofitModule::class]
)
interface ComposeComponent {
    fun inject(composeActivity: ComposeActivity)
    /**
     * NavigationBarComponent also injects both compose fragments, so the component a fragment
     * calls decides which module bindings it receives.
     */
    fun inject(composeCategoryFragment: ComposeCategoryFragment)
    fun inject(composeMessageFragment: ComposeMessageFragment)
}
