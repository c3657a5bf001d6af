/*
 * Builds the object graph for the provider-search screens, combining two ways of obtaining
 * dependencies. When the component is constructed, initialize() links a chain of Provider objects
 * that ends in a ProviderSearchRepository wrapped in DoubleCheck. That repository is created on
 * the first get() and then reused for the rest of the component's life. Other objects are built
 * again on every call by private methods. Location lookup runs through a pre-auth Retrofit and
 * PlacesApi, while the provider-search and provider-details view model factories run through a
 * post-auth Retrofit. The nested Get*Provider classes turn ApplicationComponent getters into
 * Provider objects, and Builder supplies default modules and requires the ApplicationComponent.
 */
package com.zaldatix.mobile.myoptummobile.di.component;

import android.content.Context;

import com.google.gson.Gson;
import com.zaldatix.mcoe.login.authentication.HSIDLoginClient;
import com.zaldatix.mobile.myoptummobile.core.TokenAuthenticator;
import com.zaldatix.mobile.myoptummobile.core.TokenAuthenticator_Factory;
import com.zaldatix.mobile.myoptummobile.core.datastore.SharedPreferenceDataStore;
import com.zaldatix.mobile.myoptummobile.data.api.PlacesApi;
import com.zaldatix.mobile.myoptummobile.data.api.ProviderSearchApi;
import com.zaldatix.mobile.myoptummobile.data.api.ProviderSearchOptionsApi;
import com.zaldatix.mobile.myoptummobile.data.mapper.GooglePlacesSuggestionMapper;
import com.zaldatix.mobile.myoptummobile.data.mapper.ProviderSearchOptionMapper_Factory;
import com.zaldatix.mobile.myoptummobile.data.repository.CacheStorage;
import com.zaldatix.mobile.myoptummobile.data.repository.LocationRepository;
import com.zaldatix.mobile.myoptummobile.data.repository.LocationRepositoryImpl;
import com.zaldatix.mobile.myoptummobile.data.repository.ProviderSearchRepository;
import com.zaldatix.mobile.myoptummobile.data.repository.ProviderSearchRepositoryImpl;
import com.zaldatix.mobile.myoptummobile.data.repository.ProviderSearchRepositoryImpl_Factory;
import com.zaldatix.mobile.myoptummobile.di.module.GsonConverterModule;
import com.zaldatix.mobile.myoptummobile.di.module.GsonConverterModule_ProvideGsonConverterFactoryFactory;
import com.zaldatix.mobile.myoptummobile.di.module.HttpClientModule;
import com.zaldatix.mobile.myoptummobile.di.module.HttpClientModule_ProvidesHttpLoggingInterceptorFactory;
import com.zaldatix.mobile.myoptummobile.di.module.HttpClientModule_ProvidesPostAuthHttpClientFactory;
import com.zaldatix.mobile.myoptummobile.di.module.HttpClientModule_ProvidesPreAuthOkHttpClientFactory;
import com.zaldatix.mobile.myoptummobile.di.module.ProviderSearchModule;
import com.zaldatix.mobile.myoptummobile.di.module.ProviderSearchModule_ProvideLocationRepositoryFactory;
import com.zaldatix.mobile.myoptummobile.di.module.ProviderSearchModule_ProvidePlacesApiFactory;
import com.zaldatix.mobile.myoptummobile.di.module.ProviderSearchModule_ProvideProviderSearchOptionsApiFactory;
import com.zaldatix.mobile.myoptummobile.di.module.ProviderSearchModule_ProvideProviderSearchRepositoryFactory;
import com.zaldatix.mobile.myoptummobile.di.module.ProviderSearchModule_ProvidesProviderSearchApiFactory;
import com.zaldatix.mobile.myoptummobile.di.module.RetrofitModule;
import com.zaldatix.mobile.myoptummobile.di.module.RetrofitModule_ProvidePostAuthRetrofitFactory;
import com.zaldatix.mobile.myoptummobile.di.module.RetrofitModule_ProvideRetrofitFactory;
import com.zaldatix.mobile.myoptummobile.presentation.activity.base.BaseActivitySessions_MembersInjector;
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.LocationLookupViewModelFactory;
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.ProviderSearchActivity;
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.ProviderSearchActivity_MembersInjector;
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.ProviderSearchFragment;
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.ProviderSearchResultsFragment;
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.ProviderSearchResultsFragment_MembersInjector;
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.filters.ProviderSearchFiltersFragment;
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.filters.ProviderSearchViewModelFactory;
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.providerDetails.ProviderDetailsFragment;
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.providerDetails.ProviderDetailsViewModelFactory;
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.providerDetails.aboutProvider.AboutProviderFragment;
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.providerDetails.aboutProvider.AboutProviderFragment_MembersInjector;
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.providerDetails.locationsAndAccessibility.LocationsAndAccessibilityFragment;
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.providerDetails.locationsAndAccessibility.LocationsAndAccessibilityFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@SuppressWarnings("unchecked")
public final class DaggerProviderSearchComponent {
  private DaggerProviderSearchComponent() {
  }

