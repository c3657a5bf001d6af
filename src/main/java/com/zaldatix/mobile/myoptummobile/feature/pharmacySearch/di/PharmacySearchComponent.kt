/*
 * Dagger component scoped to one pharmacy search activity; it takes shared bindings from
 * ApplicationComponent and adds the Retrofit and pharmacy search modules. Its inject methods fill
 * the @Inject members of the search activity and its three fragments from this graph. The activity
 * builds one instance and caches it.
 */
package com.zaldatix.mobile.myoptummobile.feature.pharmacySearch.di

import com.zaldatix.mobile.myoptummobile.di.PerActivity
import com.zaldatix.mobile.myoptummobile.di.component.ApplicationComponent
import com.zaldatix.mobile.myoptummobile.di.module.RetrofitModule
import com.zaldatix.mobile.myoptummobile.feature.pharmacySearch.presentation.PharmacySearchActivity
import com.zaldatix.mobile.myoptummobile.feature.pharmacySearch.presentation.fragment.BottomSheetPharmacyAllFiltersFragment
import com.zaldatix.mobile.myoptummobile.feature.pharmacySearch.presentation.fragment.BottomSheetPharmacyLocationFragment
import com.zaldatix.mobile.myoptummobile.feature.pharmacySearch.presentation.fragment.PharmacySearchFragment
import dagger.Component

/**
 * Bindings marked with the same scope are created once per component instance, so once for each
 * activity that builds this component.
 */
@PerActivity
@Component(
    dependencies = [
        ApplicationComponent::class
    ],
    modules = [
        RetrofitModule::class,
        PharmacySearchModule::class
    ]
)
interface PharmacySearchComponent {
    fun inject(pharmacySearchActivity: PharmacySearchActivity)
    fun inject(pharmacySearchFragment: PharmacySearchFragment)
    fun inject(pharmacyFragment: BottomSheetPharmacyLocationFragment)
    fun inject(pharmacyFragment: BottomSheetPharmacyAllFiltersFragment)
}
