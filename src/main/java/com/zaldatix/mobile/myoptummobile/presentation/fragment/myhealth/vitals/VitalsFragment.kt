/*
 * Shows the signed-in user's latest vital-sign readings, or those of a selected delegate, as one
 * section per vital type, each with a horizontal list of readings. An activity-scoped
 * VitalsViewModel fetches the record, and its LiveData drives handleVitalsResponse, which switches
 * between the loading, success, error and empty layouts. On success, setDataToView builds each
 * section and fills vitalTypeList, which the type-filter sheet uses to hide or show sections by
 * lowercase type keys. Choosing another delegate in the dropdown updates ConfigRepository, clears
 * the view model and fetches again, so every screen reads the same selectedDelegate.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.vitals

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables
import com.zaldatix.mobile.myoptummobile.core.analytics.Analytics
import com.zaldatix.mobile.myoptummobile.core.utils.DatadogPredicate
import com.zaldatix.mobile.myoptummobile.core.utils.StringFormattingUtils
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import com.zaldatix.mobile.myoptummobile.core.utils.visibleOrGone
import com.zaldatix.mobile.myoptummobile.data.model.myhealth.Vital
import com.zaldatix.mobile.myoptummobile.data.model.myhealth.VitalsRecord
import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository
import com.zaldatix.mobile.myoptummobile.databinding.FragmentVitalsBinding
import com.zaldatix.mobile.myoptummobile.di.component.NavigationBarComponent
import com.zaldatix.mobile.myoptummobile.presentation.activity.LimitedAccessInfoFragment
import com.zaldatix.mobile.myoptummobile.presentation.activity.NavigationBarActivity
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.NavigationBarFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.OnItemClickListener
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.DelegatesListBottomSheetFragment
import com.zaldatix.mobile.myoptummobile.presentation.state.DataState
import javax.inject.Inject

/**
 * Screen fragment for the My Health vitals page; it gets its dependencies through
 * NavigationBarComponent injection, so onCreate must inject before any injected field is touched.
 */
class VitalsFragment : NavigationBarFragment() {

    /**
     * View binding assigned in onCreateView; every show/hide helper relies on it, so none may run
     * before the view exists.
     */
    private lateinit var binding: FragmentVitalsBinding

    /**
     * Reassigned once for each visible section in setDataToView, so afterwards it holds only the
     * last section's adapter; each RecyclerView keeps its own adapter reference.
     */
    private lateinit var vitalsAdapter: VitalsAdapter

    /**
     * Vital type keys that have at least one reading in the current record, added in the fixed
     * order of setDataToView; it is cleared and rebuilt on every successful load.
     */
    private val vitalTypeList = arrayListOf<String>()
    /**
     * Types currently ticked in the filter sheet; it starts as a copy of vitalTypeList and is
     * replaced by the list the sheet returns.
     */
    private var selectedVitalTypeList = arrayListOf<String>()

    /**
     * Holds the selected delegate, the delegate list and the dropdown flag; the fetch, the
     * limited-access card and the initials badge all read it.
     */
    @Inject
    lateinit var configRepository: ConfigRepository

    @Inject
    lateinit var vitalsViewModelFactory: VitalsViewModelFactory

    /**
     * Scoped to the activity, not the fragment, so the fetched record and its LiveData are shared
     * with other fragments of the same activity and outlive this fragment.
     */
    private lateinit var vitalsViewModel: VitalsViewModel

    /**
     * These overrides tell the NavigationBarFragment base how to set up the toolbar and navigation
     * for this page; getPageName also feeds the RUM view name in onResume.
     */
    override fun getToolbar(): Toolbar? = binding.toolbar

    override fun getNavigationFeature(): NavigationBarFragment.NavigationFeature =
        NavigationBarFragment.NavigationFeature.MY_HEALTH

    override fun getPageName(): String = "Vitals"

    override fun shouldShowHomeAsUp(): Boolean = true

    override fun shouldShowHomeButton(): Boolean = true

