/*
 * Dagger component that takes its bindings from ApplicationComponent and fills the injected
 * members of the settings screens and the legal agreement dialog fragment. Dagger picks the inject
 * overload by parameter type, so each target class needs its own method here.
 */
package com.zaldatix.mobile.myoptummobile.di.component

import com.zaldatix.mobile.myoptummobile.di.PerFragment
import com.zaldatix.mobile.myoptummobile.presentation.activity.settings.CommunicationDeliveryPreferenceActivity
import com.zaldatix.mobile.myoptummobile.presentation.activity.settings.CommunicationPreferenceActivity
import com.zaldatix.mobile.myoptummobile.presentation.activity.settings.ContactInformationActivity
import com.zaldatix.mobile.myoptummobile.presentation.activity.settings.EpmpLegalAgreementDialogFragment
import com.zaldatix.mobile.myoptummobile.presentation.activity.settings.OffersProgramsActivity
import dagger.Component

/**
 * The scope marks which bindings one SettingsComponent instance keeps, and only provision methods
 * of ApplicationComponent are visible here.
 */
@PerFragment
@Component(dependencies = [ApplicationComponent::class])
interface SettingsComponent {

    fun inject(activity: CommunicationDeliveryPreferenceActivity)

    fun inject(communicationPreferenceActivity: CommunicationPreferenceActivity)

    fun inject(contactInformationActivity: ContactInformationActivity)

    fun inject(activity: OffersProgramsActivity)

    fun inject(dialogFragment: EpmpLegalAgreementDialogFragment)
}
