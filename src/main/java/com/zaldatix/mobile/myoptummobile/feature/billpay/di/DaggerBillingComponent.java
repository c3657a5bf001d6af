/*
 * Assembles the dependency graph for the billing screens. A Builder collects four modules and a
 * required ApplicationComponent, creates default modules for any left unset, and passes them all
 * to BillingComponentImpl. That implementation builds the chain TokenAuthenticator, OkHttpClient,
 * Retrofit, BillPayApi, BillPayViewModelFactory on demand in private methods, without caching, so
 * each injection rebuilds the chain. Context, storage, preferences, login client and config all
 * come from the ApplicationComponent.
 */
package com.zaldatix.mobile.myoptummobile.feature.billpay.di;

import com.zaldatix.mobile.myoptummobile.core.TokenAuthenticator;
import com.zaldatix.mobile.myoptummobile.data.api.BillPayApi;
import com.zaldatix.mobile.myoptummobile.di.component.ApplicationComponent;
import com.zaldatix.mobile.myoptummobile.di.module.GsonConverterModule;
import com.zaldatix.mobile.myoptummobile.di.module.GsonConverterModule_ProvideGsonConverterFactoryFactory;
import com.zaldatix.mobile.myoptummobile.di.module.HttpClientModule;
import com.zaldatix.mobile.myoptummobile.di.module.HttpClientModule_ProvidesHttpLoggingInterceptorFactory;
import com.zaldatix.mobile.myoptummobile.di.module.HttpClientModule_ProvidesPostAuthHttpClientFactory;
import com.zaldatix.mobile.myoptummobile.di.module.RetrofitModule;
import com.zaldatix.mobile.myoptummobile.di.module.RetrofitModule_ProvidePostAuthRetrofitFactory;
import com.zaldatix.mobile.myoptummobile.feature.billpay.presentation.activity.BillingActivity;
import com.zaldatix.mobile.myoptummobile.feature.billpay.presentation.fragment.BillingConfirmationFragment;
import com.zaldatix.mobile.myoptummobile.feature.billpay.presentation.fragment.BillingConfirmationFragment_MembersInjector;
import com.zaldatix.mobile.myoptummobile.feature.billpay.presentation.fragment.BillingWebViewFragment;
import com.zaldatix.mobile.myoptummobile.feature.billpay.presentation.fragment.BillingWebViewFragment_MembersInjector;
import com.zaldatix.mobile.myoptummobile.feature.billpay.presentation.viewmodel.BillPayViewModelFactory;
import com.zaldatix.mobile.myoptummobile.presentation.activity.base.BaseActivitySessions_MembersInjector;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * The private constructor means builder() is the only way in.
 */
public final class DaggerBillingComponent {
  private DaggerBillingComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each setter rejects null at once and returns the builder for chaining; calling a setter twice
   * keeps the last value.
   */
  public static final class Builder {
    private BillingModule billingModule;

    private RetrofitModule retrofitModule;

    private HttpClientModule httpClientModule;

