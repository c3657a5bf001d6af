/*
 * Builds a component that depends on an ApplicationComponent and injects BaseActivitySessions with
 * the cache storage and shared preference store read from it. It keeps no providers of its own, so
 * each injection calls the parent's getters again.
 */
package com.zaldatix.mobile.myoptummobile.di.component;

import com.zaldatix.mobile.myoptummobile.presentation.activity.base.BaseActivitySessions;
import com.zaldatix.mobile.myoptummobile.presentation.activity.base.BaseActivitySessions_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerBaseComponent {
  private DaggerBaseComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if applicationComponent was never set, because no default
     * exists for it.
     */
    public BaseComponent build() {
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new BaseComponentImpl(applicationComponent);
    }
  }

  private static final class BaseComponentImpl implements BaseComponent {
    private final ApplicationComponent applicationComponent;

    private final BaseComponentImpl baseComponentImpl = this;

    private BaseComponentImpl(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public void inject(BaseActivitySessions baseActivitySessions) {
      injectBaseActivitySessions(baseActivitySessions);
    }

    /**
     * checkNotNullFromComponent throws NullPointerException if the parent getter returns null, so
     * injection never stores a null.
     */
    private BaseActivitySessions injectBaseActivitySessions(BaseActivitySessions instance) {
      BaseActivitySessions_MembersInjector.injectCacheStorage(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getCacheStorage()));
      BaseActivitySessions_MembersInjector.injectSharedPreferenceDataStore(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getSharedPreferenceDataStore()));
      return instance;
    }
  }
}