  /**
   * Entry point: set the ApplicationComponent, optionally replace modules, then call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds the modules, the parent component and the Provider graph. Inject calls read the shared
   * repository from the graph, but build view model factories and their API clients again each
   * time.
   */
  private static final class ProviderSearchComponentImpl implements ProviderSearchComponent {
    private final ApplicationComponent applicationComponent;

    private final ProviderSearchModule providerSearchModule;

    private final RetrofitModule retrofitModule;

    private final HttpClientModule httpClientModule;

    private final GsonConverterModule gsonConverterModule;

    private final ProviderSearchComponentImpl providerSearchComponentImpl = this;

    /**
     * The Provider fields are assigned once, in initialize(), and are never reassigned. Only
     * provideProviderSearchRepositoryProvider caches what it returns, so every other get() creates
     * a new object.
     */
    private Provider<GsonConverterFactory> provideGsonConverterFactoryProvider;

    private Provider<HttpLoggingInterceptor> providesHttpLoggingInterceptorProvider;

    private Provider<ProviderSearchApi> providesProviderSearchApiProvider;

    private Provider<Retrofit> providePostAuthRetrofitProvider;

    private Provider<OkHttpClient> providesPostAuthHttpClientProvider;

    private Provider<ProviderSearchOptionsApi> provideProviderSearchOptionsApiProvider;

    /**
     * Each get() builds a new repository implementation. In the code shown it is read only by the
     * DoubleCheck wrapper below, so in practice it runs once per component.
     */
    private Provider<ProviderSearchRepositoryImpl> providerSearchRepositoryImplProvider;

    private Provider<ProviderSearchRepository> provideProviderSearchRepositoryProvider;

    private Provider<TokenAuthenticator> tokenAuthenticatorProvider;

    private Provider<Context> getContextProvider;

    private Provider<SharedPreferenceDataStore> getSharedPreferenceDataStoreProvider;

    private Provider<CacheStorage> getCacheStorageProvider;

    private Provider<HSIDLoginClient> getLoginClientProvider;

    private Provider<Gson> getSerializerProvider;

    /**
     * The module fields are stored for the direct-call methods further down. initialize() works
     * from the same arguments to build the Provider chain.
     */
    private ProviderSearchComponentImpl(ProviderSearchModule providerSearchModuleParam,
        RetrofitModule retrofitModuleParam, HttpClientModule httpClientModuleParam,
        GsonConverterModule gsonConverterModuleParam,
        ApplicationComponent applicationComponentParam) {
      this.applicationComponent = applicationComponentParam;
      this.providerSearchModule = providerSearchModuleParam;
      this.retrofitModule = retrofitModuleParam;
      this.httpClientModule = httpClientModuleParam;
      this.gsonConverterModule = gsonConverterModuleParam;
      initialize(providerSearchModuleParam, retrofitModuleParam, httpClientModuleParam, gsonConverterModuleParam, applicationComponentParam);

    }

