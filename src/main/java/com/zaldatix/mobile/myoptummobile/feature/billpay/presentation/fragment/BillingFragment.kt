/*
 * Shows the billing screen. It loads invoices through BillPayViewModel's LiveData, splits them
 * into unpaid and paid row lists, and hands each list to a BillingTabsFragment inside a two-tab
 * ViewPager2. The selected delegate's access type in ConfigRepository picks the path: for "SELF"
 * the fragment fetches invoices and handles each result in handleInvoicesResponse; otherwise it
 * resets the LiveData and calls processInvoicesData with no invoices, which builds empty tabs. The
 * delegate bottom sheet can change the selected delegate, and that reruns the same branch. The
 * info text under the tabs is rewritten on each page change, links to a contact dialog, and most
 * user actions send tracking events through Analytics.
 */
package com.zaldatix.mobile.myoptummobile.feature.billpay.presentation.fragment

import android.app.AlertDialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables
import com.zaldatix.mobile.myoptummobile.core.analytics.Analytics
import com.zaldatix.mobile.myoptummobile.core.utils.AppUtils
import com.zaldatix.mobile.myoptummobile.core.utils.DatadogPredicate
import com.zaldatix.mobile.myoptummobile.core.utils.SafeDateFormat
import com.zaldatix.mobile.myoptummobile.core.utils.StringFormattingUtils
import com.zaldatix.mobile.myoptummobile.core.utils.accessibilityFocus
import com.zaldatix.mobile.myoptummobile.core.utils.bold
import com.zaldatix.mobile.myoptummobile.core.utils.callPhoneNumber
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.link
import com.zaldatix.mobile.myoptummobile.core.utils.setAccessibilityRole
import com.zaldatix.mobile.myoptummobile.core.utils.setColor
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import com.zaldatix.mobile.myoptummobile.data.model.ConfigFeature
import com.zaldatix.mobile.myoptummobile.data.model.myhealth.CategoryListItemData
import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository
import com.zaldatix.mobile.myoptummobile.databinding.CustomAlertDialogBinding
import com.zaldatix.mobile.myoptummobile.databinding.FragmentBillingBinding
import com.zaldatix.mobile.myoptummobile.di.component.NavigationBarComponent
import com.zaldatix.mobile.myoptummobile.feature.billpay.data.Category
import com.zaldatix.mobile.myoptummobile.feature.billpay.data.Invoice
import com.zaldatix.mobile.myoptummobile.feature.billpay.data.InvoiceRecord
import com.zaldatix.mobile.myoptummobile.feature.billpay.presentation.viewmodel.BillPayViewModel
import com.zaldatix.mobile.myoptummobile.feature.billpay.presentation.viewmodel.BillPayViewModelFactory
import com.zaldatix.mobile.myoptummobile.feature.messaging.presentation.compose.ComposeActivity
import com.zaldatix.mobile.myoptummobile.feature.more.utility.Utils
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.NavigationBarFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.OnItemClickListener
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.BaseTabsFragmentManager
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.DelegatesListBottomSheetFragment
import com.zaldatix.mobile.myoptummobile.presentation.state.DataState
import java.math.BigDecimal
import java.util.Locale
import javax.inject.Inject

class BillingFragment : NavigationBarFragment() {
    /**
     * Filled in onCreate by the NavigationBarComponent injection, which must run before the
     * ViewModel is created from this factory, or the lateinit access throws.
     */
    @Inject
    lateinit var billPayViewModelFactory: BillPayViewModelFactory

    /**
     * Supplies the selected delegate, the delegate list and feature flags. Nearly every branch
     * below reads selectedDelegate at call time, so a change made through the bottom sheet affects
     * all later fetches and analytics values.
     */
    @Inject
    lateinit var configRepository: ConfigRepository

    /**
     * Assigned in onCreateView. Every method here that touches binding may run only while the view
     * exists, between onCreateView and view destruction.
     */
    private lateinit var binding: FragmentBillingBinding
    /**
     * Reassigned on each showDialog call. The click listeners of that dialog read this field when
     * clicked, not a captured copy.
     */
    private lateinit var alertBinding: CustomAlertDialogBinding
    private lateinit var billPayViewModel: BillPayViewModel
    /**
     * Both lists are replaced on every updateViewPager call. The TabLayoutMediator callback
     * indexes tabTitles by position, so it must always hold exactly as many titles as tabFragments
     * has pages (two).
     */
    private lateinit var tabFragments: List<BillingTabsFragment>
    private lateinit var tabTitles: List<String>
    private lateinit var baseTabsFragmentManager: BaseTabsFragmentManager
    /**
     * True when the selected delegate's accessType is "SELF". When true, invoices are fetched and
     * observed. When false, the tabs are built without a fetch and the dependent card with its
     * switch-account button is shown.
     */
    private var isAccessTypeLimited = false
    /**
     * Holds "unpaid" or "paid". It is set by the page-change callback and goes into analytics link
     * regions. It also decides which of the two flags below the sort listener checks and sets.
     */
    private var viewingPaidOrUnpaid = "unpaid"
    /**
     * Each flag turns true on the first sort callback for its tab. The sort analytics event is
     * sent only when the current tab's flag was already true, so the first callback per tab is
     * never tracked.
     */
    private var isPaidPageInitialized = false
    private var isUnpaidPageInitialized = false

