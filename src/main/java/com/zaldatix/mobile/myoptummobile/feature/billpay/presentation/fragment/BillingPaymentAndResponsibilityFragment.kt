/*
 * Shows the payment and responsibility information as a full-page dialog whose close and okay
 * buttons each send an analytics click event and then dismiss it. onCreate applies the style,
 * onCreateView inflates the binding, and onViewCreated wires the listeners, so the binding must
 * exist before the listeners are attached.
 */
package com.zaldatix.mobile.myoptummobile.feature.billpay.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables
import com.zaldatix.mobile.myoptummobile.core.analytics.Analytics
import com.zaldatix.mobile.myoptummobile.databinding.BillingPaymetAndResponsibilityLayoutBinding

class BillingPaymentAndResponsibilityFragment : DialogFragment() {
    private lateinit var binding: BillingPaymetAndResponsibilityLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // The style must be in place before the dialog is built, so it is applied first in
        // onCreate, ahead of super.onCreate.
        setStyle(STYLE_NORMAL, R.style.full_page_DialogFragment)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater rather than the inflater argument. The
        // lateinit binding must be set here before onViewCreated reads it.
        binding = BillingPaymetAndResponsibilityLayoutBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeListeners()
    }

    /**
     * The two handlers send the same event name and differ only in link region (top or bottom) and
     * link name, so each event shows which button closed the dialog.
     */
    private fun initializeListeners() {
        binding.closeButton.setOnClickListener {
            Analytics.trackAction(
                "payment & responsibility clicks",
                hashMapOf(
                    AdobeVariables.EventType to "click",
                    AdobeVariables.EventName to "payment & responsibility clicks",
                    AdobeVariables.EventAction to "track",
                    AdobeVariables.RelatedSiteSectionL1 to "billing",
                    AdobeVariables.LinkRegion to "billing:top",
                    AdobeVariables.LinkName to "close"
                )
            )
            dismiss()
        }

        binding.okayButton.setOnClickListener {
            Analytics.trackAction(
                "payment & responsibility clicks",
                hashMapOf(
                    AdobeVariables.EventType to "click",
                    AdobeVariables.EventName to "payment & responsibility clicks",
                    AdobeVariables.EventAction to "track",
                    AdobeVariables.RelatedSiteSectionL1 to "billing",
                    AdobeVariables.LinkRegion to "billing:bottom",
                    AdobeVariables.LinkName to "ok, got it"
                )
            )
            dismiss()
        }
    }
}
