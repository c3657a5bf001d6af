/*
 * Routes lifecycle events to an UpcomingAppointmentsCardView so that it reloads its upcoming
 * appointments each time its owner resumes. Every other event, and the catch-all onAny pass, does
 * nothing.
 */
package com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.appointments;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Adapter for calling lifecycle methods for {@link UpcomingAppointmentsCardView}.
 */
public class UpcomingAppointmentsCardView_LifecycleAdapter implements GeneratedAdapter {
    final UpcomingAppointmentsCardView mReceiver;

    UpcomingAppointmentsCardView_LifecycleAdapter(UpcomingAppointmentsCardView receiver) {
        mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event,
            boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            // Without a logger the reload always runs; with one, it runs only if approveCall
            // returns true.
            if (!hasLogger || logger.approveCall("reloadUpcomingAppointments", 1)) {
                mReceiver.reloadUpcomingAppointments();
            }
            return;
        }
    }
}
