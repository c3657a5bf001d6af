/*
 * Builds the application-wide object graph from a set of modules. The builder requires an
 * AppModule and creates default instances of the other six modules. The component then wires one
 * provider per binding, in dependency order. Most bindings are wrapped so the first request builds
 * the object and later requests reuse it. The HTTP logging interceptor, token authenticator,
 * post-auth HTTP client, Gson converter factory, Retrofit and the two API bindings are not cached
 * here, so each request runs their module method again. Getters expose the graph to the components
 * that depend on it, and injecting App sets its shared preference store and config repository.
 */
package com.zaldatix.mobile.myoptummobile.di.component;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.res.Resources;

import com.google.gson.Gson;
import com.zaldatix.mcoe.login.authentication.HSIDLoginClient;
import com.zaldatix.mobile.cleanarchitecturehelper.executors.JobExecutor;
import com.zaldatix.mobile.cleanarchitecturehelper.executors.JobExecutor_Factory;
import com.zaldatix.mobile.cleanarchitecturehelper.executors.PostExecutionThread;
import com.zaldatix.mobile.cleanarchitecturehelper.executors.RxSchedulers;
import com.zaldatix.mobile.cleanarchitecturehelper.executors.ThreadExecutor;
import com.zaldatix.mobile.cleanarchitecturehelper.executors.UIThread_Factory;
import com.zaldatix.mobile.myoptummobile.core.TokenAuthenticator;
import com.zaldatix.mobile.myoptummobile.core.TokenAuthenticator_Factory;
import com.zaldatix.mobile.myoptummobile.core.datastore.PersistentRealmDataStore;
import com.zaldatix.mobile.myoptummobile.core.datastore.SharedPreferenceDataStore;
import com.zaldatix.mobile.myoptummobile.data.api.ConfigApi;
import com.zaldatix.mobile.myoptummobile.data.api.EpmpApi;
import com.zaldatix.mobile.myoptummobile.data.encryption.EncryptionProvider;
import com.zaldatix.mobile.myoptummobile.data.encryption.RealmKeyProvider;
import com.zaldatix.mobile.myoptummobile.data.repository.CacheStorage;
import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository;
import com.zaldatix.mobile.myoptummobile.data.repository.EpmpRepository;
import com.zaldatix.mobile.myoptummobile.di.module.AppModule;
import com.zaldatix.mobile.myoptummobile.di.module.AppModule_ProvideCacheStorageFactory;
import com.zaldatix.mobile.myoptummobile.di.module.AppModule_ProvideConfigRepositoryFactory;
import com.zaldatix.mobile.myoptummobile.di.module.AppModule_ProvideContextFactory;
import com.zaldatix.mobile.myoptummobile.di.module.AppModule_ProvideEpmpRepositoryFactory;
import com.zaldatix.mobile.myoptummobile.di.module.AppModule_ProvideLoginClientFactory;
import com.zaldatix.mobile.myoptummobile.di.module.AppModule_ProvidePostExecutionThreadFactory;
import com.zaldatix.mobile.myoptummobile.di.module.AppModule_ProvideResourcesFactory;
import com.zaldatix.mobile.myoptummobile.di.module.AppModule_ProvideRxSchedulerFactory;
import com.zaldatix.mobile.myoptummobile.di.module.AppModule_ProvideSchedulerFactory;
import com.zaldatix.mobile.myoptummobile.di.module.AppModule_ProvideSerializerFactory;
import com.zaldatix.mobile.myoptummobile.di.module.AppModule_ProvideSharedPreferenceDataStoreFactory;
import com.zaldatix.mobile.myoptummobile.di.module.AppModule_ProvideThreadExecutorFactory;
import com.zaldatix.mobile.myoptummobile.di.module.ConfigModule;
import com.zaldatix.mobile.myoptummobile.di.module.ConfigModule_ProvideConfigApiFactory;
import com.zaldatix.mobile.myoptummobile.di.module.ConfigModule_ProvideEpmpApiFactory;
import com.zaldatix.mobile.myoptummobile.di.module.EncryptionModule;
import com.zaldatix.mobile.myoptummobile.di.module.EncryptionModule_ProvideEncryptionProviderFactory;
import com.zaldatix.mobile.myoptummobile.di.module.EncryptionModule_ProvideRealmKeyProviderFactory;
import com.zaldatix.mobile.myoptummobile.di.module.GsonConverterModule;
import com.zaldatix.mobile.myoptummobile.di.module.GsonConverterModule_ProvideGsonConverterFactoryFactory;
import com.zaldatix.mobile.myoptummobile.di.module.HttpClientModule;
import com.zaldatix.mobile.myoptummobile.di.module.HttpClientModule_ProvidesHttpLoggingInterceptorFactory;
import com.zaldatix.mobile.myoptummobile.di.module.HttpClientModule_ProvidesPostAuthHttpClientFactory;
import com.zaldatix.mobile.myoptummobile.di.module.PersistentDatabaseModule;
import com.zaldatix.mobile.myoptummobile.di.module.PersistentDatabaseModule_ProvidePersistentDataStore$app_prodReleaseFactory;
import com.zaldatix.mobile.myoptummobile.di.module.RetrofitModule;
import com.zaldatix.mobile.myoptummobile.di.module.RetrofitModule_ProvidePostAuthRetrofitFactory;
import com.zaldatix.mobile.myoptummobile.presentation.App;
import com.zaldatix.mobile.myoptummobile.presentation.App_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Can only be reached through builder(); the private constructor keeps it from being instantiated.
 */
