/*
 * Forwards lifecycle events from an owner to a NewsMsgCardView and reacts only to ON_RESUME, by
 * calling reloadNewsMessages; every other event does nothing, and so does any call with onAny set.
 */
package com.zaldatix.mobile.myoptummobile.feature.newsMessage.presentation.view;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Lifecycle adapter that reloads the news messages when the owner resumes.
 */
public class NewsMsgCardView_LifecycleAdapter implements GeneratedAdapter {
      final NewsMsgCardView mReceiver;

      NewsMsgCardView_LifecycleAdapter(NewsMsgCardView receiver) {
          this.mReceiver = receiver;
    }

      @Override
      public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
          boolean hasLogger = logger != null;
          if (onAny) {
              return;
          }
          if (event == Lifecycle.Event.ON_RESUME) {
              // With a null logger the reload always runs; with a logger, approveCall refuses a
              // name it has already approved in this dispatch, which keeps one event from
              // reloading twice.
              if (!hasLogger || logger.approveCall("reloadNewsMessages", 1)) {
                  mReceiver.reloadNewsMessages();
              }
              return;
        }
    }
}