    override fun shouldShowToolbar(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Injection has to come first, because vitalsViewModelFactory is lateinit and the next
        // statement reads it.
        getComponent(NavigationBarComponent::class.java).inject(this)
        // Using requireActivity() as the ViewModelStoreOwner is what makes the view model
        // activity-wide.
        vitalsViewModel = ViewModelProvider(requireActivity(), vitalsViewModelFactory).get(
            VitalsViewModel::class.java
        )
        // Observing here is safe even though binding is set later: LiveData only delivers once the
        // owner is at least started, which happens after onCreateView.
        initializeObservers()
        // A click event is logged with empty region and target each time the fragment is created.
        adobeClickAnalytics("vitals", "", "")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAccessibility()
        // A null delegate passes a null relationshipId; what the view model fetches in that case
        // is up to VitalsViewModel.
        vitalsViewModel.fetchVitalsData(configRepository.selectedDelegate?.relationshipId)
        initializeDelegateManagement()
        // The card appears only when accessType is exactly "LIMITED"; with no selected delegate
        // the comparison is false and the card stays hidden.
        showLimitedAccessCard(configRepository.selectedDelegate?.accessType == "LIMITED")
        binding.sortLayout.contentDescription = getString(R.string.myhealth_vitals_vital_types_sort_button)
        // The filter can be opened before any data arrives; the sheet then gets two empty lists.
        binding.sortLayout.setOnClickListener {
            adobeClickAnalytics("vital types filter", "vital types:top", "vital types filter")
            handleSortBottomSheetView()
        }
    }

    /**
     * Opens the vital-type filter and applies its result to section visibility without refetching
     * or rebuilding any adapter.
     */
    private fun handleSortBottomSheetView() {
        // The sheet receives the full type list and the current selection, so it can reopen with
        // the last choice already ticked.
        val filterFragment = VitalsTypeFilterBottomSheetFragment.newInstance(vitalTypeList, selectedVitalTypeList)
        filterFragment.setOnResultReceivedListener { list ->
            selectedVitalTypeList = list
            // Unticking everything hides the sections and shows the no-results layout instead of
            // leaving an empty page.
            if (list.isEmpty()) {
                showNoResults(true)
                adobeStateAnalytics("vitals:no results", "vitals:no results")
            } else {
                // These keys must match the strings used in setDataToView; a type that is ticked
                // but has no data stays visible only if setDataToView showed it, because the sheet
                // is offered only vitalTypeList entries.
                binding.layoutBloodPressure.visibleOrGone { list.contains("blood pressure") }
                binding.layoutTemperature.visibleOrGone { list.contains("body temperature") }
                binding.layoutBmi.visibleOrGone { list.contains("body mass index (bmi) [ratio]") }
                binding.layoutHeight.visibleOrGone { list.contains("body height") }
                binding.layoutWeight.visibleOrGone { list.contains("weight") }
                binding.layoutHeartRate.visibleOrGone { list.contains("heart rate") }
                binding.layoutO2Saturation.visibleOrGone { list.contains("o2 sat") }
                binding.layoutRespiration.visibleOrGone { list.contains("respiratory rate") }
                showNoResults(false)
            }
        }
        // The sheet goes on childFragmentManager, so its lifetime is tied to this fragment.
        filterFragment.show(childFragmentManager, filterFragment.javaClass.name)
    }

    /**
     * Sets up the delegate badge and dropdown from ConfigRepository; the same badge text and
     * description are rebuilt in expandDelegatesDropdown after a switch.
     */
    private fun initializeDelegateManagement() {
        // The dropdown is shown or hidden only by the repository's own rule; the click listener is
        // attached either way.
        binding.expandLayoutVitals.visibleOrGone {
            configRepository.shouldShowDelegateDropdownSelector()
        }
        // With no delegate, senderName is null and parseSenderInitials gets null; for "Ann Lee" it
        // gets "Ann Lee".
        val senderName = configRepository.selectedDelegate?.let { "${it.firstName} ${it.lastName}" }
        binding.textInitialsVitals.text = StringFormattingUtils.parseSenderInitials(senderName)
        // With no delegate the content description becomes null.
        binding.expandLayoutVitals.contentDescription = configRepository.selectedDelegate?.let {
            getString(R.string.delegate_initials, it.firstName, it.lastName)
        }
        binding.expandLayoutVitals.setOnClickListener {
            expandDelegatesDropdown()
        }
    }

