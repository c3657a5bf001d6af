/*
 * Shows one tab of appointments, either as a list or, when the list it was given is empty, as an
 * empty-state message with a tappable support phone number. onCreate injects dependencies, gets a
 * view model scoped to the host activity and reads the list from the arguments before
 * onViewCreated binds the adapter and picks which views are visible. Tapping a row stores the
 * appointment on the shared view model and opens a past or upcoming details screen by comparing
 * its parsed time with now. onResume reports a page-load event and a Datadog view keyed by the
 * page name.
 */
package com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.appointments

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables.AppointmentCountdown
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables.AppointmentType
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables.EventName
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables.LinkName
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables.LinkRegion
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables.PageName
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables.RelatedSiteSectionL1
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables.SiteSectionL1
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables.SiteSectionL2
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables.SiteSectionL3
import com.zaldatix.mobile.myoptummobile.core.analytics.Analytics
import com.zaldatix.mobile.myoptummobile.core.utils.DatadogPredicate
import com.zaldatix.mobile.myoptummobile.core.utils.SafeDateFormat
import com.zaldatix.mobile.myoptummobile.core.utils.dialPhoneNumber
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.link
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import com.zaldatix.mobile.myoptummobile.databinding.FragmentBaseTabsAppointmentsBinding
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.model.Appointment
import com.zaldatix.mobile.myoptummobile.feature.scheduling.di.CareSchedulingComponent
import com.zaldatix.mobile.myoptummobile.feature.scheduling.di.DaggerCareSchedulingComponent
import com.zaldatix.mobile.myoptummobile.presentation.App
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.BaseFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.OnItemClickListener
import java.time.LocalDate
import java.time.Period
import java.time.ZonedDateTime
import javax.inject.Inject

class BaseTabsAppointmentsFragment : BaseFragment() {

    companion object {
        const val KEY_DATA_LIST = "data_list"
        const val KEY_PAGE_NAME = "page_name"
        const val KEY_APPOINTMENT = "appointment"
        const val KEY_EMPTY_DATA_TEXT = "empty_data_text"

        /**
         * The arguments bundle is the only way data reaches this fragment, so it is rebuilt from
         * the bundle on recreation; a null emptyDataText is stored as null and read back as "" in
         * onViewCreated.
         */
        fun newInstance(
            pageName: String,
            dataList: ArrayList<Appointment>,
            emptyDataText: String? = null
        ): BaseTabsAppointmentsFragment {
            val fragment = BaseTabsAppointmentsFragment()
            val args = Bundle()
            args.putString(KEY_PAGE_NAME, pageName)
            args.putParcelableArrayList(KEY_DATA_LIST, dataList)
            args.putString(KEY_EMPTY_DATA_TEXT, emptyDataText)
            fragment.arguments = args
            return fragment
        }
    }

    // Variables from arguments
    private var dataList: ArrayList<Appointment> = arrayListOf()

    // Variables from view
    private lateinit var binding: FragmentBaseTabsAppointmentsBinding

    // View model
    private lateinit var appointmentsViewModel: AppointmentsViewModel

    @Inject
    lateinit var appointmentsViewModelFactory: AppointmentsViewModelFactory

    // Dependencies
    private lateinit var careSchedulingComponent: CareSchedulingComponent

    // Fragment lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        careSchedulingComponent = DaggerCareSchedulingComponent.builder()
            .applicationComponent((requireActivity().application as App).applicationComponent)
            .build()
        careSchedulingComponent.inject(this)
        // Scoping to requireActivity gives every fragment that asks from the same activity one
        // instance, so selectedAppointment set in handleOnClick is visible to them.
        appointmentsViewModel = ViewModelProvider(requireActivity(), appointmentsViewModelFactory)
            .get(AppointmentsViewModel::class.java)

