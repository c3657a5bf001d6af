/*
 * Shows a home-screen card that lists financial account balances and lets the user open a separate
 * banking app. Setup in initializeView inflates the layout, injects the view-model factory through
 * a Dagger component, picks a view model scoped to the fragment or activity, and subscribes to its
 * account LiveData. Each emitted DataState is turned into visibility changes and rows by
 * handleFinancialAccountsState and populateFinancialAccounts. A fetch runs on every ON_RESUME of
 * the lifecycle owner and on each retry tap, so the card refreshes without the host calling it.
 */
package com.zaldatix.mobile.myoptummobile.feature.financialAccounts.presentation

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProviders
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables
import com.zaldatix.mobile.myoptummobile.core.analytics.Analytics
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import com.zaldatix.mobile.myoptummobile.databinding.CardFinancialAccountsBinding
import com.zaldatix.mobile.myoptummobile.databinding.RowFinancialAccountBinding
import com.zaldatix.mobile.myoptummobile.di.component.DaggerNavigationBarComponent
import com.zaldatix.mobile.myoptummobile.di.component.NavigationBarComponent
import com.zaldatix.mobile.myoptummobile.feature.financialAccounts.data.FinancialAccountsResponse
import com.zaldatix.mobile.myoptummobile.presentation.App
import com.zaldatix.mobile.myoptummobile.presentation.state.DataState
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject

/**
 * Card that shows account balances and a retry/error state, and offers to open the bank app.
 * Constructors that take no LifecycleOwner use the context's activity.
 */
class FinancialAccountsCardView : RelativeLayout, LifecycleObserver {

    private lateinit var binding: CardFinancialAccountsBinding
    private lateinit var financialAccountsViewModel: FinancialAccountsViewModel
    /**
     * Only used to scope the view model, and consulted only when fragment is null.
     */
    private var activity: AppCompatActivity? = null
    /**
     * When set, the view model is scoped to this fragment instead of any activity, so cards built
     * with the same fragment share one view-model instance.
     */
    private var fragment: Fragment? = null

    /**
     * Filled by navigationComponent.inject in initializeView, which must run before the
     * ViewModelProviders lookup that reads it.
     */
    @Inject
    lateinit var viewModelFactory: FinancialAccountsViewModelFactory

    private lateinit var navigationComponent: NavigationBarComponent

    /**
     * Tries the installed banking app first and falls back to its Play Store listing. If neither
     * intent resolves, startActivity throws and the tap does nothing.
     */
    private val openZaldatixBankListener = DialogInterface.OnClickListener { _, _ ->
        var intent =
            context.packageManager?.getLaunchIntentForPackage("com.zaldatix.mobile.ZaldatixBank")
        // Adding the launcher category makes the intent open the app's main entry activity.
        intent?.addCategory(Intent.CATEGORY_LAUNCHER)

        if (intent == null) {
            intent = Intent(Intent.ACTION_VIEW)
            intent.data =
                Uri.parse("https://play.google.com/store/apps/details?id=com.zaldatix.mobile.ZaldatixBank")
            // Restricting the package sends the URL to the Play Store app rather than a browser.
            intent.setPackage("com.android.vending")
        }

        try {
            context.startActivity(intent)
        } catch (_: ActivityNotFoundException) {
            //no activity to perform the intended action
        }

    }

    private val closeDialogListener =
        DialogInterface.OnClickListener { dialogInterface, _ -> dialogInterface.dismiss() }

    /**
     * The context must be an AppCompatActivity, because it is cast directly. That activity then
     * serves both as the view-model scope and as the lifecycle owner.
     */
    constructor(c: Context) : super(c) {
        (c as AppCompatActivity).let { activity = it; lifeCycleOwner = it }
        initializeView(c)
    }

    constructor(c: Context, a: AttributeSet) : super(c, a) {
        (c as AppCompatActivity).let { activity = it; lifeCycleOwner = it }
        initializeView(c)
    }

    constructor(c: Context, a: AttributeSet, se: Int) : super(c, a, se) {
        (c as AppCompatActivity).let { activity = it; lifeCycleOwner = it }
        initializeView(c)
    }

    private lateinit var lifeCycleOwner: LifecycleOwner

    /**
     * Used from a fragment, where the lifecycle owner can differ from the fragment itself, such as
     * its view lifecycle owner.
     */
    constructor(
        c: Context,
        lifeCycleOwner: LifecycleOwner,
        fragment: Fragment
    ) : super(c) {
        this.lifeCycleOwner = lifeCycleOwner
        this.fragment = fragment
        initializeView(c)
    }

    constructor(
        c: Context,
        lifeCycleOwner: LifecycleOwner,
        activity: AppCompatActivity
    ) : super(c) {
        this.lifeCycleOwner = lifeCycleOwner
        this.activity = activity
        initializeView(c)
    }

