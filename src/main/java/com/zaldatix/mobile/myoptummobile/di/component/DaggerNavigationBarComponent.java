/*
 * Connects the screens, cards and one view model under the navigation bar to the objects they
 * need. A Builder collects five modules and a required ApplicationComponent. It replaces any unset
 * module with a default instance and passes all six to NavigationBarComponentImpl. Each public
 * inject call hands its target to a private helper. That helper sets members through the target's
 * MembersInjector, reading shared values such as the cache storage, preference store and config
 * repository from the ApplicationComponent. Every API object comes from a module provider fed by
 * postAuthRetrofit(), and no built object is kept, so each injection rebuilds the chain beneath
 * its factories.
 */
package com.zaldatix.mobile.myoptummobile.di.component;

import com.zaldatix.mobile.myoptummobile.core.TokenAuthenticator;
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeUtils;
import com.zaldatix.mobile.myoptummobile.data.api.AllergiesApi;
import com.zaldatix.mobile.myoptummobile.data.api.BillPayApi;
import com.zaldatix.mobile.myoptummobile.data.api.ConditionsApi;
import com.zaldatix.mobile.myoptummobile.data.api.ConfigApi;
import com.zaldatix.mobile.myoptummobile.data.api.ImmunizationsApi;
import com.zaldatix.mobile.myoptummobile.data.api.LabResultsApi;
import com.zaldatix.mobile.myoptummobile.data.api.MedicationsApi;
import com.zaldatix.mobile.myoptummobile.data.api.MyHealthRecordApi;
import com.zaldatix.mobile.myoptummobile.data.api.OrdersApi;
import com.zaldatix.mobile.myoptummobile.data.api.VitalsApi;
import com.zaldatix.mobile.myoptummobile.di.module.GsonConverterModule;
import com.zaldatix.mobile.myoptummobile.di.module.GsonConverterModule_ProvideGsonConverterFactoryFactory;
import com.zaldatix.mobile.myoptummobile.di.module.HttpClientModule;
import com.zaldatix.mobile.myoptummobile.di.module.HttpClientModule_ProvidesHttpLoggingInterceptorFactory;
import com.zaldatix.mobile.myoptummobile.di.module.HttpClientModule_ProvidesPostAuthHttpClientFactory;
import com.zaldatix.mobile.myoptummobile.di.module.NavigationBarModule;
import com.zaldatix.mobile.myoptummobile.di.module.NavigationBarModule_ProvideAEMApiFactory;
import com.zaldatix.mobile.myoptummobile.di.module.NavigationBarModule_ProvideAllergiesRecordApiFactory;
import com.zaldatix.mobile.myoptummobile.di.module.NavigationBarModule_ProvideAppMessageApiFactory;
import com.zaldatix.mobile.myoptummobile.di.module.NavigationBarModule_ProvideBillPayApiFactory;
import com.zaldatix.mobile.myoptummobile.di.module.NavigationBarModule_ProvideCareSchedulingApiFactory;
import com.zaldatix.mobile.myoptummobile.di.module.NavigationBarModule_ProvideConditionsRecordApiFactory;
import com.zaldatix.mobile.myoptummobile.di.module.NavigationBarModule_ProvideConfigApiFactory;
import com.zaldatix.mobile.myoptummobile.di.module.NavigationBarModule_ProvideDocumentRecordApiFactory;
import com.zaldatix.mobile.myoptummobile.di.module.NavigationBarModule_ProvideDropdownSummaryResponseFactory;
import com.zaldatix.mobile.myoptummobile.di.module.NavigationBarModule_ProvideFAQsApiFactory;
import com.zaldatix.mobile.myoptummobile.di.module.NavigationBarModule_ProvideImmunizationsRecordApiFactory;
import com.zaldatix.mobile.myoptummobile.di.module.NavigationBarModule_ProvideLabResultsRecordApiFactory;
import com.zaldatix.mobile.myoptummobile.di.module.NavigationBarModule_ProvideMedicationsRecordApiFactory;
import com.zaldatix.mobile.myoptummobile.di.module.NavigationBarModule_ProvideMessagingApiFactory;
import com.zaldatix.mobile.myoptummobile.di.module.NavigationBarModule_ProvideMyHealthRecordApiFactory;
import com.zaldatix.mobile.myoptummobile.di.module.NavigationBarModule_ProvideNewsMessageApiFactory;
import com.zaldatix.mobile.myoptummobile.di.module.NavigationBarModule_ProvideOrdersRecordApiFactory;
import com.zaldatix.mobile.myoptummobile.di.module.NavigationBarModule_ProvidePatientDetailsApiFactory;
import com.zaldatix.mobile.myoptummobile.di.module.NavigationBarModule_ProvidePrescriptionApiFactory;
import com.zaldatix.mobile.myoptummobile.di.module.NavigationBarModule_ProvidePrescriptionUseCaseFactory;
import com.zaldatix.mobile.myoptummobile.di.module.NavigationBarModule_ProvideReferralsApiFactory;
import com.zaldatix.mobile.myoptummobile.di.module.NavigationBarModule_ProvideUpcomingAppointmentsApiFactory;
import com.zaldatix.mobile.myoptummobile.di.module.NavigationBarModule_ProvideVitalsRecordApiFactory;
import com.zaldatix.mobile.myoptummobile.di.module.RetrofitModule;
import com.zaldatix.mobile.myoptummobile.di.module.RetrofitModule_ProvidePostAuthRetrofitFactory;
import com.zaldatix.mobile.myoptummobile.domain.usecase.PrescriptionUseCase;
import com.zaldatix.mobile.myoptummobile.feature.accountsNonPatient.AccountsNonPatientCardView;
import com.zaldatix.mobile.myoptummobile.feature.appmessage.data.api.AppMessageApi;
import com.zaldatix.mobile.myoptummobile.feature.financialAccounts.data.FinancialAccountsApi;
import com.zaldatix.mobile.myoptummobile.feature.financialAccounts.presentation.FinancialAccountsCardView;
import com.zaldatix.mobile.myoptummobile.feature.financialAccounts.presentation.FinancialAccountsCardView_MembersInjector;
import com.zaldatix.mobile.myoptummobile.feature.financialAccounts.presentation.FinancialAccountsViewModelFactory;
import com.zaldatix.mobile.myoptummobile.di.module.NavigationBarModule_ProvideFinancialAccountsApiFactory;
import com.zaldatix.mobile.myoptummobile.feature.appmessage.presentation.view.AppMessageCardView;
import com.zaldatix.mobile.myoptummobile.feature.appmessage.presentation.view.AppMessageCardView_MembersInjector;
import com.zaldatix.mobile.myoptummobile.feature.appmessage.presentation.viewmodel.AppMessageViewModelFactory;
import com.zaldatix.mobile.myoptummobile.feature.billpay.presentation.fragment.BillingDetailsFragment;
import com.zaldatix.mobile.myoptummobile.feature.billpay.presentation.fragment.BillingDetailsFragment_MembersInjector;
import com.zaldatix.mobile.myoptummobile.feature.billpay.presentation.fragment.BillingFragment;
import com.zaldatix.mobile.myoptummobile.feature.billpay.presentation.fragment.BillingFragment_MembersInjector;
import com.zaldatix.mobile.myoptummobile.feature.billpay.presentation.fragment.BillingWebViewFragment;
import com.zaldatix.mobile.myoptummobile.feature.billpay.presentation.fragment.BillingWebViewFragment_MembersInjector;
import com.zaldatix.mobile.myoptummobile.feature.billpay.presentation.viewmodel.BillPayViewModelFactory;
import com.zaldatix.mobile.myoptummobile.feature.medications.MedicationsCardView;
import com.zaldatix.mobile.myoptummobile.feature.medicineCabinet.data.api.PrescriptionsApi;
import com.zaldatix.mobile.myoptummobile.feature.medicineCabinet.presentation.view.MedicineCabinetCardView;
import com.zaldatix.mobile.myoptummobile.feature.medicineCabinet.presentation.view.MedicineCabinetCardView_MembersInjector;
import com.zaldatix.mobile.myoptummobile.feature.medicineCabinet.presentation.viewmodel.MedicineCabinetViewModelFactory;
import com.zaldatix.mobile.myoptummobile.feature.mentalHealthClaims.data.api.MentalHealthClaimsApi;
import com.zaldatix.mobile.myoptummobile.feature.mentalHealthClaims.di.MentalHealthClaimsModule;
import com.zaldatix.mobile.myoptummobile.feature.mentalHealthClaims.di.MentalHealthClaimsModule_ProvideMentalHealthClaimsApiFactory;
import com.zaldatix.mobile.myoptummobile.feature.mentalHealthClaims.presentation.view.MentalHealthClaimsCardView;
import com.zaldatix.mobile.myoptummobile.feature.mentalHealthClaims.presentation.view.MentalHealthClaimsCardView_MembersInjector;
import com.zaldatix.mobile.myoptummobile.feature.mentalHealthClaims.presentation.viewmodel.MentalHealthClaimsViewModelFactory;
import com.zaldatix.mobile.myoptummobile.feature.messaging.data.api.MessagingApi;
import com.zaldatix.mobile.myoptummobile.feature.messaging.presentation.compose.ComposeViewModelFactory;
import com.zaldatix.mobile.myoptummobile.feature.messaging.presentation.compose.category.ComposeCategoryFragment;
import com.zaldatix.mobile.myoptummobile.feature.messaging.presentation.compose.category.ComposeCategoryFragment_MembersInjector;
import com.zaldatix.mobile.myoptummobile.feature.messaging.presentation.compose.message.ComposeMessageFragment;
import com.zaldatix.mobile.myoptummobile.feature.messaging.presentation.compose.message.ComposeMessageFragment_MembersInjector;
import com.zaldatix.mobile.myoptummobile.feature.messaging.presentation.compose.message.ComposeMessageViewModelFactory;
import com.zaldatix.mobile.myoptummobile.feature.messaging.presentation.compose.reply.ComposeReplyFragment;
import com.zaldatix.mobile.myoptummobile.feature.messaging.presentation.compose.reply.ComposeReplyFragment_MembersInjector;
import com.zaldatix.mobile.myoptummobile.feature.messaging.presentation.compose.reply.ComposeReplyViewModelFactory;
import com.zaldatix.mobile.myoptummobile.feature.messaging.presentation.inbox.MessagingInboxFragment;
import com.zaldatix.mobile.myoptummobile.feature.messaging.presentation.inbox.MessagingInboxFragment_MembersInjector;
import com.zaldatix.mobile.myoptummobile.feature.messaging.presentation.inbox.MessagingInboxTabsFragment;
import com.zaldatix.mobile.myoptummobile.feature.messaging.presentation.inbox.MessagingInboxTabsFragment_MembersInjector;
import com.zaldatix.mobile.myoptummobile.feature.messaging.presentation.inbox.MessagingInboxViewModelFactory;
import com.zaldatix.mobile.myoptummobile.feature.messaging.presentation.threaddetails.ThreadDetailsFragment;
import com.zaldatix.mobile.myoptummobile.feature.messaging.presentation.threaddetails.ThreadDetailsFragment_MembersInjector;
import com.zaldatix.mobile.myoptummobile.feature.messaging.presentation.threaddetails.ThreadDetailsViewModelFactory;
import com.zaldatix.mobile.myoptummobile.feature.more.data.api.DropDownSummaryApi;
import com.zaldatix.mobile.myoptummobile.feature.more.data.api.FAQsApi;
import com.zaldatix.mobile.myoptummobile.feature.more.data.api.PatientDetailsApi;
import com.zaldatix.mobile.myoptummobile.feature.more.presentation.MoreFragment;
import com.zaldatix.mobile.myoptummobile.feature.more.presentation.MoreFragment_MembersInjector;
import com.zaldatix.mobile.myoptummobile.feature.more.presentation.MoreNonPatientFragment;
import com.zaldatix.mobile.myoptummobile.feature.more.presentation.MoreNonPatientFragment_MembersInjector;
import com.zaldatix.mobile.myoptummobile.feature.more.presentation.MoreViewModelFactory;
import com.zaldatix.mobile.myoptummobile.feature.more.presentation.contactInformation.ContactInformationFragment;
import com.zaldatix.mobile.myoptummobile.feature.more.presentation.contactInformation.ContactInformationFragment_MembersInjector;
import com.zaldatix.mobile.myoptummobile.feature.more.presentation.contactus.ContactUsFragment;
import com.zaldatix.mobile.myoptummobile.feature.more.presentation.contactus.ContactUsFragment_MembersInjector;
import com.zaldatix.mobile.myoptummobile.feature.more.presentation.faqs.FAQsFragment;
import com.zaldatix.mobile.myoptummobile.feature.more.presentation.faqs.FAQsFragment_MembersInjector;
import com.zaldatix.mobile.myoptummobile.feature.more.presentation.faqs.FAQsQuestionDetailsFragment;
import com.zaldatix.mobile.myoptummobile.feature.more.presentation.insurance.AddSecondaryInsuranceFragment;
import com.zaldatix.mobile.myoptummobile.feature.more.presentation.insurance.AddSecondaryInsuranceFragment_MembersInjector;
import com.zaldatix.mobile.myoptummobile.feature.more.presentation.insurance.EditInsuranceFragment;
import com.zaldatix.mobile.myoptummobile.feature.more.presentation.insurance.EditInsuranceFragment_MembersInjector;
import com.zaldatix.mobile.myoptummobile.feature.more.presentation.insurance.InsuranceFragment;
import com.zaldatix.mobile.myoptummobile.feature.more.presentation.insurance.InsuranceFragment_MembersInjector;
import com.zaldatix.mobile.myoptummobile.feature.more.presentation.patientDetails.EditPatientDetailsFragment;
import com.zaldatix.mobile.myoptummobile.feature.more.presentation.patientDetails.EditPatientDetailsFragment_MembersInjector;
import com.zaldatix.mobile.myoptummobile.feature.more.presentation.patientDetails.PatientDetailsFragment;
import com.zaldatix.mobile.myoptummobile.feature.more.presentation.patientDetails.PatientDetailsFragment_MembersInjector;
import com.zaldatix.mobile.myoptummobile.feature.more.presentation.patientDetails.PatientDetailsViewModelFactory;
import com.zaldatix.mobile.myoptummobile.feature.more.presentation.preferredPharmacies.PreferredPharmaciesFragment;
import com.zaldatix.mobile.myoptummobile.feature.more.presentation.preferredPharmacies.PreferredPharmaciesFragment_MembersInjector;
import com.zaldatix.mobile.myoptummobile.feature.newsMessage.data.api.NewsMessageApi;
import com.zaldatix.mobile.myoptummobile.feature.newsMessage.presentation.view.NewsMsgCardView;
import com.zaldatix.mobile.myoptummobile.feature.newsMessage.presentation.view.NewsMsgCardView_MembersInjector;
import com.zaldatix.mobile.myoptummobile.feature.newsMessage.presentation.viewmodel.NewsMsgViewModelFactory;
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.api.AEMApi;
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.api.AppointmentsApi;
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.api.CareSchedulingApi;
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.appointments.AppointmentsViewModelFactory;
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.appointments.UpcomingAppointmentsCardView;
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.appointments.UpcomingAppointmentsCardView_MembersInjector;
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.CareSchedulingViewModel;
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.CareSchedulingViewModel_MembersInjector;
import com.zaldatix.mobile.myoptummobile.presentation.activity.NavigationBarActivity;
import com.zaldatix.mobile.myoptummobile.presentation.activity.NavigationBarActivity_MembersInjector;
import com.zaldatix.mobile.myoptummobile.presentation.activity.SecureMessagingBadgerViewModelFactory;
import com.zaldatix.mobile.myoptummobile.presentation.activity.base.BaseActivitySessions_MembersInjector;
import com.zaldatix.mobile.myoptummobile.presentation.activity.settings.ContactUsNonPatientActivity;
import com.zaldatix.mobile.myoptummobile.presentation.fragment.care.CareFragment;
import com.zaldatix.mobile.myoptummobile.presentation.fragment.care.CareFragmentViewModelFactory;
import com.zaldatix.mobile.myoptummobile.presentation.fragment.care.CareFragment_MembersInjector;
import com.zaldatix.mobile.myoptummobile.presentation.fragment.care.FindCareFragment;
import com.zaldatix.mobile.myoptummobile.presentation.fragment.care.FindCareFragment_MembersInjector;
import com.zaldatix.mobile.myoptummobile.presentation.fragment.care.referral.api.ReferralsApi;
import com.zaldatix.mobile.myoptummobile.presentation.fragment.care.referral.presentation.CareReferralsCardView;
import com.zaldatix.mobile.myoptummobile.presentation.fragment.care.referral.presentation.CareReferralsCardView_MembersInjector;
import com.zaldatix.mobile.myoptummobile.presentation.fragment.care.referral.presentation.ReferralsViewModelFactory;
import com.zaldatix.mobile.myoptummobile.presentation.fragment.care.referral.presentation.allreferrals.AllReferralsFragment;
import com.zaldatix.mobile.myoptummobile.presentation.fragment.care.referral.presentation.allreferrals.AllReferralsFragment_MembersInjector;
import com.zaldatix.mobile.myoptummobile.presentation.fragment.care.referral.presentation.allreferrals.AllReferralsTabFragment;
import com.zaldatix.mobile.myoptummobile.presentation.fragment.care.referral.presentation.referraldetails.ReferralDetailsFragment;
import com.zaldatix.mobile.myoptummobile.presentation.fragment.care.referral.presentation.referraldetails.ReferralDetailsFragment_MembersInjector;
import com.zaldatix.mobile.myoptummobile.presentation.fragment.care.referral.presentation.referralrequest.ReferralRequestConfirmFragment;
import com.zaldatix.mobile.myoptummobile.presentation.fragment.care.referral.presentation.referralrequest.ReferralRequestConfirmFragment_MembersInjector;
import com.zaldatix.mobile.myoptummobile.presentation.fragment.care.referral.presentation.referralrequest.ReferralRequestFragment;
import com.zaldatix.mobile.myoptummobile.presentation.fragment.care.referral.presentation.referralrequest.ReferralRequestFragment_MembersInjector;
import com.zaldatix.mobile.myoptummobile.presentation.fragment.care.referral.presentation.referralrequest.SpecialtyBottomSheetFragment;
import com.zaldatix.mobile.myoptummobile.presentation.fragment.care.referral.presentation.referralrequest.SpecialtyBottomSheetFragment_MembersInjector;
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.BaseTabsFragment;
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.BaseTabsFragment_MembersInjector;
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.MyHealthFragment;
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.MyHealthFragment_MembersInjector;
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.MyHealthViewModelFactory;
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.allergies.AllergiesFragment;
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.allergies.AllergiesFragment_MembersInjector;
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.allergies.AllergiesViewModelFactory;
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.conditions.ConditionsFragment;
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.conditions.ConditionsFragment_MembersInjector;
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.conditions.ConditionsTabsFragment;
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.conditions.ConditionsTabsFragment_MembersInjector;
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.conditions.ConditionsViewModelFactory;
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.conditions.DocumentsApi;
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.conditions.HealthArticleBottomSheetFragment;
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.documents.DocumentsFragment;
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.documents.DocumentsFragment_MembersInjector;
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.documents.DocumentsViewModelFactory;
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.immunizations.ImmunizationsFragment;
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.immunizations.ImmunizationsFragment_MembersInjector;
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.immunizations.ImmunizationsViewModelFactory;
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.labresults.LabResultsFragment;
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.labresults.LabResultsFragment_MembersInjector;
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.labresults.LabResultsViewModelFactory;
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.medications.MedicationDetailsFragment;
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.medications.MedicationDetailsFragment_MembersInjector;
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.medications.MedicationsFragment;
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.medications.MedicationsFragment_MembersInjector;
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.medications.MedicationsTabsFragment;
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.medications.MedicationsTabsFragment_MembersInjector;
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.medications.MedicationsViewModelFactory;
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.medications.renewal.MedicationChangePharmacyFragment;
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.medications.renewal.MedicationChangePharmacyFragment_MembersInjector;
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.medications.renewal.MedicationsRenewalConfirmationFragment;
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.medications.renewal.MedicationsRenewalConfirmationFragment_MembersInjector;
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.medications.renewal.MedicationsRenewalFragment;
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.medications.renewal.MedicationsRenewalFragment_MembersInjector;
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.orders.OrdersFragment;
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.orders.OrdersFragment_MembersInjector;
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.orders.OrdersViewModelFactory;
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.vitals.VitalListFragment;
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.vitals.VitalListFragment_MembersInjector;
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.vitals.VitalsBaseTabFragment;
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.vitals.VitalsBaseTabFragment_MembersInjector;
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.vitals.VitalsChartFragment;
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.vitals.VitalsChartFragment_MembersInjector;
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.vitals.VitalsFragment;
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.vitals.VitalsFragment_MembersInjector;
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.vitals.VitalsViewModelFactory;
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.ProfileFragment;
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.ProfileFragment_MembersInjector;
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.BillPayTodoCardView;
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.BillPayTodoCardView_MembersInjector;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * The unchecked and rawtypes warnings are muted for the whole class. The outer class holds only
 * the implementation and the Builder, and builder() is its single entry point.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerNavigationBarComponent {
  // Private, so the outer class is never instantiated and serves only as a container for
  // builder(), the implementation and the Builder.
  private DaggerNavigationBarComponent() {
  }

  // Returns a new Builder on each call, so settings made on one builder never reach another. A
  // minimal use is builder().applicationComponent(app).build(), which leaves all five modules to
  // the defaults chosen in build().
  public static Builder builder() {
    return new Builder();
  }

  // Implements NavigationBarComponent over the module instances and parent component chosen by the
  // Builder. The constructor is private, so instances come only from Builder.build(). That method
  // has already replaced missing modules with defaults and checked the ApplicationComponent, so
  // after a successful build() none of the six fields below is null.
  private static final class NavigationBarComponentImpl implements NavigationBarComponent {
    /**
     * Receiver for the Retrofit provider in postAuthRetrofit(). This one module instance serves
     * every API created by this component.
     */
    private final RetrofitModule retrofitModule;

    /**
     * Passed twice in postAuthOkHttpClient(): once to the post-auth client provider and once to
     * the logging interceptor provider whose result that client receives.
     */
    private final HttpClientModule httpClientModule;

    /**
     * Used only to get the Gson converter factory handed to the Retrofit provider on each
     * postAuthRetrofit() call.
     */
    private final GsonConverterModule gsonConverterModule;

    /**
     * Receiver for almost every API provider and for the prescription use case provider. Each of
     * those providers gets this module plus a Retrofit or an API built from one.
     */
    private final NavigationBarModule navigationBarModule;

    /**
     * Read by one provider only, mentalHealthClaimsApi(). That API still takes its Retrofit from
     * the same postAuthRetrofit() chain as the others.
     */
    private final MentalHealthClaimsModule mentalHealthClaimsModule;

    /**
     * Parent source of the context, preference store, cache storage, login client and config
     * repository. Every read is wrapped in Preconditions.checkNotNullFromComponent, so a null from
     * any of these getters throws NullPointerException where it is read instead of being stored in
     * a target.
     */
    private final ApplicationComponent applicationComponent;

    private final NavigationBarComponentImpl navigationBarComponentImpl = this;

    /**
     * Only stores the six references and builds no dependency. A failing provider or a null parent
     * value therefore shows up later, during the first inject call that needs it, not when the
     * component is created.
     */
    private NavigationBarComponentImpl(RetrofitModule retrofitModuleParam,
        HttpClientModule httpClientModuleParam, GsonConverterModule gsonConverterModuleParam,
        NavigationBarModule navigationBarModuleParam,
        MentalHealthClaimsModule mentalHealthClaimsModuleParam,
        ApplicationComponent applicationComponentParam) {
      this.applicationComponent = applicationComponentParam;
      this.navigationBarModule = navigationBarModuleParam;
      this.retrofitModule = retrofitModuleParam;
      this.httpClientModule = httpClientModuleParam;
      this.gsonConverterModule = gsonConverterModuleParam;
      this.mentalHealthClaimsModule = mentalHealthClaimsModuleParam;
    }

    /**
     * Creates a new authenticator on each call from four ApplicationComponent values. Only
     * postAuthOkHttpClient() calls it, so each post-auth client gets its own TokenAuthenticator. A
     * null from any of the four getters throws before the constructor runs, because the arguments
     * are checked first, from left to right.
     */
    private TokenAuthenticator tokenAuthenticator() {
      return new TokenAuthenticator(Preconditions.checkNotNullFromComponent(applicationComponent.getContext()), Preconditions.checkNotNullFromComponent(applicationComponent.getSharedPreferenceDataStore()), Preconditions.checkNotNullFromComponent(applicationComponent.getCacheStorage()), Preconditions.checkNotNullFromComponent(applicationComponent.getLoginClient()));
    }

    /**
     * Builds the authenticated HTTP client. The provider receives the context, a logging
     * interceptor from the same module, a newly built TokenAuthenticator and the cache storage.
     * Java evaluates these left to right, so a null context throws before any interceptor or
     * authenticator is created.
     */
    private OkHttpClient postAuthOkHttpClient() {
      return HttpClientModule_ProvidesPostAuthHttpClientFactory.providesPostAuthHttpClient(httpClientModule, Preconditions.checkNotNullFromComponent(applicationComponent.getContext()), HttpClientModule_ProvidesHttpLoggingInterceptorFactory.providesHttpLoggingInterceptor(httpClientModule), tokenAuthenticator(), Preconditions.checkNotNullFromComponent(applicationComponent.getCacheStorage()));
    }

    /**
     * Root of every API in this component. Each call asks RetrofitModule for a Retrofit over a
     * fresh call to postAuthOkHttpClient() and a converter factory from GsonConverterModule.
     * Nothing is cached, so an injection needing two APIs runs this method twice. For example,
     * moreViewModelFactory() needs the FAQs and AEM APIs, so it builds two TokenAuthenticator
     * objects.
     */
    private Retrofit postAuthRetrofit() {
      return RetrofitModule_ProvidePostAuthRetrofitFactory.providePostAuthRetrofit(retrofitModule, postAuthOkHttpClient(), GsonConverterModule_ProvideGsonConverterFactoryFactory.provideGsonConverterFactory(gsonConverterModule));
    }

    /**
     * Used by six view model factories: badger, inbox, compose, compose message, compose reply and
     * thread details. Each use reaches postAuthRetrofit() on its own, so no two of them share a
     * Retrofit built here.
     */
    private MessagingApi messagingApi() {
      return NavigationBarModule_ProvideMessagingApiFactory.provideMessagingApi(navigationBarModule, postAuthRetrofit());
    }

    /**
     * Built only for NavigationBarActivity. Each activity injection gets a new factory over a new
     * messaging API.
     */
    private SecureMessagingBadgerViewModelFactory secureMessagingBadgerViewModelFactory() {
      return new SecureMessagingBadgerViewModelFactory(messagingApi());
    }

    /**
     * Requested by both inbox fragments. Injecting the inbox fragment and then the tabs fragment
     * builds two separate factories and two messaging APIs.
     */
    private MessagingInboxViewModelFactory messagingInboxViewModelFactory() {
      return new MessagingInboxViewModelFactory(messagingApi());
    }

    /**
     * One of the two network APIs behind MoreViewModelFactory.
     */
    private FAQsApi fAQsApi() {
      return NavigationBarModule_ProvideFAQsApiFactory.provideFAQsApi(navigationBarModule, postAuthRetrofit());
    }

    /**
     * Needed in two places: moreViewModelFactory() and the care scheduling view model. Each use
     * calls postAuthRetrofit() separately.
     */
    private AEMApi aEMApi() {
      return NavigationBarModule_ProvideAEMApiFactory.provideAEMApi(navigationBarModule, postAuthRetrofit());
    }

    /**
     * Combines two network APIs with two ApplicationComponent values, evaluated in argument order.
     * By the time a null preference store or cache storage would throw, fAQsApi() has already
     * built one Retrofit chain. Four targets use this: MoreFragment, MoreNonPatientFragment,
     * ContactUsFragment and FAQsFragment, and each gets its own factory.
     */
    private MoreViewModelFactory moreViewModelFactory() {
      return new MoreViewModelFactory(fAQsApi(), Preconditions.checkNotNullFromComponent(applicationComponent.getSharedPreferenceDataStore()), Preconditions.checkNotNullFromComponent(applicationComponent.getCacheStorage()), aEMApi());
    }

    /**
     * First of the two APIs fed into patientDetailsViewModelFactory().
     */
    private PatientDetailsApi patientDetailsApi() {
      return NavigationBarModule_ProvidePatientDetailsApiFactory.providePatientDetailsApi(navigationBarModule, postAuthRetrofit());
    }

    /**
     * The provider name speaks of a response, but what comes back is a DropDownSummaryApi created
     * from the post-auth Retrofit like the other APIs.
     */
    private DropDownSummaryApi dropDownSummaryApi() {
      return NavigationBarModule_ProvideDropdownSummaryResponseFactory.provideDropdownSummaryResponse(navigationBarModule, postAuthRetrofit());
    }

    /**
     * Each call builds two Retrofit chains, one per API. Seven targets use it: the patient
     * details, edit patient details, contact information, insurance, edit insurance and add
     * secondary insurance fragments, plus ReferralRequestFragment.
     */
    private PatientDetailsViewModelFactory patientDetailsViewModelFactory() {
      return new PatientDetailsViewModelFactory(patientDetailsApi(), dropDownSummaryApi());
    }

    /**
     * Reached only through billPayViewModelFactory().
     */
    private BillPayApi billPayApi() {
      return NavigationBarModule_ProvideBillPayApiFactory.provideBillPayApi(navigationBarModule, postAuthRetrofit());
    }

    /**
     * Injected into BillingFragment, BillingDetailsFragment and BillingWebViewFragment. Each
     * injection gets a separate factory over a separate bill pay API.
     */
    private BillPayViewModelFactory billPayViewModelFactory() {
      return new BillPayViewModelFactory(billPayApi());
    }

    /**
     * Record API behind the single factory used by MyHealthFragment.
     */
    private MyHealthRecordApi myHealthRecordApi() {
      return NavigationBarModule_ProvideMyHealthRecordApiFactory.provideMyHealthRecordApi(navigationBarModule, postAuthRetrofit());
    }

    /**
     * Built only for MyHealthFragment, whose injector names this member simply ViewModelFactory.
     */
    private MyHealthViewModelFactory myHealthViewModelFactory() {
      return new MyHealthViewModelFactory(myHealthRecordApi());
    }

    /**
     * Its provider is named for an allergies record API; this API feeds only
     * AllergiesViewModelFactory.
     */
    private AllergiesApi allergiesApi() {
      return NavigationBarModule_ProvideAllergiesRecordApiFactory.provideAllergiesRecordApi(navigationBarModule, postAuthRetrofit());
    }

    /**
     * One factory per AllergiesFragment injection.
     */
    private AllergiesViewModelFactory allergiesViewModelFactory() {
      return new AllergiesViewModelFactory(allergiesApi());
    }

    /**
     * Conditions record API; every conditions factory built below wraps its own instance.
     */
    private ConditionsApi conditionsApi() {
      return NavigationBarModule_ProvideConditionsRecordApiFactory.provideConditionsRecordApi(navigationBarModule, postAuthRetrofit());
    }

    /**
     * Three targets use this: ConditionsFragment, BaseTabsFragment and ConditionsTabsFragment. The
     * base tabs fragment gets it without a config repository.
     */
    private ConditionsViewModelFactory conditionsViewModelFactory() {
      return new ConditionsViewModelFactory(conditionsApi());
    }

    /**
     * Although DocumentsApi sits in the conditions package, it comes from the document record
     * provider and serves only the documents factory.
     */
    private DocumentsApi documentsApi() {
      return NavigationBarModule_ProvideDocumentRecordApiFactory.provideDocumentRecordApi(navigationBarModule, postAuthRetrofit());
    }

    /**
     * Built only for DocumentsFragment.
     */
    private DocumentsViewModelFactory documentsViewModelFactory() {
      return new DocumentsViewModelFactory(documentsApi());
    }

    /**
     * Orders record API over its own post-auth Retrofit.
     */
    private OrdersApi ordersApi() {
      return NavigationBarModule_ProvideOrdersRecordApiFactory.provideOrdersRecordApi(navigationBarModule, postAuthRetrofit());
    }

    /**
     * Built only for OrdersFragment.
     */
    private OrdersViewModelFactory ordersViewModelFactory() {
      return new OrdersViewModelFactory(ordersApi());
    }

    /**
     * Immunizations record API; feeds only ImmunizationsViewModelFactory.
     */
    private ImmunizationsApi immunizationsApi() {
      return NavigationBarModule_ProvideImmunizationsRecordApiFactory.provideImmunizationsRecordApi(navigationBarModule, postAuthRetrofit());
    }

    /**
     * Built only for ImmunizationsFragment.
     */
    private ImmunizationsViewModelFactory immunizationsViewModelFactory() {
      return new ImmunizationsViewModelFactory(immunizationsApi());
    }

    /**
     * Vitals record API, rebuilt for each of the four vitals targets.
     */
    private VitalsApi vitalsApi() {
      return NavigationBarModule_ProvideVitalsRecordApiFactory.provideVitalsRecordApi(navigationBarModule, postAuthRetrofit());
    }

    /**
     * Four targets use this: VitalsFragment, VitalListFragment, VitalsBaseTabFragment and
     * VitalsChartFragment. Only VitalsFragment also receives the config repository.
     */
    private VitalsViewModelFactory vitalsViewModelFactory() {
      return new VitalsViewModelFactory(vitalsApi());
    }

    /**
     * Lab results record API; feeds only LabResultsViewModelFactory.
     */
    private LabResultsApi labResultsApi() {
      return NavigationBarModule_ProvideLabResultsRecordApiFactory.provideLabResultsRecordApi(navigationBarModule, postAuthRetrofit());
    }

    /**
     * Built only for LabResultsFragment.
     */
    private LabResultsViewModelFactory labResultsViewModelFactory() {
      return new LabResultsViewModelFactory(labResultsApi());
    }

    /**
     * Medications record API; every medications factory wraps its own instance.
     */
    private MedicationsApi medicationsApi() {
      return NavigationBarModule_ProvideMedicationsRecordApiFactory.provideMedicationsRecordApi(navigationBarModule, postAuthRetrofit());
    }

    /**
     * The most widely used factory here. Seven targets get it: the medications, preferred
     * pharmacies, medication details, renewal, tabs, change pharmacy and renewal confirmation
     * fragments. Each injection creates its own factory and API.
     */
    private MedicationsViewModelFactory medicationsViewModelFactory() {
      return new MedicationsViewModelFactory(medicationsApi());
    }

    /**
     * Built only for ComposeCategoryFragment.
     */
    private ComposeViewModelFactory composeViewModelFactory() {
      return new ComposeViewModelFactory(messagingApi());
    }

    /**
     * Requested by composeMessageViewModelFactory() and by the care scheduling view model
     * injection. Each request builds its own Retrofit.
     */
    private CareSchedulingApi careSchedulingApi() {
      return NavigationBarModule_ProvideCareSchedulingApiFactory.provideCareSchedulingApi(navigationBarModule, postAuthRetrofit());
    }

    /**
     * Needs two APIs, so one call builds two Retrofit chains: the messaging chain first, then the
     * care scheduling chain, following argument order.
     */
    private ComposeMessageViewModelFactory composeMessageViewModelFactory() {
      return new ComposeMessageViewModelFactory(messagingApi(), careSchedulingApi());
    }

    /**
     * Built only for ComposeReplyFragment, over one messaging API.
     */
    private ComposeReplyViewModelFactory composeReplyViewModelFactory() {
      return new ComposeReplyViewModelFactory(messagingApi());
    }

    /**
     * Built only for ThreadDetailsFragment.
     */
    private ThreadDetailsViewModelFactory threadDetailsViewModelFactory() {
      return new ThreadDetailsViewModelFactory(messagingApi());
    }

    /**
     * Referrals API; every referrals factory wraps its own instance.
     */
    private ReferralsApi referralsApi() {
      return NavigationBarModule_ProvideReferralsApiFactory.provideReferralsApi(navigationBarModule, postAuthRetrofit());
    }

    /**
     * Six targets use this: AllReferralsFragment, ReferralDetailsFragment,
     * ReferralRequestFragment, ReferralRequestConfirmFragment, SpecialtyBottomSheetFragment and
     * CareReferralsCardView.
     */
    private ReferralsViewModelFactory referralsViewModelFactory() {
      return new ReferralsViewModelFactory(referralsApi());
    }

    /**
     * App message API; feeds only the app message card's factory.
     */
    private AppMessageApi appMessageApi() {
      return NavigationBarModule_ProvideAppMessageApiFactory.provideAppMessageApi(navigationBarModule, postAuthRetrofit());
    }

    /**
     * Built only for AppMessageCardView.
     */
    private AppMessageViewModelFactory appMessageViewModelFactory() {
      return new AppMessageViewModelFactory(appMessageApi());
    }

    /**
     * Financial accounts API; its provider lives on NavigationBarModule like most others.
     */
    private FinancialAccountsApi financialAccountsApi() {
      return NavigationBarModule_ProvideFinancialAccountsApiFactory.provideFinancialAccountsApi(navigationBarModule, postAuthRetrofit());
    }

    /**
     * Built only for FinancialAccountsCardView.
     */
    private FinancialAccountsViewModelFactory financialAccountsViewModelFactory() {
      return new FinancialAccountsViewModelFactory(financialAccountsApi());
    }

    /**
     * First link in the medicine cabinet chain: API, then use case, then factory.
     */
    private PrescriptionsApi prescriptionsApi() {
      return NavigationBarModule_ProvidePrescriptionApiFactory.providePrescriptionApi(navigationBarModule, postAuthRetrofit());
    }

    /**
     * The use case sits between the API and the factory. The module provider receives the module
     * and a new PrescriptionsApi, so each use case has its own API and Retrofit.
     */
    private PrescriptionUseCase prescriptionUseCase() {
      return NavigationBarModule_ProvidePrescriptionUseCaseFactory.providePrescriptionUseCase(navigationBarModule, prescriptionsApi());
    }

    /**
     * Takes the use case, not an API. Each call therefore runs prescriptionsApi() and
     * postAuthRetrofit() once.
     */
    private MedicineCabinetViewModelFactory medicineCabinetViewModelFactory() {
      return new MedicineCabinetViewModelFactory(prescriptionUseCase());
    }

    /**
     * Analytics helper built only from the preference store and config repository, with no network
     * objects. A new one is created per MedicineCabinetCardView injection.
     */
    private AdobeUtils adobeUtils() {
      return new AdobeUtils(Preconditions.checkNotNullFromComponent(applicationComponent.getSharedPreferenceDataStore()), Preconditions.checkNotNullFromComponent(applicationComponent.getConfigRepository()));
    }

    /**
     * The only API taken from MentalHealthClaimsModule. The Retrofit still comes from the shared
     * post-auth chain built with the other modules.
     */
    private MentalHealthClaimsApi mentalHealthClaimsApi() {
      return MentalHealthClaimsModule_ProvideMentalHealthClaimsApiFactory.provideMentalHealthClaimsApi(mentalHealthClaimsModule, postAuthRetrofit());
    }

    /**
     * Built only for MentalHealthClaimsCardView.
     */
    private MentalHealthClaimsViewModelFactory mentalHealthClaimsViewModelFactory() {
      return new MentalHealthClaimsViewModelFactory(mentalHealthClaimsApi());
    }

    /**
     * News message API; feeds only NewsMsgViewModelFactory.
     */
    private NewsMessageApi newsMessageApi() {
      return NavigationBarModule_ProvideNewsMessageApiFactory.provideNewsMessageApi(navigationBarModule, postAuthRetrofit());
    }

    /**
     * Built only for NewsMsgCardView.
     */
    private NewsMsgViewModelFactory newsMsgViewModelFactory() {
      return new NewsMsgViewModelFactory(newsMessageApi());
    }

    /**
     * The provider is named for upcoming appointments and returns the AppointmentsApi that backs
     * the appointments card.
     */
    private AppointmentsApi appointmentsApi() {
      return NavigationBarModule_ProvideUpcomingAppointmentsApiFactory.provideUpcomingAppointmentsApi(navigationBarModule, postAuthRetrofit());
    }

    /**
     * Built only for UpcomingAppointmentsCardView.
     */
    private AppointmentsViewModelFactory appointmentsViewModelFactory() {
      return new AppointmentsViewModelFactory(appointmentsApi());
    }

    /**
     * A network ConfigApi over the post-auth Retrofit, distinct from the ApplicationComponent's
     * config repository. It feeds only CareFragmentViewModelFactory.
     */
    private ConfigApi configApi() {
      return NavigationBarModule_ProvideConfigApiFactory.provideConfigApi(navigationBarModule, postAuthRetrofit());
    }

    /**
     * Injected into BillPayTodoCardView, not into CareFragment. CareFragment's helper sets only
     * the preference store and config repository.
     */
    private CareFragmentViewModelFactory careFragmentViewModelFactory() {
      return new CareFragmentViewModelFactory(configApi());
    }

    /**
     * Body is empty: the component sets nothing on this card view, so calling inject on it has no
     * effect.
     */
    @Override
    public void inject(AccountsNonPatientCardView accountsNonPatientCardView) {
    }

    /**
     * Also empty, so a MedicationsCardView passed here is left exactly as it was.
     */
    @Override
    public void inject(MedicationsCardView medicationsCardView) {
    }

    /**
     * Each non-empty inject method hands its target to a private helper and ignores the returned
     * instance. The helper sets members on the object passed in, so the caller keeps its own
     * reference.
     */
    @Override
    public void inject(NavigationBarActivity navigationBarActivity) {
      injectNavigationBarActivity(navigationBarActivity);
    }

    /**
     * Leads to a helper that reads only ApplicationComponent values, so injecting the profile
     * fragment builds no HTTP client.
     */
    @Override
    public void inject(ProfileFragment profileFragment) {
      injectProfileFragment(profileFragment);
    }

    /**
     * Leads to a helper that builds no factory; the CareFragmentViewModelFactory above goes to
     * BillPayTodoCardView instead.
     */
    @Override
    public void inject(CareFragment careFragment) {
      injectCareFragment(careFragment);
    }

    /**
     * This fragment and the tabs fragment below receive the same kinds of members, but their
     * factories are separate objects.
     */
    @Override
    public void inject(MessagingInboxFragment messagingInboxFragment) {
      injectMessagingInboxFragment(messagingInboxFragment);
    }

    @Override
    public void inject(MessagingInboxTabsFragment messagingInboxTabsFragment) {
      injectMessagingInboxTabsFragment(messagingInboxTabsFragment);
    }

    /**
     * MoreFragment and MoreNonPatientFragment go through parallel helpers with the same two
     * members.
     */
    @Override
    public void inject(MoreFragment moreFragment) {
      injectMoreFragment(moreFragment);
    }

    @Override
    public void inject(MoreNonPatientFragment moreNonPatientFragment) {
      injectMoreNonPatientFragment(moreNonPatientFragment);
    }

    @Override
    public void inject(ContactUsFragment contactUsFragment) {
      injectContactUsFragment(contactUsFragment);
    }

    /**
     * This activity gets only the two base-session members that NavigationBarActivity also
     * receives, with no factory or config repository.
     */
    @Override
    public void inject(ContactUsNonPatientActivity contactUsNonPatientActivity) {
      injectContactUsNonPatientActivity(contactUsNonPatientActivity);
    }

    @Override
    public void inject(PatientDetailsFragment patientDetailsFragment) {
      injectPatientDetailsFragment(patientDetailsFragment);
    }

    /**
     * FindCareFragment receives only the preference store.
     */
    @Override
    public void inject(FindCareFragment findCareFragment) {
      injectFindCareFragment(findCareFragment);
    }

    @Override
    public void inject(EditPatientDetailsFragment editPatientDetailsFragment) {
      injectEditPatientDetailsFragment(editPatientDetailsFragment);
    }

    @Override
    public void inject(ContactInformationFragment contactInformationFragment) {
      injectContactInformationFragment(contactInformationFragment);
    }

    @Override
    public void inject(InsuranceFragment insuranceFragment) {
      injectInsuranceFragment(insuranceFragment);
    }

    @Override
    public void inject(EditInsuranceFragment editInsuranceFragment) {
      injectEditInsuranceFragment(editInsuranceFragment);
    }

    @Override
    public void inject(AddSecondaryInsuranceFragment addSecondaryInsuranceFragment) {
      injectAddSecondaryInsuranceFragment(addSecondaryInsuranceFragment);
    }

    /**
     * The three billing inject methods share the bill pay factory type, but only two of them also
     * receive the config repository.
     */
    @Override
    public void inject(BillingFragment billingFragment) {
      injectBillingFragment(billingFragment);
    }

    @Override
    public void inject(BillingDetailsFragment billingDetailsFragment) {
      injectBillingDetailsFragment(billingDetailsFragment);
    }

    @Override
    public void inject(BillingWebViewFragment billingWebViewFragment) {
      injectBillingWebViewFragment(billingWebViewFragment);
    }

    @Override
    public void inject(FAQsFragment faQsFragment) {
      injectFAQsFragment(faQsFragment);
    }

    /**
     * Empty: FAQsQuestionDetailsFragment receives nothing from this component.
     */
    @Override
    public void inject(FAQsQuestionDetailsFragment faQsQuestionDetailsFragment) {
    }

    @Override
    public void inject(MyHealthFragment myHealthFragment) {
      injectMyHealthFragment(myHealthFragment);
    }

    @Override
    public void inject(AllergiesFragment allergiesFragment) {
      injectAllergiesFragment(allergiesFragment);
    }

    @Override
    public void inject(ConditionsFragment conditionsFragment) {
      injectConditionsFragment(conditionsFragment);
    }

    @Override
    public void inject(DocumentsFragment documentsFragment) {
      injectDocumentsFragment(documentsFragment);
    }

    @Override
    public void inject(OrdersFragment ordersFragment) {
      injectOrdersFragment(ordersFragment);
    }

    @Override
    public void inject(ImmunizationsFragment immunizationsFragment) {
      injectImmunizationsFragment(immunizationsFragment);
    }

    @Override
    public void inject(VitalsFragment vitalsFragment) {
      injectVitalsFragment(vitalsFragment);
    }

    @Override
    public void inject(LabResultsFragment labResultsFragment) {
      injectLabResultsFragment(labResultsFragment);
    }

    /**
     * The three vitals sub-fragments from here on each receive only a vitals factory.
     */
    @Override
    public void inject(VitalListFragment vitalListFragment) {
      injectVitalListFragment(vitalListFragment);
    }

    @Override
    public void inject(VitalsBaseTabFragment vitalsBaseTabFragment) {
      injectVitalsBaseTabFragment(vitalsBaseTabFragment);
    }

    @Override
    public void inject(VitalsChartFragment vitalsChartFragment) {
      injectVitalsChartFragment(vitalsChartFragment);
    }

    @Override
    public void inject(MedicationsFragment medicationsFragment) {
      injectMedicationsFragment(medicationsFragment);
    }

    @Override
    public void inject(ComposeCategoryFragment composeCategoryFragment) {
      injectComposeCategoryFragment(composeCategoryFragment);
    }

    @Override
    public void inject(ComposeMessageFragment composeMessageFragment) {
      injectComposeMessageFragment(composeMessageFragment);
    }

    @Override
    public void inject(ComposeReplyFragment composeReplyFragment) {
      injectComposeReplyFragment(composeReplyFragment);
    }

    @Override
    public void inject(ThreadDetailsFragment threadDetailsFragment) {
      injectThreadDetailsFragment(threadDetailsFragment);
    }

    @Override
    public void inject(AllReferralsFragment allReferralsFragment) {
      injectAllReferralsFragment(allReferralsFragment);
    }

    /**
     * Empty: AllReferralsTabFragment gets no members, unlike AllReferralsFragment above.
     */
    @Override
    public void inject(AllReferralsTabFragment allReferralsTabFragment) {
    }

    @Override
    public void inject(ReferralDetailsFragment referralDetailsFragment) {
      injectReferralDetailsFragment(referralDetailsFragment);
    }

    @Override
    public void inject(ReferralRequestFragment referralRequestFragment) {
      injectReferralRequestFragment(referralRequestFragment);
    }

    @Override
    public void inject(ReferralRequestConfirmFragment referralRequestConfirmFragment) {
      injectReferralRequestConfirmFragment(referralRequestConfirmFragment);
    }

    @Override
    public void inject(SpecialtyBottomSheetFragment specialtyBottomSheetFragment) {
      injectSpecialtyBottomSheetFragment(specialtyBottomSheetFragment);
    }

    @Override
    public void inject(PreferredPharmaciesFragment preferredPharmaciesFragment) {
      injectPreferredPharmaciesFragment(preferredPharmaciesFragment);
    }

    @Override
    public void inject(MedicationDetailsFragment medicationDetailsFragment) {
      injectMedicationDetailsFragment(medicationDetailsFragment);
    }

    @Override
    public void inject(MedicationsRenewalFragment medicationsRenewalFragment) {
      injectMedicationsRenewalFragment(medicationsRenewalFragment);
    }

    @Override
    public void inject(MedicationsTabsFragment medicationsTabsFragment) {
      injectMedicationsTabsFragment(medicationsTabsFragment);
    }

    @Override
    public void inject(MedicationChangePharmacyFragment medicationChangePharmacyFragment) {
      injectMedicationChangePharmacyFragment(medicationChangePharmacyFragment);
    }

    @Override
    public void inject(MedicationsRenewalConfirmationFragment medicationsRenewalConfirmationFragment) {
      injectMedicationsRenewalConfirmationFragment(medicationsRenewalConfirmationFragment);
    }

    @Override
    public void inject(AppMessageCardView appMessageCardView) {
      injectAppMessageCardView(appMessageCardView);
    }

    @Override
    public void inject(FinancialAccountsCardView financialAccountsCardView) {
      injectFinancialAccountsCardView(financialAccountsCardView);
    }

    @Override
    public void inject(MedicineCabinetCardView medicineCabinetCardView) {
      injectMedicineCabinetCardView(medicineCabinetCardView);
    }

    @Override
    public void inject(MentalHealthClaimsCardView mentalHealthClaimsCardView) {
      injectMentalHealthClaimsCardView(mentalHealthClaimsCardView);
    }

    @Override
    public void inject(NewsMsgCardView newsMsgCardView) {
      injectNewsMsgCardView(newsMsgCardView);
    }

    @Override
    public void inject(UpcomingAppointmentsCardView upcomingAppointmentsCardView) {
      injectUpcomingAppointmentsCardView(upcomingAppointmentsCardView);
    }

    @Override
    public void inject(CareReferralsCardView careReferralsCardView) {
      injectCareReferralsCardView(careReferralsCardView);
    }

    @Override
    public void inject(BillPayTodoCardView billPayTodoCardView) {
      injectBillPayTodoCardView(billPayTodoCardView);
    }

    /**
     * BaseTabsFragment is injected with a conditions factory, the same type ConditionsTabsFragment
     * receives.
     */
    @Override
    public void inject(BaseTabsFragment baseTabsFragment) {
      injectBaseTabsFragment(baseTabsFragment);
    }

    @Override
    public void inject(ConditionsTabsFragment conditionsTabsFragment) {
      injectConditionsTabsFragment(conditionsTabsFragment);
    }

    /**
     * Empty: HealthArticleBottomSheetFragment receives nothing here.
     */
    @Override
    public void inject(HealthArticleBottomSheetFragment healthArticleBottomSheetFragment) {
    }

    /**
     * Injects a view model rather than a view. The caller passes an instance it already created,
     * and the component only sets its two API members.
     */
    @Override
    public void inject(CareSchedulingViewModel careSchedulingViewModel) {
      injectCareSchedulingViewModel(careSchedulingViewModel);
    }

    /**
     * Sets the members declared on the base session activity first, then those on
     * NavigationBarActivity. Each argument is built just before its call. If the config repository
     * getter returns null, the NullPointerException comes after three members are set and a
     * messaging Retrofit chain has been built, leaving the activity partly injected.
     */
    private NavigationBarActivity injectNavigationBarActivity(
        NavigationBarActivity instance) {
      // These two base-class calls are the same pair used for ContactUsNonPatientActivity.
      BaseActivitySessions_MembersInjector.injectCacheStorage(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getCacheStorage()));
      BaseActivitySessions_MembersInjector.injectSharedPreferenceDataStore(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getSharedPreferenceDataStore()));
      // The only network-backed member here: it builds a messaging API over a new post-auth
      // Retrofit.
      NavigationBarActivity_MembersInjector.injectSecureMessagingBadgerViewModelFactory(instance, secureMessagingBadgerViewModelFactory());
      NavigationBarActivity_MembersInjector.injectConfigRepository(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getConfigRepository()));
      return instance;
    }

    /**
     * Needs three ApplicationComponent values and no factory, so no HTTP client or authenticator
     * is created.
     */
    private ProfileFragment injectProfileFragment(ProfileFragment instance) {
      ProfileFragment_MembersInjector.injectSharedPreferenceDataStore(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getSharedPreferenceDataStore()));
      ProfileFragment_MembersInjector.injectConfigRepository(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getConfigRepository()));
      ProfileFragment_MembersInjector.injectCacheStorage(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getCacheStorage()));
      return instance;
    }

    /**
     * No network objects are created: CareFragment gets only the preference store and config
     * repository.
     */
    private CareFragment injectCareFragment(CareFragment instance) {
      CareFragment_MembersInjector.injectSharedPreferenceDataStore(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getSharedPreferenceDataStore()));
      CareFragment_MembersInjector.injectConfigRepository(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getConfigRepository()));
      return instance;
    }

    /**
     * One Retrofit chain for the inbox factory, then a config repository read.
     */
    private MessagingInboxFragment injectMessagingInboxFragment(
        MessagingInboxFragment instance) {
      MessagingInboxFragment_MembersInjector.injectMessagingInboxViewModelFactory(instance, messagingInboxViewModelFactory());
      MessagingInboxFragment_MembersInjector.injectConfigRepository(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getConfigRepository()));
      return instance;
    }

    /**
     * Same two members as the inbox fragment, each built anew for this instance.
     */
    private MessagingInboxTabsFragment injectMessagingInboxTabsFragment(
        MessagingInboxTabsFragment instance) {
      MessagingInboxTabsFragment_MembersInjector.injectMessagingInboxViewModelFactory(instance, messagingInboxViewModelFactory());
      MessagingInboxTabsFragment_MembersInjector.injectConfigRepository(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getConfigRepository()));
      return instance;
    }

    /**
     * Building moreViewModelFactory() here calls postAuthRetrofit() twice, once for the FAQs API
     * and once for the AEM API, before the config repository is read.
     */
    private MoreFragment injectMoreFragment(MoreFragment instance) {
      MoreFragment_MembersInjector.injectMoreViewModelFactory(instance, moreViewModelFactory());
      MoreFragment_MembersInjector.injectConfigRepository(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getConfigRepository()));
      return instance;
    }

    /**
     * Same members and same two Retrofit chains as injectMoreFragment.
     */
    private MoreNonPatientFragment injectMoreNonPatientFragment(
        MoreNonPatientFragment instance) {
      MoreNonPatientFragment_MembersInjector.injectMoreViewModelFactory(instance, moreViewModelFactory());
      MoreNonPatientFragment_MembersInjector.injectConfigRepository(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getConfigRepository()));
      return instance;
    }

    /**
     * Reuses the More factory type, so contact us also costs two Retrofit chains.
     */
    private ContactUsFragment injectContactUsFragment(ContactUsFragment instance) {
      ContactUsFragment_MembersInjector.injectMoreViewModelFactory(instance, moreViewModelFactory());
      ContactUsFragment_MembersInjector.injectConfigRepository(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getConfigRepository()));
      return instance;
    }

    /**
     * Only the two base-session members, set through the base-class injector. No factory and no
     * config repository.
     */
    private ContactUsNonPatientActivity injectContactUsNonPatientActivity(
        ContactUsNonPatientActivity instance) {
      BaseActivitySessions_MembersInjector.injectCacheStorage(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getCacheStorage()));
      BaseActivitySessions_MembersInjector.injectSharedPreferenceDataStore(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getSharedPreferenceDataStore()));
      return instance;
    }

    /**
     * Two Retrofit chains come from patientDetailsViewModelFactory(): patient details, then
     * dropdown summary.
     */
    private PatientDetailsFragment injectPatientDetailsFragment(
        PatientDetailsFragment instance) {
      PatientDetailsFragment_MembersInjector.injectPatientDetailsViewModelFactory(instance, patientDetailsViewModelFactory());
      PatientDetailsFragment_MembersInjector.injectConfigRepository(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getConfigRepository()));
      return instance;
    }

    /**
     * The lightest helper here: one ApplicationComponent read and no network objects.
     */
    private FindCareFragment injectFindCareFragment(FindCareFragment instance) {
      FindCareFragment_MembersInjector.injectSharedPreferenceDataStore(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getSharedPreferenceDataStore()));
      return instance;
    }

    /**
     * Same pair of members as the patient details fragment, with a new factory.
     */
    private EditPatientDetailsFragment injectEditPatientDetailsFragment(
        EditPatientDetailsFragment instance) {
      EditPatientDetailsFragment_MembersInjector.injectPatientDetailsViewModelFactory(instance, patientDetailsViewModelFactory());
      EditPatientDetailsFragment_MembersInjector.injectConfigRepository(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getConfigRepository()));
      return instance;
    }

    /**
     * Contact information shares the patient details factory type, so it costs two Retrofit chains
     * as well.
     */
    private ContactInformationFragment injectContactInformationFragment(
        ContactInformationFragment instance) {
      ContactInformationFragment_MembersInjector.injectPatientDetailsViewModelFactory(instance, patientDetailsViewModelFactory());
      ContactInformationFragment_MembersInjector.injectConfigRepository(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getConfigRepository()));
      return instance;
    }

    /**
     * Insurance screens use the patient details factory, not a separate insurance one.
     */
    private InsuranceFragment injectInsuranceFragment(InsuranceFragment instance) {
      InsuranceFragment_MembersInjector.injectPatientDetailsViewModelFactory(instance, patientDetailsViewModelFactory());
      InsuranceFragment_MembersInjector.injectConfigRepository(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getConfigRepository()));
      return instance;
    }

    /**
     * Same two members as InsuranceFragment.
     */
    private EditInsuranceFragment injectEditInsuranceFragment(EditInsuranceFragment instance) {
      EditInsuranceFragment_MembersInjector.injectPatientDetailsViewModelFactory(instance, patientDetailsViewModelFactory());
      EditInsuranceFragment_MembersInjector.injectConfigRepository(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getConfigRepository()));
      return instance;
    }

    /**
     * Same two members as InsuranceFragment; the factory is rebuilt for this instance.
     */
    private AddSecondaryInsuranceFragment injectAddSecondaryInsuranceFragment(
        AddSecondaryInsuranceFragment instance) {
      AddSecondaryInsuranceFragment_MembersInjector.injectPatientDetailsViewModelFactory(instance, patientDetailsViewModelFactory());
      AddSecondaryInsuranceFragment_MembersInjector.injectConfigRepository(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getConfigRepository()));
      return instance;
    }

    /**
     * One bill pay Retrofit chain, then the config repository.
     */
    private BillingFragment injectBillingFragment(BillingFragment instance) {
      BillingFragment_MembersInjector.injectBillPayViewModelFactory(instance, billPayViewModelFactory());
      BillingFragment_MembersInjector.injectConfigRepository(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getConfigRepository()));
      return instance;
    }

    /**
     * Same members as BillingFragment.
     */
    private BillingDetailsFragment injectBillingDetailsFragment(BillingDetailsFragment instance) {
      BillingDetailsFragment_MembersInjector.injectBillPayViewModelFactory(instance, billPayViewModelFactory());
      BillingDetailsFragment_MembersInjector.injectConfigRepository(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getConfigRepository()));
      return instance;
    }

    /**
     * Unlike the other two billing fragments, the web view fragment gets no config repository.
     */
    private BillingWebViewFragment injectBillingWebViewFragment(
        BillingWebViewFragment instance) {
      BillingWebViewFragment_MembersInjector.injectBillPayViewModelFactory(instance, billPayViewModelFactory());
      return instance;
    }

    /**
     * Receives the More factory but, unlike MoreFragment, no config repository.
     */
    private FAQsFragment injectFAQsFragment(FAQsFragment instance) {
      FAQsFragment_MembersInjector.injectMoreViewModelFactory(instance, moreViewModelFactory());
      return instance;
    }

    /**
     * This fragment's injector names the member ViewModelFactory, not MyHealthViewModelFactory.
     */
    private MyHealthFragment injectMyHealthFragment(MyHealthFragment instance) {
      MyHealthFragment_MembersInjector.injectViewModelFactory(instance, myHealthViewModelFactory());
      MyHealthFragment_MembersInjector.injectConfigRepository(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getConfigRepository()));
      return instance;
    }

    /**
     * One allergies Retrofit chain, then the config repository.
     */
    private AllergiesFragment injectAllergiesFragment(AllergiesFragment instance) {
      AllergiesFragment_MembersInjector.injectAllergiesViewModelFactory(instance, allergiesViewModelFactory());
      AllergiesFragment_MembersInjector.injectConfigRepository(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getConfigRepository()));
      return instance;
    }

    /**
     * One conditions Retrofit chain, then the config repository.
     */
    private ConditionsFragment injectConditionsFragment(ConditionsFragment instance) {
      ConditionsFragment_MembersInjector.injectConditionsViewModelFactory(instance, conditionsViewModelFactory());
      ConditionsFragment_MembersInjector.injectConfigRepository(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getConfigRepository()));
      return instance;
    }

    /**
     * One documents Retrofit chain, then the config repository.
     */
    private DocumentsFragment injectDocumentsFragment(DocumentsFragment instance) {
      DocumentsFragment_MembersInjector.injectDocumentsViewModelFactory(instance, documentsViewModelFactory());
      DocumentsFragment_MembersInjector.injectConfigRepository(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getConfigRepository()));
      return instance;
    }

    /**
     * Receives its factory and the config repository.
     */
    private OrdersFragment injectOrdersFragment(OrdersFragment instance) {
      // The orders factory wraps an OrdersApi built over its own post-auth Retrofit.
      OrdersFragment_MembersInjector.injectOrdersViewModelFactory(instance, ordersViewModelFactory());
      OrdersFragment_MembersInjector.injectConfigRepository(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getConfigRepository()));
      return instance;
    }

    /**
     * One immunizations Retrofit chain, then the config repository.
     */
    private ImmunizationsFragment injectImmunizationsFragment(ImmunizationsFragment instance) {
      ImmunizationsFragment_MembersInjector.injectImmunizationsViewModelFactory(instance, immunizationsViewModelFactory());
      ImmunizationsFragment_MembersInjector.injectConfigRepository(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getConfigRepository()));
      return instance;
    }

    /**
     * The only vitals target that also gets the config repository.
     */
    private VitalsFragment injectVitalsFragment(VitalsFragment instance) {
      VitalsFragment_MembersInjector.injectVitalsViewModelFactory(instance, vitalsViewModelFactory());
      VitalsFragment_MembersInjector.injectConfigRepository(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getConfigRepository()));
      return instance;
    }

    /**
     * One lab results Retrofit chain, then the config repository.
     */
    private LabResultsFragment injectLabResultsFragment(LabResultsFragment instance) {
      LabResultsFragment_MembersInjector.injectLabResultsViewModelFactory(instance, labResultsViewModelFactory());
      LabResultsFragment_MembersInjector.injectConfigRepository(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getConfigRepository()));
      return instance;
    }

    /**
     * Only the vitals factory is set; the config repository is not.
     */
    private VitalListFragment injectVitalListFragment(VitalListFragment instance) {
      VitalListFragment_MembersInjector.injectVitalsViewModelFactory(instance, vitalsViewModelFactory());
      return instance;
    }

    /**
     * Only the vitals factory, as for the list fragment.
     */
    private VitalsBaseTabFragment injectVitalsBaseTabFragment(VitalsBaseTabFragment instance) {
      VitalsBaseTabFragment_MembersInjector.injectVitalsViewModelFactory(instance, vitalsViewModelFactory());
      return instance;
    }

    /**
     * Only the vitals factory, as for the list and base tab fragments.
     */
    private VitalsChartFragment injectVitalsChartFragment(VitalsChartFragment instance) {
      VitalsChartFragment_MembersInjector.injectVitalsViewModelFactory(instance, vitalsViewModelFactory());
      return instance;
    }

    /**
     * One medications Retrofit chain, then the config repository.
     */
    private MedicationsFragment injectMedicationsFragment(MedicationsFragment instance) {
      MedicationsFragment_MembersInjector.injectMedicationsViewModelFactory(instance, medicationsViewModelFactory());
      MedicationsFragment_MembersInjector.injectConfigRepository(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getConfigRepository()));
      return instance;
    }

    /**
     * One messaging Retrofit chain, then the config repository.
     */
    private ComposeCategoryFragment injectComposeCategoryFragment(
        ComposeCategoryFragment instance) {
      ComposeCategoryFragment_MembersInjector.injectComposeViewModelFactory(instance, composeViewModelFactory());
      ComposeCategoryFragment_MembersInjector.injectConfigRepository(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getConfigRepository()));
      return instance;
    }

    /**
     * The compose message factory holds two APIs. This injection therefore calls
     * postAuthRetrofit() twice and creates two TokenAuthenticator objects, then reads the config
     * repository and the preference store, in that order.
     */
    private ComposeMessageFragment injectComposeMessageFragment(
        ComposeMessageFragment instance) {
      ComposeMessageFragment_MembersInjector.injectComposeMessageViewModelFactory(instance, composeMessageViewModelFactory());
      ComposeMessageFragment_MembersInjector.injectConfigRepository(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getConfigRepository()));
      ComposeMessageFragment_MembersInjector.injectSharedPreferenceDataStore(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getSharedPreferenceDataStore()));
      return instance;
    }

    /**
     * Here the preference store is set before the config repository, the reverse of the compose
     * message helper. A null from either getter stops injection at that point.
     */
    private ComposeReplyFragment injectComposeReplyFragment(ComposeReplyFragment instance) {
      ComposeReplyFragment_MembersInjector.injectComposeReplyViewModelFactory(instance, composeReplyViewModelFactory());
      ComposeReplyFragment_MembersInjector.injectSharedPreferenceDataStore(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getSharedPreferenceDataStore()));
      ComposeReplyFragment_MembersInjector.injectConfigRepository(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getConfigRepository()));
      return instance;
    }

    /**
     * One messaging Retrofit chain, then the config repository.
     */
    private ThreadDetailsFragment injectThreadDetailsFragment(ThreadDetailsFragment instance) {
      ThreadDetailsFragment_MembersInjector.injectThreadDetailsViewModelFactory(instance, threadDetailsViewModelFactory());
      ThreadDetailsFragment_MembersInjector.injectConfigRepository(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getConfigRepository()));
      return instance;
    }

    /**
     * One referrals Retrofit chain, then the config repository.
     */
    private AllReferralsFragment injectAllReferralsFragment(AllReferralsFragment instance) {
      AllReferralsFragment_MembersInjector.injectReferralsViewModelFactory(instance, referralsViewModelFactory());
      AllReferralsFragment_MembersInjector.injectConfigRepository(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getConfigRepository()));
      return instance;
    }

    /**
     * Receives only the referrals factory, with no config repository.
     */
    private ReferralDetailsFragment injectReferralDetailsFragment(
        ReferralDetailsFragment instance) {
      ReferralDetailsFragment_MembersInjector.injectReferralsViewModelFactory(instance, referralsViewModelFactory());
      return instance;
    }

    /**
     * The heaviest helper in this class. It builds one Retrofit chain for the referrals API, then
     * two for the patient details and dropdown summary APIs. That makes three TokenAuthenticator
     * objects before the config repository is read.
     */
    private ReferralRequestFragment injectReferralRequestFragment(
        ReferralRequestFragment instance) {
      ReferralRequestFragment_MembersInjector.injectReferralsViewModelFactory(instance, referralsViewModelFactory());
      ReferralRequestFragment_MembersInjector.injectPatientDetailsViewModelFactory(instance, patientDetailsViewModelFactory());
      ReferralRequestFragment_MembersInjector.injectConfigRepository(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getConfigRepository()));
      return instance;
    }

    /**
     * One referrals Retrofit chain, then the config repository.
     */
    private ReferralRequestConfirmFragment injectReferralRequestConfirmFragment(
        ReferralRequestConfirmFragment instance) {
      ReferralRequestConfirmFragment_MembersInjector.injectReferralsViewModelFactory(instance, referralsViewModelFactory());
      ReferralRequestConfirmFragment_MembersInjector.injectConfigRepository(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getConfigRepository()));
      return instance;
    }

    /**
     * The bottom sheet receives only the referrals factory.
     */
    private SpecialtyBottomSheetFragment injectSpecialtyBottomSheetFragment(
        SpecialtyBottomSheetFragment instance) {
      SpecialtyBottomSheetFragment_MembersInjector.injectReferralsViewModelFactory(instance, referralsViewModelFactory());
      return instance;
    }

    /**
     * One medications chain, then the config repository and the preference store.
     */
    private PreferredPharmaciesFragment injectPreferredPharmaciesFragment(
        PreferredPharmaciesFragment instance) {
      PreferredPharmaciesFragment_MembersInjector.injectMedicationsViewModelFactory(instance, medicationsViewModelFactory());
      PreferredPharmaciesFragment_MembersInjector.injectConfigRepository(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getConfigRepository()));
      PreferredPharmaciesFragment_MembersInjector.injectSharedPreferenceDataStore(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getSharedPreferenceDataStore()));
      return instance;
    }

    /**
     * One medications chain, then the config repository.
     */
    private MedicationDetailsFragment injectMedicationDetailsFragment(
        MedicationDetailsFragment instance) {
      MedicationDetailsFragment_MembersInjector.injectMedicationsViewModelFactory(instance, medicationsViewModelFactory());
      MedicationDetailsFragment_MembersInjector.injectConfigRepository(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getConfigRepository()));
      return instance;
    }

    /**
     * Same two members as the medication details fragment.
     */
    private MedicationsRenewalFragment injectMedicationsRenewalFragment(
        MedicationsRenewalFragment instance) {
      MedicationsRenewalFragment_MembersInjector.injectMedicationsViewModelFactory(instance, medicationsViewModelFactory());
      MedicationsRenewalFragment_MembersInjector.injectConfigRepository(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getConfigRepository()));
      return instance;
    }

    /**
     * Same two members again, with a new factory and API.
     */
    private MedicationsTabsFragment injectMedicationsTabsFragment(
        MedicationsTabsFragment instance) {
      MedicationsTabsFragment_MembersInjector.injectMedicationsViewModelFactory(instance, medicationsViewModelFactory());
      MedicationsTabsFragment_MembersInjector.injectConfigRepository(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getConfigRepository()));
      return instance;
    }

    /**
     * Sets the preference store before building the medications factory. A null preference store
     * therefore throws before any Retrofit chain is created for this fragment.
     */
    private MedicationChangePharmacyFragment injectMedicationChangePharmacyFragment(
        MedicationChangePharmacyFragment instance) {
      MedicationChangePharmacyFragment_MembersInjector.injectSharedPreferenceDataStore(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getSharedPreferenceDataStore()));
      MedicationChangePharmacyFragment_MembersInjector.injectMedicationsViewModelFactory(instance, medicationsViewModelFactory());
      MedicationChangePharmacyFragment_MembersInjector.injectConfigRepository(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getConfigRepository()));
      return instance;
    }

    /**
     * One medications chain, then the config repository.
     */
    private MedicationsRenewalConfirmationFragment injectMedicationsRenewalConfirmationFragment(
        MedicationsRenewalConfirmationFragment instance) {
      MedicationsRenewalConfirmationFragment_MembersInjector.injectMedicationsViewModelFactory(instance, medicationsViewModelFactory());
      MedicationsRenewalConfirmationFragment_MembersInjector.injectConfigRepository(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getConfigRepository()));
      return instance;
    }

    /**
     * The app message card receives only its view model factory.
     */
    private AppMessageCardView injectAppMessageCardView(AppMessageCardView instance) {
      AppMessageCardView_MembersInjector.injectViewModelFactory(instance, appMessageViewModelFactory());
      return instance;
    }

    /**
     * The financial accounts card receives only its view model factory.
     */
    private FinancialAccountsCardView injectFinancialAccountsCardView(
        FinancialAccountsCardView instance) {
      FinancialAccountsCardView_MembersInjector.injectViewModelFactory(instance, financialAccountsViewModelFactory());
      return instance;
    }

    /**
     * Two members from different sources. The factory reaches the network through
     * prescriptionsApi() and the use case, while the analytics helper is built only from
     * ApplicationComponent values.
     */
    private MedicineCabinetCardView injectMedicineCabinetCardView(
        MedicineCabinetCardView instance) {
      MedicineCabinetCardView_MembersInjector.injectVmFactory(instance, medicineCabinetViewModelFactory());
      MedicineCabinetCardView_MembersInjector.injectAdobe(instance, adobeUtils());
      return instance;
    }

    /**
     * The single member comes from the mental health claims module's API.
     */
    private MentalHealthClaimsCardView injectMentalHealthClaimsCardView(
        MentalHealthClaimsCardView instance) {
      MentalHealthClaimsCardView_MembersInjector.injectViewModelFactory(instance, mentalHealthClaimsViewModelFactory());
      return instance;
    }

    /**
     * The news card receives only its view model factory.
     */
    private NewsMsgCardView injectNewsMsgCardView(NewsMsgCardView instance) {
      NewsMsgCardView_MembersInjector.injectViewModelFactory(instance, newsMsgViewModelFactory());
      return instance;
    }

    /**
     * The appointments card receives only its view model factory.
     */
    private UpcomingAppointmentsCardView injectUpcomingAppointmentsCardView(
        UpcomingAppointmentsCardView instance) {
      UpcomingAppointmentsCardView_MembersInjector.injectAppointmentsViewModelFactory(instance, appointmentsViewModelFactory());
      return instance;
    }

    /**
     * The referrals card receives the same factory type as the referral fragments, built anew.
     */
    private CareReferralsCardView injectCareReferralsCardView(CareReferralsCardView instance) {
      CareReferralsCardView_MembersInjector.injectReferralsViewModelFactory(instance, referralsViewModelFactory());
      return instance;
    }

    /**
     * The card is given the care fragment factory, which wraps the network ConfigApi.
     */
    private BillPayTodoCardView injectBillPayTodoCardView(BillPayTodoCardView instance) {
      BillPayTodoCardView_MembersInjector.injectCareFragmentViewModelFactory(instance, careFragmentViewModelFactory());
      return instance;
    }

    /**
     * Only the conditions factory is set; no config repository.
     */
    private BaseTabsFragment injectBaseTabsFragment(BaseTabsFragment instance) {
      BaseTabsFragment_MembersInjector.injectConditionsViewModelFactory(instance, conditionsViewModelFactory());
      return instance;
    }

    /**
     * Conditions factory first, then the config repository, as in ConditionsFragment.
     */
    private ConditionsTabsFragment injectConditionsTabsFragment(
        ConditionsTabsFragment instance) {
      ConditionsTabsFragment_MembersInjector.injectConditionsViewModelFactory(instance, conditionsViewModelFactory());
      ConditionsTabsFragment_MembersInjector.injectConfigRepository(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getConfigRepository()));
      return instance;
    }

    /**
     * Sets two APIs on the view model, each over its own postAuthRetrofit() call. The care
     * scheduling API and the AEM API therefore do not share a client built here.
     */
    private CareSchedulingViewModel injectCareSchedulingViewModel(
        CareSchedulingViewModel instance) {
      CareSchedulingViewModel_MembersInjector.injectCareSchedulingApi(instance, careSchedulingApi());
      CareSchedulingViewModel_MembersInjector.injectAemApi(instance, aEMApi());
      return instance;
    }
  }

  // Gathers the modules and parent component before build(). Setters reject null with
  // NullPointerException, so a module, once set, can be replaced but not cleared back to its
  // default.
  public static final class Builder {
    /**
     * The five module fields stay null until a setter or build() fills them; build() writes its
     * defaults into these same fields.
     */
    private RetrofitModule retrofitModule;

    private HttpClientModule httpClientModule;

    private GsonConverterModule gsonConverterModule;

    private NavigationBarModule navigationBarModule;

    private MentalHealthClaimsModule mentalHealthClaimsModule;

    /**
     * The one dependency without a default; build() throws if it is still null.
     */
    private ApplicationComponent applicationComponent;

    /**
     * Private, so a Builder is obtained only through DaggerNavigationBarComponent.builder().
     */
    private Builder() {
    }

    /**
     * Chainable. Passing null throws immediately instead of falling back to the default in
     * build().
     */
    public Builder retrofitModule(RetrofitModule retrofitModule) {
      this.retrofitModule = Preconditions.checkNotNull(retrofitModule);
      return this;
    }

    /**
     * Chainable and null-rejecting, like retrofitModule(...).
     */
    public Builder httpClientModule(HttpClientModule httpClientModule) {
      this.httpClientModule = Preconditions.checkNotNull(httpClientModule);
      return this;
    }

    /**
     * Chainable and null-rejecting; this module only supplies the converter factory.
     */
    public Builder gsonConverterModule(GsonConverterModule gsonConverterModule) {
      this.gsonConverterModule = Preconditions.checkNotNull(gsonConverterModule);
      return this;
    }

    /**
     * Chainable and null-rejecting. This module supplies nearly every API, so replacing it changes
     * most of the graph.
     */
    public Builder navigationBarModule(NavigationBarModule navigationBarModule) {
      this.navigationBarModule = Preconditions.checkNotNull(navigationBarModule);
      return this;
    }

    /**
     * Chainable and null-rejecting; it affects only the mental health claims API.
     */
    public Builder mentalHealthClaimsModule(MentalHealthClaimsModule mentalHealthClaimsModule) {
      this.mentalHealthClaimsModule = Preconditions.checkNotNull(mentalHealthClaimsModule);
      return this;
    }

    /**
     * Required: the only setter whose value build() cannot supply by itself.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Fills each unset module with a new no-argument instance, then checks the
     * ApplicationComponent. The defaults are stored back into this Builder, so a second build()
     * reuses the same module objects. Example:
     * builder().navigationBarModule(m).applicationComponent(app).build() uses m plus new
     * RetrofitModule, HttpClientModule, GsonConverterModule and MentalHealthClaimsModule
     * instances.
     */
    public NavigationBarComponent build() {
      // A default is created only when the caller supplied none, so a module passed to the setter
      // is never replaced.
      if (retrofitModule == null) {
        this.retrofitModule = new RetrofitModule();
      }
      if (httpClientModule == null) {
        this.httpClientModule = new HttpClientModule();
      }
      if (gsonConverterModule == null) {
        this.gsonConverterModule = new GsonConverterModule();
      }
      if (navigationBarModule == null) {
        this.navigationBarModule = new NavigationBarModule();
      }
      if (mentalHealthClaimsModule == null) {
        this.mentalHealthClaimsModule = new MentalHealthClaimsModule();
      }
      // Throws IllegalStateException when applicationComponent(...) was never called. The module
      // defaults above are already stored in the Builder by then.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      // All six values are non-null here, which is what lets the implementation's methods use its
      // fields without checks.
      return new NavigationBarComponentImpl(retrofitModule, httpClientModule, gsonConverterModule, navigationBarModule, mentalHealthClaimsModule, applicationComponent);
    }
  }
}
