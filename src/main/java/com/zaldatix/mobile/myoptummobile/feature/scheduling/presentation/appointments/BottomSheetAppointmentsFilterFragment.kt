/*
 * Shows a bottom sheet where the user picks a past-appointments window of 12, 24 or 36 months,
 * held as codes 1, 2 and 3. The starting code comes in through newInstance arguments and is read
 * in onCreate. onViewCreated then preselects the matching radio button, and from then on the radio
 * listener keeps selectedYearFilter in step with the user. Done hands the code to the registered
 * listener, logs a click event and closes the sheet, while Cancel only closes it.
 */
package com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.appointments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables
import com.zaldatix.mobile.myoptummobile.core.analytics.Analytics
import com.zaldatix.mobile.myoptummobile.core.utils.accessibilityFocus
import com.zaldatix.mobile.myoptummobile.core.utils.setAsAccessibilityHeading
import com.zaldatix.mobile.myoptummobile.databinding.BottomSheetPastAppointmentsFilterBinding
import kotlin.reflect.KFunction

class BottomSheetAppointmentsFilterFragment : BottomSheetDialogFragment() {
    /**
     * Set in onCreateView; any use before the view exists throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: BottomSheetPastAppointmentsFilterBinding
    // 1 = 12 months, 2 = 24 months, 3 = 36 months
    private var selectedYearFilter = 1
    /**
     * Registered from outside; when null, Done still logs and dismisses but reports no result.
     */
    private var onResultReceivedListener: KFunction<Unit>? = null


    companion object {
        private const val KEY_SELECTED_YEAR = "key_selected_year"

        /**
         * Puts the starting code in the fragment arguments so onCreate can read it, including
         * after the system recreates the fragment.
         */
        fun newInstance(selectedYear: Int): BottomSheetAppointmentsFilterFragment =
            BottomSheetAppointmentsFilterFragment().apply {
                arguments = Bundle().apply {
                    putInt(KEY_SELECTED_YEAR, selectedYear)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With null arguments the code stays 1; a Bundle lacking the key gives 0, which the later
        // when blocks map to no checked button and an empty label.
        selectedYearFilter =
            arguments?.getInt(KEY_SELECTED_YEAR)
                ?: 1
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetPastAppointmentsFilterBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initAccessibility()

        binding.cancel.setOnClickListener {
            dismiss()
        }
        binding.done.setOnClickListener {
            // The cast needs a reference to a function taking exactly one Int; a function of
            // another arity fails here at runtime.
            onResultReceivedListener?.let {
                @Suppress("UNCHECKED_CAST")
                (it as (Int) -> Unit).invoke(selectedYearFilter)
            }
            adobeClickAnalytics(
                "cancel",
                stringFromSelectedYear(selectedYearFilter)
            )
            dismiss()
        }
        setYearSelectionRadioGroup()
    }

    /**
     * Builds the event map and passes it to trackAction; a null action becomes the text "null",
     * and the year label is embedded as "year = <label>".
     */
    fun adobeClickAnalytics(
        action: String? = null,
        year: String? = null
    ) {
        Analytics.trackAction(
            "find a gender click plu", hashMapOf(
                AdobeVariables.EventType to "click",
                AdobeVariables.EventAction to "track",
                AdobeVariables.EventName to "filter past appointment years by clicks",
                AdobeVariables.RelatedSiteSectionL1 to "past appointments",
                AdobeVariables.SearchFilters to "year = ${year}",
                AdobeVariables.LinkName to action.toString(),
                AdobeVariables.LinkRegion to "year",
                AdobeVariables.TargetUrl to action.toString()
            )
        )
    }

    /**
     * Same pattern as the click event, but sent through trackState as a page load with empty
     * strings for the unused sections.
     */
    fun adobeStateAnalytics(
        year: String? = null
    ) {
        Analytics.trackState(
            "zaldatix:myoptum:gender appointments", hashMapOf(
                AdobeVariables.EventType to "pageload",
                AdobeVariables.EventName to "pageload",
                AdobeVariables.EventAction to "track",
                AdobeVariables.PageName to "past appointments filter",
                AdobeVariables.SearchFilters to "year = ${year}",
                AdobeVariables.RelatedSiteSectionL1 to "past appointments",
                AdobeVariables.SiteSectionL1 to "past appointments",
                AdobeVariables.SiteSectionL2 to "",
                AdobeVariables.SiteSectionL3 to "",
                AdobeVariables.ShowUrgentCareOnly to "",
            )
        )
    }

    private fun initAccessibility() {
        // Move accessibility focus to the header once it's laid out and mark it as a heading
        binding.sortBy.post {
            binding.sortBy.accessibilityFocus()
            binding.sortBy.setAsAccessibilityHeading(true)
        }
    }

    override fun onResume() {
        super.onResume()
        adobeStateAnalytics(stringFromSelectedYear(selectedYearFilter))
    }

    private fun setYearSelectionRadioGroup() {
        // Checking before the listener is attached keeps the initial selection from going through
        // it; NO_ID clears every button.
        binding.yearsSortLayout.check(
            when (selectedYearFilter) {
                1 -> R.id.twelve_months
                2 -> R.id.twenty_four_months
                3 -> R.id.thirty_six_months
                else -> View.NO_ID
            }
        )
        binding.yearsSortLayout.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.thirty_six_months -> selectedYearFilter = 3
                R.id.twelve_months -> selectedYearFilter = 1
                R.id.twenty_four_months -> selectedYearFilter = 2
            }
        }
    }

    /**
     * Maps codes to localized labels for analytics; anything outside 1 to 3 yields an empty
     * string.
     */
    private fun stringFromSelectedYear(selectedYear: Int): String =
        when (selectedYear) {
            1 -> getString(R.string.appointment_twelve_months)
            2 -> getString(R.string.appointment_twenty_four_months)
            3 -> getString(R.string.appointment_thirty_six_months)
            else -> ""
        }

    fun setOnResultReceivedListener(listener: KFunction<Unit>) {
        onResultReceivedListener = listener
    }
}
