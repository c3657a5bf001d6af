/*
 * Shows a list of text options in a bottom sheet with one row checked, and reports a chosen option
 * to a listener. The options and the starting index live in the fragment's arguments.
 * onViewCreated reads them, builds the private adapter, and keeps the tapped row in selectedItem
 * through the adapter's click callback. Done sends selectedItem and dismisses. The close button,
 * back press and outside touch report onCancel instead. Callers use the list constructor, then may
 * call setSelectedItemPosition and setOnItemClickListener before showing the sheet.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.databinding.BottomSheetRecyclerViewFragmentBinding
import com.zaldatix.mobile.myoptummobile.databinding.BottomSheetRecyclerViewItemBinding
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.OnItemClickListener

/**
 * Bottom sheet for picking one option from optionsList. The choice goes to the listener as an
 * (index, text) pair only when Done is tapped. The options and the selection are kept in the
 * arguments, so the fragment manager can rebuild a showing sheet through the no-argument
 * constructor after a rotation or a process restore.
 */
class BottomSheetRecyclerViewDialogFragment() :
    BottomSheetDialogFragment() {
    constructor(optionsList: List<String>) : this() {
        // The list is copied into an ArrayList because putStringArrayList accepts only that type.
        arguments = Bundle().apply { putStringArrayList(KEY_OPTIONS, ArrayList(optionsList)) }
    }

    /**
     * Reads the arguments each time, so it throws if the sheet was built without arguments. It
     * gives an empty list if the key is missing.
     */
    val optionsList: List<String> get() = requireArguments().getStringArrayList(KEY_OPTIONS).orEmpty()
    private lateinit var binding: BottomSheetRecyclerViewFragmentBinding
    /**
     * Stored in the arguments bundle so it survives recreation. It reads -1 until a valid position
     * has been set. The setter changes the existing bundle rather than replacing it, which still
     * works after the fragment is added.
     */
    private var selectedPosition: Int
        get() = requireArguments().getInt(KEY_SELECTED_POSITION, -1)
        set(value) = requireArguments().putInt(KEY_SELECTED_POSITION, value)
    /**
     * Set in onViewCreated and again on every row tap; Done reads it.
     */
    private lateinit var selectedItem: Pair<Int, String>
    /**
     * Not kept in the arguments, so a rebuilt instance stays silent until a listener is set again.
     */
    private var itemSelectedListener: OnItemClickListener<Pair<Int, String>>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetRecyclerViewFragmentBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needs selectedPosition to point inside the list. For example, options [A, B, C] with
        // position 1 start as (1, "B"), so Done without a tap still reports that row.
        selectedItem = Pair(selectedPosition, optionsList[selectedPosition])
        binding.sort.text = getString(R.string.sort_by)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        val adapter = BottomSheetRecyclerViewAdapter(optionsList, selectedPosition, view.context)
        adapter.itemClickListener = object : OnItemClickListener<Pair<Int, String>> {
            override fun onItemClicked(item: Pair<Int, String>) {
                selectedItem = item
                // Rebinds every row so the previously checked row clears. Each row's check state
                // comes from the adapter's lastSelectedPosition.
                adapter.notifyDataSetChanged()
            }

            override fun onCancel() {
                super.onCancel()
            }
        }
        binding.recyclerView.adapter = adapter

        binding.doneButton.setOnClickListener {
            itemSelectedListener?.onItemClicked(this@BottomSheetRecyclerViewDialogFragment.selectedItem)
            dismiss()
        }
        // dismiss() does not cancel the dialog, so the onCancel override below would not run. The
        // listener is told here directly.
        binding.closeButtonImageView.setOnClickListener {
            itemSelectedListener?.onCancel()
            dismiss()
        }
    }

    /**
     * Runs for back press or a touch outside the sheet, but not for Done or close, which call
     * dismiss().
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        itemSelectedListener?.onCancel()
    }

    /**
     * Out-of-range positions are ignored and the earlier value is kept. Call this only after the
     * list constructor, because both properties read the arguments.
     */
    fun setSelectedItemPosition(position: Int) {
        if (position in 0 until optionsList.size) {
            selectedPosition = position
        }
    }

    fun setOnItemClickListener(listener: OnItemClickListener<Pair<Int, String>>?) {
        itemSelectedListener = listener
    }

    companion object {
        private const val KEY_OPTIONS = "key_options_list"
        private const val KEY_SELECTED_POSITION = "key_selected_position"
    }

    /**
     * Checks the row whose index equals lastSelectedPosition. A tap moves that index and forwards
     * the row's (index, text) pair to itemClickListener.
     */
    private class BottomSheetRecyclerViewAdapter(
        val optionsList: List<String>,
        val selectedPosition: Int = 0,
        val context: Context
    ) :
        RecyclerView.Adapter<BottomSheetRecyclerViewAdapter.ViewHolderImpl>() {
        var itemClickListener: OnItemClickListener<Pair<Int, String>>? = null
        var lastSelectedPosition = -1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
                ViewHolderImpl {
            // Reseeds the checked index from the starting selection whenever a new holder is
            // inflated.
            lastSelectedPosition = selectedPosition
            val view = BottomSheetRecyclerViewItemBinding.inflate(
                LayoutInflater.from(context),
                parent, false
            )
            return ViewHolderImpl(view)
        }

        override fun onBindViewHolder(holder: ViewHolderImpl, position: Int) {
            holder.optionName.text = optionsList[position]
            holder.checkImage.isChecked = position == lastSelectedPosition
            holder.optionsLayout.setOnClickListener {
                // The current adapter position becomes the checked index. Other rows are unchecked
                // only when the fragment's callback rebinds them.
                lastSelectedPosition = holder.bindingAdapterPosition
                holder.checkImage.isChecked = position == lastSelectedPosition
                // For example, tapping the third of [A, B, C] sends (2, "C").
                itemClickListener?.onItemClicked(Pair(position, optionsList[position]))
            }
        }

        override fun getItemCount(): Int {
            return optionsList.size
        }

        class ViewHolderImpl(binding: BottomSheetRecyclerViewItemBinding) :
            RecyclerView.ViewHolder(binding.root) {
            val checkImage = binding.checkmarkImageView
            val optionName = binding.optionName
            val optionsLayout = binding.optionsLayout
        }
    }
}
