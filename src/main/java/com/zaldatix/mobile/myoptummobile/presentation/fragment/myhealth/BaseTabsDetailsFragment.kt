/*
 * Shows the details of one medication item that is passed in through the fragment's arguments.
 * newInstance packs a CategoryListItemData into a Bundle, and onCreate reads it back into
 * medicationDetails. onCreateView then inflates the binding, and onViewCreated fills the views,
 * makes the phone and address clickable and sends a page-load analytics state. The binding must
 * exist before bindViews or getToolbar runs, so both rely on onCreateView having run first.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables
import com.zaldatix.mobile.myoptummobile.core.analytics.Analytics
import com.zaldatix.mobile.myoptummobile.core.utils.dialPhoneNumber
import com.zaldatix.mobile.myoptummobile.core.utils.launchDirectionsInMap
import com.zaldatix.mobile.myoptummobile.data.model.myhealth.CategoryListItemData
import com.zaldatix.mobile.myoptummobile.databinding.FragmentMedicationDetailsBinding
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.ToolbarFragment
import java.util.Locale

class BaseTabsDetailsFragment : ToolbarFragment() {

    /**
     * Null when the arguments lack the key; every read below uses safe calls, so binding goes
     * ahead without throwing.
     */
    private var medicationDetails: CategoryListItemData? = null
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentMedicationDetailsBinding

    /**
     * Falls back to an empty page name when no item or no title was passed.
     */
    override fun getPageName() = medicationDetails?.title.orEmpty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onCreateView, so the data is already set when bindViews runs from
        // onViewCreated.
        medicationDetails = arguments?.getParcelable(KEY_MEDICATION_DETAILS)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMedicationDetailsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
    }

    private fun bindViews() {
        val data = medicationDetails
        val supplyDuration = data?.supplyDuration.toString()
        val phone: String? = data?.phone
        // Builds a two-line address such as "1 Main St\nSpringfield, IL 62701"; the same string is
        // displayed and handed to the map launcher.
        val address: String = "${data?.addressLine}\n" + "${data?.city}, ${data?.state} ${data?.zip}"
        binding.medicationDetailsTitle.text = data?.title
        binding.textMedicationName.text = data?.title
        binding.textPrescribedDate.text = data?.dateValueString
        binding.textPharmacyName.text = data?.pharmacyName
        binding.textDosage.text = data?.subTitle
        binding.textAddressLine.text = address
        binding.textProvider.text = data?.prescribedBy
        binding.textPhoneNumber.text = phone
        // The supply-duration text is passed as the format argument of the string resource.
        binding.textSupplyDuration.text = context?.getString(
            R.string.myhealth_medications_30_days_supply,
            supplyDuration
        )

        binding.textPhoneNumber.setOnClickListener {
            // Taps do nothing when no phone number was passed.
            phone?.let {
                requireActivity().dialPhoneNumber(it)
            }
        }

        binding.textAddressLine.setOnClickListener {
            requireActivity().launchDirectionsInMap(address)
        }
        // Lowercases with Locale.US so the tracked name does not change with the device language.
        adobeStateAnalytics(data?.title.toString().lowercase(Locale.US))
    }

    private fun adobeStateAnalytics(name: String) {
        // The state name and the PageName value both come from the lowercased title; the event
        // values are fixed page-load values.
        Analytics.trackState(
            "zaldatix:myoptum: $name medication details}",
            hashMapOf(
                AdobeVariables.EventType to "pageload",
                AdobeVariables.EventName to "pageload",
                AdobeVariables.EventAction to "track",
                AdobeVariables.PageName to name,
                AdobeVariables.RelatedSiteSectionL1 to "my health",
                AdobeVariables.SiteSectionL1 to "my health",
                AdobeVariables.SiteSectionL2 to "",
                AdobeVariables.SiteSectionL3 to ""
            )
        )
    }

    override fun getToolbar() = binding.medicationDetailsToolbar

    /**
     * The toolbar, the up arrow and the home button are shown on every visit.
     */
    override fun shouldShowToolbar() = true

    override fun shouldShowHomeAsUp() = true

    override fun shouldShowHomeButton() = true

    companion object {
        private const val KEY_MEDICATION_DETAILS = "medication_details"

        /**
         * The fragment reads its item only from its arguments, so it must be built here for
         * details to appear; arguments also survive fragment recreation.
         */
        fun newInstance(categoryListItemData: CategoryListItemData): BaseTabsDetailsFragment {
            val bundle = Bundle()
            bundle.putParcelable(KEY_MEDICATION_DETAILS, categoryListItemData)
            return BaseTabsDetailsFragment().apply {
                arguments = bundle
            }
        }
    }

}
