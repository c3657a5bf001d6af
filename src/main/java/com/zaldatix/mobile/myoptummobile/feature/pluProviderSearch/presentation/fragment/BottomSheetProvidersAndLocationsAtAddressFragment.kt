/*
 * Shows a bottom sheet listing the provider or location records found at one address, and passes
 * the record the user taps to a shared view model. The records and the provider-or-location type
 * come in through the arguments bundle built by newInstance and are read back in onCreate.
 * onViewCreated then builds the list, whose adapter reports each tap to one listener. That
 * listener first sends a click analytics event and then posts the record to a view model shared
 * with the fragment two levels up.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables
import com.zaldatix.mobile.myoptummobile.core.analytics.Analytics
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import com.zaldatix.mobile.myoptummobile.databinding.BottomSheetProviderLocationAddressLayoutBinding
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model.PluFilter
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model.PluSearchRecord
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.presentation.adapter.ProvidersRecyclerViewAdapter
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.presentation.viewmodel.PluProviderSearchSharedViewModel
import com.zaldatix.mobile.myoptummobile.presentation.component.CustomDividerItemDecoration
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.OnItemClickListener

/**
 * Must be built with newInstance, because onCreate requires the records list to be in the
 * arguments.
 */
class BottomSheetProvidersAndLocationsAtAddressFragment : BottomSheetDialogFragment() {

    companion object {

        private const val KEY_RECORDS_LIST = "records_list"
        private const val KEY_SELECTED_PLU_TYPE = "selected_plu_type__key"

        /**
         * Copies the records into an ArrayList because the bundle stores a parcelable array list,
         * and saves the type next to them.
         */
        fun newInstance(
            records: List<PluSearchRecord>,
            selectedPluType: Int
        ): BottomSheetProvidersAndLocationsAtAddressFragment {
            val bottomSheetFragment =
                BottomSheetProvidersAndLocationsAtAddressFragment()
            val arguments = Bundle()
            arguments.putParcelableArrayList(KEY_RECORDS_LIST, ArrayList(records))
            arguments.putInt(KEY_SELECTED_PLU_TYPE, selectedPluType)
            bottomSheetFragment.arguments = arguments
            return bottomSheetFragment
        }

    }

    private lateinit var binding: BottomSheetProviderLocationAddressLayoutBinding
    /**
     * Filled in onCreate from the arguments, so views built in onViewCreated can rely on it.
     */
    private lateinit var recordsList: List<PluSearchRecord>
    private var selectedPluType = PluFilter.PLU_TYPE_PROVIDER

    private lateinit var sharedViewModel : PluProviderSearchSharedViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Throws if the records key is missing, so a fragment created without newInstance fails
        // here.
        recordsList = arguments?.getParcelableArrayList(KEY_RECORDS_LIST)!!
        // getInt returns 0 for a missing key, so the fallback applies only when there are no
        // arguments at all.
        selectedPluType = arguments?.getInt(KEY_SELECTED_PLU_TYPE) ?: PluFilter.PLU_TYPE_PROVIDER

        // Scopes the view model to the grandparent fragment, so this sheet must be shown from a
        // fragment that is itself nested, and it shares the instance with other code that uses the
        // same owner.
        sharedViewModel = ViewModelProvider(requireParentFragment().requireParentFragment(), ViewModelProvider.NewInstanceFactory()).get(
            PluProviderSearchSharedViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding =
            BottomSheetProviderLocationAddressLayoutBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With one record the toolbar is hidden, and it shows for two or more.
        if (recordsList.size == 1) binding.toolbar.gone() else binding.toolbar.visible()

        binding.closeButton.setOnClickListener { dismiss() }

        binding.pluAddressRecyclerViewList.layoutManager = LinearLayoutManager(requireActivity())
        val customDivider = ContextCompat.getDrawable(
            requireContext(), R.drawable.recylerview_divider
        )?.let {
            // Position 0 gets no divider, so the first row has no line drawn with it.
            val ignoreDividerForPositions = arrayListOf(0)
            CustomDividerItemDecoration(
                it,
                requireContext(),
                1,
                0,
                0,
                ignoreDividerForPositions
            )
        }
        // If the drawable cannot be loaded, the list is shown without dividers.
        customDivider?.let {
            binding.pluAddressRecyclerViewList.addItemDecoration(it)
        }
        val adapter =
            ProvidersRecyclerViewAdapter(records = recordsList, context = requireContext())

        adapter.setOnRecordItemClickListener(object : OnItemClickListener<PluSearchRecord> {
            override fun onItemClicked(item: PluSearchRecord) {
                // The type only picks the provider or location labels; the tapped record's name
                // becomes the link name and target.
                adobeAnalytics(selectedPluType == PluFilter.PLU_TYPE_PROVIDER,item.name )
                // postValue hands the record to observers on the main thread later, so observers
                // may see it after this call returns.
                sharedViewModel.pluSelectedRecordLiveData.postValue(item)
            }

            override fun onCancel() {
                super.onCancel()
            }


        })
        binding.pluAddressRecyclerViewList.adapter = adapter
    }

   /**
    * Builds one click event whose section and event names depend on the provider-or-location flag.
    * With a null flag those keys are left out and no event is sent. A null action is sent as the
    * text "null", because toString is called on it.
    */
   fun adobeAnalytics(
        providerOrLocation: Boolean? = null,
       action: String? = null,
    ) {
        val variableMap: HashMap<AdobeVariables, String> = hashMapOf()
        if (providerOrLocation != null)
            if (providerOrLocation) {
                variableMap[AdobeVariables.RelatedSiteSectionL1] = "find a provider"
            } else {
                variableMap[AdobeVariables.RelatedSiteSectionL1] = "find a location "
            }

        if (providerOrLocation != null)
            if (providerOrLocation) {
                variableMap[AdobeVariables.EventName] = "find a provider clicks"
            } else {
                variableMap[AdobeVariables.EventName] = "find a location  clicks"
            }

        variableMap.putAll(
            hashMapOf(
                AdobeVariables.EventType to "click",
                AdobeVariables.EventAction to "track",
                AdobeVariables.LinkName to action.toString(),
                AdobeVariables.LinkRegion to "search results",
                AdobeVariables.TargetUrl to action.toString()

            )
        )
        if (providerOrLocation != null)
            if (providerOrLocation) {
                Analytics.trackAction("find a provider  plu clicks", variableMap)
            } else {
                Analytics.trackAction("find a location  plu clicks", variableMap)
            }
    }

}
