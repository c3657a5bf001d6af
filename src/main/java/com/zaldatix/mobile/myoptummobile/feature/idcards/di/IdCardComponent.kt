/*
 * Dagger component, scoped with PerFragment, that takes its dependencies from ApplicationComponent
 * and IdCardModule and injects the ID card activity, its three fragments and the card view.
 * IdCardsActivity builds it in onCreate and exposes it through getComponent, so injection relies
 * on that activity having been created first.
 */
package com.zaldatix.mobile.myoptummobile.feature.idcards.di

import com.zaldatix.mobile.myoptummobile.di.PerFragment
import com.zaldatix.mobile.myoptummobile.di.component.ApplicationComponent
import com.zaldatix.mobile.myoptummobile.feature.idcards.presentation.IdCardsActivity
import com.zaldatix.mobile.myoptummobile.feature.idcards.presentation.fragment.AddIdCardFragment
import com.zaldatix.mobile.myoptummobile.feature.idcards.presentation.fragment.IdCardCameraFragment
import com.zaldatix.mobile.myoptummobile.feature.idcards.presentation.fragment.ViewIdCardsFragment
import com.zaldatix.mobile.myoptummobile.feature.idcards.presentation.view.IdCardView

import dagger.Component

@PerFragment
@Component(dependencies = [ApplicationComponent::class], modules = [IdCardModule::class])
interface IdCardComponent {
    fun inject(idCardsFragment: ViewIdCardsFragment)
    fun inject(idCardsFragment: AddIdCardFragment)
    fun inject(idCardCameraFragment: IdCardCameraFragment)
    fun inject(idCardsActivity: IdCardsActivity)
    fun inject(idCardView: IdCardView)
}
