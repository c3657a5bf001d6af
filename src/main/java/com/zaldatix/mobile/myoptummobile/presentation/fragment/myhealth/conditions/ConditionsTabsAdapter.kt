/*
 * Binds each CategoryListItemData of dataList to one inflated ConditionsTabsAdapterListBinding
 * row, and hands a tap to the listener with that row's item. The list is the caller's own
 * ArrayList, kept by reference. sortData passes it to CategoryListItemData.sort and then rebinds
 * every row, so the caller sees the same order as the screen. The chevron is hidden on every row.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.conditions

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.visibleOrGone
import com.zaldatix.mobile.myoptummobile.data.model.myhealth.CategoryListItemData
import com.zaldatix.mobile.myoptummobile.databinding.ConditionsTabsAdapterListBinding

/**
 * Lists the conditions of one tab by name; a condition with a health article shows the info icon,
 * and a tap goes to the listener.
 */
class ConditionsTabsAdapter(
    val context: Context,
    private val dataList: ArrayList<CategoryListItemData>,
    private val listener: ConditionsTabsItemClickListener
) : RecyclerView.Adapter<ConditionsTabsAdapter.ConditionsTabsViewHolder>() {

    class ConditionsTabsViewHolder(val binding: ConditionsTabsAdapterListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConditionsTabsViewHolder =
        ConditionsTabsViewHolder(ConditionsTabsAdapterListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ConditionsTabsViewHolder, position: Int) {
        val item = dataList[position]
        with(holder.binding) {
            // categoryTitleValue wins whenever it is non-null, even when it is empty; title is
            // used only when it is null.
            title.text = item.categoryTitleValue ?: item.title
            subTitle.text = item.subTitle
            subTitle.visibleOrGone { !item.subTitle.isNullOrEmpty() }
            // Only whether articleName is non-null counts here, so an empty name still shows the
            // icon.
            infoIconImageview.visibleOrGone { item.articleName != null }
            chevronImageview.gone()
            root.setOnClickListener { listener.onItemClicked(item) }
        }
    }

    override fun getItemCount(): Int = dataList.size

    fun sortData(sortBy: CategoryListItemData.CategorySortEnum) {
        CategoryListItemData.sort(dataList, sortBy)
        notifyDataSetChanged()
    }
}
