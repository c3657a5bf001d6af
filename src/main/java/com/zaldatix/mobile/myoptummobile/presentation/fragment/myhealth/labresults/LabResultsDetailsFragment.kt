/*
 * Shows one lab result's details in a list built from a LabResult passed in through newInstance's
 * arguments. onCreate reads that argument and has LabResultDetailsViewModel turn it into list
 * entries once, onCreateView inflates the binding, and onViewCreated hands the entries and the
 * panel name to LabResultsDetailsAdapter and reports a page view. The lateinit fields rely on this
 * lifecycle order: binding and the toolbar are usable only after onCreateView, and dataList must
 * be set in onCreate before applyAdapter runs.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.labresults

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables
import com.zaldatix.mobile.myoptummobile.core.analytics.Analytics
import com.zaldatix.mobile.myoptummobile.core.utils.DatadogPredicate
import com.zaldatix.mobile.myoptummobile.data.model.myhealth.LabResult
import com.zaldatix.mobile.myoptummobile.databinding.FragmentLabResultsDetailsBinding
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.NavigationBarFragment
import java.util.Locale

class LabResultsDetailsFragment: NavigationBarFragment() {

    private var labResult: LabResult? = null
    private lateinit var viewModel: LabResultDetailsViewModel
    private lateinit var labResultsDetailsAdapter: LabResultsDetailsAdapter
    private lateinit var dataList: List<LabResultDetailsEntity>

    /**
     * Reads the lateinit binding, so this must not be called before onCreateView.
     */
    override fun getToolbar(): Toolbar = binding.toolbar

    private lateinit var binding: FragmentLabResultsDetailsBinding

    companion object {
        private const val KEY_LAB_RESULTS_DETAILS = "lab_results_details"

        fun newInstance(labResult: LabResult): LabResultsDetailsFragment {
            val fragment = LabResultsDetailsFragment()
            val bundle = Bundle()
            // The result travels in the arguments bundle, so it is restored along with the
            // fragment instead of being held only in memory.
            bundle.putParcelable(KEY_LAB_RESULTS_DETAILS, labResult)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getPageName(): String {
        return "Lab Results Details"
    }

    override fun getNavigationFeature() = NavigationFeature.MY_HEALTH

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        labResult = arguments?.getParcelable(KEY_LAB_RESULTS_DETAILS)
        // NewInstanceFactory builds the view model with its no-argument constructor; scoping it to
        // this fragment keeps one instance across configuration changes.
        viewModel  = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(
            LabResultDetailsViewModel::class.java
        )
        // Built once per fragment instance, so a view recreated without a new onCreate reuses the
        // same list.
        dataList = viewModel.arrangeLabsBySection(labResult)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLabResultsDetailsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyAdapter()
        // toString on a null panel name yields the text "null", so the analytics name is never
        // null; lowercasing with Locale.US keeps it the same whatever the device language.
        val pageName = labResult?.panelName.toString()
        adobeStateAnalytics(pageName.lowercase(Locale.US))
    }

    override fun shouldShowToolbar(): Boolean = true

    override fun shouldShowHomeButton(): Boolean = true

    override fun shouldShowHomeAsUp(): Boolean = true

    fun applyAdapter() {
        binding.labResultsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        labResultsDetailsAdapter = LabResultsDetailsAdapter(requireContext(), dataList, labResult?.panelName)
        binding.labResultsRecyclerView.adapter = labResultsDetailsAdapter
    }


    override fun onResume() {
        super.onResume()
        // Reports the page name on every resume, not only on first display.
        DatadogPredicate.rumView(getPageName())
    }

    private fun adobeStateAnalytics(pageName: String) {
        // The state name and PageName share the same page name after a fixed prefix; SiteSectionL3
        // is sent as an empty string.
        Analytics.trackState("zaldatix:myoptum: view history: $pageName", hashMapOf(
            AdobeVariables.EventType to "pageload",
            AdobeVariables.EventName to "pageload",
            AdobeVariables.EventAction to "track",
            AdobeVariables.PageName to "view history: $pageName",
            AdobeVariables.RelatedSiteSectionL1 to "my health",
            AdobeVariables.SiteSectionL1 to "my health",
            AdobeVariables.SiteSectionL2 to "lab results",
            AdobeVariables.SiteSectionL3 to "",)
        )
    }
}
