/*
 * Builds the dependency graph for the care scheduling, rescheduling and appointment screens, and
 * fills the fields of activities, fragments, card views and one view model with it. A caller gets
 * a Builder from builder(), may pass any of four modules, must pass an ApplicationComponent, and
 * then calls build(); build() makes a default instance for each module left unset. The resulting
 * component stores the modules and the application component, and each inject overload hands its
 * target to a private helper that sets that target's fields. Network-backed values are built on
 * demand along one chain: token authenticator, then post-auth OkHttpClient, then Retrofit, then an
 * API interface, and for two of the APIs a view model factory on top. The component keeps none of
 * these objects, so each injection builds its own chain; only the module instances and what the
 * application component returns are shared between injections.
 */
package com.zaldatix.mobile.myoptummobile.feature.scheduling.di;

import com.zaldatix.mobile.myoptummobile.core.TokenAuthenticator;
import com.zaldatix.mobile.myoptummobile.di.component.ApplicationComponent;
import com.zaldatix.mobile.myoptummobile.di.module.GsonConverterModule;
import com.zaldatix.mobile.myoptummobile.di.module.GsonConverterModule_ProvideGsonConverterFactoryFactory;
import com.zaldatix.mobile.myoptummobile.di.module.HttpClientModule;
import com.zaldatix.mobile.myoptummobile.di.module.HttpClientModule_ProvidesHttpLoggingInterceptorFactory;
import com.zaldatix.mobile.myoptummobile.di.module.HttpClientModule_ProvidesPostAuthHttpClientFactory;
import com.zaldatix.mobile.myoptummobile.di.module.RetrofitModule;
import com.zaldatix.mobile.myoptummobile.di.module.RetrofitModule_ProvidePostAuthRetrofitFactory;
import com.zaldatix.mobile.myoptummobile.feature.calendar.BottomSheetCalenderSelectionFragment;
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.api.AEMApi;
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.api.AppointmentsApi;
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.api.CareSchedulingApi;
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.api.OtherApi;
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.appointments.AppointmentsFragment;
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.appointments.AppointmentsFragment_MembersInjector;
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.appointments.AppointmentsViewModelFactory;
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.appointments.BaseTabsAppointmentsFragment;
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.appointments.BaseTabsAppointmentsFragment_MembersInjector;
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.appointments.PastAppointmentsDetailsFragment;
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.appointments.PastAppointmentsDetailsFragment_MembersInjector;
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.appointments.PastAppointmentsFragment;
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.appointments.PastAppointmentsFragment_MembersInjector;
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.appointments.UpcomingAppointmentDetailsFragment;
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.appointments.UpcomingAppointmentDetailsFragment_MembersInjector;
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.appointments.UpcomingAppointmentsFragment;
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.appointments.UpcomingAppointmentsFragment_MembersInjector;
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.rescheduling.fragment.CareReschedulingConfirmationFragment;
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.rescheduling.fragment.CareReschedulingConfirmationFragment_MembersInjector;
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.rescheduling.fragment.CareReschedulingRescheduleAppointmentFragment;
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.rescheduling.fragment.CareReschedulingReviewFragment;
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.rescheduling.fragment.CareReschedulingReviewFragment_MembersInjector;
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.CareSchedulingActivity;
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.CareSchedulingViewModel;
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.CareSchedulingViewModel_MembersInjector;
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.OtherViewModelFactory;
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.fragment.CareSchedulingAppointmentLocationsFragment;
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.fragment.CareSchedulingConfirmFragment;
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.fragment.CareSchedulingConfirmFragment_MembersInjector;
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.fragment.CareSchedulingDateAndTimePickerFragment;
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.fragment.CareSchedulingDateAndTimePickerFragment_MembersInjector;
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.fragment.CareSchedulingOperationalQuestions;
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.fragment.CareSchedulingOperationalQuestions_MembersInjector;
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.fragment.CareSchedulingOtherAvailabilityFragment;
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.fragment.CareSchedulingOtherAvailabilityFragment_MembersInjector;
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.fragment.CareSchedulingOtherConfirmFragment;
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.fragment.CareSchedulingOtherConfirmFragment_MembersInjector;
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.fragment.CareSchedulingOtherIntroFragment;
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.fragment.CareSchedulingOtherPreferredAppointmentFragment;
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.fragment.CareSchedulingOtherPreferredAppointmentFragment_MembersInjector;
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.fragment.CareSchedulingOtherReasonFragment;
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.fragment.CareSchedulingOtherReasonFragment_MembersInjector;
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.fragment.CareSchedulingOtherReviewFragment;
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.fragment.CareSchedulingOtherReviewFragment_MembersInjector;
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.fragment.CareSchedulingProviderSelectFragment;
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.fragment.CareSchedulingProviderSelectFragment_MembersInjector;
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.fragment.CareSchedulingReviewFragment;
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.fragment.CareSchedulingReviewFragment_MembersInjector;
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.fragment.CareSchedulingVisitReasonsFragment;
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.fragment.CareSchedulingVisitReasonsFragment_MembersInjector;
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.fragment.CareSchedulingWorkflowFragment;
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.fragment.CareSchedulingWorkflowFragment_MembersInjector;
import com.zaldatix.mobile.myoptummobile.presentation.activity.base.BaseActivitySessions_MembersInjector;
import com.zaldatix.mobile.myoptummobile.presentation.fragment.care.CareAppointmentsCardView;
import com.zaldatix.mobile.myoptummobile.presentation.fragment.care.CareAppointmentsCardView_MembersInjector;
import com.zaldatix.mobile.myoptummobile.presentation.fragment.care.CareSchedulingCardView;
import com.zaldatix.mobile.myoptummobile.presentation.fragment.care.CareSchedulingCardView_MembersInjector;
import com.zaldatix.mobile.myoptummobile.presentation.fragment.care.CareTeamCardView;
import com.zaldatix.mobile.myoptummobile.presentation.fragment.care.CareTeamCardView_MembersInjector;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerCareSchedulingComponent {
  // The private constructor means instances of the outer class are never made; it only holds the
  // static builder() entry point and the nested types.
  private DaggerCareSchedulingComponent() {
  }

  // Each call returns a new Builder with every field null, so two builders never share modules or
  // an application component.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the inputs for one component. Each setter stores its argument and returns the same
  // Builder so calls can be chained, and calling a setter twice keeps the last value. The order of
  // the setter calls does not matter; only build() reads the fields.
  public static final class Builder {
    /**
     * Stays null until the setter is called; build() replaces a null with a new
     * CareSchedulingModule, so the setter is optional.
     */
    private CareSchedulingModule careSchedulingModule;

    private RetrofitModule retrofitModule;

    private HttpClientModule httpClientModule;

    private GsonConverterModule gsonConverterModule;

    /**
     * The only input that build() has no default for: if it is still null when build() runs,
     * build() fails instead of making a component.
     */
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder careSchedulingModule(CareSchedulingModule careSchedulingModule) {
      // checkNotNull throws a NullPointerException at once on a null argument. Because of this, a
      // null field in build() can only mean the setter was never called, which is the case build()
      // fills with a default. The same check guards the other three module setters and the
      // application component setter.
      this.careSchedulingModule = Preconditions.checkNotNull(careSchedulingModule);
      return this;
    }

    public Builder retrofitModule(RetrofitModule retrofitModule) {
      this.retrofitModule = Preconditions.checkNotNull(retrofitModule);
      return this;
    }

    public Builder httpClientModule(HttpClientModule httpClientModule) {
      this.httpClientModule = Preconditions.checkNotNull(httpClientModule);
      return this;
    }

    public Builder gsonConverterModule(GsonConverterModule gsonConverterModule) {
      this.gsonConverterModule = Preconditions.checkNotNull(gsonConverterModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * First fills every missing module with a fresh default, then checks the application
     * component, then builds the component. The defaults are written back into the builder's
     * fields, so a second build() on the same builder reuses the same module instances, while
     * every call still returns a new component.
     */
    public CareSchedulingComponent build() {
      if (careSchedulingModule == null) {
        this.careSchedulingModule = new CareSchedulingModule();
      }
      if (retrofitModule == null) {
        this.retrofitModule = new RetrofitModule();
      }
      if (httpClientModule == null) {
        this.httpClientModule = new HttpClientModule();
      }
      if (gsonConverterModule == null) {
        this.gsonConverterModule = new GsonConverterModule();
      }
      // Runs after the defaults so that the only failure left is a missing application component;
      // checkBuilderRequirement throws an IllegalStateException naming ApplicationComponent when
      // the field is null.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new CareSchedulingComponentImpl(careSchedulingModule, retrofitModule, httpClientModule, gsonConverterModule, applicationComponent);
    }
  }

  // Holds the four modules and the application component for the component's lifetime; all five
  // fields are final and set once in the constructor. No value built from them is kept, so each
  // binding method below builds a new object graph every time it is called.
  private static final class CareSchedulingComponentImpl implements CareSchedulingComponent {
    private final CareSchedulingModule careSchedulingModule;

    private final RetrofitModule retrofitModule;

    private final HttpClientModule httpClientModule;

    private final GsonConverterModule gsonConverterModule;

    private final ApplicationComponent applicationComponent;

    private final CareSchedulingComponentImpl careSchedulingComponentImpl = this;

    private CareSchedulingComponentImpl(CareSchedulingModule careSchedulingModule,
        RetrofitModule retrofitModule, HttpClientModule httpClientModule,
        GsonConverterModule gsonConverterModule, ApplicationComponent applicationComponentParam) {
      // Only stores references; nothing is built and no application component getter is called
      // here. A null returned by one of those getters therefore shows up at injection time, not
      // when build() runs.
      this.applicationComponent = applicationComponentParam;
      this.careSchedulingModule = careSchedulingModule;
      this.retrofitModule = retrofitModule;
      this.httpClientModule = httpClientModule;
      this.gsonConverterModule = gsonConverterModule;
    }

    /**
     * Builds a new TokenAuthenticator on each call from four values of the application component:
     * the context, the shared preference data store, the cache storage and the login client.
     * checkNotNullFromComponent throws a NullPointerException if any getter returns null, so a
     * partly set-up application component fails here and not later inside the authenticator.
     */
    private TokenAuthenticator tokenAuthenticator() {
      return new TokenAuthenticator(Preconditions.checkNotNullFromComponent(applicationComponent.getContext()), Preconditions.checkNotNullFromComponent(applicationComponent.getSharedPreferenceDataStore()), Preconditions.checkNotNullFromComponent(applicationComponent.getCacheStorage()), Preconditions.checkNotNullFromComponent(applicationComponent.getLoginClient()));
    }

    /**
     * Builds the post-auth OkHttpClient from the HttpClientModule, the context, a logging
     * interceptor made by the same module, a fresh token authenticator and the cache storage.
     * Since tokenAuthenticator() is called here each time, every client gets its own authenticator
     * instance.
     */
    private OkHttpClient postAuthOkHttpClient() {
      return HttpClientModule_ProvidesPostAuthHttpClientFactory.providesPostAuthHttpClient(httpClientModule, Preconditions.checkNotNullFromComponent(applicationComponent.getContext()), HttpClientModule_ProvidesHttpLoggingInterceptorFactory.providesHttpLoggingInterceptor(httpClientModule), tokenAuthenticator(), Preconditions.checkNotNullFromComponent(applicationComponent.getCacheStorage()));
    }

    /**
     * Combines a fresh post-auth OkHttpClient with a Gson converter factory from the
     * GsonConverterModule and passes both to the RetrofitModule. Each call therefore builds the
     * whole chain, client and authenticator included, again.
     */
    private Retrofit postAuthRetrofit() {
      return RetrofitModule_ProvidePostAuthRetrofitFactory.providePostAuthRetrofit(retrofitModule, postAuthOkHttpClient(), GsonConverterModule_ProvideGsonConverterFactoryFactory.provideGsonConverterFactory(gsonConverterModule));
    }

    /**
     * Each call asks the CareSchedulingModule for an AppointmentsApi backed by a newly built
     * post-auth Retrofit.
     */
    private AppointmentsApi appointmentsApi() {
      return CareSchedulingModule_ProvideAppointmentsRecordApiFactory.provideAppointmentsRecordApi(careSchedulingModule, postAuthRetrofit());
    }

    /**
     * Wraps a fresh AppointmentsApi; each fragment or card view that receives this factory gets
     * its own factory over its own network chain.
     */
    private AppointmentsViewModelFactory appointmentsViewModelFactory() {
      return new AppointmentsViewModelFactory(appointmentsApi());
    }

    /**
     * Same pattern as appointmentsApi(), but asks the CareSchedulingModule for the OtherApi.
     */
    private OtherApi otherApi() {
      return CareSchedulingModule_ProvideOtherApiFactory.provideOtherApi(careSchedulingModule, postAuthRetrofit());
    }

    /**
     * Wraps a fresh OtherApi; it is injected only into the CareSchedulingOther fragments and
     * nowhere else in this component.
     */
    private OtherViewModelFactory otherViewModelFactory() {
      return new OtherViewModelFactory(otherApi());
    }

    /**
     * Used only when injecting CareSchedulingViewModel; builds its own post-auth Retrofit like the
     * other API methods.
     */
    private CareSchedulingApi careSchedulingApi() {
      return CareSchedulingModule_ProvideCareSchedulingApiFactory.provideCareSchedulingApi(careSchedulingModule, postAuthRetrofit());
    }

    /**
     * Also used only for CareSchedulingViewModel. Because it builds a separate Retrofit, one view
     * model injection creates two independent clients and authenticators, one for this API and one
     * for careSchedulingApi().
     */
    private AEMApi aEMApi() {
      return CareSchedulingModule_ProvideAEMApiFactory.provideAEMApi(careSchedulingModule, postAuthRetrofit());
    }

    /**
     * Every non-empty inject overload follows this shape: it passes the target to the matching
     * private helper and ignores the returned instance, so all field writes happen in the helpers
     * further down.
     */
    @Override
    public void inject(CareSchedulingActivity careSchedulingActivity) {
      injectCareSchedulingActivity(careSchedulingActivity);
    }

    @Override
    public void inject(CareSchedulingProviderSelectFragment careSchedulingProviderSelectFragment) {
      injectCareSchedulingProviderSelectFragment(careSchedulingProviderSelectFragment);
    }

    @Override
    public void inject(CareSchedulingVisitReasonsFragment careSchedulingVisitReasonsFragment) {
      injectCareSchedulingVisitReasonsFragment(careSchedulingVisitReasonsFragment);
    }

    @Override
    public void inject(CareSchedulingDateAndTimePickerFragment careSchedulingDateAndTimePickerFragment) {
      injectCareSchedulingDateAndTimePickerFragment(careSchedulingDateAndTimePickerFragment);
    }

    @Override
    public void inject(CareSchedulingWorkflowFragment careSchedulingWorkflowFragment) {
      injectCareSchedulingWorkflowFragment(careSchedulingWorkflowFragment);
    }

    @Override
    public void inject(CareSchedulingReviewFragment careSchedulingReviewFragment) {
      injectCareSchedulingReviewFragment(careSchedulingReviewFragment);
    }

    @Override
    public void inject(CareSchedulingConfirmFragment careSchedulingConfirmFragment) {
      injectCareSchedulingConfirmFragment(careSchedulingConfirmFragment);
    }

    @Override
    public void inject(CareReschedulingReviewFragment careReschedulingReviewFragment) {
      injectCareReschedulingReviewFragment(careReschedulingReviewFragment);
    }

    @Override
    public void inject(CareReschedulingConfirmationFragment careReschedulingConfirmationFragment) {
      injectCareReschedulingConfirmationFragment(careReschedulingConfirmationFragment);
    }

    @Override
    public void inject(AppointmentsFragment appointmentsFragment) {
      injectAppointmentsFragment(appointmentsFragment);
    }

    @Override
    public void inject(BaseTabsAppointmentsFragment baseTabsAppointmentsFragment) {
      injectBaseTabsAppointmentsFragment(baseTabsAppointmentsFragment);
    }

    @Override
    public void inject(UpcomingAppointmentsFragment upcomingAppointmentsFragment) {
      injectUpcomingAppointmentsFragment(upcomingAppointmentsFragment);
    }

    @Override
    public void inject(PastAppointmentsFragment pastAppointmentsFragment) {
      injectPastAppointmentsFragment(pastAppointmentsFragment);
    }

    @Override
    public void inject(UpcomingAppointmentDetailsFragment upcomingAppointmentDetailsFragment) {
      injectUpcomingAppointmentDetailsFragment(upcomingAppointmentDetailsFragment);
    }

    @Override
    public void inject(PastAppointmentsDetailsFragment pastAppointmentsDetailsFragment) {
      injectPastAppointmentsDetailsFragment(pastAppointmentsDetailsFragment);
    }

    @Override
    public void inject(CareSchedulingOtherPreferredAppointmentFragment careSchedulingOtherPreferredAppointmentFragment) {
      injectCareSchedulingOtherPreferredAppointmentFragment(careSchedulingOtherPreferredAppointmentFragment);
    }

    @Override
    public void inject(CareSchedulingOtherAvailabilityFragment careSchedulingOtherAvailabilityFragment) {
      injectCareSchedulingOtherAvailabilityFragment(careSchedulingOtherAvailabilityFragment);
    }

    @Override
    public void inject(CareSchedulingOtherReasonFragment careSchedulingOtherReasonFragment) {
      injectCareSchedulingOtherReasonFragment(careSchedulingOtherReasonFragment);
    }

    @Override
    public void inject(CareSchedulingOtherReviewFragment careSchedulingOtherReviewFragment) {
      injectCareSchedulingOtherReviewFragment(careSchedulingOtherReviewFragment);
    }

    @Override
    public void inject(CareSchedulingOtherConfirmFragment careSchedulingOtherConfirmFragment) {
      injectCareSchedulingOtherConfirmFragment(careSchedulingOtherConfirmFragment);
    }

    @Override
    public void inject(CareSchedulingOperationalQuestions careSchedulingOperationalQuestions) {
      injectCareSchedulingOperationalQuestions(careSchedulingOperationalQuestions);
    }

    @Override
    public void inject(CareAppointmentsCardView careAppointmentsCardView) {
      injectCareAppointmentsCardView(careAppointmentsCardView);
    }

    @Override
    public void inject(CareSchedulingCardView careSchedulingCardView) {
      injectCareSchedulingCardView(careSchedulingCardView);
    }

    @Override
    public void inject(CareTeamCardView careTeamCardView) {
      injectCareTeamCardView(careTeamCardView);
    }

    @Override
    public void inject(CareSchedulingViewModel careSchedulingViewModel) {
      injectCareSchedulingViewModel(careSchedulingViewModel);
    }

    /**
     * This overload and the next three have empty bodies: for these four types the component sets
     * no fields, so calling inject leaves the instance unchanged and builds nothing.
     */
    @Override
    public void inject(CareReschedulingRescheduleAppointmentFragment careReschedulingRescheduleAppointmentFragment) {
    }

    @Override
    public void inject(BottomSheetCalenderSelectionFragment bottomSheetCalenderSelectionFragment) {
    }

    @Override
    public void inject(CareSchedulingAppointmentLocationsFragment careSchedulingAppointmentLocationsFragment) {
    }

    @Override
    public void inject(CareSchedulingOtherIntroFragment careSchedulingOtherIntroFragment) {
    }

    /**
     * The activity gets only the cache storage and the shared preference data store, written
     * through the members injector of BaseActivitySessions. It receives no network-backed value,
     * so injecting it builds no client.
     */
    private CareSchedulingActivity injectCareSchedulingActivity(CareSchedulingActivity instance) {
      BaseActivitySessions_MembersInjector.injectCacheStorage(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getCacheStorage()));
      BaseActivitySessions_MembersInjector.injectSharedPreferenceDataStore(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getSharedPreferenceDataStore()));
      return instance;
    }

    /**
     * Sets only the config repository; this fragment needs no API, so its injection reads the
     * application component and does no network setup. The same holds for the visit reasons, date
     * and time picker, workflow, review and confirm fragments below, for both rescheduling
     * fragments and for the operational questions fragment.
     */
    private CareSchedulingProviderSelectFragment injectCareSchedulingProviderSelectFragment(
        CareSchedulingProviderSelectFragment instance) {
      CareSchedulingProviderSelectFragment_MembersInjector.injectConfigRepository(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getConfigRepository()));
      return instance;
    }

    private CareSchedulingVisitReasonsFragment injectCareSchedulingVisitReasonsFragment(
        CareSchedulingVisitReasonsFragment instance) {
      CareSchedulingVisitReasonsFragment_MembersInjector.injectConfigRepository(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getConfigRepository()));
      return instance;
    }

    private CareSchedulingDateAndTimePickerFragment injectCareSchedulingDateAndTimePickerFragment(
        CareSchedulingDateAndTimePickerFragment instance) {
      CareSchedulingDateAndTimePickerFragment_MembersInjector.injectConfigRepository(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getConfigRepository()));
      return instance;
    }

    private CareSchedulingWorkflowFragment injectCareSchedulingWorkflowFragment(
        CareSchedulingWorkflowFragment instance) {
      CareSchedulingWorkflowFragment_MembersInjector.injectConfigRepository(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getConfigRepository()));
      return instance;
    }

    private CareSchedulingReviewFragment injectCareSchedulingReviewFragment(
        CareSchedulingReviewFragment instance) {
      CareSchedulingReviewFragment_MembersInjector.injectConfigRepository(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getConfigRepository()));
      return instance;
    }

    private CareSchedulingConfirmFragment injectCareSchedulingConfirmFragment(
        CareSchedulingConfirmFragment instance) {
      CareSchedulingConfirmFragment_MembersInjector.injectConfigRepository(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getConfigRepository()));
      return instance;
    }

    private CareReschedulingReviewFragment injectCareReschedulingReviewFragment(
        CareReschedulingReviewFragment instance) {
      CareReschedulingReviewFragment_MembersInjector.injectConfigRepository(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getConfigRepository()));
      return instance;
    }

    private CareReschedulingConfirmationFragment injectCareReschedulingConfirmationFragment(
        CareReschedulingConfirmationFragment instance) {
      CareReschedulingConfirmationFragment_MembersInjector.injectConfigRepository(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getConfigRepository()));
      return instance;
    }

    /**
     * Sets the view model factory first and the config repository second. The factory is built
     * before the repository is read, so if getConfigRepository() returns null the check throws
     * after the factory field has already been written, leaving the fragment only partly injected.
     */
    private AppointmentsFragment injectAppointmentsFragment(AppointmentsFragment instance) {
      AppointmentsFragment_MembersInjector.injectAppointmentsViewModelFactory(instance, appointmentsViewModelFactory());
      AppointmentsFragment_MembersInjector.injectConfigRepository(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getConfigRepository()));
      return instance;
    }

    /**
     * Receives only the appointments view model factory, with no config repository, unlike the
     * upcoming and past list fragments, which get both.
     */
    private BaseTabsAppointmentsFragment injectBaseTabsAppointmentsFragment(
        BaseTabsAppointmentsFragment instance) {
      BaseTabsAppointmentsFragment_MembersInjector.injectAppointmentsViewModelFactory(instance, appointmentsViewModelFactory());
      return instance;
    }

    /**
     * Same two fields and same order as AppointmentsFragment: a fresh appointments view model
     * factory, then the config repository.
     */
    private UpcomingAppointmentsFragment injectUpcomingAppointmentsFragment(
        UpcomingAppointmentsFragment instance) {
      UpcomingAppointmentsFragment_MembersInjector.injectAppointmentsViewModelFactory(instance, appointmentsViewModelFactory());
      UpcomingAppointmentsFragment_MembersInjector.injectConfigRepository(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getConfigRepository()));
      return instance;
    }

    /**
     * Same two fields and order again; each of these fragments gets its own factory object rather
     * than one shared with its siblings.
     */
    private PastAppointmentsFragment injectPastAppointmentsFragment(PastAppointmentsFragment instance) {
      PastAppointmentsFragment_MembersInjector.injectAppointmentsViewModelFactory(instance, appointmentsViewModelFactory());
      PastAppointmentsFragment_MembersInjector.injectConfigRepository(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getConfigRepository()));
      return instance;
    }

    /**
     * Gets a fresh appointments view model factory and the config repository, in the same order as
     * the list fragments.
     */
    private UpcomingAppointmentDetailsFragment injectUpcomingAppointmentDetailsFragment(
        UpcomingAppointmentDetailsFragment instance) {
      UpcomingAppointmentDetailsFragment_MembersInjector.injectAppointmentsViewModelFactory(instance, appointmentsViewModelFactory());
      UpcomingAppointmentDetailsFragment_MembersInjector.injectConfigRepository(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getConfigRepository()));
      return instance;
    }

    /**
     * Receives only the appointments view model factory; unlike the upcoming details fragment, no
     * config repository is set.
     */
    private PastAppointmentsDetailsFragment injectPastAppointmentsDetailsFragment(
        PastAppointmentsDetailsFragment instance) {
      PastAppointmentsDetailsFragment_MembersInjector.injectAppointmentsViewModelFactory(instance, appointmentsViewModelFactory());
      return instance;
    }

    /**
     * Receives only an OtherViewModelFactory, built over its own OtherApi and post-auth Retrofit;
     * the availability and reason fragments below are injected the same way.
     */
    private CareSchedulingOtherPreferredAppointmentFragment injectCareSchedulingOtherPreferredAppointmentFragment(
        CareSchedulingOtherPreferredAppointmentFragment instance) {
      CareSchedulingOtherPreferredAppointmentFragment_MembersInjector.injectOtherViewModelFactory(instance, otherViewModelFactory());
      return instance;
    }

    private CareSchedulingOtherAvailabilityFragment injectCareSchedulingOtherAvailabilityFragment(
        CareSchedulingOtherAvailabilityFragment instance) {
      CareSchedulingOtherAvailabilityFragment_MembersInjector.injectOtherViewModelFactory(instance, otherViewModelFactory());
      return instance;
    }

    private CareSchedulingOtherReasonFragment injectCareSchedulingOtherReasonFragment(
        CareSchedulingOtherReasonFragment instance) {
      CareSchedulingOtherReasonFragment_MembersInjector.injectOtherViewModelFactory(instance, otherViewModelFactory());
      return instance;
    }

    /**
     * Gets an OtherViewModelFactory first and then the config repository; a null repository throws
     * only after the factory has been set. The confirm fragment below follows the same order.
     */
    private CareSchedulingOtherReviewFragment injectCareSchedulingOtherReviewFragment(
        CareSchedulingOtherReviewFragment instance) {
      CareSchedulingOtherReviewFragment_MembersInjector.injectOtherViewModelFactory(instance, otherViewModelFactory());
      CareSchedulingOtherReviewFragment_MembersInjector.injectConfigRepository(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getConfigRepository()));
      return instance;
    }

    private CareSchedulingOtherConfirmFragment injectCareSchedulingOtherConfirmFragment(
        CareSchedulingOtherConfirmFragment instance) {
      CareSchedulingOtherConfirmFragment_MembersInjector.injectOtherViewModelFactory(instance, otherViewModelFactory());
      CareSchedulingOtherConfirmFragment_MembersInjector.injectConfigRepository(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getConfigRepository()));
      return instance;
    }

    private CareSchedulingOperationalQuestions injectCareSchedulingOperationalQuestions(
        CareSchedulingOperationalQuestions instance) {
      CareSchedulingOperationalQuestions_MembersInjector.injectConfigRepository(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getConfigRepository()));
      return instance;
    }

    /**
     * The appointments card view is the only card view here that receives a network-backed value;
     * the scheduling and care team card views below get only the config repository.
     */
    private CareAppointmentsCardView injectCareAppointmentsCardView(
        CareAppointmentsCardView instance) {
      CareAppointmentsCardView_MembersInjector.injectAppointmentsViewModelFactory(instance, appointmentsViewModelFactory());
      return instance;
    }

    private CareSchedulingCardView injectCareSchedulingCardView(CareSchedulingCardView instance) {
      CareSchedulingCardView_MembersInjector.injectConfigRepository(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getConfigRepository()));
      return instance;
    }

    private CareTeamCardView injectCareTeamCardView(CareTeamCardView instance) {
      CareTeamCardView_MembersInjector.injectConfigRepository(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getConfigRepository()));
      return instance;
    }

    /**
     * Sets the two API fields directly on the view model instead of passing a factory. Each API
     * comes with its own Retrofit and OkHttpClient chain, so the two fields never share a client
     * or an authenticator.
     */
    private CareSchedulingViewModel injectCareSchedulingViewModel(CareSchedulingViewModel instance) {
      CareSchedulingViewModel_MembersInjector.injectCareSchedulingApi(instance, careSchedulingApi());
      CareSchedulingViewModel_MembersInjector.injectAemApi(instance, aEMApi());
      return instance;
    }
  }
}
