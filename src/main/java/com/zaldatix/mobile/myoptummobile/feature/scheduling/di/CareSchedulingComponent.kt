/*
 * Declares the Dagger graph for the scheduling and appointments screens. It is scoped per activity
 * and built on top of ApplicationComponent, whose exposed provision methods supply shared objects,
 * while CareSchedulingModule and RetrofitModule add the feature's own bindings. Dagger generates
 * the implementation. A caller builds it with an ApplicationComponent instance, then passes each
 * activity, fragment, view or view model to the matching inject overload so its @Inject members
 * are filled in. Those members must not be read before that inject call has run.
 */
package com.zaldatix.mobile.myoptummobile.feature.scheduling.di

import com.zaldatix.mobile.myoptummobile.di.PerActivity
import com.zaldatix.mobile.myoptummobile.di.component.ApplicationComponent
import com.zaldatix.mobile.myoptummobile.di.module.RetrofitModule
import com.zaldatix.mobile.myoptummobile.feature.calendar.BottomSheetCalenderSelectionFragment
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.appointments.AppointmentsFragment
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.appointments.BaseTabsAppointmentsFragment
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.appointments.PastAppointmentsDetailsFragment
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.appointments.PastAppointmentsFragment
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.appointments.UpcomingAppointmentDetailsFragment
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.appointments.UpcomingAppointmentsFragment
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.rescheduling.fragment.CareReschedulingConfirmationFragment
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.rescheduling.fragment.CareReschedulingRescheduleAppointmentFragment
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.rescheduling.fragment.CareReschedulingReviewFragment
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.CareSchedulingActivity
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.CareSchedulingViewModel
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.fragment.CareSchedulingAppointmentLocationsFragment
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.fragment.CareSchedulingConfirmFragment
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.fragment.CareSchedulingDateAndTimePickerFragment
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.fragment.CareSchedulingOperationalQuestions
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.fragment.CareSchedulingOtherAvailabilityFragment
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.fragment.CareSchedulingOtherConfirmFragment
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.fragment.CareSchedulingOtherIntroFragment
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.fragment.CareSchedulingOtherPreferredAppointmentFragment
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.fragment.CareSchedulingOtherReasonFragment
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.fragment.CareSchedulingOtherReviewFragment
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.fragment.CareSchedulingProviderSelectFragment
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.fragment.CareSchedulingReviewFragment
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.fragment.CareSchedulingVisitReasonsFragment
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.fragment.CareSchedulingWorkflowFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.care.CareAppointmentsCardView
import com.zaldatix.mobile.myoptummobile.presentation.fragment.care.CareSchedulingCardView
import com.zaldatix.mobile.myoptummobile.presentation.fragment.care.CareTeamCardView

import dagger.Component

@PerActivity
@Component(dependencies = [ApplicationComponent::class],
    modules = [CareSchedulingModule::class, RetrofitModule::class])
interface CareSchedulingComponent {

    fun inject(activity: CareSchedulingActivity)

    fun inject(fragment: CareSchedulingProviderSelectFragment)
    fun inject(fragment: CareSchedulingWorkflowFragment)
    fun inject(fragment: CareSchedulingDateAndTimePickerFragment)
    fun inject(fragment: CareSchedulingVisitReasonsFragment)
    fun inject(fragment: CareSchedulingConfirmFragment)
    fun inject(fragment: CareSchedulingAppointmentLocationsFragment)
    fun inject(fragment: CareSchedulingOtherReasonFragment)
    fun inject(fragment: CareSchedulingOtherIntroFragment)
    fun inject(fragment: CareSchedulingOtherPreferredAppointmentFragment)
    fun inject(fragment: CareSchedulingOtherAvailabilityFragment)
    fun inject(fragment: CareSchedulingOtherReviewFragment)
    fun inject(fragment: CareSchedulingOtherConfirmFragment)
    fun inject(fragment: CareSchedulingOperationalQuestions)
    fun inject(view: CareTeamCardView)
    fun inject(model: CareSchedulingViewModel)
    fun inject(fragment: CareReschedulingReviewFragment)
    fun inject(fragment: CareReschedulingConfirmationFragment)
    fun inject(fragment: CareReschedulingRescheduleAppointmentFragment)
    fun inject(fragment: CareSchedulingReviewFragment)
    fun inject(view: CareSchedulingCardView)
    fun inject(view: CareAppointmentsCardView)
    fun inject(fragment: AppointmentsFragment)
    fun inject(fragment: UpcomingAppointmentsFragment)
    fun inject(fragment: PastAppointmentsFragment)
    /**
     * Injection follows the static type picked by Kotlin overload resolution, so a subclass of
     * BaseTabsAppointmentsFragment with no overload of its own would resolve to this one and only
     * receive the fields declared in BaseTabsAppointmentsFragment and above.
     */
    fun inject(fragment: BaseTabsAppointmentsFragment)
    fun inject(fragment: UpcomingAppointmentDetailsFragment)
    fun inject(fragment: PastAppointmentsDetailsFragment)
    fun inject(fragment: BottomSheetCalenderSelectionFragment)
}
