/*
 * Shows the documents list for the signed-in user or a chosen delegate, with loading, error and
 * empty states, a sort picker, and opening of a single document on tap. The view model is created
 * in onCreate, and onCreateView then asks it to fetch documents for the relationship id of the
 * delegate currently stored in ConfigRepository. Two LiveData streams drive the screen:
 * documentsData fills the list, and document delivers one file's content, which is passed to
 * FileOpener. Choosing another delegate writes it back to ConfigRepository and refetches. Sorting
 * reorders the adapter's current data without a new fetch, using the selectedSortPosition state it
 * shares with the sort sheet.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.documents

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables
import com.zaldatix.mobile.myoptummobile.core.analytics.Analytics
import com.zaldatix.mobile.myoptummobile.core.utils.DatadogPredicate
import com.zaldatix.mobile.myoptummobile.core.utils.FileOpener
import com.zaldatix.mobile.myoptummobile.core.utils.StringFormattingUtils
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import com.zaldatix.mobile.myoptummobile.core.utils.visibleOrGone
import com.zaldatix.mobile.myoptummobile.data.model.myhealth.DocumentsRecord
import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository
import com.zaldatix.mobile.myoptummobile.databinding.FragmentDocumentsBinding
import com.zaldatix.mobile.myoptummobile.di.component.NavigationBarComponent
import com.zaldatix.mobile.myoptummobile.presentation.activity.LimitedAccessInfoFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.NavigationBarFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.OnItemClickListener
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.BottomSheetRecyclerViewDialogFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.DelegatesListBottomSheetFragment
import com.zaldatix.mobile.myoptummobile.presentation.state.DataState
import javax.inject.Inject

/**
 * The fragment is passed to DocumentsAdapter as its AdapterListener, so onClick below receives the
 * tapped document.
 */
class DocumentsFragment : NavigationBarFragment(), AdapterListener {

    /**
     * Filled by the NavigationBarComponent injection in onCreate, which must run before the
     * ViewModelProviders call reads this factory.
     */
    @Inject
    lateinit var documentsViewModelFactory: DocumentsViewModelFactory

    /**
     * Scoped to this fragment through ViewModelProviders.of(this), so it outlives the view and is
     * shared by both observers.
     */
    private lateinit var documentsViewModel: DocumentsViewModel

    private lateinit var binding: FragmentDocumentsBinding
    /**
     * Assigned only in showData when the list is non-empty, and replaced by a new instance on
     * every such load; sortData reads and rewrites its data.
     */
    private lateinit var adapter: DocumentsAdapter
    /**
     * Index into sortOptionsList as handled by sortData: 0 date newest first, 1 date oldest first,
     * 2 name A to Z, 3 name Z to A. It is kept between sheet openings so the sheet can preselect
     * it.
     */
    private var selectedSortPosition: Int = 0
    /**
     * Loaded from a string array resource; its order must match the position cases in sortData.
     */
    private lateinit var sortOptionsList: ArrayList<String>

    @Inject
    lateinit var configRepository: ConfigRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Injection has to happen before the factory is used on the next line.
        getComponent(NavigationBarComponent::class.java).inject(this)
        documentsViewModel = ViewModelProviders.of(this, documentsViewModelFactory)
            .get(DocumentsViewModel::class.java)
        // Sends the analytics action once for each fragment creation, not for each view creation.
        adobeClickAnalytics()

