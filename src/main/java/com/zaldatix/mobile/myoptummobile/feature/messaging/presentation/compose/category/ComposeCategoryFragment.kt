/*
 * Lists the secure-messaging groups a user can pick from and opens the message screen for the
 * chosen group. In onCreateView, dependencies are injected and the view model is obtained. In
 * onViewCreated, the toolbar, listeners, observer and page tracking are set up. In
 * onActivityCreated, categories are fetched if needed and the navigation manager is resolved. A
 * single LiveData of DataState decides which of three states is on screen: loading, error with
 * retry, or the category list. A tapped row comes back through the adapter's onClick callback and
 * pushes ComposeMessageFragment onto the host's back stack.
 */
package com.zaldatix.mobile.myoptummobile.feature.messaging.presentation.compose.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables
import com.zaldatix.mobile.myoptummobile.core.analytics.Analytics
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.setAccessibilityRole
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository
import com.zaldatix.mobile.myoptummobile.databinding.FragmentComposeCategoryContentBinding
import com.zaldatix.mobile.myoptummobile.di.component.ComposeComponent
import com.zaldatix.mobile.myoptummobile.feature.messaging.data.model.ComposeCategoryResponse
import com.zaldatix.mobile.myoptummobile.feature.messaging.presentation.compose.ComposeViewModel
import com.zaldatix.mobile.myoptummobile.feature.messaging.presentation.compose.ComposeViewModelFactory
import com.zaldatix.mobile.myoptummobile.feature.messaging.presentation.compose.message.ComposeMessageFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.BaseFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.NavigationManager
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.NavigationManagerProvider
import com.zaldatix.mobile.myoptummobile.presentation.state.DataState
import javax.inject.Inject

class ComposeCategoryFragment : BaseFragment(), AdapterListener {

    @Inject lateinit var composeViewModelFactory: ComposeViewModelFactory
    @Inject lateinit var configRepository: ConfigRepository

    private lateinit var binding: FragmentComposeCategoryContentBinding
    private lateinit var adapter: ComposeCategoryAdapter
    private lateinit var composeViewModel: ComposeViewModel
    private lateinit var navigationManager: NavigationManager

    override fun getPageName() = "Compose Category"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Injection has to run before the next statement, because composeViewModelFactory is a
        // lateinit field filled by inject, and reading it first would throw
        // UninitializedPropertyAccessException.
        getComponent(ComposeComponent::class.java).inject(this)

        // Passing this scopes the view model to the fragment, so it outlives configuration
        // changes; that is what lets onActivityCreated skip the fetch when hasComposeCategoryData
        // is already true.
        composeViewModel = ViewModelProviders.of(this, composeViewModelFactory)
            .get(ComposeViewModel::class.java)

        binding = FragmentComposeCategoryContentBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.topToolbar.toolbarTitleTextView.text =
            getString(R.string.securemessages_new_message)

        configureClickListeners()
        configureObservers()
        trackPageState()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Need to re-fetch only if we don't have it already
        if (!composeViewModel.hasComposeCategoryData)
            composeViewModel.fetchComposeCategories()

