/*
 * Shows pharmacy search results as a list inside a parent fragment and shares a view model with
 * that parent. onCreate reads the sort order, pharmacy type and preferred-pharmacy triple from the
 * arguments that newInstance builds. onViewCreated observes the shared result and sort LiveData
 * and passes each result to handleResponse. handleResponse either fills the error layout, with
 * text chosen by the state's message, or builds a fresh adapter through applyAdapter and sorts it.
 * Row clicks post the chosen record back to the shared view model, and the phone, address and
 * filter callbacks from the adapter start actions and send analytics.
 */
package com.zaldatix.mobile.myoptummobile.feature.pharmacySearch.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables
import com.zaldatix.mobile.myoptummobile.core.analytics.Analytics
import com.zaldatix.mobile.myoptummobile.core.utils.callPhoneNumber
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.launchDirections
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import com.zaldatix.mobile.myoptummobile.data.model.myhealth.PreferredPharmaciesResponse.Data.PatientPharmaciesInfo
import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository
import com.zaldatix.mobile.myoptummobile.databinding.PharmacySearchDataRecylerviewLayoutBinding
import com.zaldatix.mobile.myoptummobile.feature.pharmacySearch.data.model.PharmacyFilter
import com.zaldatix.mobile.myoptummobile.feature.pharmacySearch.data.model.PharmacySearchRecord
import com.zaldatix.mobile.myoptummobile.feature.pharmacySearch.presentation.adapter.PharmacySearchAdapter
import com.zaldatix.mobile.myoptummobile.feature.pharmacySearch.presentation.viewmodel.PharmacySearchSharedViewModel
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.BaseFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.OnItemClickListener
import com.zaldatix.mobile.myoptummobile.presentation.state.DataState
import javax.inject.Inject

/**
 * Fragment that handles the Pharmacy Searching to select Other Pharmacy options
 */

class PharmacyDataRecyclerViewFragment : BaseFragment(), PharmacySearchAdapter.PharmacySearchClickListener {
    /**
     * Set from the arguments and then from every sort emission; applyAdapter and the filter
     * analytics both read it.
     */
    private var selectedSortBy = PharmacyFilter.SORT_BY_NAME_ASC
    /**
     * Replaced by the type carried in each search result emission before handleResponse runs, so
     * the adapter and posted clicks use the latest type.
     */
    private var selectedPharmacyType: Int = PharmacyFilter.PHARMACY_TYPE_RETAIL
    /**
     * Assigned only at the start of adobeFiltersClickAnalytics, which is also the only place that
     * reads it, so it is set before use.
     */
    private lateinit var orderSorting: String
    private lateinit var pharmacyCode: String
    /**
     * Updated only when a search succeeds with a non-empty list, so empty or failed searches keep
     * the previous count for NumberOfSearchResults.
     */
    private var pharmacyRecordCount: Int = 0
    /**
     * Read only by adobeFiltersClickAnalytics; any value other than PHARMACY_TYPE_RETAIL,
     * including null, selects the mail-order label.
     */
    private var pharmacyTypeAdobe: Int? = PharmacyFilter.PHARMACY_TYPE_RETAIL
    /**
     * Holds the retail-search flag, the pharmacy info and the from-preferred flag; it is rebuilt
     * in onCreate and passed unchanged to each adapter.
     */
    private var searchFromPreferredPharmacy:
            Triple<Boolean?, PatientPharmaciesInfo?, Boolean?>? = null

    companion object {

        const val KEY_SELECTED_SORT = "selected_sort"
        const val KEY_SELECTED_PHARMACY_TYPE = "selected_pharmacy_type_key"

        /**
         * A null triple or null flags skip their putBoolean calls, while the parcelable is always
         * put, even when null.
         */
        fun newInstance(
            selectedSortBy: Int,
            selectedPharmacyType: Int,
            searchNewPharmacy: Triple<Boolean?,
                    PatientPharmaciesInfo?,
                    Boolean?>?
        ): PharmacyDataRecyclerViewFragment =
            PharmacyDataRecyclerViewFragment().apply {
                arguments = Bundle().apply {
                    putInt(KEY_SELECTED_SORT, selectedSortBy)
                    putInt(KEY_SELECTED_PHARMACY_TYPE, selectedPharmacyType)
                    searchNewPharmacy?.first?.let { putBoolean("isRetailPharmacySearch", it) }
                    putParcelable("pharmacyData", searchNewPharmacy?.second)
                    searchNewPharmacy?.third?.let {
                        putBoolean(
                            "fromPreferredPharmacy",
                            it
                        )
                    }
                }
            }
    }

