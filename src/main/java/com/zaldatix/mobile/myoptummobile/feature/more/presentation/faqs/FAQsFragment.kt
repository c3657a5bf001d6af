/*
 * Shows a searchable list of FAQ categories loaded through MoreViewModel, switching between
 * loading, error and list views. onCreate injects the factory and starts the fetch. onViewCreated
 * observes FAQsLiveData, and each DataState update leads to showLoading, showError or showData;
 * showData builds a new FAQCategoriesAdapter. The search menu's query listener filters that
 * adapter, but it can only be attached once the view exists and the menu item has been inflated.
 * For that reason initSearchView is called from onViewCreated, onCreateOptionsMenu and a delayed
 * post in onResume. The fragment passes itself to the adapter as the AdapterListener, and its
 * showEmptyAdapterErrorMessage switches between the list and an empty-message view.
 */
package com.zaldatix.mobile.myoptummobile.feature.more.presentation.faqs

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables
import com.zaldatix.mobile.myoptummobile.core.analytics.Analytics
import com.zaldatix.mobile.myoptummobile.core.utils.DatadogPredicate
import com.zaldatix.mobile.myoptummobile.core.utils.getTranslationLanguage
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.databinding.FragmentFaqsBinding
import com.zaldatix.mobile.myoptummobile.di.component.NavigationBarComponent
import com.zaldatix.mobile.myoptummobile.feature.more.data.model.FAQsResponse
import com.zaldatix.mobile.myoptummobile.feature.more.presentation.MoreViewModel
import com.zaldatix.mobile.myoptummobile.feature.more.presentation.MoreViewModelFactory
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.AddFragmentListener
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.ToolbarFragment
import com.zaldatix.mobile.myoptummobile.presentation.state.DataState

import java.util.Locale
import javax.inject.Inject

class FAQsFragment : ToolbarFragment(), AdapterListener {

    /**
     * Filled by the inject call in onCreate, which has to run before the ViewModelProvider line
     * reads it.
     */
    @Inject
    lateinit var moreViewModelFactory: MoreViewModelFactory
    private lateinit var moreViewModel: MoreViewModel
    private lateinit var binding: FragmentFaqsBinding
    private lateinit var faqCategoriesAdapter: FAQCategoriesAdapter
    private var searchView: SearchView? = null
    private var menuItem: MenuItem? = null
    /**
     * Set in onViewCreated and never reset. It is one of the two conditions initSearchView checks
     * before attaching the query listener.
     */
    private var viewCreated = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come first: reading the lateinit factory on the next line before it is
        // set throws UninitializedPropertyAccessException.
        getComponent(NavigationBarComponent::class.java).inject(this)

