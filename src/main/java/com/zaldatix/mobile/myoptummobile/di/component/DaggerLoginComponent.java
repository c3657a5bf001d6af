/*
 * Builds the object graph that injects the login-area screens, using Dagger's runtime helpers
 * together with module factory methods. The caller sets up a Builder, which requires an
 * ApplicationComponent and creates a default for any module it was not given, and build() passes
 * everything to LoginComponentImpl. For LegalDocumentActivity each inject call builds a chain by
 * direct method calls: TokenAuthenticator, then a post-auth OkHttpClient, then a post-auth
 * Retrofit with a Gson converter, then LegalDocApi, then LegalDocViewModelFactory.
 * TermsAndConditionsActivity and WebLoginActivity take their values straight from the
 * ApplicationComponent, and two inject overloads set nothing.
 */
package com.zaldatix.mobile.myoptummobile.di.component;

import com.zaldatix.mobile.myoptummobile.core.TokenAuthenticator;
import com.zaldatix.mobile.myoptummobile.data.api.LegalDocApi;
import com.zaldatix.mobile.myoptummobile.di.module.GsonConverterModule;
import com.zaldatix.mobile.myoptummobile.di.module.GsonConverterModule_ProvideGsonConverterFactoryFactory;
import com.zaldatix.mobile.myoptummobile.di.module.HttpClientModule;
import com.zaldatix.mobile.myoptummobile.di.module.HttpClientModule_ProvidesHttpLoggingInterceptorFactory;
import com.zaldatix.mobile.myoptummobile.di.module.HttpClientModule_ProvidesPostAuthHttpClientFactory;
import com.zaldatix.mobile.myoptummobile.di.module.RetrofitModule;
import com.zaldatix.mobile.myoptummobile.di.module.RetrofitModule_ProvidePostAuthRetrofitFactory;
import com.zaldatix.mobile.myoptummobile.di.module.TermsAndConditionsModule;
import com.zaldatix.mobile.myoptummobile.di.module.TermsAndConditionsModule_ProvideLegalDocApiFactory;
import com.zaldatix.mobile.myoptummobile.presentation.activity.LabResultsFilterSortSelectionActivity;
import com.zaldatix.mobile.myoptummobile.presentation.activity.LegalDocumentActivity;
import com.zaldatix.mobile.myoptummobile.presentation.activity.LegalDocumentActivity_MembersInjector;
import com.zaldatix.mobile.myoptummobile.presentation.activity.LimitedAccessInfoFragment;
import com.zaldatix.mobile.myoptummobile.presentation.activity.TermsAndConditionsActivity;
import com.zaldatix.mobile.myoptummobile.presentation.activity.TermsAndConditionsActivity_MembersInjector;
import com.zaldatix.mobile.myoptummobile.presentation.activity.WebLoginActivity;
import com.zaldatix.mobile.myoptummobile.presentation.activity.WebLoginActivity_MembersInjector;
import com.zaldatix.mobile.myoptummobile.presentation.viewmodel.LegalDocViewModelFactory;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@SuppressWarnings("unchecked")
public final class DaggerLoginComponent {
  /**
   * The private constructor leaves builder() as the only way in, so every component passes through
   * Builder.build() and its checks.
   */
  private DaggerLoginComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds the parent component and the modules. Every dependency is fetched or built again on each
   * inject call, and nothing is cached here.
   */
  private static final class LoginComponentImpl implements LoginComponent {
    private final LoginComponentImpl loginComponentImpl = this;

    /**
     * This supplies context, preference store, cache storage, login client and config repository.
     * Each getter's result goes through checkNotNullFromComponent, which throws
     * NullPointerException if the parent returns null.
     */
    private final ApplicationComponent applicationComponent;

    private final RetrofitModule retrofitModule;

    private final HttpClientModule httpClientModule;

    private final GsonConverterModule gsonConverterModule;

    private final TermsAndConditionsModule termsAndConditionsModule;

    /**
     * Builder.build() has already replaced any module that was not supplied with a default
     * instance, so none of these fields is null.
     */
    private LoginComponentImpl(RetrofitModule retrofitModuleParam,
        HttpClientModule httpClientModuleParam, GsonConverterModule gsonConverterModuleParam,
        TermsAndConditionsModule termsAndConditionsModuleParam,
        ApplicationComponent applicationComponentParam) {
      this.retrofitModule = retrofitModuleParam;
      this.httpClientModule = httpClientModuleParam;
      this.gsonConverterModule = gsonConverterModuleParam;
      this.termsAndConditionsModule = termsAndConditionsModuleParam;
      this.applicationComponent = applicationComponentParam;
    }

    /**
     * Builds a new authenticator on each call from four parent-component objects. If any getter
     * returns null, the call throws before the constructor runs.
     */
    private TokenAuthenticator tokenAuthenticator() {
      return new TokenAuthenticator(Preconditions.checkNotNullFromComponent(applicationComponent.getContext()), Preconditions.checkNotNullFromComponent(applicationComponent.getSharedPreferenceDataStore()), Preconditions.checkNotNullFromComponent(applicationComponent.getCacheStorage()), Preconditions.checkNotNullFromComponent(applicationComponent.getLoginClient()));
    }

