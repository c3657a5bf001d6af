/*
 * Shows one provider's profile from two parcelable arguments that newInstance stores and onCreate
 * reads back into nullable fields. After the layout is inflated, initView fills the header and
 * then runs the board, qualification and more-details section methods in turn. Each section hides
 * its whole block, and its divider where it has one, when all of its fields are null or empty.
 * Inside a section, each label and value pair is shown or hidden on its own. Each time the
 * fragment resumes, it records a page-load state with Analytics.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.presentation.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables
import com.zaldatix.mobile.myoptummobile.core.analytics.Analytics
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model.AboutThisProvider
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model.ProvidersDetails
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.ToolbarFragment

class AboutPluProvider: ToolbarFragment() {
    /**
     * Both fields are set only in onCreate from the arguments. They stay null when the arguments
     * are missing or were built with null values, and every section then treats its data as empty.
     */
    private var providersDetails: ProvidersDetails? = null
    private var aboutThisProvider: AboutThisProvider? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers the fragment for options-menu callbacks, so the menu can be handled for the
        // toolbar the base class sets up.
        setHasOptionsMenu(true)
        // arguments is null when the fragment was created without newInstance; run is then skipped
        // and both fields stay null.
        arguments?.run {
            providersDetails = getParcelable(KEY_PROVIDER_DETAILS)
            aboutThisProvider = getParcelable(KEY_ABOUT_PROVIDER)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run here, not in onCreate, because every step of it looks up children
        // through requireView(), which throws before a view exists.
        initView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_about_plu_provider, container, false)

    @SuppressLint("SetTextI18n")
    private fun initView() {
        // Joins the name with the degree list, e.g. name "Ann Lee" and degree ["MD", "PhD"] give
        // "Ann Lee, MD, PhD".
        requireView().findViewById<TextView>(R.id.providerName).text =
            "${providersDetails?.name}, ${providersDetails?.degree?.joinToString(", ")}"
        requireView().findViewById<TextView>(R.id.providerSpecialty).text =
            providersDetails?.specialty

        // capitalize upper-cases only the first character, so "yes" becomes "Yes". When the
        // provider or its field is null, the availability string resource is shown instead.
        requireView().findViewById<TextView>(R.id.acceptingPatients).text =
            providersDetails?.acceptingNewPatient?.capitalize()
                ?: getString(R.string.plu_detail_office_availability)

        // isNullOrEmpty is also true when aboutThisProvider itself is null, because the safe call
        // yields null; the philosophy block is then hidden.
        if(aboutThisProvider?.philosophyCare.isNullOrEmpty()){
            requireView().findViewById<ConstraintLayout>(R.id.sectionTwo).gone()
            requireView().findViewById<TextView>(R.id.philosophy).gone()
            requireView().findViewById<View>(R.id.dividerTwo).gone()
        } else{
            requireView().findViewById<ConstraintLayout>(R.id.sectionTwo).visible()
            requireView().findViewById<TextView>(R.id.philosophy).visible()
            requireView().findViewById<View>(R.id.dividerTwo).visible()
            requireView().findViewById<TextView>(R.id.philosophy).text = (aboutThisProvider?.philosophyCare)
        }
        // The three section methods each touch different view ids, so their order does not change
        // the result.
        boardSection()
        qualificationSection()
        moreDetailsSection()
    }

    @SuppressLint("SetTextI18n")
    private fun moreDetailsSection() {
        // The section stays visible when at least one of pcpId, npi or status has text; it is
        // hidden only when all three are null or empty.
        if(aboutThisProvider?.pcpId.isNullOrEmpty() && aboutThisProvider?.npi.isNullOrEmpty() && aboutThisProvider?.status.isNullOrEmpty()){
            requireView().findViewById<ConstraintLayout>(R.id.sectionFour).gone()
        }else{
            requireView().findViewById<ConstraintLayout>(R.id.sectionFour).visible()
        }
            // Each row is decided on its own after the section check, so a visible section shows
            // only the rows that have data.
            if (aboutThisProvider?.pcpId.isNullOrEmpty()) {
                requireView().findViewById<TextView>(R.id.pcpId).gone()
                requireView().findViewById<TextView>(R.id.pcdIdValue).gone()
            }
        else {
            requireView().findViewById<TextView>(R.id.pcdIdValue).visible()
            requireView().findViewById<TextView>(R.id.pcpId).visible()
            requireView().findViewById<TextView>(R.id.pcdIdValue).text =
                aboutThisProvider?.pcpId
        }
        // Same rule as the PCP row: the label and the value are hidden or shown together, keyed on
        // npi alone.
        if (aboutThisProvider?.npi.isNullOrEmpty()) {
            requireView().findViewById<TextView>(R.id.npi).gone()
            requireView().findViewById<TextView>(R.id.npiValue).gone()
        } else {
            requireView().findViewById<TextView>(R.id.npi).visible()
            requireView().findViewById<TextView>(R.id.npiValue).visible()
            requireView().findViewById<TextView>(R.id.npiValue).text = aboutThisProvider?.npi
        }
        // The status row follows the same pattern, keyed on status alone.
        if (aboutThisProvider?.status.isNullOrEmpty()) {
            requireView().findViewById<TextView>(R.id.status).gone()
            requireView().findViewById<TextView>(R.id.statusValue).gone()
        } else {
            requireView().findViewById<TextView>(R.id.statusValue).visible()
            requireView().findViewById<TextView>(R.id.status).visible()
            requireView().findViewById<TextView>(R.id.statusValue).text =
                aboutThisProvider?.status
        }
    }

    @SuppressLint("SetTextI18n")
    private fun qualificationSection() {
        // The qualification block and dividerThree are hidden only when medical school, residency
        // and internship are all null or empty.
        if (aboutThisProvider?.medicalSchool.isNullOrEmpty() && aboutThisProvider?.residency.isNullOrEmpty() && aboutThisProvider?.internship.isNullOrEmpty()) {
            requireView().findViewById<ConstraintLayout>(R.id.sectionThree).gone()
            requireView().findViewById<View>(R.id.dividerThree).gone()
        }
        else {
            requireView().findViewById<ConstraintLayout>(R.id.sectionThree).visible()
            requireView().findViewById<View>(R.id.dividerThree).visible()
        }
        // The label and the value are always toggled as a pair, so a label never appears without
        // its text.
        if (aboutThisProvider?.medicalSchool.isNullOrEmpty()) {
            requireView().findViewById<TextView>(R.id.medicalSchool).gone()
            requireView().findViewById<TextView>(R.id.schoolName).gone()
        } else {
            requireView().findViewById<TextView>(R.id.medicalSchool).visible()
            requireView().findViewById<TextView>(R.id.schoolName).visible()
            requireView().findViewById<TextView>(R.id.schoolName).text =
                aboutThisProvider?.medicalSchool
        }
        // The residency label and its hospital value are toggled together based only on the
        // residency field.
        if (aboutThisProvider?.residency.isNullOrEmpty()) {
            requireView().findViewById<TextView>(R.id.residency).gone()
            requireView().findViewById<TextView>(R.id.residencyHospital).gone()
        } else {
            requireView().findViewById<TextView>(R.id.residency).visible()
            requireView().findViewById<TextView>(R.id.residencyHospital).visible()
            requireView().findViewById<TextView>(R.id.residencyHospital).text =
                aboutThisProvider?.residency
        }
        // The internship label and its hospital value are toggled together based only on the
        // internship field.
        if (aboutThisProvider?.internship.isNullOrEmpty()) {
            requireView().findViewById<TextView>(R.id.internship).gone()
            requireView().findViewById<TextView>(R.id.internshipHospital).gone()
        } else {
            requireView().findViewById<TextView>(R.id.internship).visible()
            requireView().findViewById<TextView>(R.id.internshipHospital).visible()
            requireView().findViewById<TextView>(R.id.internshipHospital).text =
                aboutThisProvider?.internship
        }
    }

    @SuppressLint("SetTextI18n")
    private fun boardSection() {
        // The board block and dividerOne are hidden only when board certification, languages and
        // gender are all null or empty.
        if(aboutThisProvider?.boardCertification.isNullOrEmpty() && aboutThisProvider?.languages.isNullOrEmpty() && aboutThisProvider?.gender.isNullOrEmpty()) {
            requireView().findViewById<ConstraintLayout>(R.id.sectionOne).gone()
            requireView().findViewById<View>(R.id.dividerOne).gone()
        }
        else {
            requireView().findViewById<ConstraintLayout>(R.id.sectionOne).visible()
            requireView().findViewById<View>(R.id.dividerOne).visible()
        }
        // Hides or shows the certification label and its name value together, keyed on
        // boardCertification.
        if(aboutThisProvider?.boardCertification.isNullOrEmpty()){
            requireView().findViewById<TextView>(R.id.boardName).gone()
            requireView().findViewById<TextView>(R.id.boardCertifications).gone()
        }else{
            requireView().findViewById<TextView>(R.id.boardCertifications).visible()
            requireView().findViewById<TextView>(R.id.boardName).visible()
            requireView().findViewById<TextView>(R.id.boardName).text = aboutThisProvider?.boardCertification
        }
        // Languages are shown as the single string held in the model, with no further formatting
        // here.
        if(aboutThisProvider?.languages.isNullOrEmpty()){
            requireView().findViewById<TextView>(R.id.providerLanguages).gone()
            requireView().findViewById<TextView>(R.id.languagesList).gone()
        }else{
            requireView().findViewById<TextView>(R.id.providerLanguages).visible()
            requireView().findViewById<TextView>(R.id.languagesList).text = aboutThisProvider?.languages
        }
        // gender has been checked for null or empty before the "M" comparison below, so only a
        // non-empty code reaches it.
        if(aboutThisProvider?.gender.isNullOrEmpty()){
            requireView().findViewById<TextView>(R.id.providerGender).gone()
            requireView().findViewById<TextView>(R.id.gender).gone()
        }else{
            requireView().findViewById<TextView>(R.id.providerGender).visible()
            // Any gender code other than "M" is shown as female
            if(aboutThisProvider?.gender == "M"){
                requireView().findViewById<TextView>(R.id.gender).text = getString(R.string.male)
            }else{
                requireView().findViewById<TextView>(R.id.gender).text = getString(R.string.female)

            }
        }
    }
    /**
     * Sends a fixed state name with a page-load event map. The three site-section fields after L1
     * are sent as empty strings.
     */
    fun adobeStateAnalytics() {
        Analytics.run {
            trackState(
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
    }

    /**
     * Runs on every resume, not only the first, so coming back to this screen from the back stack
     * or the background records another page load.
     */
    override fun onResume() {
        super.onResume()
        adobeStateAnalytics()
    }

    override fun getPageName(): String = getString(R.string.plu_provider_details_title)

    /**
     * Looks the toolbar up in the fragment's own layout. Because it uses requireView(), it throws
     * if the base class calls it while no view exists.
     */
    override fun getToolbar(): Toolbar? = requireView().findViewById(R.id.toolbar)

    override fun shouldShowToolbar(): Boolean = true

    override fun shouldShowHomeButton(): Boolean = true

    override fun shouldShowHomeAsUp(): Boolean = true

    /**
     * The argument keys are private, so newInstance is the only way, shown here, to fill the
     * bundle that onCreate reads.
     */
    companion object {
        private const val KEY_ABOUT_PROVIDER = "about_provider"
        private const val KEY_PROVIDER_DETAILS = "provider_details"
        /**
         * Both parameters default to null, and putParcelable accepts null. A call with no
         * arguments therefore builds a screen where the name line is the only text set from data,
         * the availability line shows its fallback string, and the philosophy block and all three
         * sections are hidden.
         */
        fun newInstance(
            providersDetails: ProvidersDetails? = null,
            aboutThisProvider: AboutThisProvider? = null,

            ): AboutPluProvider {
            return AboutPluProvider().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_PROVIDER_DETAILS, providersDetails)
                    putParcelable(KEY_ABOUT_PROVIDER, aboutThisProvider)

                }
            }
        }
    }
}
