/*
 * Builds the More tab for non-patient users. onCreateView inflates the binding, injects
 * dependencies through the NavigationBarComponent and gets a MoreViewModel from the injected
 * factory. onViewCreated then fills in the version text and wires the row taps. Contact
 * information and preferences open activities directly. Contact us, privacy policy and sign out
 * first report an Analytics action, then open an activity, open the privacy URL, or log out
 * through the view model. Each resume reports a pageload state, and the remaining overrides tell
 * the NavigationBarFragment base which tab, toolbar, back-stack tag and page name this screen
 * uses.
 */
package com.zaldatix.mobile.myoptummobile.feature.more.presentation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables
import com.zaldatix.mobile.myoptummobile.core.analytics.Analytics
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.data.model.ConfigFeature
import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository
import com.zaldatix.mobile.myoptummobile.databinding.FragmentMoreNonpatientBinding
import com.zaldatix.mobile.myoptummobile.di.component.NavigationBarComponent
import com.zaldatix.mobile.myoptummobile.presentation.activity.settings.CommunicationPreferenceActivity
import com.zaldatix.mobile.myoptummobile.presentation.activity.settings.ContactInformationActivity
import com.zaldatix.mobile.myoptummobile.presentation.activity.settings.ContactUsNonPatientActivity
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.NavigationBarFragment
import java.util.Locale
import javax.inject.Inject

class MoreNonPatientFragment : NavigationBarFragment() {

    /**
     * Filled by the inject call in onCreateView, which runs before configureOnClickListeners reads
     * it in onViewCreated.
     */
    @Inject
    lateinit var configRepository: ConfigRepository

    @Inject
    lateinit var moreViewModelFactory: MoreViewModelFactory
    /**
     * Set in onCreateView; as a lateinit, reading it earlier throws, so getToolbar and the
     * listeners depend on onCreateView having run.
     */
    private lateinit var binding: FragmentMoreNonpatientBinding

    private lateinit var moreViewModel: MoreViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        // attachToRoot is false because the fragment machinery attaches the returned root view
        // itself.
        binding = FragmentMoreNonpatientBinding.inflate(layoutInflater, container, false)

        // Injection must come before the next line, since moreViewModelFactory is lateinit and
        // would throw if read while still unset.
        getComponent(NavigationBarComponent::class.java).inject(this)
        // Scoped to this fragment, so the provider returns the existing MoreViewModel when one is
        // held and uses the factory only to create the first one.
        moreViewModel = ViewModelProvider(this, moreViewModelFactory)[MoreViewModel::class.java]
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Formatting with Locale.US keeps the output independent of the device locale; the fixed
        // version string fills the template's placeholder.
        binding.versionTextView.text = String.format(
            Locale.US, requireContext().getString(R.string.moretab_version_template), "5.8.1"
        )
        // Runs after the binding's views exist, since every listener and the preferences
        // visibility change touch binding views.
        configureOnClickListeners()
    }

    override fun onResume() {
        super.onResume()
        // Reported on every resume, so coming back from any activity opened here reports another
        // pageload.
        trackPageState()
    }

    private fun trackPageState() {
        // SiteSectionL2 and SiteSectionL3 are sent as empty strings rather than left out of the
        // map.
        Analytics.trackState(
            "zaldatix:myoptum:provider", hashMapOf(
                AdobeVariables.RelatedSiteSectionL1 to "profile",
                AdobeVariables.SiteSectionL1 to "others",
                AdobeVariables.EventType to "pageload",
                AdobeVariables.EventName to "pageload",
                AdobeVariables.EventAction to "track",
                AdobeVariables.PageName to "more",
                AdobeVariables.SiteSectionL2 to "",
                AdobeVariables.SiteSectionL3 to ""
            )
        )
    }

    /**
     * The contact us, privacy policy and sign out taps report the same event name and link region;
     * only LinkName and TargetUrl differ between them.
     */
    private fun configureOnClickListeners() {
        // Unlike the contact us, privacy policy and sign out rows, this tap reports no Analytics
        // action.
        binding.contactInformationConstraintLayout.setOnClickListener {
            startActivity(Intent(context, ContactInformationActivity::class.java))
        }
        // The settings' preferences are offered only when the configuration lists them.
        if (configRepository.hasFeature(ConfigFeature.PREFERENCES)) {
            binding.preferencesConstraintLayout.setOnClickListener {
                startActivity(Intent(context, CommunicationPreferenceActivity::class.java))
            }
        } else {
            // The hidden row gets no click listener in this branch.
            binding.preferencesConstraintLayout.gone()
        }
        binding.contactUsConstraintLayout.setOnClickListener {
            Analytics.trackAction(
                "more page clicks",
                hashMapOf(
                    AdobeVariables.EventType to "click",
                    AdobeVariables.EventName to "more page clicks",
                    AdobeVariables.EventAction to "track",
                    AdobeVariables.RelatedSiteSectionL1 to "profile",
                    AdobeVariables.LinkRegion to "my profile:patient resources:footer",
                    AdobeVariables.LinkName to "contact us",
                    AdobeVariables.TargetUrl to "more page:contact us"
                )
            )
            // The action is reported before the activity starts, so the event is sent even when
            // the user backs out at once.
            startActivity(Intent(context, ContactUsNonPatientActivity::class.java))
        }

        binding.privacyPolicyConstraintLayout.setOnClickListener {
            // The same resource string serves two uses: it is lowercased for TargetUrl and passed
            // unchanged as the intent's data.
            val url = getString(R.string.url_privacy_policy)
            Analytics.trackAction(
                "more page clicks",
                hashMapOf(
                    AdobeVariables.EventType to "click",
                    AdobeVariables.EventName to "more page clicks",
                    AdobeVariables.EventAction to "track",
                    AdobeVariables.RelatedSiteSectionL1 to "profile",
                    AdobeVariables.LinkRegion to "my profile:patient resources:footer",
                    AdobeVariables.LinkName to "privacy policy",
                    AdobeVariables.TargetUrl to url.lowercase(Locale.getDefault())
                )
            )
            // An implicit ACTION_VIEW intent, so the system picks an app that can open the URI,
            // such as a browser for a web URL.
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            startActivity(intent)
        }

        binding.signOutConstraintLayout.setOnClickListener {
            Analytics.trackAction(
                "more page clicks",
                hashMapOf(
                    AdobeVariables.EventType to "click",
                    AdobeVariables.EventName to "more page clicks",
                    AdobeVariables.EventAction to "track",
                    AdobeVariables.RelatedSiteSectionL1 to "profile",
                    AdobeVariables.LinkRegion to "my profile:patient resources:footer",
                    AdobeVariables.LinkName to "sign out",
                    AdobeVariables.TargetUrl to "more page:login page"
                )
            )
            // Hands over the hosting activity, because the logout helper needs an activity in
            // order to navigate to login.
            moreViewModel.logout(requireActivity())
        }
    }

    /**
     * Tells the navigation base that this screen is the MORE tab.
     */
    override fun getNavigationFeature(): NavigationFeature {
        return NavigationFeature.MORE
    }

    /**
     * Returns a binding view, so it is valid only after onCreateView has run.
     */
    override fun getToolbar(): Toolbar? {
        return binding.toolbar
    }

    override fun getBackStackTag(): String? {
        return "base_backstack"
    }

    override fun getPageName(): String? {
        return "More"
    }

    /**
     * Together with shouldShowToolbar, this shows the toolbar with no home button.
     */
    override fun shouldShowHomeButton(): Boolean {
        return false
    }

    override fun shouldShowToolbar(): Boolean {
        return true
    }


}
