/*
 * Builds the More tab screen. It shows rows that open other screens through the base fragment
 * listener, rows that open web pages in an external viewer, a sign-out row and a delegate selector
 * in the toolbar. Injection in onCreateView has to finish before onViewCreated runs, because every
 * setup step reads the injected config repository. Row visibility comes from the repository's
 * PROFILE feature and from the user config's patient flag. The delegate picker writes its choice
 * back into the repository's selectedDelegate and then redraws the initials and the limited-access
 * card. onResume clears the highlight colors that the click handlers set, then logs a page-load
 * analytics event.
 */
package com.zaldatix.mobile.myoptummobile.feature.more.presentation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables
import com.zaldatix.mobile.myoptummobile.core.analytics.Analytics
import com.zaldatix.mobile.myoptummobile.core.utils.initLinkAccessibility
import com.zaldatix.mobile.myoptummobile.core.utils.StringFormattingUtils
import com.zaldatix.mobile.myoptummobile.core.utils.UIUtils
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.visibleOrGone
import com.zaldatix.mobile.myoptummobile.data.model.ConfigFeature
import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository
import com.zaldatix.mobile.myoptummobile.databinding.FragmentMoreBinding
import com.zaldatix.mobile.myoptummobile.di.component.NavigationBarComponent
import com.zaldatix.mobile.myoptummobile.feature.more.presentation.contactInformation.ContactInformationFragment
import com.zaldatix.mobile.myoptummobile.feature.more.presentation.contactus.ContactUsFragment
import com.zaldatix.mobile.myoptummobile.feature.more.presentation.faqs.FAQsFragment
import com.zaldatix.mobile.myoptummobile.feature.more.presentation.insurance.InsuranceFragment
import com.zaldatix.mobile.myoptummobile.feature.more.presentation.patientDetails.PatientDetailsFragment
import com.zaldatix.mobile.myoptummobile.feature.more.presentation.preferredPharmacies.PreferredPharmaciesFragment
import com.zaldatix.mobile.myoptummobile.presentation.activity.LimitedAccessInfoFragment
import com.zaldatix.mobile.myoptummobile.presentation.activity.NavigationBarActivity
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.NavigationBarFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.DelegatesListBottomSheetFragment

import java.util.Locale

import javax.inject.Inject

/**
 * The host must be a NavigationBarActivity, which onActivityCreated checks. Screen changes go
 * through updateBaseFragmentListener.addBaseFragment, which comes from the base class.
 */
class MoreFragment : NavigationBarFragment() {

    /**
     * Set in onCreateView. Because it is lateinit, reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentMoreBinding
    /**
     * Taken from a ViewModelProvider scoped to this fragment, so a fragment recreated after a
     * configuration change gets the same instance. Only the sign-out handler uses it.
     */
    private lateinit var moreViewModel : MoreViewModel

    /**
     * Filled by the inject call in onCreateView. Feature flags, the user config and the delegate
     * list and selection are all read from here, and the picker callback writes the selection back
     * here.
     */
    @Inject lateinit var configRepository: ConfigRepository
    @Inject lateinit var moreViewModelFactory: MoreViewModelFactory

    override fun getNavigationFeature(): NavigationFeature = NavigationFeature.MORE
    override fun getPageName(): String = "More"
    override fun getBackStackTag(): String = "base_backstack"

    /**
     * A null activity also fails the is-check and throws. Because the caller passes
     * requireActivity(), a detached fragment throws inside requireActivity before this check runs.
     */
    private fun confirmNavigationBarActivity(activity: FragmentActivity?) {
        if (activity !is NavigationBarActivity)
            throw IllegalStateException("Host activity for MoreFragment is not of type NavigationBarActivity")
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        confirmNavigationBarActivity(requireActivity())
        // Changes the status bar color for the whole host window. Nothing in this class puts the
        // old color back.
        requireActivity().window.statusBarColor = ContextCompat.getColor(requireContext(), R.color.firsttime_user_bg)
    }

    override fun shouldShowToolbar(): Boolean = true

    override fun shouldShowHomeButton(): Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Uses the fragment's own layoutInflater and no parent container. The root is returned
        // unattached, and the framework adds it to the container.
        binding = FragmentMoreBinding.inflate(layoutInflater)
        
