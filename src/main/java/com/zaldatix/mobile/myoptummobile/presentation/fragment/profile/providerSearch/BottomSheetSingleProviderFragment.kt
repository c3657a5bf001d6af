/*
 * Shows one provider's summary in a bottom sheet and opens the provider details screen when the
 * name is tapped. The sheet must be built through newInstance, which stores the provider in the
 * arguments bundle; onCreate reads it back and takes the shared ProviderSearchViewModel from the
 * host activity. The navigation manager is resolved later, in onActivityCreated. bindViews then
 * fills the rows from the provider. It only uses the navigation manager inside the click listener,
 * so it runs after the manager is set.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.data.model.provider.Provider
import com.zaldatix.mobile.myoptummobile.databinding.FragmentBottomSheetSingleProviderBinding
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.filters.ProviderSearchViewModel
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.providerDetails.ProviderDetailsFragment

class BottomSheetSingleProviderFragment : BottomSheetDialogFragment() {
    private lateinit var navigationManager: NavigationManager
    private lateinit var providerSearchViewModel: ProviderSearchViewModel
    private lateinit var binding: FragmentBottomSheetSingleProviderBinding
    private lateinit var provider: Provider

    companion object {
        private const val KEY_PROVIDER: String = "provider"

        fun newInstance(provider: Provider?): BottomSheetSingleProviderFragment {
            val bundle = Bundle()
            bundle.putParcelable(KEY_PROVIDER, provider)
            return BottomSheetSingleProviderFragment().apply { arguments = bundle }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! makes a provider argument a precondition: creating the sheet with
        // newInstance(null), or without arguments at all, throws here.
        provider = arguments?.getParcelable<Provider>(KEY_PROVIDER)!!
        // The host must be a ProviderSearchActivity, otherwise this cast throws a
        // ClassCastException. This view model is shared with the activity's other screens.
        providerSearchViewModel = (activity as ProviderSearchActivity).providerSearchViewModel
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This throws IllegalStateException unless the host implements NavigationManagerProvider.
        navigationManager = resolveNavigationManager(activity)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentBottomSheetSingleProviderBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
    }

    private fun bindViews() {
        // This rounds to one decimal place using the default locale, so 3.27 becomes "3.3". The
        // decimal separator can differ by locale.
        val distance = String.format("%.1f", provider.distance)
        if (provider.entityType == "P") {
            binding.textProviderName.text = provider.fullName
        } else {
            binding.textProviderName.text = provider.displayName
        }

        // The license row is hidden for both a null list and an empty list.
        if (provider.licenseInfo?.isNotEmpty() == true) {
            binding.textProviderType.text = getLicenseInfo(provider)
        } else {
            binding.textProviderType.gone()
        }
        binding.textProviderAddress.text = provider.address?.street
        binding.textProviderStateAndZip.text = "${provider.address?.city}, ${provider.address?.state} ${provider.address?.zip}"
        binding.textProviderDistance.text = getString(R.string.search_results_distance_format, distance)

        binding.textProviderName.setOnClickListener {
            // The selected provider is stored on the shared view model before the push, because
            // ProviderDetailsFragment.newInstance takes no arguments.
            providerSearchViewModel.selectedProvider = provider
            navigationManager.addFragmentToBackStack(ProviderDetailsFragment.newInstance())
        }
    }

    /**
     * This joins the license entries with ", " and adds no separator after the last one. For
     * example, ["MD", "PhD"] becomes "MD, PhD", and a null provider or null list gives "".
     */
    private fun getLicenseInfo(provider: Provider?): String {
        val licenseBuilder = StringBuilder()
        provider?.licenseInfo?.let { licenseInfoList ->
            for (i in licenseInfoList.indices) {
                licenseBuilder.append(licenseInfoList[i])
                if (i != licenseInfoList.size - 1) {
                    licenseBuilder.append(", ")
                }
            }
        }
        return licenseBuilder.toString()
    }

    /**
     * This fails fast with a message, instead of returning null, when the host cannot supply
     * navigation.
     */
    private fun resolveNavigationManager(activity: FragmentActivity?): NavigationManager {
        if (activity !is NavigationManagerProvider) {
            throw IllegalStateException("Hosting activity failed to provide a NavigationManager")
        } else {
            return activity.getNavigationManager()
        }
    }
}
