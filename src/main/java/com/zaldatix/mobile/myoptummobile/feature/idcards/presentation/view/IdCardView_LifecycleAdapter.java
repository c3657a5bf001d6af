/*
 * Forwards lifecycle events to the held IdCardView so that each ON_RESUME calls reloadIdCards on
 * it. Calls flagged as the catch-all pass, and all other events, do nothing.
 */
package com.zaldatix.mobile.myoptummobile.feature.idcards.presentation.view;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class IdCardView_LifecycleAdapter implements GeneratedAdapter {
  final IdCardView mReceiver;

  IdCardView_LifecycleAdapter(IdCardView receiver) {
    this.mReceiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    final boolean hasLogger = logger != null;
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_RESUME) {
      // With no logger the call always goes through. With a logger, approveCall decides whether
      // this method runs for the current dispatch.
      if (!hasLogger || logger.approveCall("reloadIdCards", 1)) {
        mReceiver.reloadIdCards();
      }
    }
  }
}
