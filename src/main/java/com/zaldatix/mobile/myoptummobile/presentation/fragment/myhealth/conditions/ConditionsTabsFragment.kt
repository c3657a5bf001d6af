/*
 * Shows one tab of condition items in a vertical list, with an optional sort control and an
 * empty-state message, all configured through the arguments bundle built by newInstance. onCreate
 * reads those arguments and gets a view model shared with the parent fragment, and onViewCreated
 * builds the adapter, the sort row and the visibility of each view. A sort request comes either
 * from a direct tap or through the shared sortClickListener, which this tab observes only while
 * resumed. Either path opens a bottom sheet, and the chosen index is stored and passed to the
 * sortOptionsListener set from outside. Tapping an item may open a details screen and, when the
 * item has an article name, logs an analytics event and shows the article sheet.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.conditions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables
import com.zaldatix.mobile.myoptummobile.core.analytics.Analytics
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import com.zaldatix.mobile.myoptummobile.data.model.myhealth.CategoryListItemData
import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository
import com.zaldatix.mobile.myoptummobile.databinding.ConditionsBaseTabsBinding
import com.zaldatix.mobile.myoptummobile.di.component.NavigationBarComponent
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.BaseFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.OnItemClickListener
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.BaseTabsDetailsFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.BottomSheetRecyclerViewDialogFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.MyHealthSharedViewModel
import java.util.Locale
import javax.inject.Inject

class ConditionsTabsFragment: BaseFragment(), ConditionsTabsItemClickListener {

    private lateinit var binding: ConditionsBaseTabsBinding
    @Inject
    lateinit var configRepository: ConfigRepository
    @Inject
    lateinit var conditionsViewModelFactory: ConditionsViewModelFactory
    /**
     * Items to display, filled from arguments in onCreate; the adapter receives this same list
     * instance.
     */
    private var dataList: ArrayList<CategoryListItemData> = ArrayList()
    /**
     * Index into sortOptionsList of the current choice; it starts at 0 and is kept only in this
     * instance, not in arguments or saved state.
     */
    private var selectedSortPosition: Int = 0
    private var conditionsTabsAdapter: ConditionsTabsAdapter? = null
    private var lastUpdated: Long = 0L
    private lateinit var myHealthSharedViewModel: MyHealthSharedViewModel
    private var sortOptionsList: ArrayList<String>? = null
    /**
     * Set from outside through setSortOptionsListener and handed the selected sort index, so it
     * must be set before onViewCreated to receive the initial call.
     */
    private var sortOptionsListener: OnItemClickListener<Int>? = null
    private var updatedView: Boolean? = true
    private lateinit var conditionsViewModel: ConditionsViewModel
    /**
     * When true, tapping an item also pushes BaseTabsDetailsFragment.
     */
    private var medicationsOnItemClickListener: Boolean? = false
    private var pageName: String? = ""
    private var tabName: String? = ""

    companion object {
        const val KEY_DATA_LIST = "data_list"
        const val KEY_LAST_UPDATED = "last_updated"
        const val KEY_SORT_OPTIONS = "sort_options"
        const val KEY_DISPLAY_HINT_TEXT = "display_hint_text"
        const val KEY_EMPTY_DATA_TEXT = "empty_data_text"
        const val KEY_ACTIVE_TEXT = "active_text"
        const val KEY_ONCLICKLISTENER = "onClickListener"
        const val KEY_UPDATED_VIEW = "updated_view"
        const val KEY_PAGE_NAME = "page_name"
        const val KEY_TAB_NAME = "tab_name"

        /**
         * Null booleans fall back to the same defaults that onCreate uses when reading (hint
         * false, updated view true, click flag false), so passing null gives default behaviour.
         */
        fun newInstance(
            pageName:String,
            dataList: ArrayList<CategoryListItemData>, dateLastUpdated: Long,
            sortOptions: ArrayList<String>? = null, displayHintText: Boolean? = false,
            emptyDataText: String? = null, activeText: String? = null, updatedView: Boolean? = true,
            medicationsOnItemClickListener: Boolean? = false,tabName:String? = null
        ): ConditionsTabsFragment {
            val fragment = ConditionsTabsFragment()
            val bundle = Bundle()
            bundle.putString(KEY_PAGE_NAME,pageName)
            bundle.putParcelableArrayList(KEY_DATA_LIST, dataList)
            bundle.putLong(KEY_LAST_UPDATED, dateLastUpdated)
            bundle.putStringArrayList(KEY_SORT_OPTIONS, sortOptions)
            bundle.putBoolean(KEY_DISPLAY_HINT_TEXT, displayHintText ?: false)
            bundle.putString(KEY_EMPTY_DATA_TEXT, emptyDataText)
            bundle.putString(KEY_ACTIVE_TEXT, activeText)
            bundle.putBoolean(KEY_UPDATED_VIEW, updatedView ?: true)
            bundle.putBoolean(KEY_ONCLICKLISTENER, medicationsOnItemClickListener ?: false)
            bundle.putString(KEY_TAB_NAME,tabName)
            fragment.arguments = bundle
            return fragment
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs first because conditionsViewModelFactory is used below and would
        // otherwise be uninitialised.
        getComponent(NavigationBarComponent::class.java).inject(this)
        dataList = arguments?.getParcelableArrayList(KEY_DATA_LIST) ?: ArrayList()
        lastUpdated = arguments?.getLong(KEY_LAST_UPDATED) ?: 0
        sortOptionsList = arguments?.getStringArrayList(KEY_SORT_OPTIONS)
        updatedView = arguments?.getBoolean(KEY_UPDATED_VIEW, true)
        pageName = arguments?.getString(KEY_PAGE_NAME,"")
        tabName = arguments?.getString(KEY_TAB_NAME,"")
        medicationsOnItemClickListener = arguments?.getBoolean(KEY_ONCLICKLISTENER, false)
        // Scoped to the parent fragment, so sibling tabs under one parent share a single
        // sortClickListener; requireParentFragment throws if this fragment is not nested in
        // another fragment.
        myHealthSharedViewModel =
            ViewModelProvider(
                requireParentFragment(),
                ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application)
            ).get(MyHealthSharedViewModel::class.java)
        conditionsViewModel = ViewModelProviders.of(requireActivity(),conditionsViewModelFactory)[ConditionsViewModel::class.java]

    }

    /**
     * Returns the page name read from arguments, which falls back to empty when the key is absent
     * because onCreate passes that as the default.
     */
    override fun getPageName(): String {
        return pageName.toString()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ConditionsBaseTabsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    /**
     * Has no effect until onViewCreated has created the adapter.
     */
    fun sortData(sortBy: CategoryListItemData.CategorySortEnum){
        conditionsTabsAdapter?.sortData(sortBy)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is created before the listener call below, so a listener that calls sortData
        // finds an adapter to sort.
        applyAdapter()
        sortOptionsListener?.onItemClicked(selectedSortPosition)
        binding.baseTabSortby.sortedByLayout.setOnClickListener {
            handleSortBottomSheetView()
        }

        // Labels the sort row only when the stored index is in range: for options [Name, Date] at
        // index 0 it shows "Sort:" and "Name", while a null list or index 5 leaves the text
        // unchanged.
        sortOptionsList?.let { it ->
            it.getOrNull(selectedSortPosition)?.let { selectedOption ->
                binding.baseTabSortby.sortedBy.text = getString(R.string.sort) + ":"
                binding.baseTabSortby.sortList.text = selectedOption
            }
        }
        sortOptionsListener?.onItemClicked(selectedSortPosition)

        // An empty list shows the empty-data text from arguments and hides both the list and the
        // sort row, since there is nothing to sort.
        if (dataList.isEmpty()) {
            binding.noDataText.visible()
            binding.noDataText.text = arguments?.getString(KEY_EMPTY_DATA_TEXT, "")
                binding.activePastList.gone()
                binding.baseTabSortby.sortedByLayout.gone()
        }else{
            binding.noDataText.gone()
            binding.activePastList.visible()
            binding.baseTabSortby.sortedByLayout.visible()
        }
        val selectedDelegate = configRepository.getSelectedDelegate()
        // Delegates with LIMITED access never see the empty-data message, even when the list is
        // empty.
        if (selectedDelegate?.accessType == "LIMITED") {
            binding.noDataText.gone()
        }

        // A tap on the sort row's root goes through the shared view model rather than opening the
        // sheet directly, so whichever tab is currently observing handles it; a new Any() is
        // posted because the observer skips null values.
        binding.baseTabSortby.root.setOnClickListener {
            myHealthSharedViewModel.sortClickListener.postValue(Any())
        }

    }

    private fun applyAdapter(){
        binding.activePastList.layoutManager =  LinearLayoutManager(requireContext(),
            RecyclerView.VERTICAL, false)
        conditionsTabsAdapter = ConditionsTabsAdapter(requireContext(), dataList,this)
        binding.activePastList.adapter = conditionsTabsAdapter

    }

    override fun onResume() {
        super.onResume()
        // Observed only between onResume and onPause, so only the resumed tab reacts to a shared
        // sort click; LiveData delivers its last value to a new observer, which is why the sheet
        // handlers reset it to null.
        myHealthSharedViewModel.sortClickListener.observe(viewLifecycleOwner) {
            it?.let {
                handleSortBottomSheetView()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        myHealthSharedViewModel.sortClickListener.removeObservers(viewLifecycleOwner)
    }

    private fun handleSortBottomSheetView() {
        // Does nothing when the tab has no sort options.
        sortOptionsList?.let {
            val bottomSheetFragment = BottomSheetRecyclerViewDialogFragment(it)
            bottomSheetFragment.setSelectedItemPosition(selectedSortPosition)
            // On selection the label, the stored index and the listener are updated together;
            // clearing the LiveData stops the click from being replayed to the observer on the
            // next resume.
            bottomSheetFragment.setOnItemClickListener(object : OnItemClickListener<Pair<Int, String>> {
                override fun onItemClicked(item: Pair<Int, String>) {
                    var sortOptionTarget: TextView = binding.baseTabSortby.sortList
                    sortOptionTarget.text = item.second
                    myHealthSharedViewModel.sortClickListener.value = null
                    selectedSortPosition = item.first
                    sortOptionsListener?.onItemClicked(item.first)


                }

                // Cancelling also clears the pending click so that the sheet does not reopen on
                // the next resume.
                override fun onCancel() {
                    myHealthSharedViewModel.sortClickListener.value = null
                }
            })

            bottomSheetFragment.show(
                childFragmentManager, javaClass.name
            )
        }
    }

    fun setSortOptionsListener(listener: OnItemClickListener<Int>?) {
        this.sortOptionsListener = listener
    }

    /**
     * The two steps are independent: with the flag on and an article name present, the details
     * screen is pushed and the article sheet is also shown.
     */
    override fun onItemClicked(categoryListItemData: CategoryListItemData) {
        if (medicationsOnItemClickListener == true) {
            getUpdateBaseFragmentListener().addBaseFragment(
                BaseTabsDetailsFragment.newInstance(categoryListItemData),
                true
            )
        }
        val articleMySelfText = categoryListItemData.articleName
        if (articleMySelfText != null) {
            // LinkName is the formatted template in lowercase, or empty when the fragment has no
            // context.
            Analytics.trackAction(
                "my health clicks", hashMapOf(
                    AdobeVariables.EventType to "click",
                    AdobeVariables.EventName to "my health clicks",
                    AdobeVariables.EventAction to "track",
                    AdobeVariables.RelatedSiteSectionL1 to "my health",
                    AdobeVariables.LinkName to (context?.getString(
                        R.string.myhealth_conditions_information_icon_template,
                        articleMySelfText
                    ) ?: "")
                        .lowercase(Locale.ROOT),
                    AdobeVariables.LinkRegion to "my health:conditions:active",
                    AdobeVariables.TargetUrl to articleMySelfText.lowercase(
                        Locale.ROOT
                    )
                ))
            val healthArticleBottomSheetFragment =
                HealthArticleBottomSheetFragment.newInstance(articleMySelfText)
            healthArticleBottomSheetFragment.show(childFragmentManager,
                healthArticleBottomSheetFragment.javaClass.name)
        }
    }

}
