/*
 * Shows one tab of a billing screen as a sortable list of bills, with a pay action, navigation to
 * bill details and a total-balance info sheet. A caller builds it through newInstance, which packs
 * the bills, sort labels, tab name, page name and total amount into the arguments. onCreate
 * unpacks them before any view exists, and onViewCreated builds a BillingTabsAdapter from them.
 * The adapter calls back into the fragment for pay clicks, detail opening and the info icon. A pay
 * click launches BillingActivity through a result launcher, and RESULT_OK asks
 * refreshViewPagerListener to reload. The chosen sort index is kept in selectedSortPosition and
 * forwarded to sortOptionsListener, which the host sets through setSortOptionsListener.
 */
package com.zaldatix.mobile.myoptummobile.feature.billpay.presentation.fragment

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables
import com.zaldatix.mobile.myoptummobile.core.analytics.Analytics
import com.zaldatix.mobile.myoptummobile.core.utils.accessibilityFocus
import com.zaldatix.mobile.myoptummobile.core.utils.DatadogPredicate
import com.zaldatix.mobile.myoptummobile.core.utils.createAlertDialog
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import com.zaldatix.mobile.myoptummobile.data.model.myhealth.CategoryListItemData
import com.zaldatix.mobile.myoptummobile.databinding.FragmentBaseBillingTabBinding
import com.zaldatix.mobile.myoptummobile.feature.billpay.presentation.activity.BillingActivity
import com.zaldatix.mobile.myoptummobile.presentation.activity.NavigationBarActivity
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.BaseFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.OnItemClickListener
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.BottomSheetRecyclerViewDialogFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.NavigationManager
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.NavigationManagerProvider
import java.math.BigDecimal

/**
 * Implements BillingTabsAdapterListener so the adapter can call openInformationPage and
 * openBillingDetails on this fragment.
 */
class BillingTabsFragment : BaseFragment(), BillingTabsAdapterListener {

    /**
     * Stays null until applyAdapter runs in onViewCreated, so sortData does nothing before the
     * view exists.
     */
    private var billingTabsAdapter: BillingTabsAdapter? = null
    /**
     * Labels for the sort bottom sheet. When null, no sort label is written and tapping the sort
     * row only logs analytics.
     */
    private var sortOptionsList: ArrayList<String>? = null
    /**
     * Index into sortOptionsList, starting at 0 so the first label shows. It lives on the fragment
     * instance, so a recreated view restores the last pick.
     */
    private var selectedSortPosition = 0
    /**
     * Set by the host and called only when BillingActivity returns RESULT_OK.
     */
    var refreshViewPagerListener: RefreshViewPagerListener? = null
    /**
     * Receives the sort index both from onViewCreated and from each pick in the bottom sheet.
     */
    private var sortOptionsListener: OnItemClickListener<Int>? = null