    private lateinit var binding: PharmacySearchDataRecylerviewLayoutBinding
    private lateinit var pharmacySearchSharedViewModel: PharmacySearchSharedViewModel
    private lateinit var pharmacySearchAdapter: PharmacySearchAdapter

    @Inject
    lateinit var configRepository: ConfigRepository
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the parent fragment, so this list and its parent share one instance;
        // requireParentFragment throws if this fragment is not nested.
        pharmacySearchSharedViewModel =
            ViewModelProvider(requireParentFragment(), ViewModelProvider.NewInstanceFactory())
                .get(PharmacySearchSharedViewModel::class.java)

        // getInt returns 0 for a missing key, so the fallback value applies only when there are no
        // arguments at all.
        selectedSortBy = arguments?.getInt(KEY_SELECTED_SORT) ?: PharmacyFilter.SORT_BY_NAME_ASC
        selectedPharmacyType = arguments
            ?.getInt(KEY_SELECTED_PHARMACY_TYPE)
            ?: PharmacyFilter.PHARMACY_TYPE_RETAIL
        // When arguments exist, a flag that newInstance skipped reads back as false, not null; all
        // three parts are null only without arguments.
        searchFromPreferredPharmacy = Triple(
            arguments?.getBoolean("isRetailPharmacySearch"),
            arguments?.getParcelable<PatientPharmaciesInfo>("pharmacyData"),
            arguments?.getBoolean("fromPreferredPharmacy")
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Not attached to the container here because the fragment manager adds the returned root
        // itself.
        binding = PharmacySearchDataRecylerviewLayoutBinding.inflate(
            layoutInflater, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dividerItemDecoration = DividerItemDecoration(
            requireContext(),
            DividerItemDecoration.VERTICAL
        )

        binding.recyclerView.addItemDecoration(dividerItemDecoration)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        // The emission nests ((state, pharmacy type), location access); the type is stored first
        // so applyAdapter and later click posts see it.
        pharmacySearchSharedViewModel.pharmacySearchRecordLiveData.observe(viewLifecycleOwner) {
            selectedPharmacyType = it.first.second
            handleResponse(it.first.first, it.second)
        }
        //sorting data
        pharmacySearchSharedViewModel.pharmacySelectedSortLiveData.observe(viewLifecycleOwner) {
            // The Boolean decides whether to re-sort now; when it is false the order is only
            // stored and applies when the next adapter is built.
            it?.let { selected ->
                selectedSortBy = selected.first
                // The isInitialized check avoids touching the lateinit adapter before the first
                // non-empty success creates it.
                if (::pharmacySearchAdapter.isInitialized && selected.second) {
                    pharmacySearchAdapter.sortData(selectedSortBy)
                }
            }
        }

        //retry button
        binding.errorLayout.tryAgain.setOnClickListener {
            // The new result reaches handleResponse through the search observer above, not through
            // this listener.
            pharmacySearchSharedViewModel.tryAgain()
        }
    }

    /**
     * Method to handle the Response from the API call
     * show error alerts and and show data to the user
     */

    private fun handleResponse(
        state: DataState<List<PharmacySearchRecord>>?,
        locationAccess: Boolean,
    ) {
        // A null state leaves the current list or error on screen.
        state ?: return

        // Statuses other than SUCCESS and ERROR fall to the empty else branch and change nothing.
        when (state.status) {
            DataState.Status.SUCCESS -> {
                pharmacySearchSharedViewModel.isUpdatePharmacyFailed = false
                // Null data is treated as an empty list, so it shows the no-results message.
                val dataSet = state.data ?: ArrayList()
                // Shows the no-results message without a retry button and announces both lines so
                // screen reader users hear it.
                if (dataSet.isEmpty()) {
                    binding.recyclerView.gone()
                    val noPharmacyMail =
                        getString(R.string.adjust_your_search_and_try_again)
                    showError(
                        allowRetry = false,
                        error = getString(R.string.no_plu_search_list),
                        tryAgain = noPharmacyMail
                    )
                    binding.recyclerView.announceForAccessibility(getString(R.string.no_plu_search_list) + " ; " + getString(R.string.adjust_your_search_and_try_again))
                } else {
                    binding.recyclerView.visible()
                    binding.errorLayout.root.gone()
                    // Kept for NumberOfSearchResults in the filter analytics.
                    pharmacyRecordCount = dataSet.size
                    // Gives screen readers a spoken count, e.g. 12 records are read as "Showing 12
                    // Pharmacy's".
                    binding.recyclerView.contentDescription =
                        "Showing " + dataSet.size + " Pharmacy's"
                    applyAdapter(dataSet, locationAccess)
                }
            }
            DataState.Status.ERROR -> {
                binding.recyclerView.gone()
                // The message string picks the error: "mailorder" shows text without retry,
                // "updatePharmacyError" sets the shared failure flag and allows retry, and any
                // other message, including null, shows the generic loading error with retry.
                if (state.message == "mailorder") {
                    pharmacySearchSharedViewModel.isUpdatePharmacyFailed = false
                    showError(
                        allowRetry = false,
                        error = getString(R.string.pharmacy_search_pharmacy_name),
                        tryAgain = getString(R.string.pharmacy_search_mail_order)
                    )
                    binding.recyclerView.announceForAccessibility(getString(R.string.pharmacy_search_pharmacy_name) + " " + getString(R.string.pharmacy_search_mail_order))
                } else if (state.message == "updatePharmacyError") {
                    pharmacySearchSharedViewModel.isUpdatePharmacyFailed = true
                    showError(
                        allowRetry = true,
                        error = getString(R.string.moretab_profile_we_are_having_technical_issues),
                        tryAgain = getString(R.string.moretab_profile_please_try_submitting_again)
                    )
                    binding.recyclerView.announceForAccessibility(
                        getString(R.string.moretab_profile_we_are_having_technical_issues)
                                + " ; " + getString(R.string.moretab_profile_please_try_submitting_again) + " ; " + getString(
                            R.string.try_again
                        )
                    )
                } else {
                    pharmacySearchSharedViewModel.isUpdatePharmacyFailed = false
                    showError(
                        allowRetry = true,
                        error = getString(R.string.there_was_a_problem_loading),
                        tryAgain = getString(R.string.network_error)
                    )
                    binding.recyclerView.announceForAccessibility(
                        getString(R.string.there_was_a_problem_loading)
                                + " ; " + getString(R.string.network_error) + " ; " + getString(
                            R.string.try_again
                        )
                    )
                }
            }
            else -> {}
        }

    }

    /**
     * This method to handle the Adapter with value
     */
    private fun applyAdapter(
        dataList: List<PharmacySearchRecord>,
        locationAccess: Boolean,
    ) {
        // A new adapter is built on every non-empty success, replacing the old one along with its
        // click listener and sort order.
        pharmacySearchAdapter = PharmacySearchAdapter(
            requireContext(),
            dataList,
            selectedPharmacyType,
            this,
            locationAccess,
            searchFromPreferredPharmacy
        )

        // Sends the clicked record together with the current pharmacy type to the shared view
        // model; postValue delivers it to observers later on the main thread.
        pharmacySearchAdapter.onItemClickListener = object :
            OnItemClickListener<PharmacySearchRecord> {
            override fun onItemClicked(item: PharmacySearchRecord) {
                pharmacySearchSharedViewModel.pharmacySelectedRecordLiveData.postValue(
                    Pair(
                        item,
                        selectedPharmacyType
                    )
                )
            }
        }

        // When accessibility focus lands on a row whose tag is an Int, the list scrolls to that
        // position; rows without an Int tag are ignored.
        binding.recyclerView.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun onRequestSendAccessibilityEvent(
                host: ViewGroup,
                child: View,
                event: AccessibilityEvent,
            ): Boolean {
                when (event.eventType) {
                    AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED -> {
                        val pos = child.tag as? Int
                        pos?.let {
                            binding.recyclerView.smoothScrollToPosition(pos)
                        }
                    }
                }
                // Calling the superclass keeps the normal event delivery after the scroll.
                return super.onRequestSendAccessibilityEvent(host, child, event)
            }
        }
        binding.recyclerView.adapter = pharmacySearchAdapter
        // Sorting runs after the adapter is attached and uses the latest stored order, which
        // covers sort changes that were stored without re-sorting.
        pharmacySearchAdapter.sortData(selectedSortBy)

    }

