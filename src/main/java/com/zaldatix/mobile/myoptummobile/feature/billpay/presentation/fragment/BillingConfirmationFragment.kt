/*
 * Shows the result screen after a bill payment. It reads the paid amount, the selected bills and a
 * success flag from the arguments that newInstance builds, then shows a bolded title, a subtitle
 * with the patient's email and a list of the paid bills, and sends one analytics action.
 * Dependencies are injected in onCreate before any view work, and the view model is created in
 * onCreateView. onViewCreated stores the amount before setupView, applyAdapter and
 * analyticsPageLoad run, and each of them parses it as a BigDecimal. Back presses are swallowed,
 * so the close menu item leaves the screen and finishes the activity with RESULT_OK.
 */
package com.zaldatix.mobile.myoptummobile.feature.billpay.presentation.fragment

import android.app.Activity
import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.snackbar.Snackbar
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables
import com.zaldatix.mobile.myoptummobile.core.analytics.Analytics
import com.zaldatix.mobile.myoptummobile.core.utils.DatadogPredicate
import com.zaldatix.mobile.myoptummobile.core.utils.bold
import com.zaldatix.mobile.myoptummobile.core.utils.setIcon
import com.zaldatix.mobile.myoptummobile.core.utils.toTitleCase
import com.zaldatix.mobile.myoptummobile.data.model.myhealth.CategoryListItemData
import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository
import com.zaldatix.mobile.myoptummobile.databinding.FragmentBillingConfirmationBinding
import com.zaldatix.mobile.myoptummobile.feature.billpay.di.BillingComponent
import com.zaldatix.mobile.myoptummobile.feature.billpay.presentation.viewmodel.BillPayViewModel
import com.zaldatix.mobile.myoptummobile.feature.billpay.presentation.viewmodel.BillPayViewModelFactory
import com.zaldatix.mobile.myoptummobile.feature.more.data.model.PatientProfile
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.ToolbarFragment

import java.math.BigDecimal

import javax.inject.Inject

class BillingConfirmationFragment : ToolbarFragment() {
    private lateinit var binding: FragmentBillingConfirmationBinding
    private lateinit var billPayViewModel: BillPayViewModel

    /**
     * Bills passed in by newInstance; onCreate sets an empty list when the key is absent, so after
     * onCreate this is non-null.
     */
    private var dataList: ArrayList<CategoryListItemData>? = null
    /**
     * Amount string exactly as passed to newInstance. It is assigned only in onViewCreated and
     * read later by setupView, applyAdapter and analyticsPageLoad.
     */
    private lateinit var amount: String

    @Inject
    lateinit var billPayViewModelFactory: BillPayViewModelFactory

    @Inject
    lateinit var configRepository: ConfigRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection has to happen here, before onCreateView uses billPayViewModelFactory and
        // setupView uses configRepository.
        getComponent(BillingComponent::class.java).inject(this)

        dataList = arguments?.getParcelableArrayList(KEY_SELECTED_BILLS) ?: ArrayList()