    companion object {
        const val KEY_DATA_LIST = "data_list"
        const val KEY_SORT_OPTIONS = "sort_options"
        const val KEY_EMPTY_DATA_TEXT = "empty_data_text"
        const val KEY_TAB_NAME = "tab_name"
        const val KEY_TOTAL_AMOUNT = "total_amount"
        const val KEY_PAGE_NAME = "page_name"
        const val KEY_HELP_INFO = "help_info"

        /**
         * The total amount is stored as its string form because Bundle has no BigDecimal putter,
         * and onCreate parses it back; for example 125.50 is stored as "125.50". Omitted optional
         * arguments are stored as null.
         */
        fun newInstance(
            pageName: String,
            dataList: ArrayList<CategoryListItemData>,
            sortOptions: ArrayList<String>? = null,
            emptyDataText: String? = null,
            tabName: String? = null,
            totalAmount: BigDecimal,
            helpInfoText: String
        ): BillingTabsFragment {
            val fragment = BillingTabsFragment()
            val args = Bundle().apply {
                putString(KEY_PAGE_NAME, pageName)
                putParcelableArrayList(KEY_DATA_LIST, dataList)
                putStringArrayList(KEY_SORT_OPTIONS, sortOptions)
                putString(KEY_EMPTY_DATA_TEXT, emptyDataText)
                putString(KEY_TAB_NAME, tabName)
                putString(KEY_TOTAL_AMOUNT, totalAmount.toString())
                putString(KEY_HELP_INFO, helpInfoText)
            }
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Assigned in onCreateView, so any use before that throws.
     */
    private lateinit var binding: FragmentBaseBillingTabBinding
    /**
     * Never null after onCreate: a missing argument gives an empty list.
     */
    private lateinit var dataList: ArrayList<CategoryListItemData>
    private var pageName: String? = ""
    private var tabName: String? = ""
    private var totalAmount: BigDecimal = BigDecimal.ZERO
    /**
     * Assigned in onActivityCreated; openBillingDetails depends on it.
     */
    private lateinit var navigationManager: NavigationManager

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        navigationManager = resolveNavigationManager(activity)
    }

    /**
     * Throws instead of returning a fallback, so a host that is not a NavigationManagerProvider
     * fails at creation rather than at the first detail tap.
     */
    private fun resolveNavigationManager(activity: FragmentActivity?): NavigationManager {
        if (activity is NavigationManagerProvider) {
            return activity.getNavigationManager()
        }

        throw IllegalStateException(
            "Hosting activity failed to provide a NavigationManager"
        )
    }

    /**
     * Registered in a property initializer so registration happens during construction, before the
     * fragment is created, as the Activity Result API requires. Canceled or other result codes
     * leave the list unchanged.
     */
    private val startForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                refreshViewPagerListener?.refreshViewPager()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataList = arguments?.getParcelableArrayList(KEY_DATA_LIST) ?: arrayListOf()
        sortOptionsList = arguments?.getStringArrayList(KEY_SORT_OPTIONS)
        // getString with a default returns "" when the key is absent or holds null, so a null
        // tabName from newInstance becomes "". Only missing arguments leave these null.
        pageName = arguments?.getString(KEY_PAGE_NAME, "")
        tabName = arguments?.getString(KEY_TAB_NAME, "")
        // Reverses the string encoding from newInstance, so "125.50" becomes 125.50. With no
        // arguments at all, the safe calls yield null and the Elvis operator falls back to ZERO.
        totalAmount =
            arguments?.getString(KEY_TOTAL_AMOUNT, "0.00")?.let { BigDecimal(it) }
                ?: BigDecimal.ZERO
    }


