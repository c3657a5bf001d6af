/*
 * Shows a full-screen dialog with the legal consent text for one delivery preference and reports
 * the user's choice back to the hosting activity. newInstance stores the preference as a
 * serializable argument, and onViewCreated reads it to look up the repository item whose
 * consentDetailedText is rendered as HTML in a WebView. The host must implement
 * LegalAcceptanceResultListener, which is checked when the fragment attaches. Both buttons notify
 * the listener first and then dismiss the dialog.
 */
package com.zaldatix.mobile.myoptummobile.presentation.activity.settings

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.data.repository.EpmpRepository
import com.zaldatix.mobile.myoptummobile.data.repository.EpmpRepository.DeliveryPreference
import com.zaldatix.mobile.myoptummobile.di.component.DaggerSettingsComponent
import com.zaldatix.mobile.myoptummobile.di.component.SettingsComponent
import com.zaldatix.mobile.myoptummobile.presentation.App

import javax.inject.Inject

class EpmpLegalAgreementDialogFragment : DialogFragment() {

    private lateinit var settingsComponent: SettingsComponent

    /**
     * Set only in onViewCreated from the arguments, so reading it any earlier throws.
     */
    lateinit var activePreference: DeliveryPreference

    @Inject
    lateinit var epmpRepository: EpmpRepository

    lateinit var legalAcceptanceResultListener: LegalAcceptanceResultListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setStyle must run before the dialog is created, which is why it sits in onCreate rather
        // than in a later callback.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialog)

        // By onCreate the fragment is attached, so requireActivity succeeds; the application must
        // be an App for this cast to work.
        settingsComponent = DaggerSettingsComponent.builder()
                .applicationComponent((requireActivity().application as App).applicationComponent)
                .build()

        settingsComponent.inject(this)
    }

    /**
     * Failing at attach time surfaces a host that lacks the interface immediately, rather than
     * later at a button tap.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is LegalAcceptanceResultListener) {
            legalAcceptanceResultListener = context
        } else {
            throw IllegalStateException("Calling activity must implement LegalAcceptanceResultListener")
        }
    }

    /**
     * Older Activity overload that performs the same host check and assignment.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        if (context is LegalAcceptanceResultListener) {
            legalAcceptanceResultListener = activity as LegalAcceptanceResultListener
        } else {
            throw IllegalStateException("Calling activity must implement LegalAcceptanceResultListener")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.dialog_epmp_legal_agreement, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast expects the arguments that newInstance supplies; a fragment built without them
        // fails here.
        activePreference = arguments?.getSerializable(PREFERENCE) as DeliveryPreference

        // The listener hears the outcome before the dialog is dismissed, so the host can react
        // while the fragment is still attached.
        requireView().findViewById<TextView>(R.id.epmp_cancel).setOnClickListener {
            legalAcceptanceResultListener.onCancel()
            dialog?.dismiss()
        }

        requireView().findViewById<TextView>(R.id.epmp_accept).setOnClickListener {
            legalAcceptanceResultListener.onAgree()
            dialog?.dismiss()
        }

        val item = epmpRepository.findPreferenceDataItem(activePreference)
        // The consent text is passed as inline HTML with a UTF-8 encoding; a missing item or text
        // makes the String cast fail.
        requireView().findViewById<WebView>(R.id.epmp_legal_webview).loadData(item?.consentDetailedText as String, "text/html", "utf-8")
    }

    companion object {
        /**
         * Storing the preference in the arguments Bundle lets it survive fragment recreation,
         * because the framework restores arguments, unlike constructor parameters.
         */
        fun newInstance(preference: DeliveryPreference): EpmpLegalAgreementDialogFragment = Bundle().let {
            it.putSerializable(PREFERENCE, preference)
            val frag = EpmpLegalAgreementDialogFragment()
            frag.arguments = it
            frag
        }

        private const val PREFERENCE = "preference"
    }

    /**
     * Each button tap calls exactly one of these methods, onAgree for accept and onCancel for
     * cancel.
     */
    interface LegalAcceptanceResultListener {
        fun onAgree()
        fun onCancel()
    }
}