public final class DaggerApplicationComponent {
  private DaggerApplicationComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects module instances before build(). Each setter throws NullPointerException on null and
   * returns the builder for chaining. Calling a setter again replaces the module it set before.
   */
  public static final class Builder {
    private AppModule appModule;

    private RetrofitModule retrofitModule;

    private HttpClientModule httpClientModule;

    private GsonConverterModule gsonConverterModule;

    private ConfigModule configModule;

    private EncryptionModule encryptionModule;

    private PersistentDatabaseModule persistentDatabaseModule;

    private Builder() {
    }

    /**
     * AppModule is the one module with no default, so build() fails unless this has been called.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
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

    public Builder configModule(ConfigModule configModule) {
      this.configModule = Preconditions.checkNotNull(configModule);
      return this;
    }

    public Builder encryptionModule(EncryptionModule encryptionModule) {
      this.encryptionModule = Preconditions.checkNotNull(encryptionModule);
      return this;
    }

    public Builder persistentDatabaseModule(PersistentDatabaseModule persistentDatabaseModule) {
      this.persistentDatabaseModule = Preconditions.checkNotNull(persistentDatabaseModule);
      return this;
    }

    /**
     * The AppModule check runs before any default is created. For example,
     * builder().appModule(m).build() creates six default modules and passes all seven on. Leaving
     * out appModule throws IllegalStateException instead.
     */
    public ApplicationComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      if (retrofitModule == null) {
        this.retrofitModule = new RetrofitModule();
      }
      if (httpClientModule == null) {
        this.httpClientModule = new HttpClientModule();
      }
      if (gsonConverterModule == null) {
        this.gsonConverterModule = new GsonConverterModule();
      }
      if (configModule == null) {
        this.configModule = new ConfigModule();
      }
      if (encryptionModule == null) {
        this.encryptionModule = new EncryptionModule();
      }
      if (persistentDatabaseModule == null) {
        this.persistentDatabaseModule = new PersistentDatabaseModule();
      }
      return new ApplicationComponentImpl(appModule, retrofitModule, httpClientModule, gsonConverterModule, configModule, encryptionModule, persistentDatabaseModule);
    }
  }

  /**
   * Holds one provider per binding. Every provider is assigned once in initialize and never
   * reassigned, so all getters and injections share the same cached instances.
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    private final ApplicationComponentImpl applicationComponentImpl = this;

    private Provider<Context> provideContextProvider;

    private Provider<Resources> provideResourcesProvider;

    private Provider<JobExecutor> jobExecutorProvider;

    private Provider<ThreadExecutor> provideThreadExecutorProvider;

    private Provider<PostExecutionThread> providePostExecutionThreadProvider;

    private Provider<Gson> provideSerializerProvider;

    private Provider<Scheduler> provideSchedulerProvider;

    private Provider<SharedPreferenceDataStore> provideSharedPreferenceDataStoreProvider;

    private Provider<RxSchedulers> provideRxSchedulerProvider;

    private Provider<CacheStorage> provideCacheStorageProvider;

    private Provider<HttpLoggingInterceptor> providesHttpLoggingInterceptorProvider;

    private Provider<HSIDLoginClient> provideLoginClientProvider;

    private Provider<TokenAuthenticator> tokenAuthenticatorProvider;

    private Provider<OkHttpClient> providesPostAuthHttpClientProvider;

    private Provider<GsonConverterFactory> provideGsonConverterFactoryProvider;

    private Provider<Retrofit> providePostAuthRetrofitProvider;

    private Provider<ConfigApi> provideConfigApiProvider;

    private Provider<ConfigRepository> provideConfigRepositoryProvider;

    private Provider<RealmKeyProvider> provideRealmKeyProvider;

    private Provider<EncryptionProvider> provideEncryptionProvider;

    private Provider<EpmpApi> provideEpmpApiProvider;

    private Provider<EpmpRepository> provideEpmpRepositoryProvider;

    private Provider<PersistentRealmDataStore> providePersistentDataStore$app_prodReleaseProvider;

    /**
     * The modules are not kept as fields; only the factories built in initialize hold on to them.
     */
    private ApplicationComponentImpl(AppModule appModuleParam, RetrofitModule retrofitModuleParam, HttpClientModule httpClientModuleParam, GsonConverterModule gsonConverterModuleParam, ConfigModule configModuleParam, EncryptionModule encryptionModuleParam, PersistentDatabaseModule persistentDatabaseModuleParam) {
      initialize(appModuleParam, retrofitModuleParam, httpClientModuleParam, gsonConverterModuleParam, configModuleParam, encryptionModuleParam, persistentDatabaseModuleParam);
    }

    /**
     * Assignment order matters. Each provider is set before any factory that receives it, for
     * example jobExecutorProvider before provideThreadExecutorProvider, which comes before
     * provideSchedulerProvider. Moving a line below its consumer would hand a null provider to
     * that factory. Nothing is built here; module methods run only on the first get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppModule appModuleParam, final RetrofitModule retrofitModuleParam, final HttpClientModule httpClientModuleParam, final GsonConverterModule gsonConverterModuleParam, final ConfigModule configModuleParam, final EncryptionModule encryptionModuleParam, final PersistentDatabaseModule persistentDatabaseModuleParam) {
      // The cached Context is shared by the preference store, token authenticator, HTTP client and
      // encryption provider, so all of them see the same instance.
      this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModuleParam));
      this.provideResourcesProvider = DoubleCheck.provider(AppModule_ProvideResourcesFactory.create(appModuleParam));
      // JobExecutor comes from its own factory rather than a module method. It is cached, then
      // handed to the ThreadExecutor binding.
      this.jobExecutorProvider = DoubleCheck.provider(JobExecutor_Factory.create());
      this.provideThreadExecutorProvider = DoubleCheck.provider(AppModule_ProvideThreadExecutorFactory.create(appModuleParam, jobExecutorProvider));
      // The UIThread factory is passed in uncached; caching happens only at the
      // PostExecutionThread level.
      this.providePostExecutionThreadProvider = DoubleCheck.provider(AppModule_ProvidePostExecutionThreadFactory.create(appModuleParam, UIThread_Factory.create()));
      this.provideSerializerProvider = DoubleCheck.provider(AppModule_ProvideSerializerFactory.create(appModuleParam));
      this.provideSchedulerProvider = DoubleCheck.provider(AppModule_ProvideSchedulerFactory.create(appModuleParam, provideThreadExecutorProvider));
      this.provideSharedPreferenceDataStoreProvider = DoubleCheck.provider(AppModule_ProvideSharedPreferenceDataStoreFactory.create(appModuleParam, provideContextProvider));
      this.provideRxSchedulerProvider = DoubleCheck.provider(AppModule_ProvideRxSchedulerFactory.create(appModuleParam));
      this.provideCacheStorageProvider = DoubleCheck.provider(AppModule_ProvideCacheStorageFactory.create(appModuleParam));
      // Not wrapped in DoubleCheck, so every time the HTTP client binding is built, the module is
      // asked for an interceptor again.
      this.providesHttpLoggingInterceptorProvider = HttpClientModule_ProvidesHttpLoggingInterceptorFactory.create(httpClientModuleParam);
      this.provideLoginClientProvider = DoubleCheck.provider(AppModule_ProvideLoginClientFactory.create(appModuleParam));
      // Uncached, but its four inputs are cached, so every authenticator built here shares one
      // context, preference store, cache storage and login client.
      this.tokenAuthenticatorProvider = TokenAuthenticator_Factory.create(provideContextProvider, provideSharedPreferenceDataStoreProvider, provideCacheStorageProvider, provideLoginClientProvider);
      this.providesPostAuthHttpClientProvider = HttpClientModule_ProvidesPostAuthHttpClientFactory.create(httpClientModuleParam, provideContextProvider, providesHttpLoggingInterceptorProvider, tokenAuthenticatorProvider, provideCacheStorageProvider);
      this.provideGsonConverterFactoryProvider = GsonConverterModule_ProvideGsonConverterFactoryFactory.create(gsonConverterModuleParam);
      // Retrofit is uncached. The ConfigApi and EpmpApi bindings therefore each get their own
      // Retrofit and HTTP client when they are first built.
      this.providePostAuthRetrofitProvider = RetrofitModule_ProvidePostAuthRetrofitFactory.create(retrofitModuleParam, providesPostAuthHttpClientProvider, provideGsonConverterFactoryProvider);
      this.provideConfigApiProvider = ConfigModule_ProvideConfigApiFactory.create(configModuleParam, providePostAuthRetrofitProvider);
      // Caching the repository means its ConfigApi, and the Retrofit and HTTP chain beneath it, is
      // built once, on the first repository request.
      this.provideConfigRepositoryProvider = DoubleCheck.provider(AppModule_ProvideConfigRepositoryFactory.create(appModuleParam, provideConfigApiProvider));
      // The encryption provider is assigned before the realm key provider that consumes it on the
      // next line, even though the fields are declared in the opposite order.
      this.provideEncryptionProvider = DoubleCheck.provider(EncryptionModule_ProvideEncryptionProviderFactory.create(encryptionModuleParam, provideContextProvider));
      this.provideRealmKeyProvider = DoubleCheck.provider(EncryptionModule_ProvideRealmKeyProviderFactory.create(encryptionModuleParam, provideEncryptionProvider, provideSharedPreferenceDataStoreProvider));
      this.provideEpmpApiProvider = ConfigModule_ProvideEpmpApiFactory.create(configModuleParam, providePostAuthRetrofitProvider);
      this.provideEpmpRepositoryProvider = DoubleCheck.provider(AppModule_ProvideEpmpRepositoryFactory.create(appModuleParam, provideEpmpApiProvider));
      // Depends on the realm key provider and config repository, both assigned above. Its first
      // get() can therefore build the encryption, key and network chains together.
      this.providePersistentDataStore$app_prodReleaseProvider = DoubleCheck.provider(PersistentDatabaseModule_ProvidePersistentDataStore$app_prodReleaseFactory.create(persistentDatabaseModuleParam, provideRealmKeyProvider, provideConfigRepositoryProvider));
    }

    /**
     * Fills App's injected members from the cached providers.
     */
    @Override
    public void inject(App target) {
      injectApp(target);
    }

    /**
     * No members are injected for Activity or Service; these calls leave the target unchanged.
     */
    @Override
    public void inject(Activity activity) {
    }

    @Override
    public void inject(Service service) {
    }

    /**
     * Getters like this one are what dependent components, such as the base and compose components
     * in this document, read through the ApplicationComponent interface. Each returns the cached
     * instance.
     */
    @Override
    public Context getContext() {
      return provideContextProvider.get();
    }

    @Override
    public Resources getResources() {
      return provideResourcesProvider.get();
    }

    @Override
    public ThreadExecutor getThreadExecutor() {
      return provideThreadExecutorProvider.get();
    }

    @Override
    public PostExecutionThread getPostExecutionThread() {
      return providePostExecutionThreadProvider.get();
    }

    @Override
    public Gson getSerializer() {
      return provideSerializerProvider.get();
    }

    @Override
    public Scheduler getScheduler() {
      return provideSchedulerProvider.get();
    }

    @Override
    public SharedPreferenceDataStore getSharedPreferenceDataStore() {
      return provideSharedPreferenceDataStoreProvider.get();
    }

    @Override
    public RxSchedulers getRxSchedulers() {
      return provideRxSchedulerProvider.get();
    }

    @Override
    public CacheStorage getCacheStorage() {
      return provideCacheStorageProvider.get();
    }

    @Override
    public RealmKeyProvider getRealmKeyProvider() {
      return provideRealmKeyProvider.get();
    }

    @Override
    public EncryptionProvider getEncryptionProvider() {
      return provideEncryptionProvider.get();
    }

    @Override
    public ConfigRepository getConfigRepository() {
      return provideConfigRepositoryProvider.get();
    }

    @Override
    public EpmpRepository getEpmpRepository() {
      return provideEpmpRepositoryProvider.get();
    }

    /**
     * The first call can trigger creation of the encryption provider, realm key provider and
     * config repository, along with its network chain.
     */
    @Override
    public PersistentRealmDataStore getPersistentDataStore() {
      return providePersistentDataStore$app_prodReleaseProvider.get();
    }

    @Override
    public HSIDLoginClient getLoginClient() {
      return provideLoginClientProvider.get();
    }

    /**
     * The preference store is fetched before the config repository. On the first injection, the
     * second get builds the whole ConfigApi, Retrofit and HTTP client chain.
     */
    private App injectApp(App instance) {
      App_MembersInjector.injectSharedPreferenceDataStore(instance, provideSharedPreferenceDataStoreProvider.get());
      App_MembersInjector.injectConfigRepository(instance, provideConfigRepositoryProvider.get());
      return instance;
    }
  }
}
