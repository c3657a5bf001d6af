/*
 * Shows a bottom sheet with a radio group for choosing between providers accepting new patients
 * and all patients. The starting choice comes in through the arguments bundle and is read in
 * onCreate. It sets the first radio check, and the group's change listener then keeps it current.
 * Done hands the current value to the registered listener and dismisses, while Cancel only
 * dismisses. Each button press sends a click analytics event and every onResume sends a page-load
 * event, both built from which radio button is checked.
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
import com.zaldatix.mobile.myoptummobile.databinding.PluProviderNewPatientsBottomSheetItemBinding
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model.PluFilter
import kotlin.reflect.KFunction1

class BottomSheetPatientsSelectionFragment : BottomSheetDialogFragment() {

    companion object {
        private const val KEY_SELECTED_PLU_PATIENTS = "selected_plu_patients"

        /**
         * When the argument is null the key is left out, so onCreate falls back to the
         * all-patients filter; the bundle is still attached, so arguments is never null for
         * instances made here.
         */
        fun newInstance(selectedPluPatients: Int? = null): BottomSheetPatientsSelectionFragment {
            val fragment = BottomSheetPatientsSelectionFragment()
            val args = Bundle()
            if (selectedPluPatients != null) args.putInt(KEY_SELECTED_PLU_PATIENTS, selectedPluPatients)
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var binding: PluProviderNewPatientsBottomSheetItemBinding

    /**
     * Set through setOnResultReceivedListener; while it is null, Done still records analytics and
     * dismisses but reports no value.
     */
    private var onResultReceivedListener: KFunction1<Int, Unit>? = null

    // 3: accepting new patients, 4: all patients
    private var selectedPluPatients: Int = PluFilter.FILTER_BY_ALL_PATIENTS

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The getInt default covers a missing key and the elvis default covers missing arguments,
        // and both give the all-patients filter.
        selectedPluPatients =
            arguments?.getInt(KEY_SELECTED_PLU_PATIENTS, PluFilter.FILTER_BY_ALL_PATIENTS) ?: PluFilter.FILTER_BY_ALL_PATIENTS
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            PluProviderNewPatientsBottomSheetItemBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Analytics reads the checked radio id rather than selectedPluPatients, so it sends true
        // only when the accepting-new-patients button is checked.
        binding.doneButton.setOnClickListener {
            adobeClickAnalytics("done", binding.patientsLayout.checkedRadioButtonId == R.id.acceptingNewPatients)
            onResultReceivedListener?.invoke(selectedPluPatients)
            dismiss()
        }

        // Cancel never invokes the result listener, so any change made in the sheet is not
        // reported.
        binding.cancelButton.setOnClickListener {
            adobeClickAnalytics("cancel", binding.patientsLayout.checkedRadioButtonId == R.id.acceptingNewPatients)
            dismiss()
        }

        setPatientSelectionRadioGroup()
        initAccessibility()
    }

    private fun initAccessibility() {
        // Posting delays the focus request until the view is attached and laid out, so
        // accessibility focus can land on the patients heading when the sheet opens.
        binding.patients.post {
            binding.patients.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
            binding.patients.contentDescription = getString(
                R.string.global_heading,
                getString(R.string.patients)
            )
        }

        binding.acceptingNewPatients.contentDescription = getString(
            R.string.plu_filter_patients_accessibility_template,
            getString(R.string.accepting_new_patients)
        )

        binding.allPatients.contentDescription = getString(
            R.string.plu_filter_patients_accessibility_template,
            getString(R.string.accepting_all_patients)
        )
    }

    private fun setPatientSelectionRadioGroup() {
        // Any value other than the two known filters maps to -1, which clears the group so that no
        // option is checked.
        binding.patientsLayout.check(
            when (selectedPluPatients) {
                PluFilter.FILTER_BY_ACCEPTING_NEW_PATIENTS -> R.id.acceptingNewPatients
                PluFilter.FILTER_BY_ALL_PATIENTS -> R.id.allPatients
                else -> -1
            }
        )

        // The listener is attached after the first check so that check does not fire it; ids other
        // than the two buttons leave selectedPluPatients unchanged.
        binding.patientsLayout.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.acceptingNewPatients -> {
                    selectedPluPatients = PluFilter.FILTER_BY_ACCEPTING_NEW_PATIENTS
                }

                R.id.allPatients -> {
                    selectedPluPatients = PluFilter.FILTER_BY_ALL_PATIENTS
                }
            }
        }
    }

    /**
     * A null acceptingNewPatients leaves out the SearchFilters entry, and true gives
     * "acceptingNewPatients = yes". The putAll entries never include SearchFilters, so that entry
     * survives the merge. A null action becomes the text "null" through toString.
     */
    fun adobeClickAnalytics(
        action: String? = null,
        acceptingNewPatients: Boolean? = null
    ) {
        val map = hashMapOf<AdobeVariables, String>()
        acceptingNewPatients?.let {
            map[AdobeVariables.SearchFilters] = "acceptingNewPatients = ${if (acceptingNewPatients)
            {
                "yes"
            } else
            {
                "no"
            }
            }"
        }
        map.putAll(
            hashMapOf(
                AdobeVariables.EventType to "click",
                AdobeVariables.EventAction to "track",
                AdobeVariables.EventName to "find a patients by clicks",
                AdobeVariables.RelatedSiteSectionL1 to "find a provider",
                AdobeVariables.LinkName to action.toString(),
                AdobeVariables.LinkRegion to "patients",
                AdobeVariables.TargetUrl to action.toString()
            )
        )
        Analytics.trackAction("find a patients click plu", map)
    }

    /**
     * Uses the same filter entry as the click event and adds fixed page-load values; the
     * section-level and urgent-care entries are sent as empty strings.
     */
    fun adobeStateAnalytics(acceptingNewPatients: Boolean? = null) {
        val map = hashMapOf<AdobeVariables, String>()
        acceptingNewPatients?.let {
            map[AdobeVariables.SearchFilters] = "acceptingNewPatients = ${if (acceptingNewPatients)
            {
                "yes"
            } else
            {
                "no"
            }
            }"
        }
        map.putAll(
            hashMapOf(
                AdobeVariables.EventType to "pageload",
                AdobeVariables.EventName to "pageload",
                AdobeVariables.EventAction to "track",
                AdobeVariables.PageName to "patients",
                AdobeVariables.RelatedSiteSectionL1 to "find a provider",
                AdobeVariables.SiteSectionL1 to "find a provider",
                AdobeVariables.SiteSectionL2 to "",
                AdobeVariables.SiteSectionL3 to "",
                AdobeVariables.ShowUrgentCareOnly to ""
            )
        )
        Analytics.trackState("zaldatix:myoptum:patients plu", map)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the sheet sends another page-load event; binding
        // is already set because onResume follows onCreateView.
        adobeStateAnalytics(binding.patientsLayout.checkedRadioButtonId == R.id.acceptingNewPatients)
    }

    /**
     * Takes a reference to a function with one Int parameter; Done passes it the current filter
     * constant.
     */
    fun setOnResultReceivedListener(listener: KFunction1<Int, Unit>) {
        onResultReceivedListener = listener
    }

}