    /**
     * The assignment order follows the dependency order. Each create(...) receives Provider fields
     * that were assigned just before it: the four parent-component providers feed the
     * authenticator, the authenticator and interceptor feed the client, the client and converter
     * feed Retrofit, Retrofit feeds both APIs, and the APIs feed the repository. If a line were
     * moved earlier, its factory would receive a field that is still null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ProviderSearchModule providerSearchModuleParam,
        final RetrofitModule retrofitModuleParam, final HttpClientModule httpClientModuleParam,
        final GsonConverterModule gsonConverterModuleParam,
        final ApplicationComponent applicationComponentParam) {

      this.provideGsonConverterFactoryProvider = GsonConverterModule_ProvideGsonConverterFactoryFactory.create(gsonConverterModuleParam);

      this.providesHttpLoggingInterceptorProvider = HttpClientModule_ProvidesHttpLoggingInterceptorFactory.create(httpClientModuleParam);

      // Each Get*Provider queries the ApplicationComponent again on every get() and keeps no
      // result.
      this.getSerializerProvider = new GetSerializerProvider(applicationComponentParam);

      this.getContextProvider = new GetContextProvider(applicationComponentParam);

      this.getSharedPreferenceDataStoreProvider = new GetSharedPreferenceDataStoreProvider(applicationComponentParam);

      this.getCacheStorageProvider = new GetCacheStorageProvider(applicationComponentParam);

      this.getLoginClientProvider = new GetLoginClientProvider(applicationComponentParam);

      // Each get() on this factory builds a new TokenAuthenticator from the four parent-backed
      // providers.
      this.tokenAuthenticatorProvider = TokenAuthenticator_Factory.create(getContextProvider, getSharedPreferenceDataStoreProvider, getCacheStorageProvider, getLoginClientProvider);

      this.providesPostAuthHttpClientProvider = HttpClientModule_ProvidesPostAuthHttpClientFactory.create(httpClientModuleParam, getContextProvider, providesHttpLoggingInterceptorProvider, tokenAuthenticatorProvider, getCacheStorageProvider);

      this.providePostAuthRetrofitProvider = RetrofitModule_ProvidePostAuthRetrofitFactory.create(retrofitModuleParam, providesPostAuthHttpClientProvider, provideGsonConverterFactoryProvider);

      this.providesProviderSearchApiProvider = ProviderSearchModule_ProvidesProviderSearchApiFactory.create(providerSearchModuleParam, providePostAuthRetrofitProvider);

      this.provideProviderSearchOptionsApiProvider = ProviderSearchModule_ProvideProviderSearchOptionsApiFactory.create(providerSearchModuleParam, providePostAuthRetrofitProvider);

      // The mapper factory is created inline. The serializer comes from the parent component, and
      // the cache storage provider is the same one the HTTP client uses.
      this.providerSearchRepositoryImplProvider = ProviderSearchRepositoryImpl_Factory.create(getSerializerProvider, providesProviderSearchApiProvider, provideProviderSearchOptionsApiProvider, ProviderSearchOptionMapper_Factory.create(), getCacheStorageProvider);

      // DoubleCheck makes the first get() run the module method with one new implementation and
      // store the result. Every later get() returns that same object under a lock. For example,
      // ProviderSearchActivity (through providerSearchViewModelFactory) and
      // ProviderSearchResultsFragment, when injected by one component, receive the same
      // repository.
      this.provideProviderSearchRepositoryProvider = DoubleCheck.provider(ProviderSearchModule_ProvideProviderSearchRepositoryFactory.create(providerSearchModuleParam, providerSearchRepositoryImplProvider));

    }

    /**
     * The pre-auth client is built from the logging interceptor alone. It gets no
     * TokenAuthenticator, context or cache storage, unlike postAuthOkHttpClient().
     */
    private OkHttpClient preAuthOkHttpClient() {
      return HttpClientModule_ProvidesPreAuthOkHttpClientFactory.providesPreAuthOkHttpClient(httpClientModule, HttpClientModule_ProvidesHttpLoggingInterceptorFactory.providesHttpLoggingInterceptor(httpClientModule));
    }

    private Retrofit preAuthRetrofit() {
      // provideRetrofit is used rather than providePostAuthRetrofit, so PlacesApi below runs on
      // the pre-auth client.
      return RetrofitModule_ProvideRetrofitFactory.provideRetrofit(retrofitModule, preAuthOkHttpClient(), GsonConverterModule_ProvideGsonConverterFactoryFactory.provideGsonConverterFactory(gsonConverterModule));
    }

    private PlacesApi placesApi() {
      return ProviderSearchModule_ProvidePlacesApiFactory.providePlacesApi(providerSearchModule, preAuthRetrofit());
    }

    /**
     * A new mapper and a new PlacesApi chain are created on every call.
     */
    private LocationRepositoryImpl locationRepositoryImpl() {
      return new LocationRepositoryImpl(placesApi(), new GooglePlacesSuggestionMapper());
    }

