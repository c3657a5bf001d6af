/*
 * Bottom sheet that lets the user pick a provider gender filter, kept as an int code: 6 for male,
 * 7 for female and 8 for no preference. newInstance packs the available genders and the current
 * code into arguments, and onCreate unpacks them. onViewCreated shows a radio button for each
 * gender present, checks the current code and tracks later changes in selectedPluGender. Done
 * sends click analytics, passes the code to the listener from setOnResultReceivedListener and
 * dismisses; Cancel only sends analytics and dismisses. onResume sends a pageload event.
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
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import com.zaldatix.mobile.myoptummobile.databinding.PluProviderGenderBottomSheetBinding
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model.Item

import kotlin.reflect.KFunction

/**
 * Defines a "gender selection" bottom-sheet dialog that
 * is shown in "find a provider" screen.
 */
class BottomSheetGenderSelectionFragment : BottomSheetDialogFragment() {

	/**
	 * When this is null, the forEach in onViewCreated makes neither the male nor the female button
	 * visible.
	 */
	private var gendersList: List<Item>? = null
	/**
	 * Written only by the radio group listener, and read by both analytics calls and the Done
	 * result.
	 */
	private var selectedPluGender: Int = GENDER_NO_PREFERENCE
	private lateinit var binding: PluProviderGenderBottomSheetBinding
	/**
	 * Invoked on Done with the selected code after a cast to (Int) -> Unit; while it is null, Done
	 * only dismisses.
	 */
	private var onResultReceivedListener: KFunction<Unit>? = null

