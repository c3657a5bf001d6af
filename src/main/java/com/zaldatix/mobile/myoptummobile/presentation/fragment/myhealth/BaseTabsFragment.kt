/*
 * Shows one tab of category items in a list, configured entirely from the arguments bundle that
 * newInstance builds and onCreate reads back. onCreate also resolves two ViewModels: a sort-event
 * holder shared through the parent fragment, and an activity-scoped conditions model.
 * onViewCreated attaches the adapter, reports the initial sort choice to the owner's listener, and
 * switches between the list and the empty-data text. While the tab is resumed, a sort click from
 * the shared model opens a bottom sheet, and the picked index is stored and forwarded to the
 * listener. Item taps may open a detail fragment, and items with an article name are tracked and
 * their article is fetched.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables
import com.zaldatix.mobile.myoptummobile.core.analytics.Analytics
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import com.zaldatix.mobile.myoptummobile.data.model.myhealth.CategoryListItemData
import com.zaldatix.mobile.myoptummobile.databinding.FragmentBaseTabsBinding
import com.zaldatix.mobile.myoptummobile.di.component.NavigationBarComponent
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.BaseFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.OnItemClickListener
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.conditions.ConditionsViewModel
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.conditions.ConditionsViewModelFactory
import java.util.Locale
import javax.inject.Inject

class BaseTabsFragment : BaseFragment(), BaseTabsItemClickListener {

    private var lastUpdated = 0L
    private var pageName: String? = ""
    private var tabName: String? = ""
    private var medicationsOnItemClickListener: Boolean? = false
    /**
     * Returns the page name that onCreate read from the arguments, which is an empty string until
     * then.
     */
    override fun getPageName(): String {
        return pageName.toString()
    }

    /**
     * Factory for ConditionsViewModel
     */
    @Inject
    lateinit var conditionsViewModelFactory: ConditionsViewModelFactory

    private lateinit var binding: FragmentBaseTabsBinding

    private lateinit var dataList: ArrayList<CategoryListItemData>

    private var sortOptionsList: ArrayList<String>? = null

    private var updatedView: Boolean? = true

    private lateinit var myHealthSharedViewModel: MyHealthSharedViewModel

    private lateinit var conditionsViewModel: ConditionsViewModel


    companion object {

        const val KEY_PAGE_NAME = "page_name"
        const val KEY_DATA_LIST = "data_list"
        const val KEY_LAST_UPDATED = "last_updated"
        const val KEY_SORT_OPTIONS = "sort_options"
        const val KEY_DISPLAY_HINT_TEXT = "display_hint_text"
        const val KEY_EMPTY_DATA_TEXT = "empty_data_text"
        const val KEY_ACTIVE_TEXT = "active_text"
        const val KEY_UPDATED_VIEW = "updated_view"
        const val KEY_ONCLICKLISTENER = "onClickListener"

        const val KEY_TAB_NAME = "tab_name"

        /**
         * Every option goes into the arguments bundle, so the fragment can be rebuilt from it
         * alone. Null Booleans are replaced with the same defaults onCreate uses when it reads
         * them back: false for the hint and click flags, and true for updatedView.
         */
        fun newInstance(
            pageName: String,
            dataList: ArrayList<CategoryListItemData>,
            dateLastUpdated: Long,
            sortOptions: ArrayList<String>? = null,
            displayHintText: Boolean? = false,
            emptyDataText: String? = null,
            activeText: String? = null,
            updatedView: Boolean? = true,
            medicationsOnItemClickListener: Boolean? = false,
            tabName: String? = null
        ): BaseTabsFragment = BaseTabsFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_PAGE_NAME, pageName)
                putParcelableArrayList(KEY_DATA_LIST, dataList)
                putLong(KEY_LAST_UPDATED, dateLastUpdated)
                putStringArrayList(KEY_SORT_OPTIONS, sortOptions)
                putBoolean(KEY_DISPLAY_HINT_TEXT, displayHintText ?: false)
                putString(KEY_EMPTY_DATA_TEXT, emptyDataText)
                putString(KEY_ACTIVE_TEXT, activeText)
                putBoolean(KEY_UPDATED_VIEW, updatedView ?: true)
                putBoolean(KEY_ONCLICKLISTENER, medicationsOnItemClickListener ?: false)
                putString(KEY_TAB_NAME, tabName)
            }
        }
    }

    /**
     * Stays null until onViewCreated, so sortData does nothing before the view exists.
     */
    private var baseTabsAdapter: BaseTabsAdapter? = null

    /**
     * Index into sortOptionsList. It starts at 0 and is not saved in the bundle.
     */
    private var selectedSortPosition = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getComponent(NavigationBarComponent::class.java).inject(this)
        // A missing list becomes empty, and an empty list makes onViewCreated show the no-data
        // text instead of the list.
        dataList = arguments?.getParcelableArrayList(KEY_DATA_LIST) ?: arrayListOf()
        lastUpdated = arguments?.getLong(KEY_LAST_UPDATED) ?: 0
        sortOptionsList = arguments?.getStringArrayList(KEY_SORT_OPTIONS)
        // Defaults to true when the key is absent, and is null only when there are no arguments at
        // all.
        updatedView = arguments?.getBoolean(KEY_UPDATED_VIEW, true)
        pageName = arguments?.getString(KEY_PAGE_NAME, "")
        tabName = arguments?.getString(KEY_TAB_NAME, "")
        medicationsOnItemClickListener = arguments?.getBoolean(KEY_ONCLICKLISTENER, false)

        // Scoped to the parent fragment, so every tab under the same parent shares one
        // sortClickListener.
        myHealthSharedViewModel = ViewModelProvider(
            requireParentFragment(),
            ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application)
        )[MyHealthSharedViewModel::class.java]

        // Scoped to the activity, so article fetches land in the same ConditionsViewModel that
        // other screens of that activity obtain.
        conditionsViewModel = ViewModelProviders.of(
            requireActivity(),
            conditionsViewModelFactory
        )[ConditionsViewModel::class.java]

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBaseTabsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    fun sortData(sortBy: CategoryListItemData.CategorySortEnum) {
        baseTabsAdapter?.sortData(sortBy)
    }

    /**
     * Set by the owner through setSortOptionsListener, and receives (index, label) pairs.
     */
    private var sortOptionsListener: OnItemClickListener<Pair<Int, String>>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyAdapter()

        // The argument is only evaluated when a listener is set, so sort options must then be
        // present and non-empty. With the default position 0 and options ["A","B"], the listener
        // receives Pair(0, "A").
        sortOptionsListener?.onItemClicked(Pair(selectedSortPosition, sortOptionsList?.first()!!))

        if (dataList.isEmpty()) {
            binding.noDataText.visible()
            // Bundle.getString returns the "" default when the key is missing or was stored as
            // null.
            binding.noDataText.text = arguments?.getString(KEY_EMPTY_DATA_TEXT, "")
            binding.activePastList.gone()
        } else {
            binding.noDataText.gone()
            binding.activePastList.visible()
        }
    }


    private fun applyAdapter() {
        binding.activePastList.layoutManager = LinearLayoutManager(requireContext())
        baseTabsAdapter = BaseTabsAdapter(requireContext(), dataList, this)
        binding.activePastList.adapter = baseTabsAdapter
    }


    /**
     * Observes sort clicks to show the sort options bottom sheet
     */
    override fun onResume() {
        super.onResume()
        // Observing only between onResume and onPause means only a resumed tab reacts to the
        // shared sort click.
        myHealthSharedViewModel.sortClickListener.observe(this.viewLifecycleOwner) {
            // Null is the reset value written after a pick or a cancel, so it must not open the
            // sheet again.
            if (it != null) {
                handleSortBottomSheetView()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        myHealthSharedViewModel.sortClickListener.removeObservers(this.viewLifecycleOwner)
    }

    /**
     * Does nothing when no sort options were supplied.
     */
    private fun handleSortBottomSheetView() {
        sortOptionsList?.let { sortList ->
            val bottomSheet = BottomSheetRecyclerViewDialogFragment(sortList)
            // Preselects the previously chosen option.
            bottomSheet.setSelectedItemPosition(selectedSortPosition)
            bottomSheet.setOnItemClickListener(object : OnItemClickListener<Pair<Int, String>> {
                override fun onItemClicked(item: Pair<Int, String>) {
                    // Clearing the value stops LiveData from redelivering the old click, which
                    // would reopen the sheet the next time an observer attaches in onResume.
                    myHealthSharedViewModel.sortClickListener.value = null

                    // Stored so that the next sheet opens on this choice.
                    selectedSortPosition = item.first

                    sortOptionsListener?.onItemClicked(item)
                }

                override fun onCancel() {
                    myHealthSharedViewModel.sortClickListener.value = null
                }
            })
            // Uses the child fragment manager, so the sheet is tied to this tab's lifetime.
            bottomSheet.show(childFragmentManager, javaClass.name)
        }
    }

    fun setSortOptionsListener(listener: OnItemClickListener<Pair<Int, String>>?) {
        this.sortOptionsListener = listener
    }

    override fun onItemClicked(categoryListItemData: CategoryListItemData) {
        // Opening the detail screen depends on the flag, but the analytics and the article fetch
        // below run for any item that has an article name.
        if (medicationsOnItemClickListener == true) {
            getUpdateBaseFragmentListener().addBaseFragment(
                BaseTabsDetailsFragment.newInstance(
                    categoryListItemData
                ), true
            )
        }

        val articleName = categoryListItemData.articleName

        articleName?.let {

            // LinkName falls back to "" when the fragment has no context. Both it and TargetUrl
            // are lowercased with Locale.ROOT so the result does not vary with the device
            // language.
            val analyticsMap = hashMapOf(
                AdobeVariables.EventType to "click",
                AdobeVariables.EventName to "my health clicks",
                AdobeVariables.EventAction to "track",
                AdobeVariables.RelatedSiteSectionL1 to "my health",
                AdobeVariables.LinkName to (context?.getString(
                    R.string.myhealth_conditions_information_icon_template,
                    articleName
                )?.lowercase(Locale.ROOT) ?: ""),
                AdobeVariables.LinkRegion to "my health:conditions:active",
                AdobeVariables.TargetUrl to articleName.lowercase(Locale.ROOT)
            )
            Analytics.trackAction("my health clicks", analyticsMap)

            conditionsViewModel.fetchHealthArticle(it)
        }

    }

}
