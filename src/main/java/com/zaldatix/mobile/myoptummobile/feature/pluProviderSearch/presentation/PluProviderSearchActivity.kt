/*
 * Hosts the provider search flow. The companion launchers resolve a location from either the
 * device fix or a typed zip, turn it into lat, long and postal strings, and start this activity
 * with those as extras. onCreate then passes the extras to the first PluProviderSearchFragment.
 * The Dagger component is built lazily in getComponent and injected once. NavigationManager and
 * addFragment both swap fragments in the same container, and fragments call updateToolbar to show
 * or hide the action bar for their own toolbar.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.presentation

import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.location.LocationServices
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.utils.DatadogPredicate
import com.zaldatix.mobile.myoptummobile.databinding.ActivityPluProviderSearchBinding
import com.zaldatix.mobile.myoptummobile.di.HasComponent
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.di.DaggerPluProviderSearchComponent
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.di.PluProviderSearchComponent
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.di.PluProviderSearchModule
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.presentation.fragment.PluProviderSearchFragment
import com.zaldatix.mobile.myoptummobile.presentation.activity.base.BaseActivitySessions
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.AddFragmentListener
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.ToolbarFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.NavigationManager
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.NavigationManagerProvider
import com.zaldatix.mobile.myoptummobile.presentation.state.DataState
import com.zaldatix.mobile.myoptummobile.presentation.viewmodel.LocationUtilsViewModel

class PluProviderSearchActivity : BaseActivitySessions(), HasComponent<PluProviderSearchComponent>,
    NavigationManagerProvider, ToolbarFragment.UpdateToolbarListener,AddFragmentListener {
    private lateinit var pluProviderSearchComponent: PluProviderSearchComponent
    private lateinit var navigationManager: NavigationManager
    private lateinit var binding: ActivityPluProviderSearchBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called before the layout and fragments are set up, so the component and this activity's
        // injected members exist first. The return value is ignored because the field already
        // holds it.
        getComponent()
        binding = ActivityPluProviderSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Rebuilt on every onCreate, including after recreation, so it wraps the current
        // supportFragmentManager.
        navigationManager = NavigationManager(supportFragmentManager, fragmentContainerId)
        // On recreation the fragment manager restores the earlier fragments, so adding the first
        // one again would stack a duplicate.
        if (savedInstanceState == null) {
            // These extras may be null when a launcher's lookup failed or no location was found,
            // so the fragment must accept missing values.
            navigationManager.replaceFragment(
                PluProviderSearchFragment.getInstance(
                    intent.getStringExtra("lat"),
                    intent.getStringExtra("long"),
                    intent.getStringExtra("postal")
                )
            )
        }
    }

    override fun getComponent(): PluProviderSearchComponent {
        // The isInitialized guard keeps one component per activity instance and runs inject(this)
        // only once, whichever caller reaches here first.
        if (!(::pluProviderSearchComponent.isInitialized)) {
            pluProviderSearchComponent = DaggerPluProviderSearchComponent
                .builder()
                .applicationComponent(applicationComponent)
                .pluProviderSearchModule(PluProviderSearchModule())
                .build()
            pluProviderSearchComponent.inject(this)
        }
        return pluProviderSearchComponent
    }

    override fun getNavigationManager(): NavigationManager {
        return navigationManager
    }

    companion object {
        fun startWithLocationData(activity: FragmentActivity) {
            val fusedLocationClient = LocationServices.getFusedLocationProviderClient(activity)

            // Scoped to the caller's viewModelStore, so repeated launches from the same activity
            // reuse one LocationUtilsViewModel.
            val locationUtilsViewModel =
                ViewModelProvider(
                    activity.viewModelStore,
                    ViewModelProvider.AndroidViewModelFactory.getInstance(activity.application)
                )[LocationUtilsViewModel::class.java]

            // lastLocation is the cached fix and may be null, for example with no recent location.
            // In that case the code falls to the plain start below, which has no extras.
            fusedLocationClient.lastLocation
                .addOnSuccessListener { location: Location? ->
                    if (location != null) {
                        val adapterPosition = locationUtilsViewModel.getPostalCodeFromLatLong(
                            activity,
                            location.latitude,
                            location.longitude
                        )
                        // Only SUCCESS and ERROR start the activity; other statuses are ignored.
                        // On success the coordinates go out as decimal strings, so 40.7128 becomes
                        // "40.7128", together with the looked-up postal code, which may itself be
                        // null.
                        adapterPosition.observe(activity) { dataState ->
                            if (dataState.status == DataState.Status.SUCCESS) {
                                val postalCode: String? = dataState.data

                                val intent =
                                    Intent(activity, PluProviderSearchActivity::class.java)
                                intent.putExtra("lat", location.latitude.toString())
                                intent.putExtra("long", location.longitude.toString())
                                intent.putExtra("postal", postalCode)
                                activity.startActivity(intent)
                            } else if (dataState.status == DataState.Status.ERROR) {
                                activity.startActivity(
                                    Intent(
                                        activity,
                                        PluProviderSearchActivity::class.java
                                    )
                                )
                            }
                        }
                    } else {
                        activity.startActivity(
                            Intent(
                                activity,
                                PluProviderSearchActivity::class.java
                            )
                        )
                    }
                }
        }

        /**
         * Runs the forward lookup: the typed zip is resolved to a pair whose first is the latitude
         * and second is the longitude. The zip itself, not a looked-up one, is sent as the postal
         * extra.
         */
        fun startWithPostalCodeData(activity: FragmentActivity, zipCode: String) {
            val locationUtilsViewModel =
                ViewModelProvider(
                    activity.viewModelStore,
                    ViewModelProvider.AndroidViewModelFactory.getInstance(activity.application)
                )[LocationUtilsViewModel::class.java]

            val adapterPosition =
                locationUtilsViewModel.getLatLongFromPostalCode(activity, zipCode)

            adapterPosition.observe(activity) { dataState ->
                if (dataState.status == DataState.Status.SUCCESS) {

                    val intent =
                        Intent(activity, PluProviderSearchActivity::class.java)
                    // For data (40.71, -74.0) the lat and long extras become "40.71" and "-74.0".
                    intent.putExtra(
                        "lat",
                        dataState.data?.first.toString()
                    )
                    intent.putExtra(
                        "long",
                        dataState.data?.second.toString()
                    )
                    intent.putExtra("postal", zipCode)
                    activity.startActivity(intent)
                } else if (dataState.status == DataState.Status.ERROR) {
                    // A failed lookup still opens the search, just without any extras.
                    activity.startActivity(
                        Intent(
                            activity,
                            PluProviderSearchActivity::class.java
                        )
                    )
                }
            }
        }
    }

    override fun updateToolbar(
        shouldShowToolbar: Boolean,
        toolbar: Toolbar?,
        shouldShowHomeButton: Boolean,
        shouldShowHomeAsUp: Boolean
    ) {
        // The fragment's toolbar is installed first so that supportActionBar below refers to it.
        setSupportActionBar(toolbar)
        if (shouldShowToolbar) {
            supportActionBar?.show()
            supportActionBar?.setHomeButtonEnabled(shouldShowHomeButton)
            supportActionBar?.setDisplayHomeAsUpEnabled(shouldShowHomeAsUp)
        } else {
            supportActionBar?.hide()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The Up arrow acts like Back, but super still runs and its result is returned.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Reports this screen as a view named "Plu Provider Search" each time it resumes.
        DatadogPredicate.rumView("Plu Provider Search")
    }

    override fun addFragment(fragment: Fragment, addToBackStack: Boolean) {
        // Uses replace rather than add, so only one fragment sits in the container at a time.
        val transaction =
            supportFragmentManager
                .beginTransaction()
                .replace(
                    R.id.fragment_container,
                    fragment
                )
        // The back stack entry is named by the fragment's class, and Back then restores the
        // previous fragment. Without this step the replaced fragment cannot be returned to.
        if (addToBackStack) {
            transaction.addToBackStack(fragment.javaClass.name)
        }
        transaction.commit()
    }

    /**
     * Shared by NavigationManager and addFragment, so both navigation paths act on the same
     * container.
     */
    override val fragmentContainerId: Int get() {
        return R.id.fragment_container
    }
}
