/*
 * Fragment-scoped Dagger component that supplies the navigation area: the host activity, tab and
 * detail fragments, bottom sheets, card views and one view model. It combines
 * ApplicationComponent's exposed properties with bindings from RetrofitModule, NavigationBarModule
 * and MentalHealthClaimsModule. Callers hand an already-created object to the matching inject
 * overload, which fills its @Inject fields and methods; nothing here creates the screens. A
 * @PerFragment binding is shared by every object injected through the same component instance, so
 * whoever keeps that instance controls how long it lives.
 */
package com.zaldatix.mobile.myoptummobile.di.component

import com.zaldatix.mobile.myoptummobile.di.PerFragment
import com.zaldatix.mobile.myoptummobile.di.module.NavigationBarModule
import com.zaldatix.mobile.myoptummobile.di.module.RetrofitModule
import com.zaldatix.mobile.myoptummobile.feature.accountsNonPatient.AccountsNonPatientCardView
import com.zaldatix.mobile.myoptummobile.feature.appmessage.presentation.view.AppMessageCardView
import com.zaldatix.mobile.myoptummobile.feature.financialAccounts.presentation.FinancialAccountsCardView
import com.zaldatix.mobile.myoptummobile.feature.billpay.presentation.fragment.BillingDetailsFragment
import com.zaldatix.mobile.myoptummobile.feature.billpay.presentation.fragment.BillingFragment
import com.zaldatix.mobile.myoptummobile.feature.billpay.presentation.fragment.BillingWebViewFragment
import com.zaldatix.mobile.myoptummobile.feature.medications.MedicationsCardView
import com.zaldatix.mobile.myoptummobile.feature.medicineCabinet.presentation.view.MedicineCabinetCardView
import com.zaldatix.mobile.myoptummobile.feature.mentalHealthClaims.di.MentalHealthClaimsModule
import com.zaldatix.mobile.myoptummobile.feature.mentalHealthClaims.presentation.view.MentalHealthClaimsCardView
import com.zaldatix.mobile.myoptummobile.feature.messaging.presentation.compose.category.ComposeCategoryFragment
import com.zaldatix.mobile.myoptummobile.feature.messaging.presentation.compose.message.ComposeMessageFragment
import com.zaldatix.mobile.myoptummobile.feature.messaging.presentation.compose.reply.ComposeReplyFragment
import com.zaldatix.mobile.myoptummobile.feature.messaging.presentation.inbox.MessagingInboxFragment
import com.zaldatix.mobile.myoptummobile.feature.messaging.presentation.inbox.MessagingInboxTabsFragment
import com.zaldatix.mobile.myoptummobile.feature.messaging.presentation.threaddetails.ThreadDetailsFragment
import com.zaldatix.mobile.myoptummobile.feature.more.presentation.MoreFragment
import com.zaldatix.mobile.myoptummobile.feature.more.presentation.MoreNonPatientFragment
import com.zaldatix.mobile.myoptummobile.feature.more.presentation.contactInformation.ContactInformationFragment
import com.zaldatix.mobile.myoptummobile.feature.more.presentation.contactus.ContactUsFragment
import com.zaldatix.mobile.myoptummobile.feature.more.presentation.faqs.FAQsFragment
import com.zaldatix.mobile.myoptummobile.feature.more.presentation.faqs.FAQsQuestionDetailsFragment
import com.zaldatix.mobile.myoptummobile.feature.more.presentation.insurance.AddSecondaryInsuranceFragment
import com.zaldatix.mobile.myoptummobile.feature.more.presentation.insurance.EditInsuranceFragment
import com.zaldatix.mobile.myoptummobile.feature.more.presentation.insurance.InsuranceFragment
import com.zaldatix.mobile.myoptummobile.feature.more.presentation.patientDetails.EditPatientDetailsFragment
import com.zaldatix.mobile.myoptummobile.feature.more.presentation.patientDetails.PatientDetailsFragment
import com.zaldatix.mobile.myoptummobile.feature.more.presentation.preferredPharmacies.PreferredPharmaciesFragment
import com.zaldatix.mobile.myoptummobile.feature.newsMessage.presentation.view.NewsMsgCardView
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.appointments.UpcomingAppointmentsCardView
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.CareSchedulingViewModel
import com.zaldatix.mobile.myoptummobile.presentation.activity.NavigationBarActivity
import com.zaldatix.mobile.myoptummobile.presentation.activity.settings.ContactUsNonPatientActivity
import com.zaldatix.mobile.myoptummobile.presentation.fragment.care.CareFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.care.FindCareFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.care.referral.presentation.CareReferralsCardView
import com.zaldatix.mobile.myoptummobile.presentation.fragment.care.referral.presentation.allreferrals.AllReferralsFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.care.referral.presentation.allreferrals.AllReferralsTabFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.care.referral.presentation.referraldetails.ReferralDetailsFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.care.referral.presentation.referralrequest.ReferralRequestConfirmFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.care.referral.presentation.referralrequest.ReferralRequestFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.care.referral.presentation.referralrequest.SpecialtyBottomSheetFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.BaseTabsFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.MyHealthFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.allergies.AllergiesFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.conditions.ConditionsFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.conditions.ConditionsTabsFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.conditions.HealthArticleBottomSheetFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.documents.DocumentsFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.immunizations.ImmunizationsFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.labresults.LabResultsFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.medications.MedicationDetailsFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.medications.MedicationsFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.medications.MedicationsTabsFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.medications.renewal.MedicationChangePharmacyFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.medications.renewal.MedicationsRenewalConfirmationFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.medications.renewal.MedicationsRenewalFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.orders.OrdersFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.vitals.VitalListFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.vitals.VitalsBaseTabFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.vitals.VitalsChartFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.vitals.VitalsFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.ProfileFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.BillPayTodoCardView
import dagger.Component

