/*
 * Shows one of two detail views for a provider, built from a parcelable AboutThisProvider and a
 * title passed as arguments. When the title equals the section-two resource string, it lists
 * location services and specialities. Each block whose text is null or empty is hidden, and the
 * divider shows only when both blocks are present. Any other title shows only the languages block.
 * onResume sends page-load analytics naming offerings or languages by the same title test.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.presentation.fragment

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
import com.zaldatix.mobile.myoptummobile.databinding.FragmentPluLocationOfferingsAndLanguagesBinding
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model.AboutThisProvider
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.ToolbarFragment

class PluLocationOfferingsAndLanguagesFragment : ToolbarFragment() {


    /**
     * Both values are read in onCreate. title decides the display mode in onViewCreated and the
     * analytics page in onResume.
     */
    private lateinit var title: String
    private lateinit var binding: FragmentPluLocationOfferingsAndLanguagesBinding
    private lateinit var aboutThisProvider: AboutThisProvider


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments must carry a parcelable under this key. If it is missing, the !! throws
        // and the fragment cannot be created.
        aboutThisProvider =
            arguments?.getParcelable<AboutThisProvider>(KEY_ABOUT_THIS_PROVIDER)!!
        title = arguments?.getString(KEY_TITLE).toString()


    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPluLocationOfferingsAndLanguagesBinding.inflate(
            layoutInflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Content descriptions are built from the global_heading format with the heading text as
        // its argument. Accessibility services therefore read that formatted text instead of the
        // plain label.
        binding.titleTextView.text = title
        binding.titleTextView.contentDescription = getString(R.string.global_heading, title)
        binding.pluProviderDetails.contentDescription = getString(R.string.global_heading,getString(R.string.plu_location_details_title))
        // This is a plain string comparison against the localized resource. Callers must pass
        // exactly that resource's text to get the offerings view.
        if (title == getString(R.string.plu_location_details_section_two)) {
         // Each offerings block is filled only when its text is non-empty. Both null and an empty
         // string hide the whole block.
         if(!aboutThisProvider.locationService.isNullOrEmpty()){
             binding.languagesOrServiceTitle.contentDescription =
                 getString(R.string.global_heading,getString(R.string.plu_location_details_offering_subtitle_one))
             setLocationAndLanguagesData(binding.topLayout,binding.languagesOrServiceTitle,getString(R.string.plu_location_details_offering_subtitle_one),binding.languagesOrServiceTextView,aboutThisProvider.locationService)
         }else{
             binding.topLayout.gone()
         }

            if(!aboutThisProvider.specialities.isNullOrEmpty()){
                binding.specialitiesTitle.contentDescription =
                    getString(R.string.global_heading,getString(R.string.plu_location_details_offering_subtitle_two))
                // Specialities arrive as a list string, so the brackets are stripped before display
                setLocationAndLanguagesData(binding.bottomLayout,binding.specialitiesTitle,getString(R.string.plu_location_details_offering_subtitle_two),binding.specialitiesTextView,aboutThisProvider.specialities?.replace("[","")?.replace("]",""))
            }else{
                binding.bottomLayout.gone()
            }

            // Example: if services are present but specialities are empty, only the top block
            // shows and there is no divider. If both are present, both blocks show with the
            // divider between them.
            if(!aboutThisProvider.locationService.isNullOrEmpty() && !aboutThisProvider.specialities.isNullOrEmpty()){
                binding.divider.visible()
            }else{
                binding.divider.gone()
            }

        } else {
            // In languages mode the bottom block is always hidden and the top block is reused for
            // the languages text. That text is set even when it is null or empty.
            binding.bottomLayout.gone()
            binding.languagesOrServiceTitle.contentDescription =
                getString(R.string.global_heading,getString(R.string.plu_location_details_languages_subtitle_one))
            setLocationAndLanguagesData(binding.topLayout,binding.languagesOrServiceTitle,getString(R.string.plu_location_details_languages_subtitle_one),binding.languagesOrServiceTextView,aboutThisProvider.languages)
        }
    }

    /**
     * Makes the layout visible before filling it, so a reused block shows regardless of its
     * earlier visibility. It then sets the heading and body text.
     */
    private fun setLocationAndLanguagesData(layout:ConstraintLayout,titleTextView: TextView,title:String,textView: TextView,data:String?){
        layout.visible()
        titleTextView.text = title
        textView.text = data
    }


    /**
     * The nullable flag picks the page: true means offerings and false means languages. A null
     * flag skips both the page-name entry and the trackState call, so nothing is sent.
     */
    fun adobeStateAnalytics(title:Boolean? = null) {
        val adobeTracker = hashMapOf<AdobeVariables, String>()
        title?.let {
            val pageName = if (it) "offerings" else "languages"
            adobeTracker[AdobeVariables.PageName] = pageName
        }
        adobeTracker.putAll(
            hashMapOf<AdobeVariables, String>(
                AdobeVariables.EventType to "pageload",
                AdobeVariables.EventName to "pageload",
                AdobeVariables.EventAction to "track",
                AdobeVariables.RelatedSiteSectionL1 to "find a location",
                AdobeVariables.SiteSectionL1 to "find a location",
                AdobeVariables.SiteSectionL2 to "",
                AdobeVariables.SiteSectionL3 to "",
                AdobeVariables.ShowUrgentCareOnly to ""

            )
        )
        title?.let {
            val pageName = if (it) "zaldatix:myoptum:offerings plu" else "zaldatix:myoptum:languages plu"
            // The map is built before this check, but it is sent only for a non-null flag.
            Analytics.trackState(pageName, adobeTracker)
        }
    }

    override fun onResume() {
        super.onResume()
        // Passes true only when title equals the section-two text, matching the branch chosen in
        // onViewCreated.
        adobeStateAnalytics(title == getString(R.string.plu_location_details_section_two))
    }

    companion object {


        private const val KEY_TITLE = "title"

        private const val KEY_ABOUT_THIS_PROVIDER = "about_this_provider"

        /**
         * Both parameters default to null. A null provider still builds the fragment but makes
         * onCreate throw. A null title is read back as the text "null", which does not match the
         * section-two string, so the languages view is shown.
         */
        fun newInstance(
            aboutThisProvider: AboutThisProvider? = null,
            title: String? = null
        ): PluLocationOfferingsAndLanguagesFragment {
            val fragment = PluLocationOfferingsAndLanguagesFragment()
            val args = Bundle().apply {
                putParcelable(KEY_ABOUT_THIS_PROVIDER, aboutThisProvider)
                putString(KEY_TITLE, title)
            }
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * These toolbar overrides match the care-team screen: the same title resource, and the toolbar
     * shown with up and home buttons.
     */
    override fun getPageName(): String {
        return getString(R.string.plu_location_details_title)
    }

    override fun getToolbar(): Toolbar {
        return binding.toolbar
    }

    override fun shouldShowHomeAsUp(): Boolean {
        return true
    }

    override fun shouldShowHomeButton(): Boolean {
        return true
    }

    override fun shouldShowToolbar(): Boolean {
        return true
    }

}
