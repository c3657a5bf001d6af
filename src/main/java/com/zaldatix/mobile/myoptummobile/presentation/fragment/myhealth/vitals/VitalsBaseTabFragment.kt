/*
 * Shows the detail screen for one vital category: it sets both titles from that category, then
 * builds a list tab and, only when enabled, a chart tab, and reports each page view to analytics.
 * newInstance puts the category and chart flag into the arguments. onCreate injects dependencies
 * and reads the category. onViewCreated sets the titles and calls handleViewPager, whose page
 * callback calls adobeTrackState. The isChartViewSelected field keeps its value across page
 * changes, so it decides which previous page name the list tab reports.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.vitals

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables
import com.zaldatix.mobile.myoptummobile.core.analytics.Analytics
import com.zaldatix.mobile.myoptummobile.core.utils.accessibilityFocus
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.setAsAccessibilityHeading
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import com.zaldatix.mobile.myoptummobile.databinding.FragmentVitalsBaseTabBinding
import com.zaldatix.mobile.myoptummobile.di.component.NavigationBarComponent
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.BaseTabsFragmentAdapter
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.NavigationBarFragment
import java.util.Locale
import javax.inject.Inject

class VitalsBaseTabFragment : NavigationBarFragment() {

    companion object {

        const val VITALS_CATEGORY = "vitalCategory"
        const val IS_CHART_VIEW_ENABLED = "is_chart_view_enabled"

        /**
         * The category string is later matched exactly in onViewCreated, so callers must pass the
         * lowercase forms listed there to get the localized titles.
         */
        fun newInstance(vitalCategory: String, isChartViewEnabled: Boolean): VitalsBaseTabFragment {
            val vitalBaseTabFragment = VitalsBaseTabFragment()
            val bundle = Bundle()
            bundle.putString(VITALS_CATEGORY, vitalCategory)
            bundle.putBoolean(IS_CHART_VIEW_ENABLED, isChartViewEnabled)
            vitalBaseTabFragment.arguments = bundle

            return vitalBaseTabFragment
        }
    }

    private lateinit var binding: FragmentVitalsBaseTabBinding

    @Inject
    lateinit var vitalsViewModelFactory: VitalsViewModelFactory
    private lateinit var vitalsViewModel: VitalsViewModel
    private var vitalCategory: String = ""
    private var isChartViewSelected = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        getComponent(NavigationBarComponent::class.java).inject(this)
        // The view model comes from the activity's ViewModelProvider, so it outlives this fragment
        // and is shared with any fragment asking the same activity for VitalsViewModel.
        vitalsViewModel = ViewModelProvider(requireActivity(), vitalsViewModelFactory).get(VitalsViewModel::class.java)
        // A missing argument gives an empty category, which falls to the else branch and leaves
        // both titles empty.
        vitalCategory = arguments?.getString(VITALS_CATEGORY, "") ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVitalsBaseTabBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.vitalDetailsTitle.setAsAccessibilityHeading()
        binding.headerTitle.setAsAccessibilityHeading()
        binding.headerTitle.accessibilityFocus()
        // Matching is exact and case-sensitive. Any other value is shown with its first letter
        // upper-cased, for example "blood pressure" becomes "Blood pressure".
        when (vitalCategory) {
            "respiratory rate" -> {
                binding.headerTitle.text = getString(R.string.myhealth_vitals_respiration)
                binding.vitalDetailsTitle.text = getString(R.string.myhealth_vitals_respiration)
            }
            "body temperature" -> {
                binding.headerTitle.text = getString(R.string.myhealth_vitals_temperature)
                binding.vitalDetailsTitle.text = getString(R.string.myhealth_vitals_temperature)
            }
            "body height" -> {
                binding.headerTitle.text = getString(R.string.height)
                binding.vitalDetailsTitle.text = getString(R.string.height)
            }
            "body mass index (bmi) [ratio]" -> {
                binding.headerTitle.text = getString(R.string.myhealth_vitals_body_mass_index)
                binding.vitalDetailsTitle.text = getString(R.string.myhealth_vitals_body_mass_index)
            }
            "o2 sat" -> {
                binding.headerTitle.text = getString(R.string.myhealth_vitals_o2_saturation)
                binding.vitalDetailsTitle.text = getString(R.string.myhealth_vitals_o2_saturation)
            }
            else -> {
                binding.headerTitle.text = vitalCategory.capitalize()
                binding.vitalDetailsTitle.text = vitalCategory.capitalize()
            }
        }
        // handleViewPager reads binding, so it must run after onCreateView has inflated it.
        handleViewPager()
    }

    private fun handleViewPager() {

        // The list is always at position 0. The chart is inserted at index 1 so that tab titles,
        // pages and the positions in the callback stay aligned.
        val tabTitles = arrayListOf(getString(R.string.myhealth_vitals_list))
        val fragmentItems = arrayListOf<Fragment>(VitalListFragment.newInstance(vitalCategory))

        // getBoolean returns false when the key is absent, so the chart tab is added only when the
        // flag was stored as true.
        if (arguments != null && arguments?.getBoolean(IS_CHART_VIEW_ENABLED) != null && arguments!!.getBoolean(IS_CHART_VIEW_ENABLED)) {
            tabTitles.add(1, getString(R.string.myhealth_vitals_chart))
            fragmentItems.add(1, VitalsChartFragment.newInstance(vitalCategory))
            binding.tabsLayout.visible()
            // The as? cast leaves the margin unchanged when the layout params are not margin
            // params.
            val topMargin = (binding.viewPagerLayout.layoutParams as? ViewGroup.MarginLayoutParams)
            topMargin?.topMargin = resources.getDimensionPixelSize(R.dimen.activity_horizontal_margin)
        } else binding.tabsLayout.gone()

        // The adapter gets the same fragmentItems list, and the mediator below indexes tabTitles
        // by the same positions.
        binding.viewPager.adapter =
            BaseTabsFragmentAdapter(
                this,
                fragmentItems
            )

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Builds the analytics label, for example "body mass index (bmi) [ratio]" becomes
                // "body mass index (bmi)" after the tag is removed and the string is trimmed.
                val label = vitalCategory.replace("[ratio]", "").lowercase(Locale.ROOT).trim()
                when (position) {
                    // Before the chart has been shown, the list reports "my health:vitals" as its
                    // previous page. After that it reports "<label>:chart".
                    0 -> adobeTrackState(
                        "$label:list",
                        if (isChartViewSelected) "$label:chart" else "my health:vitals"
                    )
                    1 -> {
                        // The flag is never cleared, so every later list view in this fragment
                        // instance counts the chart as its previous page.
                        isChartViewSelected = true
                        adobeTrackState("$label:chart", "$label:list")
                    }
                }
                super.onPageSelected(position)
            }
        })
        // Tab text is read from tabTitles by position. With one page the tab layout is hidden, but
        // it is still attached.
        TabLayoutMediator(
            binding.tabsLayout,
            binding.viewPager
        ) { tab, position -> tab.text = tabTitles[position] }.attach()
    }

    /**
     * Both page names are lowercased before sending. The section values are fixed for every vitals
     * page view.
     */
    private fun adobeTrackState(pageName: String, previousPageName: String) {
        Analytics.trackState(pageName, hashMapOf(
            AdobeVariables.EventType to "pageload",
            AdobeVariables.EventName to "pageload",
            AdobeVariables.EventAction to "track",
            AdobeVariables.RelatedSiteSectionL1 to "my health",
            AdobeVariables.PageName to pageName.lowercase(),
            AdobeVariables.PreviousPageName to previousPageName.lowercase(),
            AdobeVariables.SiteSectionL1 to "my health",
            AdobeVariables.SiteSectionL2 to "vitals",
            AdobeVariables.SiteSectionL3 to ""
        ))
    }

    override fun shouldShowToolbar() = true

    override fun shouldShowHomeAsUp() = true

    override fun shouldShowHomeButton() = true

    /**
     * Returns a view from binding, so it is only valid once onCreateView has run.
     */
    override fun getToolbar(): Toolbar = binding.toolbar

    override fun getNavigationFeature() = NavigationFeature.MY_HEALTH

    override fun getPageName() = "Vitals Base Tab Page"
}