/**
 * The scope only ties scoped bindings to one component instance. Dagger follows no Android
 * lifecycle, so an activity injected here shares those bindings with fragments injected through
 * the same instance.
 */
@PerFragment
@Component(
    dependencies = [ApplicationComponent::class],
    modules = [
        RetrofitModule::class,
        NavigationBarModule::class,
        MentalHealthClaimsModule::class
    ]
)
interface NavigationBarComponent {

    fun inject(fragment: MyHealthFragment)

    fun inject(fragment: ConditionsFragment)

    fun inject(fragment: ConditionsTabsFragment)

    fun inject(fragment: ThreadDetailsFragment)

    fun inject(fragment: VitalListFragment)

    fun inject(fragment: LabResultsFragment)

    fun inject(fragment: MessagingInboxFragment)

    fun inject(fragment: MessagingInboxTabsFragment)

    /**
     * Overloads are chosen by static type at compile time. If a subclass of BaseTabsFragment with
     * no overload of its own is passed, this overload runs, and members declared only in the
     * subclass stay unset.
     */
    fun inject(fragment: BaseTabsFragment)

    fun inject(fragment: VitalsFragment)

    fun inject(fragment: VitalsBaseTabFragment)

    /**
     * Both compose fragments are also injected by ComposeComponent, so the component the fragment
     * obtains decides whether its bindings come from NavigationBarModule or from ComposeModule.
     */
    fun inject(fragment: ComposeCategoryFragment)

    fun inject(fragment: ComposeMessageFragment)

    fun inject(fragment: ComposeReplyFragment)

    fun inject(fragment: MedicationsFragment)

    fun inject(fragment: MedicationsTabsFragment)

    fun inject(fragment: VitalsChartFragment)

    fun inject(fragment: ProfileFragment)

    /**
     * Views are injected here as well as fragments. A view gets its fields only once something
     * calls this overload with it on a component instance.
     */
    fun inject(cardView: BillPayTodoCardView)

    fun inject(fragment: InsuranceFragment)

    fun inject(fragment: AddSecondaryInsuranceFragment)

    fun inject(fragment: EditInsuranceFragment)

    fun inject(fragment: PreferredPharmaciesFragment)

    /**
     * Two activities, this one and NavigationBarActivity, are injected through this
     * fragment-scoped component; the scope name puts no limit on the kinds of object injected.
     */
    fun inject(activity: ContactUsNonPatientActivity)

    fun inject(fragment: PatientDetailsFragment)

    fun inject(fragment: EditPatientDetailsFragment)

    fun inject(fragment: MoreFragment)

    fun inject(fragment: MoreNonPatientFragment)

    fun inject(fragment: CareFragment)

    fun inject(fragment: AllReferralsTabFragment)

    fun inject(fragment: AllReferralsFragment)

    fun inject(fragment: ReferralDetailsFragment)

    fun inject(fragment: ReferralRequestFragment)

    fun inject(fragment: ReferralRequestConfirmFragment)

    fun inject(fragment: SpecialtyBottomSheetFragment)

    fun inject(fragment: AllergiesFragment)

    fun inject(fragment: ImmunizationsFragment)

    fun inject(fragment: OrdersFragment)

    fun inject(fragment: DocumentsFragment)

    fun inject(fragment: ContactUsFragment)

    fun inject(fragment: ContactInformationFragment)

    fun inject(fragment: HealthArticleBottomSheetFragment)

    fun inject(activity: NavigationBarActivity)

    fun inject(fragment: MedicationDetailsFragment)

    /**
     * Card views from several feature packages each get their own overload, so a new card view
     * needs an overload here before it can be injected.
     */
    fun inject(medicineCabinetCardView: MedicineCabinetCardView)

    fun inject(mentalHealthClaimsCardView: MentalHealthClaimsCardView)

    fun inject(upcomingAppointmentsCardView: UpcomingAppointmentsCardView)

    fun inject(viewModel: CareSchedulingViewModel)

    fun inject(cardView: NewsMsgCardView)

    fun inject(cardView: AppMessageCardView)

    fun inject(financialAccountsCardView: FinancialAccountsCardView)

    fun inject(cardView: MedicationsCardView)

    fun inject(cardView: AccountsNonPatientCardView)

    /**
     * An overload whose parameter type is already listed would clash with the existing one and
     * fail to compile, so each target type appears once.
     */
    fun inject(fragment: BillingDetailsFragment)

    fun inject(fragment: BillingFragment)

    fun inject(fragment: BillingWebViewFragment)

    /**
     * Removing one of these overloads while a caller still passes that type fails compilation,
     * unless a listed supertype matches; then the supertype's overload runs without any warning.
     */
    fun inject(fragment: MedicationsRenewalFragment)

    fun inject(fragment: MedicationsRenewalConfirmationFragment)

    fun inject(fragment: MedicationChangePharmacyFragment)

    /**
     * Dagger checks the whole component at compile time, so changing or removing a binding in any
     * of the three modules can break generation for every target here that requests it.
     */
    fun inject(fragment: FAQsFragment)

    fun inject(fragment: FindCareFragment)

    fun inject(fragment: FAQsQuestionDetailsFragment)

    /**
     * New targets for this graph are added as further overloads, and Dagger generates their
     * injection code when the component is compiled.
     */
    fun inject(cardView: CareReferralsCardView)
}
