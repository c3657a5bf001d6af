/*
 * Shows provider search results from a view model shared with the parent fragment as a sorted
 * list, or an error panel when a load fails or comes back empty. The parent creates it through
 * newInstance, whose arguments carry the initial sort and search type that onCreate reads.
 * onViewCreated observes the record stream and the sort stream. Each successful non-empty result
 * builds a fresh adapter in applyAdapter, sorted by the current selection. Tapping a row records
 * an analytics action and posts the record back to the shared view model.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.presentation.fragment

import android.content.Intent
import android.net.Uri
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
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import com.zaldatix.mobile.myoptummobile.databinding.PluProviderDataRecyclerViewLayoutBinding
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model.PluFilter
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model.PluSearchRecord
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.presentation.adapter.PluProviderSearchAdapter
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.presentation.viewmodel.PluProviderSearchSharedViewModel
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.BaseFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.OnItemClickListener
import com.zaldatix.mobile.myoptummobile.presentation.state.DataState

class PluProviderDataRecyclerViewFragment : BaseFragment() {

    private lateinit var binding: PluProviderDataRecyclerViewLayoutBinding
    private lateinit var pluProviderSearchSharedViewModel: PluProviderSearchSharedViewModel
    /**
     * Stays null until the first non-empty successful result; the sort observer checks this before
     * re-sorting.
     */
    private var pluProviderSearchAdapter: PluProviderSearchAdapter? = null

    private var selectedSortBy = PluFilter.SORT_BY_DISTANCE
    private var selectedPluType = PluFilter.PLU_TYPE_PROVIDER

    override fun getPageName(): String = "Provider Search"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the parent fragment, so the parent and its other children get the same view
        // model instance; requireParentFragment throws if this fragment is not nested in another
        // fragment.
        pluProviderSearchSharedViewModel = ViewModelProvider(
            requireParentFragment(),
            ViewModelProvider.NewInstanceFactory()
        )[PluProviderSearchSharedViewModel::class.java]

        // The fallback applies only when arguments is null; if arguments exist but lack the key,
        // getInt returns 0.
        selectedSortBy = arguments?.getInt(KEY_SELECTED_SORT) ?: PluFilter.SORT_BY_DISTANCE
        selectedPluType = arguments?.getInt(KEY_SELECTED_PLU_TYPE) ?: PluFilter.PLU_TYPE_PROVIDER
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PluProviderDataRecyclerViewLayoutBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setup RecyclerView
        val dividerItemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        binding.recyclerView.addItemDecoration(dividerItemDecoration)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        // Observe PLU Search Records
        pluProviderSearchSharedViewModel.pluSearchRecordLiveData.observe(viewLifecycleOwner) { response ->
            handleResponse(response)
        }

        // Observe Sort Data
        pluProviderSearchSharedViewModel.pluSelectedSortLiveData.observe(viewLifecycleOwner) { sortByPair ->
            if (sortByPair != null) {
                // The choice is stored even when no re-sort happens, so the next adapter built in
                // applyAdapter starts in this order.
                selectedSortBy = sortByPair.first
                // The pair's second value decides whether the current list is re-sorted right
                // away; false only records the choice.
                if (pluProviderSearchAdapter != null && sortByPair.second) {
                    pluProviderSearchAdapter?.sortData(selectedSortBy)
                }
            }
        }

        // Initialize views and listeners
        binding.appleCareMedicalGroupTextView.text = context?.getString(R.string.plu_search_visit_applecare_medical_group)
        // Spoken text puts the "do not include" notice before the link text, so screen readers
        // hear context the visible label lacks.
        binding.appleCareMedicalGroupTextView.contentDescription =  "${context?.getString(R.string.plu_search_results_do_not_include)} ${context?.getString(R.string.plu_search_visit_applecare_medical_group)}"

        binding.appleCareMedicalGroupTextView.setOnClickListener { openHyperlink("https://lookup.medicalgroup.example") }
        binding.arrowLinkImageView.setOnClickListener { openHyperlink("https://lookup.medicalgroup.example") }
        binding.tryAgain.setOnClickListener { pluProviderSearchSharedViewModel.tryAgain() }
    }

    /**
     * Null data on success counts as an empty list. Statuses other than SUCCESS and ERROR leave
     * the views as they are.
     */
    private fun handleResponse(response: DataState<List<PluSearchRecord>>) {
        when (response.status) {
            DataState.Status.SUCCESS -> {
                val dataLis = response.data ?: arrayListOf()
                if (dataLis.isEmpty()) {
                    binding.recyclerView.gone()
                    // An empty result hides the Try Again button, since reloading the same search
                    // would not change it.
                    showError(allowRetry = false, errorMessage = getString(R.string.no_plu_search_list), tryAgainMessage = getString(R.string.adjust_your_search_and_try_again))
                    binding.recyclerView.announceForAccessibility("${getString(R.string.no_plu_search_list)} ; ${getString(R.string.adjust_your_search_and_try_again)}")
                } else {
                    // Hides any panel left from an earlier empty or failed load before the list is
                    // shown.
                    binding.errorLayout.gone()
                    binding.recyclerView.visible()
                    // For example, 12 records give "Showing 12 Providers".
                    binding.recyclerView.contentDescription = "Showing ${dataLis.size} Providers"
                    applyAdapter(dataLis)
                }
            }
            DataState.Status.ERROR -> {
                binding.recyclerView.gone()
                // Unlike the empty case, a load failure keeps Try Again visible; its click calls
                // tryAgain on the shared view model.
                showError(allowRetry = true, errorMessage = getString(R.string.there_was_a_problem_loading), tryAgainMessage = getString(R.string.network_error))
                binding.recyclerView.announceForAccessibility("${getString(R.string.there_was_a_problem_loading)} ; ${getString(R.string.network_error)} ; ${getString(R.string.try_again)}")
            }
            else -> { /* No-op */ }
        }
    }

    /**
     * Shared by the empty and failure paths; allowRetry alone sets the Try Again button's
     * visibility.
     */
    private fun showError(allowRetry: Boolean, errorMessage: String, tryAgainMessage: String) {
        binding.errorLayout.visible()
        binding.errorTextView.text = errorMessage
        binding.pleaseTryAgain.text = tryAgainMessage
        if (allowRetry) {
            binding.tryAgain.visible()
        } else {
            binding.tryAgain.gone()
        }
    }

    private fun applyAdapter(dataList: List<PluSearchRecord>) {
        // Each call replaces the adapter and its click listener, so rows from an older result are
        // not kept.
        pluProviderSearchAdapter = PluProviderSearchAdapter(requireContext(), dataList)
        pluProviderSearchAdapter?.onItemClickListener = object : OnItemClickListener<PluSearchRecord> {
            override fun onItemClicked(item: PluSearchRecord) {
                adobeAnalytics((selectedPluType == PluFilter.PLU_TYPE_PROVIDER), item.name)
                // postValue hands the record to observers of the shared view model on the main
                // thread, possibly after this call returns.
                pluProviderSearchSharedViewModel.pluSelectedRecordLiveData.postValue(item)
            }
        }

        binding.recyclerView.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun onRequestSendAccessibilityEvent(host: ViewGroup, child: View, event: AccessibilityEvent): Boolean {
                if (event.eventType == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
                    // A child whose tag is not an Int is skipped, so only rows tagged with their
                    // position cause a scroll.
                    val tag = child.tag as? Int
                    tag?.let {
                        binding.recyclerView.smoothScrollToPosition(it)
                    }
                }
                // The event is still passed up whether or not a scroll was started.
                return super.onRequestSendAccessibilityEvent(host, child, event)
            }
        }

        binding.recyclerView.adapter = pluProviderSearchAdapter
        // Runs after the adapter is attached so the first list shown follows selectedSortBy.
        pluProviderSearchAdapter?.sortData(selectedSortBy)
    }

    /**
     * With true, the section is "find a provider" and the action is "find a provider plu clicks";
     * with false, the location wording is used. With null, neither the section nor the event name
     * is set, and nothing is tracked.
     */
    fun adobeAnalytics(providerOrLocation: Boolean? = null, action: String? = null) {
        val params = HashMap<AdobeVariables, String>()
        providerOrLocation?.let {
            params[AdobeVariables.RelatedSiteSectionL1] = if (it) "find a provider" else "find a location"
        }
        providerOrLocation?.let {
            params[AdobeVariables.EventName] = if (it) "find a provider clicks" else "find a location clicks"
        }
        params[AdobeVariables.EventType] = "pageload"
        params[AdobeVariables.EventAction] = "track"
        // The same action text fills both the link name and the target URL.
        params[AdobeVariables.LinkName] = action.toString()
        params[AdobeVariables.LinkRegion] = "search results"
        params[AdobeVariables.TargetUrl] = action.toString()

        providerOrLocation?.let {
            Analytics.trackAction(
                if (it) "find a provider plu clicks" else "find a location plu clicks",
                params
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Uses the view's lifecycle owner so only the observers registered in onViewCreated are
        // detached.
        pluProviderSearchSharedViewModel.pluSearchRecordLiveData.removeObservers(viewLifecycleOwner)
        pluProviderSearchSharedViewModel.pluSelectedSortLiveData.removeObservers(viewLifecycleOwner)
    }

    companion object {
        const val KEY_SELECTED_SORT = "selected_sort"
        const val KEY_SELECTED_PLU_TYPE = "selected_plu_type_key"

        /**
         * The two values go into arguments so onCreate can read them back when the fragment is
         * created.
         */
        fun newInstance(selectedSortBy: Int, selectedPluType: Int): PluProviderDataRecyclerViewFragment {
            return PluProviderDataRecyclerViewFragment().apply {
                arguments = Bundle().apply {
                    putInt(KEY_SELECTED_SORT, selectedSortBy)
                    putInt(KEY_SELECTED_PLU_TYPE, selectedPluType)
                }
            }
        }
    }

    private fun openHyperlink(link: String) {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(link)
        }
        // With no attached context the safe call skips the launch, and the click does nothing.
        context?.startActivity(intent)
    }
}
