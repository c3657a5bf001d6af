/*
 * Shows a contact screen whose availability text and phone numbers come from remote content that
 * the view model fetches. Loading, error and success states toggle between a spinner, the contact
 * layout and an error layout. onCreateView injects dependencies and builds the view model and
 * binding; onViewCreated then wires the message button, requests the content, observes it, sets up
 * accessibility and shows or hides the messaging card by config. Each state emission drives one of
 * showLoading, showError or showSuccess. onResume logs the page view and shows a one-time snackbar
 * when the inbox fragment's static flag reports a sent message.
 */
package com.zaldatix.mobile.myoptummobile.feature.more.presentation.contactus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.utils.DatadogPredicate
import com.zaldatix.mobile.myoptummobile.core.utils.UIUtils
import com.zaldatix.mobile.myoptummobile.core.utils.dialPhoneNumber
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.setAccessibilityRole
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import com.zaldatix.mobile.myoptummobile.data.model.ConfigFeature
import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository
import com.zaldatix.mobile.myoptummobile.databinding.FragmentContactUsBinding
import com.zaldatix.mobile.myoptummobile.di.component.NavigationBarComponent
import com.zaldatix.mobile.myoptummobile.feature.messaging.presentation.compose.ComposeActivity
import com.zaldatix.mobile.myoptummobile.feature.messaging.presentation.inbox.MessagingInboxTabsFragment
import com.zaldatix.mobile.myoptummobile.feature.more.presentation.MoreViewModel
import com.zaldatix.mobile.myoptummobile.feature.more.presentation.MoreViewModelFactory
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.model.scheduling.AEMCategory
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.ToolbarFragment
import com.zaldatix.mobile.myoptummobile.presentation.state.DataState
import javax.inject.Inject

class ContactUsFragment : ToolbarFragment() {

    @Inject
    lateinit var moreViewModelFactory: MoreViewModelFactory
    private lateinit var moreViewModel: MoreViewModel
    private lateinit var binding: FragmentContactUsBinding