        // Must come before the next line: moreViewModelFactory is lateinit and only gets a value
        // from this inject call.
        getComponent(NavigationBarComponent::class.java).inject(this)
        moreViewModel = ViewModelProvider(this, moreViewModelFactory).get(MoreViewModel::class.java)
        
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The same version literal is formatted again in initAccessibility for the version row's
        // description, so both places must change together.
        binding.versionValue.text = "5.8.1"
        // Descriptions are set on every row first, including rows the next call may hide. Those
        // rows keep a description while gone.
        initAccessibility()
        initializeEnabledFeatures()
        initializeGlobalFeatures()
        initializeDelegateManagement()
    }

    /**
     * Sets up the toolbar title, the visibility of the delegate selector, the limited-access card
     * and the initials badge for whichever delegate the repository holds right now.
     */
    private fun initializeDelegateManagement() {
        binding.toolbarHeader.toolbarTitle.text = context?.getString(R.string.moretab_more)
        // The repository's decision goes to visibleOrGone as a lambda. This is the only place the
        // selector's visibility is set, and the picker callback does not change it.
        binding.toolbarHeader.expandLayoutToolbar.visibleOrGone { configRepository.shouldShowDelegateDropdownSelector() }

        // May be null. In that case the else branch hides the card, parseSenderInitials gets null
        // and the toolbar's content description is cleared.
        val delegate = configRepository.selectedDelegate

        // An exact, case-sensitive match. For example, accessType "LIMITED" shows the card, while
        // "limited" or null hides it.
        if (delegate?.accessType == "LIMITED") {
            binding.limitedAccessCardViewMore.loadingContainerConstraintLayout.visible()
            binding.limitedAccessCardViewMore.learnMoreButton.setOnClickListener {
                startActivity(
                    Intent(
                        activity,
                        LimitedAccessInfoFragment::class.java
                    )
                )
            }
        } else {
            binding.limitedAccessCardViewMore.loadingContainerConstraintLayout.gone()
        }

        // Joins the names with one space, for example firstName "A" and lastName "B" give "A B".
        // The result stays null when there is no delegate.
        val delegateFullName = delegate?.let { "${it.firstName} ${it.lastName}" }
        val firstLetter = StringFormattingUtils.parseSenderInitials(delegateFullName)
        binding.toolbarHeader.textInitials.text = firstLetter
        binding.toolbarHeader.expandLayoutToolbar.contentDescription = delegate?.let {
            getString(R.string.delegate_initials, it.firstName, it.lastName)
        }

        // setOnClickListener replaces any earlier listener, so calling this setup again does not
        // stack handlers.
        binding.toolbarHeader.expandLayoutToolbar.setOnClickListener { expandDelegatesDropdown() }
    }

    /**
     * Opens a bottom sheet with the repository's full delegate list and the current selection. The
     * result callback repeats the card and initials logic of initializeDelegateManagement for the
     * delegate that was picked.
     */
    private fun expandDelegatesDropdown() {
        val bottomSheet = DelegatesListBottomSheetFragment.newInstance(configRepository.getDelegatesList(), configRepository.selectedDelegate)
        bottomSheet.setOnResultReceivedListener {
            // Stored before the UI updates, so screens that read selectedDelegate afterwards see
            // the new delegate.
            configRepository.selectedDelegate = it
            val delegateFullName = it.firstName + " " + it.lastName
            val firstLetter = StringFormattingUtils.parseSenderInitials(delegateFullName)
            binding.toolbarHeader.textInitials.text = firstLetter
            binding.toolbarHeader.expandLayoutToolbar.contentDescription =
                getString(R.string.delegate_initials, it.firstName, it.lastName)
            // Uses the same exact "LIMITED" test as the first setup, so the card's state follows
            // the newly chosen delegate rather than the one the screen started with.
            if (it.accessType == "LIMITED") {
                binding.limitedAccessCardViewMore.loadingContainerConstraintLayout.visible()
                binding.limitedAccessCardViewMore.learnMoreButton.setOnClickListener {
                    startActivity(
                        Intent(
                            activity,
                            LimitedAccessInfoFragment::class.java
                        )
                    )
                }
            } else {
                binding.limitedAccessCardViewMore.loadingContainerConstraintLayout.gone()
            }
        }
        // Shown on the child fragment manager, so the sheet belongs to this fragment. The class
        // name serves as its transaction tag.
        bottomSheet.show(childFragmentManager, bottomSheet.javaClass.name)
    }

    override fun onResume() {
        super.onResume()
        // Click handlers paint rows as selected and then leave the screen. Resetting here makes
        // the quick start, privacy and sign-out rows look unselected again when the user comes
        // back.
        UIUtils.unselectedBlueRowBackgroundColor(
            requireContext(),
            binding.quickStartGuideConstraintLayout,
            binding.quickStartGuideTextView,
            binding.quickStartGuideImageView
        )
        UIUtils.unselectedBlueRowBackgroundColor(
            requireContext(),
            binding.privacyPolicyConstraintLayout,
            binding.privacyPolicyTextview,
            binding.privacyPolicyImageView
        )
        // Undoes the sign-out pressed colors set in that row's click handler: the background goes
        // back to white and the text to login_text_blue.
        binding.signOutConstraintLayout.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.white
            )
        )
        binding.signOutTextview.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.login_text_blue
            )
        )

        // Runs on every resume, so coming back from a sub-screen or the browser logs another page
        // load.
        trackPageState()
    }

    /**
     * Sends one fixed page-load state. Every value is constant, and site sections L2 and L3 go out
     * as empty strings.
     */
    private fun trackPageState() {
        Analytics.trackState("zaldatix:myoptum:provider", hashMapOf(
                AdobeVariables.RelatedSiteSectionL1 to "profile",
                AdobeVariables.SiteSectionL1 to "others",
                AdobeVariables.EventType to "pageload",
                AdobeVariables.EventName to "pageload",
                AdobeVariables.EventAction to "track",
                AdobeVariables.PageName to "more",
                AdobeVariables.SiteSectionL2 to "",
                AdobeVariables.SiteSectionL3 to ""
        ))
    }

    /**
     * The three profile rows share the PROFILE flag. When the flag is absent they are hidden and
     * get no click listeners. Each listener does the same three steps: highlight the row, log the
     * click, then push the matching screen.
     */
    private fun initializeEnabledFeatures() {
        if (configRepository.hasFeature(ConfigFeature.PROFILE)) {
            binding.patientInformationConstraintLayout.visible()
            binding.patientInformationConstraintLayout.setOnClickListener {
                UIUtils.selectedRowBackgroundColor(requireContext(), binding.patientInformationConstraintLayout, binding.patientInformationTextview, binding.patientInformationArrow)
                Analytics.trackAction("more page clicks", hashMapOf(
                    AdobeVariables.EventType to "click",
                    AdobeVariables.EventName to "more page clicks",
                    AdobeVariables.EventAction to "track",
                    AdobeVariables.RelatedSiteSectionL1 to "profile",
                    AdobeVariables.LinkRegion to "my profile:patient resources:footer",
                    AdobeVariables.LinkName to "patient information",
                    AdobeVariables.TargetUrl to "more page:patient information"
                ))

                // The new fragment goes through the base listener with the flag true. Leaving this
                // screen is why onResume has to restore row colors afterwards.
                updateBaseFragmentListener.addBaseFragment(PatientDetailsFragment(), true)
            }
            binding.contactInformationConstraintLayout.visible()
            binding.contactInformationConstraintLayout.setOnClickListener {
                UIUtils.selectedRowBackgroundColor(requireContext(), binding.contactInformationConstraintLayout, binding.contactInformationTextview, binding.contactInformationArrow)
                Analytics.trackAction("more page clicks", hashMapOf(
                    AdobeVariables.EventType to "click",
                    AdobeVariables.EventName to "more page clicks",
                    AdobeVariables.EventAction to "track",
                    AdobeVariables.RelatedSiteSectionL1 to "profile",
                    AdobeVariables.LinkRegion to "my profile:patient resources:footer",
                    AdobeVariables.LinkName to "contact information",
                    AdobeVariables.TargetUrl to "more page:contact information"
                ))

                updateBaseFragmentListener.addBaseFragment(ContactInformationFragment(), true)
            }
            binding.insuranceConstraintLayout.visible()
            binding.insuranceConstraintLayout.setOnClickListener {
                UIUtils.selectedRowBackgroundColor(requireContext(), binding.insuranceConstraintLayout, binding.insuranceTextiew, binding.insuranceArrow)
                Analytics.trackAction("more page clicks", hashMapOf(
                    AdobeVariables.EventType to "click",
                    AdobeVariables.EventName to "more page clicks",
                    AdobeVariables.EventAction to "track",
                    AdobeVariables.RelatedSiteSectionL1 to "profile",
                    AdobeVariables.LinkRegion to "my profile:patient resources:footer",
                    AdobeVariables.LinkName to "insurance information",
                    AdobeVariables.TargetUrl to "more page:insurance information"
                ))

                updateBaseFragmentListener.addBaseFragment(InsuranceFragment(), true)
            }
        } else {
            binding.patientInformationConstraintLayout.gone()
            binding.contactInformationConstraintLayout.gone()
            binding.insuranceConstraintLayout.gone()
        }
        // May be null. The == true test on the next line treats a null config, a null userType and
        // a false patient flag the same way: the pharmacies row is hidden.
        val userConfig = configRepository.getUserConfig()
        if(userConfig?.userType?.patient == true){
            binding.preferredPharmaciesConstraintLayout.visible()
            binding.preferredPharmaciesConstraintLayout.setOnClickListener {
                UIUtils.selectedRowBackgroundColor(requireContext(), binding.preferredPharmaciesConstraintLayout, binding.preferredPharmaciesTextView, binding.preferredPharmaciesArrow)
                Analytics.trackAction("more page clicks", hashMapOf(
                        AdobeVariables.EventType to "click",
                        AdobeVariables.EventName to "more page clicks",
                        AdobeVariables.EventAction to "track",
                        AdobeVariables.RelatedSiteSectionL1 to "profile",
                        AdobeVariables.LinkRegion to "my profile:patient resources:footer",
                        AdobeVariables.LinkName to "preferred pharmacies",
                        AdobeVariables.TargetUrl to "more page:preferred pharmacies"
                ))

                updateBaseFragmentListener.addBaseFragment(PreferredPharmaciesFragment(), true)
            }
        }else{
            binding.preferredPharmaciesConstraintLayout.gone()
        }
    }

    /**
     * These rows do not depend on any feature flag, except the license agreement row, which is
     * always hidden here.
     */
    private fun initializeGlobalFeatures() {
        binding.patientResourcesHeadingTextView.setOnClickListener {  }
        // FAQs and Contact Us follow the profile-row pattern of highlight, then analytics, then
        // push a new fragment. They differ only in the link name and the target.
        binding.faqsConstraintLayout.setOnClickListener {
            UIUtils.selectedRowBackgroundColor(requireContext(), binding.faqsConstraintLayout, binding.faqsTextView, binding.faqsArrow)
            Analytics.trackAction("more page clicks", hashMapOf(
                AdobeVariables.EventType to "click",
                AdobeVariables.EventName to "more page clicks",
                AdobeVariables.EventAction to "track",
                AdobeVariables.RelatedSiteSectionL1 to "profile",
                AdobeVariables.LinkRegion to "my profile:patient resources:footer",
                AdobeVariables.LinkName to "faqs",
                AdobeVariables.TargetUrl to "more page:faqs"
            ))

            updateBaseFragmentListener.addBaseFragment(FAQsFragment(), true)
        }
        binding.contactUsConstraintLayout.setOnClickListener {
            UIUtils.selectedRowBackgroundColor(requireContext(), binding.contactUsConstraintLayout, binding.contactUsTextView, binding.contactUsArrow)
            Analytics.trackAction("more page clicks", hashMapOf(
                AdobeVariables.EventType to "click",
                AdobeVariables.EventName to "more page clicks",
                AdobeVariables.EventAction to "track",
                AdobeVariables.RelatedSiteSectionL1 to "profile",
                AdobeVariables.LinkRegion to "my profile:patient resources:footer",
                AdobeVariables.LinkName to "contact us",
                AdobeVariables.TargetUrl to "more page:contact us"
            ))

            updateBaseFragmentListener.addBaseFragment(ContactUsFragment(), true)
        }
        // Both the row container and its text view get the same handler, so the page opens
        // whichever view takes the tap. The privacy policy pair below works the same way.
        binding.quickStartGuideConstraintLayout.setOnClickListener { openQuickStartGuidePage() }
        binding.quickStartGuideTextView.setOnClickListener { openQuickStartGuidePage() }
        binding.privacyPolicyConstraintLayout.setOnClickListener { openPrivacyPolicyPage() }
        binding.privacyPolicyTextview.setOnClickListener { openPrivacyPolicyPage() }
        binding.licenseAgreementConstraintLayout.gone()
        binding.signOutConstraintLayout.setOnClickListener {
            // Pressed colors are set by hand because this row does not use the UIUtils helpers.
            // onResume sets them back.
            binding.signOutConstraintLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.list_row_selection))
            binding.signOutTextview.setTextColor(ContextCompat.getColor(requireContext(), R.color.rebrand_blue))

            Analytics.trackAction("more page clicks", hashMapOf(
                AdobeVariables.EventType to "click",
                AdobeVariables.EventName to "more page clicks",
                AdobeVariables.EventAction to "track",
                AdobeVariables.RelatedSiteSectionL1 to "profile",
                AdobeVariables.LinkRegion to "my profile:patient resources:footer",
                AdobeVariables.LinkName to "sign out",
                AdobeVariables.TargetUrl to "more page:login page"
            ))

            // The host activity goes to the view model's logout. The analytics call above runs
            // first, so the click is logged before logout starts.
            moreViewModel.logout(requireActivity())
        }
    }

    /**
     * Each row label is wrapped in a global_button or global_link template string before it
     * becomes a content description. The privacy policy and quick start text views go through
     * initLinkAccessibility instead.
     */
    private fun initAccessibility() {
        binding.patientInformationConstraintLayout.contentDescription = getString(R.string.global_button, getString(R.string.moretab_patient_information))
        binding.contactInformationConstraintLayout.contentDescription = getString(R.string.global_button, getString(R.string.contact_information))
        binding.insuranceConstraintLayout.contentDescription = getString(R.string.global_button, getString(R.string.moretab_insurance))
        binding.preferredPharmaciesConstraintLayout.contentDescription = getString(R.string.global_button, getString(R.string.moretab_preferred_pharmacies))
        binding.faqsConstraintLayout.contentDescription = getString(R.string.global_button, getString(R.string.moretab_faqs))
        binding.contactUsConstraintLayout.contentDescription = getString(R.string.global_button, getString(R.string.moretab_contact_us))
        binding.licenseAgreementConstraintLayout.contentDescription = getString(R.string.global_link, getString(R.string.end_user_license_agreement))
        binding.signOutConstraintLayout.contentDescription = getString(R.string.global_button, getString(R.string.sign_out))
        // Formats with Locale.US, so the device's locale does not change how the version string is
        // put into the template.
        binding.versionConstraintLayout.contentDescription = String.format(Locale.US, requireContext().getString(R.string.moretab_version_template), "5.8.1")
        initLinkAccessibility(binding.privacyPolicyTextview, getString(R.string.privacy_policy))
        initLinkAccessibility(binding.quickStartGuideTextView, getString(R.string.moretab_quick_start_guide))
    }

    /**
     * Highlights the row, logs the click with the policy URL from resources as the target, then
     * asks the system to view that URL.
     */
    private fun openPrivacyPolicyPage() {
        UIUtils.selectedBlueRowBackgroundColor(
            requireContext(), binding.privacyPolicyConstraintLayout,
            binding.privacyPolicyTextview, binding.privacyPolicyImageView
        )
        val privacyPolicyUrl = getString(R.string.url_privacy_policy)
        Analytics.trackAction("more page clicks", hashMapOf(
            AdobeVariables.EventType to "click",
            AdobeVariables.EventName to "more page clicks",
            AdobeVariables.EventAction to "track",
            AdobeVariables.RelatedSiteSectionL1 to "profile",
            AdobeVariables.LinkRegion to "my profile:patient resources:footer",
            AdobeVariables.LinkName to "privacy policy",
            AdobeVariables.TargetUrl to privacyPolicyUrl.lowercase(Locale.getDefault())
        ))

        val browserIntent = Intent(Intent.ACTION_VIEW)
        browserIntent.data = Uri.parse(privacyPolicyUrl)
        // An implicit ACTION_VIEW intent. If no installed app can handle the URI, Android's
        // startActivity throws ActivityNotFoundException.
        startActivity(browserIntent)
    }

    /**
     * Same flow as openPrivacyPolicyPage, but the URL comes from the quick_start_guide string
     * resource.
     */
    private fun openQuickStartGuidePage() {
        UIUtils.selectedBlueRowBackgroundColor(
            requireContext(), binding.quickStartGuideConstraintLayout,
            binding.quickStartGuideTextView, binding.quickStartGuideImageView
        )

        val quickUrl = getString(R.string.quick_start_guide)
        Analytics.trackAction("more page clicks", hashMapOf(
            AdobeVariables.EventType to "click",
            AdobeVariables.EventName to "more page clicks",
            AdobeVariables.EventAction to "track",
            AdobeVariables.RelatedSiteSectionL1 to "profile",
            AdobeVariables.LinkRegion to "my profile:patient resources:footer",
            AdobeVariables.LinkName to "quick start guide",
            AdobeVariables.TargetUrl to quickUrl.lowercase(Locale.getDefault())
        ))

        // Reads the same resource again rather than reusing quickUrl. Both reads give the same
        // value, so what is tracked and what is opened match apart from the lowercasing.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.quick_start_guide))))
    }
}