    private fun initializeView(c: Context) {
        // Inflating with attachToRoot true adds the layout's views as children of this
        // RelativeLayout, and the returned root is what gets bound.
        binding = CardFinancialAccountsBinding.bind(
            (c.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                R.layout.card_financial_accounts,
                this,
                true
            )
        )

        navigationComponent = DaggerNavigationBarComponent.builder()
            .applicationComponent((c.applicationContext as App).applicationComponent)
            .build()
        navigationComponent.inject(this)

        // The fragment takes priority when both a fragment and an activity are present. Every
        // constructor sets one of them, so the lateinit view model is always assigned before it is
        // used below.
        fragment?.let {
            financialAccountsViewModel = ViewModelProviders.of(fragment!!, viewModelFactory).get(
                FinancialAccountsViewModel::class.java
            )
        } ?: run {
            activity?.let { app ->
                financialAccountsViewModel =
                    ViewModelProviders.of(app, viewModelFactory).get(
                        FinancialAccountsViewModel::class.java
                    )
            }
        }
        // lifeCycleOwner is lateinit and is set by every constructor before initializeView runs;
        // those without an owner take the context's activity. An owner already resumed calls
        // reloadFinancialAccounts at once, so this comes after the view model is assigned.
        lifeCycleOwner.lifecycle.addObserver(this)

        financialAccountsViewModel.financialAccounts.observe(
            lifeCycleOwner,
        ) {
            // Null emissions are ignored, so the card keeps whatever it last showed.
            it?.let { dataState ->
                handleFinancialAccountsState(
                    dataState.status,
                    dataState.data,
                    dataState.message
                )
            }
        }
        binding.viewInExternalAppLayout.setOnClickListener {
            openZaldatixBankApp()
        }
        binding.tryAgainTextView.setOnClickListener {
            reloadFinancialAccounts()
        }
    }

    /**
     * Each resume of the owner triggers a new fetch. The LOADING state that follows hides the list
     * until data arrives.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun reloadFinancialAccounts() {
        financialAccountsViewModel.fetchFinancialAccounts()
    }

    private fun handleFinancialAccountsState(
        dataState: DataState.Status,
        data: FinancialAccountsResponse?,
        message: String?,
    ) {
        when (dataState) {
            // The error layout is left as it was, so an earlier error message can stay visible
            // next to the spinner.
            DataState.Status.LOADING -> {
                binding.accountBalancesListLinearLayout.gone()
                binding.viewInExternalAppLayout.gone()
                binding.accountBalancesProgressBar.visible()
            }

            DataState.Status.SUCCESS -> {
                binding.accountBalancesListLinearLayout.visible()
                binding.errorLayout.gone()
                binding.accountBalancesProgressBar.gone()
                binding.viewInExternalAppLayout.visible()
                // A successful response that is null or has no accounts shows a no-data message
                // without a retry link. For example, an empty financialAccounts list takes this
                // branch.
                if(data?.financialAccounts.isNullOrEmpty()) {
                    binding.errorLayout.visible()
                    binding.errorTextView.visible()
                    binding.errorTextView.text =
                        resources.getString(R.string.no_data_financial_accounts)
                    binding.tryAgainTextView.gone()
                } else {
                    // This branch does not clear the list, so rows stay as they were until
                    // populateFinancialAccounts rebuilds them.
                    populateFinancialAccounts(data)
                }
            }
            // The list stays visible, so rows from an earlier success remain on screen under the
            // error text and retry link.
            DataState.Status.ERROR -> {
                binding.accountBalancesProgressBar.gone()
                binding.viewInExternalAppLayout.visible()
                binding.accountBalancesListLinearLayout.visible()
                binding.errorLayout.visibility = VISIBLE
                binding.errorTextView.text = resources.getString(R.string.api_error_financial_accounts)
                binding.tryAgainTextView.visible()
            }
            else -> {}
        }
    }

    private fun populateFinancialAccounts(financialAccounts: FinancialAccountsResponse?) {
        // Clearing first keeps rows from piling up when the data is delivered more than once, for
        // example after each resume.
        binding.accountBalancesListLinearLayout.removeAllViews()
        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        financialAccounts?.financialAccounts?.forEach {
            val view = layoutInflater.inflate(
                R.layout.row_financial_account,
                binding.accountBalancesListLinearLayout,
                false,
            )
            val binding = RowFinancialAccountBinding.bind(view)
            binding.financialAccountName.text = it.accountNameShort
            // An account with no periods gets no row at all, so the list can hold fewer rows than
            // there are accounts.
            if (it.accountPeriods.isNotEmpty()) {
                // Only the first period's available balance is shown.
                val availableBalance = it.accountPeriods.getOrNull(0)?.availableBalanceAmount
                // US currency format with exactly two decimals. For example, 1234.5 becomes
                // "$1,234.50" and 7 becomes "$7.00".
                val formatter = NumberFormat.getCurrencyInstance(Locale.US)
                formatter.apply {
                    minimumFractionDigits = 2
                    maximumFractionDigits = 2
                }
                var formattedStringAmount = "0.0"
                try {
                    formattedStringAmount =
                        formatter.format(availableBalance?.value?.toDouble())
                } catch (e: Exception) {
                    // missing or unparsable balance keeps the default text
                }
                binding.financialAccountBalance.text = formattedStringAmount
                // The local binding shadows the card's binding, so this.binding is needed to reach
                // the card's list container.
                this.binding.accountBalancesListLinearLayout.addView(view)
            }
        }
    }

    private fun openZaldatixBankApp() {
        // The click is tracked before the dialog appears, so it is recorded even if the user then
        // picks "not now".
        Analytics.trackAction(
            "view more in the Zaldatix Bank app", hashMapOf(
                AdobeVariables.PageName to "zaldatix:myoptum:home:zaldatix bank details",
                AdobeVariables.SiteSectionL1 to "home",
                AdobeVariables.LinkCategory to "zaldatix bank clicks",
                AdobeVariables.ReferringPageSection to "homepage"
            )
        )
        // The dialog uses the view's context, and its positive button runs
        // openZaldatixBankListener.
        AlertDialog.Builder(this.context).apply {
            setTitle(R.string.open_zaldatix_bank)
            setMessage(R.string.view_balances_and_statements_in_the_Zaldatix_Bank_app)
            // With cancelable set to true, back or an outside tap dismisses the dialog just like
            // the negative button.
            setCancelable(true)
            setPositiveButton(R.string.open_zaldatix_bank, openZaldatixBankListener)
            setNegativeButton(R.string.not_now, closeDialogListener)
        }.show()
    }
}
