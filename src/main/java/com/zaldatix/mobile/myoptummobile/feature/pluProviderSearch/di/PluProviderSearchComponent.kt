/*
 * Declares the Dagger graph for the provider search screens. It takes the bindings exported by
 * ApplicationComponent and adds RetrofitModule and PluProviderSearchModule. Its inject methods
 * fill the members of the activity and of each fragment listed.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.di

import com.zaldatix.mobile.myoptummobile.di.PerActivity
import com.zaldatix.mobile.myoptummobile.di.component.ApplicationComponent
import com.zaldatix.mobile.myoptummobile.di.module.RetrofitModule
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.presentation.PluProviderSearchActivity
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.presentation.fragment.BottomSheetAllFilterSelectionFragment
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.presentation.fragment.BottomSheetZipSelectionFragment
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.presentation.fragment.PluLocationDetailsFragment
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.presentation.fragment.PluProviderDetailsFragment
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.presentation.fragment.PluProviderSearchFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.care.CareTeamPluProviderDetailsFragment
import dagger.Component

/**
 * The PerActivity scope ties any scoped binding to one component instance, and
 * PluProviderSearchActivity builds that instance once per activity.
 */
@PerActivity
@Component(
    dependencies = [ApplicationComponent::class],
    modules = [RetrofitModule::class,PluProviderSearchModule::class]
)
interface PluProviderSearchComponent {

    fun inject(activity: PluProviderSearchActivity)

    fun inject(fragment: BottomSheetAllFilterSelectionFragment)

    fun inject(fragment: BottomSheetZipSelectionFragment)

    fun inject(fragment: PluLocationDetailsFragment)

    fun inject(fragment: PluProviderDetailsFragment)

    fun inject(fragment: PluProviderSearchFragment)

    /**
     * This fragment sits in another package but is injected from this same graph.
     */
    fun inject(view: CareTeamPluProviderDetailsFragment)
}