    /**
     * When arguments were absent, pageName is null and toString gives the text "null".
     */
    override fun getPageName(): String {
        return pageName.toString()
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
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = FragmentBaseBillingTabBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    /**
     * Public entry for sorting; it forwards to the adapter and is a no-op until the view has been
     * created.
     */
    fun sortData(sortBy: CategoryListItemData.CategorySortEnum) {
        billingTabsAdapter?.sortData(sortBy)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs first because it needs both the binding and dataList.
        applyAdapter()
        binding.sortedByLayout.setOnClickListener {
            handleSortBottomSheetView()
        }

        //Set sort option label
        sortOptionsList?.getOrNull(selectedSortPosition)?.let {
            // Runs only when a label exists at selectedSortPosition; getOrNull covers both an
            // empty list and an out-of-range index.
            binding.sortedBy.text = getString(R.string.sort) + ":"
            binding.sortList.text = it
        }
        // Re-sends the current index on every view creation so the listener can apply it to the
        // newly built adapter. For example, returning from the back stack with position 2 sends 2
        // again.
        sortOptionsListener?.onItemClicked(selectedSortPosition)

        // An empty list hides the sort header and the list. The error message layout is not
        // touched here.
        if (dataList.isEmpty()) {
            binding.topLayout.gone()
            binding.activePastList.gone()
        } else {
            binding.topLayout.visible()
            binding.activePastList.visible()
        }
    }

    private fun applyAdapter() {
        binding.activePastList.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false
        )
        // The adapter gets the same dataList instance and this fragment as its listener.
        billingTabsAdapter = BillingTabsAdapter(requireContext(), dataList, tabName, totalAmount, this@BillingTabsFragment)
        // In the Triple, first holds the selected bills and second the selected payment total,
        // which may be null. Third is used only as an argument to
        // BillingFragment.getAdobeProducts.
        billingTabsAdapter?.onPayBillClickListener(object :
            OnItemClickListener<Triple<ArrayList<CategoryListItemData>, BigDecimal?, BigDecimal>> {
            override fun onItemClicked(list: Triple<ArrayList<CategoryListItemData>, BigDecimal?, BigDecimal>) {

                val billsPaidList: ArrayList<CategoryListItemData> = list.first

                // Bills are ordered with SORT_BY_DATE_DESC before summing and before being passed
                // to BillingActivity.
                CategoryListItemData.sort(billsPaidList, CategoryListItemData.CategorySortEnum.SORT_BY_DATE_DESC)
                val selectedTotalAmount: BigDecimal? = list.second
                val blankLocalAccountList: BigDecimal = list.third

                // With no bills selected, no payment starts; the error layout is shown, focused
                // and announced for accessibility instead.
                if (billsPaidList.isNotEmpty()) {
                    // Due amounts are summed as BigDecimal, and a null or unparseable dueAmount counts
                    // as 0. For example, bills due "50.00" and "25.50" with 60 selected give 75.5
                    // > 60, which takes the partial-payment path.
                    var totalDueAmount = BigDecimal.ZERO
                    for (categoryListItemData in billsPaidList) {
                        totalDueAmount += categoryListItemData.invoice?.dueAmount?.toBigDecimalOrNull() ?: BigDecimal.ZERO
                    }

                    // A null selected total counts as zero, so any positive due sum takes the
                    // partial path. When the due sum equals or is below the selection, for example
                    // 75.50 due with 75.50 selected, the full path runs.
                    if (totalDueAmount > (selectedTotalAmount ?: BigDecimal.ZERO)) {
                        // The partial-payment click is logged before the confirmation dialog
                        // appears.
                        Analytics.trackAction(
                            "billing clicks",
                            hashMapOf(
                                AdobeVariables.EventType to "click",
                                AdobeVariables.EventName to "billing clicks",
                                AdobeVariables.EventAction to "track",
                                AdobeVariables.RelatedSiteSectionL1 to "billing",
                                AdobeVariables.LinkName to "pay now",
                                AdobeVariables.LinkRegion to "billing:pay now",
                                AdobeVariables.TargetUrl to "pay now",
                                AdobeVariables.PaymentType to "partial",
                                AdobeVariables.PriceTotal to selectedTotalAmount.toString(),
                                AdobeVariables.Currency to "USD",
                                AdobeVariables.AndProducts to BillingFragment.getAdobeProducts(
                                    billsPaidList,
                                    blankLocalAccountList
                                )
                            )
                        )

                        // The payment screen opens only if the user confirms; cancel just logs and
                        // dismisses.
                        createAlertDialog(
                            getString(R.string.bill_pay_partial_payment_title),
                            getString(R.string.bill_pay_partial_payment_description),
                            getString(R.string.bill_pay_yes_pay),
                            DialogInterface.OnClickListener { dialog: DialogInterface?, _: Int ->
                                Analytics.trackAction(
                                    "billing clicks",
                                    hashMapOf(
                                        AdobeVariables.EventType to "click",
                                        AdobeVariables.EventName to "billing clicks",
                                        AdobeVariables.EventAction to "track",
                                        AdobeVariables.RelatedSiteSectionL1 to "billing",
                                        AdobeVariables.LinkName to "yes,pay",
                                        AdobeVariables.LinkRegion to "billing:yes,pay",
                                        AdobeVariables.TargetUrl to "yes,pay",
                                        AdobeVariables.PaymentType to "partial",
                                        AdobeVariables.PriceTotal to selectedTotalAmount.toString()
                                    )
                                )
                                // The selected total is passed as a string, matching how amounts
                                // travel through arguments in this file.
                                val intent = BillingActivity.start(
                                    requireContext(),
                                    selectedTotalAmount.toString(),
                                    billsPaidList,
                                    "billing:unpaid bills"
                                )
                                // The result comes back to startForResult, which refreshes the
                                // pager on RESULT_OK.
                                startForResult.launch(intent)
                                dialog?.dismiss()
                            }, getString(R.string.cancel),
                            DialogInterface.OnClickListener { dialog, _ ->
                                Analytics.trackAction(
                                    "billing clicks",
                                    hashMapOf(
                                        AdobeVariables.EventType to "click",
                                        AdobeVariables.EventName to "billing clicks",
                                        AdobeVariables.EventAction to "track",
                                        AdobeVariables.RelatedSiteSectionL1 to "billing",
                                        AdobeVariables.LinkName to "cancel",
                                        AdobeVariables.LinkRegion to "billing:cancel",
                                        AdobeVariables.TargetUrl to "cancel",
                                        AdobeVariables.PaymentType to "partial",
                                        AdobeVariables.PriceTotal to selectedTotalAmount.toString()
                                    )
                                )
                                dialog.dismiss()
                            }).show()
                    } else {
                        // In the full-payment path no confirmation dialog is shown, so
                        // BillingActivity launches right after logging.
                        Analytics.trackAction(
                            "billing clicks",
                            hashMapOf(
                                AdobeVariables.EventType to "click",
                                AdobeVariables.EventName to "billing clicks",
                                AdobeVariables.EventAction to "track",
                                AdobeVariables.RelatedSiteSectionL1 to "billing",
                                AdobeVariables.LinkName to "pay now",
                                AdobeVariables.LinkRegion to "billing:pay now",
                                AdobeVariables.TargetUrl to "pay now",
                                AdobeVariables.PaymentType to "full",
                                AdobeVariables.PriceTotal to selectedTotalAmount.toString(),
                                AdobeVariables.Currency to "USD",
                                AdobeVariables.AndProducts to BillingFragment.getAdobeProducts(
                                    billsPaidList,
                                    blankLocalAccountList
                                )
                            )
                        )
                        val intent = BillingActivity.start(
                            requireContext(),
                            selectedTotalAmount.toString(),
                            billsPaidList,
                            "billing:unpaid bills"
                        )
                        startForResult.launch(intent)
                    }
                    // Clears an error left by an earlier empty attempt. In the partial path this
                    // happens as soon as the dialog is shown, before the user answers.
                    binding.errorMessageLayout.gone()
                } else {
                    binding.errorMessageLayout.visible()
                    // Moves accessibility focus to the error before announcing it, so
                    // screen-reader users hear the error text.
                    binding.errorMessageLayout.accessibilityFocus()
                    binding.errorMessageLayout.announceForAccessibility(binding.errorMessage.text)
                }
            }
        })

        binding.activePastList.addItemDecoration(
            DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        )
        binding.activePastList.adapter = billingTabsAdapter
    }