    private GsonConverterModule gsonConverterModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder billingModule(BillingModule billingModule) {
      this.billingModule = Preconditions.checkNotNull(billingModule);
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
     * The four modules have no-argument constructors and are created here if they were not set, so
     * only the ApplicationComponent must be supplied.
     */
    public BillingComponent build() {
      if (billingModule == null) {
        this.billingModule = new BillingModule();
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
      // Throws when applicationComponent was never set, before any component is created.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      // The argument order here is billing, retrofit, http, gson, application, matching the
      // constructor parameters rather than the field order.
      return new BillingComponentImpl(billingModule, retrofitModule, httpClientModule, gsonConverterModule, applicationComponent);
    }
  }

  /**
   * Holds the modules and parent component for its whole lifetime; it stores no providers or built
   * objects, so every binding below is worked out again on each request.
   */
  private static final class BillingComponentImpl implements BillingComponent {
    private final BillingModule billingModule;

    private final HttpClientModule httpClientModule;

    private final GsonConverterModule gsonConverterModule;

    private final RetrofitModule retrofitModule;

    private final ApplicationComponent applicationComponent;

    private final BillingComponentImpl billingComponentImpl = this;

    private BillingComponentImpl(BillingModule billingModule, RetrofitModule retrofitModule,
        HttpClientModule httpClientModule, GsonConverterModule gsonConverterModule,
        ApplicationComponent applicationComponentParam) {
      this.applicationComponent = applicationComponentParam;
      this.billingModule = billingModule;
      this.retrofitModule = retrofitModule;
      this.httpClientModule = httpClientModule;
      this.gsonConverterModule = gsonConverterModule;
    }

    /**
     * A new TokenAuthenticator is built on every call from four ApplicationComponent objects; each
     * checkNotNullFromComponent throws if the parent returns null.
     */
    private TokenAuthenticator tokenAuthenticator() {
      return new TokenAuthenticator(Preconditions.checkNotNullFromComponent(applicationComponent.getContext()), Preconditions.checkNotNullFromComponent(applicationComponent.getSharedPreferenceDataStore()), Preconditions.checkNotNullFromComponent(applicationComponent.getCacheStorage()), Preconditions.checkNotNullFromComponent(applicationComponent.getLoginClient()));
    }

    /**
     * Asks HttpClientModule for the post-auth client, passing context and cache storage from the
     * parent, a logging interceptor requested from the module, and a freshly built
     * TokenAuthenticator; whether the client itself is new each time depends on the module.
     */
    private OkHttpClient postAuthOkHttpClient() {
      return HttpClientModule_ProvidesPostAuthHttpClientFactory.providesPostAuthHttpClient(httpClientModule, Preconditions.checkNotNullFromComponent(applicationComponent.getContext()), HttpClientModule_ProvidesHttpLoggingInterceptorFactory.providesHttpLoggingInterceptor(httpClientModule), tokenAuthenticator(), Preconditions.checkNotNullFromComponent(applicationComponent.getCacheStorage()));
    }

    /**
     * Joins the post-auth client with a Gson converter from GsonConverterModule; since nothing is
     * kept, each call walks the whole chain down to the authenticator again.
     */
    private Retrofit postAuthRetrofit() {
      return RetrofitModule_ProvidePostAuthRetrofitFactory.providePostAuthRetrofit(retrofitModule, postAuthOkHttpClient(), GsonConverterModule_ProvideGsonConverterFactoryFactory.provideGsonConverterFactory(gsonConverterModule));
    }

    /**
     * The API rests on the post-auth Retrofit, so billing requests use the client that carries the
     * TokenAuthenticator.
     */
    private BillPayApi billPayApi() {
      return BillingModule_ProvideBillPayApiFactory.provideBillPayApi(billingModule, postAuthRetrofit());
    }

    /**
     * A new factory each time, so the web-view and confirmation fragments never share a factory or
     * its API, and injecting one fragment twice gives two separate factories.
     */
    private BillPayViewModelFactory billPayViewModelFactory() {
      return new BillPayViewModelFactory(billPayApi());
    }

    /**
     * The three inject overloads are chosen by the static type of the argument; each delegates to
     * a private method that sets the fields and returns the same instance.
     */
    @Override
    public void inject(BillingActivity billingActivity) {
      injectBillingActivity(billingActivity);
    }

    @Override
    public void inject(BillingWebViewFragment billingWebViewFragment) {
      injectBillingWebViewFragment(billingWebViewFragment);
    }

    @Override
    public void inject(BillingConfirmationFragment billingConfirmationFragment) {
      injectBillingConfirmationFragment(billingConfirmationFragment);
    }

    /**
     * The activity receives only its base-class session fields: cache storage, then shared
     * preferences, both from the parent component.
     */
    private BillingActivity injectBillingActivity(BillingActivity instance) {
      BaseActivitySessions_MembersInjector.injectCacheStorage(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getCacheStorage()));
      BaseActivitySessions_MembersInjector.injectSharedPreferenceDataStore(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getSharedPreferenceDataStore()));
      return instance;
    }

    /**
     * Building the factory here runs the full authenticator-to-API chain for this fragment.
     */
    private BillingWebViewFragment injectBillingWebViewFragment(BillingWebViewFragment instance) {
      BillingWebViewFragment_MembersInjector.injectBillPayViewModelFactory(instance, billPayViewModelFactory());
      return instance;
    }

    /**
     * The config repository is set before the view-model factory, so a null config from the parent
     * throws before the network chain is built.
     */
    private BillingConfirmationFragment injectBillingConfirmationFragment(
        BillingConfirmationFragment instance) {
      BillingConfirmationFragment_MembersInjector.injectConfigRepository(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getConfigRepository()));
      BillingConfirmationFragment_MembersInjector.injectBillPayViewModelFactory(instance, billPayViewModelFactory());
      return instance;
    }
  }
}
