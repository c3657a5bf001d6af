/*
 * Sets the careSchedulingApi and aemApi fields of an existing CareSchedulingViewModel from two
 * providers. injectMembers resolves each provider and calls the matching static setter. The
 * setters can also be used on their own to assign a single field with a value that is already
 * resolved.
 */
package com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling;

import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.api.AEMApi;
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.api.CareSchedulingApi;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class CareSchedulingViewModel_MembersInjector implements MembersInjector<CareSchedulingViewModel> {
  private final Provider<CareSchedulingApi> careSchedulingApiProvider;

  private final Provider<AEMApi> aemApiProvider;

  public CareSchedulingViewModel_MembersInjector(
      Provider<CareSchedulingApi> careSchedulingApiProvider, Provider<AEMApi> aemApiProvider) {
    this.careSchedulingApiProvider = careSchedulingApiProvider;
    this.aemApiProvider = aemApiProvider;
  }

  public static MembersInjector<CareSchedulingViewModel> create(
      Provider<CareSchedulingApi> careSchedulingApiProvider, Provider<AEMApi> aemApiProvider) {
    return new CareSchedulingViewModel_MembersInjector(careSchedulingApiProvider, aemApiProvider);
  }

  @Override
  public void injectMembers(CareSchedulingViewModel instance) {
    // The fields are filled one at a time in this order. If aemApiProvider.get throws,
    // careSchedulingApi has already been assigned while aemApi keeps its previous value.
    injectCareSchedulingApi(instance, careSchedulingApiProvider.get());
    injectAemApi(instance, aemApiProvider.get());
  }

  // Plain field writes with no checks: a null careSchedulingApi is stored as given, and a null
  // instance throws NullPointerException.
  public static void injectCareSchedulingApi(CareSchedulingViewModel instance,
      CareSchedulingApi careSchedulingApi) {
    instance.careSchedulingApi = careSchedulingApi;
  }

  public static void injectAemApi(CareSchedulingViewModel instance, AEMApi aemApi) {
    instance.aemApi = aemApi;
  }
}
