/*
 * Hosts the pharmacy search flow in one fragment container. On creation it inflates the layout,
 * builds and caches the Dagger component, and creates a NavigationManager over that container. On
 * a fresh start it then shows a PharmacySearchFragment built from the intent extras. Fragments use
 * the activity to get the shared component, to get navigation, to replace fragments and to set up
 * the toolbar.
 */
package com.zaldatix.mobile.myoptummobile.feature.pharmacySearch.presentation

import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.data.model.myhealth.PreferredPharmaciesResponse.Data.PatientPharmaciesInfo
import com.zaldatix.mobile.myoptummobile.databinding.ReusableFragmentContainerBinding
import com.zaldatix.mobile.myoptummobile.di.HasComponent
import com.zaldatix.mobile.myoptummobile.feature.pharmacySearch.data.model.CurrentLocationDetails
import com.zaldatix.mobile.myoptummobile.feature.pharmacySearch.di.DaggerPharmacySearchComponent
import com.zaldatix.mobile.myoptummobile.feature.pharmacySearch.di.PharmacySearchComponent
import com.zaldatix.mobile.myoptummobile.feature.pharmacySearch.di.PharmacySearchModule
import com.zaldatix.mobile.myoptummobile.feature.pharmacySearch.presentation.fragment.PharmacySearchFragment
import com.zaldatix.mobile.myoptummobile.presentation.activity.base.BaseActivitySessions
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.AddFragmentListener
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.ToolbarFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.NavigationManager
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.NavigationManagerProvider

class PharmacySearchActivity : BaseActivitySessions(), HasComponent<PharmacySearchComponent>,
    NavigationManagerProvider, ToolbarFragment.UpdateToolbarListener, AddFragmentListener {
    private lateinit var binding: ReusableFragmentContainerBinding
    /**
     * Assigned in onCreate, so calling getNavigationManager before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var navigationManager: NavigationManager
    override fun getNavigationManager() = navigationManager
    /**
     * Stays null until the first getComponent call, which fills it and keeps it for all later
     * calls.
     */
    private var pharmacySearchComponent: PharmacySearchComponent? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ReusableFragmentContainerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Called only for its side effect of building the component and injecting this activity.
        // The returned value is ignored.
        getComponent()
        navigationManager = NavigationManager(supportFragmentManager,fragmentContainerId)
        // After recreation the fragment manager restores the existing fragment, so replacing it
        // here would throw away that restored state.
        if (savedInstanceState == null) {
            navigationManager.replaceFragment(
                PharmacySearchFragment.newInstance(
                    intent.getParcelableExtra<CurrentLocationDetails>(CURRENT_LOCATION_DETAILS),
                    intent.getBooleanExtra(IS_LOCATION_PERMISSION_ACCEPTED, false),
                    Triple(
                        intent.getBooleanExtra(IS_RETAIL_PHARMACY_SEARCH, true),
                        intent.getParcelableExtra<PatientPharmaciesInfo>(PHARMACY_DATA),
                        intent.getBooleanExtra(FROM_PREFERRED_PHARMACY, false)
                    )
                )
            )
        }
    }

    override fun getComponent(): PharmacySearchComponent {
            // The first call builds the graph and injects the activity. Every later call returns
            // the same instance, so the activity and its fragments share one scoped graph.
            if (pharmacySearchComponent == null) {
                pharmacySearchComponent = DaggerPharmacySearchComponent.builder()
                    .applicationComponent(applicationComponent)
                    .pharmacySearchModule(PharmacySearchModule())
                    .build()
                pharmacySearchComponent!!.inject(this)
            }
            return pharmacySearchComponent!!
        }

    override val fragmentContainerId: Int
        get() = R.id.fragment_container


    /**
     * Uses replace, not add, so the current fragment is removed. The back stack entry is named
     * after the new fragment's class, so back pops to the previous fragment only when
     * addToBackStack is true.
     */
    override fun addFragment(fragment: Fragment, addToBackStack: Boolean) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.fragment_container, fragment)
        if (addToBackStack) {
            fragmentTransaction.addToBackStack(fragment.javaClass.name)
        }
        fragmentTransaction.commit()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's home/up button behaves like the system back button. The result of
            // super is still returned.
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun updateToolbar(
        shouldShowToolbar: Boolean,
        toolbar: Toolbar?,
        shouldShowHomeButton: Boolean,
        shouldShowHomeAsUp: Boolean
    ) {
        // The passed toolbar becomes the action bar before the flags are applied. The safe calls
        // skip these steps when there is no action bar.
        setSupportActionBar(toolbar)
        if (shouldShowToolbar) {
            supportActionBar?.show()
            supportActionBar?.setHomeButtonEnabled(shouldShowHomeButton)
            supportActionBar?.setDisplayHomeAsUpEnabled(shouldShowHomeAsUp)
        } else {
            supportActionBar?.hide()
        }
    }

    /**
     * Intent extra keys read in onCreate. Callers must use these same constants, or the defaults
     * and nulls above are used.
     */
    companion object {
        const val CURRENT_LOCATION_DETAILS = "currentLocationDetails"
        const val IS_LOCATION_PERMISSION_ACCEPTED = "isLocationPermissionAccepted"
        const val IS_RETAIL_PHARMACY_SEARCH = "isRetailPharmacySearch"
        const val PHARMACY_DATA = "pharmacyData"
        const val FROM_PREFERRED_PHARMACY = "fromPreferredPharmacy"
    }
}