        // Absent arguments or a missing key leave the empty list, which sends onViewCreated down
        // the empty-state branch.
        arguments?.apply {
            dataList = getParcelableArrayList(KEY_DATA_LIST) ?: arrayListOf()
        }
    }

    /**
     * Falls back to "" when arguments or the key are absent; such a name never equals the upcoming
     * tab title, so onResume tracks it as past.
     */
    override fun getPageName() = arguments?.getString(KEY_PAGE_NAME, "") ?: ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBaseTabsAppointmentsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is attached even for an empty list, so the recycler view is configured
        // whichever branch follows.
        applyAdapter()
        if (dataList.isEmpty()) {
            binding.appointmentsRecyclerview.gone()
            binding.patientSupportTextView.visible()
            binding.noDataText.visible()
            // Bundle.getString returns the default "" both when the key is missing and when null
            // was stored for it.
            binding.noDataText.text = arguments?.getString(KEY_EMPTY_DATA_TEXT, "")
            spannableText()
        } else {
            binding.appointmentsRecyclerview.visible()
            binding.noDataText.gone()
            binding.patientSupportTextView.gone()
        }
    }

    override fun onResume() {
        super.onResume()
        // Example: a page name equal to the upcoming tab title reports the upcoming page; any
        // other name, including "", reports the past page.
        adobePageLoad(getPageName() == getString(R.string.appointment_tab_title_upcoming))
        DatadogPredicate.rumView(getPageName())
    }

    private fun applyAdapter() {
        val itemDecorator = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        // If the drawable lookup returns null, the decorator keeps its default divider.
        ContextCompat.getDrawable(requireContext(), R.drawable.divider)?.let {
            itemDecorator.setDrawable(it)
        }
        binding.appointmentsRecyclerview.addItemDecoration(itemDecorator)
        binding.appointmentsRecyclerview.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // The adapter receives the same list instance held in dataList.
        with(BaseTabsAppointmentsAdapter(requireContext(), dataList)) {
            onItemClickListener = (object : OnItemClickListener<Appointment> {
                override fun onItemClicked(item: Appointment) {
                    handleOnClick(item)
                }
            })
            binding.appointmentsRecyclerview.adapter = this
        }
    }

    private fun handleOnClick(appointment: Appointment) {
        // Set before navigating so the shared view model already holds the choice when the next
        // fragment is added.
        appointmentsViewModel.selectedAppointment = appointment
        val currentTime = ZonedDateTime.now()
        // Example: "01/02/2020 10:00:00 UTC" parses to a time before now, so the past details
        // screen is chosen; a string that fails to parse yields null and falls to the upcoming
        // screen.
        val appointmentTime = SafeDateFormat.toDate(appointment.appointmentDateAndTime, "MM/dd/yyyy HH:mm:ss z")
        val fragment: BaseFragment = if (appointmentTime != null && currentTime.isAfter(appointmentTime)) {
            PastAppointmentsDetailsFragment()
        } else {
            UpcomingAppointmentDetailsFragment()
        }
        if (fragment is PastAppointmentsDetailsFragment) {
            adobePastClick(appointment)
        }
        updateBaseFragmentListener.addBaseFragment(fragment, true)
    }

    /**
     * Spannable text for the phone number.
     */
    private fun spannableText() {
        val spannableString = SpannableString(getString(R.string.if_you_feel_this_is_an_error))
        // The link's own click action is empty; dialing is handled by the listener on the whole
        // text view below.
        spannableString.link(getString(R.string.appointments_phone_no), false) {}
        binding.patientSupportTextView.text = spannableString
        binding.patientSupportTextView.setOnClickListener {
            // If context is null, an empty number string is passed to dialPhoneNumber.
            requireActivity().dialPhoneNumber(context?.getString(R.string.appointments_phone_no) ?: "")
        }
        // Without LinkMovementMethod the link span in the text does not respond to touch.
        binding.patientSupportTextView.movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight hides the color the link would otherwise flash when pressed.
        binding.patientSupportTextView.highlightColor = Color.TRANSPARENT
    }

    /**
     * Adobe Analytics for tracking page load state.
     */
    private fun adobePageLoad(isUpcoming: Boolean) {
        val dataMap = Analytics.startAdobePageLoadMap()
        // Both branches send the same sections and differ only in the page name and the tracked
        // state name.
        if (isUpcoming) {
            dataMap[RelatedSiteSectionL1] = "online scheduling"
            dataMap[PageName] = "view appointments-upcoming"
            dataMap[SiteSectionL1] = "online scheduling"
            dataMap[SiteSectionL2] = ""
            dataMap[SiteSectionL3] = ""
            Analytics.trackState("view appointments-upcoming", dataMap)
        } else {
            dataMap[RelatedSiteSectionL1] = "online scheduling"
            dataMap[PageName] = "view appointments-past"
            dataMap[SiteSectionL1] = "online scheduling"
            dataMap[SiteSectionL2] = ""
            dataMap[SiteSectionL3] = ""
            Analytics.trackState("view appointments-past", dataMap)
        }
    }

    /**
     * Sends a click event for opening a past appointment, tagged with its channel and how far in
     * the past its date is.
     */
    private fun adobePastClick(appointment: Appointment) {
        val dataMap = Analytics.startAdobeClickMap()
        dataMap[EventName] = "appointment clicks"
        dataMap[RelatedSiteSectionL1] = "online scheduling"
        dataMap[SiteSectionL2] = ""
        dataMap[SiteSectionL3] = ""
        dataMap[LinkName] = "visit summary"
        dataMap[LinkRegion] = "appointments:past appointments"
        dataMap[AppointmentType] = appointment.channel.toString()
        // Only the days component of the Period is kept, not the total day count: an appointment
        // on 01/15 viewed on 03/20 of the same year gives 2 months 5 days, so "5" is sent.
        dataMap[AppointmentCountdown] = Period.between(
            LocalDate.from(SafeDateFormat.toDate(appointment.appointmentDateAndTime, "MM/dd/yyyy HH:mm:ss z")),
            LocalDate.now()
        ).days.toString()
        Analytics.trackAction("appointment clicks", dataMap)
    }
}
