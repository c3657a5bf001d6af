/*
 * Shows a bottom sheet with a selectable list of Item values and hands the chosen items back to a
 * caller-supplied callback, sending Adobe analytics along the way. The newInstance factory packs
 * the inputs into the fragment arguments, onCreate reads them back, and onViewCreated gives them
 * to the recycler adapter. Done reads the selection from the adapter, tracks a click, invokes the
 * listener and dismisses. Cancel only tracks and dismisses, so the caller keeps its previous
 * selection. The listener is not stored in the arguments, so it must be set on each new instance
 * before a result can be delivered.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables
import com.zaldatix.mobile.myoptummobile.core.analytics.Analytics
import com.zaldatix.mobile.myoptummobile.databinding.PluItemSelectionFilterBottomSheetItemBinding
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model.Item
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model.PluFilter
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.presentation.adapter.ItemSelectionRecyclerViewAdapter
import kotlin.reflect.KFunction1

class BottomSheetItemSelectionFragment : BottomSheetDialogFragment() {
	private lateinit var binding: PluItemSelectionFilterBottomSheetItemBinding
	private var optionList: List<Item>? = null
	private var selectedItems: List<Item>? = null
	/**
	 * Holds the provider type until onCreate replaces it from the arguments.
	 */
	private var selectedPluType: Int? = PluFilter.PLU_TYPE_PROVIDER
	private var header: String? = null
	private var onResultReceivedListener: KFunction1<List<Item>, Unit>? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		optionList = arguments?.getParcelableArrayList<Item>(KEY_OPTIONS_LIST)
		selectedItems = arguments?.getParcelableArrayList<Item>(KEY_SELECTED_ITEMS)
		// The elvis fallback applies only when there are no arguments at all; if the arguments
		// exist but lack the key, Bundle.getInt returns 0.
		selectedPluType = arguments?.getInt(KEY_SELECTED_PLU_TYPE) ?: PluFilter.PLU_TYPE_PROVIDER
		header = arguments?.getString(KEY_HEADER)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		binding = PluItemSelectionFilterBottomSheetItemBinding.inflate(this.layoutInflater, container, false)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		binding.pluItemList.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
		// Each list is copied into a new ArrayList, so the adapter gets its own mutable list, and
		// a null list becomes an empty one.
		binding.pluItemList.adapter =
			ItemSelectionRecyclerViewAdapter(
				header,
				optionList?.let { ArrayList(it) } ?: arrayListOf(),
				selectedItems?.let { ArrayList(it) } ?: arrayListOf(),
				header,
				context = requireContext()
			)
		binding.doneAction.setOnClickListener {
			// The cast relies on onViewCreated having installed this adapter type.
			val selected = (binding.pluItemList.adapter as ItemSelectionRecyclerViewAdapter).getSelectedItems()
			// Items whose name is null are dropped from the analytics list.
			adobeClickAnalytics(
				selectedPluType == PluFilter.PLU_TYPE_PROVIDER,
				"done",
				header,
				selected.mapNotNull { it.name })
			onResultReceivedListener?.invoke(selected)
			dismiss()
		}
		// Reports the selection the sheet was opened with, because the adapter's current choices
		// are discarded on cancel.
		binding.cancelAction.setOnClickListener {
			adobeClickAnalytics(
				selectedPluType == PluFilter.PLU_TYPE_PROVIDER,
				"done",
				header,
				selectedItems?.mapNotNull { it.name } ?: emptyList()
			)
			dismiss()
		}
	}

	override fun onResume() {
		super.onResume()
		// Runs on every resume, so returning to the sheet records another page-state event for the
		// incoming selection.
		adobeStateAnalytics(
			selectedPluType == PluFilter.PLU_TYPE_PROVIDER,
			header,
			selectedItems?.mapNotNull { it.name } ?: emptyList()
		)
	}

	/**
	 * Builds the click event map and sends it only when providerOrLocation is non-null; with null,
	 * the map is filled but nothing is tracked.
	 */
	fun adobeClickAnalytics(
		providerOrLocation: Boolean? = null,
		action: String? = null,
		name: String? = null,
		list: List<String> = emptyList(),
	) {
		val adobeVariables = hashMapOf<AdobeVariables, String>()

		providerOrLocation?.let {
			val searchType = if (it) "find a provider" else "find a location"
			adobeVariables[AdobeVariables.RelatedSiteSectionL1] = searchType
			if (searchType == "find a provider") {
				// Compares the fragment's header field, not the name parameter; e.g. a provider
				// search whose header matches the specialties string with list [A, B] stores "A |
				// B" under Specialities.
				if (header == getString(R.string.specialties)) {
					adobeVariables[AdobeVariables.Specialities] =
						list.joinToString(" | ")
				} else
					adobeVariables[AdobeVariables.LanguagesList] =
						list.joinToString(" | ")
			} else {
				if (header == getString(R.string.plu_location_type_chip)) {
					adobeVariables[AdobeVariables.LocationType] =
						list.joinToString(" | ")
				} else {
					adobeVariables[AdobeVariables.Services] =
						list.joinToString(" | ")
				}
			}
		}
		// These keys differ from the filter keys set above, so putAll adds to the map without
		// replacing them; a null name or action is written as the text "null".
		adobeVariables.putAll(
			hashMapOf(
				AdobeVariables.EventType to "click",
				AdobeVariables.EventAction to "track",
				AdobeVariables.EventName to "find a $name by clicks",
				AdobeVariables.LinkName to action.toString(),
				AdobeVariables.LinkRegion to name.toString(),
				AdobeVariables.TargetUrl to action.toString(),
			)
		)
		providerOrLocation?.let {
			Analytics.trackAction(
				actionName = if (it) "find a provider $name clicks plu" else "find a location  $name clicks plu",
				data = adobeVariables
			)
		}
	}

	/**
	 * The header parameter shadows the field, so every check below uses the value passed in.
	 */
	fun adobeStateAnalytics(
		providerOrLocation: Boolean? = null,
		header: String? = null,
		list: List<String> = emptyList(),
	) {
		val adobeVariables = hashMapOf<AdobeVariables, String>()

		providerOrLocation?.let {
			val searchType = if (it) "find a provider" else "find a location"
			adobeVariables[AdobeVariables.RelatedSiteSectionL1] = searchType
			adobeVariables[AdobeVariables.SiteSectionL1] = searchType
			if (searchType == "find a provider") {
				if (header == getString(R.string.specialties)) {
					// Every branch writes SearchFilters, so exactly one prefixed value such as
					// "languages = A | B" is stored when a search type is given.
					adobeVariables[AdobeVariables.SearchFilters] =
						"specialties = ${list.joinToString(" | ")}"
				} else
					adobeVariables[AdobeVariables.SearchFilters] =
						"languages = ${list.joinToString(" | ")}"
			} else {
				if (header == getString(R.string.plu_location_type_chip)) {
					adobeVariables[AdobeVariables.SearchFilters] =
						"locationType = ${list.joinToString(" | ")}"
				} else {
					adobeVariables[AdobeVariables.SearchFilters] =
						"services = ${list.joinToString(" | ")}"
				}
			}
		}
		// A null header gives the page name "null" here and in the state name below.
		adobeVariables.putAll(
			hashMapOf(
				AdobeVariables.EventType to "pageload",
				AdobeVariables.EventName to "pageload",
				AdobeVariables.EventAction to "track",
				AdobeVariables.PageName to header.toString(),
				AdobeVariables.SiteSectionL2 to "",
				AdobeVariables.SiteSectionL3 to "",
				AdobeVariables.ShowUrgentCareOnly to "",
			)
		)
		providerOrLocation?.let {
			// For example, header "Languages" on a provider search gives "zaldatix:myoptum:provider
			// Languages plu".
			Analytics.trackState(
				pageName = if (it) "zaldatix:myoptum:provider $header plu" else "zaldatix:myoptum:location $header plu",
				data = adobeVariables
			)
		}
	}

	override fun onDetach() {
		super.onDetach()
		// Dropping the callback on detach stops the fragment from holding a reference to the
		// caller after it leaves its activity.
		onResultReceivedListener = null
	}

	/**
	 * Takes a function reference of one List<Item> parameter, invoked once when Done is pressed.
	 */
	fun setOnResultReceivedListener(listener: KFunction1<List<Item>, Unit>) {
		onResultReceivedListener = listener
	}

	companion object {
		private const val KEY_OPTIONS_LIST = "options_list"
		private const val KEY_SELECTED_ITEMS = "selected_items"
		private const val KEY_SELECTED_PLU_TYPE = "selected_plu_type"
		private const val KEY_HEADER = "header"

		fun newInstance(
			optionList: List<Item>? = null,
			selectedItems: List<Item>? = null,
			header: String? = null,
			selectedPluType: Int
		): BottomSheetItemSelectionFragment {
			return BottomSheetItemSelectionFragment().apply {
				arguments = Bundle().apply {
					// A null list is stored as null and read back as null in onCreate, which the
					// adapter setup then turns into an empty list.
					putParcelableArrayList(KEY_OPTIONS_LIST, optionList?.let { ArrayList(it) })
					putParcelableArrayList(KEY_SELECTED_ITEMS, selectedItems?.let { ArrayList(it) })
					putString(KEY_HEADER, header)
					putInt(KEY_SELECTED_PLU_TYPE, selectedPluType)
				}
			}
		}
	}
}
