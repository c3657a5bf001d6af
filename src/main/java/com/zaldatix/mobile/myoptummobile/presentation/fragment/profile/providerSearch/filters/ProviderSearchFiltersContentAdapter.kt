/*
 * Drives the provider-search filter list: row 0 shows the settings (sort-by, distance and a search
 * box), and each later row shows one unhidden filter. A filter with one option is drawn as a
 * single checkbox row, and one with several is drawn as an expandable group. Search text goes
 * through a relay that is debounced and de-duplicated before doAfterTextChanged hides the options
 * whose names lack the text and calls refresh to rebuild the rows. Checkbox and menu taps go to
 * the fragment listener, while expanding a group flips the filter's own flag and redraws its row.
 * The relay subscription is held in the CompositeDisposable passed in, so disposing it stops the
 * search handling.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.filters

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.jakewharton.rxrelay2.PublishRelay
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.databinding.RowProviderSearchFiltersGroupedOptionsExpandableBinding
import com.zaldatix.mobile.myoptummobile.databinding.RowProviderSearchFiltersGroupedSingleItemBinding
import com.zaldatix.mobile.myoptummobile.databinding.RowProviderSearchFiltersSingleBinding
import com.zaldatix.mobile.myoptummobile.databinding.RowProviderSearchFiltersSortbyBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * providerSearchFilters is read and changed in place (unhiding, hiding, expanding), so the caller
 * holding it sees the same state, and the passed disposable receives the search subscription made
 * in init.
 */
