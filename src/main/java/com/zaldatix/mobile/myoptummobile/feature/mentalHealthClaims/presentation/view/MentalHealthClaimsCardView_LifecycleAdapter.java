/*
 * Lets the Android lifecycle library call reloadMentalHealthClaims on a MentalHealthClaimsCardView
 * each time the observed owner reaches ON_RESUME. Every other event passes through without effect.
 */
package com.zaldatix.mobile.myoptummobile.feature.mentalHealthClaims.presentation.view;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Forwards ON_RESUME lifecycle events to {@link MentalHealthClaimsCardView#reloadMentalHealthClaims()}.
 */
public class MentalHealthClaimsCardView_LifecycleAdapter implements GeneratedAdapter {
  final MentalHealthClaimsCardView receiver;

  MentalHealthClaimsCardView_LifecycleAdapter(MentalHealthClaimsCardView receiver) {
    this.receiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    if (onAny) {
      // The view has no handler for every event, so the onAny pass returns at once. Only the pass
      // for a specific event can reach the reload.
      return;
    }
    if (event == Lifecycle.Event.ON_RESUME) {
      // When a logger is given, approveCall must accept the call first. Without a logger, every
      // ON_RESUME reloads.
      if (!hasLogger || logger.approveCall("reloadMentalHealthClaims", 1)) {
        receiver.reloadMentalHealthClaims();
      }
    }
  }
}
