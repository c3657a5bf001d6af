/*
 * Builds the component for the message-compose screens, which injects ComposeActivity and its
 * category and message fragments. It caches nothing. Every injection rebuilds the chain of token
 * authenticator, OkHttp client, Retrofit, API and view-model factory from its own modules.
 * Context, cache storage, preference store, login client and config repository come from the
 * parent ApplicationComponent. The four modules default to new instances, and the parent component
 * is the only required input.
 */
package com.zaldatix.mobile.myoptummobile.di.component;

import com.zaldatix.mobile.myoptummobile.core.TokenAuthenticator;
import com.zaldatix.mobile.myoptummobile.di.module.ComposeModule;
import com.zaldatix.mobile.myoptummobile.di.module.ComposeModule_ProvideCareSchedulingApiFactory;
import com.zaldatix.mobile.myoptummobile.di.module.ComposeModule_ProvideMessagingApiFactory;
import com.zaldatix.mobile.myoptummobile.di.module.GsonConverterModule;
import com.zaldatix.mobile.myoptummobile.di.module.GsonConverterModule_ProvideGsonConverterFactoryFactory;
import com.zaldatix.mobile.myoptummobile.di.module.HttpClientModule;
import com.zaldatix.mobile.myoptummobile.di.module.HttpClientModule_ProvidesHttpLoggingInterceptorFactory;
import com.zaldatix.mobile.myoptummobile.di.module.HttpClientModule_ProvidesPostAuthHttpClientFactory;
import com.zaldatix.mobile.myoptummobile.di.module.RetrofitModule;
import com.zaldatix.mobile.myoptummobile.di.module.RetrofitModule_ProvidePostAuthRetrofitFactory;
import com.zaldatix.mobile.myoptummobile.feature.messaging.data.api.MessagingApi;
import com.zaldatix.mobile.myoptummobile.feature.messaging.presentation.compose.ComposeActivity;
import com.zaldatix.mobile.myoptummobile.feature.messaging.presentation.compose.ComposeViewModelFactory;
import com.zaldatix.mobile.myoptummobile.feature.messaging.presentation.compose.category.ComposeCategoryFragment;
import com.zaldatix.mobile.myoptummobile.feature.messaging.presentation.compose.category.ComposeCategoryFragment_MembersInjector;
import com.zaldatix.mobile.myoptummobile.feature.messaging.presentation.compose.message.ComposeMessageFragment;
import com.zaldatix.mobile.myoptummobile.feature.messaging.presentation.compose.message.ComposeMessageFragment_MembersInjector;
import com.zaldatix.mobile.myoptummobile.feature.messaging.presentation.compose.message.ComposeMessageViewModelFactory;
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.api.CareSchedulingApi;
import com.zaldatix.mobile.myoptummobile.presentation.activity.base.BaseActivitySessions_MembersInjector;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerComposeComponent {
  private DaggerComposeComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ComposeModule composeModule;

    private RetrofitModule retrofitModule;

    private HttpClientModule httpClientModule;

    private GsonConverterModule gsonConverterModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder composeModule(ComposeModule composeModule) {
      this.composeModule = Preconditions.checkNotNull(composeModule);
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
     * Defaults are filled in before the parent check. For example,
     * builder().applicationComponent(app).build() creates four default modules, while omitting the
     * parent throws IllegalStateException.
     */
    public ComposeComponent build() {
      if (composeModule == null) {
        this.composeModule = new ComposeModule();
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
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new ComposeComponentImpl(composeModule, retrofitModule, httpClientModule, gsonConverterModule, applicationComponent);
    }
  }

  /**
   * Keeps the modules as fields because the static factory methods below are called on demand,
   * each time an object is needed.
   */
  private static final class ComposeComponentImpl implements ComposeComponent {
    private final RetrofitModule retrofitModule;

    private final ComposeModule composeModule;

    private final GsonConverterModule gsonConverterModule;

    private final HttpClientModule httpClientModule;

    private final ApplicationComponent applicationComponent;

    private final ComposeComponentImpl composeComponentImpl = this;

    private ComposeComponentImpl(ComposeModule composeModuleParam, RetrofitModule retrofitModuleParam, HttpClientModule httpClientModuleParam, GsonConverterModule gsonConverterModuleParam, ApplicationComponent applicationComponentParam) {
      this.retrofitModule = retrofitModuleParam;
      this.composeModule = composeModuleParam;
      this.gsonConverterModule = gsonConverterModuleParam;
      this.httpClientModule = httpClientModuleParam;
      this.applicationComponent = applicationComponentParam;
    }

    /**
     * Each call builds a new authenticator, but its inputs come from the parent's getters, so it
     * shares whatever instances the parent caches. A null from the parent throws
     * NullPointerException.
     */
    private TokenAuthenticator tokenAuthenticator() {
      return new TokenAuthenticator(Preconditions.checkNotNullFromComponent(applicationComponent.getContext()), Preconditions.checkNotNullFromComponent(applicationComponent.getSharedPreferenceDataStore()), Preconditions.checkNotNullFromComponent(applicationComponent.getCacheStorage()), Preconditions.checkNotNullFromComponent(applicationComponent.getLoginClient()));
    }

    /**
     * Each call builds a new client with a new logging interceptor and a new authenticator.
     */
    private OkHttpClient postAuthOkHttpClient() {
      return HttpClientModule_ProvidesPostAuthHttpClientFactory.providesPostAuthHttpClient(httpClientModule, Preconditions.checkNotNullFromComponent(applicationComponent.getContext()), HttpClientModule_ProvidesHttpLoggingInterceptorFactory.providesHttpLoggingInterceptor(httpClientModule), tokenAuthenticator(), Preconditions.checkNotNullFromComponent(applicationComponent.getCacheStorage()));
    }

    /**
     * Not cached, so every API built from it gets its own Retrofit and its own HTTP client.
     */
    private Retrofit postAuthRetrofit() {
      return RetrofitModule_ProvidePostAuthRetrofitFactory.providePostAuthRetrofit(retrofitModule, postAuthOkHttpClient(), GsonConverterModule_ProvideGsonConverterFactoryFactory.provideGsonConverterFactory(gsonConverterModule));
    }

    private MessagingApi messagingApi() {
      return ComposeModule_ProvideMessagingApiFactory.provideMessagingApi(composeModule, postAuthRetrofit());
    }

    /**
     * Holds a freshly built MessagingApi, so each fragment injection gets a separate view-model
     * factory and network chain.
     */
    private ComposeViewModelFactory composeViewModelFactory() {
      return new ComposeViewModelFactory(messagingApi());
    }

    private CareSchedulingApi careSchedulingApi() {
      return ComposeModule_ProvideCareSchedulingApiFactory.provideCareSchedulingApi(composeModule, postAuthRetrofit());
    }

    /**
     * One call builds two full chains, one under messagingApi and one under careSchedulingApi.
     * That makes two Retrofit instances, two OkHttp clients and two authenticators per injection.
     */
    private ComposeMessageViewModelFactory composeMessageViewModelFactory() {
      return new ComposeMessageViewModelFactory(messagingApi(), careSchedulingApi());
    }

    @Override
    public void inject(ComposeActivity composeActivity) {
      injectComposeActivity(composeActivity);
    }

    @Override
    public void inject(ComposeCategoryFragment composeCategoryFragment) {
      injectComposeCategoryFragment(composeCategoryFragment);
    }

    @Override
    public void inject(ComposeMessageFragment composeMessageFragment) {
      injectComposeMessageFragment(composeMessageFragment);
    }

    /**
     * Sets only the base session members, matching the base component's injection; no
     * compose-specific fields are set on the activity.
     */
    private ComposeActivity injectComposeActivity(ComposeActivity instance) {
      BaseActivitySessions_MembersInjector.injectCacheStorage(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getCacheStorage()));
      BaseActivitySessions_MembersInjector.injectSharedPreferenceDataStore(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getSharedPreferenceDataStore()));
      return instance;
    }

    /**
     * Each injection builds a new view-model factory, so injecting two fragments gives them
     * separate MessagingApi instances.
     */
    private ComposeCategoryFragment injectComposeCategoryFragment(ComposeCategoryFragment instance) {
      ComposeCategoryFragment_MembersInjector.injectComposeViewModelFactory(instance, composeViewModelFactory());
      ComposeCategoryFragment_MembersInjector.injectConfigRepository(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getConfigRepository()));
      return instance;
    }

    /**
     * Unlike the category fragment, this also receives the shared preference store. Its view-model
     * factory needs both APIs, so one injection builds two network chains.
     */
    private ComposeMessageFragment injectComposeMessageFragment(ComposeMessageFragment instance) {
      ComposeMessageFragment_MembersInjector.injectComposeMessageViewModelFactory(instance, composeMessageViewModelFactory());
      ComposeMessageFragment_MembersInjector.injectConfigRepository(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getConfigRepository()));
      ComposeMessageFragment_MembersInjector.injectSharedPreferenceDataStore(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getSharedPreferenceDataStore()));
      return instance;
    }
  }
}
