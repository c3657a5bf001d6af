/*
 * Builds MyHealthViewModelFactory objects around a MyHealthRecordApi. get() reads the stored
 * provider and forwards to newInstance, which calls the constructor. newInstance also serves
 * callers that already hold the API.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth;

import com.zaldatix.mobile.myoptummobile.data.api.MyHealthRecordApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyHealthViewModelFactory_Factory implements Factory<MyHealthViewModelFactory> {
  private final Provider<MyHealthRecordApi> myHealthRecordApiProvider;

  public MyHealthViewModelFactory_Factory(
      Provider<MyHealthRecordApi> myHealthRecordApiProvider) {
    this.myHealthRecordApiProvider = myHealthRecordApiProvider;
  }

  @Override
  public MyHealthViewModelFactory get() {
    // The API provider is read on each call, and each call constructs a new factory.
    return newInstance(myHealthRecordApiProvider.get());
  }

  public static MyHealthViewModelFactory_Factory create(
      Provider<MyHealthRecordApi> myHealthRecordApiProvider) {
    return new MyHealthViewModelFactory_Factory(myHealthRecordApiProvider);
  }

  public static MyHealthViewModelFactory newInstance(MyHealthRecordApi myHealthRecordApi) {
    return new MyHealthViewModelFactory(myHealthRecordApi);
  }
}
