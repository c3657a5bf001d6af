/*
 * Shows the step of an "other" appointment request where the user picks either the next available
 * appointment or giving their own availability, then opens the matching next screen. onCreateView
 * injects dependencies, gets an activity-scoped OtherViewModel and copies into it the provider and
 * location held by the shared CareSchedulingViewModel. onViewCreated wires the two choice rows,
 * sets up the toolbar title and its accessibility, and sends an analytics page load. Row clicks
 * navigate through a NavigationManager that onActivityCreated takes from the host activity. The
 * close menu item is passed on to the scheduling listener.
 */
package com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables
import com.zaldatix.mobile.myoptummobile.core.analytics.Analytics
import com.zaldatix.mobile.myoptummobile.core.utils.DatadogPredicate
import com.zaldatix.mobile.myoptummobile.core.utils.setAsAccessibilityHeading
import com.zaldatix.mobile.myoptummobile.databinding.FragmentSchedulingOtherChooseAppointmentBinding
import com.zaldatix.mobile.myoptummobile.feature.scheduling.di.CareSchedulingComponent
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.CareSchedulingViewModel
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.OtherViewModel
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.OtherViewModelFactory
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.SchedulingBaseFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.NavigationManager
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.NavigationManagerProvider
import javax.inject.Inject

class CareSchedulingOtherPreferredAppointmentFragment : SchedulingBaseFragment() {

    // View model
    private lateinit var otherViewModel: OtherViewModel
    /**
     * Scoped to the activity, so this is the same instance other fragments of the activity get,
     * which is why the provider and location chosen on earlier screens can be read here.
     */
    private val careSchedulingViewModel: CareSchedulingViewModel by activityViewModels()

    // Navigation
    private lateinit var navigationManager: NavigationManager

    // Fragment view binding
    private lateinit var binding: FragmentSchedulingOtherChooseAppointmentBinding

    // Injections
    @Inject
    lateinit var otherViewModelFactory: OtherViewModelFactory

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Fails fast with IllegalStateException when the host activity is not a
        // NavigationManagerProvider, rather than failing later on a row click.
        navigationManager = resolveNavigationManager(activity)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSchedulingOtherChooseAppointmentBinding.inflate(layoutInflater)

        // Set up dependency injection
        getComponent(CareSchedulingComponent::class.java).apply {
            // The fragment must be injected before the ViewModelProvider call below, because that
            // call reads otherViewModelFactory.
            inject(this@CareSchedulingOtherPreferredAppointmentFragment)
            inject(careSchedulingViewModel)
        }

        // The activity owns this ViewModelProvider, so any fragment that asks the same activity
        // for OtherViewModel gets this instance and the values set on it here.
        otherViewModel = ViewModelProvider(requireActivity(), otherViewModelFactory)
            .get(OtherViewModel::class.java).apply {
            // These are copied on each onCreateView, so coming back to this screen refreshes them
            // from the shared view model.
            provider = careSchedulingViewModel.selectedProvider
            location = careSchedulingViewModel.selectedLocation
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setHasOptionsMenu(true)

        binding.toolbarTitleTextView.text = getString(R.string.scheduling_new_request)

        binding.toolbarTitleTextView.setAsAccessibilityHeading()

        initAccessibility()

        binding.schedulingOtherFirstAvailableRow.setOnClickListener {
            // The fixed text and the flag together record the first-available choice before the
            // reason screen opens.
            otherViewModel.availability = "Schedule me for the next available appointment"
            otherViewModel.isFirstAvailableAppointment = true

            navigationManager.addFragmentToBackStack(CareSchedulingOtherReasonFragment())
        }

        binding.schedulingOtherProvideAvailabilityRow.setOnClickListener {
            // This row sets nothing on otherViewModel; availability is left for the next screen to
            // fill in.
            navigationManager.addFragmentToBackStack(CareSchedulingOtherAvailabilityFragment())
        }

        adobePageLoad()
    }

    private fun initAccessibility() {
        // The title is announced through the global_heading format string, with the visible title
        // passed in as its argument.
        binding.toolbarTitleTextView.contentDescription = getString(R.string.global_heading, getString(R.string.scheduling_new_request))
    }

    override fun getToolbar(): Toolbar {
        return binding.topToolbar
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.scheduling, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the close item is handled; returning false for any other item leaves it unhandled.
        return when (item.itemId) {
            R.id.action_close -> {
                schedulingListener.handleToolbarCloseButtonClick()
                true
            }
            else -> false
        }
    }

    private fun adobePageLoad() {
        // The page name in the map matches the state name passed to trackState below.
        val pageDataSet = Analytics.startAdobePageLoadMap()
        pageDataSet[AdobeVariables.RelatedSiteSectionL1] = "online scheduling"
        pageDataSet[AdobeVariables.PageName] = "new appointment request-provide availability"
        pageDataSet[AdobeVariables.SiteSectionL1] = "online scheduling"
        pageDataSet[AdobeVariables.AppointmentType] = "requested"
        pageDataSet[AdobeVariables.AppointmentReason] = "other"
        Analytics.trackState("new appointment request-provide availability", pageDataSet)
    }

    override fun onResume() {
        super.onResume()
        // Reports the RUM view under getPageName(), which is not the same text as the Adobe page
        // name above.
        DatadogPredicate.rumView(getPageName())
    }

    /**
     * Helper function to resolve and type check the hosting activity.
     * @param activity the current hosting activity
     * @return the [NavigationManager] provided by the hosting activity
     * @throws IllegalStateException if the given activity does not implement [NavigationManagerProvider]
     */
    private fun resolveNavigationManager(activity: FragmentActivity?) =
        if (activity is NavigationManagerProvider) {
            activity.getNavigationManager()
        } else {
            throw IllegalStateException("Hosting activity failed to provide a NavigationManager")
        }

    /**
     * Used only as the Datadog RUM view name in onResume.
     */
    override fun getPageName(): String = "Care Scheduling Other Intro"

    /**
     * These three overrides turn on the toolbar, its home button and home-as-up for this screen.
     */
    override fun shouldShowHomeAsUp(): Boolean = true

    override fun shouldShowHomeButton(): Boolean = true

    override fun shouldShowToolbar(): Boolean = true
}