    /**
     * Injection comes before the ViewModel lookup because the factory is an injected lateinit. The
     * ViewModel is scoped to this fragment, so its LiveData outlives view re-creation within the
     * same fragment instance.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        getComponent(NavigationBarComponent::class.java).inject(this)
        billPayViewModel =
            ViewModelProviders.of(this, billPayViewModelFactory)
                .get(BillPayViewModel::class.java)
    }

    /**
     * The binding is inflated without attaching to the container, and its root becomes the
     * fragment view. The binding field is set here so onViewCreated can use it.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentBillingBinding.inflate(layoutInflater).let {
        binding = it
        binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The invoice observer is bound to viewLifecycleOwner, so it goes away with the view and
        // is registered again on the next onViewCreated.
        getInvoicesData()
        initAccessibility()
        // With no selected delegate, accessType is null. Null compares unequal to "SELF", so the
        // flag ends up false.
        configRepository.selectedDelegate?.accessType.let {
            if (it == "SELF") {
                isAccessTypeLimited = true
            } else {
                isAccessTypeLimited = false
            }
        }
        // The retry button on the error layout shows the loader, hides the error, and refetches
        // for the delegate's relationshipId, which is null when no delegate is selected. The
        // result reaches handleInvoicesResponse through the observer above.
        binding.errorLayout.errorButtonTextView.setOnClickListener {
            binding.loadingContainer.visible()
            setErrorVisibility(false)
            billPayViewModel.fetchInvoices(relationship = configRepository.selectedDelegate?.relationshipId)
        }
        // previousPageName lives in the companion object and is shared across instances. It is
        // defaulted only when no earlier screen or tab change has set it.
        if (previousPageName.isEmpty()) {
            previousPageName = "home:home"
        }
        initializeDelegateManagement()
    }

    /**
     * Invoices are reloaded on every resume, not only the first, and then a view named by
     * getPageName ("Billing") is reported.
     */
    override fun onResume() {
        super.onResume()
        reloadInvoices()
        DatadogPredicate.rumView(getPageName())
    }

    /**
     * Mirrors the access-type branch of the delegate picker. The non-limited path rebuilds empty
     * tabs locally, while the limited path shows the loader and waits for the fetched result to
     * arrive through the observer.
     */
    private fun reloadInvoices() {
        if (!isAccessTypeLimited) {
            billPayViewModel.resetLiveData()
            processInvoicesData()
        } else {
            binding.loadingContainer.visible()
            billPayViewModel.fetchInvoices(relationship = configRepository.selectedDelegate?.relationshipId)
        }
    }

    /**
     * The header shows delegate initials only when the repository says the dropdown selector
     * applies. With no selected delegate, parseSenderInitials and the content description both
     * receive null.
     */
    private fun initializeDelegateManagement() {
        if (configRepository.shouldShowDelegateDropdownSelector()) {
            binding.expandLayoutBilling.visible()
            binding.textInitialsBilling.text = StringFormattingUtils.parseSenderInitials(
                (configRepository.selectedDelegate?.let {
                    "${it.firstName} ${it.lastName}"
                })
            )
            binding.expandLayoutBilling.contentDescription = configRepository.selectedDelegate?.let {
                getString(
                    R.string.delegate_initials,
                    it.firstName,
                    it.lastName
                )
            }

            binding.expandLayoutBilling.setOnClickListener {
                expandDelegatesDropdown()
            }
        } else {
            binding.expandLayoutBilling.gone()
        }
    }

    /**
     * When a delegate is picked, the repository's selection changes first, so the relationshipId
     * read in the fetch below is the new one. Observers are removed in both branches. Only the
     * limited branch re-adds one through getInvoicesData, which keeps a single observer and avoids
     * handling each emission twice. The non-limited branch leaves the invoice LiveData unobserved
     * until getInvoicesData runs again.
     */
    private fun expandDelegatesDropdown() {
        val bottomSheet = DelegatesListBottomSheetFragment.newInstance(
            configRepository.delegatesList,
            configRepository.selectedDelegate
        )
        bottomSheet.setOnResultReceivedListener {
            configRepository.selectedDelegate = it
            binding.textInitialsBilling.text = StringFormattingUtils.parseSenderInitials(
                "${it.firstName} ${it.lastName}"
            )
            binding.expandLayoutBilling.contentDescription =
                getString(
                    R.string.delegate_initials, it.firstName, it.lastName
                )
            isAccessTypeLimited = it.accessType == "SELF"
            if (!isAccessTypeLimited) {
                billPayViewModel.resetLiveData()
                billPayViewModel.invoicesLiveData.removeObservers(viewLifecycleOwner)
                processInvoicesData()
            } else {
                billPayViewModel.resetLiveData()
                billPayViewModel.invoicesLiveData.removeObservers(viewLifecycleOwner)
                getInvoicesData()
                billPayViewModel.fetchInvoices(relationship = configRepository.selectedDelegate?.relationshipId)
            }
        }
        // Shown through childFragmentManager with the class name as tag, so the sheet is tied to
        // this fragment's lifecycle.
        bottomSheet.show(childFragmentManager, bottomSheet.javaClass.name)
    }

    /**
     * A null emission is skipped, and otherwise the status and data are forwarded to
     * handleInvoicesResponse. Each call adds another observer, so callers remove the old ones
     * first.
     */
    private fun getInvoicesData() {
        billPayViewModel.invoicesLiveData.observe(viewLifecycleOwner, Observer {
            it?.run {
                handleInvoicesResponse(dataStatus = it.status, response = it.data)
            }
        })
    }