    @Inject
    lateinit var configRepository: ConfigRepository

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Injection must run before the next line reads moreViewModelFactory; a lateinit field
        // read before it is assigned throws.
        getComponent(NavigationBarComponent::class.java).inject(this)
        // Scoping the provider to this fragment keeps the same MoreViewModel across configuration
        // changes for as long as the fragment lives.
        moreViewModel = ViewModelProviders.of(this, moreViewModelFactory).get(MoreViewModel::class.java)
        binding = FragmentContactUsBinding.inflate(layoutInflater)
        return binding.root
    }

    // TODO: Build robust error handling
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners and observers touch binding, so this setup must follow onCreateView, where
        // binding is assigned.
        initializeOnClickListeners()
        // The request is made before the observer is attached; the observer then receives the
        // state held when observation starts.
        moreViewModel.fetchAemContent("contact-us-mobile")
        initializeObservers()
        initializeAccessibility()
        // The send-a-message card appears only when the config repository reports the secure
        // messaging feature; otherwise it is removed from layout.
        if (configRepository.hasFeature(ConfigFeature.SECURE_MESSAGING)) {
            binding.sendUsAMessageCard.visible()
        } else {
            binding.sendUsAMessageCard.gone()
        }
    }

    private fun initializeAccessibility() {

        // Marking both titles as headings lets screen readers navigate to them by heading.
        ViewCompat.setAccessibilityHeading(binding.patientCenterHelpTitle, true)
        ViewCompat.setAccessibilityHeading(binding.toolbarTitleTextView, true)
        binding.appRelatedQuestionsPhone.setAccessibilityRole()
        binding.generalPatientQuestionsPhone.setAccessibilityRole()
        binding.billingQuestionsPhone.setAccessibilityRole()
    }

    private fun initializeOnClickListeners() {
        binding.sendAMessageButton.setOnClickListener {
            ComposeActivity.start(requireContext())
        }
    }

    private fun initializeObservers() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so binding
        // is not touched after that.
        moreViewModel.aemContent.observe(viewLifecycleOwner, Observer { state ->
            when (state?.status) {
                DataState.Status.LOADING -> {
                    showLoading()
                }
                DataState.Status.SUCCESS -> {
                    // A SUCCESS state with null categories is treated as an error rather than
                    // shown as empty contact info.
                    val content = state?.data?.data?.categories
                    if (content != null) {
                        showSuccess(content)
                    } else {
                        showError()
                    }
                }
                DataState.Status.ERROR -> {
                    showError()
                }
                // A null state or a null status also falls back to the error layout.
                null -> {
                    showError()
                }
            }
        })
    }

    /**
     * showLoading, showError and showSuccess each make one of the three containers visible and
     * hide the other two.
     */
    private fun showLoading() {
        binding.loadingBrandedProgressSpinner.visible()
        binding.contactInfoLayout.gone()
        binding.errorLayout.gone()
    }

    private fun showError() {
        binding.loadingBrandedProgressSpinner.gone()
        binding.contactInfoLayout.gone()
        binding.errorLayout.visible()
    }

    private fun showSuccess(categories: List<AEMCategory?>) {
        binding.loadingBrandedProgressSpinner.gone()
        binding.contactInfoLayout.visible()
        binding.errorLayout.gone()

        // Category names and property keys are compared in lowercase, so "App Related Questions"
        // matches; if names repeat, the first match wins. The two availability lines join with a
        // space, e.g. "Mon-Fri" and "8am-5pm" give "Mon-Fri 8am-5pm".
        categories.firstOrNull { it?.category?.lowercase() == "app related questions" }.let { appRelatedQuestionsCategory ->
            val appRelatedQuestionsLine1 = appRelatedQuestionsCategory?.properties?.firstOrNull { it?.key?.lowercase() == "availabilityline1" }?.value
            val appRelatedQuestionsLine2 = appRelatedQuestionsCategory?.properties?.firstOrNull { it?.key?.lowercase() == "availabilityline2" }?.value
            val appRelatedQuestionsPhoneNumber = appRelatedQuestionsCategory?.properties?.firstOrNull { it?.key?.lowercase() == "phone" }?.value
            binding.appRelatedQuestionsInfo.text = "$appRelatedQuestionsLine1 $appRelatedQuestionsLine2"
            binding.appRelatedQuestionsPhone.text = appRelatedQuestionsPhoneNumber
            // The click listener captures the phone value found here; a later success replaces the
            // listener with one that uses the new value.
            binding.appRelatedQuestionsPhone.setOnClickListener { requireActivity().dialPhoneNumber(appRelatedQuestionsPhoneNumber) }
        }

        // Same lookup as above, for the general patient category and its views.
        categories.firstOrNull { it?.category?.lowercase() == "general patient questions" }.let { generalPatientQuestionsCategory ->
            val generalPatientQuestionsLine1 = generalPatientQuestionsCategory?.properties?.firstOrNull { it?.key?.lowercase() == "availabilityline1" }?.value
            val generalPatientQuestionsLine2 = generalPatientQuestionsCategory?.properties?.firstOrNull { it?.key?.lowercase() == "availabilityline2" }?.value
            val generalPatientQuestionsPhoneNumber = generalPatientQuestionsCategory?.properties?.firstOrNull { it?.key?.lowercase() == "phone" }?.value
            binding.generalPatientQuestionsInfo.text = "$generalPatientQuestionsLine1 $generalPatientQuestionsLine2"
            binding.generalPatientQuestionsPhone.text = generalPatientQuestionsPhoneNumber
            binding.generalPatientQuestionsPhone.setOnClickListener { requireActivity().dialPhoneNumber(generalPatientQuestionsPhoneNumber) }
        }

        // Same lookup again, for the billing category and its views.
        categories.firstOrNull { it?.category?.lowercase() == "billing questions" }.let { billingQuestionsCategory ->
            val billingQuestionsLine1 = billingQuestionsCategory?.properties?.firstOrNull { it?.key?.lowercase() == "availabilityline1" }?.value
            val billingQuestionsLine2 = billingQuestionsCategory?.properties?.firstOrNull { it?.key?.lowercase() == "availabilityline2" }?.value
            val billingQuestionsPhoneNumber = billingQuestionsCategory?.properties?.firstOrNull { it?.key?.lowercase() == "phone" }?.value
            binding.billingQuestionsInfo.text = "$billingQuestionsLine1 $billingQuestionsLine2"
            binding.billingQuestionsPhone.text = billingQuestionsPhoneNumber
            binding.billingQuestionsPhone.setOnClickListener { requireActivity().dialPhoneNumber(billingQuestionsPhoneNumber) }
        }

        // Posting defers focus until after the pending layout pass, so the screen reader lands on
        // the title once the content is shown.
        binding.toolbarTitleTextView.post {
            binding.toolbarTitleTextView.performAccessibilityAction(AccessibilityNodeInfoCompat.ACTION_ACCESSIBILITY_FOCUS, null)
            binding.toolbarTitleTextView.contentDescription = this.getString(R.string.moretab_contact_us)
        }
    }

    override fun shouldShowToolbar() = true

    override fun shouldShowHomeButton() = true

    override fun shouldShowHomeAsUp() = true

    override fun getPageName(): String = "Contact Us"

    /**
     * binding exists only after onCreateView, so the base class must not request the toolbar
     * before then.
     */
    override fun getToolbar(): Toolbar = binding.toolbar

    override fun onResume() {
        super.onResume()
        // pageName resolves through getPageName, so the view is recorded as "Contact Us".
        DatadogPredicate.rumView(pageName)
        // The flag is static on the inbox fragment and is cleared right after the snackbar, so
        // each sent message is announced once.
        if (MessagingInboxTabsFragment.isMessageSent) {
            val message = context?.getString(R.string.securemessages_message_sent)
            UIUtils.showSnackBar(message.toString(), this.requireView(), requireContext())
            MessagingInboxTabsFragment.isMessageSent = false
        }
    }
}
