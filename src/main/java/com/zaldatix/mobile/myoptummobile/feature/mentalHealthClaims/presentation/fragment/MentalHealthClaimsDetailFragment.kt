/*
 * Shows the details of one claim: each row gets its display text and a spoken description for
 * accessibility. newInstance stores the Claim as a serializable argument. onCreateView inflates
 * the view binding, and onResume reads the Claim back and hands it to populateView, which fills
 * every row. The toolbar overrides tell the ToolbarFragment base how to set up the toolbar. Calls
 * must come in order: getToolbar and populateView both need the binding, so they work only after
 * onCreateView has run.
 */
package com.zaldatix.mobile.myoptummobile.feature.mentalHealthClaims.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.utils.StringFormattingUtils
import com.zaldatix.mobile.myoptummobile.databinding.FragmentMentalHealthClaimDetailsBinding
import com.zaldatix.mobile.myoptummobile.feature.mentalHealthClaims.data.model.Claim
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.ToolbarFragment
import java.util.Locale

class MentalHealthClaimsDetailFragment : ToolbarFragment() {

    /**
     * populateView compares claim.status to this value with exact, case-sensitive equality. Only
     * an exact match turns the status text green and shows the completion view.
     */
    private val claimStatusComplete = "Complete"

    /**
     * Set only in onCreateView. Any earlier access, for example through getToolbar, throws because
     * the property is not yet initialized.
     */
    private lateinit var binding: FragmentMentalHealthClaimDetailsBinding

    /**
     * Callback contract with a single method that receives the Claim to show in detail.
     */
    interface OpenClaimDetails {
        fun openClaimDetails(claim: Claim)
    }

    companion object {
        /**
         * newInstance writes the Claim under this key and onResume reads it back. Both must use
         * the same key.
         */
        const val CLAIM_TAG = "CLAIM"

        @JvmStatic
        fun newInstance(
            claim: Claim
        ): MentalHealthClaimsDetailFragment {
            val frag = MentalHealthClaimsDetailFragment()
            frag.arguments = Bundle().apply {
                // putSerializable only accepts a Serializable value, so Claim must implement
                // Serializable for this to compile.
                putSerializable(CLAIM_TAG, claim)
            }
            return frag
        }
    }

    override fun shouldShowToolbar(): Boolean {
        return true
    }

    override fun shouldShowHomeAsUp(): Boolean {
        return true
    }

    override fun shouldShowHomeButton(): Boolean {
        return true
    }

    override fun getPageName(): String {
        return "Claim Details"
    }

    /**
     * Returns a view from the binding, so this is valid only after onCreateView has inflated it.
     */
    override fun getToolbar(): Toolbar {
        return binding.mentalHealthClaimDetailsToolbar
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The layout is inflated without a parent container. The returned root becomes this
        // fragment's view.
        binding = FragmentMentalHealthClaimDetailsBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // This runs on every resume, so the rows are redrawn from the same arguments each time.
        // The cast throws if arguments is null or the key holds no Claim.
        val claim = arguments?.get(CLAIM_TAG) as Claim
        populateView(claim)
    }