        sortOptionsList = ArrayList(resources.getStringArray(R.array.documents_sort_options).toMutableList())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Runs on every view creation, so returning to this fragment refetches. With no selected
        // delegate the relationship id is null and is passed on as is.
        documentsViewModel.fetchDocuments(configRepository.selectedDelegate?.relationshipId)
        binding = FragmentDocumentsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAccessibility()
        // Observers bind to viewLifecycleOwner, so a state already held by the LiveData is
        // delivered again to this new view.
        configureObservers()
        initializeDelegateManagement()
        // Compares accessType with "LIMITED"; a missing delegate gives false and hides the card.
        showLimitedAccessCard(configRepository.selectedDelegate?.accessType == KEY_LIMITED)
        // The label starts at the first option, which matches the newest-first order that showData
        // applies.
        binding.documentsSortby.sortList.text = sortOptionsList.first()
        binding.documentsSortby.root.setOnClickListener {
            handleSortBottomSheetView()
        }
    }

    private fun initializeDelegateManagement() {
        // The delegate selector is shown only when ConfigRepository reports that a delegate
        // dropdown should appear.
        binding.expandLayout.visibleOrGone { configRepository.shouldShowDelegateDropdownSelector() }
        // Initials come from "first last"; with no delegate, parseSenderInitials receives null.
        binding.textInitialsTextView.text = StringFormattingUtils.parseSenderInitials(
            configRepository.selectedDelegate?.let { "${it.firstName} ${it.lastName}" }
        )
        // The content description stays null when no delegate is selected.
        binding.expandLayout.contentDescription = configRepository.selectedDelegate?.let {
            getString(R.string.delegate_initials, it.firstName, it.lastName)
        }
        binding.expandLayout.setOnClickListener { expandDelegatesDropdown() }
    }

    private fun expandDelegatesDropdown() {
        // The sheet gets the full delegate list and the current selection, so it can mark it.
        val bottomSheetFragment = DelegatesListBottomSheetFragment
            .newInstance(configRepository.delegatesList, configRepository.selectedDelegate)
        bottomSheetFragment.setOnResultReceivedListener {
            // Storing the choice in ConfigRepository matters because the fetch below and the retry
            // button both read the relationship id from there.
            configRepository.selectedDelegate = it
            binding.textInitialsTextView.text =
                StringFormattingUtils.parseSenderInitials("${it.firstName} ${it.lastName}")
            binding.expandLayout.contentDescription = getString(
                R.string.delegate_initials, it.firstName, it.lastName
            )
            showLimitedAccessCard(it.accessType == KEY_LIMITED)
            documentsViewModel.fetchDocuments(configRepository.selectedDelegate?.relationshipId)
        }
        bottomSheetFragment.show(childFragmentManager, bottomSheetFragment::class.java.name)
    }

    private fun configureObservers() {

        // Maps list states to views: LOADING shows the spinner; SUCCESS with a documents list
        // shows it; SUCCESS without data or documents, ERROR, or a null resource shows the error
        // layout.
        documentsViewModel.documentsData.observe(viewLifecycleOwner, { resource ->
            resource?.let {
                when (it.status) {
                    DataState.Status.LOADING -> {
                        showLoading()
                    }
                    DataState.Status.SUCCESS -> {
                        // An empty list is not an error; showData turns it into the no-results
                        // message.
                        resource.data?.documents?.let {
                            showData(it)
                        } ?: showError()
                    }
                    DataState.Status.ERROR -> {
                        showError()
                    }
                }
            } ?: showError()
        })

        // Handles one document requested through onClick; failures only raise a toast and leave
        // the list in place.
        documentsViewModel.document.observe(viewLifecycleOwner, { resource ->
            resource?.let {
                when (it.status) {
                    DataState.Status.LOADING -> {
                        showLoading()
                    }
                    DataState.Status.SUCCESS -> {
                        hideLoading()
                        resource.data?.let { document ->
                            val content = document.content
                            val type = document.documentType
                            val fileName = document.fileName
                            // The file can be opened only when content, type and file name are all
                            // present; any null gives the download error instead.
                            if (content != null && type != null && fileName != null) {
                                FileOpener.display64BitString(context, fileName, content, type)
                            } else {
                                showDocumentDownloadError()
                            }
                        } ?: run {
                            showDocumentDownloadError()
                        }
                    }
                    DataState.Status.ERROR -> {
                        hideLoading()
                        showDocumentDownloadError()
                    }
                }
            } ?: run {
                hideLoading()
                showDocumentDownloadError()
            }
        })
    }

    /**
     * Hides the list, empty text, error layout and sort header, but leaves the limited-access card
     * as it is.
     */
    private fun showLoading() {
        binding.loadingContainer.loadingContainerConstraintLayout.visible()
        binding.loadingContainer.progressBrandedProgressSpinnerText.visible()
        binding.errorLayout.root.gone()
        binding.contentRecyclerView.gone()
        binding.noResultsTextView.gone()
        binding.documentsSortby.root.gone()
    }

    private fun showData(data: List<DocumentsRecord.Document>) {
        binding.loadingContainer.loadingContainerConstraintLayout.gone()
        binding.loadingContainer.progressBrandedProgressSpinnerText.gone()
        binding.errorLayout.root.gone()
        if (data.isNotEmpty()) {
            // Each successful load builds a new adapter from the list ordered newest first.
            adapter = DocumentsAdapter(requireContext(), sortDocumentsByDate(data), this)
            binding.contentRecyclerView.layoutManager = LinearLayoutManager(requireContext())
            binding.contentRecyclerView.adapter = adapter
            binding.noResultsTextView.gone()
            binding.contentRecyclerView.visible()
            binding.documentsSortby.root.visible()

        } else {
            binding.noResultsTextView.visible()
            binding.contentRecyclerView.gone()
            binding.documentsSortby.root.gone()
        }
    }

    /**
     * Used after a single-document request, so it restores the list and sort header that
     * showLoading hid.
     */
    private fun hideLoading() {
        binding.loadingContainer.loadingContainerConstraintLayout.gone()
        binding.documentsSortby.root.visible()
        binding.loadingContainer.progressBrandedProgressSpinnerText.gone()
        binding.errorLayout.root.gone()
        binding.noResultsTextView.gone()
        binding.contentRecyclerView.visible()
    }

    /**
     * Also hides the limited-access card. The retry listener is set again on each call and reads
     * the delegate selected at the time of the tap.
     */
    private fun showError() {
        binding.loadingContainer.loadingContainerConstraintLayout.gone()
        binding.loadingContainer.progressBrandedProgressSpinnerText.gone()
        binding.errorLayout.root.visible()
        binding.contentRecyclerView.gone()
        binding.noResultsTextView.gone()
        binding.errorLayout.tryAgainButtonTextView.setOnClickListener {
            documentsViewModel.fetchDocuments(configRepository.selectedDelegate?.relationshipId)
        }
        binding.documentsSortby.root.gone()
        binding.limitedAccessCardView.limitedAccessCardView.gone()
    }

    /**
     * A short toast only; no view visibility changes here.
     */
    private fun showDocumentDownloadError() {
        Toast.makeText(
            context, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT
        ).show()
    }

    // Documents without a posting date are kept at the end, in their original order
    private fun sortDocumentsByDate(
        data: List<DocumentsRecord.Document>,
        isDescending: Boolean = true
    ): List<DocumentsRecord.Document> {
        // Example with dates Mar, none, Jan, Feb: descending gives Mar, Feb, Jan, then the undated
        // one; ascending gives Jan, Feb, Mar, then the undated one.
        val sortedList = mutableListOf<DocumentsRecord.Document>()
        val nonNullDateList = mutableListOf<DocumentsRecord.Document>()
        val nullDateList = mutableListOf<DocumentsRecord.Document>()

        data.forEach { document ->
            if (document?.datePosted != null) {
                nonNullDateList.add(document)
            } else {
                nullDateList.add(document)
            }
        }
        if (isDescending) sortedList.addAll(nonNullDateList.sortedByDescending { it?.datePosted })
        else sortedList.addAll(nonNullDateList.sortedByDescending { it?.datePosted }.asReversed())
        sortedList.addAll(nullDateList)
        return sortedList
    }

    private fun handleSortBottomSheetView() {
        // The sheet lists the same options; item.first is the picked position and item.second its
        // label.
        val bottomSheet = BottomSheetRecyclerViewDialogFragment(sortOptionsList)
        bottomSheet.setSelectedItemPosition(selectedSortPosition)
        bottomSheet.setOnItemClickListener(object : OnItemClickListener<Pair<Int, String>> {
            override fun onItemClicked(item: Pair<Int, String>) {
                binding.documentsSortby.sortList.text = item.second
                selectedSortPosition = item.first
                // Updates the label and stored position before sorting, because sortData reads
                // selectedSortPosition.
                sortData()
            }
        })
        bottomSheet.show(childFragmentManager, javaClass.name)
    }

    private fun sortData() {
        // Sorts whatever the adapter currently holds, so repeated sorts start from the previous
        // order and no fetch is made.
        val data = adapter.data
        val sortedList = mutableListOf<DocumentsRecord.Document>()
        when (selectedSortPosition) {
            0 -> sortedList.addAll(sortDocumentsByDate(data = data))
            1 -> sortedList.addAll(sortDocumentsByDate(data = data, false))
            // Case-insensitive name order; missing names count as empty text, so "beta", null,
            // "Alpha" sorts to null, "Alpha", "beta".
            2 -> sortedList.addAll(data.sortedWith { o1, o2 ->
                o1?.documentName.orEmpty().compareTo(o2?.documentName.orEmpty(), true)
            })
            // Same comparison with the operands swapped, so missing names end up last.
            3 -> sortedList.addAll(data.sortedWith { o1, o2 ->
                o2?.documentName.orEmpty().compareTo(o1?.documentName.orEmpty(), true)
            })
        }
        adapter.data = sortedList
        // Redraws every row, since the whole order may have changed.
        adapter.notifyDataSetChanged()
    }

    companion object {
        const val KEY_SELF = "SELF"
        /**
         * Compared exactly, and case-sensitively, with the delegate's accessType.
         */
        const val KEY_LIMITED = "LIMITED"
    }

    private fun initAccessibility() {
        // Marks both title views as headings for screen readers.
        ViewCompat.setAccessibilityHeading(binding.myHealthTextView, true)
        ViewCompat.setAccessibilityHeading(binding.titleTextView, true)
    }

    override fun onClick(document: DocumentsRecord.Document) {
        // Starts the single-document fetch whose result the document observer opens.
        documentsViewModel.fetchDocument(document.documentId.toString())
    }

    override fun getPageName() = "Documents"

    override fun onResume() {
        super.onResume()
        // Reports a RUM view named by getPageName on each resume.
        DatadogPredicate.rumView(getPageName())
    }

    override fun shouldShowToolbar() = true

    /**
     * Returns the toolbar from the inflated layout, so it needs binding to be set.
     */
    override fun getToolbar(): Toolbar = binding.toolbar

    override fun shouldShowHomeAsUp() = true

    override fun shouldShowHomeButton() = true

    override fun getNavigationFeature(): NavigationFeature = NavigationFeature.MY_HEALTH


    /**
     * Called from onCreate; the map gives the fixed values sent with the "my health clicks"
     * action.
     */
    fun adobeClickAnalytics() {
        Analytics.trackAction(
            "my health clicks",
            hashMapOf(
                AdobeVariables.EventType to "click",
                AdobeVariables.EventAction to "track",
                AdobeVariables.EventName to "my health clicks",
                AdobeVariables.RelatedSiteSectionL1 to "my health",
                AdobeVariables.LinkRegion to "",
                AdobeVariables.LinkName to "documents",
                AdobeVariables.TargetUrl to "medical records"
            )
        )
    }


    /**
     * Shows the card and wires its learn-more button only for limited access; otherwise the card
     * is hidden.
     */
    private fun showLimitedAccessCard(isAccessTypeLimited: Boolean) {
        if (isAccessTypeLimited) {
            binding.limitedAccessCardView.limitedAccessCardView.visible()
            binding.limitedAccessCardView.learnMoreButton.setOnClickListener {
                // Starts an Intent naming LimitedAccessInfoFragment as its target class.
                startActivity(Intent(activity, LimitedAccessInfoFragment::class.java))
            }
        } else {
            binding.limitedAccessCardView.limitedAccessCardView.gone()
        }
    }
}
