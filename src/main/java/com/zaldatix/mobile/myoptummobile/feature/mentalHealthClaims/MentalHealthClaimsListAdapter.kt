/*
 * Binds a fixed array of Claim objects to mental health claim rows in a RecyclerView, showing the
 * provider, formatted service date, billed amount and status. A tapped claim is handed to an
 * OpenClaimDetails listener, such as the hosting activity. Dates and money are formatted by
 * StringFormattingUtils, and the same formatted values are joined into each row's accessibility
 * description.
 */
package com.zaldatix.mobile.myoptummobile.feature.mentalHealthClaims

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.utils.StringFormattingUtils
import com.zaldatix.mobile.myoptummobile.databinding.RowMentalHealthClaimBinding
import com.zaldatix.mobile.myoptummobile.feature.mentalHealthClaims.data.model.Claim
import com.zaldatix.mobile.myoptummobile.feature.mentalHealthClaims.presentation.fragment.MentalHealthClaimsDetailFragment

class MentalHealthClaimsListAdapter(
    private val claims: Array<Claim>,
    val context: Context,
    val listener: MentalHealthClaimsDetailFragment.OpenClaimDetails
) : RecyclerView.Adapter<MentalHealthClaimsListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType:Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding = RowMentalHealthClaimBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val claim = claims[position]
        holder.binding.mentalHealthClaimProviderName.text = claim.provider
        holder.binding.mentalHealthClaimDate.text = StringFormattingUtils.getDateFormattedString(claim.dateOfService)
        holder.binding.mentalHealthClaimBill.text = StringFormattingUtils.getDollarString(context, claim.amountBilled)
        holder.binding.mentalHealthClaimStatus.text = claim.status
        // The match is exact and case-sensitive, so only the status Complete turns green and any
        // other value, including a different casing, is gray. Both branches set a color because a
        // recycled holder keeps the color of the claim bound to it before.
        if (claim.status == "Complete") {
            holder.binding.mentalHealthClaimStatus.setTextColor(
                ContextCompat.getColor(context, R.color.light_green)
            )
        } else {
            holder.binding.mentalHealthClaimStatus.setTextColor(
                ContextCompat.getColor(context, R.color.text_gray_2)
            )
        }
        // The listener is reset on each bind so that a recycled row opens the claim now at this
        // position.
        holder.itemView.setOnClickListener { listener.openClaimDetails(claim) }
        // Accessibility description summarising the claim row
        holder.itemView.contentDescription =
            context.getString(R.string.claim) + " " + claim.provider + " " + StringFormattingUtils.getDateFormattedString(claim.dateOfService) + " " + StringFormattingUtils.getDollarString(
                context,
                claim.amountBilled
            ) + " " + claim.status
    }

    override fun getItemCount(): Int = claims.size

    inner class ViewHolder(val binding: RowMentalHealthClaimBinding): RecyclerView.ViewHolder(binding.root)
}
