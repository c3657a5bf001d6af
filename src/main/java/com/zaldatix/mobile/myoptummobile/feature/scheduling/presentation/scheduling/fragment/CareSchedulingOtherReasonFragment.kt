/*
 * Collects a free-text "other" reason for a care scheduling request, saves it on a shared view
 * model and opens the review screen. onCreateView injects dependencies and gets the
 * activity-scoped OtherViewModel. onViewCreated wires a live character counter and the continue
 * button. onActivityCreated resolves the host's NavigationManager, which the button reads only
 * when clicked. Each continue click logs an analytics action first, then either stores the reason
 * and navigates or shows an inline error.
 */
package com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables
import com.zaldatix.mobile.myoptummobile.core.analytics.Analytics
import com.zaldatix.mobile.myoptummobile.core.utils.setAsAccessibilityHeading
import com.zaldatix.mobile.myoptummobile.core.utils.DatadogPredicate
import com.zaldatix.mobile.myoptummobile.databinding.FragmentSchedulingOtherReasonBinding
import com.zaldatix.mobile.myoptummobile.feature.scheduling.di.CareSchedulingComponent
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.OtherViewModel
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.OtherViewModelFactory
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.SchedulingBaseFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.NavigationManager
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.NavigationManagerProvider

import javax.inject.Inject

class CareSchedulingOtherReasonFragment : SchedulingBaseFragment() {

    private lateinit var binding: FragmentSchedulingOtherReasonBinding

    @Inject
    lateinit var otherViewModelFactory: OtherViewModelFactory
    /**
     * Taken from the activity's ViewModelStore, so other fragments of the same activity that ask
     * for OtherViewModel get this same instance and its reason.
     */
    private lateinit var otherViewModel: OtherViewModel

    private lateinit var navigationManager: NavigationManager

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Throws IllegalStateException if the host activity is not a NavigationManagerProvider.
        // The button listener only uses this field on click.
        navigationManager = resolveNavigationManager(activity)
    }

    override fun getPageName(): String {
        return "Care Scheduling Other Reason"
    }

    override fun getToolbar(): Toolbar {
        return binding.topToolbar
    }

    override fun shouldShowHomeAsUp(): Boolean {
        return true
    }

    override fun shouldShowHomeButton(): Boolean {
        return true
    }

    override fun shouldShowToolbar(): Boolean {
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates from the fragment's own layoutInflater; the passed inflater and container are
        // not used.
        binding = FragmentSchedulingOtherReasonBinding.inflate(layoutInflater)

        // Must run before the next line, because otherViewModelFactory is a lateinit field filled
        // by this injection.
        getComponent(CareSchedulingComponent::class.java).inject(this)

        otherViewModel = ViewModelProvider(requireActivity(), otherViewModelFactory).get(OtherViewModel::class.java)

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setHasOptionsMenu(true)

        binding.toolbarTitleTextView.text = getString(R.string.scheduling_new_request)
        binding.toolbarTitleTextView.setAsAccessibilityHeading()
        initAccessibility()

        binding.schedulingOtherReason.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The length is null only when the Editable is null, and then the counter shows
                // "/40".
                val length: String? = s?.length?.toString()
                // For example, 12 typed characters show "12/40". The 40 is fixed text and is not
                // checked against the length here.
                binding.schedulingOtherReasonCount.text = "${length ?: ""}/40"
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.schedulingOtherReasonButton.setOnClickListener {
            // Analytics is sent on every click, including clicks where the reason turns out to be
            // blank.
            adobeClick()
            // isNotBlank treats whitespace-only input as empty, so "   " shows the error and does
            // not navigate.
            if (binding.schedulingOtherReason.text.isNotBlank()) {
                otherViewModel.reason = binding.schedulingOtherReason.text.toString()
                // A fresh review fragment is created and pushed on every valid click.
                navigationManager.addFragmentToBackStack(CareSchedulingOtherReviewFragment())
            } else {
                binding.schedulingOtherReason.error = getString(R.string.scheduling_provide_reason_for_visit)
            }
        }
    }

    private fun initAccessibility() {
        // Announces the toolbar title through the global_heading format string wrapping the
        // new-request text.
        binding.toolbarTitleTextView.contentDescription = getString(R.string.global_heading, getString(R.string.scheduling_new_request))
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.scheduling, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_close -> {
                schedulingListener.handleToolbarCloseButtonClick()
                // Returning true consumes the close item. Any other item returns false, so other
                // handlers may still process it.
                return true
            }
            else -> return false
        }
    }

    private fun adobeClick() {
        val parameters: HashMap<AdobeVariables, String> = Analytics.startAdobeClickMap()
        parameters[AdobeVariables.EventName] = "new appointment clicks"
        parameters[AdobeVariables.RelatedSiteSectionL1] = "online scheduling"

        parameters[AdobeVariables.LinkName] = "review request"
        parameters[AdobeVariables.LinkRegion] = "appointments:new appointment:appointment reason view"

        parameters[AdobeVariables.AppointmentType] = "requested"
        parameters[AdobeVariables.TargetUrl] = "review request details"
        parameters[AdobeVariables.AppointmentReason] = "other"
        // The first-available case reports a fixed label instead of a count.
        if (otherViewModel.isFirstAvailableAppointment) {
            parameters[AdobeVariables.AppointmentAvailability] = "latest slot"
        } else {
            // Counts comma-separated entries, so "a,b,c" reports "3". A null availability gives a
            // null size, which toString turns into the text "null".
            parameters[AdobeVariables.AppointmentAvailability] = otherViewModel.availability?.split(",")?.size.toString()
        }

        Analytics.trackAction("new appointment clicks", parameters)
    }

    override fun onResume() {
        super.onResume()
        // Reports a RUM view named by getPageName on each resume, including returns from the
        // review screen.
        DatadogPredicate.rumView(getPageName())
    }

    private fun resolveNavigationManager(activity: FragmentActivity?): NavigationManager {
        return if (activity is NavigationManagerProvider) {
            activity.getNavigationManager()
        } else {
            throw IllegalStateException("Hosting activity failed to provide a NavigationManager")
        }
    }

}
