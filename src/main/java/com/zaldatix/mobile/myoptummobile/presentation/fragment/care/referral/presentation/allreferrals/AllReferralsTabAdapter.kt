/*
 * Shows referrals in a RecyclerView with one extra header row at position 0 that displays the
 * current sort order and, when there are at least two referrals, opens sorting through the
 * listener. getItemCount and getItemViewType reserve position 0 for the header. onCreateViewHolder
 * inflates the binding that matches each view type, and onBindViewHolder maps every later position
 * p to data[p - 1]. Each referral row shows its source, ID, a status badge chosen by keyword
 * matching and a reformatted request date. Tapping a row passes that referral to
 * AdapterListener.onClickReferral.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.care.referral.presentation.allreferrals

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.utils.SafeDateFormat
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.setAccessibilityRole
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import com.zaldatix.mobile.myoptummobile.databinding.RowSortReferralBinding
import com.zaldatix.mobile.myoptummobile.databinding.RowTabReferralBinding
import com.zaldatix.mobile.myoptummobile.presentation.fragment.care.referral.model.Referral
import com.zaldatix.mobile.myoptummobile.presentation.fragment.care.referral.model.ReferralsResponse
import java.util.Locale

/**
 * sortBy is fixed at construction, so the header label reflects only the order this adapter was
 * built with. The listener receives both row taps and header taps.
 */