    /**
     * Method to show Error
     * @param error Error to Show
     * @param tryAgain Message to User
     *
     */
    private fun showError(allowRetry: Boolean, error: String, tryAgain: String) {
        // Only shows the error layout; callers hide the list themselves before calling this.
        binding.errorLayout.root.visible()
        binding.errorLayout.error.text = error
        binding.errorLayout.pleaseTryAgain.text = tryAgain
        // Retry is shown for network and update failures and hidden for no-results and mail-order
        // messages, as set by the callers.
        if (allowRetry) {
            binding.errorLayout.tryAgain.visible()
        } else {
            binding.errorLayout.tryAgain.gone()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stop observing search results and sort changes
        pharmacySearchSharedViewModel.pharmacySearchRecordLiveData.removeObservers(
            viewLifecycleOwner
        )
        pharmacySearchSharedViewModel.pharmacySelectedSortLiveData.removeObservers(
            viewLifecycleOwner
        )
    }

    /**
     * implementing onPhoneNumberClickListener interface
     * @param phone: Number from the Adapter
     */
    override fun onPhoneNumberClickListener(phone: String?) {
        // The click-to-call label falls back to an empty string when the fragment is detached, so
        // tracking still runs.
        callPhoneNumber(phone)
        adobeClickAnalytics(context?.getString(R.string.click_to_call) ?: "")
    }

    /**
     * implementing onAddressClickListener interface
     * @param address: Pharmacy Address
     */
    override fun onAddressClickListener(address: String?) {
        // A null address opens nothing and, unlike the phone click, sends no analytics.
        address?.let { launchDirections(it) }
    }

    /**
     * This is to send Adobe Analytics detail to the Analytics Helper
     * @param: action: Name of the source where it is used  */
    private fun adobeClickAnalytics(action: String) {
        // Every field is fixed except LinkName, which names the clicked action.
        Analytics.trackAction(
            "my health clicks",
            hashMapOf(
                AdobeVariables.EventType to "click",
                AdobeVariables.EventAction to "track",
                AdobeVariables.EventName to "my health clicks",
                AdobeVariables.RelatedSiteSectionL1 to "my health",
                AdobeVariables.LinkName to action,
                AdobeVariables.LinkRegion to "change pharmacy search results",
                AdobeVariables.TargetUrl to "change pharmacy"
            )
        )
    }


    /**
     * This is to send Adobe Analytics detail to the Analytics Helper
     * @param: selectedIndex is clicked index of the Pharmacy Filter list
     */
    override fun adobeFiltersClickAnalytics(
        selectedIndex: String,
        pharmacyLocation: String,
        region: String,
    ) {
        // Recomputed on every call from pharmacyTypeAdobe, with an empty label when there is no
        // context.
        pharmacyCode = if (pharmacyTypeAdobe == PharmacyFilter.PHARMACY_TYPE_RETAIL) {
            context?.getString(R.string.pharmacy_retail)?.lowercase() ?: ""
        } else {
            context?.getString(R.string.pharmacy_mailOrder)?.lowercase() ?: ""
        }
        // Any sort other than name ascending is reported with the Z-to-A label.
        orderSorting = if (selectedSortBy == PharmacyFilter.SORT_BY_NAME_ASC) {
            context?.getString(R.string.atoz) ?: ""
        } else {
            context?.getString(R.string.ztoa) ?: ""
        }

        // Pipe-joined summary of the filters; e.g. with labels "A-Z" and "retail" and location
        // "Near Me" it becomes "sort by=a-z|pharmacy location=near me|pharmacy type=retail".
        val searchAdobeFilter = "sort by=" + orderSorting.lowercase() +
                "|pharmacy location=" + pharmacyLocation.lowercase() +
                "|pharmacy type=" + pharmacyCode

        // The region from the adapter is appended to the link region so each click reports where
        // it happened.
        Analytics.trackAction(
            "my health clicks",
            hashMapOf(
                AdobeVariables.EventType to "click",
                AdobeVariables.EventAction to "track",
                AdobeVariables.EventName to "my health clicks",
                AdobeVariables.RelatedSiteSectionL1 to "my health",
                AdobeVariables.LinkName to "select pharmacy",
                AdobeVariables.LinkRegion to "change pharmacy search results:" + region,
                AdobeVariables.TargetUrl to "search pharmacy",
                AdobeVariables.PharmacyType to pharmacyCode,
                AdobeVariables.SelectedIndex to selectedIndex,
                AdobeVariables.NumberOfSearchResults to pharmacyRecordCount.toString(),
                AdobeVariables.SearchBy to "text based",
                AdobeVariables.SortBy to orderSorting,
                AdobeVariables.SearchFilters to searchAdobeFilter
            )
        )
    }

    override fun getPageName(): String {
        return "Pharmacy Search"
    }


}
