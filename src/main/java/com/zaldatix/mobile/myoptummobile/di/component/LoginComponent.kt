/*
 * Dagger component that adds RetrofitModule and TermsAndConditionsModule bindings on top of
 * ApplicationComponent and injects the listed activities and one fragment.
 */
package com.zaldatix.mobile.myoptummobile.di.component

import com.zaldatix.mobile.myoptummobile.di.PerFragment
import com.zaldatix.mobile.myoptummobile.di.module.RetrofitModule
import com.zaldatix.mobile.myoptummobile.di.module.TermsAndConditionsModule
import com.zaldatix.mobile.myoptummobile.presentation.activity.LabResultsFilterSortSelectionActivity
import com.zaldatix.mobile.myoptummobile.presentation.activity.LegalDocumentActivity
import com.zaldatix.mobile.myoptummobile.presentation.activity.LimitedAccessInfoFragment
import com.zaldatix.mobile.myoptummobile.presentation.activity.TermsAndConditionsActivity
import com.zaldatix.mobile.myoptummobile.presentation.activity.WebLoginActivity
import dagger.Component

@PerFragment
@Component(
    dependencies = [(ApplicationComponent::class)],
    modules = [
        RetrofitModule::class,
        TermsAndConditionsModule::class
    ]
)
interface LoginComponent {

    fun inject(activity: TermsAndConditionsActivity)

    fun inject(activity: LimitedAccessInfoFragment)

    fun inject(activity: WebLoginActivity)

    fun inject(activity: LegalDocumentActivity)

    fun inject(activity: LabResultsFilterSortSelectionActivity)

}
