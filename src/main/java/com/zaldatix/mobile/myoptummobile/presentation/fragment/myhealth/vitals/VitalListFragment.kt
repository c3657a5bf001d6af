/*
 * Shows the readings of one vital category as a scrolling list and lets the user re-order them
 * through a sort bottom sheet. onCreate injects the factory, obtains the activity-scoped
 * VitalsViewModel and reads the category from the arguments. onCreateView inflates the binding,
 * and onViewCreated then loads the default newest-first list, wires the sort control and labels
 * it. A sort picked in the sheet comes back through onSelectedSortItems, which asks the view model
 * for that order and rebuilds the rows. Tapping a row logs a click event and opens an information
 * sheet for that vital.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.vitals

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables
import com.zaldatix.mobile.myoptummobile.core.analytics.Analytics
import com.zaldatix.mobile.myoptummobile.core.utils.SafeDateFormat
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.data.model.myhealth.CategoryListItemData
import com.zaldatix.mobile.myoptummobile.data.model.myhealth.Vital
import com.zaldatix.mobile.myoptummobile.databinding.FragmentVitalDetailsBinding
import com.zaldatix.mobile.myoptummobile.di.component.NavigationBarComponent
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.BaseFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.OnItemClickListener
import javax.inject.Inject

class VitalListFragment : BaseFragment() {
  private lateinit var binding: FragmentVitalDetailsBinding

  private lateinit var vitalsViewModel: VitalsViewModel
  private lateinit var vitalsDetailsAdapter: VitalsDetailsAdapter

  @Inject
  lateinit var vitalsViewModelFactory: VitalsViewModelFactory

  /**
   * Empty until onCreate copies the category from the arguments; it is passed to every view-model
   * query and used as each row's title.
   */
  private var vitalCategory: String = ""
  /**
   * Holds the raw English sort label; the same strings are matched in onSelectedSortItems and
   * updateSortByChip and passed to the sort sheet.
   */
  private var selectedSortBy = "Newest to oldest"
  private var lastUpdated: Long = 0

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setHasOptionsMenu(true)
    // Injection must come first because the factory field is lateinit and is read on the next
    // line.
    getComponent(NavigationBarComponent::class.java).inject(this)
    // Scoping to requireActivity() means every fragment that asks this activity for
    // VitalsViewModel gets the same instance.
    vitalsViewModel = ViewModelProvider(
      requireActivity(),
      vitalsViewModelFactory
    ).get(VitalsViewModel::class.java)

    // With no arguments or no key, vitalCategory keeps its empty default.
    arguments?.getString("vitalCategory", "")?.let {
      vitalCategory = it
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Uses the same query as the "Newest to oldest" branch, matching the default selectedSortBy;
    // binding must already exist, which onCreateView guarantees.
    handleVitalDetailsData(vitalsViewModel.getVitalDetailsFromData(vitalCategory))
    configureSortSelection()
    updateSortByChip(selectedSortBy)
    binding.sortedByLayout.contentDescription =
      getString(R.string.myhealth_vitals_sort_content_description, selectedSortBy)
  }

  private fun configureSortSelection() {
    binding.sortedByLayout.setOnClickListener {
      val instance = VitalDetailsSortBottomSheetFragment.newInstance(selectedSortBy)
      // The sheet reports the chosen label as a plain string, which must equal one of the four
      // labels below to take effect.
      instance.setOnResultReceivedListener { selectedSort ->
        onSelectedSortItems(selectedSort)
      }
      instance.show(childFragmentManager, "javaClass")
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = FragmentVitalDetailsBinding.inflate(layoutInflater, container, false)
    return binding.root
  }

  private fun onSelectedSortItems(sortItem: String) {
    selectedSortBy = sortItem
    // An unmatched label still replaces selectedSortBy but reloads nothing, and updateSortByChip
    // then leaves the chip text unchanged.
    when (sortItem) {
      "Newest to oldest" ->
        handleVitalDetailsData(vitalsViewModel.getVitalDetailsFromData(vitalCategory))
      "Oldest to newest" ->
        handleVitalDetailsData(vitalsViewModel.getOldestToNewestVitalsData(vitalCategory))
      "Highest to lowest" ->
        handleVitalDetailsData(vitalsViewModel.getHighestToLowestVitalsData(vitalCategory))
      "Lowest to highest" ->
        handleVitalDetailsData(vitalsViewModel.getLowestToHighestVitalsData(vitalCategory))
    }
    updateSortByChip(selectedSortBy)
  }

  private fun handleVitalDetailsData(data: List<Vital>) {
    val dataList = arrayListOf<CategoryListItemData>()

    data.forEach { vital ->
      if (vital != null) {
        vital.apply {
          // Converts the timestamp to epoch milliseconds, so a value of 1,700,000,000 seconds
          // becomes 1,700,000,000,000; a date that fails to parse yields 0L.
          val time = SafeDateFormat.toDate(dateOfIssue, "yyyy-MM-dd'T'HH:mm:ss.SSSZ")
            ?.toEpochSecond()
            ?.times(1000) ?: 0L
          // The height flag compares the vital's name with the localized height string, and a
          // missing displayDate shows a hyphen instead.
          dataList.add(
            CategoryListItemData(
              title = vitalCategory,
              showBadge = false,
              showRightArrow = false,
              showLeftArrow = false,
              vitalCategory = true,
              timeStampDescription = time,
              leftVitalValue = value,
              leftVitalUnit = unit,
              showCentimeterForHeight = name == getString(R.string.height),
              dateReportedText = "Date Reported",
              leftSubTitleOneValue = displayDate ?: getString(R.string.hyphen_unicode)
            )
          )
          // Keeps the largest timestamp seen; it is only raised here and never reset.
          if (time > lastUpdated) lastUpdated = time
        }
      }
      // Called once per element, so the adapter installed last holds every row; an empty list
      // installs no adapter and leaves any earlier one in place.
      applyAdapter(dataList, data)
    }
    // Taken from the first element, so it depends on the returned order: after an oldest-first
    // sort it shows the oldest date. A null or empty value hides the text.
    val latestUpdatedDate = data.firstOrNull()?.displayDate
    if (latestUpdatedDate.isNullOrEmpty())
      binding.textUpdatedDate.gone()
    else
      binding.textUpdatedDate.text = getString(R.string.myhealth_vitals_updated_date, latestUpdatedDate)
  }

  /**
   * Each call builds a new layout manager and adapter; the adapter receives both the display rows
   * and the source vitals so clicks can return a Vital.
   */
  private fun applyAdapter(dataList: ArrayList<CategoryListItemData>, data1: List<Vital>) {
    with(binding) {
      vitalsDetailsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
      vitalsDetailsAdapter = VitalsDetailsAdapter(dataList, requireContext(), vitalCategory,
        data1)
      vitalsDetailsAdapter.onItemClickListener = object : OnItemClickListener<Vital> {
        override fun onItemClicked(item: Vital) {
          handleOnClick(item)
        }
      }
      vitalsDetailsRecyclerView.adapter = vitalsDetailsAdapter
    }
  }

  private fun handleOnClick(vital: Vital) {
    // Lowercased name feeds region and target, e.g. "Pulse" gives "pulse info:top" and "pulse
    // info".
    adobeClickAnalytics("info icon", vital.name.lowercase() + " info:top", vital.name.lowercase() + " info",)
    val bottomSheetFragment = VitalInformationBottomSheetFragment.newInstance(vital)
    bottomSheetFragment.show(childFragmentManager, bottomSheetFragment.javaClass.name)
  }

  private fun getReformattedDate(date: String?): String {
    // Returns the hyphen placeholder for a null or empty input, otherwise the reformatted text.
    return SafeDateFormat.reformat(
      date,
      "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
      "MMM dd, yyyy, hh:mm a",
      true
    ).takeIf { !date.isNullOrEmpty() } ?: getString(R.string.hyphen_unicode)
  }

  /**
   * Translates the raw label into localized chip text through the sort template; an unknown label
   * leaves the previous text.
   */
  private fun updateSortByChip(selectedSortBy: String) {
    when (selectedSortBy) {
      "Newest to oldest" -> {
        binding.sortText.text = getString(R.string.plu_sort_by_template, getString(R.string.referrals_sort_newest_to_oldest))
      }

      "Oldest to newest" -> {
        binding.sortText.text = getString(R.string.plu_sort_by_template, getString(R.string.referrals_sort_oldest_to_newest))
      }

      "Highest to lowest" -> {
        binding.sortText.text = getString(R.string.plu_sort_by_template, getString(R.string.myhealth_vitals_highest_to_lowest))
      }

      "Lowest to highest" -> {
        binding.sortText.text = getString(R.string.plu_sort_by_template, getString(R.string.myhealth_vitals_lowest_to_highest))
      }
    }
  }

  override fun getPageName(): String = "Vital Details"

  /**
   * Adobe Click Analytics
   */
  private fun adobeClickAnalytics(linkName: String, linkRegion: String, targetUrl: String) = Analytics.trackAction(
    "my health clicks",
    hashMapOf(
      AdobeVariables.EventType to "click",
      AdobeVariables.EventAction to "track",
      AdobeVariables.EventName to "my health clicks",
      AdobeVariables.RelatedSiteSectionL1 to "my health",
      AdobeVariables.LinkName to  linkName.lowercase(),
      AdobeVariables.LinkRegion to  linkRegion.lowercase(),
      AdobeVariables.TargetUrl to targetUrl.lowercase()
    )
  )

  companion object {
    // Stores the category under the same key that onCreate reads.
    fun newInstance(vitalCategory: String) = VitalListFragment().apply {
      arguments = Bundle().apply {
        putString("vitalCategory", vitalCategory)
      }
    }
  }

}
