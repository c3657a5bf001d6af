/*
 * Shows one tab of a medications list, either active or past, inside a host that stacks fragments.
 * The list, page name and tab name arrive as arguments from newInstance and are read once in
 * onCreate, before onViewCreated uses them to build the adapter and choose between the list and an
 * empty-state text. Taps on rows, the renewal action and the info icon come back through
 * MedicationsTabsAdapterListener. Each either pushes a new fragment through the base fragment
 * listener or opens a bottom sheet, and the renewal action and info icon also send an analytics
 * event first.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.medications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables
import com.zaldatix.mobile.myoptummobile.core.analytics.Analytics
import com.zaldatix.mobile.myoptummobile.core.utils.DatadogPredicate
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.setAccessibilityRole
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import com.zaldatix.mobile.myoptummobile.data.model.myhealth.Medication
import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository
import com.zaldatix.mobile.myoptummobile.databinding.FragmentMedicationsTabsBinding
import com.zaldatix.mobile.myoptummobile.di.component.NavigationBarComponent
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.BaseFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.medications.renewal.MedicationsRenewalFragment
import java.util.Locale
import javax.inject.Inject

/**
 * Runs the adapter's callbacks itself by passing this into MedicationsTabsAdapter, so the adapter
 * never touches navigation directly.
 */
class MedicationsTabsFragment : BaseFragment(), MedicationsTabsAdapterListener {

    private lateinit var binding: FragmentMedicationsTabsBinding
    private lateinit var medicationsViewModel: MedicationsViewModel
    /**
     * Replaced each time applyAdapter runs, so the RecyclerView always points at the adapter built
     * for the current tab.
     */
    private var tabsAdapter: MedicationsTabsAdapter? = null

    @Inject
    lateinit var medicationsViewModelFactory: MedicationsViewModelFactory

    @Inject
    lateinit var configRepository: ConfigRepository

    /**
     * Holds every medication passed in, for both tabs. Filtering by status happens later, so this
     * list is never changed.
     */
    private lateinit var dataList: ArrayList<Medication>

    private var pageName: String? = ""
    private var tabName: String? = ""

    /**
     * The template turns a null pageName into the text "null". That happens when the fragment has
     * no arguments bundle, because the arguments?. read in onCreate then gives null.
     */
    override fun getPageName(): String = "$pageName"