    /**
     * Lets the user pick another person whose vitals to view; a pick rewrites app-wide state in
     * ConfigRepository.
     */
    private fun expandDelegatesDropdown() {
        val delegateFragment = DelegatesListBottomSheetFragment.newInstance(
            configRepository.delegatesList,
            configRepository.selectedDelegate
        )
        // The callback runs inside configRepository.run so selectedDelegate can be assigned
        // directly; getString and binding still resolve to the fragment.
        delegateFragment.setOnResultReceivedListener { proxiedPatient ->
            configRepository.run {
                // Must be set before the fetch below, which reads relationshipId back from the
                // repository, and before any other screen reads selectedDelegate.
                selectedDelegate = proxiedPatient
                val senderName = "${proxiedPatient.firstName} ${proxiedPatient.lastName}"
                binding.textInitialsVitals.text = StringFormattingUtils.parseSenderInitials(senderName)
                binding.expandLayoutVitals.contentDescription = getString(
                    R.string.delegate_initials,
                    proxiedPatient.firstName,
                    proxiedPatient.lastName
                )
                // The card is re-evaluated for the new person, so going from a LIMITED to a
                // full-access delegate hides it.
                showLimitedAccessCard(proxiedPatient.accessType == "LIMITED")
                // Clearing first stops the old person's readings from being shown while the new
                // fetch is loading.
                vitalsViewModel.clearVitalsData()

                vitalsViewModel.fetchVitalsData(configRepository.selectedDelegate?.relationshipId)

            }
        }
        delegateFragment.show(childFragmentManager, delegateFragment.javaClass.name)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated from the fragment's layoutInflater; the inflater parameter and
        // container are not used, so the root is not attached here.
        binding = FragmentVitalsBinding.inflate(layoutInflater)
        return binding.root
    }

    private fun initializeObservers() {
        // A null emission is skipped; otherwise the status and record are handed to
        // handleVitalsResponse.
        vitalsViewModel.vitalsRecordLiveData.observe(this) {
            it?.let {
                handleVitalsResponse(it.status, it.data)
            }
        }
    }

    /**
     * Loading hides the content, the empty text, the date, the filter controls and the error
     * layout, so only the spinner and its text remain.
     */
    private fun showLoading() {
        binding.loadingContainer.visible()
        binding.loadingContainerText.visible()
        binding.healthVitalsLinearLayout.gone()
        binding.noDataText.gone()
        binding.textUpdatedDate.gone()
        binding.vitalTypesText.gone()
        binding.dropDown.gone()
        binding.errorLayoutVitals.root.gone()
    }

    /**
     * Reveals the sections and filter controls and hides the error layout; noDataText is left as
     * it is.
     */
    private fun showSuccess() {
        binding.loadingContainer.gone()
        binding.healthVitalsLinearLayout.visible()
        binding.loadingContainerText.gone()
        binding.textUpdatedDate.visible()
        binding.vitalTypesText.visible()
        binding.dropDown.visible()
        binding.errorLayoutVitals.root.gone()
    }

    /**
     * Hides content and filter controls and also the limited-access card, so the error layout
     * stands alone.
     */
    private fun showError() {
        binding.loadingContainer.gone()
        binding.healthVitalsLinearLayout.gone()
        binding.noDataText.gone()
        binding.errorLayoutVitals.root.visible()
        // The listener is set again each time the error shows; retry resets the LiveData before
        // fetching again for the current delegate.
        binding.errorLayoutVitals.tryAgainButtonTextView.setOnClickListener {
            vitalsViewModel.resetLiveData()
            vitalsViewModel.fetchVitalsData(configRepository.selectedDelegate?.relationshipId)
        }
        binding.loadingContainerText.gone()
        binding.textUpdatedDate.gone()
        binding.vitalTypesText.gone()
        binding.dropDown.gone()
        hideLimitedAccessCard()
    }

