/*
 * Shows a bottom sheet with one pharmacy from the search results, where the user can select it,
 * get directions to it or call it. newInstance packs the record, pharmacy type, optional
 * preferred-pharmacy data, optional flag and proxied patient into the arguments. onCreate gets
 * PharmacySearchSharedViewModel scoped to the parent of the parent fragment, so this sheet must be
 * shown from a nested fragment. Selecting posts the record and type to that view model's LiveData
 * for the fragments sharing that scope, without closing the sheet. Every tap also reports an
 * analytics action through adobeClickAnalytics.
 */
package com.zaldatix.mobile.myoptummobile.feature.pharmacySearch.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables
import com.zaldatix.mobile.myoptummobile.core.analytics.Analytics
import com.zaldatix.mobile.myoptummobile.core.utils.callPhoneNumber
import com.zaldatix.mobile.myoptummobile.core.utils.launchDirections
import com.zaldatix.mobile.myoptummobile.core.utils.setTextIfOrElse
import com.zaldatix.mobile.myoptummobile.core.utils.visibleOrGone
import com.zaldatix.mobile.myoptummobile.data.model.ProxiedPatient
import com.zaldatix.mobile.myoptummobile.data.model.myhealth.PreferredPharmaciesResponse
import com.zaldatix.mobile.myoptummobile.databinding.BottomSheetMapPharmacySelectedLayoutBinding
import com.zaldatix.mobile.myoptummobile.feature.pharmacySearch.data.model.PharmacyFilter
import com.zaldatix.mobile.myoptummobile.feature.pharmacySearch.data.model.PharmacySearchRecord
import com.zaldatix.mobile.myoptummobile.feature.pharmacySearch.presentation.viewmodel.PharmacySearchSharedViewModel

class BottomSheetPharmacyMapLocationFragment : BottomSheetDialogFragment() {

    private lateinit var binding: BottomSheetMapPharmacySelectedLayoutBinding

    private var pharmacySearchRecord: PharmacySearchRecord? = null
    private lateinit var pharmacySearchSharedViewModel: PharmacySearchSharedViewModel
    /**
     * Holds "retail" until onViewCreated replaces it with the record's pharmacyType; it feeds only
     * the analytics PharmacyType value.
     */
    private var pharmacysearchType: String? = "retail"

    companion object {
        private const val KEY_SELECTED_RETAIL_LOCATION = "selected_retail_location"
        private const val KEY_SELECTED_PHARMACY_TYPE = "key_selected_pharmacy_type"

        fun newInstance(
            retailLocation: PharmacySearchRecord,
            selectedPharmacyType: Int,
            fromPreferredPharmacy: Boolean?,
            pharmacyData: PreferredPharmaciesResponse.Data.PatientPharmaciesInfo?,
            proxiedPatient: ProxiedPatient?
        ): BottomSheetPharmacyMapLocationFragment {
            val fragment = BottomSheetPharmacyMapLocationFragment()
            val args = Bundle()
            args.putParcelable(KEY_SELECTED_RETAIL_LOCATION, retailLocation)
            args.putInt(KEY_SELECTED_PHARMACY_TYPE, selectedPharmacyType)
            args.putParcelable("pharmacyData",pharmacyData)
            // The flag is stored only when non-null, so a missing flag later reads back as false.
            fromPreferredPharmacy?.let {
                args.putBoolean("fromPreferredPharmacy",it)
            }
            // Stored even when null; adobeClickAnalytics then treats the user as a care recipient.
            args.putParcelable("key_proxied_patient", proxiedPatient)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Initialize the ViewModel
        pharmacySearchSharedViewModel = ViewModelProvider(
            requireParentFragment().requireParentFragment(),
            ViewModelProvider.NewInstanceFactory()
        )[PharmacySearchSharedViewModel::class.java]

        // Stays null when the arguments lack a record, which leaves the layout text unset and
        // makes Select post a null record.
        pharmacySearchRecord = arguments?.getParcelable(KEY_SELECTED_RETAIL_LOCATION)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetMapPharmacySelectedLayoutBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val preferredPharmacyData = arguments?.getParcelable<PreferredPharmaciesResponse.Data.PatientPharmaciesInfo>("pharmacyData")
        // Select is hidden when the record's id equals the preferred pharmacy's id. Without
        // preferred data, the comparison is null against the record's id, so the button stays
        // visible unless that id is also null.
        pharmacySearchRecord?.let {
            binding.pharmacyName.text = it.pharmacyName
            binding.pharmacyNumber.text = it.pharmacyNumber
            binding.pharmacyAddress.text = it.pharmacyAddress

            pharmacysearchType = it.pharmacyType
            with(binding.selectPharmacy) {
                visibleOrGone {
                    preferredPharmacyData?.pharmacyID != it.pharmacyId
                }
            }
        }

        with(binding.selectPharmacy) {
            // A stored flag of true shows "set as preferred"; false or a missing flag shows
            // "select".
            text = setTextIfOrElse(
                {
                    arguments?.getBoolean("fromPreferredPharmacy") == true
                },
                getString(R.string.pharmacy_set_as_preferred),
                getString(R.string.pharmacy_select)
            )
            // The link name is always the lowercase "select" string, even when "set as preferred"
            // is shown. getInt returns 0 for a missing key rather than null, so the retail
            // fallback applies only when arguments is null. postValue delivers the pair on the
            // main thread later.
            setOnClickListener {
                adobeClickAnalytics(this@BottomSheetPharmacyMapLocationFragment.resources.getString(R.string.pharmacy_select).lowercase())
                // Update the ViewModel when a pharmacy is selected
                pharmacySearchSharedViewModel.pharmacySelectedRecordLiveData.postValue(
                    Pair(
                        pharmacySearchRecord,
                        arguments?.getInt(KEY_SELECTED_PHARMACY_TYPE) ?: PharmacyFilter.PHARMACY_TYPE_RETAIL
                    )
                )

            }

        }

        with(binding) {
            cancelPharmacy.setOnClickListener {

                dismiss()
            }
            // onAddressClick
            pharmacyAddress.setOnClickListener {
                // The displayed address is both the analytics link name and the destination passed
                // to launchDirections.
                adobeClickAnalytics(binding.pharmacyAddress.text.toString())
                launchDirections(binding.pharmacyAddress.text.toString())
            }

            pharmacyNumber.setOnClickListener {
                adobeClickAnalytics("click to call")
                // Dials whatever text the number view shows, which comes from the record's
                // pharmacyNumber.
                callPhoneNumber(binding.pharmacyNumber.text.toString())
            }
        }
    }
    /**
     * Data analytics
     */
    private fun adobeClickAnalytics(action: String) {
        // Read again on each tap; PatientType is "self" only when accessType equals "SELF", and a
        // null patient or any other access type reports "care-recipient".
        val proxiedPatient = arguments?.getParcelable<ProxiedPatient>("key_proxied_patient")
        Analytics.trackAction("my health clicks", hashMapOf(
            AdobeVariables.EventType to "click",
            AdobeVariables.EventAction to "track",
            AdobeVariables.EventName to "my health clicks",
            AdobeVariables.RelatedSiteSectionL1 to "my health",
            AdobeVariables.LinkName to action,
            AdobeVariables.PatientType to if (proxiedPatient?.accessType == "SELF") "self" else  "care-recipient",
            AdobeVariables.LinkRegion to "change pharmacy search results",
            AdobeVariables.TargetUrl to "change pharmacy",
            AdobeVariables.PharmacyType to pharmacysearchType.toString(),
            AdobeVariables.SelectedIndex to "",
        ))
    }
}
