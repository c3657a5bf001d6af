/*
 * Passes lifecycle events from an observed owner to a MedicineCabinetCardView. Only ON_RESUME
 * leads to a call, which reloads the card's medications.
 */
package com.zaldatix.mobile.myoptummobile.feature.medicineCabinet.presentation.view;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class MedicineCabinetCardView_LifecycleAdapter implements GeneratedAdapter {
  final MedicineCabinetCardView mReceiver;

  MedicineCabinetCardView_LifecycleAdapter(MedicineCabinetCardView receiver) {
    this.mReceiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // ON_ANY dispatches are ignored because the view has no catch-all handler.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_RESUME) {
      // Without a logger the call always goes ahead; with one, it goes ahead only when approveCall
      // returns true.
      if (!hasLogger || logger.approveCall("loadMedications", 1)) {
        mReceiver.loadMedications();
      }
    }
  }
}
