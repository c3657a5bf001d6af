/*
 * Shows a fixed list of health summary items as RecyclerView rows, one row per entry in dataList.
 * onCreateViewHolder inflates a row and attaches a click handler that reads the model back from
 * the row's tag. onBindViewHolder fills the row's text, colour and icon, then stores the model in
 * that tag, so a click reports the item most recently bound to that row. Empty category, date,
 * value and description fields show the hyphen string resource instead.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.utils.SafeDateFormat
import com.zaldatix.mobile.myoptummobile.core.utils.UIUtils
import com.zaldatix.mobile.myoptummobile.data.model.MyHealthHomePageListItemModel
import com.zaldatix.mobile.myoptummobile.databinding.RowMyHealthHomePageListBinding
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.OnItemClickListener

import java.util.Locale

import javax.inject.Inject

class MyHealthHomePageAdapter @Inject constructor(
    val context: Context,
    val dataList: List<MyHealthHomePageListItemModel>
) : RecyclerView.Adapter<MyHealthHomePageAdapter.MyHealthHomePageViewHolder>() {

    /**
     * Reassigned on every onCreateViewHolder call, so it only ever points at the newest row; each
     * holder keeps the views of its own binding.
     */
    private lateinit var binding: RowMyHealthHomePageListBinding

    /**
     * Set by the host; while it is null, row clicks do nothing.
     */
    var onItemClickListener: OnItemClickListener<MyHealthHomePageListItemModel>? = null

    /**
     * Caches the row's views once at creation, so a recycled row is rebound without looking its
     * views up again.
     */
    class MyHealthHomePageViewHolder(
        itemView: RowMyHealthHomePageListBinding
    ) : RecyclerView.ViewHolder(itemView.root) {
        var healthCategoryImageView: ImageView = itemView.myHealthCategoryImageView
        var healthCategoryTextView: TextView = itemView.myHealthCategory
        var dateReported: TextView = itemView.dateReportedValue
        var healthValue: TextView = itemView.myHealthValue
        var healthDescription: TextView = itemView.myHealthDescription
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHealthHomePageViewHolder {
        binding =
            RowMyHealthHomePageListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The handler is attached once per created row, not per bind; because a recycled row shows
        // different positions over time, it reads the current item from the view tag rather than
        // capturing one.
        binding.root.setOnClickListener { itemView ->
            
            val item = itemView.tag as? MyHealthHomePageListItemModel
            
            // The safe cast gives null before the row's first bind or if the tag holds another
            // type; in that case no click is reported.
            if (item != null) {
                onItemClickListener?.onItemClicked(item)
            }
        }
        return MyHealthHomePageViewHolder(binding)
    }


    override fun onBindViewHolder(holder: MyHealthHomePageViewHolder, position: Int) {

        val dataModel = dataList[position]

        var healthCategoryText = dataModel.healthCategory
        // The input pattern expects milliseconds and a numeric zone offset, and the output is
        // abbreviated month, day and year.
        var dateReportedText =
            SafeDateFormat.reformat(
                dataModel.dateReported,
                "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
                "MMM dd, yyyy",
                true
            )

        if (TextUtils.isEmpty(healthCategoryText)) {
            healthCategoryText = context.getString(R.string.hyphen_unicode)
        }
        // Matching ignores case, so "Vitals" also takes the first branch, where the raw
        // dateReported string is shown in place of the reformatted one. A category replaced by the
        // hyphen matches neither name and keeps the reformatted date.
        when (healthCategoryText?.lowercase()) {
            "immunizations", "vitals" -> {
                if (TextUtils.isEmpty(dataModel.dateReported)) {
                    dateReportedText = context.getString(R.string.hyphen_unicode)
                } else {
                    dateReportedText = dataModel.dateReported
                }
            }
            else -> {
                if (TextUtils.isEmpty(dateReportedText)) {
                    dateReportedText = context.getString(R.string.hyphen_unicode)
                }
            }
        }

        // Change the category text color

        holder.healthCategoryTextView.text = healthCategoryText
        // The colour is picked from the same text shown on screen, so the hyphen fallback ends up
        // gray.
        holder.healthCategoryTextView.setTextColor(getCategoryTextColor(healthCategoryText))
        holder.healthCategoryImageView.contentDescription = healthCategoryText
        holder.dateReported.text = dateReportedText
        holder.healthValue.text = if (TextUtils.isEmpty(dataModel.healthValue)) {
            context.getString(R.string.hyphen_unicode)
        } else {
            dataModel.healthValue
        }
        holder.healthDescription.text = if (TextUtils.isEmpty(dataModel.healthDescription)) {
            context.getString(R.string.hyphen_unicode)
        } else {
            dataModel.healthDescription
        }
        // The icon is looked up from the model's iconName, not derived from the category.
        holder.healthCategoryImageView.setImageDrawable(UIUtils.getDrawableByName(context,dataModel.iconName))

        // setting model item to view item for use by click listener
        holder.itemView.tag = dataModel

    }

    /**
     * Maps a category name, lowercased under Locale.US, to a colour resource; null, the hyphen
     * fallback and any unlisted name all give home_page_gray.
     */
    private fun getCategoryTextColor(healthCategoryText: String?): Int {
        return when (healthCategoryText?.lowercase(Locale.US)) {
            "orders" -> ContextCompat.getColor(context, R.color.home_page_orders)
            "lab results" -> ContextCompat.getColor(context, R.color.home_page_lab_results)
            "documents" -> ContextCompat.getColor(context, R.color.home_page_documents)
            "vitals" -> ContextCompat.getColor(context, R.color.light_green)
            "conditions" -> ContextCompat.getColor(context, R.color.home_page_conditions)
            "medications" -> ContextCompat.getColor(context, R.color.home_page_medications)
            "immunizations" -> ContextCompat.getColor(context, R.color.home_page_immunizations)
            "allergies" -> ContextCompat.getColor(context, R.color.home_page_gray)
            else -> ContextCompat.getColor(context, R.color.home_page_gray)
        }
    }

    /**
     * The count follows dataList directly; the adapter never replaces that list.
     */
    override fun getItemCount(): Int {
        return dataList.size
    }



}
