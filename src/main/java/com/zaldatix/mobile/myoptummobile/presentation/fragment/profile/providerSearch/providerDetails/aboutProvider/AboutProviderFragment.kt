/*
 * Shows a selected provider's details as a list of titled rows. On view creation it takes a
 * ProviderDetailsViewModel scoped to the activity, observes its providers LiveData and asks it to
 * fetch details for the provider selected in the activity's ProviderSearchViewModel. Each
 * DataState status switches the spinner and error layout. On success the response becomes eight
 * AboutProviderAttribute rows, with a hyphen for missing values, and goes to the adapter. onCreate
 * must inject the factory before onViewCreated uses it.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.providerDetails.aboutProvider

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.data.model.provider.Provider
import com.zaldatix.mobile.myoptummobile.databinding.FragmentAboutThisProviderBinding
import com.zaldatix.mobile.myoptummobile.di.component.ProviderSearchComponent
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.ProviderSearchBaseFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.NavigationManager
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.NavigationManagerProvider
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.ProviderSearchActivity
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.ProviderSearchResultsListener
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.filters.ProviderSearchViewModel
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.providerDetails.ProviderDetailsResponse
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.providerDetails.ProviderDetailsViewModel
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.providerDetails.ProviderDetailsViewModelFactory
import com.zaldatix.mobile.myoptummobile.presentation.state.DataState
import com.zaldatix.mobile.myoptummobile.presentation.state.DataState.Status
import javax.inject.Inject

class AboutProviderFragment :
    ProviderSearchBaseFragment(),
    ProviderSearchResultsListener {

    /**
     * Set by the ProviderSearchComponent injection in onCreate, which runs before onViewCreated
     * reads it.
     */
    @Inject
    lateinit var providerDetailsViewModelFactory: ProviderDetailsViewModelFactory

    /**
     * Obtained with requireActivity() as the scope, so fragments of the same activity get the same
     * instance and its LiveData.
     */
    private lateinit var providerDetailsViewModel: ProviderDetailsViewModel

    /**
     * Taken from the hosting ProviderSearchActivity, whose selectedProvider supplies the id to
     * fetch.
     */
    private lateinit var providerSearchViewModel: ProviderSearchViewModel

    private lateinit var adapter: AboutProviderAdapter

    private lateinit var navigationManager: NavigationManager

    override fun getToolbar(): Toolbar? = null
    override fun getPageName(): String = "About This Provider"

    companion object {
        fun newInstance(): AboutProviderFragment {
            val args = Bundle()
            val fragment = AboutProviderFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var binding: FragmentAboutThisProviderBinding

    /**
     * The back listener reads navigationManager, so it must be resolved here; a host that is not a
     * NavigationManagerProvider throws.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        navigationManager = activity.resolveNavigationManager()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getComponent(ProviderSearchComponent::class.java).inject(this)
        // The cast throws ClassCastException if the fragment is hosted by any other activity.
        providerSearchViewModel = (activity as ProviderSearchActivity).providerSearchViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A new adapter is made for each view, so rows from an earlier view are not kept.
        adapter = AboutProviderAdapter(inflater.context)
        binding = FragmentAboutThisProviderBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        providerDetailsViewModel = ViewModelProviders.of(requireActivity(), providerDetailsViewModelFactory)
            .get(ProviderDetailsViewModel::class.java)

        updateToolbarListener.updateToolbar(true, binding.standardToolbar, true, true)

        // Back pops the navigation back stack when it has entries; otherwise it finishes the
        // hosting activity.
        binding.standardToolbar.setNavigationOnClickListener {
            if (navigationManager.hasBackStack()) {
                navigationManager.popBackStack()
            } else {
                activity?.finish()
            }
        }

        binding.closeButton.setOnClickListener {
            providerSearchListener.handleToolbarCloseButtonClick("about this provider")
        }

        binding.aboutProviderRecyclerView.layoutManager = LinearLayoutManager(view.context)
        binding.aboutProviderRecyclerView.adapter = adapter

        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed; null states are
        // ignored.
        providerDetailsViewModel.providers.observe(
            viewLifecycleOwner,
            Observer { dataState: DataState<ProviderDetailsResponse?>? ->
                if (dataState != null) handleDataState(dataState.status, dataState.data)
            }
        )
        // With no selected provider, an empty id is sent to the fetch.
        providerDetailsViewModel.fetchProviderDetails(
            providerSearchViewModel.selectedProvider?.providerId ?: ""
        )

        // try again button for retry
        binding.errorLayout.tryAgain.setOnClickListener {
            // Retry repeats the same fetch; the observer above handles the new states.
            providerDetailsViewModel.fetchProviderDetails(
                providerSearchViewModel.selectedProvider?.providerId ?: ""
            )
        }
    }

    /**
     * Only SUCCESS uses data; a null or unlisted status leaves the views unchanged.
     */
    private fun handleDataState(
        viewStateTypes: DataState.Status?,
        data: ProviderDetailsResponse?
    ) {
        when (viewStateTypes) {
            Status.LOADING -> {
                binding.loadingBrandedProgressSpinner.isVisible = true
                binding.errorLayout.root.isVisible = false
            }
            Status.SUCCESS -> {
                binding.loadingBrandedProgressSpinner.isVisible = false
                binding.errorLayout.root.isVisible = false
                // A null response still gives all eight rows, with a hyphen wherever makeList gets
                // a null field.
                adapter.setData(getAboutProviderAttributes(data))
            }
            Status.ERROR -> {
                binding.loadingBrandedProgressSpinner.isVisible = false
                binding.errorLayout.root.isVisible = true
            }
            else -> {}
        }
    }

    /**
     * Rows are always added in this fixed order: NPI, license type, license number, degree,
     * gender, gender limitation, age limitation, languages. Each row is added even when the data
     * is absent.
     */
    private fun getAboutProviderAttributes(
        providerDetails: ProviderDetailsResponse?
    ): MutableList<AboutProviderAttribute> {
        val aboutProviderAttributes = ArrayList<AboutProviderAttribute>()

        val npi = getString(R.string.national_provider_identifier_npi)
        aboutProviderAttributes.add(
            AboutProviderAttribute(
                npi,
                makeList(providerDetails?.npi)
            )
        )

        // Both license loops below add one string per entry, null entries included, so type and
        // number strings line up by index.
        val licenses = providerDetails?.licenses

        val licenseType = mutableListOf<String>()
        if (!licenses.isNullOrEmpty()) {
            licenses.forEach {
                // If the fragment has no context, an empty string is added instead of the
                // formatted text.
                licenseType.add(context?.getString(
                    R.string.provider_license_format,
                    it?.licenseType ?: "",
                    it?.licenseState ?: ""
                )
                    ?: "")
            }
        }
        val type = getString(R.string.license_type)
        aboutProviderAttributes.add(
            AboutProviderAttribute(
                type,
                makeList(licenseType)
            )
        )

        val licenseNumber = mutableListOf<String>()
        if (!licenses.isNullOrEmpty()) {
            licenses.forEach {
                licenseNumber.add(context?.getString(
                    R.string.provider_license_number_format,
                    it?.licenseState ?: "",
                    it?.licenseNumber ?: ""
                )
                    ?: "")
            }
        }
        val number = getString(R.string.license_number)
        aboutProviderAttributes.add(
            AboutProviderAttribute(
                number,
                makeList(licenseNumber)
            )
        )

        val degrees = providerDetails?.degrees

        // Null degree entries are dropped, so an all-null list becomes empty and shows a hyphen.
        val degreeList = mutableListOf<String>()
        if (!degrees.isNullOrEmpty()) {
            degrees.forEach {
                if (it != null) degreeList.add(it)
            }
        }
        val degree = getString(R.string.degree)
        aboutProviderAttributes.add(
            AboutProviderAttribute(
                degree,
                makeList(degreeList)
            )
        )

        val gender = getString(R.string.gender)
        aboutProviderAttributes.add(
            AboutProviderAttribute(
                gender,
                makeList(providerDetails?.gender)
            )
        )

        val genderLimitation = getString(R.string.gender_limitation)
        aboutProviderAttributes.add(
            AboutProviderAttribute(
                genderLimitation,
                makeList(providerDetails?.genderLimitation)
            )
        )

        val age = getString(R.string.age_limitation)
        // Missing limits are passed as empty strings. The result is always a single String, so
        // makeList never turns this row into a hyphen.
        val ageLimitation = context?.getString(
            R.string.provider_age_format,
            providerDetails?.minAgeLimit ?: "",
            providerDetails?.maxAgeLimit ?: ""
        )
            ?: ""
        aboutProviderAttributes.add(
            AboutProviderAttribute(
                age,
                makeList(ageLimitation)
            )
        )

        val languages = providerDetails?.languages

        val languageList = mutableListOf<String>()
        if (!languages.isNullOrEmpty()) {
            languages.forEach {
                // Null language entries are skipped, as with degrees.
                if (it != null) languageList.add(it)
            }
        }

        val language = getString(R.string.languages)
        aboutProviderAttributes.add(
            AboutProviderAttribute(
                language,
                makeList(languageList)
            )
        )

        return aboutProviderAttributes
    }

    /**
     * A non-empty List is returned unchanged through an unchecked cast. An empty list, null or any
     * other type becomes a single hyphen. A String always becomes a one-item list, so gender null
     * gives [hyphen] but gender "" gives [""].
     */
    private fun makeList(value: Any?): List<String> {
        if (value is List<*>) {
            if (value.isNotEmpty()) {
                return value as List<String>
            }
            return addDashIfEmptyList(emptyList())
        } else if (value is String) {
            return addDashIfEmptyList(listOf(value))
        }
        return addDashIfEmptyList(emptyList())
    }

    /**
     * Swaps an empty list for a one-item list that holds the hyphen string resource. Non-empty
     * lists pass through unchanged.
     */
    private fun addDashIfEmptyList(preList: List<String>): List<String> {
        var list = preList
        if (list.isEmpty()) {
            list = listOf(getString(R.string.hyphen_unicode))
        }
        return list
    }

    override fun providerOnClick(provider: Provider) {
    }

    override fun shouldShowToolbar(): Boolean {
        return true
    }

    override fun shouldShowHomeButton(): Boolean {
        return true
    }

    override fun shouldShowHomeAsUp(): Boolean {
        return true
    }

    /**
     * Runs on a nullable activity; a null activity or one that is not a NavigationManagerProvider
     * throws IllegalStateException.
     */
    private fun FragmentActivity?.resolveNavigationManager(): NavigationManager {
        if (this !is NavigationManagerProvider) {
            throw IllegalStateException(
                "Hosting activity failed to provide a NavigationManager"
            )
        }
        return this.getNavigationManager()
    }

    /**
     * One row: title is the label resource text and data holds the value strings, at least one
     * when built by makeList.
     */
    data class AboutProviderAttribute(
        val title: String,
        val data: List<String>
    )
}
