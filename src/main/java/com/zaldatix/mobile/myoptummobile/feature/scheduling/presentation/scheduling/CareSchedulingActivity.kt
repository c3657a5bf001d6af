/*
 * Hosts the appointment scheduling and rescheduling flow as one activity whose screens are
 * fragments swapped by a NavigationManager into a single frame layout. onCreate builds a Dagger
 * component, injects the activity and the shared CareSchedulingViewModel, and copies the launch
 * extras into that view model. On a fresh start only, it then opens either the reschedule screen
 * or the provider-select screen. Fragments call back through the implemented interfaces to get the
 * component and navigator, set up the toolbar, or end the flow. Back and up presses send click
 * analytics labelled by the current fragment.
 */
package com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables
import com.zaldatix.mobile.myoptummobile.core.analytics.Analytics
import com.zaldatix.mobile.myoptummobile.core.utils.DatadogPredicate
import com.zaldatix.mobile.myoptummobile.core.utils.createAlertDialog
import com.zaldatix.mobile.myoptummobile.di.HasComponent
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.model.Appointment
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.model.RescheduleAppointmentDetails
import com.zaldatix.mobile.myoptummobile.feature.scheduling.di.CareSchedulingComponent
import com.zaldatix.mobile.myoptummobile.feature.scheduling.di.CareSchedulingModule
import com.zaldatix.mobile.myoptummobile.feature.scheduling.di.DaggerCareSchedulingComponent
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.rescheduling.fragment.CareReschedulingRescheduleAppointmentFragment
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.fragment.CareSchedulingConfirmFragment
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.fragment.CareSchedulingDateAndTimePickerFragment
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.fragment.CareSchedulingProviderSelectFragment
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.fragment.CareSchedulingReviewFragment
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.fragment.CareSchedulingVisitReasonsFragment
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.fragment.CareSchedulingWorkflowFragment
import com.zaldatix.mobile.myoptummobile.presentation.activity.base.BaseActivitySessions
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.SchedulingBaseFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.ToolbarFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.NavigationManager
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.NavigationManagerProvider
import javax.inject.Inject