    /**
     * The post-auth client receives the context, a new logging interceptor from the module, a new
     * TokenAuthenticator from the method above, and the cache storage. Because of this, each
     * client built here holds its own authenticator instance.
     */
    private OkHttpClient postAuthOkHttpClient() {
      return HttpClientModule_ProvidesPostAuthHttpClientFactory.providesPostAuthHttpClient(httpClientModule, Preconditions.checkNotNullFromComponent(applicationComponent.getContext()), HttpClientModule_ProvidesHttpLoggingInterceptorFactory.providesHttpLoggingInterceptor(httpClientModule), tokenAuthenticator(), Preconditions.checkNotNullFromComponent(applicationComponent.getCacheStorage()));
    }

    private Retrofit postAuthRetrofit() {
      // The Retrofit is built on a client that was created for this call alone, together with the
      // converter factory from GsonConverterModule.
      return RetrofitModule_ProvidePostAuthRetrofitFactory.providePostAuthRetrofit(retrofitModule, postAuthOkHttpClient(), GsonConverterModule_ProvideGsonConverterFactoryFactory.provideGsonConverterFactory(gsonConverterModule));
    }

    private LegalDocApi legalDocApi() {
      return TermsAndConditionsModule_ProvideLegalDocApiFactory.provideLegalDocApi(termsAndConditionsModule, postAuthRetrofit());
    }

    /**
     * This is called once per LegalDocumentActivity injection, so each activity gets its own
     * factory and, below it, its own LegalDocApi, Retrofit and OkHttpClient.
     */
    private LegalDocViewModelFactory legalDocViewModelFactory() {
      return new LegalDocViewModelFactory(legalDocApi());
    }

    private LegalDocumentActivity injectLegalDocumentActivity(LegalDocumentActivity instance) {
      LegalDocumentActivity_MembersInjector.injectViewModelFactory(instance, legalDocViewModelFactory());
      return instance;
    }

    private TermsAndConditionsActivity injectTermsAndConditionsActivity(
        TermsAndConditionsActivity instance) {
      // No network objects are built here. Only the config repository is taken from the parent
      // component.
      TermsAndConditionsActivity_MembersInjector.injectConfigRepository(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getConfigRepository()));
      return instance;
    }

    /**
     * The four fields are set one after another. If a later getter returns null, the exception is
     * thrown after the earlier fields have already been written to the instance.
     */
    private WebLoginActivity injectWebLoginActivity(WebLoginActivity instance) {
      WebLoginActivity_MembersInjector.injectCacheStorage(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getCacheStorage()));
      WebLoginActivity_MembersInjector.injectSharedPreferenceDataStore(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getSharedPreferenceDataStore()));
      WebLoginActivity_MembersInjector.injectConfigRepository(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getConfigRepository()));
      WebLoginActivity_MembersInjector.injectLoginClient(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getLoginClient()));
      return instance;
    }

    @Override
    public void inject(TermsAndConditionsActivity termsAndConditionsActivity) {
      injectTermsAndConditionsActivity(termsAndConditionsActivity);
    }

    @Override
    public void inject(WebLoginActivity webLoginActivity) {
      injectWebLoginActivity(webLoginActivity);
    }

    @Override
    public void inject(LegalDocumentActivity legalDocumentActivity) {
      injectLegalDocumentActivity(legalDocumentActivity);
    }

    /**
     * The body is empty, so this fragment gets no fields from this component.
     */
    @Override
    public void inject(LimitedAccessInfoFragment limitedAccessInfoFragment) {
    }

    /**
     * The body is empty as well, so this activity receives no injected fields.
     */
    @Override
    public void inject(LabResultsFilterSortSelectionActivity labResultsFilterSortSelectionActivity) {
    }
  }

  /**
   * Setters can be called in any order, and a repeated call replaces the earlier value. Each
   * setter throws NullPointerException at once on a null argument, not later in build().
   */
  public static final class Builder {
    private RetrofitModule retrofitModule;

    private HttpClientModule httpClientModule;

    private GsonConverterModule gsonConverterModule;

    private TermsAndConditionsModule termsAndConditionsModule;

    private ApplicationComponent applicationComponentParam;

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

    public Builder termsAndConditionsModule(TermsAndConditionsModule termsAndConditionsModule) {
      this.termsAndConditionsModule = Preconditions.checkNotNull(termsAndConditionsModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponentParam = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * If a module was never set, it becomes a new instance created with its no-argument
     * constructor, so callers only have to supply modules they want to replace.
     */
    public LoginComponent build() {
      if (retrofitModule == null) {
        this.retrofitModule = new RetrofitModule();
      }
      if (httpClientModule == null) {
        this.httpClientModule = new HttpClientModule();
      }
      if (gsonConverterModule == null) {
        this.gsonConverterModule = new GsonConverterModule();
      }
      if (termsAndConditionsModule == null) {
        this.termsAndConditionsModule = new TermsAndConditionsModule();
      }
      // Throws IllegalStateException when applicationComponent(...) was never called, because
      // every inject path reads from it.
      Preconditions.checkBuilderRequirement(applicationComponentParam, ApplicationComponent.class);
      return new LoginComponentImpl(retrofitModule, httpClientModule, gsonConverterModule, termsAndConditionsModule, applicationComponentParam);
    }
  }
}
