/*
 * Lets the user edit provider search filters on a working copy and apply them only on demand.
 * Filter state comes from the view model the host activity shares. Each successful load makes two
 * copies: one stays fixed as the baseline, and the other is handed to the header and content
 * adapters. Those adapters call back through the listener interface to toggle options, open the
 * sort or distance pickers, and show or hide the footer and keyboard. Every change goes through
 * refresh, which redraws the clear-all label and both lists, and enables Apply only when the
 * working copy differs from the baseline.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.filters

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.utils.hideKeyboard
import com.zaldatix.mobile.myoptummobile.databinding.FragmentProviderSearchFiltersBinding
import com.zaldatix.mobile.myoptummobile.databinding.RowProviderSearchFiltersBottomSheetItemBinding
import com.zaldatix.mobile.myoptummobile.di.component.ProviderSearchComponent
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.BaseFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.ProviderSearchActivity
import com.zaldatix.mobile.myoptummobile.presentation.state.DataState
import io.reactivex.disposables.CompositeDisposable
import java.util.Locale

class ProviderSearchFiltersFragment : BaseFragment(), ProviderSearchFiltersFragmentListener {
    private lateinit var providerSearchViewModel: ProviderSearchViewModel
    private lateinit var binding: FragmentProviderSearchFiltersBinding
    /**
     * Baseline for the Apply check. It is read only as the argument of localFilters?.isEqual,
     * which Kotlin does not evaluate while localFilters is null, so an ERROR before any success
     * does not read it uninitialized.
     */
    private lateinit var originalFilters: ProviderSearchFilters
    /**
     * Working copy that the adapters and pickers mutate. It is null until the first successful
     * load, so earlier callbacks change nothing but still run refresh.
     */
    private var localFilters: ProviderSearchFilters? = null
    private var headerAdapter: ProviderSearchFiltersHeaderAdapter? = null
    private lateinit var headerRecyclerView: RecyclerView
    private var contentAdapter: ProviderSearchFiltersContentAdapter? = null
    private lateinit var contentRecyclerView: RecyclerView
    /**
     * Handed to the content adapter and disposed with the view.
     */
    private val filtersContentAdapterDisposable = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Injection runs before inflation, so injected members exist once the view is built.
        getComponent(ProviderSearchComponent::class.java).inject(this)
        binding = FragmentProviderSearchFiltersBinding.bind(inflater.inflate(R.layout.fragment_provider_search_filters, container, false))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Assumes the host is ProviderSearchActivity and reuses its view model, so filters set
        // here are visible to the activity's other screens.
        providerSearchViewModel = (activity as ProviderSearchActivity).providerSearchViewModel
        providerSearchViewModel.providerSearchFilters.observe(viewLifecycleOwner) {
            it?.let { _ -> handleDataState(dataStateStatus = it.status, providerSearchFilters = it.data) }
        }

        binding.clearAllFiltersTextView.setOnClickListener {
            // Clears options on the working copy only; the baseline stays as loaded, so Apply
            // becomes enabled if anything was on.
            localFilters?.disableAllFilters()
            refresh()
        }

        binding.footerCancelButtonTextView.setOnClickListener {
            requireActivity().onBackPressed()
        }
        binding.footerApplyButtonTextView.setOnClickListener {
            // Publishes the working copy, then leaves the same way Cancel does.
            providerSearchViewModel.setProviderSearchFilters(localFilters)
            requireActivity().onBackPressed()
        }

        binding.errorLayout.tryAgain.setOnClickListener {
            // Retries with the state name the view model already holds.
            providerSearchViewModel.fetchProviderSearchFiltersResponse(providerSearchViewModel.abbreviatedStateName)
        }
    }

    /**
     * LOADING shows the spinner, ERROR shows the error layout, and SUCCESS rebuilds both adapters
     * around fresh copies. Any other status is ignored.
     */
    private fun handleDataState(dataStateStatus: DataState.Status, providerSearchFilters: ProviderSearchFilters?) {
        when (dataStateStatus) {
            DataState.Status.LOADING -> {
                binding.loadingBrandedProgressSpinner.visibility = View.VISIBLE
                binding.errorLayout.root.visibility = View.GONE
            }
            DataState.Status.ERROR -> {
                showErrorState()
                // Relabels the clear-all text and the lists from whatever working copy survives
                // from an earlier success.
                refresh()
            }
            DataState.Status.SUCCESS -> {
                binding.loadingBrandedProgressSpinner.visibility = View.GONE
                binding.errorLayout.root.visibility = View.GONE
                if (providerSearchFilters != null) {
                    // Separate copies: the adapters edit localFilters while originalFilters stays
                    // the reference for enabling Apply.
                    originalFilters = providerSearchFilters.copy()
                    localFilters = providerSearchFilters.copy()
                    headerRecyclerView = binding.headerRecyclerView
                    // Adapters are recreated on each success, so they never keep a stale working
                    // copy.
                    headerAdapter = ProviderSearchFiltersHeaderAdapter(localFilters!!, this)
                    headerRecyclerView.adapter = headerAdapter

                    contentRecyclerView = binding.contentRecyclerView
                    // Without an animator, the per-row notifications in refresh redraw rows
                    // without change animations.
                    contentRecyclerView.itemAnimator = null
                    contentAdapter =
                        ProviderSearchFiltersContentAdapter(
                            requireContext(),
                            localFilters!!,
                            this,
                            filtersContentAdapterDisposable,
                        )
                    contentRecyclerView.adapter = contentAdapter
                } else {
                    // A success with no data is treated like an error.
                    showErrorState()
                }
                refresh()
            }
            else -> {}
        }
    }

    private fun showErrorState() {
        binding.loadingBrandedProgressSpinner.visibility = View.GONE
        binding.errorLayout.root.visibility = View.VISIBLE
    }

    private fun refresh() {
        // `!= false` is true when localFilters is null, when the enabled list is null, or when it
        // is empty; all three show the plain label. With 3 enabled options the else branch formats
        // the other string with 3.
        if (localFilters?.getEnabledFilterOptions()?.isEmpty() != false) {
            binding.clearAllFiltersTextView.text = getString(R.string.clear_all_filters)
        } else {
            val size = localFilters?.getEnabledFilterOptions()?.size ?: 0
            // Locale.US keeps the count in Western digits whatever the device locale.
            binding.clearAllFiltersTextView.text = String.format(
                Locale.US,
                getString(R.string.clear_all_filters_with_filters),
                size,
            )
        }
        headerAdapter?.notifyDataSetChanged()

        // Each existing content row is notified one by one rather than through
        // notifyDataSetChanged.
        val previousContentSize = contentAdapter?.itemCount ?: 0
        repeat(previousContentSize) { index ->
            contentAdapter?.notifyItemChanged(index)
        }

        // Apply is grayed and disabled while the working copy equals the baseline, and blue and
        // enabled otherwise.
        if (localFilters?.isEqual(originalFilters) == true) {
            binding.footerApplyButtonTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.dpl_gray_3))
            binding.footerApplyButtonTextView.isEnabled = false
        } else {
            binding.footerApplyButtonTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.interaction_blue))
            binding.footerApplyButtonTextView.isEnabled = true
        }
    }

    /**
     * Builds one row per option. The row whose value matches the current selection gets the check
     * icon and bold text, and the others keep the space hidden. Tapping a row stores that option
     * on the working copy, closes the sheet and refreshes.
     */
    private fun openSortByBottomSheetDialog(sortByItems: List<ProviderSearchFilters.Settings.SortBy>) {
        val bottomSheetDialog = BottomSheetDialog(requireContext())
        val bottomSheetDialogLayout = layoutInflater.inflate(R.layout.bottom_sheet_dialog_provider_search_filters, null) as LinearLayout

        val inflater = LayoutInflater.from(context)
        sortByItems.forEach { sortBy ->
            val itemView = inflater.inflate(R.layout.row_provider_search_filters_bottom_sheet_item, null)
            val rowBinding = RowProviderSearchFiltersBottomSheetItemBinding.bind(itemView)

            rowBinding.bottomSheetItemTextView.text = sortBy.text
            if (sortBy.value == localFilters?.selectedSortBy?.value) {
                rowBinding.bottomSheetItemImageView.visibility = View.VISIBLE
                rowBinding.bottomSheetItemTextView.typeface = Typeface.DEFAULT_BOLD
            } else {
                rowBinding.bottomSheetItemImageView.visibility = View.INVISIBLE
            }
            itemView.setOnClickListener {
                localFilters?.selectedSortBy = sortBy
                bottomSheetDialog.dismiss()
                refresh()
            }
            bottomSheetDialogLayout.addView(itemView)
        }
        bottomSheetDialog.setContentView(bottomSheetDialogLayout)
        bottomSheetDialog.show()
    }

    /**
     * Same picker as for sort order, but for the distance options and selectedDistance.
     */
    private fun openDistanceBottomSheetDialog(distances: List<ProviderSearchFilters.Settings.Distance>) {
        val bottomSheetDialog = BottomSheetDialog(requireContext())
        val bottomSheetDialogLayout = layoutInflater.inflate(R.layout.bottom_sheet_dialog_provider_search_filters, null) as LinearLayout

        val inflater = LayoutInflater.from(context)
        distances.forEach { distance ->
            val itemView = inflater.inflate(R.layout.row_provider_search_filters_bottom_sheet_item, null)
            val rowBinding = RowProviderSearchFiltersBottomSheetItemBinding.bind(itemView)

            rowBinding.bottomSheetItemTextView.text = distance.text
            if (distance.value == localFilters?.selectedDistance?.value) {
                rowBinding.bottomSheetItemImageView.visibility = View.VISIBLE
                rowBinding.bottomSheetItemTextView.typeface = Typeface.DEFAULT_BOLD
            } else {
                rowBinding.bottomSheetItemImageView.visibility = View.INVISIBLE
            }
            itemView.setOnClickListener {
                localFilters?.selectedDistance = distance
                bottomSheetDialog.dismiss()
                refresh()
            }
            bottomSheetDialogLayout.addView(itemView)
        }
        bottomSheetDialog.setContentView(bottomSheetDialogLayout)
        bottomSheetDialog.show()
    }

    /**
     * Both toggles change the working copy, then refresh updates the counts, rows and Apply state.
     */
    override fun enableFilter(optionName: String, optionCode: String) {
        localFilters?.enableFilter(optionName, optionCode)
        refresh()
    }

    override fun disableFilter(optionName: String, optionCode: String) {
        localFilters?.disableFilter(optionName, optionCode)
        refresh()
    }

    override fun openBottomMenuSortByOption() {
        // The let only checks that sortBy is non-null; the !! calls re-read the same chain, which
        // holds because nothing reassigns localFilters in between.
        localFilters?.settings?.sortBy?.let { openSortByBottomSheetDialog(localFilters!!.settings!!.sortBy) }
    }

    override fun hideFooter() {
        binding.footerConstraintLayout.visibility = View.GONE
    }

    override fun showFooter() {
        binding.footerConstraintLayout.visibility = View.VISIBLE
    }

    override fun hideKeyboard() {
        activity?.hideKeyboard()
    }

    override fun openBottomMenuDistanceRadiusOption() {
        // Mirrors the sort picker's null check for the distance list.
        localFilters?.settings?.distance?.let { openDistanceBottomSheetDialog(localFilters!!.settings!!.distance) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Ends any subscriptions the content adapter added to this container.
        filtersContentAdapterDisposable.dispose()
    }

    override fun getPageName(): String = "Provider Search Filters"
}