    /**
     * Maps a status to a layout: LOADING shows the spinner, ERROR shows the error layout, and a
     * null or any other status changes nothing.
     */
    private fun handleVitalsResponse(dataStatus: DataState.Status?, response: VitalsRecord?) =
        when (dataStatus) {
            DataState.Status.LOADING -> showLoading()

            DataState.Status.SUCCESS -> {
                // A SUCCESS whose record carries a non-empty error string is treated as a failure;
                // for example, status SUCCESS with error "timeout" shows the error layout.
                if (!response?.error.isNullOrEmpty()) {
                    showError()
                } else if (response != null && !response.data?.vitals.isNullOrEmpty()) {
                    adobeStateAnalytics("vitals", "vitals")
                    // The view model must store the record before setDataToView, because
                    // getVitalDetailsFromData reads from what it stores.
                    vitalsViewModel.setVitalsFromData(response)
                    showSuccess()
                    setDataToView()
                    // Runs after showSuccess, which makes the date visible, so a missing date can
                    // still hide it again.
                    setUpdatedDate(vitalsViewModel.getMostRecentDisplayDate(response))
                } else {
                    showEmptyState()
                }
            }
            DataState.Status.ERROR -> showError()
            else -> {
                // DO NOTHING
            }

        }

    /**
     * With a date such as "Jan 5" the formatted string is shown; null or empty hides the date
     * line.
     */
    private fun setUpdatedDate(mostRecentDisplayDate: String?) {
        if (mostRecentDisplayDate.isNullOrEmpty().not()) {
            binding.textUpdatedDate.text = getString(R.string.myhealth_vitals_updated_date, mostRecentDisplayDate)
        } else {
            binding.textUpdatedDate.gone()
        }
    }