    companion object {
        const val KEY_PAGE_NAME = "page_name"
        const val KEY_DATA_LIST = "data_list"
        const val KEY_TAB_NAME = "tab_name"

        /**
         * tabName defaults to null, but onCreate reads a missing or null tab name back as "". That
         * case shows the list with no empty check, while applyAdapter still fills it with past
         * medications.
         */
        fun newInstance(
            pageName: String,
            dataList: ArrayList<Medication>,
            tabName: String? = null
        ): MedicationsTabsFragment {
            val fragment = MedicationsTabsFragment()
            val arguments = Bundle()
            arguments.putString(KEY_PAGE_NAME, pageName)
            arguments.putParcelableArrayList(KEY_DATA_LIST, dataList)
            arguments.putString(KEY_TAB_NAME, tabName)
            fragment.arguments = arguments
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before the next statement, because reading the lateinit factory
        // before it is set would throw.
        getComponent(NavigationBarComponent::class.java).inject(this)
        // Scoped to the activity, not to this fragment, so other fragments under the same activity
        // get this same model instance. The renewal selection stored below lives there.
        medicationsViewModel =
            ViewModelProviders.of(
                requireActivity(),
                medicationsViewModelFactory
            ).get(MedicationsViewModel::class.java)
        pageName = arguments?.getString(KEY_PAGE_NAME, "")
        // Falls back to an empty list when arguments are missing, so the filters below just see no
        // items and don't fail.
        dataList = arguments?.getParcelableArrayList(KEY_DATA_LIST) ?: arrayListOf()
        tabName = arguments?.getString(KEY_TAB_NAME, "")
    }

    override fun onResume() {
        super.onResume()
        DatadogPredicate.rumView(getPageName())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMedicationsTabsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needs binding from onCreateView and dataList from onCreate, so it can only run from here
        // onward.
        applyAdapter()
        getUserMRN()
        // Show the empty-state text instead of the list when the tab has no medications
        if (tabName?.equals("active") == true) {
            // Uses the same status test as applyAdapter. The empty check then matches exactly what
            // the adapter shows: a status of "Active" or "ACTIVE" counts, and a null status does
            // not.
            val filterList = dataList.filter { it.status?.lowercase() == "active" }
            if (filterList.isEmpty()) {
                binding.noDataText.text = getString(R.string.current_medications_list_empty)
                binding.noDataText.visible()
                binding.topLayout.gone()
                binding.activePastList.gone()
            } else {
                binding.noDataText.gone()
                binding.topLayout.visible()
                binding.activePastList.visible()
            }
        } else if (tabName?.equals("past") == true) {
            // Anything not active counts as past, including a null status. For example, statuses
            // "Active", null and "completed" put one item on the active tab and two on the past
            // tab.
            val filterList = dataList.filter { it.status?.lowercase() != "active" }
            if (filterList.isEmpty()) {
                binding.noDataText.text = getString(R.string.past_tab_medications_list_empty)
                binding.noDataText.visible()
                binding.topLayout.gone()
                binding.activePastList.gone()
            } else {
                binding.noDataText.gone()
                binding.topLayout.visible()
                binding.activePastList.visible()
            }
        } else {
            binding.noDataText.gone()
            binding.topLayout.visible()
            binding.activePastList.visible()
        }
    }


    private fun adobeClickAnalytics(action: String, medicationCount: Int) {
        // A missing selected delegate also counts as a delegate here, because null is not equal to
        // "SELF".
        val isDelegate = configRepository.selectedDelegate?.accessType != "SELF"
        val patientType = if (isDelegate) "care-recipient" else "self"

        // Picks the event by count. Renewal with 3 medications sends region "medical
        // records:bottom" plus NumberOfMedications "3". The info popup passes 0, so it sends
        // "medical records:top" and no count field.
        if (medicationCount > 0) {
            Analytics.trackAction(
                "my health clicks",
                hashMapOf(
                    AdobeVariables.EventType to "click",
                    AdobeVariables.EventAction to "track",
                    AdobeVariables.EventName to "my health clicks",
                    AdobeVariables.RelatedSiteSectionL1 to "my health",
                    AdobeVariables.LinkName to action,
                    AdobeVariables.PatientType to patientType,
                    AdobeVariables.LinkRegion to "medical records:bottom",
                    AdobeVariables.TargetUrl to "",
                    AdobeVariables.CareRecipientMrn to getUserMRN(),
                    AdobeVariables.NumberOfMedications to medicationCount.toString(),
                )
            )
        }
        else{
            Analytics.trackAction(
                "my health clicks",
                hashMapOf(
                    AdobeVariables.EventType to "click",
                    AdobeVariables.EventAction to "track",
                    AdobeVariables.EventName to "my health clicks",
                    AdobeVariables.RelatedSiteSectionL1 to "my health",
                    AdobeVariables.LinkName to action,
                    AdobeVariables.PatientType to patientType,
                    AdobeVariables.LinkRegion to "medical records:top",
                    AdobeVariables.CareRecipientMrn to getUserMRN(),
                    AdobeVariables.TargetUrl to "",
                )
            )
        }

    }

    // MRN of the selected care recipient; empty when the user views their own records
    fun getUserMRN(): String {
        // Gives the delegate's mrn only when the access type is something other than "SELF". A
        // null delegate or a null mrn gives "".
        return if (configRepository.selectedDelegate?.accessType != "SELF") {
            configRepository.selectedDelegate?.mrn ?: ""
        } else {
            ""
        }
    }

    private fun applyAdapter() {
        binding.activePastList.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false
        )

        if (tabName?.equals("active") == true) {
            // Sorted newest first by prescribedDate after the status filter. The adapter receives
            // a new list, not dataList itself.
            val activeMedications = dataList
                .filter { it.status?.lowercase() == "active" }
                .sortedByDescending { it.prescribedDate }
            tabsAdapter = MedicationsTabsAdapter(
                requireContext(),
                activeMedications,
                this,
                MedicationsTabsAdapter.PageType.ACTIVE,
                configRepository
            )
        } else {
            val pastMedications = dataList
                .filter { it.status?.lowercase() != "active" }
                .sortedByDescending { it.prescribedDate }
            tabsAdapter = MedicationsTabsAdapter(
                requireContext(),
                pastMedications,
                this,
                MedicationsTabsAdapter.PageType.PAST,
                configRepository
            )
        }

        binding.activePastList.adapter = tabsAdapter
    }

    override fun openMedicationDetailsPage(medication: Medication) {
        // Passes "pageName:tabName" to the details page. The true argument goes to the host's
        // addBaseFragment.
        getUpdateBaseFragmentListener().addBaseFragment(
            MedicationDetailsFragment.newInstance(medication, "$pageName:$tabName"),
            true
        )
    }

    override fun openMedicationsRenewalRequestPage(medications: ArrayList<Medication>) {
        // The resource string is lowercased with Locale.US, so the analytics link name doesn't
        // change with the device language.
        adobeClickAnalytics(requireContext().resources.getString(R.string.myhealth_medications_start_renewal_request).lowercase(Locale.US), medications.size)
        // Stored in the activity-scoped model before the renewal fragment is added, so that
        // fragment is created after the selection is already set.
        medicationsViewModel.userSelectedMedicationsForRenewal = medications
        getUpdateBaseFragmentListener().addBaseFragment(MedicationsRenewalFragment.newInstance(), true)
    }

    override fun openInfoPopupMenu() {
        // Sends a count of 0 so this click is tracked under the top region with no medication
        // count.
        adobeClickAnalytics(requireContext().resources.getString(R.string.myhealth_medications_header_title_ready_for_renewal).lowercase(Locale.US) + " info", 0)
        val bottomSheetDialog = BottomSheetDialog(requireContext())
        val bottomSheetView = layoutInflater.inflate(
            R.layout.dialog_medications_info_popup,
            null
        ) as ConstraintLayout

        // The close icon only dismisses the sheet. Nothing is returned to the fragment.
        bottomSheetView.findViewById<ImageView>(R.id.closeButton_imageView).setOnClickListener {
            bottomSheetDialog.dismiss()
        }
        bottomSheetDialog.setContentView(bottomSheetView)
        bottomSheetDialog.show()
        // Looks up the same close icon again after show() to give it an accessibility role. The
        // click listener was already attached above.
        val closeButton = bottomSheetView.findViewById<View>(R.id.closeButton_imageView)
        closeButton.setAccessibilityRole()
    }
}
