/*
 * Runs a hosted bill-payment checkout inside a WebView and then records the finished payment.
 * onViewCreated asks the view model for a checkout session, and observeBillPaySession loads that
 * session's hosted URL. startSessionJob then polls the session status every two seconds, and
 * observeBillPaySessionStatus acts on each result. On completion it posts the payment once,
 * guarded by the shared isPostPaymentDone flag, and observePostPayment routes to the confirmation
 * or error screen. sessionIdActive and sessionStatusJob let onPause stop polling and onResume
 * restart it for a session that is still open.
 */
package com.zaldatix.mobile.myoptummobile.feature.billpay.presentation.fragment

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables
import com.zaldatix.mobile.myoptummobile.core.analytics.Analytics
import com.zaldatix.mobile.myoptummobile.core.utils.DatadogPredicate
import com.zaldatix.mobile.myoptummobile.core.utils.SafeDateFormat
import com.zaldatix.mobile.myoptummobile.core.utils.accessibilityFocus
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import com.zaldatix.mobile.myoptummobile.data.model.myhealth.CategoryListItemData
import com.zaldatix.mobile.myoptummobile.databinding.FragmentWebViewBinding
import com.zaldatix.mobile.myoptummobile.feature.billpay.data.InvoicePayItem
import com.zaldatix.mobile.myoptummobile.feature.billpay.data.InvoicePayList
import com.zaldatix.mobile.myoptummobile.feature.billpay.data.PostBillPaySessionRequest
import com.zaldatix.mobile.myoptummobile.feature.billpay.data.PostPaymentRequest
import com.zaldatix.mobile.myoptummobile.feature.billpay.di.BillingComponent
import com.zaldatix.mobile.myoptummobile.feature.billpay.presentation.viewmodel.BillPayViewModel
import com.zaldatix.mobile.myoptummobile.feature.billpay.presentation.viewmodel.BillPayViewModelFactory
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.ToolbarFragment
import com.zaldatix.mobile.myoptummobile.presentation.state.DataState.Status
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class BillingWebViewFragment : ToolbarFragment() {

    @Inject
    lateinit var billPayViewModelFactory: BillPayViewModelFactory
    private lateinit var billPayViewModel: BillPayViewModel
    private lateinit var binding: FragmentWebViewBinding
    /**
     * The current polling coroutine; replaced by startSessionJob and cancelled on completion,
     * pause, view destruction or a status-fetch error.
     */
    private var sessionStatusJob: Job? = null
    private var timeStamp: String? = null
    private lateinit var amount: String
    /**
     * Read from arguments in onCreateView, with an empty list when absent; it feeds both the
     * session request and the post-payment request, so both describe the same bills.
     */
    private lateinit var selectedBills: ArrayList<CategoryListItemData>
    private var previousPageName: String? = null
    /**
     * Retry action bound to the error layout's button; set to re-request a session whenever the
     * error state is shown, and cleared on a usable session.
     */
    private var tryAgainAction: (() -> Unit)? = null
    /**
     * Id of the session still being polled; empty means nothing to resume. It is cleared once the
     * session completes or reports an error, so onResume does not restart polling for a finished
     * session.
     */
    private var sessionIdActive: String = ""

    companion object {
        private const val KEY_AMOUNT = "amount"
        private const val KEY_SELECTED_BILLS = "selected_bills"
        private const val KEY_PREVIOUS_PAGE_NAME = "previous_page_name"
        private const val APPROVED_RESPONSE_CODE = "1"
        private const val PORTAL_REDIRECT = "billpay.example"
        private const val KEY_SEQUENCE = "234"
        private const val STATUS_ERROR_SESSION_ID: String = "Session Id not found"
        private const val STATUS_ERROR_SESSION_VALID: String =
            "Your session is no longer valid"
        private const val STATUS_ERROR_SESSION_STATUS: String =
            "Error getting session status"
        private const val STATUS_INITIATED: String = "INITIATED"
        private const val STATUS_COMPLETED: String = "COMPLETED"
        /**
         * Unlike the other constants, this one is public.
         */
        const val STATUS_FIFTEEN_MINUTES_TIMEOUT: String = "TIMEOUT"
        /**
         * Lives in the companion, so it is shared by every instance of this fragment rather than
         * per view; postBillPaymentRequest resets it for each new session.
         */
        var isPostPaymentDone:Boolean = false
        /**
         * Packs the three values into arguments so they survive fragment re-creation; onCreateView
         * and onViewCreated read them back under the same keys.
         */
        fun newInstance(
            amount: String?,
            selectedBills: ArrayList<CategoryListItemData>?,
            previousPageName: String?
        ): BillingWebViewFragment {
            val fragment = BillingWebViewFragment()
            val args = Bundle()
            args.putString(KEY_AMOUNT, amount)
            args.putParcelableArrayList(KEY_SELECTED_BILLS, selectedBills)
            args.putString(KEY_PREVIOUS_PAGE_NAME, previousPageName)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getComponent(BillingComponent::class.java).inject(this)
        interceptOnBackPressed()
    }

    /**
     * Registers an always-enabled callback with an empty handler, so the system back action does
     * nothing while this fragment's lifecycle is at least started; with home and up also hidden,
     * leaving the screen goes through the payment flow.
     */
    private fun interceptOnBackPressed() {
        activity?.onBackPressedDispatcher?.addCallback(this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {}
            })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        billPayViewModel =
            ViewModelProvider(this, billPayViewModelFactory)[BillPayViewModel::class.java]
        binding = FragmentWebViewBinding.inflate(layoutInflater, container, false)
        selectedBills =
            arguments?.getParcelableArrayList(KEY_SELECTED_BILLS) ?: arrayListOf()
        previousPageName = arguments?.getString(KEY_PREVIOUS_PAGE_NAME)
        analyticsPageLoad()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        // Callers must pass a non-null amount, since postBillPaymentRequest and
        // parseTransactionDetails read this lateinit property.
        arguments?.getString(KEY_AMOUNT)?.let {
            amount = it
        }

        binding.errorLayout.errorButtonTextView.setOnClickListener {
            tryAgainAction?.invoke()
        }

        // The WebView client must be set before observeBillPaySession can load a URL into it, so
        // progress and link handling apply from the first page.
        initPaymentWebView()

        observeBillPaySession()
        postBillPaymentRequest()
        observeBillPaySessionStatus()
        initAccessibility()
    }

    private fun initPaymentWebView() {
        binding.webView.settings.javaScriptEnabled = true

        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                binding.progressBar.visible()
            }

            // Returning true stops the WebView from loading the URL itself; every other URL falls
            // through to the default, which lets the WebView load it in place.
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // Privacy policy and payment terms links open in an external browser
                if (request?.url.toString().contains("privacy-policy.html")
                    || request?.url.toString().contains("payment-terms-and-conditions")
                ) {
                    val intent = Intent(Intent.ACTION_VIEW, request?.url)
                    this@BillingWebViewFragment.context?.startActivity(intent)
                    return true
                }
                return super.shouldOverrideUrlLoading(view, request)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                binding.progressBar.gone()
            }
        }
    }

    private fun observeBillPaySession() {
        // A SUCCESS needs both a data body and a sessionId before the page is left visible. If
        // either is missing, the error layout with a retry is shown instead, even when a hosted
        // URL was already loaded.
        billPayViewModel.billPaymentSession.observe(viewLifecycleOwner) {
            when (it?.status) {
                Status.LOADING -> showLoading()
                Status.SUCCESS -> {
                    it.data?.data?.let { data ->
                        setErrorVisibility(false)
                        tryAgainAction = null
                        data.hostedURL?.let { url ->
                            binding.webView.loadUrl(url)
                        }
                        data.sessionId?.let { id ->
                            sessionIdActive = id
                            startSessionJob(id)
                        } ?: run {
                            setErrorVisibility(true)
                            tryAgainAction = {
                                postBillPaymentRequest()
                            }
                        }
                    } ?: run {
                        setErrorVisibility(true)
                        tryAgainAction = {
                            postBillPaymentRequest()
                        }
                    }
                }

                Status.ERROR -> {
                    setErrorVisibility(true)
                    tryAgainAction = {
                        postBillPaymentRequest()
                    }
                }
                else -> {}
            }
        }
    }

    private fun startSessionJob(sessionId: String) {
        // Cancelling first keeps at most one poller per fragment, since both the session observer
        // and onResume can start one.
        sessionStatusJob?.cancel()
        sessionStatusJob = viewLifecycleOwner.lifecycleScope.launch {
            val delayTime:Long = 2000
            // Local to this coroutine, so each restart from onResume begins a fresh 15-minute
            // budget rather than continuing the previous count.
            var count:Long = 0
            while (this.isActive) {
                // 15*60*1000 = 900000 ms; at 2000 ms per step this allows 450 status requests
                // before the activity is closed.
                if(count < 15*60*1000) {
                    delay(delayTime)
                    billPayViewModel.fetchBillPaymentSessionStatus(sessionId)
                    count += delayTime
                }
                else{
                    this.cancel()
                    requireActivity().finish()
                }
            }
        }
    }

    private fun observeBillPaySessionStatus() {
        billPayViewModel.billPaymentSessionStatus.observe(viewLifecycleOwner) {
            when (it?.status) {
                Status.SUCCESS -> {
                    it.data?.let { response ->
                        response.data?.let { data ->
                            if((data.status == STATUS_COMPLETED) && !isPostPaymentDone){
                                // The post-payment observer is registered only here, so
                                // confirmation or error navigation happens only for a session this
                                // fragment saw complete.
                                observePostPayment()
                                sessionIdActive = ""
                                sessionStatusJob?.cancel()
                                data.paymentId?.let { transactionCompleted ->
                                    billPayViewModel.postPayment(parseTransactionDetails(paymentId = transactionCompleted))
                                    isPostPaymentDone = true
                                } ?: run {
                                    // Without a paymentId the post still goes out, with an empty
                                    // string as both authorization code and invoice id.
                                    billPayViewModel.postPayment(parseTransactionDetails(paymentId = ""))
                                    isPostPaymentDone = true
                                }
                            }
                        } ?: run {
                            sessionIdActive = ""
                            when(response.error){
                                STATUS_ERROR_SESSION_VALID, STATUS_ERROR_SESSION_ID -> {
                                    requireActivity().finish()
                                }
                                STATUS_ERROR_SESSION_STATUS -> {
                                    sessionStatusJob?.cancel()
                                    updateBaseFragmentListener.addBaseFragment(BillingErrorFragment().newInstance(selectedBills),true)
                                }
                                else -> {
                                    requireActivity().finish()
                                }
                            }
                        }
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Builds the request with paymentId as both authorizationCode and invoiceId. Each selected
     * bill maps to one InvoicePayItem in list order, with its date string passed through
     * unchanged, unlike the reformatted date in postBillPaymentRequest.
     */
    private fun parseTransactionDetails(paymentId: String): PostPaymentRequest {
        return PostPaymentRequest(
            authorizationCode = paymentId,
            invoiceId = paymentId,
            invoicePayList = selectedBills.map { item ->
                InvoicePayItem(
                    item.leftSubTitleOne,
                    item.rightSubTitleTwoValue,
                    item.dateValueString
                )
            },
            paidAmount = amount
        )
    }

    fun postBillPaymentRequest() {
        // A new checkout session: no payment posted for it yet, and no earlier session's result.
        isPostPaymentDone = false
        // LiveData replays its last value to a new observer, so clearing it keeps
        // observePostPayment from reacting to an earlier session's result when it is registered
        // later.
        billPayViewModel.postPaymentLiveData.value = null
        // Each bill's date is reformatted from the "MMM dd, yyyy" style used for display to
        // "MM/dd/yyyy" for the session request; amount is sent as the paid total.
        billPayViewModel.fetchBillPaymentSession(
            PostBillPaySessionRequest(
                invoice_pay_list = selectedBills.map { item ->
                    InvoicePayList(
                        item.leftSubTitleOne,
                        item.rightSubTitleTwoValue,
                        SafeDateFormat.reformatLocalDate(
                            date = item.dateValueString,
                            initialFormat = "MMM dd, yyyy",
                            desiredFormat = "MM/dd/yyyy",
                        )
                    )
                },
                paid_amount = amount
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the status observer and stops polling together, so no further status result
        // reaches a destroyed view before clearSeasonStatus runs.
        billPayViewModel.billPaymentSessionStatus.removeObservers(viewLifecycleOwner)
        sessionStatusJob?.cancel()
        billPayViewModel.clearSeasonStatus()
    }

    /**
     * Called from the status observer when a session completes. A success adds the confirmation
     * screen with the amount and bills, and an error adds the billing error screen with the bills.
     */
    private fun observePostPayment() {
        billPayViewModel.postPaymentLiveData.observe(viewLifecycleOwner) {
            when (it?.status) {
                Status.LOADING -> showLoading()
                Status.SUCCESS -> {
                    updateBaseFragmentListener.addBaseFragment(
                        BillingConfirmationFragment.newInstance(
                            amount,
                            selectedBills,
                            true
                        ),
                        true
                    )
                }

                Status.ERROR -> {
                    updateBaseFragmentListener.addBaseFragment(BillingErrorFragment().newInstance(selectedBills), true)
                }

                else -> {}
            }
        }
    }

    /**
     * Hides both the WebView and the error layout so only the progress bar shows. Showing it and
     * moving accessibility focus are posted to the view's queue, so they run after the current
     * pass instead of inside it.
     */
    fun showLoading() {
        binding.webView.gone()
        binding.errorLayout.errorContainerConstraintLayout.gone()
        binding.progressBar.post {
            binding.progressBar.visible()
            binding.progressBar.accessibilityFocus()
        }
    }

    /**
     * Always hides the progress bar and resets the error texts to the generic service-error
     * header, message and try-again label, even when the error layout is being hidden.
     */
    private fun setErrorVisibility(showError: Boolean = true) {
        binding.progressBar.gone()
        if (showError) {
            binding.webView.gone()
            binding.errorLayout.errorContainerConstraintLayout.post {
                binding.errorLayout.errorContainerConstraintLayout.visible()
                binding.errorLayout.errorContainerConstraintLayout.accessibilityFocus()
            }
        } else {
            binding.webView.visible()
            binding.errorLayout.errorContainerConstraintLayout.gone()
        }
        binding.errorLayout.errorTitleTextView.text =
            getString(R.string.global_service_error_header)
        binding.errorLayout.errorSubtitleTextView.text =
            getString(R.string.global_service_error_text)
        binding.errorLayout.errorButtonTextView.text =
            getString(R.string.global_try_again)
    }

    private fun initAccessibility() {
        ViewCompat.setAccessibilityHeading(binding.toolbarTitleTextView, true)
    }

    override fun getPageName(): String = getString(R.string.bill_pay_review_and_pay)
    override fun shouldShowToolbar(): Boolean = true
    override fun getToolbar(): Toolbar = binding.toolbar
    override fun shouldShowHomeAsUp(): Boolean = false
    override fun shouldShowHomeButton(): Boolean = false

    private fun analyticsPageLoad() {
        // previousPageName.toString() sends the text "null" when no previous page name was passed;
        // the section levels below the first are sent empty.
        Analytics.trackState(
            pageName = "review and pay",
            data = hashMapOf(
                AdobeVariables.EventType to "pageload",
                AdobeVariables.EventName to "pageload",
                AdobeVariables.EventAction to "track",
                AdobeVariables.RelatedSiteSectionL1 to "billing",
                AdobeVariables.PreviousPageName to previousPageName.toString(),
                AdobeVariables.PageName to "review and pay",
                AdobeVariables.SiteSectionL1 to "billing",
                AdobeVariables.SiteSectionL2 to "",
                AdobeVariables.SiteSectionL3 to "",
            )
        )
    }

    override fun onPause() {
        super.onPause()
        // Polling stops while the fragment is paused. sessionIdActive is kept, so onResume can
        // start a new job for the same session.
        if (sessionStatusJob?.isActive == true){
            sessionStatusJob?.cancel()
        }
    }

    override fun onResume() {
        super.onResume()
        // sessionStatusJob?.isActive == false is false when no job was ever created, so this only
        // restarts a poller that existed and was stopped, never the first one.
        if(sessionIdActive.isNotEmpty() && sessionStatusJob?.isActive == false){
            startSessionJob(sessionIdActive)
        }
        // Records a monitoring view under the same title getPageName gives the toolbar, on every
        // resume.
        DatadogPredicate.rumView(getPageName())
    }
}
