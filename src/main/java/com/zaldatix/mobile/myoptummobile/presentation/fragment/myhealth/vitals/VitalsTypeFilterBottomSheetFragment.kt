/*
 * Shows a bottom sheet where the user picks which vital types to show. The caller builds it with
 * newInstance, which puts the full list and the current selection into the arguments bundle;
 * onCreate reads them back, and onViewCreated passes them to a VitalTypesSortAdapter in the list.
 * Done reads the adapter's selection, hands it to the result listener, closes the sheet and logs a
 * click. Cancel closes the sheet and logs a click, and reset selects every type again and logs a
 * click. The result listener is kept only in a field, so the caller sets it after construction.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.vitals

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables
import com.zaldatix.mobile.myoptummobile.core.analytics.Analytics
import com.zaldatix.mobile.myoptummobile.databinding.FragmentVitalsTypeBottomSheetBinding

class VitalsTypeFilterBottomSheetFragment : BottomSheetDialogFragment() {

    private var onCancelListener: ((ArrayList<String>) -> Unit)? = null
    /**
     * Called by the done button with the adapter's selection; if it was never set, the selection
     * is simply dropped.
     */
    private var onResultReceivedListener: ((ArrayList<String>) -> Unit)? = null

    private var vitalTypes: ArrayList<String>? = null
    private var selectedVitalTypes: ArrayList<String>? = null

    private lateinit var binding: FragmentVitalsTypeBottomSheetBinding
    private lateinit var vitalTypesSortAdapter: VitalTypesSortAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Either list can be null when arguments are missing; showOptionsList then falls back to
        // empty lists.
        vitalTypes = arguments?.getStringArrayList(KEY_ALL_VITAL_OPTIONS)
        selectedVitalTypes =arguments?.getStringArrayList(KEY_SELECTED_OPTIONS)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVitalsTypeBottomSheetBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // The sheet opens fully expanded, and skipCollapsed means dragging it down skips the
        // half-height state and goes straight to hidden.
        return BottomSheetDialog(requireContext(), theme).also {
            it.behavior.apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                skipCollapsed = true
            }
        }
    }

    /**
     * When selectedVitalTypes is non-null, the adapter is given that same list object, which the
     * reset handler later changes in place.
     */
    private fun showOptionsList(view: View) {
        vitalTypesSortAdapter = VitalTypesSortAdapter(
            vitalTypes ?: arrayListOf(),
            view.context,
            selectedVitalTypes?: arrayListOf()
        )
        binding.vitalTypesList.adapter = vitalTypesSortAdapter
        binding.vitalTypesList.layoutManager = LinearLayoutManager(view.context)
    }

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        showOptionsList(view)

        binding.doneButton.setOnClickListener {
            val result = vitalTypesSortAdapter.getSelectedVitalTypes()
            onResultReceivedListener?.invoke(result)
            dismiss()
            // Analytics runs after dismiss. The selection is joined with "|" for the search
            // filter, so ["Weight","Pulse"] is logged as "weight|pulse".
            adobeClickAnalytics(
                linkName = "vital filter:done",
                section = "vital type:top",
                linkUrl = "done",
                searchFilter = result.joinToString("|")
            )
        }

        binding.cancelButton.setOnClickListener {
            dismiss()
            adobeClickAnalytics(
                linkName = "cancel",
                section = "vital type:top",
                linkUrl = "vital filter:cancel",
                searchFilter = ""
            )

        }

        binding.resetButton.setOnClickListener {
            // Reset marks every vital type as selected again
            vitalTypes?.forEach {
                // Missing types are added in vitalTypes order after the existing entries, with no
                // duplicates. For example, all [A,B,C] with selected [B] becomes [B,A,C].
                if (!selectedVitalTypes!!.contains(it)) {
                    selectedVitalTypes?.add(it)
                }
            }
            adobeClickAnalytics(
                linkName = "reset",
                section = "vital type:top",
                linkUrl = "vital filter:reset",
                searchFilter = ""
            )
            // Rebinds every row so the list shows the changed selection.
            vitalTypesSortAdapter.notifyDataSetChanged()
        }

    }

    /**
     * Sends one click event per call. All four caller values are lowercased, and the event type,
     * action, name and site section are fixed.
     */
    private fun adobeClickAnalytics(linkName: String,
                                  section: String,
                                  linkUrl: String,
                                  searchFilter: String) {
        val analyticsVariables = hashMapOf(
            AdobeVariables.EventType to "click",
            AdobeVariables.EventAction to "track",
            AdobeVariables.EventName to "my health clicks",
            AdobeVariables.RelatedSiteSectionL1 to "my health",
            AdobeVariables.LinkName to linkName.lowercase(),
            AdobeVariables.LinkRegion to section.lowercase(),
            AdobeVariables.TargetUrl to linkUrl.lowercase(),
            AdobeVariables.SearchFilters to searchFilter.lowercase()
        )
        Analytics.trackAction("my health clicks", analyticsVariables)
    }

    fun setOnCancelListener(listener: (ArrayList<String>) -> Unit) {
        onCancelListener = listener
    }

    fun setOnResultReceivedListener(listener: (ArrayList<String>) -> Unit) {
        onResultReceivedListener = listener
    }

    companion object {
        private const val KEY_ALL_VITAL_OPTIONS = "key_all_vital_options"
        private const val KEY_SELECTED_OPTIONS = "key_selected_options"

        /**
         * Storing both lists in the arguments bundle rather than in fields lets them survive the
         * fragment being recreated.
         */
        fun newInstance(vitalTypesFilterList: ArrayList<String>, selectedOptions: ArrayList<String>) =
            VitalsTypeFilterBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putStringArrayList(KEY_ALL_VITAL_OPTIONS, vitalTypesFilterList)
                    putStringArrayList(KEY_SELECTED_OPTIONS, selectedOptions)
                }
            }
    }
}
