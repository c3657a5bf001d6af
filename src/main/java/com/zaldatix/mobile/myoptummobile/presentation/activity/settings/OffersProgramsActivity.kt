/*
 * Shows a settings screen with a promotional-offers switch and a save button under a toolbar
 * action bar. onCreate sets the layout and toolbar, builds a SettingsComponent from the
 * application component, injects the repository and then seeds the switch from its
 * promotional-offers flag. Clicks on the switch and the save button only write debug logs.
 * Fragments can swap, show or hide the action bar through updateToolbar and get the built
 * component through getComponent.
 */
package com.zaldatix.mobile.myoptummobile.presentation.activity.settings

import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.widget.Button
import android.widget.Switch
import androidx.appcompat.widget.Toolbar
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.data.repository.EpmpRepository
import com.zaldatix.mobile.myoptummobile.di.HasComponent
import com.zaldatix.mobile.myoptummobile.di.component.DaggerSettingsComponent
import com.zaldatix.mobile.myoptummobile.di.component.SettingsComponent
import com.zaldatix.mobile.myoptummobile.presentation.activity.base.BaseActivitySessions
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.ToolbarFragment
import javax.inject.Inject

class OffersProgramsActivity : BaseActivitySessions(), HasComponent<SettingsComponent>, ToolbarFragment.UpdateToolbarListener {

    /**
     * Assigned in onCreate; calling getComponent before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var settingsComponent: SettingsComponent

    /**
     * Filled by settingsComponent.inject(this); reading it before that call throws.
     */
    @Inject
    lateinit var epmpRepository: EpmpRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_offers_programs)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        supportActionBar?.apply {
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }

        settingsComponent = DaggerSettingsComponent.builder()
                .applicationComponent(applicationComponent)
                .build()
        // Must run before the switch is seeded below, because seeding reads epmpRepository.
        settingsComponent.inject(this)

        // Only the starting state comes from the repository; the handlers below log but store
        // nothing.
        findViewById<Switch>(R.id.offers_programs_switch).setChecked(epmpRepository.isPromotionalOffersEnabled())
        findViewById<Switch>(R.id.offers_programs_switch).setClickable(true)

        findViewById<Switch>(R.id.offers_programs_switch).setOnClickListener() {
            Log.d("isChecked", findViewById<Switch>(R.id.offers_programs_switch).isChecked.toString())
        }

        findViewById<Button>(R.id.offers_programs_save).setOnClickListener() {
            Log.d("saveClick", "Save button pressed")
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        // Returns false for every item, including home after onBackPressed has already run.
        return false
    }

    override fun updateToolbar(shouldShowToolbar: Boolean, toolbar: Toolbar?, shouldShowHomeButton: Boolean,
                               shouldShowHomeAsUp: Boolean) {
        setSupportActionBar(toolbar)
        if (shouldShowToolbar) {
            supportActionBar?.apply {
                show()
                setHomeButtonEnabled(shouldShowHomeButton)
                setDisplayHomeAsUpEnabled(shouldShowHomeAsUp)
            }
        } else {
            // When hidden, the home-button and up flags keep their earlier values.
            supportActionBar?.hide()
        }
    }

    override fun getComponent(): SettingsComponent {
        return settingsComponent
    }
}
