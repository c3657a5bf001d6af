/*
 * Shows one confirmation row per selected bill and splits a single payment amount across the bills
 * in list order. The adapter holds the amount still to allocate; each bind takes as much as that
 * row's bill needs, writes the paid and remaining values, and lowers amountLeft for the rows that
 * follow. Empty text fields are shown as the hyphen placeholder string. Because amountLeft lives
 * in the adapter rather than in the data, each row's figures depend on which rows were bound
 * before it.
 */
package com.zaldatix.mobile.myoptummobile.feature.billpay.presentation.fragment

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.utils.SafeDateFormat
import com.zaldatix.mobile.myoptummobile.data.model.myhealth.CategoryListItemData
import com.zaldatix.mobile.myoptummobile.databinding.RowBillingConfirmationListBinding
import java.math.BigDecimal
import javax.inject.Inject

/*--------------------------------------------*/
//BILLING ADAPTER
/*--------------------------------------------*/
class BillingConfirmationAdapter @Inject constructor(
    val context: Context,
    val dataList: ArrayList<CategoryListItemData>,
    amount: BigDecimal
) :
    RecyclerView.Adapter<BillingConfirmationAdapter.BillingConfirmationViewHolder>() {

    /**
     * Running balance still to be applied; starts at the full payment and only decreases as rows
     * bind.
     */
    var amountLeft: BigDecimal = amount

    /*--------------------------------------------*/
    //BILLING VIEW HOLDER
    /*--------------------------------------------*/
    inner class BillingConfirmationViewHolder(binding: RowBillingConfirmationListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Views are looked up once from the binding so bind only has to set text.
         */
        var providerDetailsValue: TextView = binding.providerDetails
        var dateOfServiceValue: TextView = binding.dateOfServiceValue
        var invoiceNumberValue: TextView = binding.invoiceNumberValue
        var patientNameValue: TextView = binding.patientNameValue
        var facilityValue: TextView = binding.facilityValue
        var paymentAmountValue: TextView = binding.paymentAmountValue
        var remainingBalanceValue: TextView = binding.remainingBalanceValue

        /**
         * Fills each text field, falling back to the hyphen string when its source is null or
         * empty, then allocates part of amountLeft to this bill.
         */
        fun bind(context: Context, billingDetails: CategoryListItemData) {
            if (TextUtils.isEmpty(billingDetails.leftSubTitleOneValue)) {
                providerDetailsValue.text = context.getString(R.string.hyphen_unicode)
            } else {
                providerDetailsValue.text = billingDetails.leftSubTitleOneValue
            }

            // The claim date goes through SafeDateFormat with the two patterns shown; an empty
            // result gets the hyphen like the other fields.
            val formattedClaimDate = SafeDateFormat.reformatLocalDate(
                billingDetails.dateValueString,
                "MMM dd, yyyy", "MMMM dd, yyyy"
            )

            if (TextUtils.isEmpty(formattedClaimDate)) {
                dateOfServiceValue.text = context.getString(R.string.hyphen_unicode)
            } else {
                dateOfServiceValue.text = formattedClaimDate
            }

            if (TextUtils.isEmpty(billingDetails.leftSubTitleOne)) {
                invoiceNumberValue.text = context.getString(R.string.hyphen_unicode)
            } else {
                invoiceNumberValue.text = billingDetails.leftSubTitleOne
            }

            if (TextUtils.isEmpty(billingDetails.leftSubTitleTwo)) {
                patientNameValue.text = context.getString(R.string.hyphen_unicode)
            } else {
                patientNameValue.text = billingDetails.leftSubTitleTwo
            }

            if (TextUtils.isEmpty(billingDetails.leftSubTitleTwoValue)) {
                facilityValue.text = context.getString(R.string.hyphen_unicode)
            } else {
                facilityValue.text = billingDetails.leftSubTitleTwoValue
            }
            // Rows with no bill amount skip allocation: amountLeft is untouched and the payment
            // and balance views are not updated. A non-numeric amount makes the BigDecimal
            // constructor throw NumberFormatException.
            billingDetails.rightSubTitleTwoValue?.let {
                // Example: amount 150 with bills 100 then 80; the first row takes the else branch
                // and amountLeft becomes 50, then the second row lands here and shows payment 50
                // with remaining 30.
                if (amountLeft < BigDecimal(billingDetails.rightSubTitleTwoValue)) {
                    // Unpaid part of this bill, e.g. 80 − 50 = 30 in the example above.
                    val actualAmount =
                        BigDecimal(
                            billingDetails.rightSubTitleTwoValue
                        ) - amountLeft

                    if (TextUtils.isEmpty(actualAmount.toString())) {
                        remainingBalanceValue.text = context.getString(R.string.hyphen_unicode)
                    } else {
                        remainingBalanceValue.text =
                            context.getString(
                                R.string.dollar_amount, actualAmount
                            )
                    }

                    paymentAmountValue.text =
                        context.getString(R.string.dollar_amount, amountLeft)
                    // All that was left goes to this bill, so amountLeft drops to zero; later rows
                    // then show a payment of zero and their full amount as remaining.
                    amountLeft -= amountLeft
                } else {
                    // Bill fully covered: its whole amount is taken from the balance and shown as
                    // paid.
                    amountLeft -= BigDecimal(billingDetails.rightSubTitleTwoValue)
                    paymentAmountValue.text =
                        context.getString(
                            R.string.dollar_amount, BigDecimal(
                                billingDetails.rightSubTitleTwoValue
                            )
                        )
                    // The amount minus itself, so the remaining balance shown in this branch is
                    // always zero.
                    remainingBalanceValue.text =
                        context.getString(
                            R.string.dollar_amount, BigDecimal(
                                billingDetails.rightSubTitleTwoValue
                            ) - BigDecimal(billingDetails.rightSubTitleTwoValue)
                        )
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BillingConfirmationViewHolder {
        val binding: RowBillingConfirmationListBinding =
            RowBillingConfirmationListBinding.inflate(LayoutInflater.from(context), parent, false)
        return BillingConfirmationViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BillingConfirmationViewHolder, position: Int) {
        // Rows bind as they come into view, and rebinding a row runs the allocation again against
        // the current amountLeft.
        holder.bind(context, dataList[position])
    }

    override fun getItemCount(): Int {
        // One row per bill in dataList.
        return dataList.size
    }

}
