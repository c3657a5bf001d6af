/*
 * Shows an appointments screen with two tabs, upcoming and past, held in a ViewPager2. It also
 * offers a scheduling button, shown only when a config feature is on, and a delegate selector in
 * the toolbar. onCreate injects dependencies and gets two view models scoped to the activity, so
 * the shared one is the same instance for every fragment in that activity. The page callback
 * records the selected tab in sharedAppointmentsViewModel.appointmentTypeTab. A successful
 * scheduling result or a delegate change then posts a tab type to appointmentTypeLiveData.
 */
package com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.appointments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.utils.DatadogPredicate
import com.zaldatix.mobile.myoptummobile.core.utils.StringFormattingUtils
import com.zaldatix.mobile.myoptummobile.core.utils.setAsAccessibilityHeading
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import com.zaldatix.mobile.myoptummobile.data.model.ConfigFeature
import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository
import com.zaldatix.mobile.myoptummobile.databinding.FragmentAppointmentsBinding
import com.zaldatix.mobile.myoptummobile.feature.scheduling.di.CareSchedulingComponent
import com.zaldatix.mobile.myoptummobile.feature.scheduling.di.DaggerCareSchedulingComponent
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.CareSchedulingActivity
import com.zaldatix.mobile.myoptummobile.presentation.App
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.BaseTabsFragmentAdapter
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.ToolbarFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.DelegatesListBottomSheetFragment
import javax.inject.Inject


class AppointmentsFragment : ToolbarFragment() {

    @Inject
    lateinit var appointmentsViewModelFactory: AppointmentsViewModelFactory

    @Inject
    lateinit var configRepository: ConfigRepository

    private lateinit var binding: FragmentAppointmentsBinding
    private lateinit var appointmentsViewModel: AppointmentsViewModel
    private lateinit var careSchedulingComponent: CareSchedulingComponent
    private lateinit var sharedAppointmentsViewModel: SharedAppointmentsViewModel


    /**
     * Registered in a property initializer so registration happens while the fragment is
     * constructed, before it is created, as the Activity Result API requires. Only RESULT_OK
     * re-posts the current tab type; a cancel or any other code is ignored.
     * sharedAppointmentsViewModel is assigned in onCreate, before any result can arrive.
     */
    val schedulingCallBack: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                sharedAppointmentsViewModel.appointmentTypeLiveData.postValue(
                    sharedAppointmentsViewModel.appointmentTypeTab
                )
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // The cast needs the application object to be App; otherwise it throws ClassCastException
        // before injection runs.
        careSchedulingComponent  = DaggerCareSchedulingComponent.builder()
            .applicationComponent((requireActivity().application as App).applicationComponent).build()
        careSchedulingComponent.inject(this)
         // Passing requireActivity() as the owner ties both view models to the activity, so they
         // outlive this fragment's view and are shared with other fragments of that activity.
         appointmentsViewModel = ViewModelProvider(
            requireActivity(),
            appointmentsViewModelFactory
        )[AppointmentsViewModel::class.java]
        sharedAppointmentsViewModel = ViewModelProvider(requireActivity(),ViewModelProvider.
        AndroidViewModelFactory.getInstance(requireActivity().application))[SharedAppointmentsViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates without the container; the fragment manager attaches the returned root itself.
        binding = FragmentAppointmentsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleViewPager()
        // When the feature is off the button is gone, so its click listener, which is still set,
        // can never fire.
        if (configRepository.hasFeature(ConfigFeature.SCHEDULE_APPTS)) {
            binding.scheduleAppointmentButton.visible()
        } else {
            binding.scheduleAppointmentButton.gone()
        }

        binding.scheduleAppointmentButton.setOnClickListener {
            // If the fragment is no longer attached, context is null and the click does nothing.
            context?.let { context ->
               schedulingCallBack.launch(
                    Intent(
                        context,
                        CareSchedulingActivity::class.java
                    )
                )
            }
        }

        initializeDelegateManagement()

        binding.toolbarHeader.toolbarTitle.setAsAccessibilityHeading()
        binding.toolbarHeader.toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
    }

    private fun initializeDelegateManagement() {
        val showDelegate = configRepository.shouldShowDelegateDropdownSelector()

        if (showDelegate) {

            binding.toolbarHeader.expandLayoutToolbar.visible()
            val delegate = configRepository.selectedDelegate
            // With no selected delegate, fullName is null and is passed to parseSenderInitials as
            // null; the content description below also becomes null. For firstName "Ana" and
            // lastName "Lee", fullName is "Ana Lee".
            val fullName = delegate?.let { "${it.firstName} ${it.lastName}" }
            val senderInitials = StringFormattingUtils.parseSenderInitials(fullName)
            binding.toolbarHeader.textInitials.text = senderInitials
            binding.toolbarHeader.expandLayoutToolbar.contentDescription =
                configRepository.selectedDelegate?.let {
                    getString(
                        R.string.delegate_initials,
                        it.firstName,
                        it.lastName
                    )
                }

            binding.toolbarHeader.expandLayoutToolbar.setOnClickListener {
                expandDelegatesDropdown()
            }
        } else {
            binding.toolbarHeader.expandLayoutToolbar.gone()
        }
    }