    /**
     * The module method returns the implementation as its LocationRepository interface.
     */
    private LocationRepository locationRepository() {
      return ProviderSearchModule_ProvideLocationRepositoryFactory.provideLocationRepository(providerSearchModule, locationRepositoryImpl());
    }

    /**
     * Each ProviderSearchActivity injection builds a complete new pre-auth chain down to its own
     * OkHttpClient.
     */
    private LocationLookupViewModelFactory locationLookupViewModelFactory() {
      return new LocationLookupViewModelFactory(locationRepository());
    }

    /**
     * This builds the same kind of authenticator as tokenAuthenticatorProvider, but by a direct
     * call. Objects built here are not shared with the Provider graph.
     */
    private TokenAuthenticator tokenAuthenticator() {
      return new TokenAuthenticator(Preconditions.checkNotNullFromComponent(applicationComponent.getContext()), Preconditions.checkNotNullFromComponent(applicationComponent.getSharedPreferenceDataStore()), Preconditions.checkNotNullFromComponent(applicationComponent.getCacheStorage()), Preconditions.checkNotNullFromComponent(applicationComponent.getLoginClient()));
    }

    /**
     * This is the direct-call form of providesPostAuthHttpClientProvider and gives a new client
     * with its own authenticator on each call.
     */
    private OkHttpClient postAuthOkHttpClient() {
      return HttpClientModule_ProvidesPostAuthHttpClientFactory.providesPostAuthHttpClient(httpClientModule, Preconditions.checkNotNullFromComponent(applicationComponent.getContext()), HttpClientModule_ProvidesHttpLoggingInterceptorFactory.providesHttpLoggingInterceptor(httpClientModule), tokenAuthenticator(), Preconditions.checkNotNullFromComponent(applicationComponent.getCacheStorage()));
    }

    private Retrofit postAuthRetrofit() {
      return RetrofitModule_ProvidePostAuthRetrofitFactory.providePostAuthRetrofit(retrofitModule, postAuthOkHttpClient(), GsonConverterModule_ProvideGsonConverterFactoryFactory.provideGsonConverterFactory(gsonConverterModule));
    }

    private ProviderSearchApi providerSearchApi() {
      // This ProviderSearchApi is built new on each call, separate from the one held inside the
      // cached repository.
      return ProviderSearchModule_ProvidesProviderSearchApiFactory.providesProviderSearchApi(providerSearchModule, postAuthRetrofit());
    }

    private ProviderSearchViewModelFactory providerSearchViewModelFactory() {
      // The factory combines the shared repository with a new ProviderSearchApi. The repository's
      // own API came from the Provider graph, so the two are different instances.
      return new ProviderSearchViewModelFactory(provideProviderSearchRepositoryProvider.get(), providerSearchApi());
    }

    private ProviderDetailsViewModelFactory providerDetailsViewModelFactory() {
      // Each call creates its own factory and API chain, so AboutProviderFragment and
      // LocationsAndAccessibilityFragment never share one.
      return new ProviderDetailsViewModelFactory(providerSearchApi());
    }

