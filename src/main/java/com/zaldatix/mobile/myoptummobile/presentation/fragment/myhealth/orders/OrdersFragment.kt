/*
 * Shows the member's orders in two tabs, Active and Completed, using a view model shared at
 * activity scope. onCreate injects dependencies and gets the view model, and onViewCreated
 * attaches the observer and then requests the orders. Each emitted state controls which of the
 * loading container, tabs, pager and error layout is visible. On success, each order becomes a
 * list item and goes into the active or completed bucket by its status, while the newest order
 * time in each bucket is tracked. updateViewPager then rebuilds both tab fragments and the
 * adapter, keeping the page the user was on, and Try Again calls resetLiveData before fetching
 * again.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.orders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables
import com.zaldatix.mobile.myoptummobile.core.analytics.Analytics
import com.zaldatix.mobile.myoptummobile.core.utils.SafeDateFormat
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import com.zaldatix.mobile.myoptummobile.data.model.myhealth.CategoryListItemData
import com.zaldatix.mobile.myoptummobile.data.model.myhealth.CategoryListItemData.CategorySortEnum
import com.zaldatix.mobile.myoptummobile.data.model.myhealth.OrdersRecord
import com.zaldatix.mobile.myoptummobile.databinding.FragmentOrdersBinding
import com.zaldatix.mobile.myoptummobile.di.component.NavigationBarComponent
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.NavigationBarFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.OnItemClickListener
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.BaseTabsFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.BaseTabsFragmentManager
import com.zaldatix.mobile.myoptummobile.presentation.state.DataState
import java.util.Locale
import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository
import javax.inject.Inject

class OrdersFragment : NavigationBarFragment() {

    private lateinit var binding: FragmentOrdersBinding
    @Inject
    lateinit var ordersViewModelFactory: OrdersViewModelFactory
    @Inject
    lateinit var configRepository: ConfigRepository
    private lateinit var ordersViewModel: OrdersViewModel
    /**
     * Reassigned on every updateViewPager call, along with tabTitles and baseTabsFragmentManager,
     * so each response or error replaces the previous tabs entirely.
     */
    private lateinit var tabFragments: List<BaseTabsFragment>
    /**
     * Read by position in the TabLayoutMediator strategy, so it needs one entry per fragment in
     * tabFragments.
     */
    private lateinit var tabTitles: List<String>
    private lateinit var baseTabsFragmentManager: BaseTabsFragmentManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Injection has to come first because the factory it fills in is used on the next
        // statement.
        getComponent(NavigationBarComponent::class.java).inject(this)
        // Scoped to the activity rather than the fragment, so the instance outlives this
        // fragment's recreation and is shared with anything else that asks the same activity for
        // it.
        ordersViewModel = ViewModelProviders.of(requireActivity(), ordersViewModelFactory).get(
            OrdersViewModel::class.java
        )
        // Runs from onCreate, so the event is sent each time the fragment instance is created,
        // including after recreation.
        adobeClickAnalytics()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is attached before the first fetch so the loading state and the result it
        // produces reach handleOrdersResponse.
        initializeObservers()
        // Uses the selected delegate's mrn, or an empty string when no delegate is selected.
        ordersViewModel.fetchOrdersRecord(configRepository.selectedDelegate?.mrn.orEmpty(), "ALL")
        binding.errorLayout.tryAgainButtonTextView.setOnClickListener {
            ordersViewModel.resetLiveData()
            ordersViewModel.fetchOrdersRecord(configRepository.selectedDelegate?.mrn.orEmpty(), "ALL")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Every binding access in this class depends on this assignment, so getToolbar and the
        // handlers must not run before onCreateView.
        binding = FragmentOrdersBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun getToolbar(): Toolbar {
        return binding.toolbar
    }

    /**
     * Initializes observers
     */
    private fun initializeObservers() {
        // A state whose payload is null is dropped here, so LOADING and ERROR only change the
        // screen when they carry a non-null OrdersRecord.
        ordersViewModel.ordersRecord.observe(viewLifecycleOwner, Observer { data ->
            data?.data?.let {
                handleOrdersResponse(data.status, it)
            }
        })
    }
    private fun handleOrdersResponse(
        dataStatus: DataState.Status,
        response: OrdersRecord
    ) {
        when (dataStatus) {
            DataState.Status.SUCCESS -> {
                binding.loadingContainer.gone()
                binding.tabsLayout.visible()
                // A SUCCESS response carrying a non-empty error string is shown like ERROR, and
                // both tabs are rebuilt empty.
                if(!response.error.isNullOrEmpty()){
                    binding.loadingContainer.gone()
                    binding.tabsLayout.gone()
                    binding.viewPager.gone()
                    binding.errorLayout.root.visible()
                    updateViewPager(ArrayList(), 0, ArrayList(), 0)
                } else{
                    binding.viewPager.visible()
                    binding.errorLayout.root.gone()
                var activeLastUpdated: Long = 0
                var completedLastUpdated: Long = 0
                val activeList = ArrayList<CategoryListItemData>()
                val completedList = ArrayList<CategoryListItemData>()
                // A null orders list leaves both buckets empty and their timestamps at 0, and null
                // entries are skipped.
                response.data?.orders?.forEach {
                    if (it != null) {
                        // Parses the order date to epoch seconds and multiplies by 1000 for
                        // milliseconds, so 1,700,000,000 seconds becomes 1,700,000,000,000. A date
                        // that cannot be parsed yields 0.
                        val dateOfOrderMillis =
                            (SafeDateFormat.toDate(
                                it.dateOfOrder,
                                "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
                            )?.toEpochSecond() ?: 0L) * 1000

                        val dateOrderedValueData = SafeDateFormat.reformat(it.dateOfOrder,"yyyy-MM-dd'T'HH:mm:ss.SSSZ","MMM dd, yyyy")
                        val orderedBy = it.orderedBy
                        val location = it.location?.replace(Regex("""[/[/]]"""), "")
                        // The details line is the fasting requirement turned into text, and the
                        // date is stored both as millis for sorting and as formatted text for
                        // display.
                        val data = CategoryListItemData(
                            title = it.description,
                            details = it.instructions.fastingReq.toString(),
                            attributeTitle1 = "Date Ordered",
                            attributeValue1Millis = dateOfOrderMillis,
                            attributeValue1Data = dateOrderedValueData,
                            attributeTitle2 = "Location",
                            attributeValue2 = location,
                            attributeTitle3 = "Provider",
                            attributeValue3 = orderedBy,
                            attributeTitle4 = "Order Number",
                            attributeValue4 = it.orderNumber
                        )

                        // Only a status equal to "active", ignoring case, goes to the active
                        // bucket, so "ACTIVE" is active. Any other value, such as "cancelled" or
                        // an unknown string, lands in completed.
                        when (it.status.toLowerCase(Locale.US)) {
                            "active" -> {
                                // Keeps the largest order time seen per bucket, and this becomes
                                // that tab's last-updated value.
                                if (dateOfOrderMillis > activeLastUpdated) {
                                    activeLastUpdated = dateOfOrderMillis
                                }
                                activeList.add(data)
                            }
                            else -> {
                                if (dateOfOrderMillis > completedLastUpdated) {
                                    completedLastUpdated = dateOfOrderMillis
                                }

                                completedList.add(data)
                            }
                        }
                    }
                }

                updateViewPager(
                    activeList,
                    activeLastUpdated,
                    completedList,
                    completedLastUpdated
                )
            }
            }
            // Shows the error layout and replaces the tabs with empty ones so stale orders do not
            // remain in the pager.
            DataState.Status.ERROR -> {
                binding.loadingContainer.gone()
                binding.tabsLayout.gone()
                binding.viewPager.gone()
                binding.errorLayout.root.visible()
                updateViewPager(ArrayList(), 0, ArrayList(), 0)
            }
            // Hides everything but the loading container and leaves the existing tabs as they are.
            DataState.Status.LOADING -> {
                binding.loadingContainer.visible()
                binding.tabsLayout.gone()
                binding.errorLayout.root.gone()
                binding.viewPager.gone()
            }

        }
    }

    /**
     * Builds a fresh pair of tab fragments and adapter each time. Only the active tab shows the
     * hint text and the active-orders text.
     */
    private fun updateViewPager(
        activeList: ArrayList<CategoryListItemData>,
        activeLastUpdated: Long,
        pastList: ArrayList<CategoryListItemData>,
        completedLastUpdated: Long
    ) {
        tabFragments =
            arrayListOf(
                createTabFragment(
                    dataList = activeList,
                    lastUpdated = activeLastUpdated,
                    displayHintText = true,
                    emptyDataText= getString(R.string.active_orders_list_empty),
                    activeText= getString(R.string.orders_active_text),
                    updatedView = true,
                    tabName = "active"
                ),
                createTabFragment(
                    dataList = pastList,
                    lastUpdated = completedLastUpdated,
                    displayHintText = false,
                    emptyDataText= getString(R.string.completed_orders_list_empty),
                    updatedView = true,
                    activeText= "",
                    tabName = "completed"
                )
            )

        // toUpperCase without an argument uses the device's default locale.
        tabTitles = arrayListOf(
            getString(R.string.global_active).toUpperCase(),
            getString(R.string.global_completed).toUpperCase()
        )

        baseTabsFragmentManager = BaseTabsFragmentManager(this, tabFragments)
        // The current page is captured before the adapter is replaced, because setting a new
        // adapter can move the pager back to another page.
        val pagerCurrentPosition = binding.viewPager.currentItem
        binding.viewPager.adapter = baseTabsFragmentManager

        // The mediator is attached again on each rebuild so tab labels follow the new adapter.
        TabLayoutMediator(
            binding.tabsLayout,
            binding.viewPager,
            TabLayoutMediator.TabConfigurationStrategy { tab: TabLayout.Tab, position: Int ->
                tab.text = tabTitles[position]
            }
        ).attach()

        // The restore is posted so it runs after the adapter and mediator have settled, and it
        // scrolls smoothly back to the saved page.
        if (binding.viewPager.currentItem != pagerCurrentPosition) {
            binding.viewPager.post {
                binding.viewPager.setCurrentItem(pagerCurrentPosition, true)
            }
        }
    }

    private fun createTabFragment(
        dataList: ArrayList<CategoryListItemData>,
        lastUpdated: Long,
        displayHintText: Boolean? = false,
        emptyDataText: String,
        activeText: String,
        updatedView: Boolean,
        tabName: String
    ): BaseTabsFragment {

        // Each tab receives its own copy of the orders sort-option labels from resources, with
        // "Orders" as the category label.
        val fragment = BaseTabsFragment.newInstance(
            "Orders", dataList, lastUpdated,
            ArrayList(resources.getStringArray(R.array.orders_sort_options).toMutableList()),
            displayHintText, emptyDataText, activeText, updatedView, tabName = tabName
        )

        // The item's first value is the index of the chosen sort option. Indexes 0 to 3 map to
        // date ascending, date descending, title ascending and title descending, so the order of
        // orders_sort_options must match this mapping.
        fragment.setSortOptionsListener(object :OnItemClickListener<Pair<Int, String>>{
            override fun onItemClicked(item: Pair<Int, String>) {

                val position = item.first
                val sortType = when (position) {
                    0 -> CategorySortEnum.SORT_BY_DATE_ASC
                    1 -> CategorySortEnum.SORT_BY_DATE_DESC
                    2 -> CategorySortEnum.SORT_BY_TITLE_ASC
                    3 -> CategorySortEnum.SORT_BY_TITLE_DESC
                    else -> null
                }
                // Any index outside 0 to 3 gives null and leaves the list unsorted.
                sortType?.let { sort ->
                    fragment.sortData(sort)
                }
            }
        })
        return fragment
    }

    override fun getPageName(): String {
        return "Orders"
    }

    override fun shouldShowHomeAsUp(): Boolean {
        return true
    }

    override fun shouldShowHomeButton(): Boolean {
        return true
    }

    override fun getNavigationFeature(): NavigationFeature {
        return NavigationFeature.MY_HEALTH
    }

    override fun shouldShowToolbar(): Boolean = true

    /**
     * Sends a click-tracking event for opening orders from the My Health medical records area,
     * with the variables keyed by AdobeVariables.
     */
    fun adobeClickAnalytics()
    {
        val data = hashMapOf(
            AdobeVariables.EventType to "click",
            AdobeVariables.EventAction to "track",
            AdobeVariables.EventName to "my health clicks",
            AdobeVariables.RelatedSiteSectionL1 to "my health",
            AdobeVariables.PageName to "orders",
            AdobeVariables.LinkRegion to "medical records",
            AdobeVariables.LinkName to "orders",
            AdobeVariables.TargetUrl to "medical records",
            )
        Analytics.trackAction("my health clicks", data)
    }
}
