/*
 * Shows each SecureMessagingGroup as a tappable row. onBindViewHolder sets the row's text, marks
 * it as a button for accessibility, picks an icon and forwards clicks to AdapterListener with that
 * row's item. The icon comes from an exact match of the row's text against the companion
 * constants. Any other text, even one differing only in case, gets the question-mark icon. The
 * list is given at construction, and the item count is its size.
 */
package com.zaldatix.mobile.myoptummobile.feature.messaging.presentation.compose.category

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.utils.setAccessibilityRole
import com.zaldatix.mobile.myoptummobile.databinding.RowComposeCategoryBinding
import com.zaldatix.mobile.myoptummobile.feature.messaging.data.model.ComposeCategoryResponse

class ComposeCategoryAdapter(
    private val context: Context,
    private var data: List<ComposeCategoryResponse.Data.SecureMessagingGroup>,
    private val listener: AdapterListener
) : RecyclerView.Adapter<ComposeCategoryAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowComposeCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // RecyclerView passes positions from 0 up to getItemCount() minus one, so the index stays
        // inside data.
        val rowData = data[position]
        rowData?.apply {
            holder.binding.apply {
                contentTextView.text = text
                rowConstraintLayout.setAccessibilityRole("button")
                updateRowVectorImage(rowData, holder)

                // The lambda captures this row's item. A recycled holder gets a new listener on
                // its next bind, so a click reports the item currently shown.
                rowConstraintLayout.setOnClickListener { listener.onClick(rowData) }
            }
        }
    }

    private fun updateRowVectorImage(
        rowData: ComposeCategoryResponse.Data.SecureMessagingGroup,
        holder: ViewHolder
    ) {
        // Exact, case-sensitive match: "Ask a billing question" gets the bank card icon, while
        // "ask a billing question" falls to else and yields null.
        val drawable: Drawable? = when (rowData.text) {
            ASK_ABOUT_A_CLAIM -> ContextCompat.getDrawable(context, R.drawable.icon_clipboardchecked_rgb_1)
            MESSAGE_A_PROVIDER -> ContextCompat.getDrawable(context, R.drawable.icon_care_rgb_1)
            CHECK_ON_A_REFERRAL -> ContextCompat.getDrawable(
                context,
                R.drawable.icon_handshake_rgb_1
            )

            GIVE_US_FEEDBACK -> ContextCompat.getDrawable(context, R.drawable.icon_chat_rgb_1)
            ASK_A_BILLING_QUESTION -> ContextCompat.getDrawable(context, R.drawable.icon_bankcard_rgb_2)
            GET_OTHER_SUPPORT -> ContextCompat.getDrawable(context, R.drawable.icon_questionmark_rgb_1)
            else -> null
        }

        // A null drawable comes from unmatched text or from getDrawable returning null. Both cases
        // set the question-mark icon, so a recycled row never keeps the previous row's image.
        if (drawable != null) {
            holder.binding.iconImageView.setImageDrawable(drawable)
        } else {
            holder.binding.iconImageView.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.icon_questionmark_rgb_1
                )
            )
        }
    }

    override fun getItemCount(): Int = data.size

    inner class ViewHolder(val binding: RowComposeCategoryBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * These strings must equal the text values in the response for the matching icons to appear.
     * GET_OTHER_SUPPORT maps to the same icon as the fallback.
     */
    companion object {
        const val ASK_ABOUT_A_CLAIM = "Ask about a claim"
        const val MESSAGE_A_PROVIDER = "Message a provider"
        const val CHECK_ON_A_REFERRAL = "Request or check on a referral"
        const val GIVE_US_FEEDBACK = "Give us feedback"
        const val ASK_A_BILLING_QUESTION = "Ask a billing question"
        const val GET_OTHER_SUPPORT = "Get other support"
    }
}