class ProviderSearchFiltersContentAdapter(
    private val context: Context,
    private val providerSearchFilters: ProviderSearchFilters,
    private val providerSearchFiltersFragmentListener: ProviderSearchFiltersFragmentListener,
    private val filtersContentAdapterDisposable: CompositeDisposable
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /****
     * PROPERTIES
     */
    companion object {
        /**
         * View types from getItemViewType: 0 is used only for position 0, and 1 or 2 depend on how
         * many options a filter has.
         */
        private const val TYPE_TOP = 0
        private const val TYPE_SINGLE_OPTION = 1
        private const val TYPE_GROUPED_OPTIONS = 2
    }

    /**
     * Set by doAfterTextChanged when the search text is non-empty, and consumed by the next bind
     * of the top row, which requests focus once and then clears the flag so the box keeps focus
     * across the refresh the search triggers.
     */
    private var shouldFocusSearchFilters = false
    /**
     * Carries each edited search text from the top row's TextWatcher to the debounced subscription
     * set up in initializeDoAfterTextChangedRelay.
     */
    private val afterTextChangedRelay = PublishRelay.create<String>()
    /**
     * Index 0 holds the settings object and every later index holds a Filter, a layout that
     * getItemViewType and onBindViewHolder rely on.
     */
    private val data = ArrayList<Any>()  // rebuilt on every refresh


    /****
     * INITIALIZATION
     */
    init {
        // The filters are unhidden before the relay is set up and the first row list is built, so
        // no hiding left from an earlier search carries over.
        providerSearchFilters.unhideAllFilters()
        initializeDoAfterTextChangedRelay()
        refresh()
    }


    /****
     * METHODS
     */
    // Rebuild the list of rows from the settings and the unhidden filters.
    private fun refresh() {
        // The old size is kept for the notifications below; for example, going from 5 rows to 3
        // marks rows 0 to 2 as changed and removes 2 rows starting at index 3.
        val previousCount = data.size
        data.clear()
        // The settings always go first, so after any refresh itemCount is at least 1 and position
        // 0 is the top row.
        data.add(providerSearchFilters.settings)
        data.addAll(providerSearchFilters.getUnhiddenFilters())

        // the below instructs the recycler-view to refresh all items, then to add or drop the rows
        // by which the list grew or shrank
        for (i in 0 until minOf(previousCount, itemCount)) {
            notifyItemChanged(i)
        }
        if (itemCount > previousCount) notifyItemRangeInserted(previousCount, itemCount - previousCount)
        if (itemCount < previousCount) notifyItemRangeRemoved(itemCount, previousCount - itemCount)
    }

    /**
     * A filter with zero options matches neither filter test and reaches the exception, as does
     * any non-Filter object past index 0.
     */
    override fun getItemViewType(position: Int): Int {
        // Top is always the settings row (sort-by, distance from user, and search)
        if (position == 0) return TYPE_TOP

        // When a single checkbox is involved
        if (data[position] is ProviderSearchFilters.Filter && (data[position] as ProviderSearchFilters.Filter).options.size == 1) {
            return TYPE_SINGLE_OPTION
        }

        // When a multiple checkboxes are involved
        if (data[position] is ProviderSearchFilters.Filter && (data[position] as ProviderSearchFilters.Filter).options.size > 1) {
            return TYPE_GROUPED_OPTIONS
        }

        throw IllegalArgumentException("Invalid type of data in getItemViewType. Position: $position")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each view type has its own binding, inflated against parent without attaching, because
        // RecyclerView attaches the view itself.
        return when (viewType) {
            TYPE_TOP -> TopViewHolder(
                RowProviderSearchFiltersSortbyBinding.inflate(LayoutInflater.from(context), parent, false)
            )
            TYPE_SINGLE_OPTION -> SingleOptionViewHolder(
                RowProviderSearchFiltersSingleBinding.inflate(LayoutInflater.from(context), parent, false)
            )
            TYPE_GROUPED_OPTIONS -> GroupedOptionsViewHolder(
                RowProviderSearchFiltersGroupedOptionsExpandableBinding.inflate(LayoutInflater.from(context), parent, false)
            )
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TopViewHolder) {  // top section: sort by, distance from user, and search
            // Sort by and distance:
            holder.sortBySelectionTextView.text = providerSearchFilters.selectedSortBy?.text ?: ""
            holder.distanceSelectionTextView.text = providerSearchFilters.selectedDistance?.text ?: ""

            holder.sortBySelectionConstraintLayout.setOnClickListener {
                providerSearchFiltersFragmentListener.openBottomMenuSortByOption()
            }

            holder.distanceSelectionConstraintLayout.setOnClickListener {
                providerSearchFiltersFragmentListener.openBottomMenuDistanceRadiusOption()
            }

            // Search
            if (shouldFocusSearchFilters) {
                // Focus is requested only on the bind that follows a non-empty search, and every
                // other bind of this row asks the listener to hide the keyboard.
                holder.searchFiltersEditText.requestFocus()
                shouldFocusSearchFilters = false
            } else {
                providerSearchFiltersFragmentListener.hideKeyboard()
            }

            // While the search box has focus the fragment's footer is hidden, and it is shown
            // again when focus leaves.
            holder.searchFiltersEditText.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus)
                    providerSearchFiltersFragmentListener.hideFooter()
                else
                    providerSearchFiltersFragmentListener.showFooter()
            }

            // The search key rebuilds the rows at once from the current hiding state and consumes
            // the event, while other editor actions return false so default handling still runs.
            holder.searchFiltersEditText.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    refresh()
                    true
                } else {
                    false
                }
            }

            holder.searchFiltersEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun afterTextChanged(p0: Editable?) {
                    // Each edit is only pushed to the relay here, and the filtering happens later
                    // in doAfterTextChanged once the debounce lets it through.
                    afterTextChangedRelay.accept(p0.toString())
                }
            })

        } else if (holder is SingleOptionViewHolder) { // for when only one checkbox is present
            // Only the first option is used because getItemViewType picks this row type for
            // filters with exactly one option.
            val filter = data.getOrNull(position) as ProviderSearchFilters.Filter
            val option = filter.options.getOrNull(0)

            holder.optionTextView.text = option?.optionName

            if (option?.isEnabled == true)
                holder.checkboxImageView.setImageResource(R.drawable.ic_checkbox_radio_selected)
            else
                holder.checkboxImageView.setImageResource(R.drawable.ic_checkbox_radio_unchecked)

            // A tap asks the listener to disable the option when it is enabled and to enable it
            // otherwise, passing its name and code, and a missing option is sent as empty strings.
            holder.rowConstraintLayout.setOnClickListener {
                if (option?.isEnabled == true)
                    providerSearchFiltersFragmentListener.disableFilter(option.optionName, option.optionCode)
                else
                    providerSearchFiltersFragmentListener.enableFilter(option?.optionName ?: "", option?.optionCode ?: "")
            }

        } else if (holder is GroupedOptionsViewHolder) { // any filters that contain > 1 checkboxes
            val filter = data.getOrNull(position) as ProviderSearchFilters.Filter

            holder.titleTextView.text = filter.groupName
            if (filter.subTitle != "") {
                holder.subTitleTextView.text = filter.subTitle
                holder.subTitleTextView.visibility = View.VISIBLE
            } else
                holder.subTitleTextView.visibility = View.GONE

            // The badge counts every enabled option, hidden ones included, so 2 enabled out of 5
            // shows "2". At zero the badge is made INVISIBLE rather than GONE, so it keeps its
            // space.
            val enabledCount = filter.options.filter { it.isEnabled }.size
            if (enabledCount > 0) {
                holder.countBadgeTextView.visibility = View.VISIBLE
                holder.countBadgeTextView.text = enabledCount.toString()
            } else {
                holder.countBadgeTextView.visibility = View.INVISIBLE
            }

            if (filter.isExpanded) {
                holder.chevronImageView.setImageResource(R.drawable.collapse)
                holder.optionsLinearLayout.visibility = View.VISIBLE
            } else {
                holder.chevronImageView.setImageResource(R.drawable.expand)
                holder.optionsLinearLayout.visibility = View.GONE
            }

            // Tapping the header flips isExpanded on the shared filter and redraws this row, which
            // swaps the chevron and shows or hides the option list.
            holder.rowConstraintLayout.setOnClickListener {
                filter.isExpanded = !filter.isExpanded
                notifyItemChanged(position)
            }

            val inflater = LayoutInflater.from(context)

            // The options of the group are re-inflated into the linear layout on every bind
            holder.optionsLinearLayout.removeAllViews()


            for (option in filter.options) {
                // Options hidden by the search are skipped, so a group can list fewer options than
                // its badge counts.
                if (!option.isHidden) {
                    val view = inflater.inflate(R.layout.row_provider_search_filters_grouped_single_item, null)
                    val binding = RowProviderSearchFiltersGroupedSingleItemBinding.bind(view)

                    binding.groupedSingleOptionTextView.text = option.optionName

                    // For each enabled option the group header is given accessibility focus and
                    // selected before that option's checkbox is drawn as selected.
                    if (option.isEnabled) {
                        holder.rowConstraintLayout.performAccessibilityAction(
                            AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS,
                            null
                        )
                        holder.rowConstraintLayout.performAccessibilityAction(
                            AccessibilityNodeInfo.ACTION_SELECT,
                            null
                        )
                        binding.singleOptionCheckboxImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_checkbox_radio_selected))
                    } else {
                        binding.singleOptionCheckboxImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_checkbox_radio_unchecked))
                    }

                    // Each option row toggles like the single-option row, asking the listener to
                    // enable or disable by name and code.
                    binding.filtersGroupedSingleItemConstraintLayout.setOnClickListener {
                        if (option.isEnabled)
                            providerSearchFiltersFragmentListener.disableFilter(option.optionName, option.optionCode)
                        else
                            providerSearchFiltersFragmentListener.enableFilter(option.optionName, option.optionCode)
                    }

                    holder.optionsLinearLayout.addView(view)
                }
            }

            if (position == data.size - 1) { // only show the separator if this filter is the last one on the recycler-view
                holder.bottomSeparatorView.visibility = View.VISIBLE
            } else {
                holder.bottomSeparatorView.visibility = View.GONE
            }

        } else {
            throw IllegalArgumentException("Invalid type of data in onBindViewHolder. Position: $position")
        }
    }

    override fun getItemCount() = data.size

    /**
     * The subscription waits until typing pauses for 300 ms and drops a text equal to the last one
     * passed on. It then delivers on the main thread, because doAfterTextChanged changes the model
     * and notifies the RecyclerView.
     */
    private fun initializeDoAfterTextChangedRelay() {
        filtersContentAdapterDisposable.add(
            afterTextChangedRelay
                .debounce(300L, TimeUnit.MILLISECONDS)
                .distinctUntilChanged()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { doAfterTextChanged(it) }
        )
    }

    /**
     * Every search starts from all filters unhidden and then calls hideFilter for each option
     * whose name lacks the text, ignoring case; "ped" keeps "Pediatrics" and hides "Cardiology".
     * An empty text is contained in every name, so clearing the box hides nothing.
     */
    private fun doAfterTextChanged(text: String) {
        providerSearchFilters.unhideAllFilters()

        // Searching the text in all filter options
        for (filter in providerSearchFilters.filters) {
            for (option in filter.options) {
                if (!option.optionName.contains(text, true)) {  // ignoring case
                    providerSearchFilters.hideFilter(option.optionName, option.optionCode)
                }
            }
        }

        // Focus is restored only when something was typed, so after the box is cleared the next
        // top-row bind hides the keyboard instead.
        shouldFocusSearchFilters = text.isNotEmpty()
        refresh()
    }


    /****
     * CLASSES
     */

    /****
     * The "top" view. This is the top filter in the filters recycler-view
     */
    inner class TopViewHolder(binding: RowProviderSearchFiltersSortbyBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * These fields hold the binding's views so onBindViewHolder can set text and listeners
         * without keeping the binding.
         */
        val sortBySelectionConstraintLayout: ConstraintLayout = binding.sortBySelectionMenuConstraintLayout
        val sortBySelectionTextView: TextView = binding.sortBySelectionMenuTextView
        val distanceSelectionConstraintLayout: ConstraintLayout = binding.distanceSelectionMenuConstraintLayout
        val distanceSelectionTextView: TextView = binding.distanceSelectionMenuTextView
        val searchFiltersEditText: TextInputEditText = binding.searchFiltersEditText
    }

    /****
     * A single filter consisting of one option.
     */
    inner class SingleOptionViewHolder(binding: RowProviderSearchFiltersSingleBinding) : RecyclerView.ViewHolder(binding.root) {
        val rowConstraintLayout: ConstraintLayout = binding.singleRowConstraintLayout
        val optionTextView: TextView = binding.singleOptionTextView
        val checkboxImageView: ImageView = binding.singleOptionCheckboxImageView
    }

    /****
     * A filter group that can be expanded/collapsed.
     * This should be used for any filters that have multiple checkboxes
     */
    inner class GroupedOptionsViewHolder(binding: RowProviderSearchFiltersGroupedOptionsExpandableBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * rowConstraintLayout is the group's header here, not the whole row, so header taps toggle
         * expansion while option taps reach their own inflated layouts.
         */
        val rowConstraintLayout: ConstraintLayout = binding.groupInfoConstraintLayout
        val titleTextView: TextView = binding.groupNameTextView
        val subTitleTextView: TextView = binding.groupSubTitleTextView
        val countBadgeTextView: TextView = binding.groupCountBadgeTextView
        val chevronImageView: ImageView = binding.groupChevronImageView
        val optionsLinearLayout: LinearLayout = binding.groupOptionsLinearLayout
        val bottomSeparatorView: View = binding.groupedBottomSeparatorView
    }

}
