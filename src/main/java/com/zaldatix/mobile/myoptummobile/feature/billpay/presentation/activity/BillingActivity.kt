/*
 * Hosts the bill-payment flow. Callers build its launch Intent with start, passing an amount, the
 * chosen bills and the calling page's name, and onCreate unpacks those extras into a
 * BillingWebViewFragment placed in the single fragment container. It also builds the
 * BillingComponent used for injection, hands its NavigationManager to fragments, and lets
 * fragments configure the action bar through updateToolbar. The navigation manager must exist
 * before the first fragment is placed, because onCreate routes that fragment through it.
 */
package com.zaldatix.mobile.myoptummobile.feature.billpay.presentation.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.data.model.myhealth.CategoryListItemData
import com.zaldatix.mobile.myoptummobile.databinding.ReusableFragmentContainerBinding
import com.zaldatix.mobile.myoptummobile.di.HasComponent
import com.zaldatix.mobile.myoptummobile.feature.billpay.di.BillingComponent
import com.zaldatix.mobile.myoptummobile.feature.billpay.di.DaggerBillingComponent
import com.zaldatix.mobile.myoptummobile.feature.billpay.presentation.fragment.BillingWebViewFragment
import com.zaldatix.mobile.myoptummobile.presentation.activity.base.BaseActivitySessions
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.ToolbarFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.NavigationManager
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.NavigationManagerProvider

/*--------------------------------------------*/
//PAY BILL ACTIVITY
/*--------------------------------------------*/
class BillingActivity : BaseActivitySessions(), HasComponent<BillingComponent>,
    NavigationManagerProvider, ToolbarFragment.UpdateToolbarListener {

    //region Data Members
    private lateinit var navigationManager: NavigationManager
    private lateinit var billingComponent: BillingComponent
    private lateinit var binding: ReusableFragmentContainerBinding
    /**
     * Filled only from the launch Intent in onCreate; stays null if the extra was absent.
     */
    private var selectedBills: ArrayList<CategoryListItemData>? = null
    //endregion

    companion object {

        /**
         * Bundle keys shared by start and onCreate; both sides must use the same keys for the
         * extras to arrive.
         */
        private const val KEY_AMOUNT = "amount"
        private const val KEY_SELECTED_BILLS = "selected_bills"
        private const val KEY_PREVIOUS_PAGE_NAME = "previous_page_name"

        /**
         * Returns the Intent instead of launching it, so the caller decides how to start the
         * activity; a null amount travels as a null string extra.
         */
        fun start(
            context: Context, amount: String?, selectedBills: ArrayList<CategoryListItemData>,
            currentPageName: String
        ): Intent {
            val bundle = Bundle()
            bundle.putString(KEY_AMOUNT, amount)
            bundle.putParcelableArrayList(KEY_SELECTED_BILLS, selectedBills)
            bundle.putString(KEY_PREVIOUS_PAGE_NAME, currentPageName)
            return Intent(context, BillingActivity::class.java).putExtras(bundle)
        }
    }

    //region LifeCycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ReusableFragmentContainerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Created before replaceFragment below, and given the container id from
        // fragmentContainerId so fragments land in the inflated layout.
        navigationManager = NavigationManager(supportFragmentManager, fragmentContainerId)
        // Called for its side effect of building the component and injecting this activity; the
        // returned component is not used here.
        getComponent()
        selectedBills = intent.getParcelableArrayListExtra(KEY_SELECTED_BILLS)
        val amount = intent.getStringExtra(KEY_AMOUNT)
        val previousPageName = intent.getStringExtra(KEY_PREVIOUS_PAGE_NAME)
        // Only on a fresh launch: after recreation the fragment manager restores the earlier
        // fragment itself, so creating another here would replace it and lose its state.
        if (savedInstanceState == null) navigationManager.replaceFragment(
            BillingWebViewFragment.newInstance(
                amount,
                selectedBills, previousPageName
            )
        )
    }

    //endregion

    //region Click Events
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The Up arrow behaves like the back button; the event still falls through to
                // super, whose result is returned.
                this.onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    //endregion

    override fun updateToolbar(
        shouldShowToolbar: Boolean, toolbar: Toolbar?,
        shouldShowHomeButton: Boolean, shouldShowHomeAsUp: Boolean
    ) {
        // The toolbar is installed first so the show, hide and home flags below act on it; the
        // safe calls skip those changes if supportActionBar is null.
        setSupportActionBar(toolbar)
        if (shouldShowToolbar) {
            supportActionBar?.show()
            supportActionBar?.setHomeButtonEnabled(shouldShowHomeButton)
            supportActionBar?.setDisplayHomeAsUpEnabled(shouldShowHomeAsUp)
        } else {
            supportActionBar?.hide()
        }
    }

    override fun getNavigationManager(): NavigationManager = navigationManager

    /**
     * Builds a new component and re-injects this activity on every call, so each call returns a
     * different instance; onCreate calls it once.
     */
    override fun getComponent(): BillingComponent {
        billingComponent =
            DaggerBillingComponent.builder().applicationComponent(applicationComponent).build()
        billingComponent.inject(this)
        return billingComponent
    }

    /**
     * Host view id handed to navigationManager for fragment transactions.
     */
    override val fragmentContainerId: Int get() {
        return R.id.fragment_container
    }

}
