/*
 * Assembles the object graph for the pharmacy search screens: a Builder gathers four optional
 * modules and a required ApplicationComponent, and build hands them to
 * PharmacySearchComponentImpl. Each inject method fills an activity or fragment with shared
 * objects taken from the ApplicationComponent, such as the context, cache storage, data store and
 * config repository. The network-facing view-model factories come from a chain of private methods:
 * TokenAuthenticator, then the post-auth OkHttpClient, then Retrofit, then the api, then the
 * factory. Nothing in that chain is kept, so each request rebuilds it from the top.
 */
package com.zaldatix.mobile.myoptummobile.feature.pharmacySearch.di;

import com.zaldatix.mobile.myoptummobile.core.TokenAuthenticator;
import com.zaldatix.mobile.myoptummobile.data.api.MedicationsApi;
import com.zaldatix.mobile.myoptummobile.di.component.ApplicationComponent;
import com.zaldatix.mobile.myoptummobile.di.module.GsonConverterModule;
import com.zaldatix.mobile.myoptummobile.di.module.GsonConverterModule_ProvideGsonConverterFactoryFactory;
import com.zaldatix.mobile.myoptummobile.di.module.HttpClientModule;
import com.zaldatix.mobile.myoptummobile.di.module.HttpClientModule_ProvidesHttpLoggingInterceptorFactory;
import com.zaldatix.mobile.myoptummobile.di.module.HttpClientModule_ProvidesPostAuthHttpClientFactory;
import com.zaldatix.mobile.myoptummobile.di.module.RetrofitModule;
import com.zaldatix.mobile.myoptummobile.di.module.RetrofitModule_ProvidePostAuthRetrofitFactory;
import com.zaldatix.mobile.myoptummobile.feature.pharmacySearch.data.api.PharmacySearchApi;
import com.zaldatix.mobile.myoptummobile.feature.pharmacySearch.presentation.PharmacySearchActivity;
import com.zaldatix.mobile.myoptummobile.feature.pharmacySearch.presentation.fragment.BottomSheetPharmacyAllFiltersFragment;
import com.zaldatix.mobile.myoptummobile.feature.pharmacySearch.presentation.fragment.BottomSheetPharmacyAllFiltersFragment_MembersInjector;
import com.zaldatix.mobile.myoptummobile.feature.pharmacySearch.presentation.fragment.BottomSheetPharmacyLocationFragment;
import com.zaldatix.mobile.myoptummobile.feature.pharmacySearch.presentation.fragment.BottomSheetPharmacyLocationFragment_MembersInjector;
import com.zaldatix.mobile.myoptummobile.feature.pharmacySearch.presentation.fragment.PharmacySearchFragment;
import com.zaldatix.mobile.myoptummobile.feature.pharmacySearch.presentation.fragment.PharmacySearchFragment_MembersInjector;
import com.zaldatix.mobile.myoptummobile.feature.pharmacySearch.presentation.viewmodel.PharmacySearchViewModelFactory;
import com.zaldatix.mobile.myoptummobile.presentation.activity.base.BaseActivitySessions_MembersInjector;
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.medications.MedicationsViewModelFactory;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Holds no state and cannot be instantiated; builder() is its only public member.
 */
public final class DaggerPharmacySearchComponent {
  private DaggerPharmacySearchComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private PharmacySearchModule pharmacySearchModule;

    private RetrofitModule retrofitModule;

    private HttpClientModule httpClientModule;

    private GsonConverterModule gsonConverterModule;

    private Builder() {
    }

