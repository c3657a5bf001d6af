/*
 * Shows the My Health screen: a list of health-record features built by an activity-scoped view
 * model, a toolbar delegate selector for switching whose records are viewed, and analytics events
 * for page load and selector clicks. onCreateView injects dependencies, gets the view model and
 * inflates the binding; onViewCreated then sets accessibility headings, the list, the delegate
 * selector and the page-load event, in that order. The selected delegate lives in
 * ConfigRepository. It is read for the toolbar initials, the list items and both analytics
 * payloads, and written when the bottom sheet returns a choice. Tapping a row pushes the matching
 * detail fragment onto the host activity.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables
import com.zaldatix.mobile.myoptummobile.core.analytics.Analytics
import com.zaldatix.mobile.myoptummobile.core.utils.DividerItemDecorator
import com.zaldatix.mobile.myoptummobile.core.utils.StringFormattingUtils
import com.zaldatix.mobile.myoptummobile.core.utils.visibleOrGone
import com.zaldatix.mobile.myoptummobile.data.model.MyHealthFeature
import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository
import com.zaldatix.mobile.myoptummobile.databinding.FragmentMyHealthBinding
import com.zaldatix.mobile.myoptummobile.di.component.NavigationBarComponent
import com.zaldatix.mobile.myoptummobile.presentation.activity.NavigationBarActivity
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.NavigationBarFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.OnItemClickListener
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.allergies.AllergiesFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.conditions.ConditionsFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.documents.DocumentsFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.immunizations.ImmunizationsFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.labresults.LabResultsFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.medications.MedicationsFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.orders.OrdersFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.vitals.VitalsFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.DelegatesListBottomSheetFragment
import javax.inject.Inject

class MyHealthFragment : NavigationBarFragment() {

    /**
     * Set in onCreateView. Anything reading it earlier, including getToolbar, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentMyHealthBinding

    /**
     * Obtained from the activity's ViewModel store, so other fragments of the same activity that
     * ask for MyHealthViewModel share this instance.
     */
    private lateinit var viewModel: MyHealthViewModel

    private lateinit var myHealthAdapter: MyHealthAdapter

    /**
     * Injected at the start of onCreateView and needed right after to build the view model, so
     * injection must come first.
     */
    @Inject
    lateinit var viewModelFactory: MyHealthViewModelFactory

    @Inject
    lateinit var configRepository: ConfigRepository

    override fun getNavigationFeature(): NavigationFeature = NavigationFeature.MY_HEALTH

    override fun getToolbar(): Toolbar = binding.toolbarHeader.toolbar

    override fun getBackStackTag(): String = "base_backstack"

    override fun getPageName(): String = "My Health"

    override fun shouldShowHomeButton(): Boolean {
        return false
    }

    override fun shouldShowToolbar(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true)
        val window = requireActivity().window
        // The window belongs to the host activity, so this color applies to everything the
        // activity shows, not only this fragment.
        window.statusBarColor = ContextCompat.getColor(requireContext(), R.color.firsttime_user_bg);
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Fills viewModelFactory and configRepository. Both are used on the next line and in every
        // later setup step.
        getComponent(NavigationBarComponent::class.java).inject(this)

        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(MyHealthViewModel::class.java)

        binding = FragmentMyHealthBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAccessibility()
        applyAdapter(view)
        initializeDelegateManagement()
        adobeStateAnalytics()
    }


    private fun initializeDelegateManagement() {
        binding.toolbarHeader.toolbarTitle.text = context?.getString(R.string.home_my_health)
        binding.toolbarHeader.toolbarTitle.contentDescription = context?.getString(R.string.home_my_health)
        // Shows or hides the delegate selector based on the repository's flag, evaluated once when
        // the view is created.
        binding.toolbarHeader.expandLayoutToolbar.visibleOrGone { configRepository.shouldShowDelegateDropdownSelector() }
        // Null when no delegate is selected; otherwise first and last name joined by a space, e.g.
        // "Ann Lee".
        val currDelegateName = configRepository.selectedDelegate?.let { "${it.firstName} ${it.lastName}" }
        // Screen readers get the formatted delegate string, or no description when no delegate is
        // selected.
        binding.toolbarHeader.expandLayoutToolbar.contentDescription =
            configRepository.selectedDelegate?.let {
                getString(
                    R.string.delegate_initials,
                    it.firstName,
                    it.lastName
                )
            }
                ?: run { null }
        // With no delegate an empty string is passed, so the initials shown depend only on how
        // parseSenderInitials handles empty input.
        val textInitials = StringFormattingUtils.parseSenderInitials(currDelegateName ?: "")
        binding.toolbarHeader.textInitials.text = textInitials

        binding.toolbarHeader.expandLayoutToolbar.setOnClickListener {
            expandDelegatesDropdown()
            // Falls back to an empty link name if the fragment has no context when the click
            // arrives.
            adobeClickAnalytics(context?.getString(R.string.myhealth_profile_adobe) ?: "")
        }
    }

    private fun expandDelegatesDropdown() {
        // The sheet receives the full delegate list and the current selection.
        val fragment = DelegatesListBottomSheetFragment.newInstance(configRepository.delegatesList, configRepository.selectedDelegate)
        // Writing the choice back to the repository makes later reads, such as click analytics and
        // getUserMRN, use the new delegate. The list items and page-load event built in
        // onViewCreated are not recomputed here.
        fragment.setOnResultReceivedListener {
            configRepository.selectedDelegate = it
            val currDelegateName = "${it.firstName} ${it.lastName}"
            val textInitials = StringFormattingUtils.parseSenderInitials(currDelegateName)
            binding.toolbarHeader.textInitials.text = textInitials
            binding.toolbarHeader.expandLayoutToolbar.contentDescription = getString(
                R.string.delegate_initials,
                it.firstName,
                it.lastName
            )
        }
        // Shown through the child fragment manager, so the sheet is tied to this fragment; its
        // class name serves as the tag.
        fragment.show(childFragmentManager, fragment.javaClass.name)
    }

    private fun applyAdapter(view: View) {
        // The divider decoration is added only if the drawable resolves; otherwise rows have no
        // divider.
        ContextCompat.getDrawable(view.context, R.drawable.divider)?.let { drawable ->
            val itemDecoration = DividerItemDecorator(drawable)
            binding.healthRecordslist.addItemDecoration(itemDecoration)
        }

        binding.healthRecordslist.layoutManager = LinearLayoutManager(view.context)
        // Items come from the repository once, at view creation. A later delegate change does not
        // refresh them unless the view is recreated.
        myHealthAdapter = MyHealthAdapter(requireContext(), viewModel.getListItems(configRepository))
        myHealthAdapter.onItemClickListener = object : OnItemClickListener<MyHealthFeature> {
            override fun onItemClicked(item: MyHealthFeature) {
                handleOnClick(item)
            }
        }
        binding.healthRecordslist.adapter = myHealthAdapter
    }

    private fun handleOnClick(item: MyHealthFeature) {
        // Each listed feature opens a new instance of its detail fragment. The cast requires the
        // host to be a NavigationBarActivity, otherwise it throws ClassCastException. Any other
        // feature value does nothing.
        when (item) {
            MyHealthFeature.ALLERGIES -> (activity as NavigationBarActivity).addFragment(AllergiesFragment(), true)
            MyHealthFeature.CONDITIONS -> (activity as NavigationBarActivity).addFragment(ConditionsFragment(), true)
            MyHealthFeature.DOCUMENTS -> (activity as NavigationBarActivity).addFragment(DocumentsFragment(), true)
            MyHealthFeature.VITALS -> (activity as NavigationBarActivity).addFragment(VitalsFragment(), true)
            MyHealthFeature.ORDERS -> (activity as NavigationBarActivity).addFragment(OrdersFragment(), true)
            MyHealthFeature.IMMUNIZATIONS -> (activity as NavigationBarActivity).addFragment(ImmunizationsFragment(), true)
            MyHealthFeature.MEDICATIONS -> (activity as NavigationBarActivity).addFragment(MedicationsFragment(), true)
            MyHealthFeature.LAB_RESULTS -> (activity as NavigationBarActivity).addFragment(LabResultsFragment(), true)
            else -> { }
        }
    }

    private fun initAccessibility() {
        // Marks the toolbar title and the medical-records label as headings so screen readers can
        // jump between them.
        ViewCompat.setAccessibilityHeading(binding.toolbarHeader.toolbarTitle, true)
        ViewCompat.setAccessibilityHeading(binding.medicalRecords, true)
    }

    private fun adobeStateAnalytics(){
        // Only an accessType of exactly "SELF" gives "self". A null delegate also compares
        // unequal, so no selection is reported as "care-recipient".
        val patientType : String = if (configRepository.selectedDelegate?.accessType != "SELF") {
            "care-recipient"
        } else {
            "self"
        }
        val pageNm = "overview"
        Analytics.trackState(
            pageNm,
            hashMapOf(AdobeVariables.EventType to "pageload",
                AdobeVariables.EventName to "pageload",
                AdobeVariables.EventAction to "track",
                AdobeVariables.PatientType to patientType,
                AdobeVariables.PageName to pageNm,
                AdobeVariables.RelatedSiteSectionL1 to "my health",
                AdobeVariables.SiteSectionL1 to "my health",
                AdobeVariables.SiteSectionL2 to "",
                AdobeVariables.SiteSectionL3 to "",
                AdobeVariables.CareRecipientMrn to getUserMRN()))
    }

    /**
     * Returns "" for a SELF delegate. For any other delegate it returns the mrn, or "" when the
     * mrn or the delegate is null. Example: accessType "PROXY" with mrn null gives "".
     */
    fun getUserMRN(): String {
        return if (configRepository.selectedDelegate?.accessType == "SELF") "" else configRepository.selectedDelegate?.mrn
                ?: ""

    }

    private fun adobeClickAnalytics(action: String) {

        // Same patient-type rule as the page-load event, recomputed at click time so it reflects a
        // delegate just picked in the sheet.
        val patientType : String = if (configRepository.selectedDelegate?.accessType != "SELF") {
            "care-recipient"
        } else {
            "self"
        }

        // Click events use this page name, while the page-load event reports "overview".
        val pageNm = "my health"
        // The same action string is sent as both the link name and the target URL.
        Analytics.trackState(
            pageNm,
            hashMapOf(AdobeVariables.EventType to "click",
                AdobeVariables.EventName to "my health clicks",
                AdobeVariables.EventAction to "track",
                AdobeVariables.PatientType to patientType,
                AdobeVariables.PageName to pageNm,
                AdobeVariables.RelatedSiteSectionL1 to "my health",
                AdobeVariables.LinkName to action,
                AdobeVariables.TargetUrl to action))
    }

}
