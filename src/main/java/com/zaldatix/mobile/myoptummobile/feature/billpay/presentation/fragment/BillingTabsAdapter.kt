/*
 * Drives the bill list for one billing tab: each bill becomes a row, and on the unpaid tab a
 * total-balance row and a pay row follow. Ticking a bill's checkbox updates the shared selection
 * state (the selected rows, their invoice numbers and the running payable sum). It then pushes the
 * new sum through a callback that the pay row registers, and caps the selection at maxlimit. The
 * pay row checks the entered amount against that sum and hands the selection, the amount and the
 * total balance to the handler given through onPayBillClickListener. Row taps and the info button
 * go to the BillingTabsAdapterListener passed in.
 */
package com.zaldatix.mobile.myoptummobile.feature.billpay.presentation.fragment

import android.content.Context
import android.text.InputFilter
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.recyclerview.widget.RecyclerView
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables
import com.zaldatix.mobile.myoptummobile.core.analytics.Analytics
import com.zaldatix.mobile.myoptummobile.core.utils.MaximumDecimalDigitsInputFilter
import com.zaldatix.mobile.myoptummobile.core.utils.accessibilityFocus
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import com.zaldatix.mobile.myoptummobile.data.model.myhealth.CategoryListItemData
import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository
import com.zaldatix.mobile.myoptummobile.databinding.BillingTabsAdapterListBinding
import com.zaldatix.mobile.myoptummobile.databinding.PayBillingAmountLayoutBinding
import com.zaldatix.mobile.myoptummobile.databinding.TotalBalanceLayoutBinding
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.OnItemClickListener
import java.math.BigDecimal
import java.util.Locale

/**
 * Returns an empty string when the selected delegate's access type is SELF, and otherwise that
 * delegate's mrn. A missing delegate or mrn also yields an empty string: a null access type fails
 * the SELF test, and the mrn falls back through orEmpty.
 */
fun getUserMRN(configRepository: ConfigRepository): String =
    if (configRepository.selectedDelegate?.accessType == "SELF")
        ""
    else
        configRepository.selectedDelegate?.mrn.orEmpty()

