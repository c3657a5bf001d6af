/*
 * Wires the first-time-user screens. A Builder collects four modules and a required
 * ApplicationComponent, and build() returns a FirstTimeUserComponentImpl that fills fields on
 * FirstTimeUserActivity and FirstTimeUserContactInfoFragment. App-wide objects such as context,
 * cache storage, the shared-preference store, login client and config repository come from the
 * ApplicationComponent. The network chain is assembled here: TokenAuthenticator, then
 * OkHttpClient, then Retrofit, then the API interfaces, then PatientDetailsViewModelFactory.
 * Nothing is cached, so each provision call rebuilds its chain from scratch.
 */
package com.zaldatix.mobile.myoptummobile.feature.firsttimeuser.di;

import com.zaldatix.mobile.myoptummobile.core.TokenAuthenticator;
import com.zaldatix.mobile.myoptummobile.di.component.ApplicationComponent;
import com.zaldatix.mobile.myoptummobile.di.module.GsonConverterModule;
import com.zaldatix.mobile.myoptummobile.di.module.GsonConverterModule_ProvideGsonConverterFactoryFactory;
import com.zaldatix.mobile.myoptummobile.di.module.HttpClientModule;
import com.zaldatix.mobile.myoptummobile.di.module.HttpClientModule_ProvidesHttpLoggingInterceptorFactory;
import com.zaldatix.mobile.myoptummobile.di.module.HttpClientModule_ProvidesPostAuthHttpClientFactory;
import com.zaldatix.mobile.myoptummobile.di.module.RetrofitModule;
import com.zaldatix.mobile.myoptummobile.di.module.RetrofitModule_ProvidePostAuthRetrofitFactory;
import com.zaldatix.mobile.myoptummobile.feature.firsttimeuser.presentation.FirstTimeUserActivity;
import com.zaldatix.mobile.myoptummobile.feature.firsttimeuser.presentation.FirstTimeUserContactInfoFragment;
import com.zaldatix.mobile.myoptummobile.feature.firsttimeuser.presentation.FirstTimeUserContactInfoFragment_MembersInjector;
import com.zaldatix.mobile.myoptummobile.feature.more.data.api.DropDownSummaryApi;
import com.zaldatix.mobile.myoptummobile.feature.more.data.api.PatientDetailsApi;
import com.zaldatix.mobile.myoptummobile.feature.more.presentation.patientDetails.PatientDetailsViewModelFactory;
import com.zaldatix.mobile.myoptummobile.presentation.activity.base.BaseActivitySessions_MembersInjector;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerFirstTimeUserComponent {
  /**
   * Private constructor. The only entry point is builder().
   */
  private DaggerFirstTimeUserComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Keeps the modules and parent component passed in by Builder.build(). The modules are used only
   * as receivers for the static provide calls, and no provided object is stored.
   */
  private static final class FirstTimeUserComponentImpl implements FirstTimeUserComponent {
    private final FirstTimeUserComponentImpl firstTimeUserComponentImpl = this;

    private final ApplicationComponent applicationComponent;

    private final FirstTimeUserModule firstTimeUserModule;

    private final RetrofitModule retrofitModule;

    private final HttpClientModule httpClientModule;

    private final GsonConverterModule gsonConverterModule;

    private FirstTimeUserComponentImpl(RetrofitModule retrofitModuleParam,
        HttpClientModule httpClientModuleParam, GsonConverterModule gsonConverterModuleParam,
        FirstTimeUserModule firstTimeUserModuleParam,
        ApplicationComponent applicationComponentParam) {
      this.applicationComponent = applicationComponentParam;
      this.firstTimeUserModule = firstTimeUserModuleParam;
      this.retrofitModule = retrofitModuleParam;
      this.httpClientModule = httpClientModuleParam;
      this.gsonConverterModule = gsonConverterModuleParam;
    }

    private TokenAuthenticator tokenAuthenticator() {
      // Each call creates a new TokenAuthenticator from four ApplicationComponent values.
      // checkNotNullFromComponent throws a NullPointerException if the parent component returns
      // null for any of them.
      return new TokenAuthenticator(Preconditions.checkNotNullFromComponent(applicationComponent.getContext()), Preconditions.checkNotNullFromComponent(applicationComponent.getSharedPreferenceDataStore()), Preconditions.checkNotNullFromComponent(applicationComponent.getCacheStorage()), Preconditions.checkNotNullFromComponent(applicationComponent.getLoginClient()));
    }

    private OkHttpClient postAuthOkHttpClient() {
      // Builds a new OkHttpClient per call, with a new logging interceptor and a new
      // TokenAuthenticator. The context and cache storage come from the parent component and are
      // null-checked.
      return HttpClientModule_ProvidesPostAuthHttpClientFactory.providesPostAuthHttpClient(httpClientModule, Preconditions.checkNotNullFromComponent(applicationComponent.getContext()), HttpClientModule_ProvidesHttpLoggingInterceptorFactory.providesHttpLoggingInterceptor(httpClientModule), tokenAuthenticator(), Preconditions.checkNotNullFromComponent(applicationComponent.getCacheStorage()));
    }

    private Retrofit postAuthRetrofit() {
      // Pairs a fresh post-auth OkHttpClient with a fresh Gson converter factory. Two calls
      // therefore give two unrelated Retrofit instances with separate HTTP clients.
      return RetrofitModule_ProvidePostAuthRetrofitFactory.providePostAuthRetrofit(retrofitModule, postAuthOkHttpClient(), GsonConverterModule_ProvideGsonConverterFactoryFactory.provideGsonConverterFactory(gsonConverterModule));
    }

    private PatientDetailsApi patientDetailsApi() {
      // Runs its own postAuthRetrofit() call. The module's result is null-checked by the static
      // provide method.
      return FirstTimeUserModule_ProvidePatientDetailsApiFactory.providePatientDetailsApi(firstTimeUserModule, postAuthRetrofit());
    }

    private DropDownSummaryApi dropDownSummaryApi() {
      // Also runs its own postAuthRetrofit(), separate from the one behind patientDetailsApi().
      return FirstTimeUserModule_ProvideDropdownSummaryResponseFactory.provideDropdownSummaryResponse(firstTimeUserModule, postAuthRetrofit());
    }

    private PatientDetailsViewModelFactory patientDetailsViewModelFactory() {
      // The view-model factory receives two API objects backed by two distinct Retrofit and
      // OkHttpClient instances.
      return new PatientDetailsViewModelFactory(patientDetailsApi(), dropDownSummaryApi());
    }

    private Retrofit retrofit() {
      // The fragment's Retrofit is whatever FirstTimeUserModule.provideRetrofit returns when given
      // yet another new post-auth Retrofit. A null result is rejected.
      return FirstTimeUserModule_ProvideRetrofitFactory.provideRetrofit(firstTimeUserModule, postAuthRetrofit());
    }

    @Override
    public void inject(FirstTimeUserActivity activity) {
      injectFirstTimeUserActivity(activity);
    }

    @Override
    public void inject(FirstTimeUserContactInfoFragment fragment) {
      injectFirstTimeUserContactInfoFragment(fragment);
    }

    private FirstTimeUserActivity injectFirstTimeUserActivity(FirstTimeUserActivity instance) {
      // The activity receives only the two BaseActivitySessions fields, cache storage and
      // shared-preference store. No network objects are built for it.
      BaseActivitySessions_MembersInjector.injectCacheStorage(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getCacheStorage()));
      BaseActivitySessions_MembersInjector.injectSharedPreferenceDataStore(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getSharedPreferenceDataStore()));
      return instance;
    }

    private FirstTimeUserContactInfoFragment injectFirstTimeUserContactInfoFragment(FirstTimeUserContactInfoFragment instance) {
      // Injection order is view-model factory, config repository, then Retrofit. Across this
      // method postAuthRetrofit() runs three times: twice for the factory's APIs and once for
      // retrofit(). One fragment injection therefore creates three OkHttpClient and three
      // TokenAuthenticator instances.
      FirstTimeUserContactInfoFragment_MembersInjector.injectPatientDetailsViewModelFactory(instance, patientDetailsViewModelFactory());
      FirstTimeUserContactInfoFragment_MembersInjector.injectConfigRepository(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getConfigRepository()));
      FirstTimeUserContactInfoFragment_MembersInjector.injectRetrofit(instance, retrofit());
      return instance;
    }
  }

  /**
   * Every setter is optional except applicationComponent. Each setter rejects null at once through
   * Preconditions.checkNotNull and returns the builder for chaining. Setters may be called in any
   * order or more than once, and the last value wins.
   */
  public static final class Builder {
    private RetrofitModule retrofitModule;

    private HttpClientModule httpClientModule;

    private GsonConverterModule gsonConverterModule;

    private FirstTimeUserModule firstTimeUserModule;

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

    public Builder firstTimeUserModule(FirstTimeUserModule firstTimeUserModule) {
      this.firstTimeUserModule = Preconditions.checkNotNull(firstTimeUserModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public FirstTimeUserComponent build() {
      // Any module that was not supplied is created with its no-argument constructor, so callers
      // only pass the modules they want to replace.
      if (retrofitModule == null) {
        this.retrofitModule = new RetrofitModule();
      }
      if (httpClientModule == null) {
        this.httpClientModule = new HttpClientModule();
      }
      if (gsonConverterModule == null) {
        this.gsonConverterModule = new GsonConverterModule();
      }
      if (firstTimeUserModule == null) {
        this.firstTimeUserModule = new FirstTimeUserModule();
      }
      // The ApplicationComponent has no default. checkBuilderRequirement throws an
      // IllegalStateException naming ApplicationComponent if the setter was never called.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new FirstTimeUserComponentImpl(retrofitModule, httpClientModule, gsonConverterModule, firstTimeUserModule, applicationComponent);
    }
  }
}
