/*
 * Wires dependencies for the mental health claims screens. Builder collects four modules and a
 * parent ApplicationComponent, and build fills in any missing module with a new default but
 * requires the ApplicationComponent. The component then builds its objects on demand along one
 * chain: token authenticator, post-auth OkHttpClient, Retrofit, MentalHealthClaimsApi and
 * view-model factory, with each step calling the one before it. Nothing is stored, so every
 * fragment injection builds a new chain, while the activity receives only the cache storage and
 * shared-preference store taken from the parent component.
 */
package com.zaldatix.mobile.myoptummobile.feature.mentalHealthClaims.di;

import com.zaldatix.mobile.myoptummobile.core.TokenAuthenticator;
import com.zaldatix.mobile.myoptummobile.di.component.ApplicationComponent;
import com.zaldatix.mobile.myoptummobile.di.module.GsonConverterModule;
import com.zaldatix.mobile.myoptummobile.di.module.GsonConverterModule_ProvideGsonConverterFactoryFactory;
import com.zaldatix.mobile.myoptummobile.di.module.HttpClientModule;
import com.zaldatix.mobile.myoptummobile.di.module.HttpClientModule_ProvidesHttpLoggingInterceptorFactory;
import com.zaldatix.mobile.myoptummobile.di.module.HttpClientModule_ProvidesPostAuthHttpClientFactory;
import com.zaldatix.mobile.myoptummobile.di.module.RetrofitModule;
import com.zaldatix.mobile.myoptummobile.di.module.RetrofitModule_ProvidePostAuthRetrofitFactory;
import com.zaldatix.mobile.myoptummobile.feature.mentalHealthClaims.MentalHealthClaimsListActivity;
import com.zaldatix.mobile.myoptummobile.feature.mentalHealthClaims.data.api.MentalHealthClaimsApi;
import com.zaldatix.mobile.myoptummobile.feature.mentalHealthClaims.presentation.fragment.MentalHealthClaimsListFragment;
import com.zaldatix.mobile.myoptummobile.feature.mentalHealthClaims.presentation.fragment.MentalHealthClaimsListFragment_MembersInjector;
import com.zaldatix.mobile.myoptummobile.feature.mentalHealthClaims.presentation.viewmodel.MentalHealthClaimsViewModelFactory;
import com.zaldatix.mobile.myoptummobile.presentation.activity.base.BaseActivitySessions_MembersInjector;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerMentalHealthClaimsComponent {
  private DaggerMentalHealthClaimsComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds the modules and parent component chosen by the builder. Every private method reads these
   * to build its object anew rather than keeping results.
   */
  private static final class MentalHealthClaimsComponentImpl implements MentalHealthClaimsComponent {
    private final RetrofitModule retrofitModule;

    private final HttpClientModule httpClientModule;

    private final ApplicationComponent applicationComponent;

    private final MentalHealthClaimsComponentImpl mentalHealthClaimsComponentImpl = this;

    private final MentalHealthClaimsModule mentalHealthClaimsModule;

    private final GsonConverterModule gsonConverterModule;

    private MentalHealthClaimsComponentImpl(MentalHealthClaimsModule mentalHealthClaimsModuleParam,
        RetrofitModule retrofitModuleParam, HttpClientModule httpClientModuleParam,
        GsonConverterModule gsonConverterModuleParam,
        ApplicationComponent applicationComponentParam) {
      this.mentalHealthClaimsModule = mentalHealthClaimsModuleParam;
      this.retrofitModule = retrofitModuleParam;
      this.httpClientModule = httpClientModuleParam;
      this.applicationComponent = applicationComponentParam;
      this.gsonConverterModule = gsonConverterModuleParam;
    }

    /**
     * Builds a new TokenAuthenticator from four objects supplied by the parent component.
     * checkNotNullFromComponent throws if the parent returns null for any of them, so a
     * misconfigured ApplicationComponent fails here rather than later.
     */
    private TokenAuthenticator tokenAuthenticator() {
      return new TokenAuthenticator(Preconditions.checkNotNullFromComponent(applicationComponent.getContext()), Preconditions.checkNotNullFromComponent(applicationComponent.getSharedPreferenceDataStore()), Preconditions.checkNotNullFromComponent(applicationComponent.getCacheStorage()), Preconditions.checkNotNullFromComponent(applicationComponent.getLoginClient()));
    }

    /**
     * Combines the module's logging interceptor, a newly built authenticator and the parent's
     * context and cache storage into the client that Retrofit will use. Because tokenAuthenticator
     * is called here, each client gets its own authenticator.
     */
    private OkHttpClient postAuthOkHttpClient() {
      return HttpClientModule_ProvidesPostAuthHttpClientFactory.providesPostAuthHttpClient(httpClientModule, Preconditions.checkNotNullFromComponent(applicationComponent.getContext()), HttpClientModule_ProvidesHttpLoggingInterceptorFactory.providesHttpLoggingInterceptor(httpClientModule), tokenAuthenticator(), Preconditions.checkNotNullFromComponent(applicationComponent.getCacheStorage()));
    }

    /**
     * Pairs the post-auth client with the Gson converter from gsonConverterModule. Calling this
     * twice yields two Retrofit objects backed by two separate HTTP clients.
     */
    private Retrofit postAuthRetrofit() {
      return RetrofitModule_ProvidePostAuthRetrofitFactory.providePostAuthRetrofit(retrofitModule, postAuthOkHttpClient(), GsonConverterModule_ProvideGsonConverterFactoryFactory.provideGsonConverterFactory(gsonConverterModule));
    }

    /**
     * The module creates the API from the Retrofit above, through the static helper that rejects a
     * null result.
     */
    private MentalHealthClaimsApi mentalHealthClaimsApi() {
      return MentalHealthClaimsModule_ProvideMentalHealthClaimsApiFactory.provideMentalHealthClaimsApi(mentalHealthClaimsModule, postAuthRetrofit());
    }

    /**
     * One call runs the whole chain above once, so each injected fragment gets a factory backed by
     * its own API, Retrofit and client.
     */
    private MentalHealthClaimsViewModelFactory mentalHealthClaimsViewModelFactory() {
      return new MentalHealthClaimsViewModelFactory(mentalHealthClaimsApi());
    }

    @Override
    public void inject(MentalHealthClaimsListFragment mentalHealthClaimsListFragment) {
      injectMentalHealthClaimsListFragment(mentalHealthClaimsListFragment);
    }

    @Override
    public void inject(MentalHealthClaimsListActivity mentalHealthClaimsListActivity) {
      injectMentalHealthClaimsListActivity(mentalHealthClaimsListActivity);
    }

    /**
     * Sets only the fragment's viewModelFactory, then returns the same instance.
     */
    private MentalHealthClaimsListFragment injectMentalHealthClaimsListFragment(
        MentalHealthClaimsListFragment instance) {
      MentalHealthClaimsListFragment_MembersInjector.injectViewModelFactory(instance, mentalHealthClaimsViewModelFactory());
      return instance;
    }

    /**
     * The activity gets only the two session fields from the base activity injector, both read
     * from the parent component and checked for null. It needs none of the network chain.
     */
    private MentalHealthClaimsListActivity injectMentalHealthClaimsListActivity(
        MentalHealthClaimsListActivity instance) {
      BaseActivitySessions_MembersInjector.injectCacheStorage(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getCacheStorage()));
      BaseActivitySessions_MembersInjector.injectSharedPreferenceDataStore(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getSharedPreferenceDataStore()));
      return instance;
    }
  }

  /**
   * Each setter rejects null through checkNotNull, so passing null explicitly fails at once
   * instead of falling back to a default in build.
   */
  public static final class Builder {
    private MentalHealthClaimsModule mentalHealthClaimsModule;

    private RetrofitModule retrofitModule;

    private HttpClientModule httpClientModule;

    private GsonConverterModule gsonConverterModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder mentalHealthClaimsModule(MentalHealthClaimsModule mentalHealthClaimsModule) {
      this.mentalHealthClaimsModule = Preconditions.checkNotNull(mentalHealthClaimsModule);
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
     * Modules that were never set are replaced with default instances, but applicationComponent
     * has no default. For example, builder().build() throws from checkBuilderRequirement, while
     * builder().applicationComponent(app).build() succeeds with four default modules.
     */
    public MentalHealthClaimsComponent build() {
      if (mentalHealthClaimsModule == null) {
        this.mentalHealthClaimsModule = new MentalHealthClaimsModule();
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
      return new MentalHealthClaimsComponentImpl(mentalHealthClaimsModule, retrofitModule, httpClientModule, gsonConverterModule, applicationComponent);
    }
  }
}