    /**
     * Builds one section per known vital type in a fixed order; a type with no readings has its
     * section hidden and is left out of the filter list.
     */
    private fun setDataToView() {
        Bundle()
        // Both lists are rebuilt from scratch, so a reload or a delegate switch drops types from
        // the previous record and resets the filter to all types.
        vitalTypeList.clear()
        selectedVitalTypeList.clear()

        val bpString = "blood pressure"
        // The type key is passed to the view model to pick out that type's readings; the same key
        // is given to the adapter and to the history screen.
        val bpDetailList = vitalsViewModel.getVitalDetailsFromData(bpString)
        if (bpDetailList.isEmpty())
            binding.layoutBloodPressure.gone()
        else {
            // The list was cleared above, so this check only guards against adding the same key
            // twice within one pass.
            if (!vitalTypeList.contains(bpString))
                vitalTypeList.add(bpString)
            binding.layoutBloodPressure.visible()

            // Each section gets its own horizontal LinearLayoutManager, because one manager cannot
            // be shared between RecyclerViews.
            binding.vitalsListBloodPressure.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            vitalsAdapter = VitalsAdapter(
                requireContext(),
                bpDetailList,
                bpString
            )
            binding.vitalsListBloodPressure.adapter = vitalsAdapter
            // Tapping a reading opens its information sheet through handleOnClick; every section
            // wires the same handler.
            vitalsAdapter.onItemClickListener = object : OnItemClickListener<Vital> {
                override fun onItemClicked(item: Vital) {
                    handleOnClick(item)
                }
            }
            // Only the blood pressure history button gets a content description set here.
            binding.buttonViewHistoryBloodPressure.contentDescription = getString(R.string.myhealth_vitals_view_history) + " button"
            // The cast assumes the host activity is a NavigationBarActivity; the second
            // newInstance argument is true for blood pressure, BMI and O2 sat and false for the
            // other types.
            binding.buttonViewHistoryBloodPressure.setOnClickListener {
                (this.activity as NavigationBarActivity).addFragment(
                    VitalsBaseTabFragment.newInstance(bpString, true),
                    true
                )
                adobeClickAnalytics(
                    "view history", bpString + " :bottom", "view history"
                )
            }
        }

        val temperatureString = "body temperature"
        val temperatureDetailList = vitalsViewModel.getVitalDetailsFromData(temperatureString)
        if (temperatureDetailList.isEmpty())
            binding.layoutTemperature.gone()
        else {
            if (!vitalTypeList.contains(temperatureString))
                vitalTypeList.add(temperatureString)
            binding.layoutTemperature.visible()

            binding.vitalsListTemperature.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            vitalsAdapter = VitalsAdapter(requireContext(), temperatureDetailList, temperatureString)
            binding.vitalsListTemperature.adapter = vitalsAdapter
            vitalsAdapter.onItemClickListener = object : OnItemClickListener<Vital> {
                override fun onItemClicked(item: Vital) {
                    handleOnClick(item)
                }
            }
            binding.buttonViewHistoryTemperature.setOnClickListener {
                (this.activity as NavigationBarActivity).addFragment(
                    VitalsBaseTabFragment.newInstance(temperatureString, false),
                    true
                )
                adobeClickAnalytics(
                    "view history", temperatureString + " :bottom", "view history"
                )
            }
        }

        val bmiString = "body mass index (bmi) [ratio]"
        val bmiDetailList = vitalsViewModel.getVitalDetailsFromData(bmiString)
        if (bmiDetailList.isEmpty())
            binding.layoutBmi.gone()
        else {
            if (!vitalTypeList.contains(bmiString))
                vitalTypeList.add(bmiString)
            binding.layoutBmi.visible()

            binding.vitalsListBmi.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            vitalsAdapter = VitalsAdapter(requireContext(), bmiDetailList, bmiString)
            binding.vitalsListBmi.adapter = vitalsAdapter
            vitalsAdapter.onItemClickListener = object : OnItemClickListener<Vital> {
                override fun onItemClicked(item: Vital) {
                    handleOnClick(item)
                }
            }
            binding.buttonViewHistoryBmi.setOnClickListener {
                (this.activity as NavigationBarActivity).addFragment(
                    VitalsBaseTabFragment.newInstance(bmiString, true),
                    true
                )

                adobeClickAnalytics("view history", bmiString + " :bottom", "view history")
            }
        }

        val heightString = "body height"
        val heightDetailList = vitalsViewModel.getVitalDetailsFromData(heightString)
        if (heightDetailList.isEmpty())
            binding.layoutHeight.gone()
        else {
            if (!vitalTypeList.contains(heightString))
                vitalTypeList.add(heightString)
            binding.layoutHeight.visible()

            binding.vitalsListHeight.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            vitalsAdapter = VitalsAdapter(requireContext(), heightDetailList, heightString)
            binding.vitalsListHeight.adapter = vitalsAdapter
            vitalsAdapter.onItemClickListener = object : OnItemClickListener<Vital> {
                override fun onItemClicked(item: Vital) {
                    handleOnClick(item)
                }
            }
            binding.buttonViewHistoryHeight.setOnClickListener {
                (this.activity as NavigationBarActivity).addFragment(
                    VitalsBaseTabFragment.newInstance(heightString, false),
                    true
                )
                adobeClickAnalytics("view history", "$heightString :bottom", "view history")
            }
        }

        val weightString = "weight"
        val weightDetailList = vitalsViewModel.getVitalDetailsFromData(weightString)
        if (weightDetailList.isEmpty())
            binding.layoutWeight.gone()
        else {
            if (!vitalTypeList.contains(weightString))
                vitalTypeList.add(weightString)
            binding.layoutWeight.visible()

            binding.vitalsListWeight.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            vitalsAdapter = VitalsAdapter(requireContext(), weightDetailList, weightString)
            binding.vitalsListWeight.adapter = vitalsAdapter
            vitalsAdapter.onItemClickListener = object : OnItemClickListener<Vital> {
                override fun onItemClicked(item: Vital) {
                    handleOnClick(item)
                }
            }
            binding.buttonViewHistoryWeight.setOnClickListener {
                (this.activity as NavigationBarActivity).addFragment(
                    VitalsBaseTabFragment.newInstance(weightString, false),
                    true
                )
                adobeClickAnalytics("view history", "$weightString :bottom", "view history")
            }
        }

        val heartRateString = "heart rate"
        val heartRateDetailList = vitalsViewModel.getVitalDetailsFromData(heartRateString)
        if (heartRateDetailList.isEmpty())
            binding.layoutHeartRate.gone()
        else {
            if (!vitalTypeList.contains(heartRateString))
                vitalTypeList.add(heartRateString)
            binding.layoutHeartRate.visible()

            binding.vitalsListHeartRate.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            vitalsAdapter =
                VitalsAdapter(requireContext(), heartRateDetailList, heartRateString)
            binding.vitalsListHeartRate.adapter = vitalsAdapter
            vitalsAdapter.onItemClickListener = object : OnItemClickListener<Vital> {
                override fun onItemClicked(item: Vital) {
                    handleOnClick(item)
                }
            }
            binding.buttonViewHistoryHeartRate.setOnClickListener {
                (this.activity as NavigationBarActivity).addFragment(
                    VitalsBaseTabFragment.newInstance(heartRateString, false),
                    true
                )
                adobeClickAnalytics("view history", "$heartRateString :bottom", "view history")
            }
        }

        val o2SatString = "o2 sat"
        val o2SatDetailList = vitalsViewModel.getVitalDetailsFromData(o2SatString)
        if (o2SatDetailList.isEmpty())
            binding.layoutO2Saturation.gone()
        else {
            if (!vitalTypeList.contains(o2SatString))
                vitalTypeList.add(o2SatString)
            binding.layoutO2Saturation.visible()

            binding.vitalsListO2Saturation.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            vitalsAdapter = VitalsAdapter(requireContext(), o2SatDetailList, o2SatString)
            binding.vitalsListO2Saturation.adapter = vitalsAdapter
            vitalsAdapter.onItemClickListener = object : OnItemClickListener<Vital> {
                override fun onItemClicked(item: Vital) {
                    handleOnClick(item)
                }
            }
            binding.buttonViewHistoryO2Saturation.setOnClickListener {
                (this.activity as NavigationBarActivity).addFragment(
                    VitalsBaseTabFragment.newInstance(o2SatString, true),
                    true
                )
                adobeClickAnalytics("view history", "$o2SatString :bottom", "view history")
            }
        }

        val respirationString = "respiratory rate"
        val respirationDetailList = vitalsViewModel.getVitalDetailsFromData(respirationString)
        if (respirationDetailList.isEmpty())
            binding.layoutRespiration.gone()
        else {
            if (!vitalTypeList.contains(respirationString))
                vitalTypeList.add(respirationString)
            binding.layoutRespiration.visible()

            binding.vitalsListRespiration.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            vitalsAdapter =
                VitalsAdapter(requireContext(), respirationDetailList, respirationString)
            binding.vitalsListRespiration.adapter = vitalsAdapter
            vitalsAdapter.onItemClickListener = object : OnItemClickListener<Vital> {
                override fun onItemClicked(item: Vital) {
                    handleOnClick(item)
                }
            }
            binding.buttonViewHistoryRespiration.setOnClickListener {
                (this.activity as NavigationBarActivity).addFragment(
                    VitalsBaseTabFragment.newInstance(respirationString, false),
                    true
                )
                adobeClickAnalytics("view history", "$respirationString :bottom", "view history")
            }
        }

        // The selection is reset to every available type, so after each load the filter starts
        // with all types ticked.
        vitalTypeList.forEach { type ->
            selectedVitalTypeList.add(type)
        }
    }

