/*
 * Connects lifecycle events to a MyHealthCardView. The only action in callMethods is calling
 * loadMyHealthData on ON_RESUME, and the ON_ANY pass and all other events are ignored.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class MyHealthCardView_LifecycleAdapter implements GeneratedAdapter {
  final MyHealthCardView mReceiver;

  MyHealthCardView_LifecycleAdapter(MyHealthCardView receiver) {
    this.mReceiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_RESUME) {
      // A null logger means no duplicate check, so the load always runs. Otherwise approveCall
      // allows loadMyHealthData at most once for the name and call type in this dispatch.
      if (!hasLogger || logger.approveCall("loadMyHealthData", 1)) {
        mReceiver.loadMyHealthData();
      }
    }
  }
}
