/*
 * Hosts the appointment rescheduling flow as a series of fragments in one container, starting from
 * an appointment and an in-person flag that start puts into the intent. On a fresh launch it shows
 * the reschedule-details fragment, and fragments reach later screens through the NavigationManager
 * this activity provides. It builds the scheduling DI component and hands it to fragments through
 * getComponent. Closing from the toolbar, finishing scheduling, or pressing back on the
 * confirmation screen all go through exitFlow. Pressing back on any other screen uses the default
 * back handling. Both paths record an analytics click whose region comes from the fragment
 * currently shown.
 */
package com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.rescheduling

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables
import com.zaldatix.mobile.myoptummobile.core.analytics.Analytics
import com.zaldatix.mobile.myoptummobile.core.utils.DatadogPredicate
import com.zaldatix.mobile.myoptummobile.di.HasComponent
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.model.Appointment
import com.zaldatix.mobile.myoptummobile.feature.scheduling.di.CareSchedulingComponent
import com.zaldatix.mobile.myoptummobile.feature.scheduling.di.CareSchedulingModule
import com.zaldatix.mobile.myoptummobile.feature.scheduling.di.DaggerCareSchedulingComponent
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.rescheduling.fragment.CareReschedulingConfirmationFragment
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.rescheduling.fragment.CareReschedulingDatePickerFragment
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.rescheduling.fragment.CareReschedulingRescheduleAppointmentFragment
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.rescheduling.fragment.CareReschedulingReviewFragment
import com.zaldatix.mobile.myoptummobile.presentation.activity.base.BaseActivitySessions
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.SchedulingBaseFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.ToolbarFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.NavigationManager
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.NavigationManagerProvider

class CareReschedulingActivity : BaseActivitySessions(), HasComponent<CareSchedulingComponent>,
    NavigationManagerProvider, ToolbarFragment.UpdateToolbarListener,
    SchedulingBaseFragment.SchedulingListener {

    private lateinit var careSchedulingComponent: CareSchedulingComponent
    private lateinit var navigationManager: NavigationManager
    /**
     * Read from the intent on each onCreate, so it is null when the activity was started without
     * the extra.
     */
    private var appointment: Appointment? = null
    /**
     * Defaults to true, which is also the fallback used when the extra is missing.
     */
    private var isInPerson = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.reusable_fragment_container)

        // Must be assigned before the replace below and before onBackPressed or getAdobePage run,
        // because both read currentFragment from it.
        navigationManager = NavigationManager(supportFragmentManager, fragmentContainerId)

        appointment = intent.getParcelableExtra<Appointment>(KEY_RESCHEDULE_APPOINTMENT)
        isInPerson = intent.getBooleanExtra(KEY_IS_IN_PERSON, true)
        // Only on a fresh start; after recreation the fragment manager brings back the existing
        // screens, and replacing here would send the user back to the first screen.
        if (savedInstanceState == null) navigationManager.replaceFragment(
            CareReschedulingRescheduleAppointmentFragment.newInstance(
                appointment,
                isInPerson
            )
        )
        // Fragments reach this component through getComponent, which throws if called before this
        // assignment because the field is lateinit.
        careSchedulingComponent = DaggerCareSchedulingComponent.builder()
            .applicationComponent(applicationComponent)
            .careSchedulingModule(CareSchedulingModule())
            .build()

        careSchedulingComponent.inject(this)
    }

    override fun onBackPressed() {
        val currentFragment = navigationManager.currentFragment

        // Going back from the confirmation screen leaves the flow entirely
        if (currentFragment is CareReschedulingConfirmationFragment) {
            exitFlow()
        } else {
            super.onBackPressed()
            adobeClickAnalytics("back")
        }
    }

    override val fragmentContainerId: Int get() = R.id.fragment_container

    /**
     * Any fragment not listed, including the first reschedule-details screen or no fragment at
     * all, falls to the details page name.
     */
    private fun getAdobePage(): String {
        val currentFragment = navigationManager.currentFragment

        return when (currentFragment) {
            is CareReschedulingDatePickerFragment -> "appointments:reschedule appointment:find a time"
            is CareReschedulingReviewFragment -> "appointments:reschedule appointment:review"
            is CareReschedulingConfirmationFragment -> "appointments:reschedule appointment:confirmation:"
            else -> "appointments:reschedule appointment:reschedule details"
        }
    }

    /**
     * A null name would become the text "null" through toString; both callers here pass a name,
     * which fills both LinkName and TargetUrl.
     */
    private fun adobeClickAnalytics(adobeLinkName: String? = null) {
        Analytics.trackAction(
            "new appointment clicks",
            hashMapOf(
                AdobeVariables.EventType to "click",
                AdobeVariables.EventAction to "track",
                AdobeVariables.EventName to "new appointment clicks",
                AdobeVariables.RelatedSiteSectionL1 to "online scheduling",
                AdobeVariables.LinkName to adobeLinkName.toString(),
                AdobeVariables.LinkRegion to this.getAdobePage(),
                AdobeVariables.TargetUrl to adobeLinkName.toString()
            )
        )
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up is routed through onBackPressed so it gets the same confirmation exit and analytics
        // as the system back key; the super result is still returned.
        if (item.itemId == android.R.id.home) { onBackPressed() }
        return super.onOptionsItemSelected(item)
    }

    override fun getComponent(): CareSchedulingComponent {
        return careSchedulingComponent
    }

    override fun getNavigationManager(): NavigationManager {
        return navigationManager
    }

    override fun updateToolbar(
        shouldShowToolbar: Boolean,
        toolbar: Toolbar?,
        shouldShowHomeButton: Boolean,
        shouldShowHomeAsUp: Boolean
    ) {
        // Called even when the toolbar is null or hidden, so the action bar follows whichever
        // fragment called this last.
        setSupportActionBar(toolbar)
        if (shouldShowToolbar) {
            supportActionBar?.show()
            supportActionBar?.setHomeButtonEnabled(shouldShowHomeButton)
            supportActionBar?.setDisplayHomeAsUpEnabled(shouldShowHomeAsUp)
        } else {
            supportActionBar?.hide()
        }
    }

    override fun handleToolbarCloseButtonClick() {
        exitFlow()
    }

    override fun completeScheduling() {
        exitFlow()
    }

    /**
     * Shared exit path: it records an "exit" click before finishing the activity.
     */
    private fun exitFlow() {
        adobeClickAnalytics("exit")
        finish()
    }

    override fun onResume() {
        super.onResume()
        // Reported on every resume, including when the user returns from another screen or app.
        DatadogPredicate.rumView("Re-schedule Appointment")
    }

    companion object {
        private const val KEY_RESCHEDULE_APPOINTMENT = "reschedule_appointment"
        private const val KEY_IS_IN_PERSON = "is_in_person_visit"
        /**
         * Writes the extras under the private keys that onCreate reads, so launching through this
         * method keeps the keys matched.
         */
        fun start(context: Context, appointment: Appointment, isInPerson:Boolean) {
            val intent = Intent(context, CareReschedulingActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable(KEY_RESCHEDULE_APPOINTMENT, appointment)
            bundle.putBoolean(KEY_IS_IN_PERSON, isInPerson)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