    /**
     * Registered from the info text click after the content fetch. Null emissions and statuses
     * other than ERROR and SUCCESS are ignored. ERROR opens the dialog with a null category so all
     * fallback texts apply. SUCCESS picks the first category whose name equals the
     * R.string.bill_pay_sheet text, which may also be null.
     */
    private fun observeBillingContent() {
        billPayViewModel.billingContentData.observe(viewLifecycleOwner) {
            it ?: return@observe
            when (it.status) {
                DataState.Status.ERROR -> {
                    val billingCategory = null
                    showDialog(category = billingCategory)
                }

                DataState.Status.SUCCESS -> {
                    val billingCategory =
                        it.data?.data?.categories?.firstOrNull { category ->
                            category.category == getString(R.string.bill_pay_sheet)
                        }
                    showDialog(category = billingCategory)
                }

                else -> Unit
            }
        }
    }

    /**
     * Returns the selected delegate's mrn unless that delegate's accessType is "SELF". It returns
     * an empty string when there is no delegate, no mrn, or "SELF" access. It feeds the
     * CareRecipientMrn analytics value.
     */
    fun getUserMRN(): String {
        return if (configRepository.selectedDelegate?.accessType != "SELF") {
            configRepository.selectedDelegate?.mrn ?: ""
        } else {
            ""
        }
    }

    /**
     * The dialog text comes from the category's properties, matched by key with both sides
     * lowercased. For example, a key "Title" matches if the bill_pay_sheet_title resource
     * lowercases to "title". A missing category, key or value falls back to error strings. The
     * phone property, when present, turns the positive button into a call button; otherwise it
     * becomes a retry button.
     */
    private fun showDialog(category: Category?) {
        // Adobe analytics call

        Analytics.trackAction(
            "billing clicks", hashMapOf<AdobeVariables, String>().apply {
                put(AdobeVariables.EventType, "click")
                put(AdobeVariables.EventName, "billing clicks")
                put(AdobeVariables.EventAction, "track")
                put(AdobeVariables.RelatedSiteSectionL1, "billing")
                put(AdobeVariables.LinkName, "get in touch")
                put(AdobeVariables.LinkRegion, "billing:$viewingPaidOrUnpaid:get in touch")
                put(AdobeVariables.TargetUrl, "get in touch")
                put(AdobeVariables.PageName, "pay bills")
                put(AdobeVariables.PreviousPageName, previousPageName)
                put(AdobeVariables.CareRecipientMrn, getUserMRN())
                put(AdobeVariables.PatientType, Analytics.adobeUtils.patientType)
            },
        )
        val mBuilder = AlertDialog.Builder(
            requireContext(),
            R.style.CustomAlertDialog
        )
        val dialog = mBuilder.create()
        alertBinding = CustomAlertDialogBinding.inflate(layoutInflater)
        dialog.setView(alertBinding.root)
        dialog.setCancelable(true)

        ViewCompat.setAccessibilityHeading(alertBinding.title, true)

        // A null key never matches because null is compared with a non-null lowercased string.
        alertBinding.title.text = category?.properties?.firstOrNull {
            it.key?.lowercase() == getString(R.string.bill_pay_sheet_title).lowercase()
        }?.value ?: getString(R.string.there_was_a_problem_loading_contact_information)

        alertBinding.subTitle.text = category?.properties?.firstOrNull {
            it.key?.lowercase() == getString(R.string.bill_pay_sheet_sub_title).lowercase()
        }?.value ?: getString(R.string.global_service_error_message)

        val number = category?.properties?.firstOrNull {
            it.key?.lowercase() == getString(R.string.bill_pay_phone_number).lowercase()
        }?.value
        // Null and empty numbers both take the retry branch. The positive click handler later
        // tells the two modes apart by this button's text.
        if (!number.isNullOrEmpty()) {
            alertBinding.positiveButton.text =
                getString(
                    R.string.call_us,
                    number,
                )
            alertBinding.positiveButton.contentDescription =
                getString(
                    R.string.global_button,
                    getString(R.string.call_us, number)
                )
        } else {
            alertBinding.positiveButton.text = getString(R.string.try_again)
            alertBinding.positiveButton.contentDescription =
                getString(
                    R.string.global_button,
                    getString(R.string.try_again)
                )
        }

        alertBinding.neutralButton.text = getString(R.string.myhealth_send_a_message)
        alertBinding.negativeButton.text = getString(R.string.cancel)

        alertBinding.neutralButton.contentDescription =
            getString(R.string.global_button, getString(R.string.myhealth_send_a_message))
        alertBinding.negativeButton.contentDescription =
            getString(R.string.global_button, getString(R.string.cancel))

        // The message button appears only when secure messaging is enabled, category content was
        // found, and no delegate user is selected. In the error case (null category) it is always
        // hidden.
        if (configRepository.hasFeature(ConfigFeature.SECURE_MESSAGING) && category != null
            && !configRepository.isDelegateUserSelected()
        ) {
            alertBinding.neutralButton.visible()
        } else {
            alertBinding.neutralButton.gone()
        }

        // The tracked link name is the visible button text lowercased with Locale.ROOT, so the
        // analytics value follows the app's language.
        alertBinding.negativeButton.setOnClickListener {
            val linkName =
                alertBinding.negativeButton.text.toString().lowercase(Locale.ROOT)
            Analytics.trackAction(
                "billing clicks",
                hashMapOf<AdobeVariables, String>().apply {
                    put(AdobeVariables.EventType, "click")
                    put(AdobeVariables.EventName, "billing clicks")
                    put(AdobeVariables.EventAction, "track")
                    put(AdobeVariables.RelatedSiteSectionL1, "billing")
                    put(AdobeVariables.LinkName, linkName)
                    put(AdobeVariables.LinkRegion, "billing:$viewingPaidOrUnpaid:get in touch")
                    put(AdobeVariables.TargetUrl, linkName)
                    put(AdobeVariables.PageName, "pay bills")
                    put(AdobeVariables.PreviousPageName, previousPageName)
                    put(AdobeVariables.CareRecipientMrn, getUserMRN())
                    put(AdobeVariables.PatientType, Analytics.adobeUtils.patientType)
                },
            )
            dialog.dismiss()
        }

        // Retry mode is recognised by comparing the lowercased button text with the lowercased
        // try_again string. In that mode the content LiveData is cleared and its observers removed
        // before refetching, and the dialog stays open. This branch does not call
        // observeBillingContent.
        alertBinding.positiveButton.setOnClickListener {
            val linkName =
                alertBinding.positiveButton.text.toString().lowercase(Locale.ROOT)
            if (linkName == getString(R.string.try_again).lowercase()) {
                billPayViewModel.clearContentLiveData()
                billPayViewModel.billingContentData.removeObservers(viewLifecycleOwner)
                billPayViewModel.fetchBillingMobileContent(
                    Utils.getSystemLanguage(),
                    "bill-pay-mobile"
                )
            } else {
                Analytics.trackAction(
                    "billing clicks",
                    hashMapOf<AdobeVariables, String>().apply {
                        put(AdobeVariables.EventType, "click")
                        put(AdobeVariables.EventName, "billing clicks")
                        put(AdobeVariables.EventAction, "track")
                        put(AdobeVariables.RelatedSiteSectionL1, "billing")
                        put(AdobeVariables.LinkName, linkName)
                        put(AdobeVariables.LinkRegion, "billing:$viewingPaidOrUnpaid:get in touch")
                        put(AdobeVariables.TargetUrl, linkName)
                        put(AdobeVariables.PageName, "pay bills")
                        put(AdobeVariables.PreviousPageName, previousPageName)
                        put(AdobeVariables.CareRecipientMrn, getUserMRN())
                        put(AdobeVariables.PatientType, Analytics.adobeUtils.patientType)
                    },
                )
                // The number is recovered from the button text by deleting the call_only string
                // and trimming. This works only while call_us renders as that text plus the
                // number.
                callPhoneNumber(
                    alertBinding.positiveButton.text.toString()
                        .replace(getString(R.string.call_only), "").trim()
                )
                dialog.dismiss()
            }
        }
        alertBinding.neutralButton.setOnClickListener {
            val linkName = alertBinding.neutralButton.text.toString().lowercase(Locale.ROOT)
            Analytics.trackAction(
                "billing clicks",
                hashMapOf<AdobeVariables, String>().apply {
                    put(AdobeVariables.EventType, "click")
                    put(AdobeVariables.EventName, "billing clicks")
                    put(AdobeVariables.EventAction, "track")
                    put(AdobeVariables.RelatedSiteSectionL1, "billing")
                    put(AdobeVariables.LinkName, linkName)
                    put(AdobeVariables.LinkRegion, "billing:$viewingPaidOrUnpaid:get in touch")
                    put(AdobeVariables.TargetUrl, linkName)
                    put(AdobeVariables.PageName, "pay bills")
                    put(AdobeVariables.PreviousPageName, previousPageName)
                    put(AdobeVariables.CareRecipientMrn, getUserMRN())
                    put(AdobeVariables.PatientType, Analytics.adobeUtils.patientType)
                },
            )
            requireContext().run {
                ComposeActivity.start(this)
            }
            dialog.dismiss()
        }
        // The dialog was created just above, so it is not showing yet and show is reached.
        if (!dialog.isShowing) {
            dialog.show()
        }
    }