    /**
     * Logs the sort tap, then opens the bottom sheet only when sort labels exist.
     */
    private fun handleSortBottomSheetView() {
        Analytics.trackAction(
            "billing clicks",
            hashMapOf(
                AdobeVariables.EventType to "track",
                AdobeVariables.EventName to "billing clicks",
                AdobeVariables.EventAction to "track",
                AdobeVariables.RelatedSiteSectionL1 to "billing",
                AdobeVariables.LinkName to "sort filter",
                AdobeVariables.LinkRegion to "billing",
                AdobeVariables.TargetUrl to "sort button",
            )
        )
        sortOptionsList?.let {
            BottomSheetRecyclerViewDialogFragment(it).apply {
                // The sheet opens with the current choice marked.
                setSelectedItemPosition(selectedSortPosition)
                setOnItemClickListener(object : OnItemClickListener<Pair<Int, String>> {
                    // Updates the label, the stored index and the listener. This handler does not
                    // call sortData itself.
                    override fun onItemClicked(item: Pair<Int, String>) {
                        binding.sortList.text = item.second
                        selectedSortPosition = item.first
                        sortOptionsListener?.onItemClicked(item.first)
                    }
                })
            }.show(childFragmentManager, javaClass.name)
        }
    }

    /**
     * Called by the adapter when the total-balance info icon is tapped.
     */
    override fun openInformationPage() {

        // Tracking total balance information icon click event
        Analytics.trackAction(
            "billing clicks",
            hashMapOf(
                AdobeVariables.EventType to "click",
                AdobeVariables.EventName to "billing clicks",
                AdobeVariables.EventAction to "track",
                AdobeVariables.RelatedSiteSectionL1 to "billing",
                AdobeVariables.LinkName to "total balance info",
                AdobeVariables.LinkRegion to "billing"))

        val bottomSheetFragment = BillingPaymentAndResponsibilityFragment()
        // Requires the context to be a NavigationBarActivity, because the info sheet is shown on
        // that activity's fragment manager.
        bottomSheetFragment.show((this.requireContext() as NavigationBarActivity).supportFragmentManager,
            null)
    }

    /**
     * Compares the tab name with the billpay_paid string, ignoring case, so "Paid" matches "paid".
     * The paid tab uses addFragmentOnTop and other tabs use addFragmentToBackStack. A null tabName
     * compares as not equal and goes to the back stack.
     */
    override fun openBillingDetails(categoryListItemData: CategoryListItemData, tabName: String?) {
        if (tabName?.lowercase().equals(requireContext().getString(R.string.billpay_paid)
                .lowercase())) {
            navigationManager.addFragmentOnTop(BillingDetailsFragment.newInstance(categoryListItemData, tabName))
        } else {
            navigationManager.addFragmentToBackStack(BillingDetailsFragment.newInstance(categoryListItemData, tabName))
        }

    }

    /**
     * Called by the host; passing null stops sort notifications.
     */
    fun setSortOptionsListener(listener: OnItemClickListener<Int>?) {
        sortOptionsListener = listener
    }


    /**
     * Implemented by the host to reload the pager after BillingActivity reports RESULT_OK.
     */
    interface RefreshViewPagerListener {
        fun refreshViewPager()
    }
}
