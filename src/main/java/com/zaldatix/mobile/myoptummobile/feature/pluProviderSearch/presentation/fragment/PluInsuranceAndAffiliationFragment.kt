/*
 * Shows the accepted health plans, network membership and hospital affiliation for one provider,
 * and hides each section whose text is missing. newInstance stores the InsuranceAndAffiliations
 * object in the arguments and onCreate reads it back. onViewCreated then sets visibility field by
 * field, and each resume sends one page-state analytics event.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar

import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables
import com.zaldatix.mobile.myoptummobile.core.analytics.Analytics
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import com.zaldatix.mobile.myoptummobile.databinding.FragmentInsuranceAndAffiliationBinding
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model.InsuranceAndAffiliations
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.ToolbarFragment

class PluInsuranceAndAffiliationFragment : ToolbarFragment() {
    private lateinit var binding: FragmentInsuranceAndAffiliationBinding
    /**
     * Stays null when there are no arguments or nothing was stored under the key, and in that case
     * every section below is hidden.
     */
    private var insuranceAndAffiliations: InsuranceAndAffiliations? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            insuranceAndAffiliations =
                it.getParcelable(KEY_INSURANCE_AFFILIATION) as InsuranceAndAffiliations?
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            FragmentInsuranceAndAffiliationBinding.inflate(layoutInflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With the ?. chain, a null object hides the section just as a null or empty field does.
        // The three fields are checked independently, so if only hospitalName has text, only the
        // hospital section shows.
        if (insuranceAndAffiliations?.healthPlanAccepted.isNullOrEmpty()) {
            binding.healthPlansLayout.gone()
        } else {
            binding.healthPlansLayout.visible()
            binding.healthPlans.setText(insuranceAndAffiliations?.healthPlanAccepted)
        }

        if (insuranceAndAffiliations?.networkMembership.isNullOrEmpty()) {
            binding.networkMembershipLayout.gone()
        } else {
            binding.networkMembershipLayout.visible()
            binding.networkMembership.setText(insuranceAndAffiliations?.networkMembership)
        }

        if (insuranceAndAffiliations?.hospitalName.isNullOrEmpty()) {
            binding.hospitalAffiliationLayout.gone()
        } else {
            binding.hospitalAffiliationLayout.visible()
            binding.hospitalName.setText(insuranceAndAffiliations?.hospitalName)
        }
    }

    /**
     * Sends a fixed page-load payload under a fixed state name and includes none of the provider
     * data.
     */
    fun adobeStateAnalytics() {
        val data = hashMapOf(
            AdobeVariables.EventType to "pageload",
            AdobeVariables.EventName to "pageload",
            AdobeVariables.EventAction to "track",
            AdobeVariables.PageName to "insurance and Affiliation",
            AdobeVariables.RelatedSiteSectionL1 to "find a provider",
            AdobeVariables.SiteSectionL1 to "find a provider",
            AdobeVariables.SiteSectionL2 to "",
            AdobeVariables.SiteSectionL3 to "",
            AdobeVariables.ShowUrgentCareOnly to ""
        )
        Analytics.trackState("zaldatix:myoptum:insurance and affiliations plu", data)
    }

    /**
     * Runs on every resume, so each return to this screen sends another event.
     */
    override fun onResume() {
        super.onResume()
        adobeStateAnalytics()
    }

    companion object {

        /**
         * Because this key is private, newInstance and onCreate are its only writer and reader,
         * and they must use the same string.
         */
        private const val KEY_INSURANCE_AFFILIATION = "insurance_affilication"

        /**
         * A null argument stores null, which leaves the field null and hides all three sections.
         */
        fun newInstance(insuranceAndAffiliations: InsuranceAndAffiliations? = null): PluInsuranceAndAffiliationFragment {
            return PluInsuranceAndAffiliationFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_INSURANCE_AFFILIATION, insuranceAndAffiliations)
                }
            }
        }
    }

    override fun shouldShowToolbar(): Boolean = true

    override fun shouldShowHomeAsUp(): Boolean = true

    override fun shouldShowHomeButton(): Boolean = true

    /**
     * Reads the lateinit binding, so calling it before onCreateView has run throws.
     */
    override fun getToolbar(): Toolbar = binding.toolbar

    override fun getPageName(): String {
        return getString(R.string.plu_provider_details_title)
    }
}
