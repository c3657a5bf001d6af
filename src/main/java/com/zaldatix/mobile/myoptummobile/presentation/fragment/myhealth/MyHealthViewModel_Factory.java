/*
 * Builds MyHealthViewModel objects from a MyHealthRecordApi. get() reads the provider kept since
 * construction and passes the API to newInstance, which can also be called directly.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth;

import com.zaldatix.mobile.myoptummobile.data.api.MyHealthRecordApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyHealthViewModel_Factory implements Factory<MyHealthViewModel> {
  private final Provider<MyHealthRecordApi> myHealthRecordApiProvider;

  public MyHealthViewModel_Factory(Provider<MyHealthRecordApi> myHealthRecordApiProvider) {
    this.myHealthRecordApiProvider = myHealthRecordApiProvider;
  }

  @Override
  public MyHealthViewModel get() {
    return newInstance(myHealthRecordApiProvider.get());
  }

  public static MyHealthViewModel_Factory create(
      Provider<MyHealthRecordApi> myHealthRecordApiProvider) {
    return new MyHealthViewModel_Factory(myHealthRecordApiProvider);
  }

  /**
   * Each call constructs a new view model around the given API, which is passed through as given.
   */
  public static MyHealthViewModel newInstance(MyHealthRecordApi myHealthRecordApi) {
    return new MyHealthViewModel(myHealthRecordApi);
  }
}