class BillingTabsAdapter(
    val context: Context,
    private val dataList: ArrayList<CategoryListItemData>,
    private val tabName: String?,
    private val totalAmount: BigDecimal,
    private val billingsListener: BillingTabsAdapterListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Ordinals double as view type ids. PAY_BILLING's ordinal, 2, is also the number of rows
    // getItemCount adds after the bills.
    enum class RowType {
        BILLING_LIST,
        TOTAL_BALANCE,
        PAY_BILLING
    }

    // Installed by getPayableAmount from the pay row's bind. Checkbox changes call it with the
    // selected rows and the new payable sum.
    private var listener: ((Pair<ArrayList<CategoryListItemData>, BigDecimal>) -> Unit)? = null
    private var onPayBillClickListener: OnItemClickListener<Triple<ArrayList<CategoryListItemData>, BigDecimal?, BigDecimal>>? =
        null

    // Selection state shared by all rows: selectedDataRows holds the ticked bills, selectedItems
    // holds their invoice numbers (bills without one are absent), and payableAmount holds the sum
    // of their titles. These store data rather than positions, so checked boxes survive sortData
    // and view recycling.
    private var selectedDataRows = arrayListOf<CategoryListItemData>()
    private var payableAmount = BigDecimal.ZERO
    val selectedItems = ArrayList<String>()
    // The most bills that can be selected at once. At this count the unselected checkboxes are
    // disabled on rebind.
    val maxlimit = 15
    lateinit var recyclerView: RecyclerView

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Kept so the checkbox listener can read isComputingLayout. The adapter must be attached
        // before any checkbox event, or this lateinit read throws.
        this.recyclerView = recyclerView
    }

    // Any view type outside the three RowType ordinals fails with IllegalArgumentException.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            RowType.BILLING_LIST.ordinal -> {
                val binding =
                    BillingTabsAdapterListBinding.inflate(LayoutInflater.from(context), parent, false)
                BillingTabsViewHolder(binding)
            }
            RowType.TOTAL_BALANCE.ordinal -> {
                val binding =
                    TotalBalanceLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
                TotalBalanceViewHolder(binding)
            }
            RowType.PAY_BILLING.ordinal -> {
                val binding =
                    PayBillingAmountLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
                PayBillingViewHolder(binding)
            }
            else -> {
                throw IllegalArgumentException("Invalid view type in BillingTabsAdapter")
            }
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BillingTabsViewHolder) {
            // The dataList index equals the adapter position here because bill rows come first.
            val data = dataList[position]
            // A null title hides the amount and an empty one shows a hyphen. Any other title is
            // parsed as a decimal number.
            if (data.title == null) {
                holder.titleTextView.gone()
            } else {
                holder.titleTextView.visible()
                if (TextUtils.isEmpty(data.title)) {
                    holder.titleTextView.text = context.getString(R.string.hyphen_unicode)
                } else {
                    val amount = BigDecimal(data.title)
                    // Whole numbers get a fixed .00, and other values keep their own decimals:
                    // title 120 has scale 0 and shows $120.00, while 45.5 has scale 1 and shows
                    // $45.5. In "$$it" the first dollar sign is a literal, followed by the amount.
                    holder.titleTextView.text =
                        amount.takeIf { it.scale() <= 0 }
                            ?.let { amount.let {
                                if(TextUtils.isEmpty(data.title)) context.getString(R.string.hyphen_unicode) else "$$it.00"
                            } }
                            ?: amount.let {
                                if(TextUtils.isEmpty(data.title)) context.getString(R.string.hyphen_unicode) else "$$it"
                            }
                }
            }
            // Both subtitles follow the same rule: null hides the view, and an empty value shows a
            // hyphen.
            if (data.leftSubTitleOneValue == null) {
                holder.subTitle.gone()
            } else {
                holder.subTitle.visible()
                holder.subTitle.text = data.leftSubTitleOneValue.let {
                    if(it.toString().isEmpty()) context.getString(R.string.hyphen_unicode) else it
                }
            }
            if (data.leftSubTitleTwoValue == null) {
                holder.subTitleOne.gone()
            } else {
                holder.subTitleOne.visible()
                holder.subTitleOne.text = data.leftSubTitleTwoValue.let {
                    if(it.toString().isEmpty()) context.getString(R.string.hyphen_unicode) else it
                }
            }

            // The date view hides only when both date fields are null. The unpaid tab shows
            // dateValueString, while other tabs show dateTitle after the billpay_paid string. On
            // those tabs a row with only dateValueString therefore shows a hyphen.
            if (data.dateValueString == null && data.dateTitle == null) {
                holder.date.gone()
            } else {
                holder.date.visible()
                val name = tabName?.lowercase()
                if (name.equals(context.getString(R.string.billpay_unpaid).lowercase(), false)) {
                    holder.date.text = data.dateValueString.let {
                        if(TextUtils.isEmpty(it)) context.getString(R.string.hyphen_unicode) else it
                    }
                } else {
                    holder.date.text = data.dateTitle.let {
                        if(TextUtils.isEmpty(it)) context.getString(R.string.hyphen_unicode) else
                        context.getString(R.string.space_delineated_values, context.getString(R.string.billpay_paid), it) }
                }
            }
            // tabName is lowercased and compared with the lowercased billpay_unpaid string. A null
            // tabName never matches, so the checkbox stays hidden.
            val name = tabName?.lowercase()
    
            if (name.equals(context.getString(R.string.billpay_unpaid).lowercase(), false)) { //UNPAID tab
                holder.selectItem.visible()
            } else {
                holder.selectItem.gone()
            }
    
            // The delegate is reset or replaced on every bind because a recycled holder would
            // otherwise keep the delegate of an earlier row. Rows without a chevron are reported
            // to accessibility services as neither clickable nor focusable, with the click action
            // removed.
            if (data.chevronVisible) {
                ViewCompat.setAccessibilityDelegate(holder.row_item, null)
                holder.chevronImage.visible()
            } else {
                ViewCompat.setAccessibilityDelegate(
                    holder.row_item,
                    object : AccessibilityDelegateCompat() {
                        override fun onInitializeAccessibilityNodeInfo(
                            host: View,
                            info: AccessibilityNodeInfoCompat
                        ) {
                            info.isClickable = false
                            info.isFocusable = false
                            info.removeAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK)
                        }
                    })
                holder.chevronImage.gone()
            }
            // This listener is set before isChecked is assigned below, and that assignment fires
            // it. The isComputingLayout guard skips calls that arrive while the RecyclerView
            // computes its layout, so binds during layout don't alter the selection and
            // notifyDataSetChanged is not called mid-layout.
            holder.selectItem.setOnCheckedChangeListener { _, isChecked ->
                if (!recyclerView.isComputingLayout) {
                    // Checking adds the row, its invoice number and its parsed title; unchecking
                    // removes them. A null or unparsable title counts as zero. Example: ticking
                    // bills of 120 and 45.50 gives 165.50, and unticking the first leaves 45.50.
                    payableAmount = if (isChecked) {
                        dataList[position].invoice?.invoiceNumber?.let {
                            selectedItems.add(it)
                        }
                        selectedDataRows.add(
                            dataList[position]
        
                        )
        
                        payableAmount.add(
                            dataList[position].title?.toBigDecimalOrNull()
                                ?: BigDecimal.ZERO
        
                        )
                    } else {
                        selectedItems.remove(dataList[position].invoice?.invoiceNumber)
        
                        selectedDataRows.remove(
                            dataList[position]
                        )
        
                        payableAmount.subtract(
                            dataList[position].title?.toBigDecimalOrNull()
                                ?: BigDecimal.ZERO
                        )
        
                    }
                    holder.selectItem.contentDescription = holder.titleTextView.text.toString() + " "+ holder.subTitle.text.toString() + " "+ holder.subTitleOne.text.toString() + " "+ holder.date.text.toString()
                    // The pay row's callback receives the same list instance as selectedDataRows,
                    // together with the new sum.
                    listener?.invoke(Pair(selectedDataRows, payableAmount))
                    // Refreshing every row when the count reaches 15 disables the unselected
                    // boxes. Refreshing at 14 re-enables them after a box is unticked from the
                    // limit; this refresh also runs on the way up from 13.
                    if (selectedItems.size == maxlimit || selectedItems.size == maxlimit - 1) {
                        notifyDataSetChanged()
                    }
                }
            }

            try {
                // Restores the checked state from the shared selection. At the limit, only rows
                // whose invoice number is among the selected stay enabled.
                holder.selectItem.isChecked =
                    selectedItems.contains(dataList[position].invoice?.invoiceNumber) || selectedDataRows.contains(dataList[position])
                if (selectedDataRows.isNotEmpty() && selectedDataRows.size == maxlimit) {
                    holder.selectItem.isEnabled =
                        selectedItems.contains(dataList[position].invoice?.invoiceNumber)
                } else {
                    holder.selectItem.isEnabled = true
                }
            } catch (e: Exception) {
            }
            // Tapping anywhere on the row opens its details, whether or not the chevron is shown.
            holder.itemView.setOnClickListener {
                billingsListener.openBillingDetails(
                    dataList[position], tabName
                )
            }
            // Both descriptions are rebuilt from the texts just bound, and the row's description
            // ends with "Button" for screen readers.
            holder.selectItem.contentDescription = holder.titleTextView.text.toString() + " "+ holder.subTitle.text.toString() + " "+ holder.subTitleOne.text.toString() + " "+ holder.date.text.toString()
            holder.itemView.contentDescription = holder.titleTextView.text.toString() + " "+ holder.subTitle.text.toString() + " "+ holder.subTitleOne.text.toString() + " "+ holder.date.text.toString() + " "+ "Button"

        } else if (holder is TotalBalanceViewHolder) {
            // Uses the same whole-number rule as the bill amounts: 300 shows as 300.00 after the
            // total-balance label, and 300.5 stays 300.5.
            holder.totalBalance.text = totalAmount.takeIf { it.scale() <= 0 }?.let {
                context.getString(R.string.billpay_total_balance) + totalAmount.setScale(2)
            } ?: context.getString(R.string.billpay_total_balance) + totalAmount
             holder.informationButton.setOnClickListener {
                 billingsListener.openInformationPage()
             }
        } else if (holder is PayBillingViewHolder) {
            // On bind the field is refilled from payableAmount. A fractional sum is shown as is
            // when the current text is empty, unparsable or fractional; otherwise the sum is
            // scaled to two decimals. Examples: a sum of 120 becomes 120.00, and a sum of 45.5
            // becomes 45.50 when the text is 100 but stays 45.5 when the text is empty.
            var payamount = holder.payAmount.text.toString().replace("$", "").toBigDecimalOrNull()
            if(payableAmount.scale() > 0 && (payamount == null || payamount!!.scale() > 0)){
                holder.payAmount.setText(payableAmount.toString())
            } else (
                    holder.payAmount.setText(payableAmount.setScale(2).toString())
                    )

            // Posted so the cursor moves to the end after the new text is in place.
            holder.payAmount.post { holder.payAmount.setSelection(holder.payAmount.text.length) }

            try {
                // Registers the callback that checkbox changes invoke, replacing any earlier one.
                // The pay row bound last is the one that shows each new sum with two decimals.
                getPayableAmount {
                    holder.payAmount.setText(it.second.setScale(2).toString())
                }
            } catch (e: Exception) {
            }

            // Any focus change, gained or lost, strips a leading dollar sign from the text.
            holder.payAmount.setOnFocusChangeListener { view, b ->
                holder.payAmount.setText(holder.payAmount.text.removePrefix("$"))
            }
            // Assigning the array replaces any filters the layout set on the field.
            holder.payAmount.filters = arrayOf<InputFilter>(MaximumDecimalDigitsInputFilter(8, 2))
            holder.payNow.setOnClickListener {
                // The entered amount with dollar signs removed; it is null when the text does not
                // parse.
                val amount = holder.payAmount.text.toString().replace("$", "").toBigDecimalOrNull()
                // With bills selected, an empty, unparsable or zero amount shows the amount error,
                // and an amount above the selected sum shows the selected-bill error. Otherwise
                // the error is hidden and the pay handler gets the rows, the amount and the total.
                // Example: with 165.50 selected, 200 is rejected and 100 goes through.
                if (selectedDataRows.isNullOrEmpty().not()) {
                    if ((amount != null && amount?.compareTo(BigDecimal.ZERO) == 0 || amount == null)) {
                        Analytics.trackAction(
                            "error",
                            hashMapOf(
                                AdobeVariables.EventType to "error",
                                AdobeVariables.EventName to "error-lessThanOrEqualToZero",
                                AdobeVariables.EventAction to "track",
                                AdobeVariables.RelatedSiteSectionL1 to "billing",
                                AdobeVariables.RelatedSiteSectionL2 to "",
                                AdobeVariables.RelatedSiteSectionL3 to "",
                                AdobeVariables.SiteSectionL1 to "billing",
                                AdobeVariables.PageName to  "${tabName?.lowercase(Locale.ROOT)} bills",
                                AdobeVariables.PreviousPageName to BillingFragment.previousPageName,
                                AdobeVariables.ErrorType to "user generated",
                                AdobeVariables.LoginStatus to "logged in",
                                AdobeVariables.BusinessUnit to "zaldatix",
                                AdobeVariables.Website to "zaldatix care patient portal",
                                AdobeVariables.Environment to "prod",
                                AdobeVariables.AppType to "android",
                                AdobeVariables.PatientProgramEligibility to "BillPay",
                                AdobeVariables.AppName to "patient mobile",
                                AdobeVariables.ProfileType to "",
                                AdobeVariables.CareRecipientMrn to "",
                                AdobeVariables.ErrorDescription to context.getString(R.string.bill_pay_amount_error).lowercase(Locale.ROOT)
                            )
                        )

                        // Posted to the view's queue: the layout is shown, given accessibility
                        // focus and the message announced, so screen-reader users hear the error.
                        holder.errorMessageLayout.post(kotlinx.coroutines.Runnable {
                            holder.errorMessageLayout.visible()
                            holder.errorMessage.setText(context.getString(R.string.bill_pay_amount_error))
                            holder.errorMessageLayout.accessibilityFocus()
                            holder.errorMessage.contentDescription =
                                context.getString(R.string.bill_pay_amount_error)
                            holder.errorMessage.announceForAccessibility(context.getString(R.string.bill_pay_amount_error))
                        })
                    } else {
                        if (payableAmount.compareTo(amount) < 0) { // paying more than the selected bills' total is not allowed
                            Analytics.trackState(
                                "error",
                                hashMapOf(
                                    AdobeVariables.EventType to "error",
                                    AdobeVariables.EventName to "error-moreThanSelectedBillingAmount",
                                    AdobeVariables.EventAction to "track",
                                    AdobeVariables.RelatedSiteSectionL1 to "billing",
                                    AdobeVariables.RelatedSiteSectionL2 to "",
                                    AdobeVariables.RelatedSiteSectionL3 to "",
                                    AdobeVariables.SiteSectionL1 to "billing",
                                    AdobeVariables.PageName to    "${tabName?.lowercase(Locale.ROOT)} bills",
                                    AdobeVariables.PreviousPageName to BillingFragment.previousPageName,
                                    AdobeVariables.ErrorType to "user generated",
                                    AdobeVariables.LoginStatus to "logged in",
                                    AdobeVariables.BusinessUnit to "zaldatix",
                                    AdobeVariables.Website to "zaldatix care patient portal",
                                    AdobeVariables.Environment to "prod",
                                    AdobeVariables.AppType to "android",
                                    AdobeVariables.PatientProgramEligibility to "BillPay",
                                    AdobeVariables.AppName to "patient mobile",
                                    AdobeVariables.ProfileType to "",
                                    AdobeVariables.CareRecipientMrn to "",
                                    AdobeVariables.ErrorDescription to context.getString(R.string.bill_pay_selectedbill_amount_error).lowercase(Locale.ROOT)

                                )
                            )
                            // Shows the error the same way as the zero-amount case, with the
                            // selected-bill message.
                            holder.errorMessageLayout.post(kotlinx.coroutines.Runnable {
                                holder.errorMessageLayout.visible()
                                holder.errorMessage.setText(context.getString(R.string.bill_pay_selectedbill_amount_error))
                                holder.errorMessageLayout.accessibilityFocus()
                                holder.errorMessage.contentDescription =
                                    context.getString(R.string.bill_pay_selectedbill_amount_error)
                                holder.errorMessage.announceForAccessibility(context.getString(R.string.bill_pay_selectedbill_amount_error))
                            })
                        } else {
                            holder.errorMessageLayout.gone()
                            onPayBillClickListener?.onItemClicked(
                                Triple(selectedDataRows, amount, totalAmount)
                            )
                        }
                    }
                } else {
                    Analytics.trackState(
                        "error",
                        hashMapOf(
                            AdobeVariables.EventType to "error",
                            AdobeVariables.EventName to "error-lessThanOrEqualToZero",
                            AdobeVariables.EventAction to "track",
                            AdobeVariables.RelatedSiteSectionL1 to "billing",
                            AdobeVariables.RelatedSiteSectionL2 to "",
                            AdobeVariables.RelatedSiteSectionL3 to "",
                            AdobeVariables.SiteSectionL1 to "billing",
                            AdobeVariables.PageName to    "${tabName?.lowercase(Locale.ROOT)} bills",
                            AdobeVariables.PreviousPageName to BillingFragment.previousPageName,
                            AdobeVariables.ErrorType to "user generated",
                            AdobeVariables.LoginStatus to "logged in",
                            AdobeVariables.BusinessUnit to "zaldatix",
                            AdobeVariables.Website to "zaldatix care patient portal",
                            AdobeVariables.Environment to "prod",
                            AdobeVariables.AppType to "android",
                            AdobeVariables.PatientProgramEligibility to "BillPay",
                            AdobeVariables.AppName to "patient mobile",
                            AdobeVariables.ProfileType to "",
                            AdobeVariables.CareRecipientMrn to "",
                            AdobeVariables.ErrorDescription to context.getString(R.string.bill_select_a_bill_error).lowercase(Locale.ROOT)
                        )
                    )

                    // With no bill selected, the error is tracked but no message is shown. The
                    // handler still receives the triple, with an empty list and a parsed amount
                    // that may be null.
                    onPayBillClickListener?.onItemClicked(
                        Triple(selectedDataRows, amount, totalAmount)
                    )
                }
            }
        } else {
            // Any other holder type is rejected with IllegalArgumentException.
            throw IllegalArgumentException("Invalid type of data in BillingTabsAdapter ViewHolder onBindViewHolder. Position: $position")
        }
    }

    // The unpaid tab adds the total balance row and the pay row after the bills
    override fun getItemCount(): Int =
        if (tabName?.lowercase() == context.getString(R.string.billpay_unpaid).lowercase()) dataList.size + RowType.PAY_BILLING.ordinal else dataList.size

    // Positions past the bills map in order: the position equal to dataList.size is the total row,
    // and any later one is the pay row. On tabs other than unpaid, getItemCount stops at
    // dataList.size, so only bill rows are requested.
    override fun getItemViewType(position: Int) =
        if (position < dataList.size) RowType.BILLING_LIST.ordinal
        else if (position == dataList.size) RowType.TOTAL_BALANCE.ordinal
        else RowType.PAY_BILLING.ordinal

    // Sorts dataList in place and rebinds every row. Selections follow their bills because they
    // are stored by data, not by position.
    fun sortData(sortBy: CategoryListItemData.CategorySortEnum) {
        CategoryListItemData.sort(dataList, sortBy)
        notifyDataSetChanged()
    }

    // Holds the bill row's views from its binding so each bind reuses them.
    inner class BillingTabsViewHolder(binding: BillingTabsAdapterListBinding) : RecyclerView.ViewHolder(binding.root) {
        val row_item: ConstraintLayout = binding.rowMyhealthItemList
        val titleTextView: TextView = binding.title
        val subTitle: TextView = binding.subTitle
        val subTitleOne: TextView = binding.subTitleOne
        val date: TextView = binding.date
        val selectItem: CheckBox = binding.checkBox
        var chevronImage: ImageView = binding.chevronImageview
    }

    inner class TotalBalanceViewHolder(binding: TotalBalanceLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        val totalBalance: TextView = binding.totalBalance
        val informationButton: ImageView = binding.infoButton
    }

    // Views of the pay row, read and rewritten on every bind of that row.
    inner class PayBillingViewHolder(binding: PayBillingAmountLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        val payNow: AppCompatButton = binding.payNow
        val payAmount: EditText = binding.payAmount
        val errorMessageLayout: LinearLayout = binding.errorMessageLayout
        val errorMessage: TextView = binding.errorMessage
    }

    // Only the pay row's bind installs this callback.
    private fun getPayableAmount(result: (Pair<ArrayList<CategoryListItemData>, BigDecimal>) -> Unit) {
        this.listener = result
    }

    // Registers the handler that payNow calls with the selected rows, the entered amount (possibly
    // null) and the total balance.
    fun onPayBillClickListener(
        listener: OnItemClickListener<Triple<ArrayList<CategoryListItemData>, BigDecimal?, BigDecimal>>
    ) {
        this.onPayBillClickListener = listener
    }

}