        // onClick reads this lateinit field, and it is assigned only here; the lookup throws if
        // the host activity does not implement NavigationManagerProvider.
        navigationManager = resolveNavigationManager(activity)
    }

    private fun configureObservers() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so binding
        // is not touched for a view that is gone.
        composeViewModel.composeCategoryData.observe(viewLifecycleOwner) { dataState ->
            if (dataState == null) {
                // Invalid state
                showError()
                return@observe
            }

            when (dataState.status) {
                DataState.Status.LOADING -> showLoading()
                DataState.Status.SUCCESS -> {
                    // A successful status with no usable content still counts as an error: a null
                    // response, null data, null groups or an empty list all collapse to listOf().
                    // For example, SUCCESS with secureMessagingGroups = [] shows the error layout
                    // with its retry button, not an empty list.
                    val fetchedCategories =
                        dataState.data?.data?.secureMessagingGroups ?: listOf()
                    if (fetchedCategories.isEmpty()) {
                        showError()
                        return@observe
                    }

                    showData(fetchedCategories)
                }
                DataState.Status.ERROR -> showError()
                else -> {}
            }
        }
    }

    private fun configureClickListeners() {
        binding.topToolbar.closeButtonImageView.apply {
            setAccessibilityRole("button")
        }

        binding.topToolbar.closeButtonImageView.setOnClickListener {
            // Close finishes the whole hosting activity rather than popping only this fragment.
            activity?.finish()
        }
    }

    private fun showLoading() {
        binding.reusableLoadingLayout.loadingContainerConstraintLayout.visible()
        binding.reusableErrorLayout.errorContainerConstraintLayout.gone()

        binding.infoMessageTextView.gone()
        binding.forEmergencyTextView.gone()
        binding.contentRecyclerView.gone()
    }

    private fun showData(fetchedCategories: List<ComposeCategoryResponse.Data.SecureMessagingGroup>) {
        // A new adapter and layout manager are built on every SUCCESS emission, so a retry or
        // repeated emission replaces the list as a whole instead of updating it.
        adapter = ComposeCategoryAdapter(requireContext(), fetchedCategories, this)
        binding.contentRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.contentRecyclerView.adapter = adapter

        binding.reusableLoadingLayout.loadingContainerConstraintLayout.gone()
        binding.reusableErrorLayout.errorContainerConstraintLayout.gone()

        binding.infoMessageTextView.visible()
        binding.forEmergencyTextView.visible()
        binding.contentRecyclerView.visible()
    }

    private fun showError() {
        binding.reusableLoadingLayout.loadingContainerConstraintLayout.gone()
        binding.reusableErrorLayout.errorContainerConstraintLayout.visible()

        binding.infoMessageTextView.gone()
        binding.forEmergencyTextView.gone()
        binding.contentRecyclerView.gone()

        // showError runs on every failure, but setOnClickListener replaces any earlier listener,
        // so repeated errors leave one retry action. Retry fetches even when data already exists,
        // unlike the guarded fetch in onActivityCreated.
        binding.reusableErrorLayout.errorButtonTextView.apply {
            setOnClickListener {
                composeViewModel.fetchComposeCategories()
            }
            setAccessibilityRole("button")
        }
    }

    /**
     * The adapter calls this when a row is tapped, since the fragment passes itself as the
     * listener. The chosen group goes into the new message fragment, which is added to the back
     * stack so Back returns to this list.
     */
    override fun onClick(selectedComposeCategory: ComposeCategoryResponse.Data.SecureMessagingGroup) {
        navigationManager.addFragmentToBackStack(
            ComposeMessageFragment.newInstance(selectedComposeCategory)
        )
    }

    /**
     * Runs from onViewCreated, so a pageload is sent each time the view is recreated, not only
     * once per fragment. SiteSectionL2 and SiteSectionL3 are sent as empty strings rather than
     * left out.
     */
    private fun trackPageState() {
        Analytics.trackState(
            "zaldatix:myoptum:compose message:select recipient", hashMapOf(
                AdobeVariables.RelatedSiteSectionL1 to "secure messaging",
                AdobeVariables.SiteSectionL1 to "secure messaging",
                AdobeVariables.EventType to "pageload",
                AdobeVariables.EventName to "pageload",
                AdobeVariables.EventAction to "track",
                AdobeVariables.PageName to "compose message",
                AdobeVariables.SiteSectionL2 to "",
                AdobeVariables.SiteSectionL3 to ""
            )
        )
    }

    /**
     * The activity parameter is nullable; a null activity also fails the is-check and raises the
     * same IllegalStateException.
     */
    private fun resolveNavigationManager(activity: FragmentActivity?): NavigationManager {
        if (activity !is NavigationManagerProvider) {
            throw IllegalStateException("Hosting activity failed to provide a NavigationManager")
        }

        return activity.getNavigationManager()
    }
}
