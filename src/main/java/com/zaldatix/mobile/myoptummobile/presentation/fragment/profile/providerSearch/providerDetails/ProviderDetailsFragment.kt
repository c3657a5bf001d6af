/*
 * Shows the details of the provider held as selectedProvider in the view model shared with the
 * hosting ProviderSearchActivity. Each time its providers LiveData emits data, the fragment fills
 * in the name, degrees, badges, address, distance and phone, and shows or hides sections. After
 * that it wires taps to a directions chooser, a call confirmation dialog, a share sheet, or
 * sub-screens pushed through the host's NavigationManager. onCreate needs the host to be
 * ProviderSearchActivity, and onActivityCreated needs it to implement NavigationManagerProvider;
 * either mismatch throws.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.providerDetails

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables
import com.zaldatix.mobile.myoptummobile.core.analytics.Analytics
import com.zaldatix.mobile.myoptummobile.core.utils.createAlertDialog
import com.zaldatix.mobile.myoptummobile.data.model.provider.Expertise
import com.zaldatix.mobile.myoptummobile.data.model.provider.Provider
import com.zaldatix.mobile.myoptummobile.databinding.FragmentProviderDetailBinding
import com.zaldatix.mobile.myoptummobile.di.component.ProviderSearchComponent
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.ProviderSearchBaseFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.Animations
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.NavigationManager
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.NavigationManagerProvider
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.ProviderSearchActivity
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.filters.ProviderSearchViewModel
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.providerDetails.aboutProvider.AboutProviderFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.providerDetails.areasOfExpertise.AreasOfExpertiseFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.providerDetails.locationsAndAccessibility.LocationsAndAccessibilityFragment
import java.net.URLEncoder

class ProviderDetailsFragment : ProviderSearchBaseFragment() {

    /**
     * Assigned in onActivityCreated, which runs after onViewCreated. The back handler and the
     * three navigate methods use it.
     */
    private lateinit var navigationManager: NavigationManager
    /**
     * Shared with the activity, so the selection made on the results screen is visible here. The
     * display, share and entity-type checks all read selectedProvider from it rather than keeping
     * a copy.
     */
    private lateinit var providerSearchViewModel: ProviderSearchViewModel
    private lateinit var binding: FragmentProviderDetailBinding

    companion object {

        /**
         * Records a provider-click analytics event on every call, before the fragment exists.
         * Calling this for any other reason would log a spurious click.
         */
        fun newInstance(): ProviderDetailsFragment {
            Analytics.trackAction(
                "find a provider clicks",
                hashMapOf(
                    AdobeVariables.EventType to "click",
                    AdobeVariables.EventName to "find a provider clicks",
                    AdobeVariables.EventAction to "track",
                    AdobeVariables.RelatedSiteSectionL1 to "find a provider",
                    AdobeVariables.LinkRegion to "search results:laww",
                    AdobeVariables.LinkName to "provider",
                    AdobeVariables.TargetUrl to "search results:laww"
                )
            )
            return ProviderDetailsFragment().apply {
                arguments = Bundle()
            }
        }

        /**
         * Filled by launchDialer with the displayed phone text to build a tel: URI.
         */
        private const val DIAL_FORMAT = "tel:%s"
        /**
         * Builds a geo URI whose query carries the URL-encoded address, so the map app searches
         * for the address rather than plotting coordinates.
         */
        private const val DIRECTIONS_FORMAT = "geo:0,0?q=%s"
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Throws IllegalStateException if the host does not implement NavigationManagerProvider.
        navigationManager = resolveNavigationManager(activity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getComponent(ProviderSearchComponent::class.java).inject(this)
        // The unchecked cast throws ClassCastException under any other host activity, so only
        // ProviderSearchActivity can show this screen.
        providerSearchViewModel = (activity as ProviderSearchActivity).providerSearchViewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates with the fragment's own layoutInflater property; the inflater parameter is not
        // used.
        binding = FragmentProviderDetailBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        updateToolbarListener.updateToolbar(true, binding.standardToolbar, true, true)

        binding.standardToolbar.setNavigationOnClickListener{
            Analytics.trackAction(
                "find a provider clicks",
                hashMapOf(
                    AdobeVariables.EventType to "click",
                    AdobeVariables.EventName to "find a provider clicks",
                    AdobeVariables.EventAction to "track",
                    AdobeVariables.RelatedSiteSectionL1 to "search results:laww",
                    AdobeVariables.LinkRegion to "search results:laww:provider details",
                    AdobeVariables.LinkName to "back",
                    AdobeVariables.TargetUrl to "search results:laww"
                )
            )

            // With nothing on the back stack, back closes the whole hosting activity instead of
            // popping.
            if (navigationManager.hasBackStack()) {
                navigationManager.popBackStack()
            } else {
                activity?.finish()
            }
        }
        binding.closeButton.setOnClickListener {
            // Close handling is delegated to the base fragment's listener, tagged with this page's
            // label.
            providerSearchListener.handleToolbarCloseButtonClick("provider details")
        }

        // Fires on every emission while the view is alive. The screen is filled only when the
        // emission carries data and a provider is selected; otherwise the previous content stays.
        providerSearchViewModel.providers.observe(viewLifecycleOwner, Observer { providers ->
            if (providers?.data != null) {
                if (providerSearchViewModel.selectedProvider != null) {
                    displayProvider(providerSearchViewModel.selectedProvider!!)

                    // Listeners are attached only after a successful display, so taps before then
                    // do nothing. Re-emissions re-set them, and setOnClickListener replaces the
                    // old listener rather than adding another.
                    initializeOnClickListeners()
                }
            }
        })
    }

    private fun displayProvider(provider: Provider) {

        // An entity type of "P" shows fullName; any other type, or none, shows displayName.
        if (isOfTypeProvider()) {
            binding.businessNameTextView.text = provider.fullName
        } else {
            binding.businessNameTextView.text = provider.displayName
        }
        //Degrees
        val degrees: List<String?>? = provider.degrees
        var joinedStrings = ""
        // degrees?.indices is non-null whenever the list is, so this checks for a type-P provider
        // with a non-null list. For ["MD", "PhD"] the loop yields "MD, PhD". An empty list leaves
        // the view visible with empty text.
        if (isOfTypeProvider() && degrees?.indices != null) {
            for (i in degrees.indices) {
                joinedStrings += degrees[i]
                if (i + 1 < degrees.size) {
                    joinedStrings += ", "
                }
            }
            //Set degrees to text view
            binding.degreesTextView.visibility = View.VISIBLE
            binding.degreesTextView.text = joinedStrings
        } else {
            binding.degreesTextView.visibility = View.GONE
        }
        //Accepting new patients and platinum provider
        binding.acceptingNewPatientsImageView.visibility = if (provider.acceptingNewPatients == true) View.VISIBLE else View.GONE
        binding.acceptingNewPatientsTextView.visibility = if (provider.acceptingNewPatients == true) View.VISIBLE else View.GONE
        binding.platinumProviderImageView.visibility = if (provider.platinumProvider == true) View.VISIBLE else View.GONE
        binding.platinumProviderTextView.visibility = if (provider.platinumProvider == true) View.VISIBLE else View.GONE

        //Visibility of modules
        binding.aboutThisProviderFrameLayout.visibility = View.VISIBLE
        binding.aboutThisProviderDivider.visibility = View.VISIBLE

        //Address, distance, and phone numbers
        binding.addressTextView.text =
            resources.getString(
                R.string.provider_address_format,
                provider.address?.street ?: "",
                provider.address?.city ?: "",
                provider.address?.state ?: "",
                provider.address?.zip ?: ""
            )
        // Formats to one decimal in the default locale, e.g. 3.46 becomes "3.5". Some locales use
        // a comma as the separator.
        binding.distanceTextView.text = resources.getString(
            R.string.search_results_distance_format,
            String.format("%.1f", provider.distance))

        //Set phone number using android formatter
        val phoneNumber = PhoneNumberUtils.formatNumber(provider.phone ?: "", "US")
        binding.phoneTextView.text = phoneNumber
        binding.phoneTextView.contentDescription = "Phone number $phoneNumber"

        // isEmpty() != false is true for both a null list and an empty one, so the expertise
        // section is hidden in either case.
        if (provider.expertise?.isEmpty() != false) {
            binding.areasOfExpertiseFrameLayout.visibility = View.GONE
            binding.areasOfExpertiseDividerView.visibility = View.GONE
        } else {
            binding.areasOfExpertiseFrameLayout.visibility = View.VISIBLE
            binding.areasOfExpertiseDividerView.visibility = View.VISIBLE
        }
    }

    private fun initializeOnClickListeners() {
        binding.directionsConstraintLayout.setOnClickListener {
            // Directions use the already formatted address text on screen, not the raw address
            // fields.
            launchDirections(binding.addressTextView.text.toString())
        }
        binding.addressTextView.setOnClickListener {
            launchDirections(binding.addressTextView.text.toString())
        }
        binding.phoneTextView.setOnClickListener {
            // The dial prompt gets the formatted phone text as displayed.
            showDialAlert(binding.phoneTextView.text.toString())
        }
        binding.shareIconImageView.setOnClickListener {
            shareProvider()
        }
        binding.aboutThisProviderFrameLayout.setOnClickListener {
            navigateToAboutProvider()
        }
        binding.areasOfExpertiseFrameLayout.setOnClickListener {
            navigateToAreasOfExpertise()
        }
        binding.accessibilityFrameLayout.setOnClickListener {
            navigateToProviderLocations()
        }
    }

    private fun shareProvider() {
        // Rebuilds the same address string as the display, but from the view model rather than
        // from the text view.
        val address = resources.getString(R.string.provider_address_format,
            providerSearchViewModel.selectedProvider?.address?.street ?: "",
            providerSearchViewModel.selectedProvider?.address?.city ?: "",
            providerSearchViewModel.selectedProvider?.address?.state ?: "",
            providerSearchViewModel.selectedProvider?.address?.zip ?: "")
        val providerName: String? = if (isOfTypeProvider()) {
            providerSearchViewModel.selectedProvider?.fullName
        } else {
            providerSearchViewModel.selectedProvider?.displayName
        }
        // Yields the name, a line break, then the address and the raw unformatted phone number
        // separated by a space.
        val text = "$providerName \n$address ${providerSearchViewModel.selectedProvider?.phone}"
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, text)
        }
        // The chooser has a null title, so the system default heading is used.
        val shareIntent = Intent.createChooser(sendIntent, null)
        startActivity(shareIntent)
    }

    private fun isOfTypeProvider() : Boolean {
        // Returns false when no provider is selected, which routes callers to displayName.
        return providerSearchViewModel.selectedProvider?.entityType == "P"
    }

    /**
     * Navigates to the {@link AboutProviderFragment}.
     */
    private fun navigateToAboutProvider() {
        val animations = Animations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right)
        navigationManager.addFragmentToBackStack(AboutProviderFragment.newInstance(), animations)
    }

    /**
     * Navigates to the {@link AreasOfExpertiseFragment}.
     */
    private fun navigateToAreasOfExpertise() {
        // The let block runs only for a non-null expertise list; a null list shows the unavailable
        // toast instead. Null entries are dropped while copying into the ArrayList handed to the
        // next screen.
        providerSearchViewModel.selectedProvider?.expertise?.let {expertise ->
            val areasOfExpertise = ArrayList<Expertise>()
            expertise.forEach { if (it != null) areasOfExpertise.add(it) }
            navigationManager.addFragmentToBackStack(
                AreasOfExpertiseFragment.newInstance(areasOfExpertise),
                Animations(
                    R.anim.slide_in_right,
                    R.anim.slide_out_left,
                    R.anim.slide_in_left,
                    R.anim.slide_out_right
                )
            )
        } ?: Toast.makeText(context,getString(R.string.areas_of_expertise_unavailable), Toast.LENGTH_SHORT).show()
    }

    private fun navigateToProviderLocations() {
        // Same animation set as the other sub-screens: enter from the right, exit to the left, and
        // the reverse on pop.
        val animations = Animations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right)
        navigationManager.addFragmentToBackStack(LocationsAndAccessibilityFragment.newInstance(), animations)
    }

    private fun launchDirections(address: String) {
        val directionsRequest = Intent(Intent.ACTION_VIEW)
        // Encodes spaces as "+" and escapes commas and other reserved characters, so the whole
        // address survives as one query value.
        val encodedAddress = URLEncoder.encode(address, "UTF-8")
        // The local name context shadows the fragment's context property; here it is just the URI
        // string.
        val context = String.format(DIRECTIONS_FORMAT, encodedAddress)
        directionsRequest.data = Uri.parse(context)
        startActivity(Intent.createChooser(directionsRequest, resources.getString(R.string.navigate_using)))
    }

    private fun showDialAlert(phoneNumber: String) {
        // The prompt embeds the formatted number. OK goes on to launchDialer and Cancel only
        // dismisses the dialog.
        val phone = resources.getString(R.string.call_provider_format, phoneNumber)
        val confirmCallInfo = resources.getString(R.string.ok)
        val action: DialogInterface.OnClickListener = DialogInterface.OnClickListener { _, _ -> launchDialer(phoneNumber) }
        val notNowAction: String = getString(R.string.cancel)
        val notNowCallBack: DialogInterface.OnClickListener = DialogInterface.OnClickListener { dialogInterface, _ -> dialogInterface.dismiss() }

        // Passes an empty title, so the dialog shows only the message and its two buttons.
        createAlertDialog("", phone, confirmCallInfo, action, notNowAction, notNowCallBack).show()
    }

    private fun launchDialer(phoneNumber: String) {
        // ACTION_DIAL opens a dialer with the number pre-filled without placing the call, so no
        // call permission is needed.
        val dialRequest = Intent(Intent.ACTION_DIAL)
        val context = String.format(DIAL_FORMAT, phoneNumber)
        dialRequest.data = Uri.parse(context)
        startActivity(Intent.createChooser(dialRequest, resources.getString(R.string.dial_using)))
    }

    /**
     * Resolve the navigation manager from the provided activity.
     */
    private fun resolveNavigationManager(activity: FragmentActivity?): NavigationManager {
        // The is check smart-casts activity, so getNavigationManager can be called directly. A
        // null activity also fails the check and throws.
        return if (activity is NavigationManagerProvider)
            activity.getNavigationManager()
        else
            throw IllegalStateException(
                "Hosting activity failed to provide a NavigationManager"
            )
    }

    override fun getPageName(): String = "Provider Details"
    /**
     * Reports no toolbar of its own to the base class, while onViewCreated separately passes the
     * binding's toolbar to updateToolbar.
     */
    override fun getToolbar(): Toolbar? = null
    override fun shouldShowToolbar(): Boolean = true
    override fun shouldShowHomeButton(): Boolean = true
    override fun shouldShowHomeAsUp(): Boolean = true
}
