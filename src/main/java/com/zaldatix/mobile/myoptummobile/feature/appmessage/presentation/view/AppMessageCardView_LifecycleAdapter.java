/*
 * Routes Android lifecycle events to an AppMessageCardView: an ON_RESUME event calls
 * reloadAppMessages on the wrapped view, and every other event does nothing.
 */
package com.zaldatix.mobile.myoptummobile.feature.appmessage.presentation.view;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppMessageCardView_LifecycleAdapter implements GeneratedAdapter {
  final AppMessageCardView receiver;

  AppMessageCardView_LifecycleAdapter(AppMessageCardView receiver) {
    this.receiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // Nothing is dispatched on the any-event pass, so only the specific-event pass can reach the
    // reload below.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_RESUME) {
      // With a logger present, approveCall is checked for this method name and argument count 1,
      // so a repeat of the same call within one dispatch can be skipped; with no logger the reload
      // always runs.
      if (!hasLogger || logger.approveCall("reloadAppMessages", 1)) {
        receiver.reloadAppMessages();
      }
    }
  }
}