    public Builder retrofitModule(RetrofitModule retrofitModule) {
      // A null module is rejected at once with a NullPointerException; if the setter is simply
      // never called, build supplies a default instead.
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

    public Builder pharmacySearchModule(PharmacySearchModule pharmacySearchModule) {
      this.pharmacySearchModule = Preconditions.checkNotNull(pharmacySearchModule);
      return this;
    }

    /**
     * The one dependency that build cannot default; each of the four inject methods reads at least
     * one object from it.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public PharmacySearchComponent build() {
      // Each of the four modules falls back to a new default instance when its setter was not
      // called, so builder().applicationComponent(app).build() is a complete setup.
      if (retrofitModule == null) {
        this.retrofitModule = new RetrofitModule();
      }
      if (httpClientModule == null) {
        this.httpClientModule = new HttpClientModule();
      }
      if (gsonConverterModule == null) {
        this.gsonConverterModule = new GsonConverterModule();
      }
      if (pharmacySearchModule == null) {
        this.pharmacySearchModule = new PharmacySearchModule();
      }
      // Throws IllegalStateException if applicationComponent was never set, so a missing parent
      // fails at build time rather than at the first injection.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new PharmacySearchComponentImpl(retrofitModule, httpClientModule, gsonConverterModule, pharmacySearchModule, applicationComponent);
    }
  }

  /**
   * Keeps the modules and the ApplicationComponent for its whole lifetime but stores none of the
   * objects it builds; every private provider method creates its result when called.
   */
  private static final class PharmacySearchComponentImpl implements PharmacySearchComponent {
    private final RetrofitModule retrofitModule;

    private final HttpClientModule httpClientModule;

    private final PharmacySearchComponentImpl pharmacySearchComponentImpl = this;

    private final PharmacySearchModule pharmacySearchModule;

    private final ApplicationComponent applicationComponent;

    private PharmacySearchComponentImpl(RetrofitModule retrofitModuleParam,
        HttpClientModule httpClientModuleParam, GsonConverterModule gsonConverterModuleParam,
        PharmacySearchModule pharmacySearchModuleParam, ApplicationComponent applicationComponentParam) {
      this.applicationComponent = applicationComponentParam;
      this.pharmacySearchModule = pharmacySearchModuleParam;
      this.retrofitModule = retrofitModuleParam;
      this.httpClientModule = httpClientModuleParam;
      this.gsonConverterModule = gsonConverterModuleParam;
    }

    private final GsonConverterModule gsonConverterModule;

    private TokenAuthenticator tokenAuthenticator() {
      // Builds a new TokenAuthenticator on every call from four ApplicationComponent objects;
      // checkNotNullFromComponent throws a NullPointerException as soon as any getter returns
      // null.
      return new TokenAuthenticator(Preconditions.checkNotNullFromComponent(applicationComponent.getContext()), Preconditions.checkNotNullFromComponent(applicationComponent.getSharedPreferenceDataStore()), Preconditions.checkNotNullFromComponent(applicationComponent.getCacheStorage()), Preconditions.checkNotNullFromComponent(applicationComponent.getLoginClient()));
    }

    private OkHttpClient postAuthOkHttpClient() {
      // Hands the module the context, the logging interceptor, a freshly built TokenAuthenticator
      // and the cache storage; both module provider methods are called again on each request.
      return HttpClientModule_ProvidesPostAuthHttpClientFactory.providesPostAuthHttpClient(httpClientModule, Preconditions.checkNotNullFromComponent(applicationComponent.getContext()), HttpClientModule_ProvidesHttpLoggingInterceptorFactory.providesHttpLoggingInterceptor(httpClientModule), tokenAuthenticator(), Preconditions.checkNotNullFromComponent(applicationComponent.getCacheStorage()));
    }

    private Retrofit postAuthRetrofit() {
      // Pairs the post-auth OkHttpClient with the Gson converter factory; both api methods below
      // take their Retrofit from here, so their requests go through that client.
      return RetrofitModule_ProvidePostAuthRetrofitFactory.providePostAuthRetrofit(retrofitModule, postAuthOkHttpClient(), GsonConverterModule_ProvideGsonConverterFactoryFactory.provideGsonConverterFactory(gsonConverterModule));
    }

    private PharmacySearchApi pharmacySearchApi() {
      // The static factory method throws a NullPointerException if the module returns a null api.
      return PharmacySearchModule_PharmacySearchApiFactory.pharmacySearchApi(pharmacySearchModule, postAuthRetrofit());
    }

    private PharmacySearchViewModelFactory pharmacySearchViewModelFactory() {
      // Each call walks the whole chain down to a new TokenAuthenticator, so two calls give two
      // factories backed by separate api objects.
      return new PharmacySearchViewModelFactory(pharmacySearchApi(), Preconditions.checkNotNullFromComponent(applicationComponent.getContext()));
    }

    private MedicationsApi medicationsApi() {
      // Calls postAuthRetrofit() separately from pharmacySearchApi, so anything that needs both
      // apis builds the chain twice.
      return PharmacySearchModule_ProvideMedicationsRecordApiFactory.provideMedicationsRecordApi(pharmacySearchModule, postAuthRetrofit());
    }

    private MedicationsViewModelFactory medicationsViewModelFactory() {
      return new MedicationsViewModelFactory(medicationsApi());
    }

    @Override
    public void inject(PharmacySearchActivity activity) {
      // Java picks each inject overload by the argument's static type; each one delegates to a
      // private helper, which returns the same instance it was given.
      injectPharmacySearchActivity(activity);
    }

    @Override
    public void inject(PharmacySearchFragment fragment) {
      injectPharmacySearchFragment(fragment);
    }

    @Override
    public void inject(BottomSheetPharmacyLocationFragment fragment) {
      injectBottomSheetPharmacyLocationFragment(fragment);
    }

    @Override
    public void inject(BottomSheetPharmacyAllFiltersFragment fragment) {
      injectBottomSheetPharmacyAllFiltersFragment(fragment);
    }

    private PharmacySearchActivity injectPharmacySearchActivity(PharmacySearchActivity instance) {
      // Only the session base-class fields, cache storage and data store, are assigned here, both
      // taken from the application component.
      BaseActivitySessions_MembersInjector.injectCacheStorage(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getCacheStorage()));
      BaseActivitySessions_MembersInjector.injectSharedPreferenceDataStore(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getSharedPreferenceDataStore()));
      return instance;
    }

