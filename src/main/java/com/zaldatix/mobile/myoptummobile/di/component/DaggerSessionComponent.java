/*
 * Builds the injector that fills the preference store and cache storage fields of SessionService
 * and SessionWorker objects. A caller gets a Builder from builder(), hands it the
 * ApplicationComponent, then calls build(). The SessionComponentImpl that results keeps that
 * parent and asks it for both dependencies again on every inject call. Nothing is cached at this
 * level, so how long those objects live is decided by the parent component.
 */
package com.zaldatix.mobile.myoptummobile.di.component;

import com.zaldatix.mobile.myoptummobile.presentation.sessions.SessionService;
import com.zaldatix.mobile.myoptummobile.presentation.sessions.SessionService_MembersInjector;
import com.zaldatix.mobile.myoptummobile.presentation.sessions.SessionWorker;
import com.zaldatix.mobile.myoptummobile.presentation.sessions.SessionWorker_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerSessionComponent {
  /**
   * Private, so instances come only through the nested Builder.
   */
  private DaggerSessionComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // A null argument fails here at once with NullPointerException, so build() can only fail
      // when this setter was never called.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public SessionComponent build() {
      // Throws IllegalStateException when applicationComponent was never set, because every
      // injection below reads from it.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new SessionComponentImpl(applicationComponent);
    }
  }

  private static final class SessionComponentImpl implements SessionComponent {
    private final SessionComponentImpl sessionComponentImpl = this;

    private final ApplicationComponent applicationComponent;

    private SessionComponentImpl(ApplicationComponent applicationComponentParam) {
      // Holds the parent for its whole life; both inject paths read from it.
      this.applicationComponent = applicationComponentParam;
    }

    @Override
    public void inject(SessionService service) {
      injectSessionService(service);
    }

    @Override
    public void inject(SessionWorker worker) {
      injectSessionWorker(worker);
    }

    private SessionService injectSessionService(SessionService instance) {
      // The preference store is injected before the cache storage. A null from either parent
      // getter ends in NullPointerException here and does not leave the field empty.
      SessionService_MembersInjector.injectSharedPreferenceDataStore(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getSharedPreferenceDataStore()));
      SessionService_MembersInjector.injectCacheStorage(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getCacheStorage()));
      // Hands back the same object it was given, now filled.
      return instance;
    }

    private SessionWorker injectSessionWorker(SessionWorker instance) {
      // Fills the same two dependencies as the service path, in the same order and with the same
      // null checks.
      SessionWorker_MembersInjector.injectSharedPreferenceDataStore(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getSharedPreferenceDataStore()));
      SessionWorker_MembersInjector.injectCacheStorage(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getCacheStorage()));
      return instance;
    }
  }
}
