/*
 * Shows one bill's details from a CategoryListItemData passed in the arguments, in a paid or an
 * unpaid layout chosen by comparing the tab name with the paid label. onCreate injects
 * dependencies, builds the BillPayViewModel and reads the arguments. onCreateView inflates the
 * binding and reports the page load, and onViewCreated fills the views and sets accessibility
 * focus. On the unpaid layout, Pay Now opens BillingActivity for a result; when it returns
 * RESULT_OK, the fragment observes the view model's invoice LiveData and requests invoices again.
 * A successful response whose invoice number matches this bill replaces billingDetails, forces the
 * page name to paid and redraws through initView.
 */
package com.zaldatix.mobile.myoptummobile.feature.billpay.presentation.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProviders
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables
import com.zaldatix.mobile.myoptummobile.core.analytics.Analytics
import com.zaldatix.mobile.myoptummobile.core.utils.accessibilityFocus
import com.zaldatix.mobile.myoptummobile.core.utils.AppUtils
import com.zaldatix.mobile.myoptummobile.core.utils.SafeDateFormat
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import com.zaldatix.mobile.myoptummobile.data.model.myhealth.CategoryListItemData
import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository
import com.zaldatix.mobile.myoptummobile.databinding.FragmentBillingDetailsBinding
import com.zaldatix.mobile.myoptummobile.di.component.NavigationBarComponent
import com.zaldatix.mobile.myoptummobile.feature.billpay.data.Invoice
import com.zaldatix.mobile.myoptummobile.feature.billpay.data.InvoiceRecord
import com.zaldatix.mobile.myoptummobile.feature.billpay.presentation.activity.BillingActivity
import com.zaldatix.mobile.myoptummobile.feature.billpay.presentation.viewmodel.BillPayViewModel
import com.zaldatix.mobile.myoptummobile.feature.billpay.presentation.viewmodel.BillPayViewModelFactory
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.NavigationBarFragment
import com.zaldatix.mobile.myoptummobile.presentation.state.DataState
import java.math.BigDecimal
import java.util.ArrayList
import java.util.Locale
import javax.inject.Inject

/**
 * Screen state lives in billingDetails and pageName: both come from the arguments and may later be
 * overwritten by processInvoicesData before initView runs again.
 */
class BillingDetailsFragment : NavigationBarFragment() {