    /**
     * Money rows use "- -" as the fallback for a missing amount. The spoken description is built
     * from the text already set on the view. If that text is empty or the placeholder, the
     * description says "not available" instead of reading out dashes.
     */
    private fun populateView(claim: Claim) {
        binding.mentalHealthClaimDetailsTotal.text =
            StringFormattingUtils.getDollarString(
                requireContext(),
                claim.amountBilled,
                "- -"
            )
        // Worked example: if getDollarString returned the placeholder "- -", the description
        // becomes the amount-billed label, a space, then the not-available string. Any other text
        // is appended unchanged.
        var totalDetails = getString(R.string.amount_billed) + " "
        totalDetails +=
            if (binding.mentalHealthClaimDetailsTotal.text.isNullOrEmpty() ||
                (binding.mentalHealthClaimDetailsTotal.text == "- -")
            ) {
                getString(R.string.not_available)
            } else {
                binding.mentalHealthClaimDetailsTotal.text
            }
        binding.mentalHealthClaimDetailsTotal.contentDescription = totalDetails

        binding.mentalHealthClaimDetailsStatus.text =
            StringFormattingUtils.getSpaceDelineatedStrings(
                requireContext(),
                claim.status,
                StringFormattingUtils.getDateFormattedString(claim.processedDate)
            )
        // The description uses the raw processedDate, while the visible text uses the formatted
        // date. The ": " separator and the date part are added only when processedDate is
        // non-empty. For example, status "Pending" with no date gives the label plus " Pending".
        var statusDetails = getString(R.string.claim_status) + " " + claim.status
        if (!claim.processedDate.isNullOrEmpty()) {
            statusDetails += ": "
            statusDetails += getString(R.string.processed_date) + " " + claim.processedDate
        }
        binding.mentalHealthClaimDetailsStatus.contentDescription = statusDetails

        // Any status other than exactly "Complete" takes the gray branch and hides the completion
        // view.
        val isClaimComplete = claim.status == claimStatusComplete
        if (isClaimComplete) {
            binding
                .mentalHealthClaimDetailsStatus
                .setTextColor(ContextCompat.getColor(requireContext(), R.color.light_green))
            binding
                .mentalHealthClaimDetailsComplete
                .visibility = View.VISIBLE
        } else {
            binding
                .mentalHealthClaimDetailsStatus
                .setTextColor(ContextCompat.getColor(requireContext(), R.color.text_gray_2))
            binding
                .mentalHealthClaimDetailsComplete
                .visibility = View.GONE
        }

        // Locale.US makes the formatting the same whatever the device locale. The formatted date
        // is placed at the format specifier in the date_of_service resource.
        binding.mentalHealthClaimDetailsDate.text =
            String.format(
                Locale.US,
                getString(R.string.date_of_service),
                StringFormattingUtils.getDateFormattedString(claim.dateOfService)
            )

        // The dollar string, or "- -", is placed into the you_may_owe sentence.
        binding.mentalHealthClaimDetailsOwe.text =
            String.format(
                Locale.US,
                getString(R.string.you_may_owe),
                StringFormattingUtils.getDollarString(
                    requireContext(),
                    claim.youMayOwe,
                    "- -"
                )
            )

        binding.mentalHealthClaimDetailsPaymentPlanPaidAmount.text =
            StringFormattingUtils.getDollarString(
                requireContext(),
                claim.amountPaidByPlan,
                "- -"
            )
        // Same rule as the billed total. The description is put on both the label view and the
        // amount view, so a screen reader reads the full phrase whichever of the two gets focus.
        var paymentPlanPaidDetails = getString(R.string.paid_by_plan) + " "
        paymentPlanPaidDetails +=
            if (binding.mentalHealthClaimDetailsPaymentPlanPaidAmount.text.isNullOrEmpty() ||
                (binding.mentalHealthClaimDetailsPaymentPlanPaidAmount.text == "- -")
            ) {
                getString(R.string.not_available)
            } else {
                binding.mentalHealthClaimDetailsPaymentPlanPaidAmount.text
            }
        binding.mentalHealthClaimDetailsPaymentPlanPaid.contentDescription = paymentPlanPaidDetails
        binding
            .mentalHealthClaimDetailsPaymentPlanPaidAmount
            .contentDescription = paymentPlanPaidDetails

        binding
            .mentalHealthClaimDetailsPaymentPlanDiscountAmount
            .text =
            StringFormattingUtils.getDollarString(
                requireContext(),
                claim.planDiscount,
                "- -"
            )
        // Plan discount follows the same pattern: the placeholder check, then the description on
        // both views.
        var paymentPlanDiscountDetails = getString(R.string.plan_discount) + " "
        paymentPlanDiscountDetails +=
            if (binding.mentalHealthClaimDetailsPaymentPlanDiscountAmount.text.isNullOrEmpty() ||
                (binding.mentalHealthClaimDetailsPaymentPlanDiscountAmount.text == "- -")
            ) {
                getString(R.string.not_available)
            } else {
                binding.mentalHealthClaimDetailsPaymentPlanDiscountAmount.text
            }
        binding
            .mentalHealthClaimDetailsPaymentPlanDiscount
            .contentDescription = paymentPlanDiscountDetails
        binding
            .mentalHealthClaimDetailsPaymentPlanDiscountAmount
            .contentDescription = paymentPlanDiscountDetails

        binding
            .mentalHealthClaimDetailsPaymentPlanDeductibleAmount
            .text =
            StringFormattingUtils.getDollarString(
                requireContext(),
                claim.amountAppliedToDeductible,
                "- -"
            )
        // Deductible amount follows the same pattern as the other money rows.
        var paymentPlanDeductibleDetails =
            getString(
                R.string.applied_to_deductible
            ) + " "
        paymentPlanDeductibleDetails +=
            if (binding.mentalHealthClaimDetailsPaymentPlanDeductibleAmount.text.isNullOrEmpty() ||
                (binding.mentalHealthClaimDetailsPaymentPlanDeductibleAmount.text == "- -")
            ) {
                getString(R.string.not_available)
            } else {
                binding.mentalHealthClaimDetailsPaymentPlanDeductibleAmount.text
            }
        binding
            .mentalHealthClaimDetailsPaymentPlanDeductible
            .contentDescription = paymentPlanDeductibleDetails
        binding
            .mentalHealthClaimDetailsPaymentPlanDeductibleAmount
            .contentDescription = paymentPlanDeductibleDetails

        // The provider is shown as given, with no placeholder fallback. Its description is the
        // provider label plus the same value.
        binding.mentalHealthClaimDetailsProviderValue.text = claim.provider
        val providerDetails = getString(R.string.provider) + " " + claim.provider
        binding.mentalHealthClaimDetailsProvider.contentDescription = providerDetails
        binding.mentalHealthClaimDetailsProviderValue.contentDescription = providerDetails

        binding.mentalHealthClaimDetailsPatientValue.text =
            StringFormattingUtils.getSpaceDelineatedStrings(
                requireContext(),
                claim.patientFirstName,
                claim.patientLastName,
            )
        // Built from the text already set on the view, so the spoken name matches the displayed,
        // space-joined first and last name.
        val patientDetails =
            getString(R.string.patient) + " " + binding.mentalHealthClaimDetailsPatientValue.text
        binding.mentalHealthClaimDetailsPatient.contentDescription = patientDetails
        binding.mentalHealthClaimDetailsPatientValue.contentDescription = patientDetails

        binding.mentalHealthClaimDetailsNumberValue.text = claim.id
        // Spell the claim number out character by character for screen readers
        var numberDetails = getString(R.string.claim_number) + " "
        // Worked example: id "A12" produces the claim-number label followed by "A 1 2 ", with a
        // trailing space. An empty id leaves only the label and a space.
        for (char in claim.id.toCharArray()) {
            numberDetails += "${char} "
        }
        binding.mentalHealthClaimDetailsNumberValue.contentDescription = numberDetails
        // Both the label view and the value view get the same spelled-out description.
        binding.mentalHealthClaimDetailsNumber.contentDescription = numberDetails
    }
}