    /**
     * LOADING shows the spinner only. ERROR shows the error layout and still installs empty tabs
     * so the pager has an adapter. The pager is made visible again after setErrorVisibility hid
     * it, so this order matters. SUCCESS with invoices builds rows from them with null entries
     * removed. SUCCESS with none shows the info text and empty tabs.
     */
    private fun handleInvoicesResponse(dataStatus: DataState.Status, response: InvoiceRecord?) {
        when (dataStatus) {
            DataState.Status.LOADING -> showLoading()

            DataState.Status.ERROR -> {
                setErrorVisibility()
                binding.viewPager.visible()
                val tabs = arrayListOf<CategoryListItemData>()
                val unpaidList = arrayListOf<CategoryListItemData>()
                updateViewPager(unpaidList, tabs, BigDecimal.ZERO)
            }

            DataState.Status.SUCCESS -> {
                binding.loadingContainer.gone()
                setErrorVisibility(false)

                // isNullOrEmpty covers both a missing list and an empty one, and both lead to the
                // empty-tab branch.
                if (response?.data?.invoices.isNullOrEmpty().not()) {
                    processInvoicesData(response?.data?.invoices?.filterNotNull())
                } else {
                    binding.infoText.visible()
                    val tabs = arrayListOf<CategoryListItemData>()
                    val unpaidList = arrayListOf<CategoryListItemData>()
                    updateViewPager(unpaidList, tabs, BigDecimal.ZERO)
                }
            }

            else -> Unit
        }
    }