    companion object {
        /**
         * Argument keys: newInstance writes them and onCreate reads them back, so both sides must
         * use these same constants.
         */
        private const val KEY_BILLING_DETAILS = "key_billing_details"
        private const val KEY_PAGE_NAME = "key_page_name"
        /**
         * tabName is stored as the page name; a value equal to the paid string ignoring case
         * selects the paid layout, while any other value, including null, selects the unpaid one.
         */
        fun newInstance(categoryListItemData: CategoryListItemData, tabName: String?): BillingDetailsFragment {
            val fragment = BillingDetailsFragment()
            val bundle = Bundle()
            bundle.putParcelable(KEY_BILLING_DETAILS, categoryListItemData)
            bundle.putString(KEY_PAGE_NAME, tabName)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Built in onCreate from the injected factory, so it can only be used after injection has run.
     */
    private lateinit var billPayViewModel: BillPayViewModel

    @Inject
    lateinit var billPayViewModelFactory: BillPayViewModelFactory

    @Inject
    lateinit var configRepository: ConfigRepository
    /**
     * Null until onCreate reads the arguments; onViewCreated dereferences it with !!, so the
     * arguments must contain it.
     */
    private var billingDetails: CategoryListItemData? = null
    private var pageName: String? = null
    private lateinit var binding: FragmentBillingDetailsBinding

    /**
     * Registered in a field initializer so the launcher exists before the fragment reaches
     * STARTED, which the Activity Result API requires.
     */
    private val startForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The observer is attached before the fetch so that the states the fetch publishes
                // reach handleInvoicesResponse; a null selected delegate passes a null
                // relationship id.
                getInvoicesData()
                val selectedDelegate =
                    configRepository.selectedDelegate
                billPayViewModel.fetchInvoices(selectedDelegate?.relationshipId)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Injection must run before the ViewModel is built, because the factory is an injected
        // field.
        getComponent(NavigationBarComponent::class.java).inject(this)
        billPayViewModel = ViewModelProviders.of(this, billPayViewModelFactory).get(BillPayViewModel::class.java)
        billingDetails = arguments?.getParcelable(KEY_BILLING_DETAILS)
        pageName = arguments?.getString(KEY_PAGE_NAME)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBillingDetailsBinding.inflate(layoutInflater, container, false)

        // Relies on pageName having been read from the arguments in onCreate.
        analyticsPageLoad()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, because initView writes into the binding inflated there.
        initView(billingDetails!!)
        initAccessibility()
    }

    private fun initView(billingDetails: CategoryListItemData) {
        // Amounts without a fractional part are shown with a ".00" suffix
        if (billingDetails.title?.toBigDecimal()?.scale()!! > 0) {
            binding.title.text = if (TextUtils.isEmpty(billingDetails.title)) getString(R.string.hyphen_unicode)
            else "$${billingDetails.title?.toBigDecimal()}"
        } else {
            binding.title.text = if (TextUtils.isEmpty(billingDetails.title)) getString(R.string.hyphen_unicode)
            else "$${billingDetails.title?.toBigDecimal()}.00"
        }
        // Each text field falls back to the hyphen string when its source is null or empty.
        binding.providerDetails.text = if (TextUtils.isEmpty(billingDetails.leftSubTitleOneValue)) getString(R.string.hyphen_unicode)
        else billingDetails.leftSubTitleOneValue
        binding.dateOfServiceValue.text = if (TextUtils.isEmpty(billingDetails.dateValueString)) getString(R.string.hyphen_unicode)
        else billingDetails.dateValueString
        binding.invoiceNumberValue.text = if (TextUtils.isEmpty(billingDetails.leftSubTitleOne)) getString(R.string.hyphen_unicode)
        else billingDetails.leftSubTitleOne
        binding.patientNameValue.text = if (TextUtils.isEmpty(billingDetails.leftSubTitleTwo)) getString(R.string.hyphen_unicode)
        else billingDetails.leftSubTitleTwo
        binding.facilityValue.text = if (TextUtils.isEmpty(billingDetails.leftSubTitleTwoValue)) getString(R.string.hyphen_unicode)
        else billingDetails.leftSubTitleTwoValue
        // The money rows pass the raw string through AppUtils.convertIntoDecimals and back into a
        // BigDecimal before the dollar sign is prepended.
        binding.guarantorResponsibilityValue.text = if (TextUtils.isEmpty(billingDetails.subTitle)) getString(R.string.hyphen_unicode)
        else "$${billingDetails.subTitle?.let { AppUtils.convertIntoDecimals(BigDecimal(it)) }?.toBigDecimal()}"
        binding.totalPaymentsValue.text = if (TextUtils.isEmpty(billingDetails.rightSubTitleTwo)) getString(R.string.hyphen_unicode)
        else "$${billingDetails.rightSubTitleTwo?.let { BigDecimal(AppUtils.convertIntoDecimals(BigDecimal(it))) }}"
        binding.balanceDueValue.text = if (TextUtils.isEmpty(billingDetails.rightSubTitleTwoValue)) getString(R.string.hyphen_unicode)
        else "$${billingDetails.rightSubTitleTwoValue?.let { BigDecimal(AppUtils.convertIntoDecimals(BigDecimal(it))) }}"
        // Both sides are lowercased with Locale.ROOT, so "Paid" and "paid" pick the same layout
        // whatever the device locale.
        if (pageName?.toLowerCase(Locale.ROOT) == getString(R.string.billpay_paid).toLowerCase(Locale.ROOT)) {
            // Paid layout: Pay Now is hidden, the payment date and paid image are shown, and the
            // responsibility, payments and balance rows are hidden.
            binding.payNow.gone()
            listOf(binding.paymentDate, binding.paymentDateValue, binding.paidImage).forEach {
                it.visible()
            }
            listOf(
                binding.separatorOne,
                binding.guarantorResponsibility, binding.guarantorResponsibilityValue,
                binding.totalPayments, binding.totalPaymentsValue,
                binding.balanceDue, binding.balanceDueValue
            ).forEach {
                it.gone()
            }
            // The paid date appears both in the subtitle, formatted into the paid-date string, and
            // in its own value row.
            binding.subTitle.text = if (TextUtils.isEmpty(billingDetails.dateTitle)) getString(R.string.hyphen_unicode)
            else getString(R.string.bill_pay_paid_date, billingDetails.dateTitle)
            binding.paymentDateValue.text = if (TextUtils.isEmpty(billingDetails.dateTitle)) getString(R.string.hyphen_unicode)
            else billingDetails.dateTitle

        } else {
            // Unpaid layout: the visibility of the paid layout is reversed, and the subtitle shows
            // the due-now text.
            binding.payNow.visible()
            binding.payNow.setOnClickListener {
                // getAdobeProducts takes a list, so the single bill is wrapped in one.
                val list: ArrayList<CategoryListItemData> = arrayListOf()
                list.add(billingDetails)
                Analytics.trackAction(
                    "bill details clicks", hashMapOf(
                        AdobeVariables.EventType to "click",
                        AdobeVariables.EventName to "bill details clicks",
                        AdobeVariables.EventAction to "track",
                        AdobeVariables.RelatedSiteSectionL1 to "billing",
                        AdobeVariables.LinkName to "pay now",
                        AdobeVariables.LinkRegion to "billing:bill details",
                        AdobeVariables.TargetUrl to "pay now",
                        AdobeVariables.AndProducts to BillingFragment.getAdobeProducts(list, BigDecimal(billingDetails.invoice?.dueAmount)),
                        AdobeVariables.AndEvents to "event49,event50,event51"
                    )
                )
                // Launched through startForResult so that a successful payment triggers the
                // invoice refresh; the amount passed is rightSubTitleTwoValue, the same value
                // shown as the balance due.
                startForResult.launch(BillingActivity.start(requireContext(), billingDetails.rightSubTitleTwoValue, arrayListOf(billingDetails), "billing:unpaid bill details"))
            }

            listOf(binding.paymentDate, binding.paymentDateValue, binding.paidImage).forEach {
                it.gone()
            }
            listOf(
                binding.separatorOne,
                binding.guarantorResponsibility, binding.guarantorResponsibilityValue,
                binding.totalPayments, binding.totalPaymentsValue,
                binding.balanceDue, binding.balanceDueValue
            ).forEach {
                it.visible()
            }
            binding.subTitle.text = getString(R.string.billpay_due_now)
        }
    }

    private fun getInvoicesData() {
        val invoicesLiveData = billPayViewModel.invoicesLiveData

        // Bound to the view lifecycle so updates stop when the view is destroyed; null emissions
        // are ignored.
        invoicesLiveData.observe(viewLifecycleOwner) {
            it?.let { response ->
                handleInvoicesResponse(response.status, response.data)
            }
        }
    }

    private fun handleInvoicesResponse(dataStatus: DataState.Status?, response: InvoiceRecord?) {
        // A null status, or any status other than the three handled, leaves the view unchanged.
        when (dataStatus) {
            DataState.Status.LOADING -> {
                showLoading()
            }
            DataState.Status.SUCCESS -> {
                binding.loadingContainer.gone()
                // A successful response with a missing or empty invoice list shows the error
                // panel, the same as ERROR.
                if (response?.data?.invoices.isNullOrEmpty()) setErrorVisibility()
                else {
                    setErrorVisibility(false)
                    // Null entries are dropped so processInvoicesData receives non-null invoices
                    // only.
                    val invoice = response?.data?.invoices?.filterNotNull()
                    processInvoicesData(invoice)
                }
            }
            DataState.Status.ERROR -> {
                setErrorVisibility()
            }
            else -> {}
        }
    }

    private fun processInvoicesData(invoicesData: List<Invoice>? = null) {
        invoicesData?.let {
            it.forEach { invoice ->
                if (billingDetails?.leftSubTitleOne == invoice.invoiceNumber) {
                    var dateTitle = SafeDateFormat.reformatLocalDate(
                        invoice.serviceDate,
                        "MM/dd/yyyy",
                        "MMM dd, yyyy"
                    )

                    var paidDate = SafeDateFormat.reformatLocalDate(
                        invoice.paidDate,
                        "MM/dd/yyyy",
                        "MMM dd, yyyy"
                    )
                    // When nothing is due, the headline shows the paid amount instead; for
                    // example, dueAmount "0.00" gives paidAmount.
                    val title = if (invoice.dueAmount.toDouble() <= 0)
                        invoice.paidAmount
                    else invoice.dueAmount
                    val leftSubTitleOneValue = if (invoice.providerName.isNullOrEmpty()) getString(R.string.hyphen_unicode)
                    else invoice.providerName
                    val leftSubTitleTwoValue = if (invoice.locationName.isNullOrEmpty()) getString(R.string.hyphen_unicode)
                    else invoice.locationName
                    val leftSubTitleOne = if (invoice.invoiceNumber.isNullOrEmpty()) getString(R.string.hyphen_unicode)
                    else invoice.invoiceNumber
                    val leftSubTitleTwo = if (invoice.patientName.isNullOrEmpty()) getString(R.string.hyphen_unicode)
                    else invoice.patientName
                    // Holds the parsed service date in epoch milliseconds, or null when
                    // toSimpleDate returns null.
                    val invoiceDate = SafeDateFormat.toSimpleDate(invoice.serviceDate, "MM/dd/yyyy")?.time
                    // Empty dates are replaced by the hyphen after reformatting, overriding
                    // whatever reformatLocalDate returned.
                    if (invoice.serviceDate.isNullOrEmpty()) {
                        dateTitle = getString(R.string.hyphen_unicode)
                    }
                    val invoicedAmount = if (invoice.chargedAmount.isNullOrEmpty()) getString(R.string.hyphen_unicode)
                    else invoice.chargedAmount
                    val paidAmount = if (invoice.paidAmount.isNullOrEmpty()) getString(R.string.hyphen_unicode)
                    else invoice.paidAmount
                    val dueAmount = if (invoice.dueAmount.isNullOrEmpty()) getString(R.string.hyphen_unicode)
                    else invoice.dueAmount
                    if (invoice.paidDate.isNullOrEmpty()) {
                        paidDate = getString(R.string.hyphen_unicode)
                    }

                    // Positional arguments must follow CategoryListItemData's parameter order,
                    // since initView reads the invoice number, provider, patient, facility and
                    // amounts back from these slots.
                    billingDetails = CategoryListItemData(title, invoicedAmount, false, true, false,
                        false, paidDate, invoiceDate, dateTitle, null, null, false, leftSubTitleOne, leftSubTitleOneValue,
                        leftSubTitleTwo, leftSubTitleTwoValue, paidAmount, dueAmount)
                    // Forcing the paid page name makes the following initView draw the paid layout
                    // after a refreshed invoice is found.
                    pageName = getString(R.string.billpay_paid).toLowerCase(Locale.ROOT)

                    initView(billingDetails!!)
                }
            }
        }
    }

    /**
     * While loading, both the content and the error panel are hidden.
     */
    private fun showLoading() {
        binding.loadingContainer.visible()
        binding.scrollView.gone()
        binding.errorLayout.errorContainerConstraintLayout.gone()
    }

    /**
     * The default of true shows the error panel; false shows the content. The error texts are set
     * in both cases, so the panel is ready whenever it appears.
     */
    private fun setErrorVisibility(showError: Boolean = true) {
        binding.loadingContainer.gone()
        if (showError) {
            binding.scrollView.gone()
            binding.errorLayout.errorContainerConstraintLayout.visible()
        } else {
            binding.scrollView.visible()
            binding.errorLayout.errorContainerConstraintLayout.gone()
        }
        binding.errorLayout.errorTitleTextView.text = getString(R.string.global_service_error_header)
        binding.errorLayout.errorSubtitleTextView.text = getString(R.string.global_service_error_text)
        binding.errorLayout.errorButtonTextView.text = getString(R.string.global_try_again)
    }

    /**
     * Title and section label are marked as headings for screen readers; focus is posted so it is
     * requested after the view is attached and laid out.
     */
    private fun initAccessibility() {
        ViewCompat.setAccessibilityHeading(binding.title, true)
        ViewCompat.setAccessibilityHeading(binding.billingDetails, true)

        binding.billingDetails.post {
            binding.billingDetails.accessibilityFocus()
        }
    }

    /**
     * Hooks read by NavigationBarFragment to configure the toolbar, page name and navigation
     * section for this screen.
     */
    override fun getToolbar(): Toolbar {
        return binding.toolbar
    }

    override fun getPageName(): String {
        return "Billing Details"
    }

    override fun getNavigationFeature(): NavigationBarFragment.NavigationFeature {
        return NavigationBarFragment.NavigationFeature.CARE
    }

    override fun shouldShowHomeAsUp(): Boolean {
        return true
    }

    override fun shouldShowHomeButton(): Boolean {
        return true
    }

    override fun shouldShowToolbar(): Boolean {
        return true
    }

    private fun analyticsPageLoad() {
        // Uses the same case-insensitive paid check as initView, so the analytics name matches the
        // layout shown.
        val details = if (pageName?.toLowerCase(Locale.ROOT) == getString(R.string.billpay_paid).toLowerCase(Locale.ROOT))
            "paid bill details"
        else "unpaid bill details"
        // The previous page is built from the tab name; for example, pageName "Unpaid" gives
        // "billing:unpaid bills".
        Analytics.trackState("$details",
            hashMapOf(
                AdobeVariables.EventType to "pageload",
                AdobeVariables.EventName to "pageload",
                AdobeVariables.EventAction to "track",
                AdobeVariables.RelatedSiteSectionL1 to "billing",
                AdobeVariables.PageName to "$details",
                AdobeVariables.SiteSectionL1 to "billing",
                AdobeVariables.SiteSectionL2 to "",
                AdobeVariables.SiteSectionL3 to "",
                AdobeVariables.PreviousPageName to "billing:${pageName?.toLowerCase(Locale.ROOT)} bills"
            )
        )
        // Published through BillingFragment.previousPageName, for example as "billing:paid bill
        // details".
        BillingFragment.previousPageName = "billing:$details"
    }
}