    private PharmacySearchFragment injectPharmacySearchFragment(PharmacySearchFragment instance) {
      // The config repository comes straight from the application component, but the two
      // view-model factories are built on the spot. One fragment injection therefore builds two
      // Retrofit chains: one for the pharmacy search api and one for the medications api.
      PharmacySearchFragment_MembersInjector.injectConfigRepository(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getConfigRepository()));
      PharmacySearchFragment_MembersInjector.injectPharmacySearchViewModelFactory(instance, pharmacySearchViewModelFactory());
      PharmacySearchFragment_MembersInjector.injectMedicationsViewModelFactory(instance, medicationsViewModelFactory());
      return instance;
    }

    private BottomSheetPharmacyLocationFragment injectBottomSheetPharmacyLocationFragment(
        BottomSheetPharmacyLocationFragment instance) {
      // The bottom sheets receive only application-level objects, so injecting them builds no
      // network chain.
      BottomSheetPharmacyLocationFragment_MembersInjector.injectConfigRepository(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getConfigRepository()));
      BottomSheetPharmacyLocationFragment_MembersInjector.injectSharedPreferenceDataStore(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getSharedPreferenceDataStore()));
      return instance;
    }

    private BottomSheetPharmacyAllFiltersFragment injectBottomSheetPharmacyAllFiltersFragment(
        BottomSheetPharmacyAllFiltersFragment instance) {
      // Same two fields and getters as the location sheet; each getter result is null-checked
      // before it is assigned.
      BottomSheetPharmacyAllFiltersFragment_MembersInjector.injectConfigRepository(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getConfigRepository()));
      BottomSheetPharmacyAllFiltersFragment_MembersInjector.injectSharedPreferenceDataStore(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getSharedPreferenceDataStore()));
      return instance;
    }
  }
}
