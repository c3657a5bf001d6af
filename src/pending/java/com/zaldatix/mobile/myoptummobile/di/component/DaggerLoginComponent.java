package com.zaldatix.mobile.myoptummobile.di.component;

import com.zaldatix.mobile.myoptummobile.di.module.GsonConverterModule;
import com.zaldatix.mobile.myoptummobile.di.module.HttpClientModule;
import com.zaldatix.mobile.myoptummobile.di.module.RetrofitModule;
import com.zaldatix.mobile.myoptummobile.di.module.TermsAndConditionsModule;
import com.zaldatix.mobile.myoptummobile.presentation.activity.LabResultsFilterSortSelectionActivity;
import com.zaldatix.mobile.myoptummobile.presentation.activity.LimitedAccessInfoFragment;
import com.zaldatix.mobile.myoptummobile.presentation.activity.TermsAndConditionsActivity;
import com.zaldatix.mobile.myoptummobile.presentation.activity.TermsAndConditionsActivity_MembersInjector;
import com.zaldatix.mobile.myoptummobile.presentation.activity.WebLoginActivity;
import com.zaldatix.mobile.myoptummobile.presentation.activity.WebLoginActivity_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Entry point for LoginComponent: obtain a Builder, supply the ApplicationComponent, then call
 * build().
 */
@SuppressWarnings("unchecked")
public final class DaggerLoginComponent {
  private DaggerLoginComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds only the parent component. Every dependency is fetched from it again on each inject
   * call, and nothing is cached here.
   */
  private static final class LoginComponentImpl implements LoginComponent {
    private final LoginComponentImpl loginComponentImpl = this;

    private final ApplicationComponent applicationComponent;

    private LoginComponentImpl(ApplicationComponent applicationComponentParam) {
      this.applicationComponent = applicationComponentParam;
    }

    private TermsAndConditionsActivity injectTermsAndConditionsActivity(
        TermsAndConditionsActivity instance) {
      // A null from the parent's getter fails here with an exception instead of being injected.
      TermsAndConditionsActivity_MembersInjector.injectConfigRepository(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getConfigRepository()));
      return instance;
    }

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

    /**
     * Does nothing, because this component sets no members of this type. The same holds for the
     * overload below.
     */
    @Override
    public void inject(LimitedAccessInfoFragment limitedAccessInfoFragment) {
    }

    @Override
    public void inject(LabResultsFilterSortSelectionActivity labResultsFilterSortSelectionActivity) {
    }
  }

  public static final class Builder {
    private ApplicationComponent applicationComponentParam;

    private Builder() {
    }

    /**
     * Only checks for null and then discards the module, because the component built here takes
     * nothing from it. The three setters below behave the same way.
     */
    @Deprecated
    public Builder retrofitModule(RetrofitModule retrofitModule) {
      Preconditions.checkNotNull(retrofitModule);
      return this;
    }

    @Deprecated
    public Builder httpClientModule(HttpClientModule httpClientModule) {
      Preconditions.checkNotNull(httpClientModule);
      return this;
    }

    @Deprecated
    public Builder gsonConverterModule(GsonConverterModule gsonConverterModule) {
      Preconditions.checkNotNull(gsonConverterModule);
      return this;
    }

    @Deprecated
    public Builder termsAndConditionsModule(TermsAndConditionsModule termsAndConditionsModule) {
      Preconditions.checkNotNull(termsAndConditionsModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponentParam = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public LoginComponent build() {
      // Throws if applicationComponent(...) was never called. It is the only required input, and
      // the module setters do not satisfy it.
      Preconditions.checkBuilderRequirement(applicationComponentParam, ApplicationComponent.class);
      return new LoginComponentImpl(applicationComponentParam);
    }
  }
}
