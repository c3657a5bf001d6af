/*
 * Wires the ID card screens and widget as an IdCardComponent built from an IdCardModule and an
 * ApplicationComponent. Every shared dependency comes from the ApplicationComponent. Each inject
 * call writes fields into its target through the matching members-injector helpers. Each private
 * factory method builds a new object on every call, so two injections never share a repository or
 * view-model factory. The builder must be given an ApplicationComponent before build, while the
 * module may be left out.
 */
package com.zaldatix.mobile.myoptummobile.feature.idcards.di;

import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeUtils;
import com.zaldatix.mobile.myoptummobile.di.component.ApplicationComponent;
import com.zaldatix.mobile.myoptummobile.feature.idcards.data.repository.IdCardRepository;
import com.zaldatix.mobile.myoptummobile.feature.idcards.data.repository.IdCardRepositoryImpl;
import com.zaldatix.mobile.myoptummobile.feature.idcards.presentation.IdCardsActivity;
import com.zaldatix.mobile.myoptummobile.feature.idcards.presentation.fragment.AddIdCardFragment;
import com.zaldatix.mobile.myoptummobile.feature.idcards.presentation.fragment.AddIdCardFragment_MembersInjector;
import com.zaldatix.mobile.myoptummobile.feature.idcards.presentation.fragment.IdCardCameraFragment;
import com.zaldatix.mobile.myoptummobile.feature.idcards.presentation.fragment.IdCardCameraFragment_MembersInjector;
import com.zaldatix.mobile.myoptummobile.feature.idcards.presentation.fragment.ViewIdCardsFragment;
import com.zaldatix.mobile.myoptummobile.feature.idcards.presentation.fragment.ViewIdCardsFragment_MembersInjector;
import com.zaldatix.mobile.myoptummobile.feature.idcards.presentation.view.IdCardView;
import com.zaldatix.mobile.myoptummobile.feature.idcards.presentation.view.IdCardView_MembersInjector;
import com.zaldatix.mobile.myoptummobile.feature.idcards.presentation.viewmodel.AddIdCardViewModelFactory;
import com.zaldatix.mobile.myoptummobile.feature.idcards.presentation.viewmodel.IdCardWidgetViewModelFactory;
import com.zaldatix.mobile.myoptummobile.presentation.activity.base.BaseActivitySessions_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerIdCardComponent implements IdCardComponent {
  /**
   * Used only to route the concrete repository through its provideIdCardRepository method; fixed
   * at construction.
   */
  private final IdCardModule idCardModule;

  /**
   * Every value read from this component passes through checkNotNullFromComponent, which throws a
   * NullPointerException rather than letting null be injected.
   */
  private final ApplicationComponent applicationComponent;

  private DaggerIdCardComponent(IdCardModule idCardModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.idCardModule = idCardModuleParam;
    this.applicationComponent = applicationComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private IdCardRepositoryImpl idCardRepositoryImpl() {
    // Calls the constructor directly rather than going through IdCardRepositoryImpl_Factory,
    // producing a new instance on each call.
    return new IdCardRepositoryImpl(Preconditions.checkNotNullFromComponent(applicationComponent.getPersistentDataStore()), Preconditions.checkNotNullFromComponent(applicationComponent.getConfigRepository()));
  }

  private IdCardRepository idCardRepository() {
    // The module gets the concrete repository and decides what is exposed as IdCardRepository; its
    // result is null-checked in the static helper.
    return IdCardModule_ProvideIdCardRepositoryFactory.provideIdCardRepository(idCardModule, idCardRepositoryImpl());
  }

  private AddIdCardViewModelFactory addIdCardViewModelFactory() {
    // All three fragments are injected with this factory type, each receiving its own new
    // instance, and with it its own new repository.
    return new AddIdCardViewModelFactory(idCardRepository(), Preconditions.checkNotNullFromComponent(applicationComponent.getRxSchedulers()));
  }

  private IdCardWidgetViewModelFactory idCardWidgetViewModelFactory() {
    // Differs from the fragment factory by also taking the shared preference data store.
    return new IdCardWidgetViewModelFactory(idCardRepository(), Preconditions.checkNotNullFromComponent(applicationComponent.getRxSchedulers()), Preconditions.checkNotNullFromComponent(applicationComponent.getSharedPreferenceDataStore()));
  }

  private AdobeUtils adobeUtils() {
    // A new AdobeUtils is built for each IdCardView injection from the preference store and the
    // config repository.
    return new AdobeUtils(Preconditions.checkNotNullFromComponent(applicationComponent.getSharedPreferenceDataStore()), Preconditions.checkNotNullFromComponent(applicationComponent.getConfigRepository()));
  }

  @Override
  public void inject(AddIdCardFragment addIdCardFragment) {
    injectAddIdCardFragment(addIdCardFragment);
  }

  @Override
  public void inject(ViewIdCardsFragment viewIdCardsFragment) {
    injectViewIdCardsFragment(viewIdCardsFragment);
  }

  @Override
  public void inject(IdCardCameraFragment idCardCameraFragment) {
    injectIdCardCameraFragment(idCardCameraFragment);
  }

  @Override
  public void inject(IdCardsActivity idCardsActivity) {
    injectIdCardsActivity(idCardsActivity);
  }

  @Override
  public void inject(IdCardView idWidgetVuew) {
    injectIdCardView(idWidgetVuew);
  }

  private AddIdCardFragment injectAddIdCardFragment(AddIdCardFragment instance) {
    AddIdCardFragment_MembersInjector.injectViewModelFactory(instance, addIdCardViewModelFactory());
    return instance;
  }

  private ViewIdCardsFragment injectViewIdCardsFragment(ViewIdCardsFragment instance) {
    ViewIdCardsFragment_MembersInjector.injectViewModelFactory(instance, addIdCardViewModelFactory());
    return instance;
  }

  /**
   * The two writes set independent fields, so their order has no effect on the result.
   */
  private IdCardCameraFragment injectIdCardCameraFragment(IdCardCameraFragment instance) {
    IdCardCameraFragment_MembersInjector.injectViewModelFactory(instance, addIdCardViewModelFactory());
    IdCardCameraFragment_MembersInjector.injectSharedPreferenceDataStore(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getSharedPreferenceDataStore()));
    return instance;
  }

  /**
   * The activity receives only the base-session fields, cache storage and the preference store,
   * and nothing from IdCardModule.
   */
  private IdCardsActivity injectIdCardsActivity(IdCardsActivity instance) {
    BaseActivitySessions_MembersInjector.injectCacheStorage(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getCacheStorage()));
    BaseActivitySessions_MembersInjector.injectSharedPreferenceDataStore(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getSharedPreferenceDataStore()));
    return instance;
  }

  private IdCardView injectIdCardView(IdCardView instance) {
    IdCardView_MembersInjector.injectViewModelFactory(instance, idCardWidgetViewModelFactory());
    IdCardView_MembersInjector.injectAdobe(instance, adobeUtils());
    return instance;
  }

  public static final class Builder {
    private IdCardModule idCardModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder idCardModule(IdCardModule idCardModule) {
      // Null is rejected here with a NullPointerException, so a bad argument fails at the setter
      // rather than at build.
      this.idCardModule = Preconditions.checkNotNull(idCardModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public IdCardComponent build() {
      // A missing module is replaced by a default IdCardModule, which makes setting it optional.
      if (idCardModule == null) {
        this.idCardModule = new IdCardModule();
      }
      // The ApplicationComponent has no default, and build throws an IllegalStateException if it
      // was never set.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerIdCardComponent(idCardModule, applicationComponent);
    }
  }
}
