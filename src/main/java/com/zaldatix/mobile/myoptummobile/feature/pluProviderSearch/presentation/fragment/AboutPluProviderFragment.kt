/*
 * Shows a read-only profile screen for one provider, built from two parcelable objects that
 * newInstance stores in the fragment arguments. onCreate copies those arguments into fields.
 * onCreateView inflates the binding, and onViewCreated first fills text and visibility through
 * initView and its three section helpers, then builds the accessibility descriptions. That order
 * matters because the gender description reads the label that boardSection writes. Each detail
 * section and its divider are hidden when all of the section's fields are null or empty. onResume
 * sends a page-load analytics state and a Datadog view named after the page.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import androidx.appcompat.widget.Toolbar
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables
import com.zaldatix.mobile.myoptummobile.core.analytics.Analytics
import com.zaldatix.mobile.myoptummobile.core.utils.DatadogPredicate
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import com.zaldatix.mobile.myoptummobile.databinding.FragmentAboutPluProviderBinding
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model.AboutThisProvider
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model.ProvidersDetails
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.ToolbarFragment
import java.util.Locale

class AboutPluProviderFragment : ToolbarFragment() {

    /**
     * Assigned only in onCreateView, so getToolbar and every view helper must run after view
     * creation or the lateinit access throws.
     */
    private lateinit var binding: FragmentAboutPluProviderBinding

    /**
     * Both stay null when the argument is absent or newInstance used its null default; every read
     * goes through a safe call, so missing data hides rows instead of crashing.
     */
    private var providersDetails: ProvidersDetails? = null
    private var aboutThisProvider: AboutThisProvider? = null

    /**
     * Resolved again on each onResume, where the same title names the Datadog view.
     */
    override fun getPageName(): String = getString(R.string.plu_provider_details_title)
    override fun getToolbar(): Toolbar = binding.toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        arguments?.apply {
            // getParcelable returns null for a missing key, which leaves the field null.
            providersDetails = getParcelable(KEY_PROVIDER_DETAILS)
            aboutThisProvider = getParcelable(KEY_ABOUT_PROVIDER)
        }
    }

    override fun shouldShowHomeAsUp(): Boolean = true
    override fun shouldShowHomeButton(): Boolean = true

    override fun shouldShowToolbar(): Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run before initAccessibility, because the gender layout's description
        // copies binding.gender.text, which boardSection sets.
        initView()
        initAccessibility()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the returned root is attached by the fragment machinery,
        // not by the inflater.
        binding = FragmentAboutPluProviderBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    private fun initAccessibility() {
        // Posting defers the focus request until the view has been attached and laid out;
        // requesting it earlier would have no node to focus.
        binding.pluProviderDetails.post {
            binding.pluProviderDetails.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
            binding.pluProviderDetails.contentDescription = getString(R.string.global_heading, getString(R.string.plu_provider_details_title))
        }

        // Mirrors the visible specialty row, including its fallback: specialty "Cardiology" with
        // acceptingNewPatient "yes" passes "Cardiology" and "Yes", while a null
        // acceptingNewPatient passes the office-availability string instead.
        binding.providerSpecialtyLayout.contentDescription =
            getString(
                R.string.space_delineated_values,
                providersDetails?.specialty, providersDetails?.acceptingNewPatient?.capitalize(Locale.ROOT) ?: getString(
                R.string.plu_detail_office_availability)
            )

        // Each row description pairs a localized label with the raw value; a null value is handed
        // to the format unchanged, even when its row is hidden.
        binding.boardCertificationsLayout.contentDescription =
            getString(
                R.string.space_delineated_values,
                getString(R.string.plu_details_board_certifications), aboutThisProvider?.boardCertification
            )
        binding.providerLanguagesLayout.contentDescription =
            getString(R.string.space_delineated_values, getString(R.string.languages), aboutThisProvider?.languages)

        // Reads the on-screen label rather than aboutThisProvider.gender, so screen readers hear
        // the localized male or female word instead of the code.
        binding.providerGenderLayout.contentDescription = getString(
            R.string.space_delineated_values,
            getString(R.string.gender),
            binding.gender.text.toString()
        )
        binding.philosophyOfCareLayout.contentDescription =
            getString(
                R.string.space_delineated_values,
                getString(R.string.plu_details_philosophy_care),
                aboutThisProvider?.philosophyCare
            )
        binding.medicalSchoolLayout.contentDescription =
            getString(
                R.string.space_delineated_values,
                getString(R.string.plu_details_medical_school),
                aboutThisProvider?.medicalSchool
            )
        binding.residencyLayout.contentDescription =
            getString(
                R.string.space_delineated_values,
                getString(R.string.plu_provider_details_residency),
                aboutThisProvider?.residency
            )
        binding.internshipLayout.contentDescription =
            getString(
                R.string.space_delineated_values,
                getString(R.string.plu_provider_details_internship),
                aboutThisProvider?.internship
            )
        // The last three descriptions cover the section four rows whose visibility
        // moreDetailsSection decides.
        binding.pcpIdLayout.contentDescription =
            getString(R.string.space_delineated_values, getString(R.string.plu_details_pcp_id), aboutThisProvider?.pcpId)
        binding.npiLayout.contentDescription =
            getString(R.string.space_delineated_values, getString(R.string.plu_provider_details_npi), aboutThisProvider?.npi)
        binding.statusLayout.contentDescription =
            getString(R.string.space_delineated_values, getString(R.string.plu_provider_details_status), aboutThisProvider?.status)
    }

    private fun initView() {
        // With name "Jane Doe" and degree ["MD", "PhD"] this shows "Jane Doe, MD, PhD"; a null
        // name or degree list is printed by the string template as the word null.
        binding.providerName.text = "${providersDetails?.name}, ${providersDetails?.degree?.joinToString(", ")}"
        binding.providerSpecialty.text = providersDetails?.specialty
        // capitalize(Locale.ROOT) uppercases only the first character, so "yes" becomes "Yes"
        // regardless of device locale.
        binding.acceptingPatients.text = providersDetails?.acceptingNewPatient?.capitalize(Locale.ROOT) ?: getString(R.string.plu_detail_office_availability)


        // The philosophy section has no helper of its own; its heading, text and divider toggle
        // together on one field.
        if (aboutThisProvider?.philosophyCare.isNullOrEmpty().not()) {
            binding.sectionTwo.visible()
            binding.philosophy.visible()
            binding.dividerTwo.visible()
            binding.philosophy.text = aboutThisProvider?.philosophyCare
        } else {
            binding.sectionTwo.gone()
            binding.philosophy.gone()
            binding.dividerTwo.gone()
        }

        // Each helper hides a whole section and its divider when every field in it is empty, and
        // otherwise toggles each label and value row separately.
        boardSection()
        qualificationSection()
        moreDetailsSection()
    }

    private fun moreDetailsSection() {
        // Section four is shown if at least one of its three fields is non-empty; unlike the other
        // sections it has no divider to toggle.
        if (aboutThisProvider?.pcpId.isNullOrEmpty() && aboutThisProvider?.npi.isNullOrEmpty() && aboutThisProvider?.status.isNullOrEmpty()) {
            binding.sectionFour.gone()
        } else {
            binding.sectionFour.visible()
        }

        // The visible branch must show the row again, not just set text, because the same field
        // decides the hidden case.
        if (aboutThisProvider?.pcpId.isNullOrEmpty().not()) {
            binding.pcdIdValue.visible()
            binding.pcpId.visible()
            binding.pcdIdValue.text = aboutThisProvider?.pcpId
        } else {
            binding.pcpId.gone()
            binding.pcdIdValue.gone()
        }

        if (aboutThisProvider?.npi.isNullOrEmpty().not()) {
            binding.npi.visible()
            binding.npiValue.visible()
            binding.npiValue.text = aboutThisProvider?.npi
        } else {
            binding.npi.gone()
            binding.npiValue.gone()
        }

        if (aboutThisProvider?.status.isNullOrEmpty().not()) {
            binding.statusValue.visible()
            binding.status.visible()
            binding.statusValue.text = aboutThisProvider?.status
        } else {
            binding.status.gone()
            binding.statusValue.gone()
        }
    }

    private fun qualificationSection() {
        // With only residency set, for example, the section and divider stay visible while the
        // medical school and internship rows are gone.
        if (aboutThisProvider?.medicalSchool.isNullOrEmpty() && aboutThisProvider?.residency.isNullOrEmpty() && aboutThisProvider?.internship.isNullOrEmpty()) {
            binding.sectionThree.gone()
            binding.dividerThree.gone()
        } else {
            binding.sectionThree.visible()
            binding.dividerThree.visible()
        }

        if (aboutThisProvider?.medicalSchool.isNullOrEmpty().not()) {
            binding.medicalSchool.visible()
            binding.schoolName.visible()
            binding.schoolName.text = aboutThisProvider?.medicalSchool
        } else {
            binding.medicalSchool.gone()
            binding.schoolName.gone()
        }

        if (aboutThisProvider?.residency.isNullOrEmpty().not()) {
            binding.residency.visible()
            binding.residencyHospital.visible()
            binding.residencyHospital.text = aboutThisProvider?.residency
        } else {
            binding.residency.gone()
            binding.residencyHospital.gone()
        }

        if (aboutThisProvider?.internship.isNullOrEmpty().not()) {
            binding.internship.visible()
            binding.internshipHospital.visible()
            binding.internshipHospital.text = aboutThisProvider?.internship
        } else {
            binding.internship.gone()
            binding.internshipHospital.gone()
        }
    }

    private fun boardSection() {
        // Gender counts toward showing section one, so a provider with only a gender code still
        // gets the section and its divider.
        if (aboutThisProvider?.boardCertification.isNullOrEmpty() && aboutThisProvider?.languages.isNullOrEmpty() && aboutThisProvider?.gender.isNullOrEmpty()) {
            binding.sectionOne.gone()
            binding.dividerOne.gone()
        } else {
            binding.sectionOne.visible()
            binding.dividerOne.visible()
        }

        if (aboutThisProvider?.boardCertification.isNullOrEmpty().not()) {
            binding.boardCertifications.visible()
            binding.boardName.visible()
            binding.boardName.text = aboutThisProvider?.boardCertification
        } else {
            binding.boardName.gone()
            binding.boardCertifications.gone()
        }

        // In the empty case, both the languages label and its list are hidden.
        if (aboutThisProvider?.languages.isNullOrEmpty().not()) {
            binding.providerLanguages.visible()
            binding.languagesList.text = aboutThisProvider?.languages
        } else {
            binding.providerLanguages.gone()
            binding.languagesList.gone()
        }

        if (aboutThisProvider?.gender.isNullOrEmpty().not()) {
            binding.providerGender.visible()

            // Only the exact code "M" maps to the male label; any other non-empty value, such as
            // "F" or "U", shows the female label.
            if (aboutThisProvider?.gender == "M") {
                binding.gender.text = getString(R.string.male)
            } else {
                binding.gender.text = getString(R.string.female)
            }
        } else {
            binding.providerGender.gone()
            binding.gender.gone()
        }
    }

    /**
     * Sends a fixed page-load state with constant section values; it reads no provider data, so
     * every provider produces the same event.
     */
    fun adobeStateAnalytics() {
        Analytics.trackState(
                "zaldatix:myoptum:about this provider plu",
                hashMapOf(
                        AdobeVariables.EventType to "pageload",
                        AdobeVariables.EventName to "pageload",
                        AdobeVariables.EventAction to "track",
                        AdobeVariables.PageName to "about this provider",
                        AdobeVariables.RelatedSiteSectionL1 to "find a provider",
                        AdobeVariables.SiteSectionL1 to "find a provider",
                        AdobeVariables.SiteSectionL2 to "",
                        AdobeVariables.SiteSectionL3 to "",
                        AdobeVariables.ShowUrgentCareOnly to ""
                )
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen from another one records the page
        // again.
        adobeStateAnalytics()
        DatadogPredicate.rumView(pageName)
    }

    companion object {
        /**
         * These keys are shared by newInstance and onCreate; renaming one side alone would leave
         * both fields null.
         */
        private const val KEY_PROVIDER_DETAILS = "provider_details"
        private const val KEY_ABOUT_PROVIDER = "about_provider"

        /**
         * Both parameters default to null, so newInstance() with no arguments yields a screen with
         * every optional section hidden.
         */
        fun newInstance(
            providersDetails: ProvidersDetails? = null,
            aboutThisProvider: AboutThisProvider? = null
        ) = AboutPluProviderFragment().apply {
            arguments = Bundle().apply {
                putParcelable(KEY_PROVIDER_DETAILS, providersDetails)
                putParcelable(KEY_ABOUT_PROVIDER, aboutThisProvider)
            }
        }
    }
}
