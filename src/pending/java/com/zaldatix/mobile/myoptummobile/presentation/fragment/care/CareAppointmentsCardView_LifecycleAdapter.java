/*
 * Passes lifecycle events from a LifecycleOwner on to a CareAppointmentsCardView. callMethods
 * ignores the catch-all pass and calls reloadData on the receiver only for ON_RESUME.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.care;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class CareAppointmentsCardView_LifecycleAdapter implements GeneratedAdapter {
  final CareAppointmentsCardView mReceiver;

  CareAppointmentsCardView_LifecycleAdapter(CareAppointmentsCardView receiver) {
    this.mReceiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_RESUME) {
      // With no logger the call always runs. With a logger, approveCall lets reloadData run only
      // if that name and call type have not yet been approved for this dispatch, so one event
      // cannot reload twice.
      if (!hasLogger || logger.approveCall("reloadData", 1)) {
        mReceiver.reloadData();
      }
    }
  }
}
