/*
 * Builds provider search filter state from an API response and tracks which options the user has
 * turned on. The constructor turns each response group into a Filter of Options, puts
 * single-option groups before multi-option ones, copies the distance and sort settings, picks
 * defaults, and enables one default option. Options are looked up by both name and code. Enabling
 * sets the option's flag and also records it in a separate list, whose order is what callers get
 * back. equals and hashCode use only the API response, while isEqual compares the user's
 * selections.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.filters

import com.google.gson.Gson
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.ProviderSearchQuery

data class ProviderSearchFilters(val apiResponse: ProviderSearchFiltersResponse) {

	var filters: ArrayList<Filter> = arrayListOf()
	/**
	 * Newest-first record of enabled options, kept beside the isEnabled flags;
	 * getEnabledFilterOptions hands out a copy, so callers cannot change it.
	 */
	private val enabledFilterOptions = arrayListOf<Filter.Option>()

	val settings: Settings
	var selectedSortBy: Settings.SortBy?
	var selectedDistance: Settings.Distance?

	init {
		val unsortedFilters = arrayListOf<Filter>()
		apiResponse.filters.forEach { filter ->
			val options = arrayListOf<Filter.Option>()
			// A group with a single option is shown under the group's name
			if (filter.options.size == 1) options.add(Filter.Option(filter.options[0].optionCode, filter.groupName, false))
			else filter.options.forEach { option ->
				options.add(Filter.Option(option.optionCode, option.optionName, false))
			}
			unsortedFilters.add(Filter(filter.groupName, options, filter.subTitle, false))
		}
		// Example: groups with 3, 1 and 2 options come out as the 1-option group, then the 3- and
		// 2-option groups in response order; a group with no options lands in neither list and is
		// dropped.
		filters = sortFilters(unsortedFilters)

		val settingsDistance = arrayListOf<Settings.Distance>()
		apiResponse.settings.distance.forEach { settingsDistance.add(Settings.Distance(it.text, it.value)) }
		val settingsSortBy = arrayListOf<Settings.SortBy>()
		apiResponse.settings.sortBy.forEach { settingsSortBy.add(Settings.SortBy(it.text, it.value)) }
		settings = Settings(settingsDistance, settingsSortBy)
		// If no entry has this value, the selection stays null.
		selectedSortBy = settings.sortBy.find { it.value == "relevance" }
		selectedDistance = settings.distance.find { it.value == "25" }

		// Takes effect only if some option has exactly this name and code, so a single-option
		// group must be named this way.
		enableFilter(
			"Accepting New Patients",
			ProviderSearchQuery.DEFAULT_FILTER_OPTIONS[0]
		)
	}

	fun enableFilter(
		optionName: String,
		optionCode: String
	) {
		val filterOption = getFilterOption(optionName, optionCode)
		filterOption?.isEnabled = true
		filterOption?.let {
			// Inserting at the front keeps newest first; enabling the same option twice lists it
			// twice.
			enabledFilterOptions.add(0, it)
		}
	}

	fun disableFilter(
		optionName: String,
		optionCode: String
	) {
		getFilterOption(optionName, optionCode)?.isEnabled = false
		// Removes only the first matching entry; an unknown name or code leaves both the flag and
		// the list unchanged.
		enabledFilterOptions.remove(enabledFilterOptions.find { it.optionName == optionName && it.optionCode == optionCode })
	}

	fun disableAllFilters() {
		filters.forEach { filter ->
			filter.options.forEach { option ->
				option.isEnabled = false
			}
		}
		enabledFilterOptions.clear()
	}

	/**
	 * Builds a new instance by writing this one to JSON with Gson and reading it back, so the copy
	 * has its own Option objects.
	 */
	fun copy(): ProviderSearchFilters = Gson().fromJson(Gson().toJson(this), ProviderSearchFilters::class.java)

	fun getAllFilters(): ArrayList<Filter> = filters

	fun getEnabledFilterOptionsCodes(): List<String> = getEnabledFilterOptions().map { it.optionCode }

	fun getEnabledFilterOptions(): List<Filter.Option> = enabledFilterOptions.toList()

	fun hideFilter(optionName: String, optionCode: String) { getFilterOption(optionName, optionCode)?.isHidden = true }

	fun unhideAllFilters() {
		filters.forEach { filter ->
			filter.options.forEach { option ->
				option.isHidden = false
			}
		}
	}

	/**
	 * A group stays listed while at least one of its options is not hidden.
	 */
	fun getUnhiddenFilters(): List<Filter> = filters.filter { filter -> filter.options.any { !it.isHidden } }

	private fun getFilterOption(
		optionName: String,
		optionCode: String
	): Filter.Option? {
		// Returns the first match in sorted filter order.
		filters.forEach { filter ->
			filter.options.forEach { option ->
				if (option.optionCode == optionCode && option.optionName == optionName) return option
			}
		}
		return null
	}

	private fun sortFilters(unsortedFilters: ArrayList<Filter>): ArrayList<Filter> {
		val sortedFilters = arrayListOf<Filter>()
		sortedFilters.addAll(getSingleOptionFilters(unsortedFilters))
		sortedFilters.addAll(getGroupedOptionsFilters(unsortedFilters))
		return sortedFilters
	}

	private fun getSingleOptionFilters(filters: ArrayList<Filter>): List<Filter> {
		val singleOptionFilters = arrayListOf<Filter>()
		filters.forEach { if (it.options.size == 1) singleOptionFilters.add(it) }
		return singleOptionFilters
	}

	private fun getGroupedOptionsFilters(filters: ArrayList<Filter>): List<Filter> {
		val groupedOptionsFilters = arrayListOf<Filter>()
		filters.forEach { if (it.options.size > 1) groupedOptionsFilters.add(it) }
		return groupedOptionsFilters
	}

	override fun toString(): String = Gson().toJson(this)

	/**
	 * Lists compare in order, so the same options enabled in a different order count as different.
	 */
	fun isEqual(other: ProviderSearchFilters) = when {
		getEnabledFilterOptions() != other.getEnabledFilterOptions() -> {
			false
		}
		selectedSortBy != other.selectedSortBy -> {
			false
		}
		selectedDistance != other.selectedDistance -> {
			false
		}
		else -> true
	}

	/**
	 * Selections are ignored here: two instances built from the same response are equal whatever
	 * is enabled.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is ProviderSearchFilters) return false

		if (apiResponse != other.apiResponse) return false

		return true
	}

	override fun hashCode(): Int {
		return apiResponse.hashCode()
	}

	data class Filter(val groupName: String, val options: List<Option>, val subTitle: String?, var isExpanded: Boolean = false) {

		/**
		 * isEnabled and isHidden are part of data-class equality, so toggling them changes how
		 * Options compare in isEqual.
		 */
		data class Option(val optionCode: String, val optionName: String, var isEnabled: Boolean = false, var isHidden: Boolean = false)

	}

	data class Settings(val distance: List<Distance>, val sortBy: List<SortBy>) {

		data class Distance(val text: String, val value: String)

		data class SortBy(val text: String, val value: String)

	}

}
