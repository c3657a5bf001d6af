/*
 * Assembles the example feature's object graph. A Builder collects four modules and a required
 * ApplicationComponent, creating default modules for any that are left unset. The component then
 * chains an OkHttp client, a Retrofit instance, an ExampleApi and an ExampleViewModelFactory for
 * each fragment injection. Nothing is cached, so every injectExampleFragment call builds a new
 * logging interceptor, HTTP client, Gson converter factory, Retrofit and API. Injecting
 * ExampleActivity changes nothing.
 */
package com.zaldatix.mobile.myoptummobile.di.component;

import com.zaldatix.mobile.myoptummobile.data.api.ExampleApi;
import com.zaldatix.mobile.myoptummobile.di.module.ExampleModule;
import com.zaldatix.mobile.myoptummobile.di.module.ExampleModule_ProvideExampleApiFactory;
import com.zaldatix.mobile.myoptummobile.di.module.GsonConverterModule;
import com.zaldatix.mobile.myoptummobile.di.module.GsonConverterModule_ProvideGsonConverterFactoryFactory;
import com.zaldatix.mobile.myoptummobile.di.module.HttpClientModule;
import com.zaldatix.mobile.myoptummobile.di.module.HttpClientModule_ProvidesHttpLoggingInterceptorFactory;
import com.zaldatix.mobile.myoptummobile.di.module.HttpClientModule_ProvidesPreAuthOkHttpClientFactory;
import com.zaldatix.mobile.myoptummobile.di.module.RetrofitModule;
import com.zaldatix.mobile.myoptummobile.di.module.RetrofitModule_ProvideExampleRetrofitFactory;
import com.zaldatix.mobile.myoptummobile.presentation.activity.ExampleActivity;
import com.zaldatix.mobile.myoptummobile.presentation.fragment.example.ExampleFragment;
import com.zaldatix.mobile.myoptummobile.presentation.fragment.example.ExampleFragment_MembersInjector;
import com.zaldatix.mobile.myoptummobile.presentation.fragment.example.ExampleViewModelFactory;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerExampleComponent implements ExampleComponent {
  private final HttpClientModule httpClientModule;

  private final GsonConverterModule gsonConverterModule;

  private final RetrofitModule retrofitModule;

  private final ExampleModule exampleModule;

  /**
   * The ApplicationComponent is checked by the builder but not stored, and none of the private
   * getters use it.
   */
  private DaggerExampleComponent(ExampleModule exampleModuleParam,
      RetrofitModule retrofitModuleParam, HttpClientModule httpClientModuleParam,
      GsonConverterModule gsonConverterModuleParam, ApplicationComponent applicationComponent) {
    this.httpClientModule = httpClientModuleParam;
    this.gsonConverterModule = gsonConverterModuleParam;
    this.retrofitModule = retrofitModuleParam;
    this.exampleModule = exampleModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private OkHttpClient getPreAuthOkHttpClient() {
    // The logging interceptor is built first and passed into the pre-auth client provider, and
    // both come from the same HttpClientModule instance.
    return HttpClientModule_ProvidesPreAuthOkHttpClientFactory.proxyProvidesPreAuthOkHttpClient(httpClientModule, HttpClientModule_ProvidesHttpLoggingInterceptorFactory.proxyProvidesHttpLoggingInterceptor(httpClientModule));
  }

  private Retrofit getExampleRetrofit() {
    // Retrofit needs two inputs, the pre-auth OkHttpClient and a Gson converter factory, so each
    // call here rebuilds the whole HTTP stack.
    return RetrofitModule_ProvideExampleRetrofitFactory.proxyProvideExampleRetrofit(retrofitModule, getPreAuthOkHttpClient(), GsonConverterModule_ProvideGsonConverterFactoryFactory.proxyProvideGsonConverterFactory(gsonConverterModule));
  }

  private ExampleApi getExampleApi() {
    return ExampleModule_ProvideExampleApiFactory.proxyProvideExampleApi(exampleModule, getExampleRetrofit());
  }

  private ExampleViewModelFactory getExampleViewModelFactory() {
    // The view model factory is created with its constructor rather than through a module, and it
    // wraps a newly built ExampleApi.
    return new ExampleViewModelFactory(getExampleApi());
  }

  /**
   * Each setter rejects null at once with checkNotNull and returns the builder for chaining; if a
   * setter is called twice, the last value is kept.
   */
  public static final class Builder {
    private ExampleModule exampleModule;

    private RetrofitModule retrofitModule;

    private HttpClientModule httpClientModule;

    private GsonConverterModule gsonConverterModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder exampleModule(ExampleModule exampleModule) {
      this.exampleModule = Preconditions.checkNotNull(exampleModule);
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
     * Modules that were left unset get default no-argument instances, but the ApplicationComponent
     * has no default: checkBuilderRequirement throws an IllegalStateException if
     * applicationComponent was never called.
     */
    public ExampleComponent build() {
      if (exampleModule == null) {
        this.exampleModule = new ExampleModule();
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
      return new DaggerExampleComponent(exampleModule, retrofitModule, httpClientModule, gsonConverterModule, applicationComponent);
    }
  }

  @Override
  public void inject(ExampleFragment exampleFragment) {
    injectExampleFragment(exampleFragment);
  }

  /**
   * ExampleComponent declares this method, but there are no members to inject, so the activity is
   * left unchanged.
   */
  @Override
  public void inject(ExampleActivity exampleActivity) {
  }

  /**
   * Only the view model factory is set; the instance is returned for chaining, although inject
   * ignores the result.
   */
  private ExampleFragment injectExampleFragment(ExampleFragment instance) {
    ExampleFragment_MembersInjector.injectViewModelFactory(instance, getExampleViewModelFactory());
    return instance;
  }
}