    private fun expandDelegatesDropdown() {
        val fragment = DelegatesListBottomSheetFragment.newInstance(
            configRepository.delegatesList,
            configRepository.selectedDelegate
        )
        // Stores the choice in configRepository so the next opening of the sheet receives it as
        // the current selection. It then refreshes the initials and content description, posts the
        // delegate's access type, and re-posts the current tab type.
        fragment.setOnResultReceivedListener { delegate ->
            configRepository.selectedDelegate = delegate
            val fullName = delegate.let { "${it.firstName} ${it.lastName}" }
            val senderInitials = StringFormattingUtils.parseSenderInitials(fullName)
            binding.toolbarHeader.textInitials.text = senderInitials
            binding.toolbarHeader.expandLayoutToolbar.contentDescription = getString(
                R.string.delegate_initials,
                delegate.firstName,
                delegate.lastName
            )

            sharedAppointmentsViewModel.accessType.postValue(delegate.accessType)
            // Only two tab types exist, so this branch simply re-posts whichever tab is currently
            // recorded.
            if (sharedAppointmentsViewModel.appointmentTypeTab == AppointmentType.UPCOMMING_APPT) {
                sharedAppointmentsViewModel.appointmentTypeLiveData.postValue(AppointmentType.UPCOMMING_APPT)
            } else {
                sharedAppointmentsViewModel.appointmentTypeLiveData.postValue(AppointmentType.PAST_APPT)
            }
        }
        // Using childFragmentManager ties the sheet's lifecycle to this fragment; the class name
        // serves as its tag.
        fragment.show(childFragmentManager, fragment.javaClass.name)
    }


    private fun handleViewPager() {
        val tabTitles: ArrayList<String> = ArrayList()
        val viewList: ArrayList<Fragment> = ArrayList()

        // Index 0 is upcoming and 1 is past. tabTitles, viewList, the page callback and the
        // mediator all map position to tab by this same order, so they must change together.
        tabTitles.add(
            0, getString(R.string.appointment_tab_title_upcoming)
        )

        tabTitles.add(
            1, getString(R.string.appointment_tab_title_past)
        )

        viewList.add(0, UpcomingAppointmentsFragment())
        viewList.add(1, PastAppointmentsFragment())

        binding.viewPager.adapter = BaseTabsFragmentAdapter(
            this, viewList
        )
        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                when (position) {
                    // Any position other than 0 or 1 leaves appointmentTypeTab unchanged.
                    0 -> sharedAppointmentsViewModel.appointmentTypeTab = AppointmentType.UPCOMMING_APPT
                    1 -> sharedAppointmentsViewModel.appointmentTypeTab = AppointmentType.PAST_APPT
                }
            }

        })
        TabLayoutMediator(binding.tabsLayout, binding.viewPager) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()

        // Swiping is disabled, so pages change only when a tab is tapped through the mediator.
        binding.viewPager.isUserInputEnabled = false

        // Tab titles are styled by reaching into the TabLayout's internal view hierarchy
        binding.tabsLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Relies on the tab strip being child 0 of the TabLayout and the title TextView
                // being child 1 of each tab view; the casts throw if the structure differs.
                val tabViewGroup = binding.tabsLayout.getChildAt(0) as ViewGroup
                val textTab = tabViewGroup.getChildAt(tab.position) as LinearLayout
                val title = textTab.getChildAt(1) as TextView
                title.typeface = ResourcesCompat.getFont(requireContext(), R.font.optumsans_bold)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val tabViewGroup = binding.tabsLayout.getChildAt(0) as ViewGroup
                val textTab = tabViewGroup.getChildAt(tab.position) as LinearLayout
                val title = textTab.getChildAt(1) as TextView
                title.typeface = ResourcesCompat.getFont(requireContext(), R.font.optumsans_regular)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        // Adding the listener after attach() does not fire onTabSelected for the tab already
        // selected, so the first tab's title is made bold here.
        val tabViewGroup = binding.tabsLayout.getChildAt(0) as ViewGroup
        val textTab = tabViewGroup.getChildAt(0) as LinearLayout
        val title = textTab.getChildAt(1) as TextView
        title.typeface = ResourcesCompat.getFont(requireContext(), R.font.optumsans_bold)
    }

    /**
     * The values match pager positions 0 and 1 in that order.
     */
    enum class AppointmentType {
        UPCOMMING_APPT,
        PAST_APPT
    }

    override fun onResume() {
        super.onResume()
        // Reports the page name on every resume, including on return from the scheduling activity.
        DatadogPredicate.rumView(getPageName())
    }

    /**
     * Reads binding, so it is valid only after onCreateView has run.
     */
    override fun getToolbar(): Toolbar = binding.toolbarHeader.toolbar

    override fun getPageName() = "Appointments"

    override fun shouldShowHomeAsUp() = true

    override fun shouldShowHomeButton() = true

    override fun shouldShowToolbar() = true
}
