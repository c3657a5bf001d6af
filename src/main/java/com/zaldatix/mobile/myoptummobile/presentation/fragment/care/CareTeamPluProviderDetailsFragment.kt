/*
 * Shows the details of one provider, loaded by the identifier passed to newInstance. onCreate
 * builds the Dagger component, injects the view model factory, creates the view model and starts
 * the fetch before any view exists. onCreateView inflates the binding, and onViewCreated sets the
 * title, observes the view model's status stream and attaches one shared click listener. Each
 * status shows exactly one of four areas: the loading container, the error layout, the empty text
 * or the details view. The last successful payload is kept so the three sub-detail rows can hand
 * parts of it to child fragments opened through updateBaseFragmentListener.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.care

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.utils.dialPhoneNumber
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.launchDirectionsInMap
import com.zaldatix.mobile.myoptummobile.core.utils.setAccessibilityRole
import com.zaldatix.mobile.myoptummobile.core.utils.shareDetails
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import com.zaldatix.mobile.myoptummobile.core.utils.StringFormattingUtils
import com.zaldatix.mobile.myoptummobile.databinding.FragmentPluProviderDetailsBinding
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model.AboutThisProvider
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model.InsuranceAndAffiliations
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model.PluItemDetailsRecord
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model.ProvidersList
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.di.DaggerPluProviderSearchComponent
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.di.PluProviderSearchComponent
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.presentation.fragment.AboutPluProviderFragment
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.presentation.fragment.PluContactAndLocationFragment
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.presentation.fragment.PluInsuranceAndAffiliationFragment
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.presentation.viewmodel.PluItemDetailsViewModel
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.presentation.viewmodel.PluItemDetailsViewModelFactory
import com.zaldatix.mobile.myoptummobile.presentation.App
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.NavigationBarFragment
import com.zaldatix.mobile.myoptummobile.presentation.state.DataState.Status
import java.util.Locale
import javax.inject.Inject
import kotlin.properties.Delegates

/**
 * Plu Provider Details functionality
 */
class CareTeamPluProviderDetailsFragment : NavigationBarFragment() {

    /**
     * Assigned in onCreateView, so every method that touches views is only valid after that point.
     */
    private lateinit var binding: FragmentPluProviderDetailsBinding
    /**
     * Created in onCreate once injection has run; the fetch is started there, but results are only
     * observed from onViewCreated.
     */
    private lateinit var pluItemDetailsViewModel: PluItemDetailsViewModel

    /**
     * Filled by pluProviderSearchComponent.inject(this), which must run before the
     * ViewModelProvider call that uses this factory.
     */
    @Inject
    lateinit var pluItemDetailsViewModelFactory: PluItemDetailsViewModelFactory

    /**
     * Last SUCCESS payload: first is the provider record, second is the location list. Until a
     * success arrives it is null, so the sub-row clicks pass null parts.
     */
    private var pluItemProviderDetailsResponse: Pair<PluItemDetailsRecord?, ArrayList<ProvidersList>?>? =
        null

