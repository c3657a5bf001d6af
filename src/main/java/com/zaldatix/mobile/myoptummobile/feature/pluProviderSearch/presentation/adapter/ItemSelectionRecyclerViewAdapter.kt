package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.presentation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox

import androidx.recyclerview.widget.RecyclerView

import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.databinding.HeaderTextviewBinding
import com.zaldatix.mobile.myoptummobile.databinding.PluItemSelectionBottomSheetListBinding
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model.Item

/**
 * This adapter is used to store the state of the options selected by the user from the list of single select
 * or multi-select options. It works for both header and non-header view holders and checks whether the items
 * matches the items in the Selected Item list or not and accordingly performs the check/uncheck operation.
 *
 * @param header optional header text; when present a header row is shown at position 0
 */
class ItemSelectionRecyclerViewAdapter(
    val header: String? = null,
    val optionList: List<Item>,
    private val selectedItems: ArrayList<Item> = ArrayList(),
    val accessibilityHeader: String? = "",
    val context: Context
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val VIEW_TYPE_HEADER = 1
        const val VIEW_TYPE_ROW_ITEM = 2
    }

    /**
     * Overridden onCreateViewHolder method changes view holder based on view type.
     * Instantiates the binding item to inflate the view.
     * calls the ViewHolder constructor to initialize and manage the view
     * @param parent
     * @param viewType
     * @return {RecyclerView.ViewHolder}
     * */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than VIEW_TYPE_HEADER gets a checkbox row.
        return if (viewType == VIEW_TYPE_HEADER) {
            val binding = HeaderTextviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            HeaderViewHolder(binding)
        } else {
            val binding = PluItemSelectionBottomSheetListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            ViewHolderImpl(binding)
        }
    }

    /**
     * Overridden onBindViewHolder method binds the data to the view holder with specific properties of the data.
     * This is how the checkbox gets bound to the item all the properties are specified here. Additionally, the check
     * state is manually kept track of in the selectedItems list by the checkbox listener.
     * @param holder
     * @param position
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (holder) {
            is ViewHolderImpl -> {
                // With a header, row positions start at 1, so position 1 maps to optionList[0];
                // without one, positions map directly.
                val item = optionList[position - if (header != null) 1 else 0]

                holder.checkbox.text = item.name
                // The item is kept on the view because the holder is recycled; the listener reads
                // the item bound at that moment, not the one captured at first bind.
                holder.checkbox.tag = item

                // clear the listener so that setting the checked state below doesn't trigger it
                holder.checkbox.setOnCheckedChangeListener(null)

                // Following check is necessary to make sure that the view is in the similar state as in the
                // selectedItems list (maintained by the checkbox listener below).
                holder.checkbox.isChecked = selectedItems.contains(item)

                holder.checkbox.contentDescription = "${item.name ?: ""} ; $accessibilityHeader"

                // When Checkbox is changed, update data set + manually keep track of checked items
                holder.checkbox.setOnCheckedChangeListener { checkbox, isChecked ->
                    if (isChecked) {
                        // This mutates the same list passed to the constructor, so the caller sees
                        // selections without calling a getter. The listener is attached after
                        // isChecked is set, so binding never adds an entry.
                        selectedItems.add(checkbox.tag as Item)
                    } else {
                        // remove() drops only the first entry equal to this item, going by Item's
                        // equals, as contains() does above.
                        selectedItems.remove(checkbox.tag as Item)
                    }
                }
            }

            is HeaderViewHolder -> {
                holder.headerText.text = header
                // The header text is passed as the format argument of global_heading.
                holder.headerText.contentDescription = context.getString(R.string.global_heading, header)
            }

            else -> {
                // onCreateViewHolder only builds these two holder types, so this is reached only
                // for holders created elsewhere.
                throw IllegalArgumentException("Invalid type of data in ItemSelectionRecyclerViewAdapter onBindViewHolder. Position: $position")
            }
        }
    }

    /**
     * Returns the number of options, plus one for the header if present.
     * */
    override fun getItemCount() = optionList.size + if (header != null) 1 else 0

    /**
     * Used to return the list of selected Items
     * */
    fun getSelectedItems(): List<Item> = selectedItems

    /**
     * Used to return the list of selected Items as ArrayList
     * */
    fun getSelectedItemsAsArrayList(): ArrayList<Item> = selectedItems

    /**
     * As the adapter supports two view type to distinguish them the following method returns the view type.
     * It returns 1 if the attached view has header and the 0th position else 2
     * */
    override fun getItemViewType(position: Int): Int {
        // Only position 0 can be the header, and only when header is non-null; getItemCount adds
        // that one row.
        return if (header != null && position == 0) VIEW_TYPE_HEADER else VIEW_TYPE_ROW_ITEM
    }

    class ViewHolderImpl(val binding: PluItemSelectionBottomSheetListBinding) :
        RecyclerView.ViewHolder(
            binding.root
        ) {
        val checkbox:
            CheckBox = binding.checkbox
    }

    class HeaderViewHolder(val binding: HeaderTextviewBinding) : RecyclerView.ViewHolder(binding.root) {
        val headerText = binding.headerText
    }
}
