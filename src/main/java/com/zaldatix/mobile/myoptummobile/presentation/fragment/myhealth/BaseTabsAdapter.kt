package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zaldatix.mobile.myoptummobile.core.utils.visibleOrGone
import com.zaldatix.mobile.myoptummobile.data.model.myhealth.CategoryListItemData
import com.zaldatix.mobile.myoptummobile.databinding.BaseTabsAdapterListBinding

/**
 * Lists the rows of one My Health tab (allergies, immunizations, orders). Each row shows the
 * fields its list filled; a tap goes to the listener.
 */
class BaseTabsAdapter(
    val context: Context,
    private val dataList: ArrayList<CategoryListItemData>,
    private val listener: BaseTabsItemClickListener
) : RecyclerView.Adapter<BaseTabsAdapter.BaseTabsViewHolder>() {

    class BaseTabsViewHolder(val binding: BaseTabsAdapterListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseTabsViewHolder =
        BaseTabsViewHolder(BaseTabsAdapterListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: BaseTabsViewHolder, position: Int) {
        val item = dataList[position]
        with(holder.binding) {
            title.text = item.title ?: item.immunizationTitle ?: item.categoryTitleValue
            show(subTitle, item.subTitle ?: item.immunizationAge)
            show(dateTextValue, item.immunizationDateReported ?: item.dateValueString)
            show(leftSubTitleOne, item.leftSubTitleOne ?: item.attributeTitle1)
            show(leftSubTitleOneValue, item.leftSubTitleOneValue ?: item.attributeValue1Data)
            show(leftSubTitleTwo, item.leftSubTitleTwo ?: item.attributeTitle2)
            show(leftSubTitleTwoValue, item.leftSubTitleTwoValue ?: item.attributeValue2)
            show(rightSubTitleTwo, item.rightSubTitleTwo ?: item.attributeTitle3)
            show(rightSubTitleTwoValue, item.rightSubTitleTwoValue ?: item.attributeValue3)
            show(healthUnit, item.attributeTitle4)
            show(healthValue, item.attributeValue4)
            infoIconImageview.visibleOrGone { item.articleName != null }
            chevronImageview.visibleOrGone { item.showRightArrow && item.chevronVisible && item.articleName == null }
            root.setOnClickListener { listener.onItemClicked(item) }
        }
    }

    private fun show(view: TextView, text: String?) {
        view.text = text
        view.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    override fun getItemCount(): Int = dataList.size

    fun sortData(sortBy: CategoryListItemData.CategorySortEnum) {
        CategoryListItemData.sort(dataList, sortBy)
        notifyDataSetChanged()
    }
}
