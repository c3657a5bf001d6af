/*
 * Shows the intro screen of a new appointment request whose reason is "other", and moves the user
 * on to the preferred appointment screen. In onCreateView it inflates the binding and injects
 * dependencies into both the fragment and the activity-scoped view model. Then onViewCreated sets
 * the toolbar title, its accessibility heading and the button listener. After that,
 * onActivityCreated takes the NavigationManager from the host activity. A button click pushes the
 * next fragment and then sends an Adobe click event; the toolbar close item is passed on to
 * schedulingListener.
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
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables
import com.zaldatix.mobile.myoptummobile.core.analytics.Analytics
import com.zaldatix.mobile.myoptummobile.core.utils.DatadogPredicate
import com.zaldatix.mobile.myoptummobile.core.utils.setAsAccessibilityHeading
import com.zaldatix.mobile.myoptummobile.databinding.FragmentSchedulingOtherIntroBinding
import com.zaldatix.mobile.myoptummobile.feature.scheduling.di.CareSchedulingComponent
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.CareSchedulingViewModel
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.SchedulingBaseFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.NavigationManager
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.NavigationManagerProvider
import javax.inject.Inject
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.CareSchedulingViewModelFactory

class CareSchedulingOtherIntroFragment : SchedulingBaseFragment() {

    private lateinit var binding: FragmentSchedulingOtherIntroBinding
    /**
     * Scoped to the host activity, so every fragment of that activity that asks for this type gets
     * the same instance.
     */
    private val careSchedulingViewModel by activityViewModels<CareSchedulingViewModel>()

    @Inject
    lateinit var careSchedulingViewModelFactory: CareSchedulingViewModelFactory
    /**
     * Set only in onActivityCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var navigationManager: NavigationManager

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Throws IllegalStateException if the host activity does not implement
        // NavigationManagerProvider.
        navigationManager = resolveNavigationManager(activity)
    }

    // Inflate the layout for this fragment
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflated with the fragment's own layoutInflater and no container, so the root is not
        // attached here.
        binding = FragmentSchedulingOtherIntroBinding.inflate(layoutInflater)
        // Creating the view model on first access here lets the same component inject it along
        // with the fragment.
        getComponent(CareSchedulingComponent::class.java).also {
            it.inject(this)
            it.inject(careSchedulingViewModel)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this flag, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true)
        binding.toolbarTitleTextView.text = getString(R.string.scheduling_new_request)
        binding.toolbarTitleTextView.setAsAccessibilityHeading()
        // Replaces the plain title as the content description with one built from the global
        // heading format.
        initAccessibility()
        binding.schedulingOtherIntroButton.setOnClickListener {
            // navigationManager is read only when the button is clicked, which is after
            // onActivityCreated has assigned it.
            navigationManager.addFragmentToBackStack(CareSchedulingOtherPreferredAppointmentFragment())
            adobeClick()
        }
    }

    /**
     * Sends fixed values only; the event name is used both as a map entry and as the tracked
     * action name.
     */
    fun adobeClick() {
        val contextData = Analytics.startAdobeClickMap().apply {
            put(AdobeVariables.EventName, "new appointment clicks")
            put(AdobeVariables.RelatedSiteSectionL1, "online scheduling")
            put(AdobeVariables.LinkName, "continue with request")
            put(AdobeVariables.LinkRegion, "appointments:new appointment:intake questions")
            put(AdobeVariables.TargetUrl, "new appointment")
            put(AdobeVariables.AppointmentType, "requested")
            put(AdobeVariables.AppointmentReason, "other")
        }
        Analytics.trackAction("new appointment clicks", contextData)
    }

    override fun getToolbar(): Toolbar = binding.topToolbar

    override fun shouldShowToolbar() = true

    override fun shouldShowHomeAsUp() = true

    override fun shouldShowHomeButton() = true

    private fun initAccessibility() {
        binding.toolbarTitleTextView.contentDescription =
            getString(R.string.global_heading, getString(R.string.scheduling_new_request))
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.scheduling, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            R.id.action_close -> {
                schedulingListener.handleToolbarCloseButtonClick()
                true
            }
            else -> false
        }

    override fun onResume() {
        super.onResume()
        // Reports the view under the name returned by getPageName.
        DatadogPredicate.rumView(viewName = pageName)
    }

    private fun resolveNavigationManager(activity: FragmentActivity?): NavigationManager =
        if (activity is NavigationManagerProvider) {
            activity.getNavigationManager()
        } else {
            throw IllegalStateException("Hosting activity failed to provide a NavigationManager")
        }

    override fun getPageName() = "Care Scheduling Other Intro"
}
