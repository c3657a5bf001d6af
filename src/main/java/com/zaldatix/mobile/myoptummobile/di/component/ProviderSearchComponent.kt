/*
 * Activity-scoped Dagger component for provider search that pairs ProviderSearchModule and
 * RetrofitModule with ApplicationComponent's exposed properties. One instance can inject the
 * activity and all six fragments, and any @PerActivity binding is then shared by every object
 * injected through that instance. Separate instances give separate copies.
 */
package com.zaldatix.mobile.myoptummobile.di.component

import com.zaldatix.mobile.myoptummobile.di.PerActivity
import com.zaldatix.mobile.myoptummobile.di.module.ProviderSearchModule
import com.zaldatix.mobile.myoptummobile.di.module.RetrofitModule
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.ProviderSearchActivity
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.ProviderSearchFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.ProviderSearchResultsFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.filters.ProviderSearchFiltersFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.providerDetails.ProviderDetailsFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.providerDetails.aboutProvider.AboutProviderFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.providerDetails.locationsAndAccessibility.LocationsAndAccessibilityFragment
import dagger.Component

@PerActivity
@Component(
    dependencies = [ApplicationComponent::class],
    modules = [ProviderSearchModule::class, RetrofitModule::class]
)
interface ProviderSearchComponent {
    fun inject(providerSearchActivity: ProviderSearchActivity)
    fun inject(providerSearchFragment: ProviderSearchFragment)
    fun inject(providerSearchResultsFragment: ProviderSearchResultsFragment)
    fun inject(providerSearchFiltersFragment: ProviderSearchFiltersFragment)
    fun inject(providerDetailsFragment: ProviderDetailsFragment)
    fun inject(aboutThisProviderFragment: AboutProviderFragment)
    fun inject(locationsAndAccessibilityFragment: LocationsAndAccessibilityFragment)
}