        // Intercept back press so the user can't navigate back from the confirmation
        interceptOnBackPressed()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.scheduling, menu)
    }

    /**
     * Close reports RESULT_OK to the calling activity and then finishes it. Any other item returns
     * false so the host or base class can handle it.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.action_close -> {
            requireActivity().setResult(Activity.RESULT_OK)
            requireActivity().finish()
            true
        }
        else -> false
    }

    /**
     * The callback is bound to this fragment's lifecycle and enabled from the start, so while the
     * fragment is started every back press is consumed and nothing happens.
     */
    private fun interceptOnBackPressed() {
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Do nothing
                }
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view model is scoped to this fragment and built through the injected factory, so
        // injection in onCreate must already have run.
        billPayViewModel = ViewModelProvider(
            this,
            billPayViewModelFactory
        )[BillPayViewModel::class.java]

        binding = FragmentBillingConfirmationBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setHasOptionsMenu(true)

        initAccessibility()

        // This has to run before setupView, because setupView, applyAdapter and analyticsPageLoad
        // all parse the stored amount.
        arguments?.getString(KEY_AMOUNT_USER_IS_PAYING)?.let {
            amount = it
        }

        setupView()

        applyAdapter()

        analyticsPageLoad()
    }

    private fun setupView() {
        // The title is formatted with the amount as a BigDecimal. For example, "42.50" becomes
        // 42.50 in the template, and the same value formatted through dollar_amount is the
        // substring that bold marks.
        val title = SpannableString(
            getString(
                R.string.bill_pay_confirmation_title_template,
                BigDecimal(amount)
            )
        )

        val boldPortion = getString(R.string.dollar_amount, BigDecimal(amount))
        title.bold(boldPortion)
        binding.title.text = title

        // The profile may be null; in that case the subtitle template receives null as its email
        // argument.
        val patientProfile: PatientProfile? = configRepository.getPatientProfile()

        binding.subTitle.text = getString(
            R.string.bill_pay_confirmation_subtitle_template,
            patientProfile?.primaryEmail
        )

        // The indefinite length is replaced by setDuration(8000), so the snackbar hides after 8000
        // ms unless it is dismissed earlier.
        val snackbar = Snackbar.make(
            requireView(),
            getString(R.string.bill_pay_payment_successful),
            Snackbar.LENGTH_INDEFINITE
        )

        snackbar.setIcon(
            ContextCompat.getDrawable(requireContext(), R.drawable.close),
            ContextCompat.getColor(requireContext(), R.color.dpl_white)
        )
            .setDuration(8000)
            .show()
    }

    private fun applyAdapter() {
        // Adds a vertical divider between rows and a vertical, non-reversed layout manager before
        // the adapter is attached.
        val dividerItemDecoration = DividerItemDecoration(
            requireContext(),
            LinearLayoutManager.VERTICAL
        )

        binding.recyclerView.addItemDecoration(dividerItemDecoration)

        binding.recyclerView.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false
        )

        // The adapter gets the context, the bill list and the paid amount as a BigDecimal.
        dataList?.let {
            val billingConfirmationAdapter = BillingConfirmationAdapter(
                requireContext(),
                it,
                BigDecimal(amount)
            )

            binding.recyclerView.adapter = billingConfirmationAdapter
        }
    }

    private fun initAccessibility() {
        // Marks the toolbar title and the screen title as headings for accessibility services.
        ViewCompat.setAccessibilityHeading(binding.toolbarTitleTextView, true)
        ViewCompat.setAccessibilityHeading(binding.title, true)
    }

    override fun getPageName(): String = getString(R.string.bill_pay_confirmation)

    override fun onResume() {
        super.onResume()
        // The RUM view is named with the title-cased page name each time the fragment resumes.
        DatadogPredicate.rumView(getPageName().toTitleCase())
    }

    private fun analyticsPageLoad() {
        // A missing flag counts as unsuccessful. The chosen word, "successful" or "unsuccessful",
        // is appended to both the link name and the target URL values.
        val successful = arguments?.getBoolean(KEY_SUCCESSFUL) ?: false
        val isSuccessful = if (successful) {
            "successful"
        } else {
            "unsuccessful"
        }

        // The total price is sent as the raw argument string, or an empty string when the argument
        // is absent.
        val price: String = arguments?.getString(KEY_AMOUNT_USER_IS_PAYING) ?: ""

        // This is called from onViewCreated, so the action is sent again whenever the view is
        // recreated. The products value comes from BillingFragment.getAdobeProducts, built from
        // the bill list and the amount.
        Analytics.trackAction(
            actionName = "billing clicks",
            data = hashMapOf(
                AdobeVariables.EventType to "click",
                AdobeVariables.EventName to "billing clicks",
                AdobeVariables.EventAction to "track",
                AdobeVariables.RelatedSiteSectionL1 to "billing",
                AdobeVariables.LinkName to "payment confirmation:$isSuccessful",
                AdobeVariables.LinkRegion to "billing:payment confirmation",
                AdobeVariables.TargetUrl to "payment confirmation:$isSuccessful",
                AdobeVariables.AndProducts to BillingFragment.getAdobeProducts(
                    dataList,
                    BigDecimal(arguments?.getString(KEY_AMOUNT_USER_IS_PAYING))
                ),
                AdobeVariables.AndEvents to "purchase,event49,event50,event51",
                AdobeVariables.Purchase to "1",
                AdobeVariables.PriceTotal to price,
                AdobeVariables.Currency to "USD"
            )
        )
    }

    override fun getToolbar(): Toolbar = binding.toolbar

    override fun shouldShowHomeAsUp(): Boolean = false

    override fun shouldShowHomeButton(): Boolean = false

    override fun shouldShowToolbar(): Boolean = true

    companion object {
        private const val KEY_SELECTED_BILLS = "selected_bills"
        private const val KEY_AMOUNT_USER_IS_PAYING = "amount"
        private const val KEY_SUCCESSFUL = "key_successful"

        /**
         * Packs the amount, bills and flag into the arguments bundle. The fragment reads them back
         * in onCreate and onViewCreated, so they survive recreation by the framework.
         */
        fun newInstance(
            amount: String?,
            selectedBills: ArrayList<CategoryListItemData>,
            successful: Boolean
        ): BillingConfirmationFragment {
            val fragment = BillingConfirmationFragment()
            val args = Bundle()
            args.putString(KEY_AMOUNT_USER_IS_PAYING, amount)
            args.putParcelableArrayList(KEY_SELECTED_BILLS, selectedBills)
            args.putBoolean(KEY_SUCCESSFUL, successful)
            fragment.arguments = args
            return fragment
        }
    }
}
