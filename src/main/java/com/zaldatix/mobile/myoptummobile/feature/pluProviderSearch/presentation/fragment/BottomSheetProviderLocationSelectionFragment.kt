/*
 * Shows a bottom sheet with a radio group that chooses whether the search lists providers or
 * locations. The chosen type arrives in the arguments bundle and is read in onCreate. It selects
 * the first radio button, and the group's change listener then keeps it in step. Done passes the
 * current type to the registered listener and dismisses, while Cancel only dismisses. Button
 * presses and each onResume send analytics events whose names and section values depend on whether
 * the type is the provider one; stringFromSearchType supplies the search-by label.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables
import com.zaldatix.mobile.myoptummobile.core.analytics.Analytics
import com.zaldatix.mobile.myoptummobile.databinding.PluProviderLocationBottomSheetItemBinding
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model.PluFilter
import kotlin.reflect.KFunction1

class BottomSheetProviderLocationSelectionFragment : BottomSheetDialogFragment() {

    companion object {
        private const val KEY_SELECTED_PLU_TYPE = "keys_selected_plu_type"

        /**
         * The type is a required parameter here, so the key is always written.
         */
        fun newInstance(selectedPluType: Int) : BottomSheetProviderLocationSelectionFragment {
            val fragment = BottomSheetProviderLocationSelectionFragment()
            val args = Bundle()
            args.putInt(KEY_SELECTED_PLU_TYPE, selectedPluType)
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var binding: PluProviderLocationBottomSheetItemBinding

    private var onResultReceivedListener: KFunction1<Int, Unit>? = null

    // 1: locations, 2: providers
    private var selectedPluType = PluFilter.PLU_TYPE_PROVIDER

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getInt without a default returns 0 for a missing key, not null. The elvis fallback to
        // the provider type therefore applies only when arguments itself is null; newInstance
        // always writes the key.
        selectedPluType = arguments?.getInt(KEY_SELECTED_PLU_TYPE) ?: PluFilter.PLU_TYPE_PROVIDER
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PluProviderLocationBottomSheetItemBinding.inflate(layoutInflater, container, false)
         return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.doneButton.setOnClickListener {
            // The flag is true only for the provider type, so any other type, location included,
            // is reported as a location event.
            adobeClickAnalytics(selectedPluType== PluFilter.PLU_TYPE_PROVIDER, "done",  stringFromSearchType(selectedPluType))
            onResultReceivedListener?.invoke(selectedPluType)
            dismiss()
        }

        // Cancel still sends the current type, possibly changed in the sheet, to analytics but
        // never invokes the result listener.
        binding.cancelButton.setOnClickListener {
            adobeClickAnalytics(selectedPluType== PluFilter.PLU_TYPE_PROVIDER, "cancel",  stringFromSearchType(selectedPluType))
            dismiss()
        }

        setProviderLocationRadioGroup()
        initAccessibility()
    }

    private fun initAccessibility() {
        // Posting delays the focus request until the view is attached, so accessibility focus can
        // land on the type heading when the sheet opens.
        binding.type.post {
            binding.type.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
            binding.type.contentDescription = getString(
                R.string.global_heading,
                getString(R.string.type)
            )
        }

        binding.providers.contentDescription = getString(
            R.string.plu_filter_type_accessibility_template,
            getString(R.string.providers)
        )

        binding.locations.contentDescription = getString(
            R.string.plu_filter_type_accessibility_template,
            getString(R.string.locations)
        )
    }

    private fun setProviderLocationRadioGroup() {
        // An unknown type maps to -1, which clears the group so that no button is checked.
        binding.providerLocationLayout.check(
            when(selectedPluType) {
                PluFilter.PLU_TYPE_LOCATION -> R.id.locations
                PluFilter.PLU_TYPE_PROVIDER -> R.id.providers
                else -> -1
            }
        )

        // The listener is attached after the first check so that check does not fire it; other ids
        // leave selectedPluType unchanged.
        binding.providerLocationLayout.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.locations -> {
                    selectedPluType = PluFilter.PLU_TYPE_LOCATION
                }
                R.id.providers -> {
                    selectedPluType = PluFilter.PLU_TYPE_PROVIDER
                }
            }

        }
    }

    /**
     * When providerOrLocation is null the map is still built, but nothing is sent, because
     * trackAction sits inside the second let; the section and EventName entries are also skipped.
     * With true, the section is "find a provider", the event name is "find a provider by clicks"
     * and the action name is "find a provider clicks plu". The selectedPluType parameter is the
     * label string and shadows the Int field.
     */
    fun adobeClickAnalytics(
        providerOrLocation: Boolean? = null,
        action: String? = null,
        selectedPluType: String? = null
    ) {
        val map = hashMapOf<AdobeVariables, String>()
        providerOrLocation?.let {
            val providerOrLocationStr =
                if (providerOrLocation) "find a provider" else "find a location"
            map[AdobeVariables.RelatedSiteSectionL1] = providerOrLocationStr
            map[AdobeVariables.EventName] = "$providerOrLocationStr by clicks"
        }
        map.putAll(
            hashMapOf(
                AdobeVariables.EventType to "click",
                AdobeVariables.EventAction to "track",
                AdobeVariables.SearchBy to selectedPluType.toString(),
                AdobeVariables.LinkName to action.toString(),
                AdobeVariables.LinkRegion to "searchType",
                AdobeVariables.TargetUrl to action.toString()
            )
        )
        providerOrLocation?.let {
            val moduleName =
                if (providerOrLocation) "find a provider clicks plu" else "find a location clicks plu"
            Analytics.trackAction(moduleName, map)
        }
    }

    /**
     * Follows the click method: a null flag sends nothing, true sends the provider state name
     * under the "find a provider" section, and false sends the location pair. With no label
     * passed, SearchBy becomes the text "null".
     */
    fun adobeStateAnalytics(providerOrLocation: Boolean? = null, selectedPluType: String? = null) {
        val map = hashMapOf<AdobeVariables, String>()
        providerOrLocation?.let {
            val providerOrLocationStr =
                if (providerOrLocation) "find a provider" else "find a location"
            map[AdobeVariables.RelatedSiteSectionL1] = providerOrLocationStr
            map[AdobeVariables.SiteSectionL1] = providerOrLocationStr
        }
        map.putAll(
            hashMapOf(
                AdobeVariables.EventType to "pageload",
                AdobeVariables.EventName to "pageload",
                AdobeVariables.EventAction to "track",
                AdobeVariables.PageName to "searchType",
                AdobeVariables.SearchBy to selectedPluType.toString(),
                AdobeVariables.SiteSectionL2 to "",
                AdobeVariables.SiteSectionL3 to "",
                AdobeVariables.ShowUrgentCareOnly to ""
            )
        )
        providerOrLocation?.let {
            val moduleName =
                if (providerOrLocation) "zaldatix:myoptum:provider plu" else "zaldatix:myoptum:location plu"
            Analytics.trackState(moduleName, map)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so each return to the sheet sends another page-load event for the
        // current type.
        adobeStateAnalytics(selectedPluType== PluFilter.PLU_TYPE_PROVIDER, stringFromSearchType(selectedPluType))
    }

    /**
     * Maps the type constant to the search-by label; any other value yields an empty string, so
     * SearchBy is sent empty.
     */
    private fun stringFromSearchType(selectedPluType : Int) : String {
        return when(selectedPluType) {
            PluFilter.PLU_TYPE_LOCATION -> "locations"
            PluFilter.PLU_TYPE_PROVIDER -> "providers"
            else -> ""
        }
    }

    /**
     * Takes a reference to a function with one Int parameter; Done passes it the current type
     * constant.
     */
    fun setOnResultReceivedListener(listener: KFunction1<Int, Unit>) {
        onResultReceivedListener = listener
    }

}
