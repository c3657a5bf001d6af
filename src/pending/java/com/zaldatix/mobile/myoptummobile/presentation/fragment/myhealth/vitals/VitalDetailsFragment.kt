/*
 * Shows the individual readings for one vital category in a list. The fragment gets its view model
 * from the activity scope in onCreate, after injection supplies the factory. Once the view exists,
 * it reads the category argument, asks the view model for that category's entries, and turns each
 * entry into a row item. The row item carries the value, the unit and a reformatted report date,
 * and the rows feed a vertical RecyclerView.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.vitals

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables
import com.zaldatix.mobile.myoptummobile.core.analytics.Analytics
import com.zaldatix.mobile.myoptummobile.core.utils.SafeDateFormat
import com.zaldatix.mobile.myoptummobile.data.model.myhealth.CategoryListItemData
import com.zaldatix.mobile.myoptummobile.di.component.NavigationBarComponent
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.NavigationBarFragment
import javax.inject.Inject

class VitalDetailsFragment : NavigationBarFragment() {

    /**
     * Holds the newest parsed report time seen, in epoch milliseconds; it starts at 0, so any
     * successfully parsed date raises it.
     */
    private var lastUpdated: Long = 0
    private lateinit var vitalsViewModel: VitalsViewModel
    private lateinit var vitalsDetailsAdapter: VitalsDetailsAdapter
    @Inject
    lateinit var vitalsViewModelFactory: VitalsViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        // Injection must run before the next line, because the lateinit factory is read there and
        // would throw if it were still unset.
        getComponent(NavigationBarComponent::class.java).inject(this)

        // Scoping to requireActivity() gives every fragment in the same activity the same
        // VitalsViewModel instance.
        vitalsViewModel = ViewModelProvider(requireActivity(), vitalsViewModelFactory).get(VitalsViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument bundle or key yields an empty category string instead of null.
        val vitalCategory = arguments?.getString("vitalCategory", "").orEmpty()
        handleVitalDetailsData(vitalCategory)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_vital_details, container, false)
    }

    private fun handleVitalDetailsData(category: String) {
        val vitalData = vitalsViewModel.getVitalDetailsFromData(category)

        val vitalDataList: MutableList<CategoryListItemData> = ArrayList<CategoryListItemData>()

        // If the view model returns no entries, the loop body never runs and no adapter is
        // attached to the list.
        for (vitalDetails in vitalData) {
            // Null entries are skipped by the safe call, so they add no row.
            vitalDetails?.run {
                // Converts the offset timestamp to epoch seconds and multiplies by 1000 to get
                // milliseconds (for example, 1,000 s becomes 1,000,000 ms); an unparseable or null
                // date gives 0.
                val dateTimeLong: Long = SafeDateFormat.toDate(dateOfIssue, "yyyy-MM-dd'T'HH:mm:ss.SSSZ")?.toEpochSecond()?.times(1000) ?: 0
                // Height is detected by comparing the entry name with the localized height string,
                // so the match depends on the current locale's resource.
                val itemData = CategoryListItemData(category, title = vitalDetails.value, subTitle = vitalDetails.unit, isVitalHeight = vitalDetails.name == getString(R.string.height), inDetails = true, fromTimeLong = dateTimeLong, inLabel = "Date Reported", inValue = getReformattedDate(dateOfIssue))
                if (dateTimeLong > lastUpdated) lastUpdated = dateTimeLong
                vitalDataList.add(itemData)
            }

            // This call sits inside the loop, so a new adapter is built from the list accumulated
            // so far on each iteration.
            applyAdapter(vitalDataList as ArrayList<CategoryListItemData>)

        }

    }

    private fun applyAdapter(vitalDataList: ArrayList<CategoryListItemData>) {
        // requireView() throws unless the fragment's view exists, so this is valid only from
        // onViewCreated onward.
        requireView().findViewById<RecyclerView>(R.id.vitalsDetailsRecyclerView).layoutManager = LinearLayoutManager(requireContext())
        vitalsDetailsAdapter = VitalsDetailsAdapter(vitalDataList, requireContext())
        requireView().findViewById<RecyclerView>(R.id.vitalsDetailsRecyclerView).adapter = vitalsDetailsAdapter
    }

    private fun adobeStateAnalytics(pageName: String) {
        Analytics.trackState(
                "zaldatix:myoptum: view history: $pageName",
                hashMapOf(AdobeVariables.EventType to "pageload",
                        AdobeVariables.EventName to "pageload",
                        AdobeVariables.EventAction to "track", AdobeVariables.PageName to "view history: $pageName",
                        AdobeVariables.RelatedSiteSectionL1 to "my health",
                        AdobeVariables.SiteSectionL1 to "my health",
                        AdobeVariables.SiteSectionL2 to "vitals",
                        AdobeVariables.SiteSectionL3 to ""))
    }

    private fun getReformattedDate(dates: String?): String? {
        // The reformat runs even for null or empty input, but its result is used only when the
        // input has content.
        val reformattedInDate: String = SafeDateFormat.reformat(dates, "yyyy-MM-dd'T'HH:mm:ss.SSSZ", "MMM dd, yyyy", true)
        // A null or empty date shows the hyphen resource instead of a formatted value.
        return if (dates.isNullOrEmpty()) getString(R.string.hyphen_unicode) else reformattedInDate
    }

    override fun getNavigationFeature(): NavigationBarFragment.NavigationFeature {
        return NavigationBarFragment.NavigationFeature.MY_HEALTH
    }

    override fun getPageName(): String {
        return "Vital Details"
    }

    override fun getToolbar(): Toolbar? {
        // This depends on the inflated layout, so it works only after onCreateView has returned a
        // view.
        return requireView().findViewById(R.id.toolbar)
    }

    override fun shouldShowToolbar(): Boolean {
        return true
    }

    override fun shouldShowHomeButton(): Boolean {
        return true
    }

    override fun shouldShowHomeAsUp(): Boolean {
        return true
    }
}
