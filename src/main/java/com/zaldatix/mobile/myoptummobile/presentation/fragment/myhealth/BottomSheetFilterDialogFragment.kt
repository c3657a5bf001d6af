/*
 * Shows a bottom sheet of checkbox filter options and hands the edited list to a listener when
 * Done is tapped. newInstance stores the title and options in the arguments. onCreate reads them
 * back and falls back to the parent fragment as listener. onViewCreated builds the adapter over
 * the options list and wires Done, Cancel and Reset. Each checkbox toggle writes straight into its
 * FilterOption, so the list sent on Done already carries the user's choices, while Cancel just
 * dismisses.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zaldatix.mobile.myoptummobile.databinding.BottomSheetFilterDialogBinding
import com.zaldatix.mobile.myoptummobile.databinding.PluItemSelectionBottomSheetListBinding
import java.io.Serializable

class BottomSheetFilterDialogFragment : BottomSheetDialogFragment() {

    private lateinit var binding: BottomSheetFilterDialogBinding
    lateinit var resultsListener: BottomSheetFilterResponseListener
    var filterAdapter: BottomSheetFilterAdapter? = null
    var filterOptions: ArrayList<FilterOption>? = null
    var title: String = ""

    companion object {
        private const val KEY_FILTER_OPTIONS = "key_filter_options"
        private const val KEY_TITLE = "key_title"

        fun newInstance(
            title: String,
            filterOptions: ArrayList<FilterOption>,
            listener: BottomSheetFilterResponseListener,
        ): BottomSheetFilterDialogFragment {

            val fragment = BottomSheetFilterDialogFragment()
            val bundle = Bundle().apply {
                putString(KEY_TITLE, title)
                putSerializable(KEY_FILTER_OPTIONS, filterOptions)
            }
            // The listener is only kept as a field; the title and options go into the arguments
            // bundle. A sheet rebuilt after a rotation takes its parent fragment as the listener.
            fragment.resultsListener = listener
            fragment.arguments = bundle

            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Options set directly on the field before onCreate win; only when it is still null are
        // they read back from the arguments bundle.
        if(filterOptions == null){
            filterOptions = arguments?.getSerializable(KEY_FILTER_OPTIONS) as ArrayList<FilterOption>
        }
        title = arguments?.getString(KEY_TITLE,"") ?: ""
        // A listener set by newInstance is kept; otherwise the parent fragment is used only if it
        // implements the interface, and resultsListener stays uninitialized if it does not.
        if (!::resultsListener.isInitialized) {
            (parentFragment as? BottomSheetFilterResponseListener)?.let { resultsListener = it }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        binding = BottomSheetFilterDialogBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initAccessibility()

        showOptionsList(view)

        binding.filterDialogTitle.text = title
        binding.filterDialogDone.setOnClickListener {
            // Sends the adapter's current list, whose isVisible flags reflect every toggle, or an
            // empty list if no adapter was created.
            val results : ArrayList<FilterOption> = filterAdapter?.optionsList ?: ArrayList()
            resultsListener.onFilterResult(results)
            dismiss()
        }

        binding.filterDialogCancel.setOnClickListener {
            dismiss()
        }

        // Reset marks every option as selected again
        binding.filterDialogReset.setOnClickListener {
           // filterOptions is the same list instance the adapter was built with in
           // showOptionsList, so this reassignment keeps that list and only the isVisible loop
           // below changes data; notifyDataSetChanged then rebinds every visible row so the
           // checkboxes show the new state.
           filterAdapter?.optionsList = filterOptions!!
            filterAdapter?.optionsList!!.map {
                it.isVisible = true
            }
            filterAdapter?.notifyDataSetChanged()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        return BottomSheetDialog(
            requireContext(),
            this.theme
        ).apply {
            val bottomSheetBehavior = this.behavior
            // Opening expanded with skipCollapsed means a downward drag hides the sheet instead of
            // stopping at the peek height.
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheetBehavior.skipCollapsed = true
        }
    }

    private fun showOptionsList(view: View) {
        // The adapter holds the fragment's list by reference, so edits made through rows change
        // filterOptions itself.
        filterAdapter = BottomSheetFilterAdapter(filterOptions!!, view.context)
        binding.filterDialogRecycler.adapter = filterAdapter
        binding.filterDialogRecycler.layoutManager = LinearLayoutManager(view.context)
    }

    private fun initAccessibility() {

        ViewCompat.setAccessibilityHeading(binding.filterDialogTitle,true)
    }

    class BottomSheetFilterAdapter(
        var optionsList: ArrayList<FilterOption>,
        val context: Context
        ):
        RecyclerView.Adapter<BottomSheetFilterAdapter.FilterViewHolder>() {

        class FilterViewHolder(binding: PluItemSelectionBottomSheetListBinding) :
            RecyclerView.ViewHolder(binding.root) {
            val checkBox: CheckBox = binding.checkbox
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {

            val binding = PluItemSelectionBottomSheetListBinding.inflate(LayoutInflater.from(context), parent, false)
            return FilterViewHolder(binding)
        }

        override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {

            val option = optionsList[position]

            holder.checkBox.text = option.filterOption
            holder.checkBox.setTextSize(TypedValue.COMPLEX_UNIT_SP,16f)
            // Holders are recycled, so the old listener must be removed first. For example, a
            // holder bound to option A and reused for option B would otherwise fire A's listener
            // when isChecked is set to B's value, overwriting A.isVisible.
            holder.checkBox.setOnCheckedChangeListener(null)
            holder.checkBox.isChecked = option.isVisible

            // The change is only recorded on the option object; nothing is reported until Done.
            holder.checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
               option.isVisible = isChecked
            }
        }

        override fun getItemCount(): Int {
            return optionsList.size
        }
    }

    /**
     * isVisible is the checked state of the row; Serializable lets the list travel in the
     * arguments bundle.
     */
    data class FilterOption(
        var isVisible: Boolean,
        var filterOption: String
    ) : Serializable

    interface BottomSheetFilterResponseListener {
        /**
         * Receives the options with their final isVisible flags; Cancel never calls it.
         */
        fun onFilterResult(filteredResults: List<FilterOption>)
    }
}