	companion object {
		private const val GENDER_FEMALE = 7
		private const val GENDER_MALE = 6
		private const val GENDER_NO_PREFERENCE = 8

		private const val KEY_GENDERS_LIST = "genders_list"
		private const val KEY_SELECTED_PLU_GENDER = "selected_plu_gender"

		fun newInstance(
			gendersList: List<Item>? = null,
			selectedPluGender: Int
		): BottomSheetGenderSelectionFragment {
			val fragment = BottomSheetGenderSelectionFragment()
			val args = Bundle()
			// putParcelableArrayList needs an ArrayList, so the list is copied; a null list is
			// stored as null.
			args.putParcelableArrayList(KEY_GENDERS_LIST, gendersList?.let { ArrayList(it) })
			args.putInt(KEY_SELECTED_PLU_GENDER, selectedPluGender)
			fragment.arguments = args
			return fragment
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Bundle.getInt returns 0 for a missing key, so the fallback applies only when arguments
		// itself is null.
		selectedPluGender = arguments?.getInt(KEY_SELECTED_PLU_GENDER) ?: GENDER_NO_PREFERENCE
		gendersList = arguments?.getParcelableArrayList(KEY_GENDERS_LIST)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		// binding is lateinit, so it must be assigned here before onViewCreated and the click
		// handlers use it.
		binding = PluProviderGenderBottomSheetBinding.inflate(
			/* inflater = */ layoutInflater,
			/* parent = */ container,
			/* attachToParent = */ false
		)

		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		binding.doneButton.setOnClickListener {
			// Analytic - "find a patient - gender - done".
			adobeClickAnalytics("done", stringFromGender(selectedPluGender))

			(onResultReceivedListener as ((Int) -> Unit)?)?.invoke(selectedPluGender)
			dismiss()
		}

		// Cancel still reports the current, possibly changed, selection to analytics but never
		// delivers it to the listener.
		binding.cancelButton.setOnClickListener {
			// Analytic - "find a patient - gender - cancel".
			adobeClickAnalytics("cancel", stringFromGender(selectedPluGender))
			dismiss()
		}

		// Only names equal to "M" or "F" reveal a button, and any other name is ignored; this loop
		// never changes the no-preference button.
		gendersList?.forEach { gender ->
			if (gender.name.equals("M")) binding.male.visible()
			else if (gender.name.equals("F")) binding.female.visible()
		}

		setGenderSelectionRadioGroup()

		initAccessibility()
	}

	private fun initAccessibility() {
		binding.run {
			// post delays this until the queued layout work has run, so accessibility focus lands
			// on the heading once the sheet is shown.
			gender.post {
				gender.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
				gender.contentDescription = getString(R.string.global_heading, getString(R.string.gender))
			}

			noPreference.contentDescription = getString(R.string.plu_filter_gender_accessibility_template, getString(R.string.no_preference))
			female.contentDescription = getString(R.string.plu_filter_gender_accessibility_template, getString(R.string.female))
			male.contentDescription = getString(R.string.plu_filter_gender_accessibility_template, getString(R.string.male))
		}
	}

	private fun setGenderSelectionRadioGroup() {
		// Set the default radio button base on previous state.
		val radioBtnId = when (selectedPluGender) {
			GENDER_MALE -> R.id.male
			GENDER_FEMALE -> R.id.female
			GENDER_NO_PREFERENCE -> R.id.noPreference
			else -> -1
		}
		// The radio button is checked before the listener is registered, so this first check never
		// writes selectedPluGender. For an unknown code such as 0, check(-1) clears the group, the
		// field keeps 0 and stringFromGender reports it as "noPreference".
		binding.genderLayout.check(radioBtnId)

		// Register a callback to be invoked when the checked radio button changes.
		binding.genderLayout.setOnCheckedChangeListener { _, checkedId ->
			when (checkedId) {
				R.id.male -> selectedPluGender = GENDER_MALE
				R.id.female -> selectedPluGender = GENDER_FEMALE
				R.id.noPreference -> selectedPluGender = GENDER_NO_PREFERENCE
			}
		}
	}

	// Analytic - "find a patient - gender - click".
	fun adobeClickAnalytics(
		action: String? = null,
		gender: String? = null
	) {
		// action fills both LinkName and TargetUrl. A null action becomes the text "null", and a
		// null gender gives "gender = null".
		val map = HashMap<AdobeVariables, String>()
		map[AdobeVariables.EventType] = "click"
		map[AdobeVariables.EventAction] = "track"
		map[AdobeVariables.EventName] = "find a patients by clicks"
		map[AdobeVariables.RelatedSiteSectionL1] = "find a provider"
		map[AdobeVariables.SearchFilters] = "gender = ".plus(gender)
		map[AdobeVariables.LinkName] = action.toString()
		map[AdobeVariables.LinkRegion] = "gender"
		map[AdobeVariables.TargetUrl] = action.toString()

		Analytics.trackAction("find a gender click plu", map)
	}

	// Analytic - "find a patient - gender - pageload".
	fun adobeStateAnalytics(gender: String? = null) {
		val map = HashMap<AdobeVariables, String>()
		map[AdobeVariables.EventType] = "pageload"
		map[AdobeVariables.EventName] = "pageload"
		map[AdobeVariables.EventAction] = "track"
		map[AdobeVariables.PageName] = "gender"
		map[AdobeVariables.SearchFilters] = "gender = ".plus(gender)
		map[AdobeVariables.RelatedSiteSectionL1] = "find a provider"
		map[AdobeVariables.SiteSectionL1] = "find a provider"
		map[AdobeVariables.SiteSectionL2] = ""
		map[AdobeVariables.SiteSectionL3] = ""
		map[AdobeVariables.ShowUrgentCareOnly] = ""

		// Sends the pageload payload with empty section levels 2 and 3 and an empty urgent-care
		// flag.
		Analytics.trackState("zaldatix:myoptum:gender plu", map)
	}

	override fun onResume() {
		super.onResume()
		// Runs on every resume, including a return to the app, so the pageload event can repeat
		// for one sheet.
		adobeStateAnalytics(stringFromGender(selectedPluGender))
	}

	private fun stringFromGender(genderSelection: Int): String {
		// Any code other than 6 or 7, including 8 and 0, maps to "noPreference".
		return when (genderSelection) {
			BottomSheetGenderSelectionFragment.GENDER_FEMALE -> "female"
			BottomSheetGenderSelectionFragment.GENDER_MALE -> "male"
			else -> "noPreference"
		}
	}

	fun setOnResultReceivedListener(listener: KFunction<Unit>) {
		this.onResultReceivedListener = listener
	}
}
