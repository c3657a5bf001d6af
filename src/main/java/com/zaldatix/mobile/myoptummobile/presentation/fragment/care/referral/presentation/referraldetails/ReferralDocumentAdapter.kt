/*
 * Lists one card per document ID of a referral, or no cards when the referral or its IDs are null.
 * Each card shows one of two buttons, chosen by the emptyReferredTo flag. Tapping a button sends
 * document IDs to the AdapterListenerReferral supplied by the host. The blue button sends the
 * whole list and the white one sends only its own row's ID and also logs an analytics click.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.care.referral.presentation.referraldetails

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button

import androidx.recyclerview.widget.RecyclerView

import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables.EventAction
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables.EventName
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables.EventType
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables.LinkName
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables.LinkRegion
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables.RelatedSiteSectionL1
import com.zaldatix.mobile.myoptummobile.core.analytics.Analytics
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import com.zaldatix.mobile.myoptummobile.databinding.ReferralDocumentidCardBinding
import com.zaldatix.mobile.myoptummobile.presentation.fragment.care.referral.model.Referral

class ReferralDocumentAdapter(
    private val context: Context,
    referralData: Referral?,
    private val listener: AdapterListenerReferral,
    emptyReferredTo: Boolean
) : RecyclerView.Adapter<ReferralDocumentAdapter.ItemViewBinding>() {

    /**
     * Holds both button variants of a card, because each bind chooses which one to show.
     */
    class ItemViewBinding(binding: ReferralDocumentidCardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var letterButtonWhite: Button = binding.viewLetterButton
        var letterButtonBlue: Button = binding.viewLetterButtonBlue
    }
    /**
     * Captured once at construction, so later changes to the referral's ID list do not reach this
     * adapter.
     */
    private val docId = referralData?.documentIds

    /**
     * Reassigned on every onCreateViewHolder, so it only ever refers to the most recently inflated
     * card.
     */
    private var binding: ReferralDocumentidCardBinding? = null
    val referredTo = emptyReferredTo
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewBinding {
        binding = ReferralDocumentidCardBinding.inflate(
            LayoutInflater.from(
                parent
                    .context
            ),
            parent,
            false
        )
        return ItemViewBinding(binding!!)
    }

    override fun getItemCount(): Int {
        // Each row maps to one document ID. Example: three IDs give three rows, and a null
        // referral or null ID list gives zero rows.
        return docId?.size ?: 0
    }

    override fun onBindViewHolder(holder: ItemViewBinding, position: Int) {
        // Rows exist only when docId is non-null, so these guards always pass during a bind. Only
        // one of the two buttons is made visible for a given referredTo value.
        docId?.let {
            if (referredTo)
                holder.letterButtonBlue.visible()
        }
        docId?.let {
            if (!referredTo)
                holder.letterButtonWhite.visible()
        }

        // Sends every document ID, not just this row's. The non-null assertion holds because rows
        // exist only when docId is non-null.
        holder.letterButtonBlue.setOnClickListener { listener.onClick(docId!!) }
        holder.letterButtonWhite.setOnClickListener {
            // Uses the position captured at bind time. Example: IDs ["a","b"] bound at position 1
            // send listOf("b").
            docId?.get(position)?.let { it1 -> listener.onClick(listOf(it1)) }
            Analytics.trackAction(
                "referral clicks", hashMapOf(
                    EventType to "click",
                    EventName to "referral clicks",
                    EventAction to "track",
                    RelatedSiteSectionL1 to "referrals",
                    LinkName to "view referral letter pdf",
                    LinkRegion to ""
                )
            )
        }

    }
}
