/*
 * Confirmation screen shown after a referral request is submitted. newInstance stores the
 * PostReferralRequest in the arguments, and onViewCreated reads it back, fills the summary fields
 * and shows an 8-second snackbar. The close icon dismisses the screen, reloads the referral
 * records for the selected delegate through an activity-scoped ReferralsViewModel, and logs a
 * click. onResume reports the page to Adobe analytics and Datadog. The overrides at the end hide
 * the navigation bar and home controls but keep the toolbar.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.care.referral.presentation.referralrequest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.snackbar.Snackbar
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables.EventAction
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables.EventName
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables.EventType
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables.LinkName
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables.LinkRegion
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables.PageName
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables.PreviousPageName
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables.ReferralType
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables.RelatedSiteSectionL1
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables.SiteSectionL1
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables.SiteSectionL2
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables.SiteSectionL3
import com.zaldatix.mobile.myoptummobile.core.analytics.Analytics
import com.zaldatix.mobile.myoptummobile.core.utils.DatadogPredicate
import com.zaldatix.mobile.myoptummobile.core.utils.setAsAccessibilityHeading
import com.zaldatix.mobile.myoptummobile.core.utils.setIcon
import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository
import com.zaldatix.mobile.myoptummobile.databinding.FragmentReferralsConfirmationBinding
import com.zaldatix.mobile.myoptummobile.di.component.NavigationBarComponent
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.NavigationBarFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.care.referral.model.PostReferralRequest
import com.zaldatix.mobile.myoptummobile.presentation.fragment.care.referral.presentation.ReferralsViewModel
import com.zaldatix.mobile.myoptummobile.presentation.fragment.care.referral.presentation.ReferralsViewModelFactory

import javax.inject.Inject

class ReferralRequestConfirmFragment : NavigationBarFragment() {

    companion object {
        /**
         * Bundle key shared by newInstance and initializeView; both sides must use the same key or
         * the summary fields stay empty.
         */
        const val KEY_REQUEST = "request"

        fun newInstance(request: PostReferralRequest?): ReferralRequestConfirmFragment {
            val referralRequestConfirmFragment = ReferralRequestConfirmFragment()

            val bundle = Bundle()
            // A null request is allowed; every read of it later uses safe calls.
            bundle.putParcelable(KEY_REQUEST, request)
            referralRequestConfirmFragment.arguments = bundle

            return referralRequestConfirmFragment
        }
    }

    /**
     * Assigned in onCreateView. getToolbar and initializeView read it, so calling them earlier
     * would throw.
     */
    private lateinit var binding: FragmentReferralsConfirmationBinding
    /**
     * Stays null until initializeView runs, which happens before onResume calls trackPageState.
     */
    private var request: PostReferralRequest? = null

    @Inject
    lateinit var referralsViewModelFactory: ReferralsViewModelFactory
    private lateinit var referralsViewModel: ReferralsViewModel

    @Inject
    lateinit var configRepository: ConfigRepository

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentReferralsConfirmationBinding.inflate(layoutInflater)

        // Injection must run before the next statement, because the factory is a lateinit field
        // filled here.
        getComponent(NavigationBarComponent::class.java).inject(this)
        // Scoped to the activity rather than this fragment, so the reload started on close reaches
        // other screens that use the same ViewModel.
        referralsViewModel = ViewModelProvider(
            requireActivity(),
            referralsViewModelFactory
        )[ReferralsViewModel::class.java]

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)

        initializeView()
    }

    private fun initializeView() {
        binding.toolbarTitleTextView.text = getString(R.string.confirmation)
        setAsAccessibilityHeading(binding.toolbarTitleTextView)

        binding.closeButtonImageView.setOnClickListener {
            // A missing selected delegate passes a null relationshipId to fetchReferralsRecord.
            updateBaseFragmentListener.closeFragment()
            val delegate = configRepository.getSelectedDelegate()
            referralsViewModel.fetchReferralsRecord(delegate?.relationshipId)
            adobeClickAnalytics()

        }
        // Read here instead of in onCreateView. The safe cast turns a missing argument or one of
        // another type into null.
        request = arguments?.getParcelable<PostReferralRequest>(KEY_REQUEST) as? PostReferralRequest

        binding.referralRequestConfirmOtherCommentsDescription.text = request?.comments
        binding.referralRequestConfirmReasonForReferralDescription.text = request?.reasonForReferral
        binding.referralRequestConfirmSpecialtyDescription.text = request?.specialty
        binding.referralRequestConfirmReferringProviderDescription.text =
            request?.referralProvider?.name

        // requireView works here because onViewCreated runs only after onCreateView has returned
        // the root view.
        val snackbar: Snackbar = Snackbar.make(
            requireView(),
            getString(R.string.referrals_request_submitted),
            Snackbar.LENGTH_INDEFINITE
        )
        // setDuration replaces the LENGTH_INDEFINITE set above, so the snackbar hides itself after
        // 8000 ms.
        snackbar.setIcon(
            ContextCompat.getDrawable(requireContext(), R.drawable.close),
            ContextCompat.getColor(requireContext(), R.color.dpl_white)
        )
            .setDuration(8000).show()

    }

    override fun onResume() {
        super.onResume()
        trackPageState()
        // Datadog receives "Referral Request Confirm", while Adobe receives "confirmation" as its
        // page name.
        DatadogPredicate.rumView(getPageName())
    }

    private fun trackPageState() {
        // If request or its referralType is null, toString gives "null", so ReferralType is sent
        // as the literal "null".
        Analytics.trackState(
            "confirmation", hashMapOf(
                EventType to "pageload",
                EventName to "pageload",
                EventAction to "track",
                PageName to "confirmation",
                PreviousPageName to "referral request",
                RelatedSiteSectionL1 to "referrals",
                ReferralType to request?.referralType.toString().lowercase(),
                SiteSectionL1 to "referrals",
                SiteSectionL2 to "referral request",
                SiteSectionL3 to ""
            )
        )
    }

    private fun adobeClickAnalytics() {
        // Sent only from the close icon's listener, after the fragment has been asked to close.
        Analytics.trackAction(
            "referral clicks", hashMapOf(
                EventType to "click",
                EventName to "referral clicks",
                EventAction to "track",
                RelatedSiteSectionL1 to "referrals",
                LinkName to "close",
                LinkRegion to "confirmation"
            )
        )

    }

    override fun getNavigationFeature(): NavigationFeature {
        return NavigationFeature.CARE
    }

    override fun getToolbar(): Toolbar {
        return binding.topToolbar
    }

    override fun getPageName(): String {
        return "Referral Request Confirm"
    }

    /**
     * Together with the next overrides, this hides the up arrow, the home button and the
     * navigation bar. The toolbar stays visible, so the close icon is the exit this screen offers.
     */
    override fun shouldShowHomeAsUp(): Boolean {
        return false
    }

    override fun shouldShowHomeButton(): Boolean {
        return false
    }

    override fun shouldShowNavigationBar(): Boolean {
        return false
    }

    override fun shouldShowToolbar(): Boolean {
        return true
    }
}
