/*
 * Shows a read-only summary of an existing appointment and lets the user start rescheduling it by
 * pushing the provider-selection screen. newInstance packs the appointment and an in-person flag
 * into the fragment arguments, onCreateView injects dependencies and reads them back, and
 * onViewCreated fills the views and attaches the button listener. The navigation manager comes
 * from the hosting activity in onActivityCreated, and the click listener relies on it having been
 * set by then. The toolbar close item is handed to schedulingListener from the base fragment.
 */
package com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.rescheduling.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.utils.AppUtils
import com.zaldatix.mobile.myoptummobile.core.utils.DatadogPredicate
import com.zaldatix.mobile.myoptummobile.core.utils.SafeDateFormat
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.setAsAccessibilityHeading
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import com.zaldatix.mobile.myoptummobile.databinding.FragmentCareReschedulingRescheduleAppointmentBinding
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.model.Appointment
import com.zaldatix.mobile.myoptummobile.feature.scheduling.di.CareSchedulingComponent
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.CareSchedulingViewModel
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.fragment.CareSchedulingProviderSelectFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.SchedulingBaseFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.NavigationManager
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.NavigationManagerProvider
import java.util.Locale

class CareReschedulingRescheduleAppointmentFragment : SchedulingBaseFragment() {

    private var appointment: Appointment? = null
    /**
     * Stays true unless the arguments say otherwise; it decides whether the location block and
     * address are shown.
     */
    private var isInPerson: Boolean = true

    private val careSchedulingViewModel: CareSchedulingViewModel by viewModels()

    private lateinit var binding: FragmentCareReschedulingRescheduleAppointmentBinding
    private lateinit var navigationManager: NavigationManager
    /**
     * Assigned only in the in-person branch of displayAppointmentInfo, so for other visits it
     * stays uninitialized and reading it would throw.
     */
    private lateinit var address: String