    /**
     * With a null list, only the visibility setup runs and both tabs come out empty. Per invoice,
     * a dueAmount that is null or not above zero puts the row in the paid list and shows
     * paidAmount. Otherwise the row goes to the unpaid list, shows dueAmount, and adds it to the
     * total. Example: due "0" with paid "45.5" gives a paid row titled from 45.5, while due "12.3"
     * gives an unpaid row and adds the rounded 12.3 to totalAmountDue.
     */
    private fun processInvoicesData(invoicesData: List<Invoice>? = null) {
        val unpaidDataList = arrayListOf<CategoryListItemData>()
        val paidList = arrayListOf<CategoryListItemData>()
        var totalAmountDue = BigDecimal.ZERO
        // Only the non-limited path wires the switch-account button, which reopens the delegate
        // sheet.
        if (!isAccessTypeLimited) {
            binding.infoText.gone()
            binding.dependentCardViewBilling.viewConstraintLayout.visible()
            binding.dependentCardViewBilling.switchAccountButton.setOnClickListener {
                expandDelegatesDropdown()
            }
        } else {
            binding.infoText.visible()
            binding.dependentCardViewBilling.viewConstraintLayout.gone()
        }
        setErrorVisibility(false)
        invoicesData?.forEach {
            // Dates arrive as MM/dd/yyyy and are shown with a short month name, day and four-digit
            // year. The raw strings are still checked for emptiness below, so the hyphen case
            // follows the input, not the parse result.
            val billPayDateFormat = "MMM dd, yyyy"
            val serviceDate =
                SafeDateFormat.reformatLocalDate(
                    it.serviceDate,
                    "MM/dd/yyyy",
                    billPayDateFormat
                )
            val paidDate =
                SafeDateFormat.reformatLocalDate(
                    it.paidDate,
                    "MM/dd/yyyy",
                    billPayDateFormat
                )
            // Elvis binds tighter than the comparison, so this reads as (due ?: 0.0) <= 0.0. A
            // null due counts as zero.
            val mBigDecimal =
                if (it.dueAmount?.toDouble() ?: 0.0 <= 0.0) {
                    BigDecimal(it.paidAmount)
                } else {
                    BigDecimal(it.dueAmount)
                }
            val amount = AppUtils.convertIntoDecimals(mBigDecimal)
            // Each missing or empty text field becomes the hyphen string so no cell renders blank.
            // sortingDate is the parsed service date in epoch milliseconds, or null when parsing
            // fails.
            val data = CategoryListItemData(
                title = amount,
                invoice = it,
                isBillPay = true,
                sortingDate = SafeDateFormat.toSimpleDate(
                    it.serviceDate,
                    "MM/dd/yyyy"
                )?.time,
                leftSubTitleOne = if (it.invoiceNumber.isNullOrEmpty()) {
                    getString(R.string.hyphen_unicode)
                } else {
                    it.invoiceNumber
                },
                leftSubTitleOneValue = if (it.providerName.isNullOrEmpty()) {
                    getString(R.string.hyphen_unicode)
                } else {
                    it.providerName
                },
                leftSubTitleTwo = if (it.patientName.isNullOrEmpty()) {
                    getString(R.string.hyphen_unicode)
                } else {
                    it.patientName
                },
                leftSubTitleTwoValue = if (it.locationName.isNullOrEmpty()) {
                    getString(R.string.hyphen_unicode)
                } else {
                    it.locationName
                },
                dateValueString = if (it.serviceDate.isNullOrEmpty()) {
                    getString(R.string.hyphen_unicode)
                } else {
                    serviceDate
                },
                subTitle = if (it.chargedAmount.isNullOrEmpty()) {
                    getString(R.string.hyphen_unicode)
                } else {
                    it.chargedAmount
                },
                rightSubTitleTwo = if (it.paidAmount.isNullOrEmpty()) {
                    getString(R.string.hyphen_unicode)
                } else {
                    it.paidAmount
                },
                rightSubTitleTwoValue = if (it.dueAmount.isNullOrEmpty()) {
                    getString(R.string.hyphen_unicode)
                } else {
                    it.dueAmount
                },
                dateTitle = if (it.paidDate.isNullOrEmpty()) {
                    getString(R.string.hyphen_unicode)
                } else {
                    paidDate
                }
            )
            // The same test as the amount choice above, so a row's tab always matches the amount
            // it shows.
            if (it.dueAmount?.toDouble() ?: 0.0 <= 0.0) {
                paidList.add(data)
            } else {
                // The total sums each due amount after convertIntoDecimals, so it equals the sum
                // of the shown unpaid amounts rather than the raw strings.
                totalAmountDue = totalAmountDue.add(
                    BigDecimal(
                        AppUtils.convertIntoDecimals(
                            BigDecimal(it.dueAmount)
                        )
                    )
                )
                unpaidDataList.add(data)
            }
        }

        updateViewPager(unpaidDataList, paidList, totalAmountDue)
    }

