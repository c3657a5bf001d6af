/*
 * Wires the provider-search screens to their dependencies with Dagger. The Builder collects
 * optional modules and a required ApplicationComponent, and PluProviderSearchComponentImpl uses
 * them to fill fields whenever an inject method is called. Network objects are built as a chain: a
 * TokenAuthenticator feeds a post-auth OkHttpClient, which feeds a Retrofit with a Gson converter,
 * which feeds PluProviderSearchApi, and that API goes into the two view model factories. Nothing
 * is cached, so each injection that needs the API builds the whole chain again. Screens that only
 * need the preferences store or cache storage read them from the ApplicationComponent and skip the
 * network chain.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.di;

import com.zaldatix.mobile.myoptummobile.core.TokenAuthenticator;
import com.zaldatix.mobile.myoptummobile.di.component.ApplicationComponent;
import com.zaldatix.mobile.myoptummobile.di.module.GsonConverterModule;
import com.zaldatix.mobile.myoptummobile.di.module.GsonConverterModule_ProvideGsonConverterFactoryFactory;
import com.zaldatix.mobile.myoptummobile.di.module.HttpClientModule;
import com.zaldatix.mobile.myoptummobile.di.module.HttpClientModule_ProvidesHttpLoggingInterceptorFactory;
import com.zaldatix.mobile.myoptummobile.di.module.HttpClientModule_ProvidesPostAuthHttpClientFactory;
import com.zaldatix.mobile.myoptummobile.di.module.RetrofitModule;
import com.zaldatix.mobile.myoptummobile.di.module.RetrofitModule_ProvidePostAuthRetrofitFactory;
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.api.PluProviderSearchApi;
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.presentation.PluProviderSearchActivity;
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.presentation.fragment.BottomSheetAllFilterSelectionFragment;
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.presentation.fragment.BottomSheetAllFilterSelectionFragment_MembersInjector;
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.presentation.fragment.BottomSheetZipSelectionFragment;
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.presentation.fragment.BottomSheetZipSelectionFragment_MembersInjector;
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.presentation.fragment.PluLocationDetailsFragment;
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.presentation.fragment.PluLocationDetailsFragment_MembersInjector;
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.presentation.fragment.PluProviderDetailsFragment;
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.presentation.fragment.PluProviderDetailsFragment_MembersInjector;
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.presentation.fragment.PluProviderSearchFragment;
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.presentation.fragment.PluProviderSearchFragment_MembersInjector;
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.presentation.viewmodel.PluItemDetailsViewModelFactory;
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.presentation.viewmodel.PluProviderSearchViewModelFactory;
import com.zaldatix.mobile.myoptummobile.presentation.activity.base.BaseActivitySessions_MembersInjector;
import com.zaldatix.mobile.myoptummobile.presentation.fragment.care.CareTeamPluProviderDetailsFragment;
import com.zaldatix.mobile.myoptummobile.presentation.fragment.care.CareTeamPluProviderDetailsFragment_MembersInjector;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@SuppressWarnings({
      "unchecked",
      "rawtypes"
})
public final class DaggerPluProviderSearchComponent {
  // Not instantiable; a component is obtained only through builder().
  private DaggerPluProviderSearchComponent() {
  }

  // Each call returns a new Builder with no modules or parent component set.
  public static Builder builder() {
    return new Builder();
  }

  // Holds the modules and parent component fixed at build time. The provision methods below are
  // unscoped, so each call constructs new instances instead of sharing one per component.
  private static final class PluProviderSearchComponentImpl implements PluProviderSearchComponent {
    private final PluProviderSearchComponentImpl pluProviderSearchComponentImpl = this;

    /**
     * Source of app-wide values. Every read goes through checkNotNullFromComponent, which throws
     * NullPointerException if the parent returns null.
     */
    private final ApplicationComponent applicationComponent;

    private final PluProviderSearchModule pluProviderSearchModule;

    private final RetrofitModule retrofitModule;

    private final HttpClientModule httpClientModule;

    private final GsonConverterModule gsonConverterModule;

    private PluProviderSearchComponentImpl(
        RetrofitModule retrofitModuleParam,
        HttpClientModule httpClientModuleParam,
        GsonConverterModule gsonConverterModuleParam,
        PluProviderSearchModule pluProviderSearchModuleParam,
        ApplicationComponent applicationComponentParam) {
      this.applicationComponent = applicationComponentParam;
      this.pluProviderSearchModule = pluProviderSearchModuleParam;
      this.retrofitModule = retrofitModuleParam;
      this.httpClientModule = httpClientModuleParam;
      this.gsonConverterModule = gsonConverterModuleParam;
    }

    /**
     * Builds a new authenticator from four values of the ApplicationComponent. Because
     * postAuthOkHttpClient calls this on every use, each client gets its own authenticator.
     */
    private TokenAuthenticator tokenAuthenticator() {
      return new TokenAuthenticator(Preconditions.checkNotNullFromComponent(applicationComponent.getContext()), Preconditions.checkNotNullFromComponent(applicationComponent.getSharedPreferenceDataStore()), Preconditions.checkNotNullFromComponent(applicationComponent.getCacheStorage()), Preconditions.checkNotNullFromComponent(applicationComponent.getLoginClient()));
    }

    /**
     * Combines the context, a logging interceptor, a fresh TokenAuthenticator and the cache
     * storage into the client used for signed-in requests. The interceptor is a new instance from
     * the same HttpClientModule on every call.
     */
    private OkHttpClient postAuthOkHttpClient() {
      return HttpClientModule_ProvidesPostAuthHttpClientFactory.providesPostAuthHttpClient(httpClientModule, Preconditions.checkNotNullFromComponent(applicationComponent.getContext()), HttpClientModule_ProvidesHttpLoggingInterceptorFactory.providesHttpLoggingInterceptor(httpClientModule), tokenAuthenticator(), Preconditions.checkNotNullFromComponent(applicationComponent.getCacheStorage()));
    }

    /**
     * Third step of the chain: the client from postAuthOkHttpClient plus a Gson converter factory
     * from gsonConverterModule. Passing different modules to the Builder changes how requests are
     * sent and how responses are parsed.
     */
    private Retrofit postAuthRetrofit() {
      return RetrofitModule_ProvidePostAuthRetrofitFactory.providePostAuthRetrofit(retrofitModule, postAuthOkHttpClient(), GsonConverterModule_ProvideGsonConverterFactoryFactory.provideGsonConverterFactory(gsonConverterModule));
    }

    /**
     * Top of the chain. One call runs tokenAuthenticator, postAuthOkHttpClient and
     * postAuthRetrofit once each. For example, injecting two details fragments creates two
     * separate OkHttpClient and Retrofit instances.
     */
    private PluProviderSearchApi pluProviderSearchApi() {
      return PluProviderSearchModule_ProvidePluSearchApiFactory.providePluSearchApi(pluProviderSearchModule, postAuthRetrofit());
    }

    /**
     * Factory for the search screen. It triggers one full network chain per call.
     */
    private PluProviderSearchViewModelFactory pluProviderSearchViewModelFactory() {
      return new PluProviderSearchViewModelFactory(pluProviderSearchApi());
    }

    /**
     * Factory type shared by the provider, location and care-team detail fragments. Each injection
     * gets its own instance backed by its own API.
     */
    private PluItemDetailsViewModelFactory pluItemDetailsViewModelFactory() {
      return new PluItemDetailsViewModelFactory(pluProviderSearchApi());
    }

    /**
     * Each public overload from PluProviderSearchComponent delegates to a private inject method.
     * The instance that method returns is ignored.
     */
    @Override
    public void inject(PluProviderSearchActivity pluProviderSearchActivity) {
      injectPluProviderSearchActivity(pluProviderSearchActivity);
    }

    @Override
    public void inject(PluProviderSearchFragment pluProviderSearchFragment) {
      injectPluProviderSearchFragment(pluProviderSearchFragment);
    }

    @Override
    public void inject(PluProviderDetailsFragment pluProviderDetailsFragment) {
      injectPluProviderDetailsFragment(pluProviderDetailsFragment);
    }

    @Override
    public void inject(PluLocationDetailsFragment pluLocationDetailsFragment) {
      injectPluLocationDetailsFragment(pluLocationDetailsFragment);
    }

    @Override
    public void inject(BottomSheetAllFilterSelectionFragment bottomSheetAllFilterSelectionFragment) {
      injectBottomSheetAllFilterSelectionFragment(bottomSheetAllFilterSelectionFragment);
    }

    @Override
    public void inject(BottomSheetZipSelectionFragment bottomSheetZipSelectionFragment) {
      injectBottomSheetZipSelectionFragment(bottomSheetZipSelectionFragment);
    }

    @Override
    public void inject(
        CareTeamPluProviderDetailsFragment careTeamPluProviderDetailsFragment) {
      injectCareTeamPluProviderDetailsFragment(careTeamPluProviderDetailsFragment);
    }

    /**
     * Only the cache storage and preferences store are set here, through the BaseActivitySessions
     * injector. The activity receives no search API, so no network objects are built for it.
     */
    private PluProviderSearchActivity injectPluProviderSearchActivity(
        PluProviderSearchActivity instance) {
      BaseActivitySessions_MembersInjector.injectCacheStorage(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getCacheStorage()));
      BaseActivitySessions_MembersInjector.injectSharedPreferenceDataStore(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getSharedPreferenceDataStore()));
      return instance;
    }

    /**
     * Builds one search view model factory, and with it a full network chain, for each fragment
     * instance injected.
     */
    private PluProviderSearchFragment injectPluProviderSearchFragment(
        PluProviderSearchFragment instance) {
      PluProviderSearchFragment_MembersInjector.injectPluProviderSearchViewModelFactory(instance, pluProviderSearchViewModelFactory());
      return instance;
    }

    /**
     * Provider details and location details use the same factory type. Each one still builds its
     * own API chain.
     */
    private PluProviderDetailsFragment injectPluProviderDetailsFragment(
        PluProviderDetailsFragment instance) {
      PluProviderDetailsFragment_MembersInjector.injectPluItemDetailsViewModelFactory(instance, pluItemDetailsViewModelFactory());
      return instance;
    }

    private PluLocationDetailsFragment injectPluLocationDetailsFragment(
        PluLocationDetailsFragment instance) {
      PluLocationDetailsFragment_MembersInjector.injectPluItemDetailsViewModelFactory(instance, pluItemDetailsViewModelFactory());
      return instance;
    }

    /**
     * The filter sheet needs only the preferences store, so injecting it costs no network setup.
     */
    private BottomSheetAllFilterSelectionFragment injectBottomSheetAllFilterSelectionFragment(
        BottomSheetAllFilterSelectionFragment instance) {
      BottomSheetAllFilterSelectionFragment_MembersInjector.injectSharedPreferenceDataStore(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getSharedPreferenceDataStore()));
      return instance;
    }

    /**
     * Same as the filter sheet: a single null-checked read of the preferences store.
     */
    private BottomSheetZipSelectionFragment injectBottomSheetZipSelectionFragment(
        BottomSheetZipSelectionFragment instance) {
      BottomSheetZipSelectionFragment_MembersInjector.injectSharedPreferenceDataStore(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getSharedPreferenceDataStore()));
      return instance;
    }

    /**
     * The care-team details fragment lives in another package but receives the same item-details
     * factory type as the search detail fragments.
     */
    private CareTeamPluProviderDetailsFragment injectCareTeamPluProviderDetailsFragment(
        CareTeamPluProviderDetailsFragment instance) {
      CareTeamPluProviderDetailsFragment_MembersInjector.injectPluItemDetailsViewModelFactory(instance, pluItemDetailsViewModelFactory());
      return instance;
    }
  }

  // Collects inputs for one component. The setters reject null with NullPointerException, so
  // leaving a module unset, rather than passing null, is how to get its default.
  public static final class Builder {
    private RetrofitModule retrofitModule;

    private HttpClientModule httpClientModule;

    private GsonConverterModule gsonConverterModule;

    private PluProviderSearchModule pluProviderSearchModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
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

    public Builder pluProviderSearchModule(PluProviderSearchModule pluProviderSearchModule) {
      this.pluProviderSearchModule = Preconditions.checkNotNull(pluProviderSearchModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Unset modules are replaced with new default instances and stored back into the builder, so a
     * second build() call reuses those same instances. applicationComponent has no default:
     * checkBuilderRequirement throws IllegalStateException if it was never set.
     */
    public PluProviderSearchComponent build() {
      if (retrofitModule == null) {
        this.retrofitModule = new RetrofitModule();
      }
      if (httpClientModule == null) {
        this.httpClientModule = new HttpClientModule();
      }
      if (gsonConverterModule == null) {
        this.gsonConverterModule = new GsonConverterModule();
      }
      if (pluProviderSearchModule == null) {
        this.pluProviderSearchModule = new PluProviderSearchModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new PluProviderSearchComponentImpl(retrofitModule, httpClientModule, gsonConverterModule, pluProviderSearchModule, applicationComponent);
    }
  }
}