    companion object {

        private const val KEY_RESCHEDULE_APPOINTMENT = "reschedule_appointment"
        private const val KEY_IS_IN_PERSON = "is_in_person_visit"

        /**
         * The appointment is read back with getParcelable, so it travels as a Parcelable; a null
         * appointment is stored as null and every displayed field then falls back to null or a
         * default.
         */
        fun newInstance(
            appointment: Appointment?,
            isInPerson: Boolean
        ): CareReschedulingRescheduleAppointmentFragment {
            return CareReschedulingRescheduleAppointmentFragment().apply {
                arguments = bundleOf(Pair(KEY_RESCHEDULE_APPOINTMENT, appointment),
                    Pair(KEY_IS_IN_PERSON, isInPerson))
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Throws IllegalStateException when the host activity does not implement
        // NavigationManagerProvider.
        navigationManager = resolveNavigationManager(activity)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCareReschedulingRescheduleAppointmentBinding.inflate(layoutInflater)

        val component = getComponent(CareSchedulingComponent::class.java)
        // Both the fragment and the view model are injected here, before onViewCreated uses them.
        with(component) {
            inject(this@CareReschedulingRescheduleAppointmentFragment)
            inject(careSchedulingViewModel)
        }

        appointment = arguments?.getParcelable(KEY_RESCHEDULE_APPOINTMENT)
        // Bundle.getBoolean returns false for a missing key, so the true fallback applies only
        // when there is no arguments bundle at all.
        isInPerson = arguments?.getBoolean(KEY_IS_IN_PERSON) ?: true

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this, onCreateOptionsMenu is never called and the close item never appears.
        setHasOptionsMenu(true)
        binding.toolbarTitleTextView.text =
            getString(R.string.appointment_reschedule_appointment)
        binding.toolbarTitleTextView.setAsAccessibilityHeading()
        displayAppointmentInfo()
        initializeListeners()
    }

    private fun initializeListeners() {
        binding.rescheduleAppointment.setOnClickListener {
            // The provider-select screen is pushed without arguments, so it receives nothing about
            // this appointment.
            navigationManager.addFragmentToBackStack((CareSchedulingProviderSelectFragment()))
        }
    }

    private fun displayAppointmentInfo() {

        // The section is hidden, yet its text is still filled below.
        binding.visitReasonConstraintLayout.gone()
        // Falls back to a hyphen string; if the fragment has no context, the text becomes null.
        binding.visitReasonValueTextView.text = appointment?.docASAPVisitReason
            ?: context?.getString(R.string.hyphen_unicode)
        binding.providerDetailsValueTextView.text = appointment?.provider?.name
        // The phone row is shown only when a phone number exists, and hidden otherwise.
        if (appointment?.cdoPhone != null) {
            binding.providerDetailsPhoneNumberTextView.visible()
            binding.providerDetailsPhoneNumberTextView.text = appointment?.cdoPhone
        } else {
            binding.providerDetailsPhoneNumberTextView.gone()
        }

        if (isInPerson) {
            binding.providerLocationConstraintLayout.visible()
            val providerLocation = appointment?.provider?.providerLocation
            binding.providerLocationNameTextView.text =
                AppUtils.capitalizeFirstCharEachWord(providerLocation?.name)
            // Only the second address line gets an empty default; other missing parts are rendered
            // by the string template as the word null.
            val apt = providerLocation?.addr2 ?: ""
            val street = providerLocation?.addr1
            val city = providerLocation?.city
            val state = providerLocation?.state
            val zip = providerLocation?.zip

            // With street "12 Main St", no apt, city "Austin", state "TX" and zip "78701", this
            // produces "12 Main St " plus a line break and then "Austin, TX 78701", with a
            // trailing space left by the empty apt.
            address = "$street $apt\n$city, $state $zip"
            binding.providerLocationAddressTextView.text = address
        } else {
            binding.providerLocationConstraintLayout.gone()
        }

        // Maps the channel value to a visit-type label.
        binding.visitTypeValueTextView.text = getTypeOfVisit(appointment?.channel)

        //Format the date and display that
        val date = SafeDateFormat.reformat(
            appointment?.appointmentDateAndTime,
            "MM/dd/yyyy HH:mm:ss z",
            "EEEE, MMM. d, yyyy",
            true
        )

        binding.appointmentDetailsValueTextView.text = date

        //Format the time and display that
        val time = SafeDateFormat.reformat(
            appointment?.appointmentDateAndTime,
            "MM/dd/yyyy HH:mm:ss z",
            "h:mm a zz",
            true
        )?.replace("AM", "a.m.")?.replace("PM", "p.m.")

        binding.appointmentDetailsTimeTextView.text = time


    }

    /**
     * Compares case-insensitively in Locale.US against the phone and telehealth strings; a null or
     * unmatched channel falls through to the in-person label.
     */
    private fun getTypeOfVisit(visitType: String?): String {
        val visitTypeString: String
        if (visitType?.lowercase(Locale.US) ==
            getString(R.string.appointment_phone_appointment).lowercase(Locale.US)
        ) {
            visitTypeString = getString(R.string.appointment_phone_visit)
        } else if (visitType?.lowercase(Locale.US) ==
            getString(R.string.appointment_telehealth).lowercase(Locale.US)
        ) {
            visitTypeString = getString(R.string.appointment_video_visit)
        } else {
            visitTypeString = getString(R.string.appointment_in_person_visit)
        }
        return visitTypeString
    }

    override fun getToolbar(): Toolbar = binding.topToolbar

    override fun shouldShowToolbar(): Boolean =
        true

    /**
     * The toolbar shows neither an up arrow nor a home button, so leaving goes through the close
     * menu item.
     */
    override fun shouldShowHomeAsUp(): Boolean =
        false

    override fun shouldShowHomeButton(): Boolean =
        false

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.scheduling, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the close item is consumed; returning false for other items lets them be handled
        // elsewhere.
        if (item.itemId == R.id.action_close) {
            schedulingListener.handleToolbarCloseButtonClick()
            return true
        }
        return false
    }

    override fun onResume() {
        super.onResume()
        // Reports a RUM view each time the fragment resumes, so returning from the back stack
        // counts again.
        DatadogPredicate.rumView(getPageName())
    }

    override fun getPageName(): String =
        "Care Scheduling Reschedule Appointment"

    private fun resolveNavigationManager(activity: FragmentActivity?): NavigationManager =
        (activity as? NavigationManagerProvider)?.getNavigationManager()
            ?: throw IllegalStateException("Hosting activity failed to provide a NavigationManager")

}