    /**
     * Opens the details sheet for one tapped reading and logs the click.
     */
    private fun handleOnClick(data: Vital) {
        // The reading's name is lowercased for the analytics values; for example "Heart Rate"
        // gives the target "heart rate info".
        adobeClickAnalytics("info icon", data.name.lowercase()+" info:top", data.name.lowercase() + " info")
        val infoFragment = VitalInformationBottomSheetFragment.newInstance(data)
        infoFragment.show(childFragmentManager, infoFragment.javaClass.name)
    }

    /**
     * It is only called with the default true here; the false branch would show the sections and
     * hide the empty text.
     */
    private fun showEmptyState(isEmpty: Boolean? = true) {
        if (isEmpty == true) {
            binding.noDataText.visible()
            binding.noDataText.text = getString(R.string.vitals_list_empty)
            binding.healthVitalsLinearLayout.gone()
            binding.loadingContainer.gone()
            binding.loadingContainerText.gone()
            adobeStateAnalytics("no vitals on file", "no vitals on file")
        } else {
            binding.noDataText.gone()
            binding.healthVitalsLinearLayout.visible()
        }
    }

    /**
     * Besides swapping the content and the no-results layout, this switches the filter button
     * between its inactive grey and active blue styles, so the button shows whether a filter is
     * hiding everything.
     */
    private fun showNoResults(isNoResult: Boolean) {
        if (isNoResult) {
            binding.noResultsLayout.visible()
            binding.healthVitalsLinearLayout.gone()
            binding.textUpdatedDate.gone()
            binding.sortLayout.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.rounded_white_rectangle_shape)
            binding.vitalTypesText.setTextColor(resources.getColor(R.color.text_gray_header))
            binding.dropDown.setImageResource(R.drawable.collapse_inactive)
        } else {
            binding.noResultsLayout.gone()
            binding.healthVitalsLinearLayout.visible()
            binding.textUpdatedDate.visible()
            binding.sortLayout.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.rounded_blue_rectangle_shape)
            binding.vitalTypesText.setTextColor(resources.getColor(R.color.ic_color_text_blue))
            binding.dropDown.setImageResource(R.drawable.collapse_active)
        }
    }

    /**
     * Sends a pageload state with both the state name and page name lowercased; every call here
     * passes the state explicitly.
     */
    private fun adobeStateAnalytics(state: String = "vitals", pageName: String) {
        Analytics.trackState(
            state.lowercase(), hashMapOf(
                AdobeVariables.EventType to "pageload",
                AdobeVariables.EventName to "pageload",
                AdobeVariables.EventAction to "track",
                AdobeVariables.PageName to pageName.lowercase(),
                AdobeVariables.PreviousPageName to "my health",
                AdobeVariables.RelatedSiteSectionL1 to "my health",
                AdobeVariables.SiteSectionL1 to "my health",
                AdobeVariables.SiteSectionL2 to "",
                AdobeVariables.SiteSectionL3 to ""
            )
        )
    }

    /**
     * Sends a click action under the fixed name "my health clicks" with the link name and target
     * lowercased.
     */
    private fun adobeClickAnalytics(
        linkName: String,
        linkRegion: String,
        targetUrl: String,
    ) {
        Analytics.trackAction(
            "my health clicks", hashMapOf(
                AdobeVariables.EventType to "click",
                AdobeVariables.EventAction to "track",
                AdobeVariables.EventName to "my health clicks",
                AdobeVariables.RelatedSiteSectionL1 to "my health",
                AdobeVariables.LinkName to linkName.lowercase(),
                AdobeVariables.LinkRegion to "",
                AdobeVariables.TargetUrl to targetUrl.lowercase()
            )
        )
    }

    /**
     * Marks both title views as headings so screen readers can move between them by heading.
     */
    private fun initAccessibility() {
        ViewCompat.setAccessibilityHeading(binding.vitals, true)
        ViewCompat.setAccessibilityHeading(binding.textVitalsTitle, true)
    }

    /**
     * Each time the card is shown, a limited-access state event is logged and the learn-more
     * listener is set again.
     */
    private fun showLimitedAccessCard(isAccessTypeLimited: Boolean) {
        if (isAccessTypeLimited) {
            adobeStateAnalytics("vitals limited access", "vitals limited access")
            binding.limitedAccessCardViewVitals.loadingContainerConstraintLayout.visible()
            binding.limitedAccessCardViewVitals.learnMoreButton.setOnClickListener {
                adobeClickAnalytics(
                    "learn more", "you have limited access:top", "learn more"
                )
                startActivity(
                    Intent(activity, LimitedAccessInfoFragment::class.java)
                )
            }
        } else
            binding.limitedAccessCardViewVitals.loadingContainerConstraintLayout.gone()
    }

    /**
     * Hides the card without logging; showError uses it so the card does not sit on top of the
     * error layout.
     */
    private fun hideLimitedAccessCard() {
        binding.limitedAccessCardViewVitals.loadingContainerConstraintLayout.gone()
    }

    /**
     * The RUM view is recorded on every resume, so returning from a history screen or a bottom
     * sheet's activity logs it again.
     */
    override fun onResume() {
        super.onResume()
        DatadogPredicate.rumView(getPageName())
    }
}