class CareSchedulingActivity : BaseActivitySessions(),
    HasComponent<CareSchedulingComponent>,
    NavigationManagerProvider,
    ToolbarFragment.UpdateToolbarListener,
    SchedulingBaseFragment.SchedulingListener {

    /**
     * Created lazily by the activity's view model store, so it survives configuration changes.
     * Every fragment step reads and writes the same instance.
     */
    private val careSchedulingViewModel: CareSchedulingViewModel by viewModels()

    /**
     * Filled by the inject(this) call in onCreate, not at construction time.
     */
    @Inject
    lateinit var careSchedulingViewModelFactory: CareSchedulingViewModelFactory
    /**
     * Built once per onCreate and handed to fragments through getComponent.
     */
    private lateinit var careSchedulingComponent: CareSchedulingComponent
    /**
     * Assigned in onCreate before any fragment is added; calling getNavigationManager earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var navigator: NavigationManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_navigation_frame_layout)

        // The component is built from the application-wide component, then injects both this
        // activity's fields and the view model.
        careSchedulingComponent = DaggerCareSchedulingComponent.builder()
            .applicationComponent(applicationComponent)
            .careSchedulingModule(CareSchedulingModule())
            .build()
            .apply {
                inject(this@CareSchedulingActivity)
                inject(careSchedulingViewModel)
            }


        // Null when launched through start(), since only startFromReschedule puts this extra.
        val appointment = intent.getParcelableExtra<Appointment>(KEY_RESCHEDULE_APPOINTMENT)
        careSchedulingViewModel.rescheduleAppointment = appointment
        // Stored separately from the appointment object and stays null when no appointment extra
        // was passed.
        careSchedulingViewModel.rescheduleAppointmentOriginalDateTime = appointment?.apptDatetime
        // Both flags default to false when the extra is absent, so a plain start() yields the
        // new-appointment branch below.
        careSchedulingViewModel.isRescheduleFlow = intent?.getBooleanExtra(IS_RESCHEDULE_FLOW, false)
        careSchedulingViewModel.isInPersonAppointment = intent?.getBooleanExtra(KEY_IS_IN_PERSON, false)

        navigator = NavigationManager(
            supportFragmentManager,
            fragmentContainerId
        )

        // When savedInstanceState is non-null, the fragment manager restores the previous fragment
        // itself, so no screen is added here; replacing it would reset the user's progress.
        if (savedInstanceState == null && careSchedulingViewModel.isRescheduleFlow == true) {
            getNavigationManager().replaceFragment(
                CareReschedulingRescheduleAppointmentFragment.newInstance(
                    appointment,
                    careSchedulingViewModel.isInPersonAppointment!!
                )
            )
        } else if (savedInstanceState == null) {
            getNavigationManager().replaceFragment(
                CareSchedulingProviderSelectFragment()
            )
        }
    }

    override fun onBackPressed() {

        // On the confirm screen, back leaves the whole flow instead of returning to the review
        // step. Analytics is sent before finish while that fragment is still current.
        if (getNavigationManager().currentFragment is CareSchedulingConfirmFragment) {
            adobeClickAnalytics("exit")
            finish()
        } else {
            // Analytics runs after the back handling, so the page label comes from whatever
            // currentFragment returns at that point.
            super.onBackPressed()
            adobeClickAnalytics("back")
        }
    }

    /**
     * Maps the current step to an analytics page name. Any fragment not listed, including the
     * confirm and reschedule screens, falls to the last label; for example, back on the confirm
     * screen reports the reschedule confirmation page.
     */
    private fun getAdobePage(): String {
        return when (val currentFragment = getNavigationManager().currentFragment) {
            is CareSchedulingProviderSelectFragment -> "appointments:new appointment:select provider"
            is CareSchedulingVisitReasonsFragment -> "appointments:new appointment:visit reasons"
            is CareSchedulingWorkflowFragment -> "appointments:new appointment:intake questions"
            is CareSchedulingDateAndTimePickerFragment -> "appointments:new appointment:find a time"
            is CareSchedulingReviewFragment -> "appointments:new appointment:review"
            else -> "appointments:reschedule appointment:confirmation:"
        }
    }

    /**
     * The action string fills both the link name and the target URL, and the two lower site
     * sections are sent empty.
     */
    private fun adobeClickAnalytics(action: String? = null) {

        Analytics.trackAction(
            "new appointment clicks", hashMapOf(
                AdobeVariables.EventType to "click",
                AdobeVariables.EventAction to "track",
                AdobeVariables.EventName to "new appointment clicks",
                AdobeVariables.RelatedSiteSectionL1 to "online scheduling",
                AdobeVariables.LinkName to "$action",
                AdobeVariables.SiteSectionL2 to "",
                AdobeVariables.SiteSectionL3 to "",
                AdobeVariables.LinkRegion to getAdobePage(),
                AdobeVariables.TargetUrl to "$action"
            )
        )

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Routes the toolbar up arrow through onBackPressed, so it gets the same exit-on-confirm
        // behaviour and analytics as the system back key.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override val fragmentContainerId: Int get() {
        return R.id.fragmentContainer_frameLayout
    }

    override fun onResume() {
        super.onResume()
        DatadogPredicate.rumView("Schedule Appointment")
    }

    override fun handleToolbarCloseButtonClick() {
        // Asks before leaving: the positive button finishes the activity, and the negative button
        // only dismisses the dialog and stays on the current step.
        this@CareSchedulingActivity.createAlertDialog(
            getString(R.string.scheduling_are_you_sure_exit),
            getString(R.string.scheduling_by_exiting),
            getString(R.string.global_yes_leave),
            { _, _ ->
                finish()
            },
            getString(R.string.global_no_stay),
            { dialog, _ -> dialog.dismiss() }
        ).show()

    }

    /**
     * Ends the flow directly without the exit confirmation used by the close button.
     */
    override fun completeScheduling() {
        finish()
    }

    override fun getNavigationManager(): NavigationManager {
        return navigator
    }

    override fun getComponent(): CareSchedulingComponent {
        return careSchedulingComponent
    }

    override fun updateToolbar(
        shouldShowToolbar: Boolean,
        toolbar: Toolbar?,
        shouldShowHomeButton: Boolean,
        shouldShowHomeAsUp: Boolean
    ) {
        // Rebinds the action bar on each call, so each fragment can install its own toolbar, or
        // none.
        setSupportActionBar(toolbar)

        if (shouldShowToolbar) {
            supportActionBar?.show()
            supportActionBar?.setHomeButtonEnabled(shouldShowHomeButton)
            supportActionBar?.setDisplayHomeAsUpEnabled(shouldShowHomeAsUp)
        } else {
            supportActionBar?.hide()
        }
    }

    /**
     * The extra keys are private, so only start and startFromReschedule can build intents that
     * onCreate reads correctly.
     */
    companion object {
        const val SCHEDULING_REQUEST_CODE = 1
        private const val KEY_RESCHEDULE_APPOINTMENT = "reschedule_appointment"
        private const val KEY_IS_IN_PERSON = "is_in_person_visit"
        private const val IS_RESCHEDULE_FLOW = "is_reschedule_flow"
        const val APPOINTMENT_TAG = "APPOINTMENT"

        fun start(context: Context) {
            val intent = Intent(context, CareSchedulingActivity::class.java)
            context.startActivity(intent)
        }

        fun startFromReschedule(context: Context, rescheduleAppointmentDetails: RescheduleAppointmentDetails) {
            var bundle = Bundle()
            // Each put here matches a get in onCreate under the same key.
            bundle.putParcelable(KEY_RESCHEDULE_APPOINTMENT, rescheduleAppointmentDetails.appointment)
            bundle.putBoolean(KEY_IS_IN_PERSON, rescheduleAppointmentDetails.isInPerson)
            bundle.putBoolean(IS_RESCHEDULE_FLOW, rescheduleAppointmentDetails.isRescheduleAppointment)
            val intent = Intent(context, CareSchedulingActivity::class.java)
            context.startActivity(intent.putExtras(bundle))
        }
    }
}