    /**
     * Both tab fragments and a new adapter are rebuilt on every call, and both tabs receive the
     * same totalAmountDue. The current page index is read before the adapter is replaced, because
     * setting an adapter resets the pager, and is restored at the end.
     */
    private fun updateViewPager(
        unpaidDataList: ArrayList<CategoryListItemData>,
        paidList: ArrayList<CategoryListItemData>,
        totalAmountDue: BigDecimal
    ) {
        val firstFragment =
            createTabFragment(
                unpaidDataList,
                getString(R.string.billpay_empty_unpaid),
                getString(R.string.billpay_unpaid).uppercase(),
                getString(R.string.billpay_select_the_bills),
                totalAmount = totalAmountDue
            )
        val secondFragment =
            createTabFragment(
                paidList,
                getString(R.string.billpay_empty_paid),
                getString(R.string.billpay_paid).uppercase(),
                getString(R.string.billpay_view_paid_bills), totalAmountDue
            )
        tabFragments = listOf(firstFragment, secondFragment)
        tabTitles =
            listOf(
                getString(R.string.billpay_unpaid).uppercase(),
                getString(R.string.billpay_paid).uppercase(),
            )

        baseTabsFragmentManager = BaseTabsFragmentManager(this, tabFragments)
        val selectedTabPosition = binding.viewPager.currentItem
        binding.viewPager.adapter = baseTabsFragmentManager

        // A page-change callback is registered on each call. It uses the lists and total captured
        // from this call's arguments.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Page 0 is the unpaid tab and any other position the paid tab. The tracking event
                // is sent before previousPageName is overwritten, so it carries the page the user
                // came from.
                if (position == 0) {
                    viewingPaidOrUnpaid = "unpaid"
                    Analytics.trackState(
                        "unpaid bills",
                        hashMapOf<AdobeVariables, String>().apply {
                            put(AdobeVariables.EventType, "pageload")
                            put(AdobeVariables.EventName, "pageload")
                            put(AdobeVariables.EventAction, "track")
                            put(AdobeVariables.RelatedSiteSectionL1, "billing")
                            put(AdobeVariables.PageName, "unpaid bills")
                            put(AdobeVariables.PreviousPageName, previousPageName)
                            put(AdobeVariables.SiteSectionL1, "billing")
                            put(AdobeVariables.SiteSectionL2, "")
                            put(AdobeVariables.SiteSectionL3, "")
                            put(
                                AdobeVariables.BillsDisplayed,
                                "${unpaidDataList.size} out of ${unpaidDataList.size} unpaid bills"
                            )
                            put(AdobeVariables.UnpaidBillsCount, "${unpaidDataList.size}")
                            put(AdobeVariables.TotalAmountDue, totalAmountDue.toString())
                            put(AdobeVariables.PatientType, Analytics.adobeUtils.patientType)
                            put(
                                AdobeVariables.AndProducts,
                                getAdobeProducts(unpaidDataList, totalAmountDue)
                            )
                            put(AdobeVariables.AndEvents, "event49,event50,event51")
                        },
                    )
                    // More than 15 unpaid rows switch the hint to a separate message. Exactly 15
                    // still gets the select-the-bills text.
                    if (unpaidDataList.isNotEmpty()) {
                        if (unpaidDataList.size > 15) {
                            binding.infoText.text =
                                getString(R.string.billpay_more_than_fifteen_invoices)
                        } else {
                            binding.infoText.text =
                                getString(R.string.billpay_select_the_bills)
                        }
                    } else {
                        binding.infoText.text = getString(R.string.billpay_empty_unpaid)
                    }
                    previousPageName = "billing:unpaid bills"
                } else {
                    viewingPaidOrUnpaid = "paid"
                    Analytics.trackState(
                        "paid bills",
                        hashMapOf<AdobeVariables, String>().apply {
                            put(AdobeVariables.EventType, "pageload")
                            put(AdobeVariables.EventName, "pageload")
                            put(AdobeVariables.EventAction, "track")
                            put(AdobeVariables.RelatedSiteSectionL1, "billing")
                            put(AdobeVariables.PageName, "paid bills")
                            put(AdobeVariables.PreviousPageName, previousPageName)
                            put(AdobeVariables.SiteSectionL1, "")
                            put(AdobeVariables.SiteSectionL2, "")
                            put(
                                AdobeVariables.BillsDisplayed,
                                "${paidList.size} out of ${paidList.size} paid bills"
                            )
                            put(AdobeVariables.UnpaidBillsCount, "${paidList.size}")
                            put(AdobeVariables.TotalAmountDue, totalAmountDue.toString())
                            put(AdobeVariables.PatientType, Analytics.adobeUtils.patientType)
                            put(
                                AdobeVariables.AndProducts,
                                getAdobeProducts(paidList, totalAmountDue)
                            )
                            put(AdobeVariables.AndEvents, "event49,event50,event51")
                        },
                    )
                    if (paidList.isNotEmpty()) {
                        binding.infoText.text = getString(R.string.billpay_view_paid_bills)
                    } else {
                        binding.infoText.text = getString(R.string.billpay_empty_paid)
                    }
                    previousPageName = "billing:paid bills"
                }
                // The info text is re-linked after every page change because setting a plain
                // string above removes the earlier spans.
                spannableText(
                    infoText = binding.infoText.text.toString()
                )
            }
        })
        // The mediator labels each tab from tabTitles by position and attaches the tab strip to
        // the new adapter.
        TabLayoutMediator(binding.tabsLayout, binding.viewPager) { tab, position ->
            tab.text = tabTitles[position]
            tab.contentDescription = tabTitles[position]
        }.attach()
        // The restore is posted so it runs after the pager has laid out the new adapter. It is
        // skipped when the pager is already on the saved page.
        if (binding.viewPager.currentItem != selectedTabPosition) {
            binding.viewPager.post {
                binding.viewPager.setCurrentItem(selectedTabPosition, true)
            }
        }
    }

    /**
     * The "get in touch" string gets a click span, bold and link colour. When the text is one of
     * the two empty-state messages, the lowercased string is the target. If the target is not
     * present in the text, the helpers have nothing to match.
     */
    private fun spannableText(infoText: String) {
        val infoTextSpannable =
            android.text.SpannableString(infoText)

        val spannableLinkText =
            if (infoText == getString(R.string.billpay_empty_unpaid) ||
                infoText == getString(R.string.billpay_empty_paid)
            ) {
                getString(R.string.billpay_get_in_touch).lowercase()
            } else {
                getString(R.string.billpay_get_in_touch)
            }
        infoTextSpannable.link(
            target = spannableLinkText,
            underline = false
        ) {
            showGetInTouchDialog()
        }
        infoTextSpannable.bold(
            target = spannableLinkText
        )
        infoTextSpannable.setColor(
            target = spannableLinkText,
            color = ContextCompat.getColor(requireContext(), R.color.interaction_blue)
        )
        // A click anywhere on the text clears the old content and its observers, refetches, and
        // then re-observes. Removing observers first keeps a single observer, so one result opens
        // one dialog.
        binding.infoText.apply {
            setOnClickListener { _ ->
                billPayViewModel.clearContentLiveData()
                billPayViewModel.billingContentData.removeObservers(viewLifecycleOwner)
                billPayViewModel.fetchBillingMobileContent(
                    Utils.getSystemLanguage(),
                    "bill-pay-mobile"
                )
                observeBillingContent()
            }
            text = infoTextSpannable
            // A transparent highlight color hides the selection flash when the link span is
            // tapped.
            this.highlightColor =
                Color.TRANSPARENT
        }
    }

    /**
     * Uses its own local binding, leaving the alertBinding field alone, and fixed limited-access
     * texts with the appointments phone number. The call button strips call_only from its text the
     * same way showDialog does. The click is tracked after the dialog is shown.
     */
    private fun showGetInTouchDialog() {
        val dialog = AlertDialog.Builder(
            requireContext(),
            R.style.CustomAlertDialog
        ).create()

        val alertBinding = CustomAlertDialogBinding.inflate(layoutInflater)
        dialog.setView(alertBinding.root)
        dialog.setCancelable(true)

        ViewCompat.setAccessibilityHeading(alertBinding.title, true)

        alertBinding.title.text = getString(R.string.limited_access_title)
        alertBinding.subTitle.text = getString(R.string.limited_access_sub_title)
        alertBinding.positiveButton.text =
            getString(
                R.string.call_us,
                getString(R.string.appointments_phone_no)
            )
        alertBinding.neutralButton.text = getString(R.string.myhealth_send_a_message)
        alertBinding.negativeButton.text = getString(R.string.cancel)
        alertBinding.title.setAccessibilityRole("Heading")
        alertBinding.neutralButton.setAccessibilityRole()
        alertBinding.negativeButton.setAccessibilityRole()
        alertBinding.positiveButton.setAccessibilityRole()

        alertBinding.negativeButton.setOnClickListener {
            dialog.dismiss()
        }

        alertBinding.positiveButton.setOnClickListener {
            callPhoneNumber(
                alertBinding.positiveButton.text.toString()
                    .replace(getString(R.string.call_only), "").trim()
            )
            dialog.dismiss()
        }
        alertBinding.neutralButton.setOnClickListener {
            requireContext().run { ComposeActivity.start(this) }
            dialog.dismiss()
        }
        if (!dialog.isShowing) {
            dialog.show()
        }
        Analytics.trackAction(
            "paid bills",
            hashMapOf<AdobeVariables, String>().apply {
                put(AdobeVariables.EventType, "click")
                put(AdobeVariables.EventName, "billing clicks")
                put(AdobeVariables.EventAction, "track")
                put(AdobeVariables.RelatedSiteSectionL1, "billing")
                put(AdobeVariables.LinkName, "get in touch")
                put(AdobeVariables.LinkRegion, "billing:get in touch")
                put(AdobeVariables.TargetUrl, "get in touch")
            },
        )
    }

    /**
     * These overrides tell NavigationBarFragment how to set up the toolbar and navigation.
     * getPageName also names the view reported in onResume.
     */
    override fun getToolbar(): Toolbar = binding.toolbar

    override fun getNavigationFeature() = NavigationBarFragment.NavigationFeature.CARE

    override fun getPageName() = "Billing"

    override fun shouldShowHomeAsUp() = true

    override fun shouldShowHomeButton() = true

    override fun shouldShowToolbar() = true

    /**
     * Each tab gets the sort options from the billing_sort_options array and a listener that maps
     * the chosen index to an analytics label and a sort order. Indexes outside 0..3 give an empty
     * label and a null order, so nothing is sorted. The refresh listener refetches invoices for
     * the current delegate.
     */
    private fun createTabFragment(
        dataList: ArrayList<CategoryListItemData>,
        emptyDataText: String,
        tabName: String,
        helpInfoText: String,
        totalAmount: BigDecimal
    ): BillingTabsFragment {
        val title = getString(R.string.bills_billing)
        val dropdownItems = resources.getStringArray(R.array.billing_sort_options)
        return BillingTabsFragment.newInstance(
            pageName = title,
            dataList = dataList,
            sortOptions =
            ArrayList(dropdownItems.toMutableList()),
            emptyDataText,
            tabName = tabName,
            totalAmount = totalAmount,
            helpInfoText = helpInfoText
        ).apply {
            setSortOptionsListener(
                object : OnItemClickListener<Int> {
                    override fun onItemClicked(item: Int) {
                        val analyticsSortOption = when (item) {
                            0 -> "newest to oldest"
                            1 -> "oldest to newest"
                            2 -> "highest to lowest"
                            3 -> "lowest to highest"
                            else -> {
                                ""
                            }
                        }

                        val sortBy = when (item) {
                            0 -> CategoryListItemData.CategorySortEnum.SORT_BY_DATE_ASC
                            1 -> CategoryListItemData.CategorySortEnum.SORT_BY_DATE_DESC
                            2 -> CategoryListItemData.CategorySortEnum.SORT_BY_FLOAT_ASC
                            3 -> CategoryListItemData.CategorySortEnum.SORT_BY_FLOAT_DESC
                            else -> null
                        }

                        // && binds tighter than ||, so each half pairs one tab name with its own
                        // flag.
                        if (viewingPaidOrUnpaid == "unpaid" && isUnpaidPageInitialized ||
                            viewingPaidOrUnpaid == "paid" && isPaidPageInitialized
                        ) {
                            Analytics.trackAction(
                                "billing clicks", hashMapOf<AdobeVariables, String>().apply {
                                    put(AdobeVariables.EventType, "track")
                                    put(AdobeVariables.EventName, "billing clicks")
                                    put(AdobeVariables.EventAction, "track")
                                    put(AdobeVariables.RelatedSiteSectionL1, "billing")
                                    put(AdobeVariables.LinkName, "sort by:$analyticsSortOption")
                                    put(AdobeVariables.LinkRegion, "billing")
                                    put(AdobeVariables.TargetUrl, "sort by:$analyticsSortOption")
                                },
                            )
                        }
                        if (viewingPaidOrUnpaid == "unpaid") {
                            isUnpaidPageInitialized = true
                        }
                        if (viewingPaidOrUnpaid == "paid") {
                            isPaidPageInitialized = true
                        }
                        if (sortBy != null) {
                            // Sorting goes to this tab fragment itself through this@apply, not to
                            // the other tab.
                            this@apply.sortData(sortBy)
                        }
                    }
                }
            )
            refreshViewPagerListener = (
                object : BillingTabsFragment.RefreshViewPagerListener {
                    override fun refreshViewPager() {
                        // The fetch result arrives through the invoice observer, if one is
                        // registered, and rebuilds both tabs.
                        this@BillingFragment.billPayViewModel.fetchInvoices(
                            relationship = this@BillingFragment.configRepository.selectedDelegate?.relationshipId
                        )
                    }
                }
            )
        }
    }

    /**
     * With enable true, the loader, info text, pager and dependent card are hidden, and the error
     * layout is shown and given accessibility focus. With false, only the pager is shown and the
     * error hidden, while the loader and info text keep their state for the caller to set. The
     * error texts are reset in both cases.
     */
    private fun setErrorVisibility(enable: Boolean = true) {
        if (enable) {
            binding.loadingContainer.gone()
            binding.infoText.gone()
            binding.viewPager.gone()
            binding.errorLayout.errorContainerConstraintLayout.visible()
            binding.errorLayout.errorContainerConstraintLayout.accessibilityFocus()
            binding.dependentCardViewBilling.viewConstraintLayout.gone()
        } else {
            binding.viewPager.visible()
            binding.errorLayout.errorContainerConstraintLayout.gone()
        }
        binding.errorLayout.errorTitleTextView.text =
            getString(R.string.global_service_error_header)
        binding.errorLayout.errorSubtitleTextView.text =
            getString(R.string.global_service_error_text)
        binding.errorLayout.errorButtonTextView.text =
            getString(R.string.global_try_again)
    }

    /**
     * Hides everything except the loader and moves accessibility focus to it, so screen readers
     * announce the loading state.
     */
    private fun showLoading() {
        binding.loadingContainer.visible()
        binding.loadingContainer.accessibilityFocus()
        binding.infoText.gone()
        binding.viewPager.gone()
        binding.errorLayout.errorContainerConstraintLayout.gone()
        binding.dependentCardViewBilling.viewConstraintLayout.gone()
    }

    /**
     * Marks both title views as accessibility headings.
     */
    private fun initAccessibility() {
        ViewCompat.setAccessibilityHeading(binding.billingTitle, true)
        ViewCompat.setAccessibilityHeading(binding.textBillingTitle, true)
    }

    companion object {
        /**
         * One value per process, shared by every instance. It records the last billing page for
         * the PreviousPageName analytics field.
         */
        var previousPageName = ""

        /**
         * Builds one entry per row in the form
         * bill;D<index>;1;<due>;event49=<charged>|event50=<due>|event51=<paid>;eVar56=<provider>;eVar55=unpaid
         * bill. For a single row no separator is added. With two or more rows, every entry,
         * including the last, ends with a comma. A null field prints as "null", and a null or
         * empty list returns an empty string.
         */
        fun getAdobeProducts(
            dataList: List<CategoryListItemData>?,
            totalDue: BigDecimal
        ): String {
            var prodString = ""
            if (!dataList.isNullOrEmpty()) {
                for (i in dataList.indices) {
                    val data = dataList.getOrNull(i)
                    val delim = if (dataList.lastIndex == 0) {
                        ""
                    } else {
                        ","
                    }
                    prodString = "${prodString}bill;D$i;"
                    prodString += "1;" // quantity
                    prodString += "${data?.invoice?.dueAmount};"

                    prodString += "event49=${data?.invoice?.chargedAmount}|" // charged amount
                    prodString += "event50=${data?.invoice?.dueAmount}|" // due amount
                    prodString += "event51=${data?.invoice?.paidAmount};" // paid amount
                    prodString += "eVar56=${data?.invoice?.providerName};"
                    prodString += "eVar55=unpaid bill"
                    prodString += delim
                }
            }
            return prodString
        }
    }
}
