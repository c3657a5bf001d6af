/*
 * Hosts the mental health claims screens in one container. It starts on the claims list, or goes
 * straight to that claim's details when the launching intent carries a claim under CLAIM. onCreate
 * builds the feature's Dagger component, which fragments obtain through getComponent, and then
 * shows the first fragment; every later screen goes onto the back stack through
 * showFullscreenFragment. Fragments drive the action bar through updateToolbar, and both the
 * toolbar home button and the back key go through onBackPressed.
 */
package com.zaldatix.mobile.myoptummobile.feature.mentalHealthClaims

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.di.HasComponent
import com.zaldatix.mobile.myoptummobile.feature.mentalHealthClaims.data.model.Claim
import com.zaldatix.mobile.myoptummobile.feature.mentalHealthClaims.di.DaggerMentalHealthClaimsComponent
import com.zaldatix.mobile.myoptummobile.feature.mentalHealthClaims.di.MentalHealthClaimsComponent
import com.zaldatix.mobile.myoptummobile.feature.mentalHealthClaims.presentation.fragment.MentalHealthClaimsDetailFragment
import com.zaldatix.mobile.myoptummobile.feature.mentalHealthClaims.presentation.fragment.MentalHealthClaimsListFragment
import com.zaldatix.mobile.myoptummobile.presentation.activity.base.BaseActivitySessions
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.BaseFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.ToolbarFragment

class MentalHealthClaimsListActivity : BaseActivitySessions(), HasComponent<MentalHealthClaimsComponent>,
    MentalHealthClaimsDetailFragment.OpenClaimDetails, ToolbarFragment.UpdateToolbarListener {

    /**
     * Because this is lateinit, getComponent throws if it is called before onCreate assigns it.
     */
    private lateinit var mentalHealthClaimsComponent: MentalHealthClaimsComponent

    override fun getComponent(): MentalHealthClaimsComponent {
        return mentalHealthClaimsComponent
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mentalHealthClaimsComponent = DaggerMentalHealthClaimsComponent.builder()
            .applicationComponent(applicationComponent)
            .build()

        setContentView(R.layout.activity_add_id_card)

        // The first fragment is added only on a fresh start, because after recreation the fragment
        // manager restores the back stack itself and adding it again would stack a duplicate
        // screen.
        if (savedInstanceState == null && intent.hasExtra("CLAIM")) {
            // The cast throws if the extra is not a Claim.
            val mentalHealthClaimFragemnt = intent.getSerializableExtra("CLAIM") as Claim
            openClaimDetails(mentalHealthClaimFragemnt)
        } else if (savedInstanceState == null) {
            showFullscreenFragment(MentalHealthClaimsListFragment(), null)
        }
    }


    private fun showFullscreenFragment(fragment: BaseFragment, backstackTag: String?) {
        supportFragmentManager.beginTransaction()
            .apply {
                replace(R.id.contentLayout, fragment, backstackTag)
                // Every screen, including the first, becomes a back stack entry, and onBackPressed
                // relies on this.
                addToBackStack(backstackTag)
            }
            .commit()
    }

    private fun getCurrentFragment(): BaseFragment {
        return supportFragmentManager.findFragmentById(R.id.contentLayout) as BaseFragment
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // For example, list then detail gives two entries, so back pops to the list. At one entry,
        // back finishes the activity instead of emptying the container. When the activity starts
        // with CLAIM, the detail is the only entry, so back closes the activity.
        if (supportFragmentManager.backStackEntryCount == 0 || supportFragmentManager.backStackEntryCount == 1) {
            finish()
        } else {
            supportFragmentManager.popBackStack()
        }
    }

    override fun openClaimDetails(claim: Claim) {
        showFullscreenFragment(
            MentalHealthClaimsDetailFragment.newInstance(claim),
            null
        )
    }

    override fun updateToolbar(
        shouldShowToolbar: Boolean,
        toolbar: Toolbar?,
        shouldShowHomeButton: Boolean,
        shouldShowHomeAsUp: Boolean
    ) {
        // The fragment's toolbar is installed on every call, and the safe calls skip show and hide
        // when no action bar is set.
        setSupportActionBar(toolbar)
        if (shouldShowToolbar) {
            supportActionBar?.show()
            supportActionBar?.setHomeButtonEnabled(shouldShowHomeButton)
            supportActionBar?.setDisplayHomeAsUpEnabled(shouldShowHomeAsUp)
        } else {
            supportActionBar?.hide()
        }
    }


}
