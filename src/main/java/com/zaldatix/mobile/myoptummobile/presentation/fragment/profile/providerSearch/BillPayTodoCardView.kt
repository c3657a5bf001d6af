/*
 * Shows a billing card that loads the selected delegate's invoices and renders a loading, error or
 * success state. The secondary constructor stores its collaborators and calls initializeView,
 * which injects the factory, gets an activity-scoped CareFragmentViewModel, requests invoices and
 * then observes its billingInvoices LiveData on the given lifecycle owner. Each state toggles
 * child views of the bound layout and sets the static flags on ProfileFragment that decide whether
 * the caller's to-do list text is visible. pageName selects the home layout or a different layout
 * with its own titles, buttons and messages.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables
import com.zaldatix.mobile.myoptummobile.core.analytics.Analytics
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.setAccessibilityRole
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository
import com.zaldatix.mobile.myoptummobile.databinding.ViewAllBillsLayoutBinding
import com.zaldatix.mobile.myoptummobile.di.component.DaggerNavigationBarComponent
import com.zaldatix.mobile.myoptummobile.di.component.NavigationBarComponent
import com.zaldatix.mobile.myoptummobile.feature.billpay.data.Invoice
import com.zaldatix.mobile.myoptummobile.feature.billpay.presentation.fragment.BillingFragment
import com.zaldatix.mobile.myoptummobile.presentation.App
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.AddFragmentListener
import com.zaldatix.mobile.myoptummobile.presentation.fragment.care.CareFragmentViewModel
import com.zaldatix.mobile.myoptummobile.presentation.fragment.care.CareFragmentViewModelFactory
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.ProfileFragment
import com.zaldatix.mobile.myoptummobile.presentation.state.DataState
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject

class BillPayTodoCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), LifecycleObserver {

    companion object {
        /**
         * pageName is compared against this value; any other string takes the non-home branches in
         * showLoading, showError and showSuccess.
         */
        const val KEY_HOME = "home"
    }

    private lateinit var binding: ViewAllBillsLayoutBinding
    private lateinit var navigationBarComponent: NavigationBarComponent
    private var pageName: String = KEY_HOME
    /**
     * Gates both the home "view bills" state and the non-home unpaid-bills text in showSuccess; it
     * is true only when the selected delegate's accessType is exactly "SELF", and false when there
     * is no delegate.
     */
    private var isUserEligible: Boolean = false
    private lateinit var addFragmentListener: AddFragmentListener
    private lateinit var viewLifecycleOwner: LifecycleOwner
    private lateinit var careFragmentViewModel: CareFragmentViewModel
    private lateinit var activity: FragmentActivity
    /**
     * Read only in the non-home branch of showSuccess, where a false value replaces the card
     * content with the guarantor message.
     */
    private var isAccessTypeLimited : Boolean = false
    /**
     * Owned by the caller; showUpdatedProfileText toggles it from the shared ProfileFragment
     * flags, so other cards setting those flags affect it too.
     */
    private lateinit var yourToDoListText: TextView

    @Inject
    lateinit var careFragmentViewModelFactory: CareFragmentViewModelFactory

    private lateinit var configRepository: ConfigRepository

    /**
     * The only entry point that fully initializes the card; every field initializeView and its
     * callees read is assigned before it runs.
     */
    constructor(
        context: Context,
        activity: FragmentActivity,
        viewLifecycleOwner: LifecycleOwner,
        addFragmentListener: AddFragmentListener,
        configRepository: ConfigRepository,
        pageName: String= KEY_HOME,
        yourToDoListText: TextView
    ) : this(context) {
        this.addFragmentListener = addFragmentListener
        this.viewLifecycleOwner = viewLifecycleOwner
        this.activity = activity
        this.configRepository = configRepository
        this.pageName=pageName
        // Computed once at construction, so a later change of selected delegate is not reflected
        // until a new card is created.
        isUserEligible = configRepository.getSelectedDelegate()?.accessType == "SELF"
        this.yourToDoListText = yourToDoListText
        initializeView(context)
    }


    private fun initializeView(context: Context) {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // inflate with this as root attaches the layout to the card itself, and the returned root
        // is bound so the binding refers to children already inside this ConstraintLayout.
        binding = ViewAllBillsLayoutBinding.bind(
            layoutInflater.inflate(R.layout.view_all_bills_layout, this)
        )

        navigationBarComponent = DaggerNavigationBarComponent.builder()
            .applicationComponent((context.applicationContext as App).applicationComponent)
            .build()
        // Must run before the view model lookup below, because careFragmentViewModelFactory is an
        // @Inject lateinit field that only this injection assigns.
        navigationBarComponent.inject(this)

        viewLifecycleOwner.lifecycle.addObserver(this)

        // Scoped to the activity, so the same CareFragmentViewModel instance, and its
        // billingInvoices data, is shared with other users of that class in the activity.
        careFragmentViewModel = ViewModelProviders.of(
            activity,
            careFragmentViewModelFactory
        ).get(CareFragmentViewModel::class.java)

        ViewCompat.setAccessibilityHeading(binding.title, true)
        // The request is started before the observer is attached; the LiveData still delivers its
        // latest value once the observer is registered and the owner is active.
        fetchBillingInvoices()
        initializeObservers()
        initializeOnClickListeners()
        // Evaluates the same expression as isUserEligible, again after the invoice request has
        // been issued.
        isAccessTypeLimited = configRepository.getSelectedDelegate()?.accessType == "SELF"

    }

    private fun initializeObservers() {
        careFragmentViewModel.billingInvoices.observe(viewLifecycleOwner, Observer {
            // A null DataState is treated like an error through the elvis branch at the end of
            // this block.
            it?.let {
                when (it.status) {
                    DataState.Status.LOADING -> {
                        showLoading()
                    }
                    DataState.Status.SUCCESS ->
                        with(binding) {
                            errorViewRebrand.errorContainerConstraintLayout.gone()
                            // Success with no data or a non-empty error string hides the whole
                            // card and clears the bill flag; success with null invoices still goes
                            // to showSuccess, which then works with a count of zero and a total of
                            // 0.
                            if (it.data != null && it.data?.error.isNullOrEmpty()) {
                                this@BillPayTodoCardView.visible()
                                showSuccess(it.data?.data?.invoices)
                            } else {
                                this@BillPayTodoCardView.gone()
                                ProfileFragment.shouldShowTodoListTextBill = false
                                showUpdatedProfileText()
                            }
                        }
                    DataState.Status.ERROR -> {
                        showError()
                    }
                    else -> {
                    }
                }
            } ?: showError()
        })
    }


    private fun showLoading() {
        with(binding) {
            reusableLoadingLayout.loadingContainerConstraintLayout.visible()
            errorLayout.careErrorContainerConstraintLayout.gone()
            errorViewRebrand.errorContainerConstraintLayout.gone()
            title.gone()
            subTitle.gone()
            amountvalue.gone()
            totalBalanceHeading.gone()
            viewBillsButtons.gone()
            billingSubTitle.gone()
            viewAllButton.gone()
            if (pageName == KEY_HOME) {
                billingTitle.gone()
                // The previous page name for BillingFragment is set here, during loading, rather
                // than on click; it is "home:home" only when pageName equals KEY_HOME.
                BillingFragment.previousPageName = "home:home"
            } else {
                BillingFragment.previousPageName = "home:care"
                billingTitle.visible()
            }
        }
    }

    private fun showError() {
        // An error sets the bill flag to true, so the caller's to-do text stays visible even
        // though no bills were read.
        ProfileFragment.shouldShowTodoListTextBill = true
        showUpdatedProfileText()
        with(binding) {
            reusableLoadingLayout.loadingContainerConstraintLayout.gone()
            title.visible()
            subTitle.gone()
            amountvalue.gone()
            totalBalanceHeading.gone()
            viewBillsButtons.gone()
            billingSubTitle.gone()
            if (pageName == KEY_HOME) {
                errorViewRebrand.errorContainerConstraintLayout.visible()
                noBills.gone()
                errorLayout.careErrorContainerConstraintLayout.gone()
            } else {
                errorViewRebrand.errorContainerConstraintLayout.gone()
                errorLayout.careErrorContainerConstraintLayout.visible()
                title.text = context.getString(R.string.bills_billing)
            }
        }
    }

    private fun showSuccess(invoiceList: List<Invoice>?) {
        // first is the number of invoices with a positive due amount and second is the sum of all
        // due amounts, including negative ones.
        val billingDue = getBillingInvoice(invoiceList)
        with(binding) {
            billingConstraintLayout.visible()
            reusableLoadingLayout.loadingContainerConstraintLayout.gone()
            errorLayout.careErrorContainerConstraintLayout.gone()
            errorViewRebrand.errorContainerConstraintLayout.gone()
            title.visible()
            subTitle.visible()
            amountvalue.visible()
            totalBalanceHeading.visible()
            viewBillsButtons.visible()
            // setScale with RoundingMode.UP rounds away from zero to two decimals, e.g. 9.501
            // becomes 9.51 and 9.5 becomes 9.50.
            amountvalue.text =
                context.getString(R.string.bill_pay_amount, billingDue.second.setScale(2, RoundingMode.UP))
            amountvalue.contentDescription =
                context.getString(R.string.bill_pay_amount, billingDue.second.setScale(2, RoundingMode.UP))
        }
        if (pageName == KEY_HOME) {
            with(binding) {
                title.text = context.getString(R.string.bill_pay_bills)
                title.contentDescription = context.getString(R.string.bill_pay_bills)
                subTitle.text =
                    context.getString(R.string.bill_pay_description, billingDue.first.toString())
                subTitle.contentDescription =
                    context.getString(R.string.bill_pay_description, billingDue.first.toString())
            }

            // With invoices due 0 and 0, the count is 0, so the card's billing section is hidden
            // and the flag cleared even though a 0.00 total was just written.
            if (billingDue.first != 0 && isUserEligible) {
                ProfileFragment.shouldShowTodoListTextBill = true
                showUpdatedProfileText()
                with(binding) {
                    viewAllButton.gone()
                    billingTitle.gone()
                    viewBillsButtons.visible()
                }
            } else {
                binding.billingConstraintLayout.gone()
                ProfileFragment.shouldShowTodoListTextBill = false
                showUpdatedProfileText()
            }
        } else {
            // The non-home layout hides the separate amount views and puts both the count and the
            // rounded total into the subtitle.
            with(binding) {
                amountvalue.gone()
                totalBalanceHeading.gone()
                title.text = context.getString(R.string.bills_pay_a_bill)
                title.contentDescription = context.getString(R.string.bills_pay_a_bill)
                subTitle.text = context.getString(
                    R.string.bill_pay_description_care,
                    billingDue.first.toString(),
                    billingDue.second.setScale(2, RoundingMode.UP)
                )
                subTitle.contentDescription = context.getString(
                    R.string.bill_pay_description_care,
                    billingDue.first.toString(),
                    billingDue.second.setScale(2, RoundingMode.UP)
                )
                viewAllButton.visible()
                billingTitle.visible()
                billingSubTitle.gone()
                viewBillsButtons.gone()
            }

            if (billingDue.first != 0 && isUserEligible) {
                with(binding) {
                    title.visible()
                    subTitle.visible()
                    noBills.gone()
                }
            } else {
                with(binding) {
                    title.gone()
                    subTitle.gone()
                    noBills.visible()
                    noBills.text = context.getString(R.string.caretab_you_have_no_unpaid_bills)
                }
            }
            // Runs after the count check above and overrides its noBills text, subtitle and button
            // visibility whenever isAccessTypeLimited is false.
            if (!isAccessTypeLimited){
                with(binding) {
                    subTitle.gone()
                    noBills.visible()
                    noBills.text = context.getString(R.string.bill_pay_guarantor_message)
                    noBills.contentDescription=context.getString(R.string.bill_pay_guarantor_message)
                    viewAllButton.gone()
                    billingTitle.visible()
                    billingSubTitle.gone()
                    viewBillsButtons.gone()

                }

            }
        }
    }

    private fun initializeOnClickListeners() {
        // Both buttons open a new BillingFragment through addFragmentListener with the same true
        // argument and report the same analytics action.
        binding.viewBillsButtons.setOnClickListener {
            addFragmentListener.addFragment(BillingFragment(), true)
            adobeTracking()
        }
        binding.viewAllButton.setAccessibilityRole("button")
        binding.viewAllButton.setOnClickListener {
            addFragmentListener.addFragment((BillingFragment()), true)
            adobeTracking()
        }
    }

    /**
     * Public so callers can request fresh invoices; results arrive through the observer set up in
     * initializeObservers, not through a return value.
     */
    fun fetchBillingInvoices() {
        val relationshipId =
            configRepository.getSelectedDelegate()?.relationshipId
        careFragmentViewModel.fetchBillingInvoices(
            relationshipId
        )
    }

    // Counts invoices with a positive due amount and sums all due amounts; unparsable amounts count as zero.
    private fun getBillingInvoice(invoiceList: List<Invoice?>?): Pair<Int, BigDecimal> {
        var unpaidBillCount = 0
        var billingTotalDue = BigDecimal.ZERO

        // takeUnless turns an empty list into null, so both a null and an empty list reach the run
        // block and return zero results.
        invoiceList?.takeUnless { it.isEmpty() }?.forEach {
            // Example: due amounts "12.50", "-3", "abc" and a null invoice give a count of 1 and a
            // total of 9.50, because -3 is added but not counted and the other two become zero.
            val dueAmount: BigDecimal = try {
                it?.dueAmount?.let { BigDecimal(it) } ?: BigDecimal.ZERO
            } catch (e: NumberFormatException) {
                BigDecimal.ZERO
            }
            // compareTo is used so values equal in amount but different in scale, such as 0.00,
            // are not counted as unpaid.
            if (dueAmount.compareTo(BigDecimal.ZERO) > 0) unpaidBillCount++
            billingTotalDue = billingTotalDue.add(dueAmount)
        } ?: run {
            // The return inside run exits getBillingInvoice itself; forEach returns Unit, so this
            // block runs only for a null or empty list.
            return Pair(0, BigDecimal.ZERO)
        }
        return Pair(unpaidBillCount, billingTotalDue)
    }

    private fun adobeTracking() {
        // Both click handlers send this same payload, so the two buttons cannot be told apart in
        // the tracked data.
        Analytics.trackAction(
            "home clicks", hashMapOf(
                AdobeVariables.EventType to "click",
                AdobeVariables.EventAction to "track",
                AdobeVariables.EventName to "home clicks",
                AdobeVariables.RelatedSiteSectionL1 to "home",
                AdobeVariables.LinkName to "your updates:view bills",
                AdobeVariables.LinkRegion to ""
            )
        )
    }

    private fun showUpdatedProfileText(){
        // The text is visible if either the bill flag or the appointment flag is set, so clearing
        // the bill flag alone does not hide it.
        if (ProfileFragment.shouldShowTodoListTextBill || ProfileFragment.shouldShowTodoListTextAppt) {
            yourToDoListText.visible()
        } else  {
            yourToDoListText.gone()
        }
    }
}
