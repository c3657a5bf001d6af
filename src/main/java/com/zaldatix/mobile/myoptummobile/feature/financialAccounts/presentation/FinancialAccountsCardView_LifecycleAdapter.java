/*
 * Relays Android lifecycle events from an observed owner to a FinancialAccountsCardView, reloading
 * its financial accounts each time the owner resumes.
 */
package com.zaldatix.mobile.myoptummobile.feature.financialAccounts.presentation;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class FinancialAccountsCardView_LifecycleAdapter implements GeneratedAdapter {
    final FinancialAccountsCardView mReceiver;

    FinancialAccountsCardView_LifecycleAdapter(FinancialAccountsCardView receiver) {
        mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
            MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The receiver has no catch-all handler, so the pass made for any-event callbacks does
        // nothing.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            // With no logger the call always runs; with one, the logger decides, which lets it
            // suppress a repeat of the same call.
            if (!hasLogger || logger.approveCall("reloadFinancialAccounts", 1)) {
                mReceiver.reloadFinancialAccounts();
            }
        }
    }
}
