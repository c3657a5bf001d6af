/*
 * Shows a payment error screen with a button for re-entering the payment, and records a page-load
 * analytics state when its view is created. The options menu offers close, which finishes the host
 * activity without setting a result. The re-enter button asks the base class's
 * updateBaseFragmentListener to close this fragment. The selected bills come from the arguments
 * under KEY_SELECTED_BILLS, and their count is one of the analytics values.
 */
package com.zaldatix.mobile.myoptummobile.feature.billpay.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat

import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables
import com.zaldatix.mobile.myoptummobile.core.analytics.Analytics
import com.zaldatix.mobile.myoptummobile.core.utils.DatadogPredicate
import com.zaldatix.mobile.myoptummobile.data.model.myhealth.CategoryListItemData
import com.zaldatix.mobile.myoptummobile.databinding.FragmentBillingErrorBinding
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.ToolbarFragment

class BillingErrorFragment : ToolbarFragment() {
    private lateinit var binding: FragmentBillingErrorBinding

    /**
     * Holds the bills read from the arguments in onViewCreated; it becomes an empty list when the
     * key is absent.
     */
    private var selectedBills: ArrayList<CategoryListItemData>? = null

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.scheduling, menu)
    }

    /**
     * Close finishes the host activity without calling setResult, unlike the confirmation screen,
     * which sets RESULT_OK first.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.action_close -> {
            requireActivity().finish()
            true
        }
        else -> false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentBillingErrorBinding.inflate(layoutInflater, container, false)
        // The analytics state is sent every time the view is created.
        analyticsPageLoad()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        initAccessibility()

        // Re-entering payment goes through closeFragment on the listener from ToolbarFragment.
        binding.reenterPaymentButton.setOnClickListener {
            updateBaseFragmentListener.closeFragment()
        }
        selectedBills = (arguments?.getParcelableArrayList(KEY_SELECTED_BILLS) ?: ArrayList())
    }

    private fun initAccessibility() {
        ViewCompat.setAccessibilityHeading(binding.toolbarTitleTextView, true)
        ViewCompat.setAccessibilityHeading(binding.title, true)
    }

    /**
     * The page load names "billing:review and pay" as the previous page. The count is the list
     * size converted with toString, so a null list yields the text "null".
     */
    private fun analyticsPageLoad() {
        Analytics.trackState(
            pageName = "billing:payment error",
            data = hashMapOf(
                AdobeVariables.EventType to "pageload",
                AdobeVariables.EventName to "pageload",
                AdobeVariables.EventAction to "track",
                AdobeVariables.RelatedSiteSectionL1 to "billing",
                AdobeVariables.PageName to "billing:payment error",
                AdobeVariables.SiteSectionL1 to "billing",
                AdobeVariables.SiteSectionL2 to "",
                AdobeVariables.SiteSectionL3 to "",
                AdobeVariables.PreviousPageName to "billing:review and pay",
                AdobeVariables.UnpaidBillsCount to (selectedBills?.size.toString())
            )
        )
    }

    /**
     * As a member function, this is called on an instance of this class. It returns a new fragment
     * whose arguments hold the given bills under KEY_SELECTED_BILLS.
     */
    fun newInstance(selectedBills: ArrayList<CategoryListItemData>): BillingErrorFragment {
        val args = Bundle()
        val fragment = BillingErrorFragment()
        args.putParcelableArrayList(KEY_SELECTED_BILLS, selectedBills)
        fragment.arguments = args
        return fragment
    }

    override fun getPageName(): String = getString(R.string.bill_pay_bill_payment)

    override fun onResume() {
        super.onResume()
        // The RUM view gets the page name unchanged, not title-cased as on the confirmation
        // screen.
        DatadogPredicate.rumView(getPageName())
    }

    override fun getToolbar(): Toolbar = binding.toolbar

    override fun shouldShowHomeAsUp(): Boolean = false

    override fun shouldShowHomeButton(): Boolean = false

    override fun shouldShowToolbar(): Boolean = true

    companion object {
        /**
         * The key is shared by newInstance and onViewCreated. Its string differs from the
         * confirmation fragment's key of the same name.
         */
        val KEY_SELECTED_BILLS = "key_selected_bills"
    }
}
