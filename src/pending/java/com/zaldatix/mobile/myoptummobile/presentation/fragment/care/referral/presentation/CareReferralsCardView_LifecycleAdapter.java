/*
 * Forwards lifecycle events to a CareReferralsCardView. Each ON_RESUME delivered through
 * callMethods calls the receiver's reloadData, and every other event does nothing.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.care.referral.presentation;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class CareReferralsCardView_LifecycleAdapter implements GeneratedAdapter {
  final CareReferralsCardView mReceiver;

  CareReferralsCardView_LifecycleAdapter(CareReferralsCardView receiver) {
    this.mReceiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // Returning early on the ON_ANY pass means reloadData fires only from the specific ON_RESUME
    // dispatch and not a second time from the catch-all one.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_RESUME) {
      if (!hasLogger || logger.approveCall("reloadData", 1)) {
        mReceiver.reloadData();
      }
    }
  }
}