    /**
     * The base-class session fields are set first, then the two view model factories. A null cache
     * or preference store throws before either factory is built, and the pre-auth chain is built
     * before the post-auth one.
     */
    private ProviderSearchActivity injectProviderSearchActivity(ProviderSearchActivity instance) {
      BaseActivitySessions_MembersInjector.injectCacheStorage(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getCacheStorage()));
      BaseActivitySessions_MembersInjector.injectSharedPreferenceDataStore(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getSharedPreferenceDataStore()));
      ProviderSearchActivity_MembersInjector.injectLocationLookupViewModelFactory(instance, locationLookupViewModelFactory());
      ProviderSearchActivity_MembersInjector.injectProviderSearchViewModelFactory(instance, providerSearchViewModelFactory());
      return instance;
    }

    private ProviderSearchResultsFragment injectProviderSearchResultsFragment(
        ProviderSearchResultsFragment instance) {
      // This reads from the DoubleCheck provider, so it is the same repository that
      // ProviderSearchActivity's view model factory holds within this component.
      ProviderSearchResultsFragment_MembersInjector.injectProviderSearchRepository(instance, provideProviderSearchRepositoryProvider.get());
      return instance;
    }

    private AboutProviderFragment injectAboutProviderFragment(AboutProviderFragment instance) {
      AboutProviderFragment_MembersInjector.injectProviderDetailsViewModelFactory(instance, providerDetailsViewModelFactory());
      return instance;
    }

    private LocationsAndAccessibilityFragment injectLocationsAndAccessibilityFragment(
        LocationsAndAccessibilityFragment instance) {
      LocationsAndAccessibilityFragment_MembersInjector.injectProviderDetailsViewModelFactory(instance, providerDetailsViewModelFactory());
      return instance;
    }

    /**
     * The body is empty, so this fragment gets no fields from this component.
     */
    @Override
    public void inject(ProviderSearchFragment providerSearchFragment) {
    }

    @Override
    public void inject(ProviderSearchResultsFragment providerSearchResultsFragment) {
      injectProviderSearchResultsFragment(providerSearchResultsFragment);
    }

    @Override
    public void inject(ProviderSearchActivity providerSearchActivity) {
      injectProviderSearchActivity(providerSearchActivity);
    }

    /**
     * The body is empty, so the filters fragment is not given any fields here.
     */
    @Override
    public void inject(
        ProviderSearchFiltersFragment providerSearchproviderSearchFiltersFragment) {
    }

    /**
     * The body is empty, so the details fragment receives nothing from this component.
     */
    @Override
    public void inject(ProviderDetailsFragment providerDetailsFragment) {
    }

    @Override
    public void inject(AboutProviderFragment aboutProviderFragment) {
      injectAboutProviderFragment(aboutProviderFragment);
    }

    @Override
    public void inject(LocationsAndAccessibilityFragment locationsAndAccessibilityFragment) {
      injectLocationsAndAccessibilityFragment(locationsAndAccessibilityFragment);
    }

    /**
     * This adapter lets factory create(...) calls depend on the parent's context. Each get() calls
     * getContext() again and throws if it returns null.
     */
    private static final class GetContextProvider implements Provider<Context> {
      private final ApplicationComponent applicationComponent;

      GetContextProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.getContext());
      }
    }

    /**
     * This adapter returns the parent's preference store, checked for null on every get().
     */
    private static final class GetSharedPreferenceDataStoreProvider implements Provider<SharedPreferenceDataStore> {
      private final ApplicationComponent applicationComponent;

      GetSharedPreferenceDataStoreProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public SharedPreferenceDataStore get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.getSharedPreferenceDataStore());
      }
    }

    /**
     * Shared by the repository, the authenticator and the post-auth client providers, each of
     * which calls get() when it builds its object.
     */
    private static final class GetCacheStorageProvider implements Provider<CacheStorage> {
      private final ApplicationComponent applicationComponent;

      GetCacheStorageProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public CacheStorage get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.getCacheStorage());
      }
    }

    /**
     * This adapter returns the parent's login client, checked for null on every get(). It is used
     * only by the authenticator factory.
     */
    private static final class GetLoginClientProvider implements Provider<HSIDLoginClient> {
      private final ApplicationComponent applicationComponent;

      GetLoginClientProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public HSIDLoginClient get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.getLoginClient());
      }
    }

    /**
     * This adapter supplies the parent's serializer to the repository implementation and checks it
     * for null on every get().
     */
    private static final class GetSerializerProvider implements Provider<Gson> {
      private final ApplicationComponent applicationComponent;

      GetSerializerProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public Gson get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.getSerializer());
      }
    }
  }

  /**
   * Setters throw NullPointerException on null and can be called in any order. A repeated call
   * replaces the earlier module.
   */
  public static final class Builder {
    private ProviderSearchModule providerSearchModule;

    private RetrofitModule retrofitModule;

    private HttpClientModule httpClientModule;

    private GsonConverterModule gsonConverterModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder providerSearchModule(ProviderSearchModule providerSearchModule) {
      this.providerSearchModule = Preconditions.checkNotNull(providerSearchModule);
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
     * Missing modules are filled with default instances before the component is created, so the
     * component's module fields are never null.
     */
    public ProviderSearchComponent build() {
      if (providerSearchModule == null) {
        this.providerSearchModule = new ProviderSearchModule();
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
      // Throws IllegalStateException if applicationComponent(...) was never set, because all
      // parent-backed providers depend on it.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new ProviderSearchComponentImpl(providerSearchModule, retrofitModule, httpClientModule, gsonConverterModule, applicationComponent);
    }
  }
}