class AllReferralsTabAdapter(
        private val context: Context,
        private var data: List<Referral>,
        private val listener: AdapterListener,
        private val sortBy: ReferralsResponse.SortBy
) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These view-type codes are returned by getItemViewType and switched on in onCreateViewHolder,
     * so they must stay distinct.
     */
    companion object {
        private const val TYPE_SORT_ROW = 0
        private const val TYPE_REFERRAL_ROW = 1
    }

    inner class SortByRowViewHolder(
            val binding: RowSortReferralBinding
    ) : RecyclerView.ViewHolder(binding.root)
    inner class ReferralRowViewHolder(
            val binding: RowTabReferralBinding
    ) : RecyclerView.ViewHolder(binding.root)


    /**
     * Inflates with attachToRoot false because RecyclerView attaches item views itself. Any view
     * type other than the two known codes throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            TYPE_SORT_ROW -> {
                val binding = RowSortReferralBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                )
                return SortByRowViewHolder(binding)
            }
            TYPE_REFERRAL_ROW -> {
                val binding = RowTabReferralBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                )
                return ReferralRowViewHolder(binding)
            }
            else -> throw IllegalArgumentException("Invalid view type in AllReferralsTabAdapter")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SortByRowViewHolder) {
            // Sorting is offered only for two or more referrals. With zero or one referral the
            // control is hidden, but the header row itself is still bound.
            if (data.size > 1) {
                holder.binding.sortedByLayout.visible()
                holder.binding.sortedByLayout.setAccessibilityRole()
                holder.binding.sortedByLayout.setOnClickListener {
                    listener.onClickSortButton()
                }
            } else {
                holder.binding.sortedByLayout.gone()
            }

            // Each listed SortBy fills the shared sort template with its own label. Any other
            // value falls into the empty else branch and leaves the text as it already was.
            when (sortBy) {
                ReferralsResponse.SortBy.SORT_BY_NEWEST_TO_OLDEST -> {
                    holder.binding.sortBy.text = context.getString(
                            R.string.plu_sort_by_template,
                            context.getString(R.string.referrals_sort_newest_to_oldest)
                    )
                }
                ReferralsResponse.SortBy.SORT_BY_OLDEST_TO_NEWEST -> {
                    holder.binding.sortBy.text = context.getString(
                            R.string.plu_sort_by_template,
                            context.getString(R.string.referrals_sort_oldest_to_newest)
                    )
                }
                ReferralsResponse.SortBy.SORT_BY_NAME_DESC -> {
                    holder.binding.sortBy.text = context.getString(
                            R.string.plu_sort_by_template,
                            context.getString(R.string.referrals_sort_ztoa)
                    )
                }
                ReferralsResponse.SortBy.SORT_BY_NAME_ASC -> {
                    holder.binding.sortBy.text = context.getString(
                            R.string.plu_sort_by_template,
                            context.getString(R.string.referrals_sort_atoz)
                    )
                }
                ReferralsResponse.SortBy.SORT_BY_APPROVED -> {
                    holder.binding.sortBy.text = context.getString(
                            R.string.plu_sort_by_template,
                            context.getString(R.string.referrals_sort_approved)
                    )
                }
                ReferralsResponse.SortBy.SORT_BY_PENDING -> {
                    holder.binding.sortBy.text = context.getString(
                            R.string.plu_sort_by_template,
                            context.getString(R.string.referrals_sort_in_review)
                    )
                }
                else -> {
                }
            }

        } else if (holder is ReferralRowViewHolder) {
            // Row 0 is the sort header, so referrals start at position 1
            val referral = data[position - 1]
            referral?.let {
                // The lambda captures this row's referral, and a new listener is set on every
                // bind, so a recycled holder reports the referral it currently shows.
                holder.binding.rowConstraintLayout.setOnClickListener {
                    listener.onClickReferral(referral)
                }
                holder.binding.nameTextView.text = referral.referredFrom
                holder.binding.referralIdTextView.text = context.getString(
                        R.string.referrals_referral_id_template, referral.referralId
                )

                // Lowercasing with Locale.US makes the keyword checks case-insensitive. A null
                // status becomes the text "null", which matches no branch, so no badge styling is
                // applied on this bind.
                val status = referral.referralStatus?.lowercase(Locale.US) ?: "null"
                when {
                    // Branches are tested in order and the first match wins, so a status
                    // containing both "approved" and "pending" shows as approved. For example,
                    // "Carve Out" becomes "carve out" and gets the approved color, background and
                    // text.
                    status.contains("approved") || status.contains("carve out") || status.contains("active") -> {
                        holder.binding.statusTextView.setTextColor(
                                context.getColor(R.color.referrals_text_approved_green)
                        )
                        holder.binding.statusTextView.setBackgroundResource(
                                R.drawable.shape_textview_round_corners_approved
                        )
                        holder.binding.statusTextView.text =
                                context.getString(R.string.referrals_approved)

                    }

                    // Pending statuses are labelled with the in-review string, which is the same
                    // label the SORT_BY_PENDING header uses.
                    status.contains("pending") -> {
                        holder.binding.statusTextView.setTextColor(
                                context.getColor(R.color.referrals_text_pending_green)
                        )
                        holder.binding.statusTextView.setBackgroundResource(
                                R.drawable.shape_textview_round_corners_pending
                        )
                        holder.binding.statusTextView.text =
                                context.getString(R.string.referrals_in_review)

                    }

                    status.contains("denied") -> {
                        holder.binding.statusTextView.setTextColor(
                                context.getColor(R.color.referrals_text_denied_red)
                        )
                        holder.binding.statusTextView.setBackgroundResource(
                                R.drawable.shape_textview_round_corners_denied
                        )
                        holder.binding.statusTextView.text =
                                context.getString(R.string.referrals_denied)

                    }

                    // Rejected gets the same red color, denied background and denied text as the
                    // denied branch, so users see both statuses as denied.
                    status.contains("rejected") -> {
                        holder.binding.statusTextView.setTextColor(
                                context.getColor(R.color.referrals_text_denied_red)
                        )
                        holder.binding.statusTextView.setBackgroundResource(
                                R.drawable.shape_textview_round_corners_denied
                        )
                        holder.binding.statusTextView.text =
                                context.getString(R.string.referrals_denied)
                    }
                }

                // Passes MM/dd/yyyy as the source pattern and MMM dd, yyyy as the target pattern;
                // under those patterns 03/07/2024 reads Mar 07, 2024, which the uppercase call
                // turns into MAR 07, 2024. If the call returns null, the safe call keeps it null
                // and that null is assigned as the text.
                holder.binding.dateTextView.text = SafeDateFormat.reformatLocalDate(
                        referral.requestDt,
                        "MM/dd/yyyy",
                        "MMM dd, yyyy"
                )?.uppercase(Locale.US)

                holder.binding.rowConstraintLayout.setAccessibilityRole()
            }
        } else {
            // This branch is reached only for a holder of neither class, and onCreateViewHolder
            // never creates one.
            throw IllegalArgumentException(
                "Invalid type of data in AllReferralsTabAdapter onBindViewHolder. Position: $position"
            )
        }
    }

    /**
     * The count is one more than the list size to make room for the header, so an empty list still
     * shows the header row alone.
     */
    override fun getItemCount(): Int = data.size + 1

    /**
     * Only position 0 is the header; every other position is a referral row and is read from data
     * at position minus one.
     */
    override fun getItemViewType(position: Int): Int =
        if (position == 0) TYPE_SORT_ROW else TYPE_REFERRAL_ROW

}