        moreViewModel = ViewModelProvider(this, moreViewModelFactory)[MoreViewModel::class.java]
        // Falls back to "en" when the fragment has no context.
        val translationLanguage = context?.let { getTranslationLanguage(it) } ?: "en"
        // The fetch is started once per fragment instance rather than per view. The observer added
        // in onViewCreated receives whatever state the LiveData holds.
        moreViewModel.fetchFAQs(translationLanguage)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFaqsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewCreated = true
        getFAQsData()
        // Requests the options menu, which leads to onCreateOptionsMenu, where menuItem and
        // searchView are assigned.
        setHasOptionsMenu(true)
        trackPageState()
        initAccessibility()
        // menuItem may still be null here, in which case this call attaches nothing.
        initSearchView()
    }

    override fun onResume() {
        super.onResume()
        // Runs initSearchView again after 1000 ms on the main thread. Each successful call
        // replaces the previous query listener with an equivalent one.
        Handler(Looper.getMainLooper()).postDelayed({
            initSearchView()
        }, 1000)

        // Reports the view under getPageName, which is "FAQs".
        DatadogPredicate.rumView(pageName)
    }

    private fun trackPageState() {
        Analytics.trackState(
            "zaldatix:myoptum:insurance",
            hashMapOf(
                AdobeVariables.RelatedSiteSectionL1 to "others",
                AdobeVariables.SiteSectionL1 to "others",
                AdobeVariables.EventType to "pageload",
                AdobeVariables.EventName to "pageload",
                AdobeVariables.EventAction to "track",
                AdobeVariables.PageName to "my profile:faq",
                AdobeVariables.SiteSectionL2 to "faq",
                AdobeVariables.SiteSectionL3 to ""
            )
        )
    }

    private fun getFAQsData() {
        // The observer is bound to the view lifecycle, so it is dropped with the view and added
        // again on the next onViewCreated.
        moreViewModel.FAQsLiveData.observe(viewLifecycleOwner) { faqState ->
            if (faqState == null) {
                // A null state is shown the same way as a failed load.
                showError()
                return@observe
            }
            when (faqState.status) {
                DataState.Status.LOADING -> showLoading()
                DataState.Status.SUCCESS -> {
                    // A SUCCESS status whose payload carries an error is still shown as an error.
                    // For example, an error value of "" or null shows the data, while any
                    // non-empty text shows the error layout.
                    if (faqState.data?.error.isNullOrEmpty())
                        showData(faqState.data?.data?.categories)
                    else showError()
                }
                DataState.Status.ERROR -> showError()
                else -> Unit
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.faq_search_menu, menu)
        // The cast throws if the menu item's action view is not an appcompat SearchView.
        menuItem = menu.findItem(R.id.action_search).apply {
            searchView = actionView as SearchView
        }
        initSearchView()

        // The close button collapses the whole search action view, rather than just clearing the
        // typed text.
        searchView
            ?.findViewById<ImageView>(R.id.search_close_btn)
            ?.setOnClickListener(View.OnClickListener { menuItem?.collapseActionView() })
    }

    private fun showLoading() {
        visible(binding.reusableLoadingLayout.loadingContainerConstraintLayout)
        binding.reusableLoadingLayout.loadingContainerConstraintLayout.announceForAccessibility(getString(R.string.loading))
        gone(binding.reusableErrorLayout.errorContainerConstraintLayout)
        gone(binding.faqCategoriesRecyclerView)
    }

    private fun showError() {
        gone(binding.reusableLoadingLayout.loadingContainerConstraintLayout)
        visible(binding.reusableErrorLayout.errorContainerConstraintLayout)
        gone(binding.faqCategoriesRecyclerView)
        // The retry listener is set again on each error. Its fetch updates FAQsLiveData, and the
        // observer then shows loading and later the data or the error.
        binding.reusableErrorLayout.errorButtonTextView.setOnClickListener {
            val translationLanguage = context?.let { getTranslationLanguage(it) } ?: "en"
            moreViewModel.fetchFAQs(translationLanguage)
        }
    }

    private fun showData(dataList: List<FAQsResponse.Category>?) {
        if (binding.reusableLoadingLayout.loadingContainerConstraintLayout == null) return
        if (binding.reusableErrorLayout.errorContainerConstraintLayout == null) return
        if (binding.faqCategoriesRecyclerView == null) return
        gone(binding.reusableLoadingLayout.loadingContainerConstraintLayout)
        gone(binding.reusableErrorLayout.errorContainerConstraintLayout)
        visible(binding.faqCategoriesRecyclerView)
        applyAdapter(dataList)
    }

    private fun applyAdapter(dataList: List<FAQsResponse.Category>?) {
        binding.faqCategoriesRecyclerView.layoutManager = LinearLayoutManager(context)
        val dividerItemDecoration = DividerItemDecoration(context, LinearLayoutManager.VERTICAL)
        binding.faqCategoriesRecyclerView.addItemDecoration(dividerItemDecoration)
        // A new adapter is built on every SUCCESS, so the search listener filters whichever list
        // was shown last. The cast throws ClassCastException if the host activity does not
        // implement AddFragmentListener.
        faqCategoriesAdapter = FAQCategoriesAdapter(
            requireContext(),
            dataList,
            requireActivity() as AddFragmentListener,
            this
        )
        binding.faqCategoriesRecyclerView.adapter = faqCategoriesAdapter
    }

    /**
     * Called back through AdapterListener. A true value hides the list and shows the empty-message
     * text, and a false value does the reverse.
     */
    override fun showEmptyAdapterErrorMessage(shouldShowEmptyMessage: Boolean) {
        if (binding.faqCategoriesRecyclerView == null) return
        if (binding.emptyAdapterTextView == null) return
        if (shouldShowEmptyMessage) {
            gone(binding.faqCategoriesRecyclerView)
            visible(binding.emptyAdapterTextView)
        } else {
            visible(binding.faqCategoriesRecyclerView)
            gone(binding.emptyAdapterTextView)
        }
    }

    private fun initAccessibility() {
        // Formats the FAQs title into the global heading string for screen readers.
        binding.toolbarTitleTextView.contentDescription =
            getString(R.string.global_heading, getString(R.string.moretab_faqs))
    }

    private fun initSearchView() {
        // Both conditions must hold. If onCreateOptionsMenu runs before onViewCreated, its own
        // call is skipped and the call in onViewCreated attaches the listener. If onViewCreated
        // runs first, the call from onCreateOptionsMenu attaches it.
        if (viewCreated && menuItem != null)
            searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String): Boolean {
                    // Submitting collapses the search view. Returning false leaves the
                    // SearchView's default submit handling in place.
                    menuItem?.collapseActionView()
                    return false
                }

                override fun onQueryTextChange(newText: String): Boolean {
                    // The adapter only exists once FAQ data has been shown
                    if (::faqCategoriesAdapter.isInitialized)
                        // The query is lowercased with the default locale before the adapter
                        // filters by it. For example, "Claims" is passed on as "claims".
                        faqCategoriesAdapter.filterCategoriesBySearchText(newText.lowercase(Locale.getDefault()))
                    return false
                }
            })
    }

    override fun getToolbar(): Toolbar = binding.toolbar

    override fun getPageName(): String = "FAQs"

    override fun shouldShowHomeButton(): Boolean = true

    override fun shouldShowToolbar(): Boolean = true

    override fun shouldShowHomeAsUp(): Boolean = true

}
