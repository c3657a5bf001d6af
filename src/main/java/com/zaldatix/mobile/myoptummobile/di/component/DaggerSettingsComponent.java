/*
 * Fills the injectable fields of four settings activities and one legal agreement dialog fragment
 * with objects fetched from a parent ApplicationComponent. A Builder must receive that parent
 * before build() is called, and the resulting component keeps it as its only state. Each public
 * inject overload hands off to a private helper. That helper pulls every dependency from the
 * parent, checks it for null and writes it into the instance through the matching members
 * injector. Nothing is cached between injections.
 */
package com.zaldatix.mobile.myoptummobile.di.component;

import com.zaldatix.mobile.myoptummobile.presentation.activity.base.BaseActivitySessions_MembersInjector;
import com.zaldatix.mobile.myoptummobile.presentation.activity.settings.CommunicationDeliveryPreferenceActivity;
import com.zaldatix.mobile.myoptummobile.presentation.activity.settings.CommunicationDeliveryPreferenceActivity_MembersInjector;
import com.zaldatix.mobile.myoptummobile.presentation.activity.settings.CommunicationPreferenceActivity;
import com.zaldatix.mobile.myoptummobile.presentation.activity.settings.CommunicationPreferenceActivity_MembersInjector;
import com.zaldatix.mobile.myoptummobile.presentation.activity.settings.ContactInformationActivity;
import com.zaldatix.mobile.myoptummobile.presentation.activity.settings.ContactInformationActivity_MembersInjector;
import com.zaldatix.mobile.myoptummobile.presentation.activity.settings.EpmpLegalAgreementDialogFragment;
import com.zaldatix.mobile.myoptummobile.presentation.activity.settings.EpmpLegalAgreementDialogFragment_MembersInjector;
import com.zaldatix.mobile.myoptummobile.presentation.activity.settings.OffersProgramsActivity;
import com.zaldatix.mobile.myoptummobile.presentation.activity.settings.OffersProgramsActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerSettingsComponent implements SettingsComponent {
  /**
   * Sole source of every injected value; it is set once in the constructor and never replaced, so
   * every injection reads from the same parent.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * Private so that instances come only from Builder.build(), which has already rejected a missing
   * parent.
   */
  private DaggerSettingsComponent(ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each inject overload discards the helper's returned instance; the argument is modified in
   * place, so callers keep using their own reference.
   */
  @Override
  public void inject(ContactInformationActivity contactInformationActivity) {
    injectContactInformationActivity(contactInformationActivity);
  }

  @Override
  public void inject(CommunicationPreferenceActivity communicationPreferenceActivity) {
    injectCommunicationPreferenceActivity(communicationPreferenceActivity);
  }

  @Override
  public void inject(CommunicationDeliveryPreferenceActivity communicationDeliveryPreferenceActivity) {
    injectCommunicationDeliveryPreferenceActivity(communicationDeliveryPreferenceActivity);
  }

  @Override
  public void inject(OffersProgramsActivity offersProgramsActivity) {
    injectOffersProgramsActivity(offersProgramsActivity);
  }

  @Override
  public void inject(EpmpLegalAgreementDialogFragment epmpLegalAgreementDialogFragment) {
    injectEpmpLegalAgreementDialogFragment(epmpLegalAgreementDialogFragment);
  }

  /**
   * Writes the two base-class fields first and the subclass repository last. Each getter on the
   * parent is called afresh on every injection. A null from the parent throws a
   * NullPointerException before that field is set, leaving any earlier fields already written.
   */
  private ContactInformationActivity injectContactInformationActivity(ContactInformationActivity instance) {
    BaseActivitySessions_MembersInjector.injectCacheStorage(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getCacheStorage()));
    BaseActivitySessions_MembersInjector.injectSharedPreferenceDataStore(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getSharedPreferenceDataStore()));
    ContactInformationActivity_MembersInjector.injectEpmpRepository(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getEpmpRepository()));
    return instance;
  }

  /**
   * The only helper that injects four values: the two base-class fields, then the Epmp repository,
   * then the config repository.
   */
  private CommunicationPreferenceActivity injectCommunicationPreferenceActivity(CommunicationPreferenceActivity instance) {
    BaseActivitySessions_MembersInjector.injectCacheStorage(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getCacheStorage()));
    BaseActivitySessions_MembersInjector.injectSharedPreferenceDataStore(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getSharedPreferenceDataStore()));
    CommunicationPreferenceActivity_MembersInjector.injectEpmpRepository(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getEpmpRepository()));
    CommunicationPreferenceActivity_MembersInjector.injectConfigRepository(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getConfigRepository()));
    return instance;
  }

  private CommunicationDeliveryPreferenceActivity injectCommunicationDeliveryPreferenceActivity(CommunicationDeliveryPreferenceActivity instance) {
    BaseActivitySessions_MembersInjector.injectCacheStorage(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getCacheStorage()));
    BaseActivitySessions_MembersInjector.injectSharedPreferenceDataStore(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getSharedPreferenceDataStore()));
    CommunicationDeliveryPreferenceActivity_MembersInjector.injectEpmpRepository(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getEpmpRepository()));
    return instance;
  }

  private OffersProgramsActivity injectOffersProgramsActivity(OffersProgramsActivity instance) {
    BaseActivitySessions_MembersInjector.injectCacheStorage(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getCacheStorage()));
    BaseActivitySessions_MembersInjector.injectSharedPreferenceDataStore(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getSharedPreferenceDataStore()));
    OffersProgramsActivity_MembersInjector.injectEpmpRepository(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getEpmpRepository()));
    return instance;
  }

  /**
   * The fragment receives only the Epmp repository; the base-session injector is not called here,
   * so it gets no cache storage or shared preference store.
   */
  private EpmpLegalAgreementDialogFragment injectEpmpLegalAgreementDialogFragment(EpmpLegalAgreementDialogFragment instance) {
    EpmpLegalAgreementDialogFragment_MembersInjector.injectEpmpRepository(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getEpmpRepository()));
    return instance;
  }

  /**
   * Collects the one required parent before a component can exist.
   */
  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Rejects null right away with a NullPointerException; calling it again replaces the stored
     * parent.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Throws IllegalStateException when applicationComponent(...) was never called, so a built
     * component can never hold a null parent.
     */
    public SettingsComponent build() {
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerSettingsComponent(applicationComponent);
    }
  }
}