    private lateinit var pluProviderSearchComponent: PluProviderSearchComponent
    /**
     * Delegates.notNull throws if read before assignment; onCreate sets it before fetchApiCall
     * reads it.
     */
    private var identifier: String by Delegates.notNull()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.pluItemDetailsToolbarText.text = getString(R.string.plu_provider_details_title)
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, while the
        // view model and its fetch outlive the view.
        observeProviderItemDetails()
        initializeClickListener()
    }

    override fun getToolbar(): Toolbar = binding.toolbar

    override fun getPageName(): String = getString(R.string.plu_provider_details_title)

    override fun getNavigationFeature(): NavigationFeature {
        return NavigationFeature.CARE
    }

    override fun shouldShowToolbar() = true
    override fun shouldShowHomeAsUp() = true
    override fun shouldShowHomeButton() = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPluProviderDetailsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // toString on a missing argument yields the text "null" instead of throwing, so identifier
        // is always assigned.
        identifier = arguments?.getString(KEY_IDENTIFIER).toString()
        setHasOptionsMenu(true)
        // The cast requires the hosting activity's application to be App; the feature component is
        // built on top of its applicationComponent.
        pluProviderSearchComponent =
            DaggerPluProviderSearchComponent.builder()
                .applicationComponent((requireActivity().application as App).applicationComponent)
                .build()
        pluProviderSearchComponent.inject(this)
        // Scoping to this fragment's viewModelStore keeps the same view model, and any loaded
        // data, across re-creation of the fragment's view.
        pluItemDetailsViewModel = ViewModelProvider(this.viewModelStore, pluItemDetailsViewModelFactory).get(
            PluItemDetailsViewModel::class.java
        )
        // The request starts before the view exists; the observer registered later in
        // onViewCreated receives the latest status when it attaches.
        fetchApiCall()

    }

    /**
     * One listener serves every clickable view and dispatches on the view id.
     */
    private val clickListener = View.OnClickListener { v ->
        when (v?.id) {
            // Hides the error layout before refetching; the LOADING status that follows then shows
            // the spinner.
            R.id.tryAgain -> {
                binding.errorLayout.root.gone()
                fetchApiCall()
            }

            R.id.addressText -> {
                launchDirections()
            }

            R.id.phoneNumber -> {
                launchDialPad()
            }

            R.id.shareText -> {
                shareItemDetails()
            }

            // Opens the about screen with the provider details and about section of the stored
            // record.
            R.id.subDetailsOne -> {
                updateBaseFragmentListener.addBaseFragment(
                    AboutPluProviderFragment.newInstance(
                        pluItemProviderDetailsResponse?.first?.providersDetails,
                        pluItemProviderDetailsResponse?.first?.aboutThisProvider
                    ),
                    true
                )
            }

            // Passes the location list, the second half of the stored payload.
            R.id.subDetailsTwo -> {
                updateBaseFragmentListener.addBaseFragment(
                    PluContactAndLocationFragment.newInstance(
                        pluItemProviderDetailsResponse?.second
                    ),
                    true
                )
            }

            // Passes only the insurance and affiliations part of the stored record.
            R.id.subDetailsThree -> {
                updateBaseFragmentListener.addBaseFragment(
                    PluInsuranceAndAffiliationFragment.newInstance(
                        pluItemProviderDetailsResponse?.first?.insuranceAndAffiliations
                    ),
                    true
                )
            }
        }
    }

    private fun initializeClickListener() {
        binding.phoneNumber.setOnClickListener(clickListener)
        binding.faxMessageText.setOnClickListener(clickListener)
        binding.addressText.setOnClickListener(clickListener)
        binding.shareText.setOnClickListener(clickListener)
        binding.subDetailsOne.setOnClickListener(clickListener)
        binding.subDetailsTwo.setOnClickListener(clickListener)
        binding.subDetailsThree.setOnClickListener(clickListener)
        binding.errorLayout.tryAgain.setOnClickListener(clickListener)
    }

    private fun fetchApiCall() {
        pluItemDetailsViewModel.fetchProviderItemDetails(identifier)
    }

    private fun launchDialPad() {
        // Dials whatever text is shown: the formatted number, or the hyphen placeholder set in
        // initItemDetailsUI when no number was available.
        requireActivity().dialPhoneNumber(binding.phoneNumber.text.toString())
    }

    private fun launchDirections() {
        requireActivity().launchDirectionsInMap(binding.addressText.text.toString())
    }

    private fun shareItemDetails() {
        // Built from the displayed texts, so it shares the same fallbacks as the screen: name,
        // address and phone, each on its own line.
        val itemString =
            binding.name.text.toString() + "\n" + binding.addressText.text.toString() + "\n" + binding.phoneNumber.text.toString()
        requireActivity().shareDetails(itemString)
    }

    private fun observeProviderItemDetails() {
        pluItemDetailsViewModel.providerItemDetails.observe(viewLifecycleOwner, {
            // The !! throws if the stream emits a null wrapper; otherwise its status picks the
            // screen state and its data fills it.
            handleProviderItemDetailResponse(it!!.status, it.data)
        })
    }

    private fun handleProviderItemDetailResponse(
        responseType: Status,
        response: Pair<PluItemDetailsRecord?, ArrayList<ProvidersList>?>?
    ) {
        when (responseType) {
            Status.ERROR -> {
                showError()
            }

            Status.LOADING -> {
                // LOADING shows only the spinner and hides the error, empty and details areas.
                binding.loadingContainer.visible()
                binding.errorLayout.root.gone()
                binding.noProviderDetailsText.gone()
                binding.itemDetailsView.gone()
            }

            Status.SUCCESS -> {
                binding.loadingContainer.gone()
                // The payload is stored even when its record is null, so later sub-row clicks see
                // a null record rather than stale data.
                pluItemProviderDetailsResponse = response
                // Only the record decides between details and the empty state; a location list
                // without a record still shows the empty text.
                if (response?.first != null) {
                    binding.errorLayout.root.gone()
                    binding.itemDetailsView.visible()
                    initItemDetailsUI(response.first, response.second)
                } else {
                    showEmptyState()
                }
            }
            else -> {
            }
        }
    }

    /**
     * Hides every other area so the empty text is the only one left visible.
     */
    private fun showEmptyState() {
        binding.loadingContainer.gone()
        binding.itemDetailsView.gone()
        binding.errorLayout.root.gone()
        binding.noProviderDetailsText.visible()
    }

    /**
     * Unlike LOADING, ERROR hides the spinner and fills the error layout's two texts from fixed
     * strings.
     */
    private fun showError() {
        binding.loadingContainer.gone()
        binding.itemDetailsView.gone()
        binding.noProviderDetailsText.gone()
        binding.errorLayout.root.visible()
        binding.errorLayout.error.text = getString(R.string.there_was_a_problem_loading)
        binding.errorLayout.pleaseTryAgain.text = getString(R.string.network_error)
    }

    /**
     * Here we are initialising UI with the response we got from the API
     */
    private fun initItemDetailsUI(
        pluItemDetailsRecord: PluItemDetailsRecord? = null,
        providersList: ArrayList<ProvidersList>? = null
    ) {
        binding.specialty.text = pluItemDetailsRecord?.providersDetails?.specialty
        // The first letter of the accepting-new-patients value is capitalized; if any part of the
        // chain is null, the office availability string is used instead.
        binding.newPatient.text =
            pluItemDetailsRecord?.providersDetails?.acceptingNewPatient?.capitalize()
                ?: getString(R.string.plu_detail_office_availability)

        // A leading "+1" is removed and the rest is trimmed before formatting; when the formatter
        // returns null, a hyphen is shown.
        val phone =
            pluItemDetailsRecord?.providerAddress?.phoneNumber?.removePrefix("+1")?.trim()
        val formattedPhone: String? = StringFormattingUtils.formatStringAsPhoneNumber(phone)
        binding.phoneNumber.text = formattedPhone ?: getString(R.string.hyphen_unicode)
        binding.faxMessageText.text = getString(R.string.plu_details_send_message)
        binding.addressText.text = getString(
            R.string.provider_address_format,
            pluItemDetailsRecord?.providerAddress?.addressLine,
            pluItemDetailsRecord?.providerAddress?.city,
            pluItemDetailsRecord?.providerAddress?.state,
            pluItemDetailsRecord?.providerAddress?.zipCode
        )

        val distance = pluItemDetailsRecord?.providerAddress?.distance
        // Distance appears only when it is non-empty. The miles text is uppercased with Locale.US
        // so case mapping does not follow the device locale.
        if (!distance.isNullOrEmpty()) {
            binding.distanceText.visible()
            binding.distanceText.text = getString(R.string.plu_miles, distance).uppercase(Locale.US)
        } else {
            binding.distanceText.gone()
        }

        // If degree is a list, its toString looks like "[MD, DO]", and removing the brackets
        // leaves "MD, DO" to join the name.
        binding.name.text = getString(
            R.string.plu_name_and_degree_format,
            pluItemDetailsRecord?.providersDetails?.name,
            pluItemDetailsRecord?.providersDetails?.degree.toString()
                .replace("[", "").replace("]", "")
        )
        // Screen readers get the heading string built from the same name and degree values, not
        // the visible format.
        binding.name.contentDescription =
            getString(
                R.string.plu_name_and_degree_heading,
                pluItemDetailsRecord?.providersDetails?.name,
                pluItemDetailsRecord?.providersDetails?.degree.toString()
                    .replace("[", "").replace("]", "")
            )
        binding.newPatient.visible()

        val aboutThisProvider: AboutThisProvider? = pluItemDetailsRecord?.aboutThisProvider
        // True only when pcpId, npi and status are all null or empty; in that case the about row
        // is hidden, since it would open an empty screen.
        val providerDetails: Boolean =
            aboutThisProvider?.pcpId.isNullOrEmpty() && aboutThisProvider?.npi.isNullOrEmpty() && aboutThisProvider?.status.isNullOrEmpty()

        if (providerDetails) {
            binding.subDetailsOne.gone()
        } else {
            setSubDetailsTextView(
                binding.subDetailsOne,
                binding.subDetailsOneText,
                getString(R.string.plu_details_section_one)
            )
            binding.subDetailsOne.contentDescription = getString(R.string.plu_details_section_one)
            // The row's content description and role are set only when it is shown.
            binding.subDetailsOne.setAccessibilityRole()
        }

        // The contact and location row depends on the separate list, not on the record.
        if (providersList.isNullOrEmpty()) {
            binding.subDetailsTwo.gone()
        } else {
            setSubDetailsTextView(
                binding.subDetailsTwo,
                binding.subDetailsTwoText,
                getString(R.string.plu_details_section_two)
            )
            binding.subDetailsTwo.contentDescription = getString(R.string.plu_details_section_two)
            binding.subDetailsTwo.setAccessibilityRole()
        }

        val insuranceAndAffiliation: InsuranceAndAffiliations? =
            pluItemDetailsRecord?.insuranceAndAffiliations

        // True only when all three insurance fields are null or empty, which hides the third row.
        val insuranceDetails: Boolean =
            insuranceAndAffiliation?.healthPlanAccepted.isNullOrEmpty() &&
                    insuranceAndAffiliation?.networkMembership.isNullOrEmpty() &&
                    insuranceAndAffiliation?.hospitalName.isNullOrEmpty()

        if (insuranceDetails) {
            binding.subDetailsThree.gone()
        } else {
            setSubDetailsTextView(
                binding.subDetailsThree,
                binding.subDetailsThreeText,
                getString(R.string.plu_details_section_three)
            )
            binding.subDetailsThree.contentDescription =
                getString(R.string.plu_details_section_three)
            binding.subDetailsThree.setAccessibilityRole()
        }

        // The share text gets its role whenever details are drawn, whatever happens to the rows
        // above.
        binding.shareText.setAccessibilityRole()
    }

    /**
     * Shows the layout and sets the text of the given TextView
     * @param layout the constraint layout to show
     * @param textView textview inside the constraint layout
     * @param name String text we need to set in this textView
     */
    private fun setSubDetailsTextView(
        layout: ConstraintLayout,
        textView: TextView,
        name: String
    ) {
        // Each shown row is made visible here, because the gone() calls above may have hidden it
        // after an earlier response.
        layout.visible()
        textView.text = name
    }

    companion object {

        private const val KEY_IDENTIFIER = "identifier"
        /**
         * A null identifier is allowed and stored as a null string argument, which onCreate later
         * turns into the text "null".
         */
        fun newInstance(identifierType: String? = null): CareTeamPluProviderDetailsFragment {
            val instance = CareTeamPluProviderDetailsFragment()
            val bundle = Bundle()
            bundle.putString(KEY_IDENTIFIER, identifierType)
            instance.arguments = bundle
            return instance
        }
    }
}
